/*
 * Binds the fragment_perfectfile layout, exposing an EditText, a LinearLayout, a FrameLayout and
 * two TextViews. It also holds two bindable variables: a PerfectFileViewModel and the fragment's
 * ProxyClick handler. The setters are abstract, so the instance that inflate or bind returns
 * supplies the logic that stores each value and refreshes the views. The getters just read the
 * protected fields, which stay null until a setter assigns them. Callers get that instance by
 * inflating the layout or by wrapping an existing view hierarchy; every overload resolves against
 * R.layout.fragment_perfectfile, using the default component unless one is given.
 */
package cn.dorvoria.app.digitalhealthcare_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dorvoria.app.digitalhealthcare_patient.R;
import cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.perfectinformation.PerfectFileFragment;
import cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state.PerfectFileViewModel;

public abstract class FragmentPerfectfileBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final FrameLayout loginSub;

  @NonNull
  public final TextView toMain;

  @NonNull
  public final TextView toSave;

  @Bindable
  protected PerfectFileViewModel mViewmodel;

  /**
   * Holds the click handler that the layout's bindings can call; it follows the same pattern as
   * mViewmodel.
   */
  @Bindable
  protected PerfectFileFragment.ProxyClick mClick;

  protected FragmentPerfectfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, LinearLayout ll, FrameLayout loginSub, TextView toMain, TextView toSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.ll = ll;
    this.loginSub = loginSub;
    this.toMain = toMain;
    this.toSave = toSave;
  }

  /**
   * Abstract so the concrete binding can store the value and schedule the view updates for it;
   * null is accepted.
   */
  public abstract void setViewmodel(@Nullable PerfectFileViewModel viewmodel);

  @Nullable
  public PerfectFileViewModel getViewmodel() {
    // Returns the field as last assigned, or null if setViewmodel has not yet stored a value.
    return mViewmodel;
  }

  /**
   * Works like setViewmodel but for the click handler; null is allowed.
   */
  public abstract void setClick(@Nullable PerfectFileFragment.ProxyClick Click);

  @Nullable
  public PerfectFileFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentPerfectfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPerfectfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_perfectfile through DataBindingUtil and returns the matching binding
    // instance, which is not yet holding a view model or click handler.
    return ViewDataBinding.<FragmentPerfectfileBinding>inflateInternal(inflater, R.layout.fragment_perfectfile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPerfectfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPerfectfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach give a detached root, e.g. for a fragment to return from its
    // view-creation callback.
    return ViewDataBinding.<FragmentPerfectfileBinding>inflateInternal(inflater, R.layout.fragment_perfectfile, null, false, component);
  }

  public static FragmentPerfectfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPerfectfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result; the cast holds because the lookup uses fragment_perfectfile's layout
    // id.
    return (FragmentPerfectfileBinding)bind(component, view, R.layout.fragment_perfectfile);
  }
}
