/*
 * Binds the top-level course header: the course name, an end tag shown only when courseEnd is 3,
 * and styling from the expansion state and courseEnd. When expanded, it uses an up arrow, a blue
 * top-rounded card and white text, so it joins the day rows below, whose last row closes the card.
 * When collapsed, courseEnd 1 shows a lock icon on a greyed card; otherwise a down arrow shows on
 * a white card.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.adapter.mytreatment

import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.TreatmentCourseBean
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 诊疗适配器
 *
 */
class TreatmentProvider() :
    BaseNodeProvider() {

    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.item_analysisreport

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val entity = item as TreatmentCourseBean
        helper.setText(R.id.tv_analysisreport, entity.courseName)
        // setGone takes "is gone", so false shows tv_end and true hides it.
        if(entity.courseEnd!=null&&entity.courseEnd==3){
            helper.setGone(R.id.tv_end,false)
        }else{
            helper.setGone(R.id.tv_end,true)
        }

        // Expansion is checked before courseEnd, so an expanded course is styled blue whatever its
        // courseEnd.
        if (entity.isExpanded) {
            helper.setBackgroundResource(R.id.iv_state, R.mipmap.icon_up_)
            helper.setBackgroundResource(R.id.relayout, R.drawable.shape_top_blue_10)
            helper.setTextColorRes(R.id.tv_analysisreport, R.color.white)
            helper.setTextColorRes(R.id.tv_end,R.color.white)
            helper.setBackgroundResource(R.id.tv_end,R.drawable.shape_blue_2)
        } else {
            // This branch leaves tv_end's colours alone because courseEnd 1 is not 3, so tv_end is
            // already hidden above.
            if (entity.courseEnd != null && entity.courseEnd == 1) {
                helper.setBackgroundResource(R.id.iv_state, R.mipmap.lock_icon)
                helper.setBackgroundResource(R.id.relayout, R.drawable.shape_white07_10)
                helper.setTextColorRes(R.id.tv_analysisreport, R.color.backgrounGrey)
            }else{
                helper.setBackgroundResource(R.id.iv_state, R.mipmap.icon_down)
                helper.setBackgroundResource(R.id.relayout, R.drawable.shape_white_10)
                helper.setTextColorRes(R.id.tv_analysisreport, R.color.colorBlack333333)
                helper.setTextColorRes(R.id.tv_end,R.color.blue2F92EE)
                helper.setBackgroundResource(R.id.tv_end,R.drawable.shape_blue_2)
            }
        }
    }


}
