/*
 * Binds a Content task row (view type 2) that sits under a Course parent in the node-tree
 * treatment list. It finds the parent Course through the adapter and uses the row's index among
 * that parent's children to show the stage header on the first child and the footer on the last.
 * It then styles the title and icon from the Content's enabled, current and daily-status fields.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.adapter.provider

import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.util.Log

import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.Content
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.Course

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TaskProvider : BaseNodeProvider() {

    override val itemViewType: Int = 2
    override val layoutId: Int = R.layout.item_mytreatment_task

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // findParentNode gives the parent's index in the adapter's flat data. The !! below
        // requires each task to have a parent in that list.
        val postion = getAdapter()?.findParentNode(item)
        val node = getAdapter()?.data?.let {
            getAdapter()?.data?.get(postion!!)
        }

        val node1 = node as Course
        val childpostion = node1.childNode?.indexOf(item)

        Log.d("postion: %s", "$postion")
        Log.d("childpostion: %s", "$childpostion")

        // Only the first child shows the header. For children [a, b, c], a shows the day from
        // dateOffset and the completed percent, each printed as 0 when null.
        if (childpostion == 0) {
            helper.setGone(R.id.task_head, false)
            if (node1.dateOffset == null) {
                helper.setText(R.id.tv_no, "第" + 0 + "天")
            } else {
                helper.setText(R.id.tv_no, "第" + node1.dateOffset + "天")
            }
            if (node1.completedPercent == null) {
                helper.setText(R.id.tv_schedule, "已完成" + 0 + "%")
            } else {
                helper.setText(R.id.tv_schedule, "已完成 " + node1.completedPercent + "%")
            }
        } else
            helper.setGone(R.id.task_head, true)

        var i = node1.childNode?.size
        // With three children, index 2 equals size - 1, so only the last task shows the footer.
        if (childpostion == i!! - 1) {
            helper.setGone(R.id.task_foot, false)
        } else
            helper.setGone(R.id.task_foot, true)

        val entity = item as Content
        helper.setText(R.id.tv_task_title, entity.contentName)
        // The colour is reset first because view holders are reused, and a done row's grey would
        // otherwise carry over.
        helper.setTextColor(R.id.tv_task_title, ColorUtils.getColor(R.color.colorBlack333333))
        // There are three states. An enabled, current task with dailyStatus 1 gets grey
        // struck-through text and the done icon. Any other enabled, current task gets the normal
        // task icon. Everything else gets the lock icon.
        if (entity.isEnabled != 0 && entity.isCurrentContent) {
            if (entity.dailyStatus == 1){
                helper.setTextColor(R.id.tv_task_title, ColorUtils.getColor(R.color.colorBlack999999))
                helper.setBackgroundResource(R.id.iv_task, R.mipmap.task_)
                val spanString = SpannableString(entity.contentName)
                val span = StrikethroughSpan()
                spanString.setSpan(span, 0, entity.contentName!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                helper.setText(R.id.tv_task_title, spanString)
            }else
                helper.setBackgroundResource(R.id.iv_task, R.mipmap.task)

        } else {
            helper.setBackgroundResource(R.id.iv_task, R.mipmap.lock_icon)
        }
    }
}
