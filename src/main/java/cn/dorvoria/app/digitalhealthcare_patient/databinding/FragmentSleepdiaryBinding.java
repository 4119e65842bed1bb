/*
 * Abstract holder for the fragment_sleepdiary layout that exposes a single WebView and declares no
 * bindable variables. Its static inflate methods end in ViewDataBinding.inflateInternal, and its
 * bind methods end in ViewDataBinding.bind, all with R.layout.fragment_sleepdiary. When no
 * component is given they use DataBindingUtil's default one.
 */
package cn.dorvoria.app.digitalhealthcare_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dorvoria.app.digitalhealthcare_patient.R;

public abstract class FragmentSleepdiaryBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  /**
   * The subclass finds the WebView in the inflated layout and passes it in; it is stored once and
   * never replaced.
   */
  protected FragmentSleepdiaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static FragmentSleepdiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSleepdiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // parameters, as with LayoutInflater.
    return ViewDataBinding.<FragmentSleepdiaryBinding>inflateInternal(inflater, R.layout.fragment_sleepdiary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSleepdiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSleepdiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view comes back detached and without parent layout parameters.
    return ViewDataBinding.<FragmentSleepdiaryBinding>inflateInternal(inflater, R.layout.fragment_sleepdiary, null, false, component);
  }

  public static FragmentSleepdiaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSleepdiaryBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast holds only when that view came from
    // fragment_sleepdiary.
    return (FragmentSleepdiaryBinding)bind(component, view, R.layout.fragment_sleepdiary);
  }
}
