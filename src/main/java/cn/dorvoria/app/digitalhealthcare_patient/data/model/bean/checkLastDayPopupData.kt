package cn.dorvoria.app.digitalhealthcare_patient.data.model.bean

//检测是否弹框
data class checkLastDayPopupData(
    val isPopup:Boolean,//是否弹窗 true 弹窗
    val popupText: String,//弹窗内容
    val popupType: Int,//弹窗类型
)
