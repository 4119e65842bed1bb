/*
 * Gives the row type for a tree list of treatment courses: Course nodes are type 1, Content nodes
 * type 2, and any other node -1. BaseNodeAdapter picks the node provider for a row from this
 * number.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.adapter

import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.Content
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.Course
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * @path cn.dorvoria.app.digitalhealthcare_patient.ui.adapter
 */
class MyTreatmentAdapter : BaseNodeAdapter() {
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        if (node is Course) {
            return 1
        } else if (node is Content) {
            return 2
        }
        return -1
    }
}
