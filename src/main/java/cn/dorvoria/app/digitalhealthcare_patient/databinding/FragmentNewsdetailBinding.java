/*
 * Binds the fragment_newsdetail layout to an ImageView, three TextViews and one plain View,
 * exposed as final non-null fields. Callers get an instance in one of two ways: inflating the
 * layout through an inflate overload, with or without a parent, or wrapping an existing hierarchy
 * through bind. The shorter overloads fill in DataBindingUtil's default component and delegate to
 * the deprecated overloads. Those call into ViewDataBinding with R.layout.fragment_newsdetail, so
 * every path resolves against this one layout id.
 */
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

public abstract class FragmentNewsdetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNewIcon;

  @NonNull
  public final TextView tvCont;

  @NonNull
  public final TextView tvNewsTime;

  @NonNull
  public final TextView tvNewsTitle;

  /**
   * Typed only as View, so callers get just the generic View methods on it.
   */
  @NonNull
  public final View view;

  protected FragmentNewsdetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNewIcon, TextView tvCont, TextView tvNewsTime, TextView tvNewsTitle, View view) {
    // The base constructor must run first; the final fields below are then set once and never
    // reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNewIcon = ivNewIcon;
    this.tvCont = tvCont;
    this.tvNewsTime = tvNewsTime;
    this.tvNewsTitle = tvNewsTitle;
    this.view = view;
  }

  @NonNull
  public static FragmentNewsdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new views join root right away or only take their layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this binding can only ever come from fragment_newsdetail.
    return ViewDataBinding.<FragmentNewsdetailBinding>inflateInternal(inflater, R.layout.fragment_newsdetail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses null and false for parent and attach, matching the one-argument overload's detached
    // result.
    return ViewDataBinding.<FragmentNewsdetailBinding>inflateInternal(inflater, R.layout.fragment_newsdetail, null, false, component);
  }

  public static FragmentNewsdetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsdetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic binding returned for the fragment_newsdetail id to this type so its view
    // fields can be used.
    return (FragmentNewsdetailBinding)bind(component, view, R.layout.fragment_newsdetail);
  }
}
