/*
 * Exposes the analysis report layout's views as typed fields: an AAChartView chart, an ArcSeekBar,
 * two text views and four container layouts. Instances come from the static inflate methods or
 * from bind on a view that is already inflated. All of these resolve the same layout resource and
 * fill in the default data-binding component when none is given. The implementing subclass in this
 * package pulls the views out of the inflated hierarchy by array slot and passes them to the
 * protected constructor.
 */
package cn.dorvoria.app.digitalhealthcare_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dorvoria.app.digitalhealthcare_patient.R;
import cn.dorvoria.app.digitalhealthcare_patient.weight.ArcSeekBar;

import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;

public abstract class FragmentAnalysisreportBinding extends ViewDataBinding {
  @NonNull
  public final AAChartView aaChartView1;

  @NonNull
  public final LinearLayout dateView;

  @NonNull
  public final FrameLayout ffLeft;

  @NonNull
  public final FrameLayout ffRight;

  @NonNull
  public final LinearLayout llName1;

  @NonNull
  public final ArcSeekBar progressView;

  @NonNull
  public final TextView tvStage;

  @NonNull
  public final TextView tvStageTime;

  /**
   * The implementing subclass passes views by position, so the parameter order must match the
   * order in which it casts its binding slots; reordering parameters here means changing that call
   * as well.
   */
  protected FragmentAnalysisreportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AAChartView aaChartView1, LinearLayout dateView, FrameLayout ffLeft,
      FrameLayout ffRight, LinearLayout llName1, ArcSeekBar progressView, TextView tvStage,
      TextView tvStageTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aaChartView1 = aaChartView1;
    this.dateView = dateView;
    this.ffLeft = ffLeft;
    this.ffRight = ffRight;
    this.llName1 = llName1;
    this.progressView = progressView;
    this.tvStage = tvStage;
    this.tvStageTime = tvStageTime;
  }

  @NonNull
  public static FragmentAnalysisreportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated root is added to root
    // or whether root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnalysisreportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAnalysisreportBinding>inflateInternal(inflater, R.layout.fragment_analysisreport, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAnalysisreportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnalysisreportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentAnalysisreportBinding>inflateInternal(inflater, R.layout.fragment_analysisreport, null, false, component);
  }

  public static FragmentAnalysisreportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnalysisreportBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view that already shows this layout, instead of inflating a new one.
    return (FragmentAnalysisreportBinding)bind(component, view, R.layout.fragment_analysisreport);
  }
}
