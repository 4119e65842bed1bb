/*
 * Typed handle on the analysis reports layout: a body container, two text views and a ViewPager2.
 * Callers get one by inflating the layout through the static methods or by binding an existing
 * view. The overloads with no component argument fill in the default data-binding component, and
 * every overload names the same layout resource.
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
import androidx.viewpager2.widget.ViewPager2;

import cn.dorvoria.app.digitalhealthcare_patient.R;

public abstract class FragmentAnalysisreportsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bodyView;

  @NonNull
  public final TextView tvS;

  @NonNull
  public final TextView tvX;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * The four views are assigned once each, in parameter order; the superclass receives the
   * component, the root and the observed-field count.
   */
  protected FragmentAnalysisreportsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bodyView, TextView tvS, TextView tvX,
      ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyView = bodyView;
    this.tvS = tvS;
    this.tvX = tvX;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static FragmentAnalysisreportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the layout joins root's children; when false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnalysisreportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAnalysisreportsBinding>inflateInternal(inflater, R.layout.fragment_analysisreports, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAnalysisreportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnalysisreportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller places the returned root itself.
    return ViewDataBinding.<FragmentAnalysisreportsBinding>inflateInternal(inflater, R.layout.fragment_analysisreports, null, false, component);
  }

  public static FragmentAnalysisreportsBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnalysisreportsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast to this type for the fragment_basicinfo-free analysis reports
    // layout resource named here.
    return (FragmentAnalysisreportsBinding)bind(component, view, R.layout.fragment_analysisreports);
  }
}
