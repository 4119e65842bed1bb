/*
 * Shows a list of guide-to-sleep audio items with a header, restyling the shared toolbar and
 * status bar in the sleep colour. lazyLoadData calls LeadToSleepViewModel.guideSleep, and
 * createObserver pushes the guideSleepResult list into the adapter or shows its error. Tapping an
 * item opens the play screen and passes the item's id, title and attachment keys in a Bundle. The
 * back button navigates up and then posts "appColor" on BusUtils.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.leadtosleep

import android.os.Bundle
import android.view.View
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
import cn.dorvoria.app.digitalhealthcare_patient.app.util.StatusBarUtil
import cn.dorvoria.app.digitalhealthcare_patient.databinding.FragmentRecyclerviewBinding
import cn.dorvoria.app.digitalhealthcare_patient.ui.adapter.LeadToSleepAdapter
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.ColorUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.parseState

class LeadToSleepFragment : BaseFragment<LeadToSleepViewModel, FragmentRecyclerviewBinding>() {
    /**
     * Built on first use, which happens in initView when the adapter is attached to the
     * RecyclerView.
     */
    private val leadToSleepAdapter: LeadToSleepAdapter by lazy { LeadToSleepAdapter()}
    var currentMusic: String? = null

    override fun layoutId(): Int = R.layout.fragment_recyclerview
    override fun initView(savedInstanceState: Bundle?) {
        activity?.let { it1 -> StatusBarUtil.setColor(it1, ColorUtils.getColor(R.color.sleep_bg),0)
            //修改状态栏颜色
        }
        // The layout is the shared fragment_recyclerview, so colours, the back icon and the title
        // are all set in code here.
        requireView().findViewById<RelativeLayout>(R.id.toolbarview).setBackgroundResource(R.color.sleep_bg) //修改Toolbar背景色
        requireView().findViewById<RecyclerView>(R.id.recyclerView).setBackgroundResource(R.color.sleep_bg) //修改recyclerView背景色
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setBackgroundResource(R.color.sleep_bg) //修改smartRefreshLayout背景色
        requireView().findViewById<ImageView>(R.id.iv_menu_left).setBackgroundResource(R.mipmap.ic_back) //修改iv_menu_left背景色
        requireView().findViewById<TextView>(R.id.tv_title).text="引导入睡" //设置标题
        requireView().findViewById<TextView>(R.id.tv_title).setTextColor(ColorUtils.getColor(R.color.white)) //修改tv_title文字颜色
        // The navigation happens before the bus post, so the "appColor" tag is sent after this
        // screen has been left.
        requireView().findViewById<FrameLayout>(R.id.menu_left).setOnClickListener{
            nav().navigateUp()
            BusUtils.post("appColor")
                }
        //初始化刷新控件和recyclerview
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableRefresh(false);
        // Pull-to-refresh is turned off on the line above, so user pulls can't trigger this reload
        // while that setting stays off.
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshListener{
               mViewModel.guideSleep()
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerView).init(LinearLayoutManager(context),leadToSleepAdapter).let {
            // The RecyclerView is passed so the header gets proper layout params, with
            // attachToRoot false because the adapter adds the view itself; the result is kept in
            // top.
            top = layoutInflater.inflate(R.layout.head_lead_to_sleep, requireView().  findViewById(R.id.recyclerView), false)
            // Set before the header is added; it asks the adapter to keep the header shown even
            // when the list is empty.
            leadToSleepAdapter.headerWithEmptyEnable=true
            top?.let {
                 leadToSleepAdapter.setHeaderView(it)
            }
            // Items are opened only while the current destination is still this fragment, so a
            // second quick tap after navigation has started doesn't fire the action again.
            leadToSleepAdapter.setOnItemClickListener { adapter, view, position ->
                //跳转引导入睡播放页
                //判断点击事件是否重复
                if (nav().currentDestination?.id == R.id.leadToSleepFragment) {
                    (nav().navigateAction(
                        R.id.action_leadToSleepFragment_to_leadToSleepPlayFragment,
                        Bundle().apply {
                            // These four bundle keys must match the names the play fragment reads.
                            putString("id", leadToSleepAdapter.getItem(position).id)
                            putString("audioName", leadToSleepAdapter.getItem(position).detailsTitle)
                            putString(
                                "attachmentKey",
                                leadToSleepAdapter.getItem(position).attachmentKey
                            )

                            putString("attachmentFigureKey", leadToSleepAdapter.getItem(position).attachmentFigureKey
                            )
                        }))
                }
            }
        }
    }

    /**
     * The first data load happens here, not in initView; its result arrives through the observer
     * in createObserver.
     */
    override fun lazyLoadData() {
        //懒加载
        mViewModel.guideSleep()
    }

    /**
     * Holds the inflated header view for the adapter.
     */
    var top: View? = null

    override fun createObserver() {
        // setList replaces the whole list on each success, and on failure the old items stay while
        // errorMsg is shown.
        mViewModel.guideSleepResult.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                    //列表数据请求成功
             leadToSleepAdapter.setList(it)

            }, {
                //列表数据请求失败
                showMessage(it.errorMsg)
            })
        })
    }
}
