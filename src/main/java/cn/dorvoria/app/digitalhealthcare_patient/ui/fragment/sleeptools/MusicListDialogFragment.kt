/*
 * Shows a full-screen, cancelable dialog listing the music entries passed in through its arguments
 * and reports which one is tapped. The list arrives as a Serializable under the key "list", is
 * read in onViewCreated and handed to an adapter that onCreateView has already attached. A tap
 * sends only the position back through fragmentOnback, which must be set beforehand, since taps do
 * nothing while it is null.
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
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.isNotNull
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.init
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.sleepToolList
import cn.dorvoria.app.digitalhealthcare_patient.ui.adapter.SleepAidListMusicAdapter
import cn.dorvoria.app.digitalhealthcare_patient.ui.dialogfragment.FragmentCallBack

import me.hgj.jetpackmvvm.ext.util.loge

class MusicListDialogFragment : DialogFragment() {
    private var contentView: View? = null
    var fragmentOnback: FragmentCallBack?=null
    private var list: ArrayList<sleepToolList>?=null
    /**
     * Built lazily in onCreateView and filled later in onViewCreated, so both steps work on the
     * same instance.
     */
    private val sleepAidListMusicAdapter by lazy { SleepAidListMusicAdapter() }
    private var recyclerView: RecyclerView? =null
    private var view_cancle: View? =null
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
        contentView = inflater.inflate(R.layout.dialog_musiic_list, container)
        recyclerView = contentView?.findViewById(R.id.recyclerView)
        view_cancle = contentView?.findViewById(R.id.view_cancle)
        recyclerView?.init(LinearLayoutManager(context), sleepAidListMusicAdapter)
        // Dismisses without a callback, so closing this way reports no selection.
        view_cancle?.setOnClickListener {
            dismiss()
        }
        return contentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing arguments bundle or a missing "list" key both yield null here, and the adapter
        // then stays empty.
        list = this.arguments?.getSerializable("list") as ArrayList<sleepToolList>?
        if (list.isNotNull()) {
            // setNewInstance is given the list read from the arguments, and the size is then
            // logged.
            sleepAidListMusicAdapter.setNewInstance(list)
            list?.size.toString().loge("list size")
        }

        sleepAidListMusicAdapter.setOnItemClickListener { adapter, view, position ->
            if(fragmentOnback!=null) {
                // Only the index is sent, with 0 as the second argument, so the caller must map it
                // onto the same list it passed in; tap position 3 means the fourth entry.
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
        dialog!!.window!!.setBackgroundDrawableResource(R.color.transparent)
        super.onResume()

    }

    override fun onDetach() {
        super.onDetach()
        // Detaches the view from its parent and clears the reference, so no view is kept after the
        // fragment leaves its activity.
        contentView?.let {
            (it.parent as ViewGroup).removeView(contentView)
            contentView = null
        }
    }
}
