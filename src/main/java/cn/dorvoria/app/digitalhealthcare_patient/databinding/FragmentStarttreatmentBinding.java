/*
 * Abstract holder for the fragment_starttreatment layout that exposes twelve views and declares no
 * bindable variables. They are eleven text views (two buttons, start and end time and symptom
 * fields with descriptions, a title, a treatment cycle and instructions) and one LinearLayout. The
 * static inflate and bind methods all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_starttreatment, using DataBindingUtil's default
 * component when none is given. Code that uses the binding reads or writes these public final
 * fields directly, since no variables or setters exist here.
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

public abstract class FragmentStarttreatmentBinding extends ViewDataBinding {
  /**
   * Both buttons are TextView fields, so any click handling for them has to be attached by the
   * code that holds this binding.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnStart;

  /**
   * Start and end fields come in matching pairs of time, symptom and description.
   */
  @NonNull
  public final TextView tvEndSymptom;

  @NonNull
  public final TextView tvEndSymptomDescription;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartSymptom;

  @NonNull
  public final TextView tvStartSymptomDescription;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTitle;

  @NonNull
  public final TextView tvTreatmentCycle;

  @NonNull
  public final TextView tvTreatmentInstructions;

  @NonNull
  public final LinearLayout welcomeBaseview;

  /**
   * The twelve views are assigned in parameter order; a subclass that passes them in another order
   * would silently bind the wrong text views, since every one but the last shares the TextView
   * type.
   */
  protected FragmentStarttreatmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, TextView btnStart, TextView tvEndSymptom,
      TextView tvEndSymptomDescription, TextView tvEndTime, TextView tvStartSymptom,
      TextView tvStartSymptomDescription, TextView tvStartTime, TextView tvStartTitle,
      TextView tvTreatmentCycle, TextView tvTreatmentInstructions, LinearLayout welcomeBaseview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnStart = btnStart;
    this.tvEndSymptom = tvEndSymptom;
    this.tvEndSymptomDescription = tvEndSymptomDescription;
    this.tvEndTime = tvEndTime;
    this.tvStartSymptom = tvStartSymptom;
    this.tvStartSymptomDescription = tvStartSymptomDescription;
    this.tvStartTime = tvStartTime;
    this.tvStartTitle = tvStartTitle;
    this.tvTreatmentCycle = tvTreatmentCycle;
    this.tvTreatmentInstructions = tvTreatmentInstructions;
    this.welcomeBaseview = welcomeBaseview;
  }

  @NonNull
  public static FragmentStarttreatmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root supplies only layout parameters when attachToRoot
    // is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStarttreatmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both the plain and deprecated three-parent-argument inflate paths end here with the
    // starttreatment layout id.
    return ViewDataBinding.<FragmentStarttreatmentBinding>inflateInternal(inflater, R.layout.fragment_starttreatment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStarttreatmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStarttreatmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root view without parent layout
    // parameters.
    return ViewDataBinding.<FragmentStarttreatmentBinding>inflateInternal(inflater, R.layout.fragment_starttreatment, null, false, component);
  }

  public static FragmentStarttreatmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStarttreatmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_starttreatment, since the layout id
    // picks the binding type.
    return (FragmentStarttreatmentBinding)bind(component, view, R.layout.fragment_starttreatment);
  }
}
