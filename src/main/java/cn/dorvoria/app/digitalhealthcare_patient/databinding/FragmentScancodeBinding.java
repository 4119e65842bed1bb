/*
 * Abstract holder for the views and variables of the fragment_scancode layout: it keeps final
 * references to five views and declares two bindable variables, a click handler and a view model.
 * The static inflate and bind methods all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_scancode. When no binding component is given they
 * pass DataBindingUtil.getDefaultComponent(). A concrete subclass implements setClick and
 * setViewmodel, and the getters return whatever those setters last stored, or null before either
 * is called.
 */
package cn.dorvoria.app.digitalhealthcare_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;
import cn.dorvoria.app.digitalhealthcare_patient.R;
import cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.scancode.ScancodeFragment;
import cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state.ScancodeViewModel;

public abstract class FragmentScancodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMenuLeft;

  @NonNull
  public final FrameLayout menuLeft;

  @NonNull
  public final TextView tvEnterserialnumber;

  @NonNull
  public final ImageView tvFlash;

  @NonNull
  public final ZXingView zxingview;

  /**
   * Read by the subclass's view callbacks at the moment of a tap, so while it is null taps on the
   * bound views call nothing.
   */
  @Bindable
  protected ScancodeFragment.ProxyClick mClick;

  @Bindable
  protected ScancodeViewModel mViewmodel;

  /**
   * The subclass finds the views in the inflated layout and passes them in here; _localFieldCount
   * goes straight to ViewDataBinding.
   */
  protected FragmentScancodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMenuLeft, FrameLayout menuLeft, TextView tvEnterserialnumber, ImageView tvFlash,
      ZXingView zxingview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMenuLeft = ivMenuLeft;
    this.menuLeft = menuLeft;
    this.tvEnterserialnumber = tvEnterserialnumber;
    this.tvFlash = tvFlash;
    this.zxingview = zxingview;
  }

  public abstract void setClick(@Nullable ScancodeFragment.ProxyClick click);

  public abstract void setViewmodel(@Nullable ScancodeViewModel viewmodel);

  @Nullable
  public ScancodeViewModel getViewmodel() {
    return mViewmodel;
  }

  @Nullable
  public ScancodeFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentScancodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, LayoutInflater uses root only for layout parameters and does not
    // add the new view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScancodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScancodeBinding>inflateInternal(inflater, R.layout.fragment_scancode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScancodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScancodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScancodeBinding>inflateInternal(inflater, R.layout.fragment_scancode, null, false, component);
  }

  public static FragmentScancodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScancodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_scancode, because the binding
    // type is chosen by that layout id.
    return (FragmentScancodeBinding)bind(component, view, R.layout.fragment_scancode);
  }
}
