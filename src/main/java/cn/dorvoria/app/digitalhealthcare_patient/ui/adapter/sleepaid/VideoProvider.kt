/*
 * Renders a multi-type row of type 2 as a horizontal strip. The row's data, a list of
 * sleepToolList, feeds a SleepAidVideoAdapter inside child_recyclerView, and taps on the strip are
 * relayed to whatever child-click listener the outer adapter holds.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.adapter.sleepaid

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.init
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.SleepAidMultiEntity
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.sleepToolList
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VideoProvider : BaseItemProvider<SleepAidMultiEntity>() {

    override val itemViewType: Int = 2

    override val layoutId = R.layout.item_list

    override fun convert(helper: BaseViewHolder, item: SleepAidMultiEntity) {
        if (item.data is ArrayList<*>){
            val entity = item.data as ArrayList<sleepToolList>
            val rvHome = helper.getView<RecyclerView>(R.id.child_recyclerView)
            // A new inner adapter and layout manager are created on every bind, so the strip's
            // scroll position is not kept when the row is rebound.
            val homeAdapter = SleepAidVideoAdapter()
            val manager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            rvHome.init(manager, homeAdapter)
            // 子列表的点击交给外层适配器的子控件点击监听处理
            homeAdapter.setOnItemClickListener { adapter, view, position ->
                getAdapter()?.getOnItemChildClickListener()?.onItemChildClick(adapter, view, position)
            }
            // The relayed listener receives the inner adapter and the position inside the strip,
            // not the outer row's position, so it has to read the item from the adapter it is
            // handed.
            homeAdapter.setNewInstance(entity)
        }
    }


}
