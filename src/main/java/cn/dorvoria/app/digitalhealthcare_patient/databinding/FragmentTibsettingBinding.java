/*
 * Typed holder for the time-in-bed setting layout: two wheels for hours and minutes plus three
 * texts, set once by the subclass through the protected constructor. Callers get it from inflate
 * on a fresh layout, or from bind on a view already inflated from fragment_tibsetting. Overloads
 * without a component delegate using DataBindingUtil's default component.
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

import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;

/**
 * Holds the five views of fragment_tibsetting that have ids; there are no bindable variables.
 */
public abstract class FragmentTibsettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBedTime;

  @NonNull
  public final TextView tvTib;

  @NonNull
  public final TextView tvX;

  @NonNull
  public final OptionWheelLayout wvHours;

  @NonNull
  public final OptionWheelLayout wvMinutes;

  /**
   * Views arrive in the same order as the fields, and the subclass must cast its slots to match.
   */
  protected FragmentTibsettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvBedTime, TextView tvTib, TextView tvX, OptionWheelLayout wvHours, OptionWheelLayout wvMinutes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBedTime = tvBedTime;
    this.tvTib = tvTib;
    this.tvX = tvX;
    this.wvHours = wvHours;
    this.wvMinutes = wvMinutes;
  }

  @NonNull
  public static FragmentTibsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params. attachToRoot decides whether the views are also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTibsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // DataBindingUtil inflates fragment_tibsetting and hands back its binding, typed as this
    // class.
    return ViewDataBinding.<FragmentTibsettingBinding>inflateInternal(inflater, R.layout.fragment_tibsetting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTibsettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTibsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and nothing is attached, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<FragmentTibsettingBinding>inflateInternal(inflater, R.layout.fragment_tibsetting, null, false, component);
  }

  public static FragmentTibsettingBinding bind(@NonNull View view) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts to this type, so the view must come from fragment_tibsetting.
   */
  @Deprecated
  public static FragmentTibsettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTibsettingBinding)bind(component, view, R.layout.fragment_tibsetting);
  }
}
