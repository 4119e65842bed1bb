/*
 * Renders the section-title rows of the sleep-aid multi-type list, writing a TitleBean's titleName
 * into tv_title of item_title_more.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.adapter.sleepaid

import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.SleepAidMultiEntity
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.TitleBean
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TitleProvider : BaseItemProvider<SleepAidMultiEntity>() {
    /**
     * Rows whose item type is 0 are routed to this provider.
     */
    override val itemViewType: Int = 0

    override val layoutId: Int = R.layout.item_title_more

    override fun convert(helper: BaseViewHolder, item: SleepAidMultiEntity) {
        // Data that is not a TitleBean leaves tv_title untouched, so a recycled view keeps its
        // previous text.
        if (item.data is TitleBean) {
            helper.setText(R.id.tv_title, (item.data as TitleBean).titleName)
        }

    }
}
