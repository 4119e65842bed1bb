/*
 * Shows the paged list of notification messages and opens a message's detail on tap. initView sets
 * up the toolbar, pull-to-refresh, load-more and a LoadSir wrapper, and every trigger ends in
 * mViewModel.getMessageList: true asks for the first page, false for the next. createObserver
 * takes each result from getMessageListDataState, closes the matching animation, then replaces the
 * list, appends to it, or shows an empty or error page. loadsir is shared by all these paths and
 * is assigned only inside initView.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.news

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.app.base.BaseFragment
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.init
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.loadServiceInit
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.showEmpty
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.showError
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.showLoading
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.showMessage
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.MessageData
import cn.dorvoria.app.digitalhealthcare_patient.databinding.FragmentRecyclerviewBinding
import cn.dorvoria.app.digitalhealthcare_patient.ui.adapter.NewsListAdapter
import cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state.NewListViewModel
import cn.dorvoria.app.digitalhealthcare_patient.weight.recyclerview.SpaceItemDecoration

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.kingja.loadsir.core.LoadService
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

/**
 * 消息通知
 */
class NewListFragment : BaseFragment<NewListViewModel, FragmentRecyclerviewBinding>() {

    override fun layoutId() = R.layout.fragment_recyclerview

    /**
     * Starts empty and is filled only by setList on a refresh result or addData on a next-page
     * result.
     */
    private val newsListAdapter: NewsListAdapter by lazy { NewsListAdapter(arrayListOf()) }


    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<RelativeLayout>(R.id.toolbarview)
            .setBackgroundResource(R.color.white)
        requireView().findViewById<ImageView>(R.id.iv_menu_left)
            .setBackgroundResource(R.mipmap.back)
        requireView().findViewById<TextView>(R.id.tv_title).setText("消息通知")
        requireView().findViewById<TextView>(R.id.tv_title).setTextColor(ColorUtils.getColor(R.color.colorBlack333333));

        requireView().findViewById<ImageView>(R.id.iv_menu_left).setOnClickListener {
            nav().navigateUp()
        }
        requireView().findViewById<FrameLayout>(R.id.menu_left).setOnClickListener {
            nav().navigateUp()
        }

        requireView().findViewById<ConstraintLayout>(R.id.body_view).setBackgroundResource(R.color.viewbackground)


        // Load-more passes false to fetch the next page, while refresh passes true so the list is
        // rebuilt from the first page.
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableRefresh(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(true)
            .setOnLoadMoreListener { mViewModel.getMessageList(false) }   // the next page
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
            .setOnRefreshListener {
                // The loading page is shown before each refresh request, and the observer later
                // replaces it through showSuccess, showEmpty or showError.
                showLoading(loadsir)
                mViewModel.getMessageList(true)
            }

        // Wraps the refresh layout so its content can be swapped for loading, empty or error
        // pages; the retry callback repeats the first-page request and reads loadsir only when it
        // fires, after this assignment.
        loadsir =
            loadServiceInit(requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)) {
                //点击重试时触发的操作
                showLoading(loadsir)
                mViewModel.getMessageList(true)

            }

        // toInt truncates the pixel size toward zero, so a dimension of 1.5 px becomes 1.
        requireView().findViewById<RecyclerView>(R.id.recyclerView)
            .init(LinearLayoutManager(context), newsListAdapter).addItemDecoration(
                SpaceItemDecoration(
                    0,
                    resources.getDimension(R.dimen.dp_0_5).toInt()
                )
            )


        newsListAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Passes the tapped item's messageId under the key "messageId", which
                // NewsDetailFragment reads in its initView.
                nav().navigateAction(
                    R.id.action_newListFragment_to_newsDetailFragment,
                    bundleOf("messageId" to newsListAdapter.data[position].messageId)
                )
            }

        })

    }

    /**
     * Declared lateinit, so reading it before initView assigns it throws
     * UninitializedPropertyAccessException; lazyLoadData and the listeners rely on initView having
     * run first.
     */
    private lateinit var loadsir: LoadService<Any>



    override fun lazyLoadData() {
        //显示界面加载中
        showLoading(loadsir)
        // true marks this as a first-page load, so its result goes through the refresh branch of
        // the observer.
        mViewModel.getMessageList(true)

    }

    override fun createObserver() {
        mViewModel.getMessageListDataState.observe(viewLifecycleOwner, {

            //请求成功连带数据和刷新状态回调
          if (it.isRefresh){
             // The matching animation is closed before the success check, so it ends on failures
             // as well as successes.
             requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
          } else requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()

            if (it.isSuccess) {
                //通知界面请求成功，将界面切换至成功界面
                loadsir.showSuccess()
                //界面根据不同状态，去刷新界面
                when {
                    // Order matters here: an empty first page switches to the empty page even
                    // though showSuccess ran just above. A non-empty refresh replaces the whole
                    // list, and any other result appends its listData, skipping a null one.
                    it.isFirstEmpty -> showEmpty(loadsir)
                    it.isRefresh -> newsListAdapter.setList(it.listData)
                    else -> it.listData?.let { it1 -> newsListAdapter.addData(it1) }
                }
            } else {
                //通知界面请求失败，将界面切换至错误界面
                showError(loadsir, it.errMessage)
                showMessage(it.errMessage)
            }
        })

    }





}
