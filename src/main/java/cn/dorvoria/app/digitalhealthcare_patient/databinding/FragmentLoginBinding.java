package cn.dorvoria.app.digitalhealthcare_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dorvoria.app.digitalhealthcare_patient.R;
import cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.login.LoginFragment;
import cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state.LoginViewModel;

/**
 * Typed references for R.layout.fragment_login, with the click handler and view model variables.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBg2;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView loginSub;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvEncounterProblems;

  @NonNull
  public final TextView tvLearnMore;

  @NonNull
  public final TextView tvDivider;

  @NonNull
  public final TextView tvRegister;

  /**
   * Read only when a view is tapped, so it may be replaced at any time. While null, taps do
   * nothing.
   */
  @Bindable
  protected LoginFragment.ProxyClick mClick;

  /**
   * Source of the phone and code texts and of the clear button's visibility.
   */
  @Bindable
  protected LoginViewModel mViewmodel;

  /**
   * The order follows the subclass's casts: the two EditTexts, three ImageViews, then six
   * TextViews, with the divider before the register title.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etPhone, ImageView ivBg, ImageView ivBg2, ImageView ivCheck,
      TextView loginSub, TextView tvCode, TextView tvEncounterProblems, TextView tvLearnMore,
      TextView tvDivider, TextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivBg = ivBg;
    this.ivBg2 = ivBg2;
    this.ivCheck = ivCheck;
    this.loginSub = loginSub;
    this.tvCode = tvCode;
    this.tvEncounterProblems = tvEncounterProblems;
    this.tvLearnMore = tvLearnMore;
    this.tvDivider = tvDivider;
    this.tvRegister = tvRegister;
  }

  public abstract void setClick(@Nullable LoginFragment.ProxyClick click);

  @Nullable
  public LoginFragment.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated fragment_login layout.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
