/*
 * Groups help entries under a named, ordered type as an expandable tree node.
 */
package cn.dorvoria.app.digitalhealthcare_patient.data.model.bean

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * childNode starts empty, and nothing here fills it from titleList.
 */
data class HelpType(
    var helpTypeId:String,
    var helpTypeName:String,
    var helpTypeOrder:Int,
    var titleList: List<Help>,
    override var childNode: MutableList<BaseNode> = arrayListOf()
) : BaseExpandNode()
