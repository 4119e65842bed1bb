package cn.dorvoria.app.digitalhealthcare_patient.weight

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import cn.dorvoria.app.digitalhealthcare_patient.R
import com.hurryyu.bestchooser.ChooserView

/** One reminder-interval option on the bell settings screen: a round mark, filled when chosen. */
class BellChooseView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ChooserView(context, attrs, defStyleAttr) {

    // Set in createView, which the superclass calls before this class's initialisers would run.
    private lateinit var mark: ImageView

    override fun createView(attrs: AttributeSet?) {
        mark = ImageView(context)
        mark.setImageResource(R.mipmap.icon_unmselect_3x)
        mark.scaleType = ImageView.ScaleType.FIT_CENTER
        addView(mark, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    override fun onSelectChange(isSelect: Boolean) {
        mark.setImageResource(if (isSelect) R.mipmap.icon_mselect_3x else R.mipmap.icon_unmselect_3x)
    }
}
