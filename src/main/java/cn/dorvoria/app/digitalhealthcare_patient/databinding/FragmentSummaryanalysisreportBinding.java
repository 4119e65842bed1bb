/*
 * Typed view holder for the summary analysis report layout. The inflate overloads build it from a
 * LayoutInflater, and the bind overloads attach it to a view already inflated from that layout.
 * Both paths fill the five final view fields once, through the protected constructor. Overloads
 * without a component pass DataBindingUtil's default component on to the deprecated overloads,
 * which do the work.
 */
package cn.dorvoria.app.digitalhealthcare_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dorvoria.app.digitalhealthcare_patient.R;
import cn.dorvoria.app.digitalhealthcare_patient.weight.ArcSeekBar;

import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;

/**
 * Holds the five views of fragment_summaryanalysisreport that have ids; there are no bindable
 * variables.
 */
public abstract class FragmentSummaryanalysisreportBinding extends ViewDataBinding {
  @NonNull
  public final AAChartView aaChartView;

  @NonNull
  public final ArcSeekBar progressView;

  @NonNull
  public final TextView tvBell;

  @NonNull
  public final TextView tvStage;

  @NonNull
  public final TextView tvTime;

  /**
   * Only a subclass calls this, with views it has already found by id. _localFieldCount is the
   * number of observed fields the binding tracks.
   */
  protected FragmentSummaryanalysisreportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AAChartView aaChartView, ArcSeekBar progressView, TextView tvBell, TextView tvStage, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aaChartView = aaChartView;
    this.progressView = progressView;
    this.tvBell = tvBell;
    this.tvStage = tvStage;
    this.tvTime = tvTime;
  }

  @NonNull
  public static FragmentSummaryanalysisreportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params. With true, the inflated views are
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSummaryanalysisreportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // DataBindingUtil inflates fragment_summaryanalysisreport and hands back its binding, typed as
    // this class.
    return ViewDataBinding.<FragmentSummaryanalysisreportBinding>inflateInternal(inflater, R.layout.fragment_summaryanalysisreport, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSummaryanalysisreportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSummaryanalysisreportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and nothing is attached, so the caller must add the returned root view to
    // a container.
    return ViewDataBinding.<FragmentSummaryanalysisreportBinding>inflateInternal(inflater, R.layout.fragment_summaryanalysisreport, null, false, component);
  }

  public static FragmentSummaryanalysisreportBinding bind(@NonNull View view) {
    // The default component stays null unless DataBindingUtil.setDefaultComponent was called.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts to this type, so the view must come from fragment_summaryanalysisreport.
   */
  @Deprecated
  public static FragmentSummaryanalysisreportBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSummaryanalysisreportBinding)bind(component, view, R.layout.fragment_summaryanalysisreport);
  }
}
