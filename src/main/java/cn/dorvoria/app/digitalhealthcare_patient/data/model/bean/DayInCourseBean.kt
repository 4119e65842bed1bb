/*
 * One course day as an expandable node for a tree list adapter.
 */
package cn.dorvoria.app.digitalhealthcare_patient.data.model.bean

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * childNode starts as a fresh empty list per instance, separate from contentList.
 */
class DayInCourseBean(
    var courseId:String?,
    var executeOffset:Int?,
    var executeDay:String?,
    var dayEnd:Int?,
    var contentList:List<TreatmentTaskBean>?,
    override var childNode: MutableList<BaseNode> = mutableListOf()
) : BaseExpandNode() {
}
