/*
 * Holds typed references to the views of the lead-to-sleep play layout: three ImageViews (ivBg,
 * ivMusicStaue, ivT), an ArcSeekBar progress view, the RelativeLayout rlProgress, and name and
 * time text views. It has no bindable variables, so callers inflate or bind it and then set the
 * views themselves. Inflating and binding both resolve R.layout.fragment_leadtosleepplay through
 * the shared ViewDataBinding helpers.
 */
package cn.dorvoria.app.digitalhealthcare_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dorvoria.app.digitalhealthcare_patient.R;
import cn.dorvoria.app.digitalhealthcare_patient.weight.ArcSeekBar;

public abstract class FragmentLeadtosleepplayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivMusicStaue;

  @NonNull
  public final ImageView ivT;

  @NonNull
  public final ArcSeekBar progressView;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores each view reference unchanged. The fields are final and non-null, so every one of these
   * views must exist in the layout.
   */
  protected FragmentLeadtosleepplayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBg, ImageView ivMusicStaue, ImageView ivT,
      ArcSeekBar progressView, RelativeLayout rlProgress, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivMusicStaue = ivMusicStaue;
    this.ivT = ivT;
    this.progressView = progressView;
    this.rlProgress = rlProgress;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static FragmentLeadtosleepplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLeadtosleepplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when false, root only
    // supplies layout params for the returned view.
    return ViewDataBinding.<FragmentLeadtosleepplayBinding>inflateInternal(inflater, R.layout.fragment_leadtosleepplay, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLeadtosleepplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLeadtosleepplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root has no parent and no container
    // layout params.
    return ViewDataBinding.<FragmentLeadtosleepplayBinding>inflateInternal(inflater, R.layout.fragment_leadtosleepplay, null, false, component);
  }

  public static FragmentLeadtosleepplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLeadtosleepplayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_leadtosleepplay layout, otherwise the cast
    // to this type cannot succeed.
    return (FragmentLeadtosleepplayBinding)bind(component, view, R.layout.fragment_leadtosleepplay);
  }
}
