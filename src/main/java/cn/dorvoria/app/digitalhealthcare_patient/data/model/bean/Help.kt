/*
 * Holds one help entry's id and title as a node in an expandable tree list.
 */
package cn.dorvoria.app.digitalhealthcare_patient.data.model.bean

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

data class Help(
    var helpId:String,
    var helpTitle:String
):BaseExpandNode(){
    /**
     * Always null, so an entry is a leaf.
     */
    override val childNode: MutableList<BaseNode>?
        get() = null
}
