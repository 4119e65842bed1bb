// Stand-in for the MVVM base library me.hgj.jetpackmvvm, which no registry here serves: only the members this app calls.
package me.hgj.jetpackmvvm.base.activity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import me.hgj.jetpackmvvm.base.viewModelClassOf
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.manager.NetState

/**
 * Activity base: sets the layout, creates [mViewModel] from the VM type argument, then calls
 * initView and createObserver. The ViewModel's loadingChange drives showLoading/dismissLoading,
 * and a change of network connectivity reaches onNetworkStateChanged.
 */
abstract class BaseVmActivity<VM : BaseViewModel> : AppCompatActivity() {

    lateinit var mViewModel: VM

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createObserver()

    abstract fun showLoading(message: String = "请求网络中...")

    abstract fun dismissLoading()

    /** Called on the main thread when connectivity goes from connected to lost or back. */
    open fun onNetworkStateChanged(netState: NetState) {}

    private var connected: Boolean? = null
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = networkChanged(true)
        override fun onLost(network: Network) = networkChanged(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initContentView()
        mViewModel = ViewModelProvider(this).get(viewModelClassOf<VM>(this))
        mViewModel.loadingChange.showDialog.observe(this, Observer { showLoading(it) })
        mViewModel.loadingChange.dismissDialog.observe(this, Observer { dismissLoading() })
        initView(savedInstanceState)
        createObserver()
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connected = cm.activeNetwork != null
        runCatching { cm.registerDefaultNetworkCallback(networkCallback) }
    }

    /** Sets the content view; the data-binding variant replaces this. */
    protected open fun initContentView() {
        setContentView(layoutId())
    }

    private fun networkChanged(isConnected: Boolean) = runOnUiThread {
        if (connected != isConnected) {
            connected = isConnected
            onNetworkStateChanged(NetState(isConnected))
        }
    }

    override fun onDestroy() {
        runCatching { (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(networkCallback) }
        super.onDestroy()
    }

    /** Dark status-bar icons when [darkIcons], light ones otherwise. */
    fun setStatusBarColor(darkIcons: Boolean) {
        val decor = window.decorView
        decor.systemUiVisibility = if (darkIcons) decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        else decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }

    /** Paints the status bar with [color]. */
    fun setStatusBar(color: Int) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
    }
}
