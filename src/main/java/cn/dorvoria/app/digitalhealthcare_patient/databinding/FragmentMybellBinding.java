package cn.dorvoria.app.digitalhealthcare_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dorvoria.app.digitalhealthcare_patient.R;

import com.suke.widget.SwitchButton;

/**
 * Holds the fragment_mybell views, two of them SwitchButton widgets from com.suke.widget. Each
 * field is set once in the constructor and is typed non-null.
 */
public abstract class FragmentMybellBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final SwitchButton ivSleeping;

  @NonNull
  public final SwitchButton ivWeakUp;

  @NonNull
  public final LinearLayout llNotib;

  @NonNull
  public final LinearLayout llTib;

  @NonNull
  public final TextView tvBedTime;

  @NonNull
  public final TextView tvSleepTill;

  @NonNull
  public final TextView tvTib;

  @NonNull
  public final TextView tvWeakUpTill;

  @NonNull
  public final TextView tvWeakUpTime;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The view parameters
   * arrive in the same order as the fields.
   */
  protected FragmentMybellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout contentView, SwitchButton ivSleeping, SwitchButton ivWeakUp,
      LinearLayout llNotib, LinearLayout llTib, TextView tvBedTime, TextView tvSleepTill,
      TextView tvTib, TextView tvWeakUpTill, TextView tvWeakUpTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.ivSleeping = ivSleeping;
    this.ivWeakUp = ivWeakUp;
    this.llNotib = llNotib;
    this.llTib = llTib;
    this.tvBedTime = tvBedTime;
    this.tvSleepTill = tvSleepTill;
    this.tvTib = tvTib;
    this.tvWeakUpTill = tvWeakUpTill;
    this.tvWeakUpTime = tvWeakUpTime;
  }

  @NonNull
  public static FragmentMybellBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentMybellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<FragmentMybellBinding>inflateInternal(inflater, R.layout.fragment_mybell, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMybellBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentMybellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachToRoot: the view is neither attached nor given a
    // container's layout params.
    return ViewDataBinding.<FragmentMybellBinding>inflateInternal(inflater, R.layout.fragment_mybell, null, false, component);
  }

  public static FragmentMybellBinding bind(@NonNull View view) {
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
  public static FragmentMybellBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_mybell layout that is already inflated.
    return (FragmentMybellBinding)bind(component, view, R.layout.fragment_mybell);
  }
}
