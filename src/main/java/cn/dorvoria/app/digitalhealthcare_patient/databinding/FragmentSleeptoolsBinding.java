/*
 * Abstract holder for the fragment_sleeptools layout that exposes three views and declares no
 * bindable variables: a body LinearLayout, a RecyclerView and a SmartRefreshLayout. The static
 * inflate and bind methods all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_sleeptools. When no binding component is given, they pass DataBindingUtil's
 * default component.
 */
package cn.dorvoria.app.digitalhealthcare_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorvoria.app.digitalhealthcare_patient.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentSleeptoolsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bodyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Views arrive from the subclass in the order body, list, refresh layout; they are final, so
   * each binding keeps the same three views for its lifetime.
   */
  protected FragmentSleeptoolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bodyView, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyView = bodyView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentSleeptoolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSleeptoolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated and plain inflate variants reach this call, differing only in the parent,
    // attach flag and component they pass.
    return ViewDataBinding.<FragmentSleeptoolsBinding>inflateInternal(inflater, R.layout.fragment_sleeptools, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSleeptoolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSleeptoolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root has no parent layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<FragmentSleeptoolsBinding>inflateInternal(inflater, R.layout.fragment_sleeptools, null, false, component);
  }

  public static FragmentSleeptoolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSleeptoolsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_sleeptools, because the binding
    // type follows the layout id.
    return (FragmentSleeptoolsBinding)bind(component, view, R.layout.fragment_sleeptools);
  }
}
