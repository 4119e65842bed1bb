/*
 * Concrete binding for fragment_scancode that sends two taps to the current click handler. The
 * constructor maps the layout into a six-slot array, builds one Kotlin Function0 callback and one
 * View.OnClickListener callback, and calls invalidateAll so that the first executeBindings
 * attaches them. mDirtyFlags records pending work under the object lock. setClick sets 0x1,
 * invalidateAll sets 0x4, and executeBindings takes and clears the bits but installs listeners
 * only when 0x4 is present. Both callbacks read mClick at tap time, so a new handler works without
 * re-attaching listeners.
 */
package cn.dorvoria.app.digitalhealthcare_patient.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;
import cn.dorvoria.app.digitalhealthcare_patient.R;
import cn.dorvoria.app.digitalhealthcare_patient.data.bindadapter.CustomBindAdapter;
import cn.dorvoria.app.digitalhealthcare_patient.generated.callback.Function0;
import cn.dorvoria.app.digitalhealthcare_patient.generated.callback.OnClickListener;
import cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.scancode.ScancodeFragment;
import cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state.ScancodeViewModel;

import kotlin.Unit;

public class FragmentScancodeBindingImpl extends FragmentScancodeBinding implements Function0.Listener, OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array: 3 for the menu container, 4 for the scanner
    // and 5 for the menu icon; mapBindings fills slots 0 to 2 (root, serial text, flash icon) from
    // the layout itself.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.menu_left, 3);
    sViewsWithIds.put(R.id.zxingview, 4);
    sViewsWithIds.put(R.id.iv_menu_left, 5);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  // variables
  @Nullable
  private final kotlin.jvm.functions.Function0 mEnterSerialNumberCallback;
  @Nullable
  private final View.OnClickListener mFlashCallback;

  public FragmentScancodeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: 0 root, 1 serial-number text, 2 flash icon, 3 menu container, 4 scanner, 5 menu
    // icon; the casts below rely on this order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentScancodeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[5]
        , (FrameLayout) bindings[3]
        , (TextView) bindings[1]
        , (ImageView) bindings[2]
        , (ZXingView) bindings[4]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvEnterserialnumber.setTag(null);
    this.tvFlash.setTag(null);
    setRootTag(root);
    // listeners
    mEnterSerialNumberCallback = new Function0(this, 1);
    mFlashCallback = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment, not OR, so any pending bits are replaced by 0x4 alone; nothing is lost
      // because executeBindings acts only on 0x4, which also covers the all-ones initial value.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        // True while any bit is set, including the all-ones start value and a lone 0x1 from
        // setClick that executeBindings will not act on.
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 selects the click handler and id 3 the view model; any other id returns false and
    // changes nothing.
    if (1 == variableId) {
      setClick((ScancodeFragment.ProxyClick) variable);
    }
    else if (3 == variableId) {
      setViewmodel((ScancodeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClick(@Nullable ScancodeFragment.ProxyClick Click) {
    this.mClick = Click;
    synchronized(this) {
      // Sets bit 0x1 and notifies observers of property 1; the rebind it schedules reinstalls
      // nothing, since 0x1 alone fails the 0x4 test in executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  public void setViewmodel(@Nullable ScancodeViewModel Viewmodel) {
    // Only stores the reference: no dirty bit is set, no rebind is scheduled, and executeBindings
    // reads no view-model value.
    this.mViewmodel = Viewmodel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so no field change ever requests
    // a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under one lock means a setter running at the same time either lands
      // before this snapshot or leaves a new bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ScancodeFragment.ProxyClick click = mClick;

    // Example: after construction the flags are 0x4 and both listeners are attached; a later
    // setClick leaves 0x1, and 0x1 & 0x4 = 0, so nothing is reattached.
    if ((dirtyFlags & 0x4L) != 0) {
        // The serial-number text gets the Function0 callback through CustomBindAdapter.setOnClick,
        // while the flash icon takes a plain View.OnClickListener.
        CustomBindAdapter.setOnClick(this.tvEnterserialnumber, mEnterSerialNumberCallback);
        this.tvFlash.setOnClickListener(mFlashCallback);
    }
  }
  // Listener Stub Implementations
  // callback impls
  @SuppressWarnings("unchecked")
  public final Unit _internalCallbackInvoke(int sourceId  ) {
    // localize variables for thread safety
    // click
    ScancodeFragment.ProxyClick click = mClick;
    // click != null
    boolean clickJavaLangObjectNull = false;



    // mClick is copied once into a local so that the null check and the call use the same object
    // even if setClick runs meanwhile; sourceId is not checked because id 1 is the only Function0
    // callback.
    clickJavaLangObjectNull = (click) != (null);
    if (clickJavaLangObjectNull) {


      click.openEnterSerialNumber();
    }
    // A Function0 must return Unit; null is returned here and carries no value for the caller.
    return null;
  }
  // Listener Stub Implementations
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    // click
    ScancodeFragment.ProxyClick click = mClick;
    // click != null
    boolean clickJavaLangObjectNull = false;



    // Id 2 is the only OnClickListener here, so every flash tap goes to openFlashlight when a
    // handler is set and does nothing when it is null.
    clickJavaLangObjectNull = (click) != (null);
    if (clickJavaLangObjectNull) {


      click.openFlashlight();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): click
      flag 1 (0x2L): viewmodel
      flag 2 (0x4L): null
    flag mapping end*/
}
