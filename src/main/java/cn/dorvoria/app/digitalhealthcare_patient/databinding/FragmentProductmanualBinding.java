/*
 * Gives typed access to the views of the fragment_productmanual layout and holds the view-model
 * and click-handler variables that the layout binds to. Callers get an instance from a static
 * inflate or bind method, and each one resolves R.layout.fragment_productmanual through
 * ViewDataBinding. The overloads without a component argument pass DataBindingUtil's default
 * component. A concrete subclass implements the setters, which fill the protected fields that the
 * getters read back.
 */
package cn.dorvoria.app.digitalhealthcare_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dorvoria.app.digitalhealthcare_patient.R;
import cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.productmanual.ProductManualFragment;
import cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state.ProductManualVIewModel;

public abstract class FragmentProductmanualBinding extends ViewDataBinding {
  @NonNull
  public final TextView loginSub;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView view;

  /**
   * Returned unchanged by getViewmodel; only the subclass's setViewmodel writes it.
   */
  @Bindable
  protected ProductManualVIewModel mViewmodel;

  @Bindable
  protected ProductManualFragment.ProxyClick mClick;

  protected FragmentProductmanualBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView loginSub, NestedScrollView nestedScrollView, TextView view) {
    // The view fields are final, so each is assigned here exactly once, from the views the
    // subclass casts.
    super(_bindingComponent, _root, _localFieldCount);
    this.loginSub = loginSub;
    this.nestedScrollView = nestedScrollView;
    this.view = view;
  }

  public abstract void setViewmodel(@Nullable ProductManualVIewModel viewmodel);

  @Nullable
  public ProductManualVIewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setClick(@Nullable ProductManualFragment.ProxyClick click);

  @Nullable
  public ProductManualFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentProductmanualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so callers need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentProductmanualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_productmanual under root, attaching only when attachToRoot is true, and
    // returns the binding matched to that layout id.
    return ViewDataBinding.<FragmentProductmanualBinding>inflateInternal(inflater, R.layout.fragment_productmanual, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductmanualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentProductmanualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach means no parent layout parameters apply, and the caller must
    // add the returned root itself.
    return ViewDataBinding.<FragmentProductmanualBinding>inflateInternal(inflater, R.layout.fragment_productmanual, null, false, component);
  }

  public static FragmentProductmanualBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentProductmanualBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the fragment_productmanual layout id selects this binding type.
    return (FragmentProductmanualBinding)bind(component, view, R.layout.fragment_productmanual);
  }
}
