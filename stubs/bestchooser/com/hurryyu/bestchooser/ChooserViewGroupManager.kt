// Stand-in for HurryYu's BestChooser (com.hurryyu.bestchooser), which no registry here serves: only the members this app calls.
package com.hurryyu.bestchooser

/**
 * Single choice within each group of options: selecting one deselects the group's other one; selecting the
 * selected one changes nothing. Each state change is reported to the OnChooseChangeListener.
 */
class ChooserViewGroupManager private constructor(private val groups: Map<String, List<ChooserView>>) {

    private var listener: OnChooseChangeListener? = null

    init {
        groups.values.forEach { views -> views.forEach { it.manager = this } }
    }

    fun setOnChooseChangeListener(listener: OnChooseChangeListener) {
        this.listener = listener
    }

    fun selected(chooserView: ChooserView) {
        val (groupTag, views) = groups.entries.firstOrNull { chooserView in it.value }
            ?: throw IllegalArgumentException("the view was not added to this manager")
        if (chooserView.isSelected) return
        views.filter { it !== chooserView && it.isSelected }.forEach { change(it, groupTag, false) }
        change(chooserView, groupTag, true)
    }

    private fun change(view: ChooserView, groupTag: String, select: Boolean) {
        view.changeState(select)
        listener?.onChanged(view, view.viewTag, groupTag, select)
    }

    class Builder {
        private val groups = LinkedHashMap<String, MutableList<ChooserView>>()

        fun addChooserView(vararg chooserView: ChooserView): Builder = addChooserView(DEFAULT_GROUP_TAG, *chooserView)

        @JvmName("addChooserViewArray")
        fun addChooserView(chooserView: Array<out ChooserView>): Builder = addChooserView(DEFAULT_GROUP_TAG, *chooserView)

        fun addChooserView(groupTag: String, vararg chooserView: ChooserView): Builder {
            groups.getOrPut(groupTag) { ArrayList() }.addAll(chooserView)
            return this
        }

        fun build() = ChooserViewGroupManager(groups)
    }

    companion object {
        const val DEFAULT_GROUP_TAG = "default_group_tag"
    }
}
