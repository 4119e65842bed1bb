/*
 * Binds a Course stage row (view type 1) in the treatment node-tree list, showing the stage number
 * from courseOrder and the course name. Its look comes from two flags. A course that is not
 * current gets a lock icon with grey styling. The current course gets an expand arrow, with a blue
 * filled header when expanded and light cards when collapsed.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.adapter.provider

import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.Course

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TreatProvider : BaseNodeProvider() {

    override val itemViewType: Int = 1

    override val layoutId: Int = R.layout.item_mytreatment

    override fun convert(helper: BaseViewHolder, item: BaseNode) {

        val entity = item as Course
        helper.setText(R.id.tv_mytreatment_stage, "第" + entity.courseOrder + "阶段")
        helper.setText(R.id.tv_mytreatment_title, entity.courseName)

        // The comparison with true sends a null isCurrentCourse into the locked branch.
        if (entity.isCurrentCourse == true) {
            helper.setBackgroundResource(R.id.fl_mytreatment_stage, R.drawable.shape_white_left_10)
            helper.setBackgroundResource(R.id.fl_mytreatment_title, R.drawable.shape_white_right_10)
            // This hides the lock and shows the arrow, and the else branch does the reverse, so
            // each bind sets both views.
            helper.setGone(R.id.iv_state, false)
            helper.setGone(R.id.iv_lock, true)
            if (entity.isExpanded) {
                helper.setGone(R.id.line, true)
                helper.setBackgroundResource(R.id.iv_state, R.mipmap.icon_down)
                helper.setBackgroundResource(R.id.relayout, R.drawable.shape_top_blue_10)
                helper.setTextColorRes(R.id.tv_mytreatment_stage, R.color.white)
                helper.setTextColorRes(R.id.tv_mytreatment_title, R.color.white)
                // The stage and title backgrounds turn transparent so the blue header behind them
                // shows. The collapsed branch keeps the white shapes set above.
                helper.setBackgroundResource(R.id.fl_mytreatment_stage, R.color.transparent)
                helper.setBackgroundResource(R.id.fl_mytreatment_title, R.color.transparent)
            } else {
                helper.setGone(R.id.line, false)
                helper.setBackgroundResource(R.id.iv_state, R.mipmap.icon_up)
                helper.setBackgroundResource(R.id.relayout, R.color.transparent)
                helper.setTextColorRes(R.id.tv_mytreatment_stage, R.color.blue2F92EE)
                helper.setTextColorRes(R.id.tv_mytreatment_title, R.color.colorBlack333333)
            }
        } else {
            // Locked rows hide the arrow and show the lock, and they reset every background and
            // colour the current-course branch may have left on a recycled view.
            helper.setGone(R.id.line, false)
            helper.setGone(R.id.iv_state, true)
            helper.setGone(R.id.iv_lock, false)
            helper.setBackgroundResource(R.id.iv_lock, R.mipmap.lock_icon)
            helper.setTextColorRes(R.id.tv_mytreatment_stage, R.color.colorBlack999999)
            helper.setTextColorRes(R.id.tv_mytreatment_title, R.color.colorBlack999999)
            helper.setBackgroundResource(R.id.relayout, R.color.transparent)
            helper.setBackgroundResource(R.id.fl_mytreatment_stage, R.drawable.shape_gray_left_10)
            helper.setBackgroundResource(R.id.fl_mytreatment_title, R.drawable.shape_white_right_10)
        }
    }
}
