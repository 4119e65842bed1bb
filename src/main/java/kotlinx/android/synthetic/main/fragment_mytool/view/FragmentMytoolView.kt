// Stands in for the accessors Kotlin's removed Android Extensions plugin generated for layout fragment_mytool (View receivers).
package kotlinx.android.synthetic.main.fragment_mytool.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import cn.dorvoria.app.digitalhealthcare_patient.R
import com.suke.widget.SwitchButton

/**
 * Each read runs findViewById again on the receiver and its descendants, so nothing is cached; a
 * missing id fails the non-null return with a NullPointerException.
 */
val View.toolbarview: RelativeLayout get() = findViewById(R.id.toolbarview)
val View.iv_menu_left: ImageView get() = findViewById(R.id.iv_menu_left)
val View.tv_title: TextView get() = findViewById(R.id.tv_title)
val View.menu_left: FrameLayout get() = findViewById(R.id.menu_left)
val View.tv_weakUp: TextView get() = findViewById(R.id.tv_weakUp)
val View.tv_sleeping: TextView get() = findViewById(R.id.tv_sleeping)
/**
 * Both switches resolve as SwitchButton; an id bound to another widget class throws
 * ClassCastException on first read.
 */
val View.iv_weakUp: SwitchButton get() = findViewById(R.id.iv_weakUp)
val View.iv_sleeping: SwitchButton get() = findViewById(R.id.iv_sleeping)
