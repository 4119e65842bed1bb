/*
 * Shows a full-screen, cancelable dialog that lists five fixed timer choices for music playback
 * and reports the one tapped. onCreateView inflates the layout, binds the list to a lazily built
 * adapter and wires two views that only dismiss. onViewCreated fills the adapter and sets the tap
 * handler, and onResume stretches the window. The caller must set fragmentOnback before the user
 * taps, because taps are ignored while it is null.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.sleeptools

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.init
import cn.dorvoria.app.digitalhealthcare_patient.app.util.CacheUtil
import cn.dorvoria.app.digitalhealthcare_patient.ui.adapter.SleepAidListMusicCloseAdapter
import cn.dorvoria.app.digitalhealthcare_patient.ui.dialogfragment.FragmentCallBack

class MusicCloseDialogFragment : DialogFragment() {
    private var contentView: View? = null
    var fragmentOnback: FragmentCallBack?=null
    private var list: ArrayList<String>?=null
    /**
     * Created on first use in onCreateView, so the same adapter instance receives the list later
     * in onViewCreated.
     */
    private val sleepAidListMusicAdapter by lazy { SleepAidListMusicCloseAdapter() }
    private var recyclerView: RecyclerView? =null
    private var view_cancle: View? =null
    private var tv_close:View? =null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Window features must be requested before the dialog's content view is set, which
        // happens once this view is created, so the request comes here.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        contentView = inflater.inflate(R.layout.dialog_musiic_close, container)
        recyclerView = contentView?.findViewById(R.id.recyclerView)
        view_cancle = contentView?.findViewById(R.id.view_cancle)
        tv_close = contentView?.findViewById(R.id.tv_close)
        // init is given a default vertical LinearLayoutManager, so the options stack top to
        // bottom.
        recyclerView?.init(LinearLayoutManager(context), sleepAidListMusicAdapter)
        // Both this view and tv_close close the dialog without calling fragmentOnback, so no
        // choice reaches the caller.
        view_cancle?.setOnClickListener {
            dismiss()
        }
        tv_close?.setOnClickListener {
            dismiss()
        }
        return contentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list is rebuilt every time the view is created, so the options are always these five
        // in this order; position 0 is the first label, position 4 the last.
        list=ArrayList<String>()
        list?.add("取消定时播放")
        list?.add("10分钟后关闭")
        list?.add("20分钟后关闭")
        list?.add("30分钟后关闭")
        list?.add("60分钟后关闭")
        sleepAidListMusicAdapter.setList(list)
        sleepAidListMusicAdapter.setOnItemClickListener { adapter, view, position ->
            if(fragmentOnback!=null) {
                // The tapped label text itself is stored, not its index; for example, tapping
                // position 2 passes the third label.
                CacheUtil.setClose(sleepAidListMusicAdapter.getItem(position))
                // The position goes to the caller with 0 as the second argument, and the dialog
                // closes only after both calls.
                fragmentOnback!!.oncallBack(position, 0)
                dismiss()

            }
        }
    }

    override fun onResume() {
        //设置宽度
        dialog!!.window!!.attributes.let {
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.height = ViewGroup.LayoutParams.MATCH_PARENT
            dialog!!.window!!.attributes = it
        }
        // A transparent window background lets the layout's own drawing show in place of the
        // default dialog frame.
        dialog!!.window!!.setBackgroundDrawableResource(R.color.transparent)
        super.onResume()

    }

    override fun onDetach() {
        super.onDetach()
        // Removes the inflated view from its parent and drops the reference, so the fragment holds
        // no view once detached.
        contentView?.let {
            (it.parent as ViewGroup).removeView(contentView)
            contentView = null
        }
    }
}
