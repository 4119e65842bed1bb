/*
 * Shows the history list that queryFormHistoryList returns for the contentId passed in the
 * fragment arguments. initView reads contentId and styles the toolbar. It also wires
 * pull-to-refresh, the RecyclerView and row clicks, then starts the first load. createObserver
 * copies each result into the adapter and stops the refresh spinner on both success and failure.
 * Tapping a row opens the form screen with that row's contentName and formBatch.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.scalehistory

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.app.base.BaseFragment
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.init
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.showMessage
import cn.dorvoria.app.digitalhealthcare_patient.databinding.FragmentRecyclerviewBinding
import cn.dorvoria.app.digitalhealthcare_patient.ui.adapter.ScaleHistoryAdapter
import cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state.ScaleHistoryViewModel
import cn.dorvoria.app.digitalhealthcare_patient.weight.recyclerview.SpaceItemDecoration
import com.blankj.utilcode.util.ColorUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.navigateAction

class ScaleHistoryFragment : BaseFragment<ScaleHistoryViewModel, FragmentRecyclerviewBinding>() {
    /**
     * Stays null when there are no arguments or the key is absent.
     */
    var contentId: String? = null
    override fun layoutId(): Int = R.layout.fragment_recyclerview

    /** scaleHistory列表适配器 **/
    private val scaleHistoryAdapter: ScaleHistoryAdapter by lazy { ScaleHistoryAdapter(arrayListOf()) }
    override fun initView(savedInstanceState: Bundle?) {

        contentId = arguments?.getString("contentId", null)


        requireView().findViewById<RelativeLayout>(R.id.toolbarview).setBackgroundResource(R.color.white)
        requireView().findViewById<ImageView>(R.id.iv_menu_left).setBackgroundResource(R.mipmap.back)
        requireView().findViewById<TextView>(R.id.tv_title).setText("历史记录")
        requireView().findViewById<TextView>(R.id.tv_title).setTextColor(ColorUtils.getColor(R.color.colorBlack333333))
        // Both the icon and its surrounding frame navigate up, so a tap on either area leaves the
        // screen.
        requireView().findViewById<ImageView>(R.id.iv_menu_left).setOnClickListener {
            nav().navigateUp()
        }
        requireView().findViewById<FrameLayout>(R.id.menu_left).setOnClickListener {
            nav().navigateUp()
        }
        //初始化刷新
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableRefresh(true)
        // Unlike the initial load, this call is not guarded, so a pull can query with a null
        // contentId.
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshListener {
            mViewModel.queryFormHistoryList(contentId)
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerView).init(LinearLayoutManager(context), scaleHistoryAdapter)
            .addItemDecoration(SpaceItemDecoration(0,resources.getDimension(R.dimen.dp_1).toInt()))

        scaleHistoryAdapter.setOnItemClickListener { adapter, view, position ->
            if (nav().currentDestination != null && nav().currentDestination!!.id == R.id.scaleHistoryFragment) {
                nav().navigateAction(R.id.action_scaleHistoryFragment_to_formFragment, Bundle().apply {
                    // position indexes adapter.data directly; tapping the third row (position 2)
                    // sends data[2]'s contentName and formBatch.
                    this.putString("title", scaleHistoryAdapter.data[position].contentName)
                    this.putString("formBatch", scaleHistoryAdapter.data[position].formBatch)
                })
            }
        }
        // The first load runs only when contentId is present; otherwise the list stays empty until
        // a refresh.
        contentId?.let {
            mViewModel.queryFormHistoryList(it)
        }
    }

    override fun createObserver() {
        mViewModel.apply {
            //历史记录列表
            queryFormHistoryListResult.observe(viewLifecycleOwner, Observer {
                parseState(it, { type ->
                    requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
                    // setList replaces the whole list, so each refresh shows only the latest
                    // result.
                    scaleHistoryAdapter.setList(type)
                }, { msg ->
                    requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
                    showMessage(msg.errorMsg)
                })
            })

        }
    }
}
