/*
 * Declares the typed binding for the fragment_perfectinformation layout. It exposes each bound
 * child view as a public final field and holds the current view model and click handler as
 * bindable state. It also offers static inflate and bind entry points. A concrete subclass
 * supplies the view references through the constructor and implements the two setters, which
 * callers use to change the held state so the subclass can mark views for refresh.
 */
package cn.dorvoria.app.digitalhealthcare_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dorvoria.app.digitalhealthcare_patient.R;
import cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.perfectinformation.PerfectinformationFragment;
import cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state.PerfectinformationViewModel;

public abstract class FragmentPerfectinformationBinding extends ViewDataBinding {

  /**
   * Receives views already located in the inflated hierarchy. The subclass passes them in this
   * fixed order, so reordering the parameters would wire fields to the wrong views.
   * _localFieldCount is the number of observable slots the subclass may register.
   */
  protected FragmentPerfectinformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView inArea, TextView inBirthday, TextView inDoctor,
      TextView inGender, TextView inHospital, EditText inName, TextView inTime, TextView loginSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inArea = inArea;
    this.inBirthday = inBirthday;
    this.inDoctor = inDoctor;
    this.inGender = inGender;
    this.inHospital = inHospital;
    this.inName = inName;
    this.inTime = inTime;
    this.loginSub = loginSub;
  }

  /**
   * Implementations store the handler and schedule a rebind rather than touching views directly.
   */
  public abstract void setClick(PerfectinformationFragment.ProxyClick click);

  public abstract void setViewmodel(PerfectinformationViewModel viewmodel);

  /**
   * Both fields are written by the subclass setters and read back by the getters below. Null is
   * accepted, and the subclass checks for null before using either value.
   */
  @Bindable
  protected PerfectinformationViewModel mViewmodel;

  @Bindable
  protected PerfectinformationFragment.ProxyClick mClick;

  public final TextView inArea;

  public final TextView inBirthday;

  public final TextView inDoctor;

  public final TextView inGender;

  public final TextView inHospital;

  public final EditText inName;

  public final TextView inTime;

  public final TextView loginSub;

  public PerfectinformationViewModel getViewmodel() {
    return mViewmodel;
  }

  public PerfectinformationFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentPerfectinformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPerfectinformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds the binding in one step. When attachToRoot is true, the new
    // view is added to root.
    return ViewDataBinding.<FragmentPerfectinformationBinding>inflateInternal(inflater, R.layout.fragment_perfectinformation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPerfectinformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPerfectinformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<FragmentPerfectinformationBinding>inflateInternal(inflater, R.layout.fragment_perfectinformation, null, false, component);
  }

  public static FragmentPerfectinformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPerfectinformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_perfectinformation.
    return (FragmentPerfectinformationBinding)bind(component, view, R.layout.fragment_perfectinformation);
  }
}
