// Stand-in for HurryYu's BestChooser (com.hurryyu.bestchooser), which no registry here serves: only the members this app calls.
package com.hurryyu.bestchooser

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * One option. A subclass builds its content in createView(attrs) and restyles itself in onSelectChange. The
 * layout attribute viewTag (any namespace) names the option in OnChooseChangeListener.onChanged. A tap asks the
 * option's ChooserViewGroupManager to select it.
 */
abstract class ChooserView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var viewTag: String = ""
    internal var manager: ChooserViewGroupManager? = null

    init {
        if (attrs != null) {
            for (i in 0 until attrs.attributeCount) {
                if (attrs.getAttributeName(i) == "viewTag") viewTag = attrs.getAttributeValue(i) ?: ""
            }
        }
        createView(attrs)
        setOnClickListener { manager?.selected(this) }
    }

    abstract fun createView(attrs: AttributeSet?)

    abstract fun onSelectChange(isSelect: Boolean)

    internal fun changeState(select: Boolean) {
        isSelected = select
        onSelectChange(select)
    }
}
