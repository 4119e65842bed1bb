/*
 * Binds a day row nested under a course. It first finds the parent course in the adapter's flat
 * data list and picks the row background: a rounded bottom if this day is the course's last child,
 * plain white otherwise. dayEnd then chooses the colours and the status label. Value 1 greys the
 * row and shows "待开启"; other values use blue and show "收起" or "展开" from the expansion state. The
 * day text is a spannable, with executeDay in dark grey and, for dayEnd 3, a light-grey "(已结束)"
 * suffix.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.adapter.mytreatment

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.isNotNull
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.DayInCourseBean
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.TreatmentCourseBean
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 我的诊疗里面天的日期的适配器
 */
class TreatmentDayProvider() :
    BaseNodeProvider() {

    override val itemViewType: Int
        get() = 2
    override val layoutId: Int
        get() = R.layout.item_analysisreport_list

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // findParentNode gives the parent's index in the adapter's current flat data, which is
        // then used to read the parent course itself.
        val postion = getAdapter()?.findParentNode(item)
        val node = getAdapter()?.data?.get(postion!!) as TreatmentCourseBean
        if(isNotNull(node.childNode)){
            val childpostion = node.childNode.indexOf(item)
            // Only the last day closes the card with the rounded bottom shape, so the course
            // header, its days and this row look like one card.
            if(childpostion==node.childNode.size-1){
                helper.setBackgroundResource(R.id.relayout,R.drawable.shape_bottom_white_10)
            }else{
                helper.setBackgroundResource(R.id.relayout,R.color.white)
            }
        }
        val entity = item as DayInCourseBean

        // Built fresh on every bind, because view holders are recycled and must not carry over
        // spans from another row.
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(entity.executeDay)

        val foregroundColorSpan0 =
            ForegroundColorSpan(ColorUtils.getColor(R.color.colorBlack333333))


        val foregroundColorSpan1 =
            ForegroundColorSpan(ColorUtils.getColor(R.color.colorBlack999999))

        // Only 1 takes the greyed "not yet open" style. Null and any other value, including 3,
        // take the active blue style.
        if (entity.dayEnd != null && entity.dayEnd == 1) {
            helper.setTextColor(
                R.id.tv_tv_analysisreportlist,
                ColorUtils.getColor(R.color.backgrounGrey)
            )
            helper.setTextColor(R.id.tv_isExpanded, ColorUtils.getColor(R.color.backgrounGrey))
            helper.setBackgroundResource(R.id.iv_dayEnd, R.drawable.shape_gray)
            helper.setText(R.id.tv_isExpanded, "待开启")
        } else {
            helper.setTextColor(
                R.id.tv_tv_analysisreportlist, ColorUtils.getColor(
                    R.color.colorBlack333333
                )
            )
            helper.setTextColor(R.id.tv_isExpanded, ColorUtils.getColor(R.color.blue2F92EE))
            helper.setBackgroundResource(R.id.iv_dayEnd, R.drawable.shape_blue)
            // An expanded day has its tasks below it, so it forces a white background even if it
            // is the last day and got the rounded bottom above.
            if (entity.isExpanded) {
                helper.setText(R.id.tv_isExpanded, "收起")
                helper.setBackgroundResource(R.id.relayout,R.color.white)
            } else {
                helper.setText(R.id.tv_isExpanded, "展开")
            }
        }

        // "(已结束)" is exactly 5 characters, hence the +5. For example, an executeDay of length 4
        // gives text of length 9, with the dark span on 0..4 and the light span on 4..9.
        if (entity.dayEnd != null && entity.dayEnd == 3) {
            spannableStringBuilder.append("(已结束)")
            spannableStringBuilder.setSpan(
                foregroundColorSpan0, 0,
                entity.executeDay!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableStringBuilder.setSpan(
                foregroundColorSpan1, entity.executeDay!!.length,
                entity.executeDay!!.length + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            spannableStringBuilder.setSpan(
                foregroundColorSpan0, 0,
                entity.executeDay!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        helper.setText(R.id.tv_tv_analysisreportlist, spannableStringBuilder)
    }


}
