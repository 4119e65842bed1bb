/*
 * Shows a list of sleepToolList items, passed in under the "list" argument, as a full-screen
 * dialog with a transparent background. onCreateView inflates the layout, binds the RecyclerView
 * to the lazily created adapter and makes the view_cancle view dismiss the dialog. onViewCreated
 * then reads the argument and fills that adapter, so the adapter must be bound first. onResume
 * stretches the window on every resume, and onDetach removes the inflated view from its parent and
 * drops the reference.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.sleeptools

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.init
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.isNotNull
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.sleepToolList
import cn.dorvoria.app.digitalhealthcare_patient.ui.adapter.SleepAidListMusicAdapter
import cn.dorvoria.app.digitalhealthcare_patient.ui.dialogfragment.FragmentCallBack
import me.hgj.jetpackmvvm.ext.util.loge

class MusicTimeDialogFragment : DialogFragment() {

    /**
     * Callback slot set by whoever opens the dialog; this class only stores it.
     */
    var fragmentOnback: FragmentCallBack? = null
    private var contentView: View? = null
    private var recyclerView: RecyclerView? = null
    private var view_cancle: View? = null
    private var list: ArrayList<sleepToolList>? = null

    /**
     * Created on first use in onCreateView, so onViewCreated fills the same instance the
     * RecyclerView already shows.
     */
    private val sleepAidListMusicAdapter: SleepAidListMusicAdapter by lazy { SleepAidListMusicAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Allows the dialog to be cancelled, for example with the back key.
        isCancelable = true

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
        view_cancle?.setOnClickListener { dismiss() }

        return contentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing arguments bundle or "list" key gives null, and the adapter then stays empty.
        list = arguments?.getSerializable("list") as ArrayList<sleepToolList>?
        if (isNotNull(list)) {
            // Replaces any adapter data with the passed list instead of appending to it.
            sleepAidListMusicAdapter.setNewInstance(list)
            loge(list?.size.toString(), "list size")

        }

    }

    override fun onResume() {
        // Set before super.onResume on each resume, so the window is stretched to match its parent
        // in width and height every time it shows again.
        val lp = dialog!!.window!!.attributes
        lp.width = FrameLayout.LayoutParams.MATCH_PARENT
        lp.height = FrameLayout.LayoutParams.MATCH_PARENT
        dialog!!.window!!.attributes = lp
        // The transparent window background lets only the inflated layout's own drawing show.
        dialog!!.window!!.setBackgroundDrawableResource(R.color.transparent)
        super.onResume()
    }


    override fun onDetach() {
        super.onDetach()
        // Detaching the view and clearing the field means no inflated view is kept once the
        // fragment is detached.
        if (contentView != null) {
            val parent = contentView!!.parent as ViewGroup
            parent?.removeView(contentView)
            contentView = null
        }

    }


}
