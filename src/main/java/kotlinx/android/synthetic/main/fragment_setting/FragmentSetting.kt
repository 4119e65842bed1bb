// Stand-in for the accessors Kotlin's removed Android Extensions plugin generated for fragment_setting.xml.
package kotlinx.android.synthetic.main.fragment_setting

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import cn.dorvoria.app.digitalhealthcare_patient.R

/**
 * Lookups go through requireView(), so reading any of these from onCreate or after onDestroyView
 * throws IllegalStateException instead of returning null.
 */
val Fragment.toolbarview: RelativeLayout get() = requireView().findViewById(R.id.toolbarview)
val Fragment.iv_menu_left: ImageView get() = requireView().findViewById(R.id.iv_menu_left)
val Fragment.tv_title: TextView get() = requireView().findViewById(R.id.tv_title)
val Fragment.menu_left: FrameLayout get() = requireView().findViewById(R.id.menu_left)
val Fragment.tv_deleteAllData: TextView get() = requireView().findViewById(R.id.tv_deleteAllData)
/**
 * Only a fragment whose layout holds tv_cach gets a view back; elsewhere the null from
 * findViewById is rejected by the non-null return type.
 */
val Fragment.tv_cach: TextView get() = requireView().findViewById(R.id.tv_cach)
val Fragment.tv_Version: TextView get() = requireView().findViewById(R.id.tv_Version)
