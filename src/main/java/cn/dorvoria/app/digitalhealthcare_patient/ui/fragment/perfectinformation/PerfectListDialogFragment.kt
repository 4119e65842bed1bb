/*
 * Shows a full-screen choice dialog over a list of EnumData passed in its arguments, where the
 * user ticks one item or, when the type flag is true, several. onViewCreated reads the list, flag
 * and position from arguments, then wires the adapter, the buttons and item taps. Each tap flips
 * the tapped item's ischeck. Confirm gathers the ticked items and hands them, with the position,
 * to the CallBack, then dismisses. Cancel only dismisses. The callback has to be set before
 * confirm is pressed, or confirm does nothing.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.perfectinformation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.init
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.isNotNull
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.EnumData
import cn.dorvoria.app.digitalhealthcare_patient.ui.adapter.PerfectListAdapter
import cn.dorvoria.app.digitalhealthcare_patient.ui.dialogfragment.CallBack

import me.hgj.jetpackmvvm.ext.util.loge

class PerfectListDialogFragment : DialogFragment() {


    private var contentView: View? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Handed back to the callback so the caller knows which field the choice is for. getInt yields
     * 0 when the key is missing, but the value stays null if there are no arguments at all.
     */
    private var position: Int? = null
    private var tv_cancel: TextView? = null
    private var tv_confirm: TextView? = null
    /**
     * True lets several items stay ticked. False clears every item whose code differs from the
     * tapped one.
     */
    private var type: Boolean = false
    private var list: ArrayList<EnumData>? = null
    private lateinit var perfectListAdapter: PerfectListAdapter;
    @JvmField var fragmentOnback: CallBack? = null
    fun setFragmentOnback(fragmentOnback: CallBack?) { this.fragmentOnback = fragmentOnback }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //设置点击空白部分是否可关闭 true  可关闭
        isCancelable = true
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must run before the dialog's content is attached, which happens once this view is
        // created; window features requested after content is set throw.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        contentView = inflater.inflate(R.layout.dialog_universal_choice, container)
        return contentView
    }


    //初始化相关
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the key is missing, list stays null and the adapter never gets data.
        list = arguments?.getSerializable("list") as ArrayList<EnumData>?
        arguments?.let {
            type = it.getBoolean("type",false)
            position = it.getInt("position")
        }

        // Built after the flag is read, because the adapter takes the flag when it is created.
        perfectListAdapter = PerfectListAdapter(type)
        recyclerView = contentView?.findViewById<RecyclerView>(R.id.recyclerView)
        tv_cancel = contentView?.findViewById<TextView>(R.id.tv_cancel)
        tv_confirm = contentView?.findViewById<TextView>(R.id.tv_confirm)
        recyclerView?.init(LinearLayoutManager(context),perfectListAdapter)
        tv_cancel?.setOnClickListener {
            dismiss()
        }

        tv_confirm?.setOnClickListener {
            // Does nothing if no callback was set or the fragment had no arguments.
            if (fragmentOnback != null && position != null) {
                var checkList = arrayListOf<EnumData>()
                perfectListAdapter.data.forEach{
                    // A null ischeck counts as unticked here.
                    if (it.ischeck == true){
                        checkList.add(it)
                    }
                }
                fragmentOnback!!.oncallBack(position, checkList)
                dismiss()
            }
        }

        if (list.isNotNull()) {
            perfectListAdapter!!.setNewInstance(list)
            loge(list?.size.toString(), "list size")
        }
        // The lambda's position parameter hides the field of the same name, so this is the row
        // index.
        perfectListAdapter!!.setOnItemClickListener { adapter, view, position ->
            var datalist = (perfectListAdapter!!.getItem(position)) as EnumData
            if (type){
                // Null is taken as unticked, so the first tap ticks the item. After that each tap
                // flips it: true becomes false, false becomes true.
                if (datalist.ischeck == null) {
                    datalist.ischeck = true
                }else{
                    datalist.ischeck =  !datalist.ischeck!!
                }
                perfectListAdapter!!.data[position] = datalist
                perfectListAdapter!!.notifyItemChanged(position)
            }else{
                if (datalist.ischeck == null) {
                    datalist.ischeck = true
                }else{
                    datalist.ischeck =  !datalist.ischeck!!
                }
                // Example: A is ticked and the user taps B. B becomes true and A is set to false.
                // Tapping B again sets it to false, which leaves nothing ticked.
                val  count = perfectListAdapter!!.data.size
                for (index in 0 until count){
                    if (perfectListAdapter.getItem(index).code != datalist.code){
                        perfectListAdapter.getItem(index).ischeck = false
                    }
                }
                // The whole list is refreshed because several rows may have changed.
                perfectListAdapter!!.notifyDataSetChanged()
            }
        }
    }

    override fun onResume() {
        // Stretches the dialog window to fill the screen and makes it transparent, so the inflated
        // layout supplies the visible frame.
        val params = dialog!!.window!!.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        dialog!!.window!!.attributes = params as WindowManager.LayoutParams
        dialog!!.window!!.setBackgroundDrawableResource(R.color.transparent)
        super.onResume()
    }

    override fun onDetach() {
        super.onDetach()
        // Removes the inflated view from its parent and drops the reference.
        if (contentView != null) {
            (contentView!!.parent as ViewGroup)?.removeView(contentView)
            contentView = null
        }
    }

}
