package cn.dorvoria.app.digitalhealthcare_patient.data.model.bean

import java.io.Serializable

/**
 * Serializable works for the whole object because every field is a String or Int. Every field is
 * nullable, so any value may be missing.
 */
data class sleepToolList(
    val appId: String?,  //APPID
    val appName: String?,  //APP名称
    val attachmentKey: String?,  //附件key
    val audioCode: String?,  //排序
    val audioDuration: String?,  //时长
    val audioIntroduction: String?,
    val audioName: String?,  //音频名称
    val background: String?,  //应用背景
    val createdName: String?,
    val createdTime: String?,  //添加时间
    val id: String?,  //主键id
    val link: String?,  //链接
    val materialContent: String?,  //素材内容
    val origin: String?,  //来源
    val readTheNumber: Int?,  //阅读量
    val remake: String?,
    val singlePageContent: String?,  //文章内容
    val status: Int?,
    val summary: String?,  //文章阅读摘要
    val type: Int?,  //素材类型
) : Serializable
