package cn.dorvoria.app.digitalhealthcare_patient.data.model.bean

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

//治疗疗程详情
data class historyAnalysisList(
    val treatmentId: String?,//治疗ID
    val treatmentName: String?,//治疗名称
    val courseHistoryResponseList: List<CourseHistoryResponseList>?,//疗程历史
    override var childNode: MutableList<BaseNode> = ArrayList()
) : BaseExpandNode()
