package cn.dorvoria.app.digitalhealthcare_patient.weight.dialog

/** normal actions are listed together; cancel actions stand apart below them. */
enum class CocoaDialogActionStyle {
    normal, cancel
}
