// Stand-in for the accessors Kotlin's removed Android Extensions plugin generated for fragment_sleepdiary.xml.
package kotlinx.android.synthetic.main.fragment_sleepdiary

import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import cn.dorvoria.app.digitalhealthcare_patient.R

/**
 * The WebView is found anew on every read; when several views share an id, findViewById returns
 * the first one its depth-first search reaches.
 */
val Fragment.webView: WebView get() = requireView().findViewById(R.id.webView)
val Fragment.toolbarview: RelativeLayout get() = requireView().findViewById(R.id.toolbarview)
val Fragment.iv_menu_left: ImageView get() = requireView().findViewById(R.id.iv_menu_left)
val Fragment.tv_title: TextView get() = requireView().findViewById(R.id.tv_title)
/**
 * These toolbar names repeat the setting layout's accessors, so star-importing both packages makes
 * the names ambiguous.
 */
val Fragment.menu_left: FrameLayout get() = requireView().findViewById(R.id.menu_left)
