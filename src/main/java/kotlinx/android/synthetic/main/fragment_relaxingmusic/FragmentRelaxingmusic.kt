// Stands in for the accessors Kotlin's removed Android Extensions plugin generated for layout fragment_relaxingmusic (Fragment receivers).
package kotlinx.android.synthetic.main.fragment_relaxingmusic

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.weight.ArcSeekBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * requireView() throws IllegalStateException when the fragment has no view, so these work only
 * between onCreateView and onDestroyView; each read searches the tree afresh.
 */
val Fragment.recyclerView: RecyclerView get() = requireView().findViewById(R.id.recyclerView)
val Fragment.smartRefreshLayout: SmartRefreshLayout get() = requireView().findViewById(R.id.smartRefreshLayout)
val Fragment.progressView: ArcSeekBar get() = requireView().findViewById(R.id.progressView)
/**
 * The returned type is fixed by the declaration and only checked at runtime: a view of another
 * class under this id throws ClassCastException when read.
 */
val Fragment.iv_music_staue: ImageView get() = requireView().findViewById(R.id.iv_music_staue)
val Fragment.iv_staue: ImageView get() = requireView().findViewById(R.id.iv_staue)
val Fragment.rl_progress: RelativeLayout get() = requireView().findViewById(R.id.rl_progress)
val Fragment.fl_staue: FrameLayout get() = requireView().findViewById(R.id.fl_staue)
val Fragment.iv_music_bg: ImageView get() = requireView().findViewById(R.id.iv_music_bg)
val Fragment.iv_head_b: ImageView get() = requireView().findViewById(R.id.iv_head_b)
/**
 * Other layout packages also declare tv_title on Fragment; which one a caller gets depends on its
 * import, though all look up the same R.id.tv_title.
 */
val Fragment.tv_title: TextView get() = requireView().findViewById(R.id.tv_title)
val Fragment.music_name: TextView get() = requireView().findViewById(R.id.music_name)
val Fragment.music_content: TextView get() = requireView().findViewById(R.id.music_content)
val Fragment.tv_time: TextView get() = requireView().findViewById(R.id.tv_time)
