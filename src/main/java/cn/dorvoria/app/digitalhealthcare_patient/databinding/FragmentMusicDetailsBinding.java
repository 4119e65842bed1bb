package cn.dorvoria.app.digitalhealthcare_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dorvoria.app.digitalhealthcare_patient.R;

/**
 * Holds the fragment_music_details views. Each field is set once in the constructor and is typed
 * non-null.
 */
public abstract class FragmentMusicDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bodyView;

  @NonNull
  public final ImageView ivNextsong;

  @NonNull
  public final ImageView ivOpenlist;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPrevioussong;

  @NonNull
  public final ImageView ivStaue;

  @NonNull
  public final ImageView ivTimeOff;

  @NonNull
  public final RelativeLayout llMenu;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView musicName;

  @NonNull
  public final AppCompatSeekBar seekBarStrokeWidth;

  @NonNull
  public final TextView tvAudioDuration;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeOff;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The view parameters
   * arrive in the same order as the fields.
   */
  protected FragmentMusicDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bodyView, ImageView ivNextsong, ImageView ivOpenlist, ImageView ivPlay,
      ImageView ivPrevioussong, ImageView ivStaue, ImageView ivTimeOff, RelativeLayout llMenu,
      LinearLayout llTime, TextView musicName, AppCompatSeekBar seekBarStrokeWidth,
      TextView tvAudioDuration, TextView tvTime, TextView tvTimeOff) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyView = bodyView;
    this.ivNextsong = ivNextsong;
    this.ivOpenlist = ivOpenlist;
    this.ivPlay = ivPlay;
    this.ivPrevioussong = ivPrevioussong;
    this.ivStaue = ivStaue;
    this.ivTimeOff = ivTimeOff;
    this.llMenu = llMenu;
    this.llTime = llTime;
    this.musicName = musicName;
    this.seekBarStrokeWidth = seekBarStrokeWidth;
    this.tvAudioDuration = tvAudioDuration;
    this.tvTime = tvTime;
    this.tvTimeOff = tvTimeOff;
  }

  @NonNull
  public static FragmentMusicDetailsBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentMusicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<FragmentMusicDetailsBinding>inflateInternal(inflater, R.layout.fragment_music_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMusicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container.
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
  public static FragmentMusicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachToRoot: the view is neither attached nor given a
    // container's layout params.
    return ViewDataBinding.<FragmentMusicDetailsBinding>inflateInternal(inflater, R.layout.fragment_music_details, null, false, component);
  }

  public static FragmentMusicDetailsBinding bind(@NonNull View view) {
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
  public static FragmentMusicDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_music_details layout that is already inflated.
    return (FragmentMusicDetailsBinding)bind(component, view, R.layout.fragment_music_details);
  }
}
