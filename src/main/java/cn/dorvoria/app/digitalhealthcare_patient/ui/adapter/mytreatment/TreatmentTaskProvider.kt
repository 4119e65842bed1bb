/*
 * Binds a task row under a day. It finds the parent day through the adapter's flat data and takes
 * this task's index among the day's children. That index gives the number shown (index + 1) and
 * tells whether this is the last task, whose divider is hidden. dailyStatus 1 shows a different
 * icon, a blank number and a light-grey title; other values show the number with a dark title.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.adapter.mytreatment

import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.isNotNull
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.DayInCourseBean
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.TreatmentTaskBean
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import me.hgj.jetpackmvvm.ext.util.loge

/**
 * 我的诊疗里面的任务项目的适配器
 */
class TreatmentTaskProvider() :
    BaseNodeProvider() {
    override val itemViewType: Int
        get() = 3
    override val layoutId: Int
        get() = R.layout.item_treatment_task

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val entity = item as TreatmentTaskBean
        val postion2 = getAdapter()?.findParentNode(item)

        // The parent index from findParentNode is used to fetch the day node itself from the
        // adapter's data.
        val node = getAdapter()?.data?.get(postion2!!) as DayInCourseBean
        helper.setText(R.id.tv_task_title, entity.contentName)

        // If the day has no child list, only the title is set.
        if (isNotNull(node.childNode)) {
            val childpostion = node.childNode.indexOf(entity)
            if (entity.dailyStatus != null && entity.dailyStatus == 1) {
                helper.setText(R.id.tv_task_no, "")
                helper.setBackgroundResource(R.id.iv_, R.mipmap.iv_new_task)
                helper.setTextColor(
                    R.id.tv_task_title,
                    ColorUtils.getColor(R.color.colorBlack999999)
                )
            } else {
                // Numbering is 1-based. For example, the third task has index 2 and shows "3".
                helper.setText(R.id.tv_task_no, (childpostion + 1).toString())
                helper.setBackgroundResource(R.id.iv_, R.mipmap.iv_new_task_)
                helper.setTextColor(R.id.tv_task_title, ColorUtils.getColor(R.color.colorBlack333333))
            }

            // Logs the index and the last valid index, which the check below compares.
            childpostion.toString().loge("childpostion")
            (node.childNode.size-1).toString().loge("node.childNode.size")
            // The last task of a day has no divider below it; every other task shows one.
            if (childpostion == node.childNode.size-1) {
                helper.setGone(R.id.view_line,false)
            }else{
                helper.setGone(R.id.view_line,true)
            }
        }
    }


}
