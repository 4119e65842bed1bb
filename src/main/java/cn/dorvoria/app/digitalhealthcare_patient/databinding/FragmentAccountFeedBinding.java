/*
 * Holds typed references to the account feed layout's two text inputs and three text views, and
 * builds instances either by inflating that layout or by binding a view that already shows it. The
 * public one- and three-argument inflate methods and the single-argument bind forward to the
 * overloads that take a component, passing the default data-binding component. Those overloads
 * then hand the layout resource to the base class.
 */
package cn.dorvoria.app.digitalhealthcare_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dorvoria.app.digitalhealthcare_patient.R;

public abstract class FragmentAccountFeedBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final TextView loginSub;

  @NonNull
  public final TextView tvContenSize;

  @NonNull
  public final TextView tvTitleSize;

  /**
   * The views arrive in the same order as the fields and are each assigned once; the superclass
   * receives the component, the root and the observed-field count.
   */
  protected FragmentAccountFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, EditText etTitle, TextView loginSub, TextView tvContenSize,
      TextView tvTitleSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.loginSub = loginSub;
    this.tvContenSize = tvContenSize;
    this.tvTitleSize = tvTitleSize;
  }

  @NonNull
  public static FragmentAccountFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new hierarchy is added under root; when false, root is used
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountFeedBinding>inflateInternal(inflater, R.layout.fragment_account_feed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent and no attaching gives the same result as passing a null root to
    // the three-argument form.
    return ViewDataBinding.<FragmentAccountFeedBinding>inflateInternal(inflater, R.layout.fragment_account_feed, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentAccountFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountFeedBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAccountFeedBinding)bind(component, view, R.layout.fragment_account_feed);
  }
}
