package cn.dorvoria.app.digitalhealthcare_patient.data.model.bean

import java.io.Serializable

//当前关卡提示
data class hintListBean(
    val tipsContent: String,//内容
    val tipsId: String,//id
    val tipsName: String//标题
) : Serializable
