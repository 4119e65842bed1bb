package cn.dorvoria.app.digitalhealthcare_patient.weight.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Blank space around list items: leftRight on both sides, topBottom between rows (none above the first). */
class SpaceItemDecoration(private val leftRight: Int, private val topBottom: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = leftRight
        outRect.right = leftRight
        outRect.top = if (parent.getChildAdapterPosition(view) == 0) 0 else topBottom
    }
}
