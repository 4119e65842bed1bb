/*
 * Holds typed references to the views of the summary analysis report layout: three AAChartView
 * charts, three LinearLayout containers and two text views. It declares no bindable variables, so
 * a caller inflates or binds it and then works with the view fields directly. The static inflate
 * methods create R.layout.fragment_finally_summaryanalysisreport, optionally under a parent. The
 * bind methods attach to a view of that layout that has already been inflated.
 */
package cn.dorvoria.app.digitalhealthcare_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dorvoria.app.digitalhealthcare_patient.R;

import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;

/**
 * Abstract: a concrete subclass maps the views and supplies the binding pass that ViewDataBinding
 * requires.
 */
public abstract class FragmentFinallySummaryanalysisreportBinding extends ViewDataBinding {
  @NonNull
  public final AAChartView aaChartView1;

  @NonNull
  public final AAChartView aaChartView2;

  @NonNull
  public final AAChartView aaChartView3;

  @NonNull
  public final LinearLayout llName1;

  @NonNull
  public final LinearLayout llName2;

  @NonNull
  public final LinearLayout llName3;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSleepChanges;

  /**
   * Each view argument is stored as given. The fields are final and annotated non-null, so the
   * layout is expected to contain every one of these views.
   */
  protected FragmentFinallySummaryanalysisreportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AAChartView aaChartView1, AAChartView aaChartView2,
      AAChartView aaChartView3, LinearLayout llName1, LinearLayout llName2, LinearLayout llName3,
      TextView tvMore, TextView tvSleepChanges) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aaChartView1 = aaChartView1;
    this.aaChartView2 = aaChartView2;
    this.aaChartView3 = aaChartView3;
    this.llName1 = llName1;
    this.llName2 = llName2;
    this.llName3 = llName3;
    this.tvMore = tvMore;
    this.tvSleepChanges = tvSleepChanges;
  }

  @NonNull
  public static FragmentFinallySummaryanalysisreportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFinallySummaryanalysisreportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when false, root only
    // supplies layout params for the returned view.
    return ViewDataBinding.<FragmentFinallySummaryanalysisreportBinding>inflateInternal(inflater, R.layout.fragment_finally_summaryanalysisreport, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFinallySummaryanalysisreportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFinallySummaryanalysisreportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root has no parent and no container
    // layout params.
    return ViewDataBinding.<FragmentFinallySummaryanalysisreportBinding>inflateInternal(inflater, R.layout.fragment_finally_summaryanalysisreport, null, false, component);
  }

  public static FragmentFinallySummaryanalysisreportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFinallySummaryanalysisreportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, otherwise the cast to this type cannot succeed.
    return (FragmentFinallySummaryanalysisreportBinding)bind(component, view, R.layout.fragment_finally_summaryanalysisreport);
  }
}
