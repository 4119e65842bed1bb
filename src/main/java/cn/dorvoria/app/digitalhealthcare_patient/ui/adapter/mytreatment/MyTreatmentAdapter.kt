/*
 * Builds a three-level expandable list of treatment courses, the days within each course, and the
 * tasks within each day. It registers one provider per level. Each node's class maps to view type
 * 1, 2 or 3, so the library hands that node to the provider with the matching itemViewType.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.adapter.mytreatment

import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.DayInCourseBean
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.TreatmentCourseBean
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.TreatmentTaskBean
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * 我的诊疗适配器
 */

class MyTreatmentAdapter() :
    BaseNodeAdapter() {

    init {
        addNodeProvider(TreatmentProvider())
        addNodeProvider(TreatmentDayProvider())
        addNodeProvider(TreatmentTaskProvider())
    }

    /**
     * Any node of another class gets -1, which matches no registered provider.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        return when (data[position]) {
            is TreatmentCourseBean -> 1
            is DayInCourseBean -> 2
            is TreatmentTaskBean -> 3
            else -> -1
        }
    }

}
