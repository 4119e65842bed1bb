/*
 * Binds the music section (view type 1) of the sleep-aid list, whose data is a list of
 * sleepToolList. Each bind builds a fresh SleepAidMusicAdapter in a three-column grid on the row's
 * nested RecyclerView. It fills that adapter with the list and forwards the adapter's item clicks
 * to the outer adapter's child-click listener.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.adapter.sleepaid

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.init
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.SleepAidMultiEntity
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.sleepToolList

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MusicProvider : BaseItemProvider<SleepAidMultiEntity>(){


    override val itemViewType: Int = 1
    override val layoutId: Int = R.layout.item_list

    override fun convert(helper: BaseViewHolder, item: SleepAidMultiEntity) {
        if (item.data is ArrayList<*>) {
            var entity: ArrayList<sleepToolList> = item?.data as ArrayList<sleepToolList>
            val child_recyclerView = helper.getView<RecyclerView>(R.id.child_recyclerView)
            val adapter = SleepAidMusicAdapter()
            // A new inner adapter is created on every bind and replaces the one on the recycled
            // view, so no inner state carries over between binds.
            child_recyclerView?.init(GridLayoutManager(context, 3), adapter)
            // Clicks in the nested list are forwarded to the outer adapter's child-click listener
            adapter!!.setOnItemClickListener { mAdapter, view, position ->
                this.getAdapter()?.getOnItemChildClickListener()?.onItemChildClick(mAdapter, view, position)
            }
            // The data is set after the click listener is attached, so the first items shown are
            // already clickable.
            adapter.setNewInstance(entity)
        }
    }
}
