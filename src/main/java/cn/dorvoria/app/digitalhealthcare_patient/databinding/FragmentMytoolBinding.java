/*
 * Gives typed access to the fragment_mytool layout: three SwitchButton toggles and two TextViews.
 * The static inflate overloads build a new view hierarchy from that layout, and the bind overloads
 * wrap a hierarchy that already exists. Every overload ends in a ViewDataBinding call that carries
 * R.layout.fragment_mytool, using the default binding component unless the caller passes one. The
 * view fields are final and assigned once in the constructor, so each instance stays tied to the
 * views of a single hierarchy.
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

import com.suke.widget.SwitchButton;

public abstract class FragmentMytoolBinding extends ViewDataBinding {
  @NonNull
  public final SwitchButton ivSleeping;

  @NonNull
  public final SwitchButton ivTask;

  @NonNull
  public final SwitchButton ivWeakUp;

  @NonNull
  public final TextView tvSleeping;

  @NonNull
  public final TextView tvWeakUp;

  protected FragmentMytoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchButton ivSleeping, SwitchButton ivTask, SwitchButton ivWeakUp, TextView tvSleeping,
      TextView tvWeakUp) {
    // The base class keeps the component, the root view and the count of observed local fields;
    // the subclass's view references are assigned only after it has run.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSleeping = ivSleeping;
    this.ivTask = ivTask;
    this.ivWeakUp = ivWeakUp;
    this.tvSleeping = tvSleeping;
    this.tvWeakUp = tvWeakUp;
  }

  @NonNull
  public static FragmentMytoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated views are added to root; with false, root only supplies
    // layout parameters and the caller attaches the views later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMytoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal passes the fixed layout id to DataBindingUtil, which inflates the layout and
    // returns the binding instance for it.
    return ViewDataBinding.<FragmentMytoolBinding>inflateInternal(inflater, R.layout.fragment_mytool, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMytoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMytoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached hierarchy whose root has no layout
    // parameters from a container.
    return ViewDataBinding.<FragmentMytoolBinding>inflateInternal(inflater, R.layout.fragment_mytool, null, false, component);
  }

  public static FragmentMytoolBinding bind(@NonNull View view) {
    // Wraps views that were already inflated from fragment_mytool instead of inflating new ones,
    // again with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMytoolBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding; the cast is needed to expose this layout's
    // fields and relies on the lookup using fragment_mytool's id.
    return (FragmentMytoolBinding)bind(component, view, R.layout.fragment_mytool);
  }
}
