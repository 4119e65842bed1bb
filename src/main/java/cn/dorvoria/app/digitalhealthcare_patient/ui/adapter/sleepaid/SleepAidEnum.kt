/*
 * Holds item type constants for the sleep-aid list. MUSIC_TYPE 1 and KNOWLEDGE_TYPE 3 match those
 * providers' itemViewType.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.adapter.sleepaid

enum class SleepAidEnum {
    TITLE_TYPE_2,
    MUSIC_TYPE_2,
    VIDEO_TYPE_2,
    KNOWLEDGE_TYPE_2;

    companion object {
        const val TITLE_TYPE = 0
        const val MUSIC_TYPE = 1           // 内部包含列表的item type
        const val VIDEO_TYPE = 2
        const val KNOWLEDGE_TYPE = 3
    }
}
