/*
 * Binds the basic-info form layout and exposes its views as typed fields. These are the name,
 * phone, fixed-phone, height and weight inputs; the area, inAss, birthday, education, gender and
 * industry text views; and the loginSub text view. It also carries two bindable variables, a
 * PerfectinformationViewModel and the fragment's ProxyClick handler. The static methods inflate
 * the layout or bind an existing view, using the default data-binding component when none is
 * given. A concrete subclass implements the two setters and so decides how a new value reaches the
 * layout.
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
import cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.menu.BasicInfoFragment;
import cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state.PerfectinformationViewModel;

public abstract class FragmentBasicinfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView inArea;

  @NonNull
  public final TextView inAss;

  @NonNull
  public final TextView inBirthday;

  @NonNull
  public final TextView inEducation;

  @NonNull
  public final EditText inFixedPhone;

  @NonNull
  public final TextView inGender;

  @NonNull
  public final EditText inHeight;

  @NonNull
  public final TextView inIndustry;

  @NonNull
  public final EditText inName;

  @NonNull
  public final EditText inPhone;

  @NonNull
  public final EditText inWeight;

  @NonNull
  public final TextView loginSub;

  /**
   * Read by getViewmodel; it stays null until a subclass setter assigns it, so callers of the
   * getter must handle null.
   */
  @Bindable
  protected PerfectinformationViewModel mViewmodel;

  /**
   * Read by getClick; it is null until a subclass setter assigns a handler.
   */
  @Bindable
  protected BasicInfoFragment.ProxyClick mClick;

  /**
   * Twelve views are assigned once each, in parameter order; the subclass must pass them in
   * exactly this order or fields would receive the wrong views.
   */
  protected FragmentBasicinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView inArea, TextView inAss, TextView inBirthday, TextView inEducation,
      EditText inFixedPhone, TextView inGender, EditText inHeight, TextView inIndustry,
      EditText inName, EditText inPhone, EditText inWeight, TextView loginSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inArea = inArea;
    this.inAss = inAss;
    this.inBirthday = inBirthday;
    this.inEducation = inEducation;
    this.inFixedPhone = inFixedPhone;
    this.inGender = inGender;
    this.inHeight = inHeight;
    this.inIndustry = inIndustry;
    this.inName = inName;
    this.inPhone = inPhone;
    this.inWeight = inWeight;
    this.loginSub = loginSub;
  }

  /**
   * Abstract, so the implementing subclass decides how the value is stored and applied; a null
   * argument is permitted.
   */
  public abstract void setViewmodel(@Nullable PerfectinformationViewModel viewmodel);

  @Nullable
  public PerfectinformationViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Abstract, like setViewmodel; passing null is permitted by the annotation.
   */
  public abstract void setClick(@Nullable BasicInfoFragment.ProxyClick click);

  @Nullable
  public BasicInfoFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentBasicinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the form under root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBasicinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBasicinfoBinding>inflateInternal(inflater, R.layout.fragment_basicinfo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBasicinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBasicinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the returned root is detached from any container.
    return ViewDataBinding.<FragmentBasicinfoBinding>inflateInternal(inflater, R.layout.fragment_basicinfo, null, false, component);
  }

  public static FragmentBasicinfoBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBasicinfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBasicinfoBinding)bind(component, view, R.layout.fragment_basicinfo);
  }
}
