/*
 * Tree adapter for the analysis history. historyAnalysisList headers map to type 1,
 * CourseHistoryResponseList rows to type 2 and executeOffsets rows to type 3, and each is drawn by
 * the provider registered with that itemViewType.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.adapter.analysisreport

import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.CourseHistoryResponseList
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.executeOffsets
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.historyAnalysisList

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode

class HistoryAnalysisreportAdapter : BaseNodeAdapter() {
    init {
        // 如果有不同的BaseNode类型, 使用addNodeProvider来支持
        addNodeProvider(HistoryAnalysisListProvider())
        addNodeProvider(CourseHistoryResponseListProvider())
        addNodeProvider(ExecuteOffsetsProvider())
    }

    /**
     * The returned numbers must equal each provider's itemViewType. Any other node type returns
     * -1, which has no registered provider.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        // 添加相应的判断, 返回类型唯一的int值即可
        return when (data[position]) {
            is historyAnalysisList -> 1
            is CourseHistoryResponseList -> 2
            is executeOffsets -> 3
            else -> -1
        }
    }
}
