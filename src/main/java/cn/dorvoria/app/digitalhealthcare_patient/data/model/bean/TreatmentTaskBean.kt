/*
 * Models one task of a treatment course as a node for the adapter library's node tree. It extends
 * BaseExpandNode but reports no children, so it acts as a leaf.
 */
package cn.dorvoria.app.digitalhealthcare_patient.data.model.bean

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

class TreatmentTaskBean(
    var courseId: String,
    var executeOffset: Int,
    var contentId: String?,
    var contentName: String?,
    var contentStatus: Int?,
    var dailyStatus : Int?,
    var isEnabled: Int?,
    var isEdiary: Int?,
    var materialId: String?,
    var materialName: String?,
    var materialTypeId: String?,
    var materialTypeName: String?,
    var executeTime : String?,
    var executableDay : String?,
    var isCurrentContent : Boolean?,
    var dayEnd : Int?
) : BaseExpandNode() {

    /**
     * This is computed on each read and returns null, so the node has nothing to expand.
     */
    override val childNode: MutableList<BaseNode>?
        get() = null

}
