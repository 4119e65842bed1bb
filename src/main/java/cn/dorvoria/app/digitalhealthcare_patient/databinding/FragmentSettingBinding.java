/*
 * Abstract holder for the fragment_setting layout: it exposes three text views and one bindable
 * click handler. A concrete subclass implements setClick, and getClick returns what was last
 * stored, or null before that. Each inflate and bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_setting, using
 * DataBindingUtil's default component when none is given.
 */
package cn.dorvoria.app.digitalhealthcare_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dorvoria.app.digitalhealthcare_patient.R;
import cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.setting.SettingFragment;

public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCach;

  @NonNull
  public final TextView tvDeleteAllData;

  @NonNull
  public final TextView tvVersion;

  /**
   * The subclass's row listeners read this at tap time; when it is null, taps on the rows call
   * nothing.
   */
  @Bindable
  protected SettingFragment.ProxyClick mClick;

  /**
   * The three text views are found by the subclass and handed in here in the order cache,
   * delete-all, version, which must match the parameter order.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCach, TextView tvDeleteAllData, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCach = tvCach;
    this.tvDeleteAllData = tvDeleteAllData;
    this.tvVersion = tvVersion;
  }

  public abstract void setClick(@Nullable SettingFragment.ProxyClick click);

  @Nullable
  public SettingFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both the three-argument and two-argument inflate variants reach this call, differing only in
    // the parent and attach flag they pass.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root view without parent layout
    // parameters.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_setting, since the layout id picks
    // the binding type.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
