/*
 * Typed view references for the bell settings layout. It holds two LinearLayouts, two groups of
 * six BellChooseView choices (one group named for sleep and one for waking) and start and end text
 * views. Instances come from the static inflate methods, which build the views from the layout
 * resource, or from bind on a view that already shows it. The methods with no component argument
 * pass the default data-binding component. No bindable variables are declared, so callers work
 * only with the final view fields.
 */
package cn.dorvoria.app.digitalhealthcare_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dorvoria.app.digitalhealthcare_patient.R;
import cn.dorvoria.app.digitalhealthcare_patient.weight.BellChooseView;

public abstract class FragmentBellsettingBinding extends ViewDataBinding {
  /**
   * Container for the sleep group; its sibling field below holds the wake group.
   */
  @NonNull
  public final LinearLayout llSleepPunctuality;

  @NonNull
  public final LinearLayout llWeakUpPunctuality;

  /**
   * The first of six sleep choices: this view plus the ones suffixed 10, 15, 20, 30 and 45.
   */
  @NonNull
  public final BellChooseView sleepPunctuality;

  @NonNull
  public final BellChooseView sleepPunctuality10;

  @NonNull
  public final BellChooseView sleepPunctuality15;

  @NonNull
  public final BellChooseView sleepPunctuality20;

  @NonNull
  public final BellChooseView sleepPunctuality30;

  @NonNull
  public final BellChooseView sleepPunctuality45;

  /**
   * End and start text views; they are passed to the constructor end first, then start.
   */
  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  /**
   * The first of six wake choices: this view plus the ones suffixed 10, 15, 20, 30 and 45.
   */
  @NonNull
  public final BellChooseView weakUpPunctuality;

  @NonNull
  public final BellChooseView weakUpPunctuality10;

  @NonNull
  public final BellChooseView weakUpPunctuality15;

  @NonNull
  public final BellChooseView weakUpPunctuality20;

  @NonNull
  public final BellChooseView weakUpPunctuality30;

  @NonNull
  public final BellChooseView weakUpPunctuality45;

  /**
   * Sixteen views are assigned once each, in parameter order: the two containers, the six sleep
   * choices, the end and start text views, then the six wake choices. A caller that passes them in
   * a different order would give fields the wrong views.
   */
  protected FragmentBellsettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSleepPunctuality, LinearLayout llWeakUpPunctuality,
      BellChooseView sleepPunctuality, BellChooseView sleepPunctuality10,
      BellChooseView sleepPunctuality15, BellChooseView sleepPunctuality20,
      BellChooseView sleepPunctuality30, BellChooseView sleepPunctuality45, TextView tvEnd,
      TextView tvStart, BellChooseView weakUpPunctuality, BellChooseView weakUpPunctuality10,
      BellChooseView weakUpPunctuality15, BellChooseView weakUpPunctuality20,
      BellChooseView weakUpPunctuality30, BellChooseView weakUpPunctuality45) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSleepPunctuality = llSleepPunctuality;
    this.llWeakUpPunctuality = llWeakUpPunctuality;
    this.sleepPunctuality = sleepPunctuality;
    this.sleepPunctuality10 = sleepPunctuality10;
    this.sleepPunctuality15 = sleepPunctuality15;
    this.sleepPunctuality20 = sleepPunctuality20;
    this.sleepPunctuality30 = sleepPunctuality30;
    this.sleepPunctuality45 = sleepPunctuality45;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
    this.weakUpPunctuality = weakUpPunctuality;
    this.weakUpPunctuality10 = weakUpPunctuality10;
    this.weakUpPunctuality15 = weakUpPunctuality15;
    this.weakUpPunctuality20 = weakUpPunctuality20;
    this.weakUpPunctuality30 = weakUpPunctuality30;
    this.weakUpPunctuality45 = weakUpPunctuality45;
  }

  @NonNull
  public static FragmentBellsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; when false, root supplies
    // only layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBellsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource fixes which views exist, so each field here must have a matching view in
    // that layout.
    return ViewDataBinding.<FragmentBellsettingBinding>inflateInternal(inflater, R.layout.fragment_bellsetting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBellsettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBellsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned root still has to be placed in a
    // container by the caller.
    return ViewDataBinding.<FragmentBellsettingBinding>inflateInternal(inflater, R.layout.fragment_bellsetting, null, false, component);
  }

  public static FragmentBellsettingBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout instead of creating new views, using
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBellsettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type; the layout resource named here must be the bell
    // settings layout.
    return (FragmentBellsettingBinding)bind(component, view, R.layout.fragment_bellsetting);
  }
}
