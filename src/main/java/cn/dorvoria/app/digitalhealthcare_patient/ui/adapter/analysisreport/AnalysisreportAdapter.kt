/*
 * Tree adapter for the analysis report. Analysisreport group nodes map to view type 1 and
 * AnalysisreportList entries to type 2, and each is drawn by the provider registered with the same
 * itemViewType.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.adapter.analysisreport

import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.Analysisreport
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.AnalysisreportList

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode

class AnalysisreportAdapter : BaseNodeAdapter() {
    init {
        // 如果有不同的BaseNode类型, 使用addNodeProvider来支持
        addNodeProvider(AnalysisreportProvider())
        addNodeProvider(AnalysisreportListProvider())
    }

    /**
     * Any other node type returns -1, and no provider is registered for that type.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        // 添加相应的判断, 返回类型唯一的int值即可
        return when (data[position]) {
            is Analysisreport -> 1
            is AnalysisreportList -> 2
            else -> -1
        }
    }
}
