/*
 * Holds typed references to the views of the serial-number entry layout, plus the two layout
 * variables the layout reads: a ProxyClick handler and a ScancodeViewModel. The static inflate
 * methods build R.layout.fragment_enterserialnumber from scratch, and the bind methods attach to a
 * view of that layout that is already inflated. Both return an instance of a concrete subclass,
 * because the setters here are abstract. A caller inflates or binds first and then sets the click
 * handler, so the layout's click callbacks have a target.
 */
package cn.dorvoria.app.digitalhealthcare_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dorvoria.app.digitalhealthcare_patient.R;
import cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.enterserialnumber.EnterSerialNumberFragment;
import cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state.ScancodeViewModel;

public abstract class FragmentEnterserialnumberBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEnterserialnumber;

  @NonNull
  public final TextView loginSub;

  @NonNull
  public final TextView tvEnterserialnumber;

  @NonNull
  public final TextView tvScancode;

  /**
   * Only the concrete setters write these backing fields; the getters return them unchanged, and
   * either one may be null until a caller sets it.
   */
  @Bindable
  protected EnterSerialNumberFragment.ProxyClick mClick;

  @Bindable
  protected ScancodeViewModel mViewmodel;

  /**
   * The view arguments come from the mapped view tree and are stored unchanged. _localFieldCount
   * is passed through to ViewDataBinding, which tracks that many observable fields.
   */
  protected FragmentEnterserialnumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etEnterserialnumber, TextView loginSub,
      TextView tvEnterserialnumber, TextView tvScancode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEnterserialnumber = etEnterserialnumber;
    this.loginSub = loginSub;
    this.tvEnterserialnumber = tvEnterserialnumber;
    this.tvScancode = tvScancode;
  }

  /**
   * Abstract so the concrete binding can also mark its dirty state and schedule a rebind when the
   * handler changes.
   */
  public abstract void setClick(@Nullable EnterSerialNumberFragment.ProxyClick Click);

  @Nullable
  public ScancodeViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setViewmodel(@Nullable ScancodeViewModel Viewmodel);

  @Nullable
  public EnterSerialNumberFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentEnterserialnumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterserialnumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when false, root only
    // supplies layout params for the returned view.
    return ViewDataBinding.<FragmentEnterserialnumberBinding>inflateInternal(inflater, R.layout.fragment_enterserialnumber, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnterserialnumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterserialnumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root view has no parent and no
    // container layout params.
    return ViewDataBinding.<FragmentEnterserialnumberBinding>inflateInternal(inflater, R.layout.fragment_enterserialnumber, null, false, component);
  }

  public static FragmentEnterserialnumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnterserialnumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated fragment_enterserialnumber layout, otherwise the
    // cast to this type cannot succeed.
    return (FragmentEnterserialnumberBinding)bind(component, view, R.layout.fragment_enterserialnumber);
  }
}
