/*
 * Gives typed access to the fourteen views of the fragment_relaxingmusic layout. These are text
 * views for the title, time, name, singer and content; several image views; an ArcSeekBar inside a
 * RelativeLayout; a FrameLayout; and a RecyclerView with a SmartRefreshLayout. It declares no
 * bindable variables, so callers inflate or bind it once and then use the public fields directly.
 * Every inflate and bind overload ends in ViewDataBinding with R.layout.fragment_relaxingmusic.
 * Those without a component argument pass DataBindingUtil's default component.
 */
package cn.dorvoria.app.digitalhealthcare_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorvoria.app.digitalhealthcare_patient.R;
import cn.dorvoria.app.digitalhealthcare_patient.weight.ArcSeekBar;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentRelaxingmusicBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flStaue;

  @NonNull
  public final ImageView ivHeadB;

  @NonNull
  public final ImageView ivMusicBg;

  @NonNull
  public final ImageView ivMusicStaue;

  @NonNull
  public final ImageView ivStaue;

  @NonNull
  public final TextView musicContent;

  @NonNull
  public final TextView musicName;

  @NonNull
  public final TextView musicSinger;

  /**
   * The Impl casts the view with id progress_view to ArcSeekBar, so that id in the layout must be
   * an ArcSeekBar or binding fails with a ClassCastException.
   */
  @NonNull
  public final ArcSeekBar progressView;

  /**
   * Returned as found in the layout; adapter and layout manager are left to the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order must match the order in which the Impl passes its casts; the two
   * TextView-heavy runs make a swapped argument easy to miss because types still line up.
   */
  protected FragmentRelaxingmusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flStaue, ImageView ivHeadB, ImageView ivMusicBg, ImageView ivMusicStaue,
      ImageView ivStaue, TextView musicContent, TextView musicName, TextView musicSinger,
      ArcSeekBar progressView, RecyclerView recyclerView, RelativeLayout rlProgress,
      SmartRefreshLayout smartRefreshLayout, TextView tvTime, TextView tvTitle) {
    // The superclass keeps the binding component, the root and the number of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.flStaue = flStaue;
    this.ivHeadB = ivHeadB;
    this.ivMusicBg = ivMusicBg;
    this.ivMusicStaue = ivMusicStaue;
    this.ivStaue = ivStaue;
    this.musicContent = musicContent;
    this.musicName = musicName;
    this.musicSinger = musicSinger;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.rlProgress = rlProgress;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentRelaxingmusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, giving the same result as the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentRelaxingmusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_relaxingmusic under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<FragmentRelaxingmusicBinding>inflateInternal(inflater, R.layout.fragment_relaxingmusic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRelaxingmusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentRelaxingmusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: parent layout parameters are not applied, and the caller adds the
    // root itself.
    return ViewDataBinding.<FragmentRelaxingmusicBinding>inflateInternal(inflater, R.layout.fragment_relaxingmusic, null, false, component);
  }

  public static FragmentRelaxingmusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentRelaxingmusicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id fragment_relaxingmusic selects this binding type.
    return (FragmentRelaxingmusicBinding)bind(component, view, R.layout.fragment_relaxingmusic);
  }
}
