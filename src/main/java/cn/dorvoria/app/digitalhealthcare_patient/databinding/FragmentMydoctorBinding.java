package cn.dorvoria.app.digitalhealthcare_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dorvoria.app.digitalhealthcare_patient.R;

/**
 * Holds three fragment_mydoctor views, each set once in the constructor and typed non-null.
 */
public abstract class FragmentMydoctorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDoctor;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvName;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The view parameters
   * follow the field order.
   */
  protected FragmentMydoctorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDoctor, TextView tvHospital, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDoctor = ivDoctor;
    this.tvHospital = tvHospital;
    this.tvName = tvName;
  }

  @NonNull
  public static FragmentMydoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for 2 reasons.
   * <ul>
   *     <li>Most of the usages will be by passing null.</li>
   *     <li>Second version does not actually override the first one and adding a second method
   *     causes a java compiler warning which might confuse some users.</li>
   * </ul>
   * @deprecated use
   * {@link #inflate(LayoutInflater, ViewGroup , boolean )} instead
   */
  @NonNull
  @Deprecated
  public static FragmentMydoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<FragmentMydoctorBinding>inflateInternal(inflater, R.layout.fragment_mydoctor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMydoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for 2 reasons.
   * <ul>
   *     <li>Most of the usages will be by passing null.</li>
   *     <li>Second version does not actually override the first one and adding a second method
   *     causes a java compiler warning which might confuse some users.</li>
   * </ul>
   * @deprecated use
   * {@link #inflate(LayoutInflater )} instead
   */
  @NonNull
  @Deprecated
  public static FragmentMydoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachToRoot: the view is neither attached nor given a
    // container's layout params.
    return ViewDataBinding.<FragmentMydoctorBinding>inflateInternal(inflater, R.layout.fragment_mydoctor, null, false, component);
  }

  public static FragmentMydoctorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for 2 reasons.
   * <ul>
   *     <li>Most of the usages will be by passing null.</li>
   *     <li>Second version does not actually override the first one and adding a second method
   *     causes a java compiler warning which might confuse some users.</li>
   * </ul>
   * @deprecated use
   * {@link #bind(View)} instead
   */
  @Deprecated
  public static FragmentMydoctorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_mydoctor layout that is already inflated.
    return (FragmentMydoctorBinding)bind(component, view, R.layout.fragment_mydoctor);
  }
}
