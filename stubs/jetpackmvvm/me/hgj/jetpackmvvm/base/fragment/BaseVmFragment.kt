// Stand-in for the MVVM base library me.hgj.jetpackmvvm, which no registry here serves: only the members this app calls.
package me.hgj.jetpackmvvm.base.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import me.hgj.jetpackmvvm.base.viewModelClassOf
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Fragment base. Once the view exists: [mViewModel] is created from the VM type argument, then
 * initView, createObserver and initData run. lazyLoadData runs lazyLoadTime() ms after the first
 * onResume of each view (not if the view is destroyed first). The ViewModel's loadingChange
 * drives showLoading/dismissLoading while the view lives.
 */
abstract class BaseVmFragment<VM : BaseViewModel> : Fragment() {

    lateinit var mViewModel: VM

    private val handler = Handler(Looper.getMainLooper())
    private val lazyLoad = Runnable { lazyLoadData() }
    private var firstResume = true

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createObserver()

    /** Loads the screen's data; also called by fragments to refresh. */
    abstract fun lazyLoadData()

    abstract fun showLoading(message: String = "请求网络中...")

    abstract fun dismissLoading()

    open fun initData() {}

    /** Delay in ms between the view's first onResume and lazyLoadData. */
    open fun lazyLoadTime(): Long = 300

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firstResume = true
        mViewModel = ViewModelProvider(this).get(viewModelClassOf<VM>(this))
        mViewModel.loadingChange.showDialog.observe(viewLifecycleOwner, Observer { showLoading(it) })
        mViewModel.loadingChange.dismissDialog.observe(viewLifecycleOwner, Observer { dismissLoading() })
        initView(savedInstanceState)
        createObserver()
        initData()
    }

    override fun onResume() {
        super.onResume()
        if (firstResume && view != null) {
            firstResume = false
            handler.postDelayed(lazyLoad, lazyLoadTime())
        }
    }

    override fun onDestroyView() {
        handler.removeCallbacks(lazyLoad)
        super.onDestroyView()
    }
}
