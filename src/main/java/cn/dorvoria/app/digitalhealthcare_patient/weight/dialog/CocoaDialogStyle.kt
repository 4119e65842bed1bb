package cn.dorvoria.app.digitalhealthcare_patient.weight.dialog

/** How a CocoaDialog presents its actions: actionSheet slides up from the bottom of the screen. */
enum class CocoaDialogStyle {
    actionSheet
}
