// Stands in for the accessors Kotlin's removed Android Extensions plugin generated for layout fragment_sleeptools (Fragment receivers).
package kotlinx.android.synthetic.main.fragment_sleeptools

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.weight.ArcSeekBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Every property resolves from the fragment's root view at the moment it is read; storing a result
 * in a field keeps a reference past onDestroyView.
 */
val Fragment.body_view: LinearLayout get() = requireView().findViewById(R.id.body_view)
val Fragment.iv_menu_left: ImageView get() = requireView().findViewById(R.id.iv_menu_left)
val Fragment.tv_title: TextView get() = requireView().findViewById(R.id.tv_title)
val Fragment.menu_left: FrameLayout get() = requireView().findViewById(R.id.menu_left)
/**
 * smartRefreshLayout, recyclerView, rl_progress, progressView, music_name, iv_music_staue and
 * tv_time repeat the relaxing-music accessors' names and ids, so the import alone decides which
 * package a call binds to.
 */
val Fragment.smartRefreshLayout: SmartRefreshLayout get() = requireView().findViewById(R.id.smartRefreshLayout)
val Fragment.recyclerView: RecyclerView get() = requireView().findViewById(R.id.recyclerView)
val Fragment.rl_progress: RelativeLayout get() = requireView().findViewById(R.id.rl_progress)
val Fragment.playing_view: LinearLayout get() = requireView().findViewById(R.id.playing_view)
val Fragment.iv_music_staue: ImageView get() = requireView().findViewById(R.id.iv_music_staue)
/**
 * ArcSeekBar here must be the class the layout inflates; a mismatch surfaces as ClassCastException
 * only when the property is read.
 */
val Fragment.progressView: ArcSeekBar get() = requireView().findViewById(R.id.progressView)
val Fragment.music_name: TextView get() = requireView().findViewById(R.id.music_name)
val Fragment.tv_time: TextView get() = requireView().findViewById(R.id.tv_time)
val Fragment.iv_item_music: ImageView get() = requireView().findViewById(R.id.iv_item_music)
