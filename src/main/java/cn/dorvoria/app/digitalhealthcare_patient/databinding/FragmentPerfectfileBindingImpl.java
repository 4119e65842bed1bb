/*
 * Binds six picker TextViews to the StringObservableField desc values of PerfectFileViewModel and
 * forwards taps on them, on toSave and on toMain to a PerfectFileFragment.ProxyClick. Setters and
 * field changes OR bits into mDirtyFlags, and requestRebind schedules executeBindings. That pass
 * takes and clears the flags under a lock, rereads only the desc fields whose own bit, the
 * viewmodel bit or the full bit is set, re-registers them for change events and sets their text.
 * The eight click listeners are built once in the constructor, attached only on a full
 * invalidation, and routed through _internalCallbackOnClick by source id.
 */
package cn.dorvoria.app.digitalhealthcare_patient.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.dorvoria.app.digitalhealthcare_patient.R;
import cn.dorvoria.app.digitalhealthcare_patient.generated.callback.OnClickListener;
import cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.perfectinformation.PerfectFileFragment;
import cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state.PerfectFileViewModel;

import me.hgj.jetpackmvvm.callback.databind.StringObservableField;

/**
 * Shows the six health-file choices from the view model's desc fields and wires their rows, the
 * save button and the skip link to PerfectFileFragment.ProxyClick, told apart by source id.
 */
public class FragmentPerfectfileBindingImpl extends FragmentPerfectfileBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 9 to 11 come after the root (slot 0), the six pickers (1 to 6), save (7) and skip (8).
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll, 9);
    sViewsWithIds.put(R.id.loginSub, 10);
    sViewsWithIds.put(R.id.editText, 11);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final TextView mRecentHealthView;
  @NonNull
  private final TextView mMedicationView;
  @NonNull
  private final TextView mInsomniaYearView;
  @NonNull
  private final TextView mInsomniaTypeView;
  @NonNull
  private final TextView mHistoryDrugView;
  @NonNull
  private final TextView mHealthHabitView;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback1;
  @Nullable
  private final View.OnClickListener mCallback2;
  @Nullable
  private final View.OnClickListener mCallback3;
  @Nullable
  private final View.OnClickListener mCallback4;
  @Nullable
  private final View.OnClickListener mCallback5;
  @Nullable
  private final View.OnClickListener mCallback6;
  @Nullable
  private final View.OnClickListener mCallback7;
  @Nullable
  private final View.OnClickListener mCallback8;

  public FragmentPerfectfileBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twelve slots: the root, six pickers, two buttons and the three ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentPerfectfileBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 6 observed fields: the desc of each picker, local ids 0 to 5.
    super(bindingComponent, root, 6
        , (EditText) bindings[11]
        , (LinearLayout) bindings[9]
        , (FrameLayout) bindings[10]
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.mRecentHealthView = (TextView) bindings[1];
    this.mRecentHealthView.setTag(null);
    this.mMedicationView = (TextView) bindings[2];
    this.mMedicationView.setTag(null);
    this.mInsomniaYearView = (TextView) bindings[3];
    this.mInsomniaYearView.setTag(null);
    this.mInsomniaTypeView = (TextView) bindings[4];
    this.mInsomniaTypeView.setTag(null);
    this.mHistoryDrugView = (TextView) bindings[5];
    this.mHistoryDrugView.setTag(null);
    this.mHealthHabitView = (TextView) bindings[6];
    this.mHealthHabitView.setTag(null);
    // Views that carry binding expressions were found by their layout tag, which is cleared here;
    // slots 9 to 11 were found by id.
    this.toMain.setTag(null);
    this.toSave.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    mCallback2 = new OnClickListener(this, 2);
    mCallback3 = new OnClickListener(this, 3);
    mCallback4 = new OnClickListener(this, 4);
    mCallback5 = new OnClickListener(this, 5);
    mCallback6 = new OnClickListener(this, 6);
    mCallback7 = new OnClickListener(this, 7);
    mCallback8 = new OnClickListener(this, 8);
    // Called last, so the first pass sees the listeners already built.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x100 alone satisfies every mask in executeBindings, since 0x1bf and each of 0x181 to
      // 0x1a0 include it, so all six texts are reread and all listeners attached; any pending
      // field bits it overwrites are covered by this.
      mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Ids 1 and 3 are the click and viewmodel variable ids; any other id returns false, telling
    // the caller this layout has no such variable. A value of the wrong type makes the cast throw
    // ClassCastException.
    boolean variableSet = true;
    if (1 == variableId) {
      setClick((PerfectFileFragment.ProxyClick) variable);
    }
    else if (3 == variableId) {
      setViewmodel((PerfectFileViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClick(@Nullable PerfectFileFragment.ProxyClick Click) {
    this.mClick = Click;
    synchronized(this) {
      // No view reads click during binding; the listeners look it up when tapped.
      mDirtyFlags |= 0x40L;
    }
    // Notifies observers of this binding that click changed; the pass that requestRebind schedules
    // only clears the 0x40 bit.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  public void setViewmodel(@Nullable PerfectFileViewModel Viewmodel) {
    // A null viewmodel is allowed: executeBindings then registers null for all six fields and sets
    // each text to null.
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids 0 to 5 are the desc fields registered in executeBindings, in picker order.
    switch (localFieldId) {
      case 0 :
        // Each case passes its picker's bit: local id 0 sets 0x1 for recentHealthDesc, and so on
        // up to id 5, which sets 0x20 for healthHabitDesc.
        return onChangeViewmodelDesc(fieldId, 0x1L);
      case 1 :
        return onChangeViewmodelDesc(fieldId, 0x2L);
      case 2 :
        return onChangeViewmodelDesc(fieldId, 0x4L);
      case 3 :
        return onChangeViewmodelDesc(fieldId, 0x8L);
      case 4 :
        return onChangeViewmodelDesc(fieldId, 0x10L);
      case 5 :
        return onChangeViewmodelDesc(fieldId, 0x20L);
    }
    return false;
  }
  private boolean onChangeViewmodelDesc(int fieldId, long flag) {
    // Only fieldId 0, the whole-object change that an observable field reports on set, marks the
    // picker dirty. Returning true makes the library schedule a rebind; any other id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= flag;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These start as null, so a missing field leaves its value null; a view receives it only when
    // its own mask also matches below.
    String viewmodelRecentHealthDescGet = null;
    String viewmodelMedicationDescGet = null;
    String viewmodelInsomniaYearDescGet = null;
    String viewmodelInsomniaTypeDescGet = null;
    String viewmodelHistoryDrugDescGet = null;
    String viewmodelHealthHabitDescGet = null;
    // Reading mViewmodel once keeps the whole pass on one object even if setViewmodel runs
    // meanwhile.
    PerfectFileViewModel viewmodel = mViewmodel;

    // Each picker text is reread on a full invalidation (0x100), a new viewmodel (0x80) or a
    // change of its own field; a new click (0x40) needs no view update.
    if ((dirtyFlags & 0x1bfL) != 0) {
      // Example: after medicationDesc is set, the flags are 0x2. Since 0x2 & 0x1bf is nonzero but
      // 0x2 & 0x181 is 0, only the 0x182 block runs and only mMedicationView is updated.
      if ((dirtyFlags & 0x181L) != 0) {
        StringObservableField viewmodelRecentHealthDesc = null;
        if (viewmodel != null) {
          // read viewmodel.recentHealthDesc
          viewmodelRecentHealthDesc = viewmodel.getRecentHealthDesc();
        }
        // Registers the current field under local id 0, replacing whatever was watched before;
        // with a null viewmodel it stops watching, so changes from an old model no longer arrive.
        updateRegistration(0, viewmodelRecentHealthDesc);
        if (viewmodelRecentHealthDesc != null) {
          viewmodelRecentHealthDescGet = viewmodelRecentHealthDesc.get();
        }
      }
      // The other five blocks follow the same pattern: each mask is 0x180 plus that picker's own
      // bit, from 0x2 to 0x20.
      if ((dirtyFlags & 0x182L) != 0) {
        StringObservableField viewmodelMedicationDesc = null;
        if (viewmodel != null) {
          // read viewmodel.medicationDesc
          viewmodelMedicationDesc = viewmodel.getMedicationDesc();
        }
        updateRegistration(1, viewmodelMedicationDesc);
        if (viewmodelMedicationDesc != null) {
          viewmodelMedicationDescGet = viewmodelMedicationDesc.get();
        }
      }
      if ((dirtyFlags & 0x184L) != 0) {
        StringObservableField viewmodelInsomniaYearDesc = null;
        if (viewmodel != null) {
          // read viewmodel.insomniaYearDesc
          viewmodelInsomniaYearDesc = viewmodel.getInsomniaYearDesc();
        }
        updateRegistration(2, viewmodelInsomniaYearDesc);
        if (viewmodelInsomniaYearDesc != null) {
          viewmodelInsomniaYearDescGet = viewmodelInsomniaYearDesc.get();
        }
      }
      if ((dirtyFlags & 0x188L) != 0) {
        StringObservableField viewmodelInsomniaTypeDesc = null;
        if (viewmodel != null) {
          // read viewmodel.insomniaTypeDesc
          viewmodelInsomniaTypeDesc = viewmodel.getInsomniaTypeDesc();
        }
        updateRegistration(3, viewmodelInsomniaTypeDesc);
        if (viewmodelInsomniaTypeDesc != null) {
          viewmodelInsomniaTypeDescGet = viewmodelInsomniaTypeDesc.get();
        }
      }
      if ((dirtyFlags & 0x190L) != 0) {
        StringObservableField viewmodelHistoryDrugDesc = null;
        if (viewmodel != null) {
          // read viewmodel.historyDrugDesc
          viewmodelHistoryDrugDesc = viewmodel.getHistoryDrugDesc();
        }
        updateRegistration(4, viewmodelHistoryDrugDesc);
        if (viewmodelHistoryDrugDesc != null) {
          viewmodelHistoryDrugDescGet = viewmodelHistoryDrugDesc.get();
        }
      }
      if ((dirtyFlags & 0x1a0L) != 0) {
        StringObservableField viewmodelHealthHabitDesc = null;
        if (viewmodel != null) {
          // read viewmodel.healthHabitDesc
          viewmodelHealthHabitDesc = viewmodel.getHealthHabitDesc();
        }
        updateRegistration(5, viewmodelHealthHabitDesc);
        if (viewmodelHealthHabitDesc != null) {
          viewmodelHealthHabitDescGet = viewmodelHealthHabitDesc.get();
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x181L) != 0) {
      // Text is applied only after all reads; TextViewBindingAdapter.setText skips the update when
      // the shown text is already equal.
      TextViewBindingAdapter.setText(this.mRecentHealthView, viewmodelRecentHealthDescGet);
    }
    if ((dirtyFlags & 0x182L) != 0) {
      TextViewBindingAdapter.setText(this.mMedicationView, viewmodelMedicationDescGet);
    }
    if ((dirtyFlags & 0x184L) != 0) {
      TextViewBindingAdapter.setText(this.mInsomniaYearView, viewmodelInsomniaYearDescGet);
    }
    if ((dirtyFlags & 0x188L) != 0) {
      TextViewBindingAdapter.setText(this.mInsomniaTypeView, viewmodelInsomniaTypeDescGet);
    }
    if ((dirtyFlags & 0x190L) != 0) {
      TextViewBindingAdapter.setText(this.mHistoryDrugView, viewmodelHistoryDrugDescGet);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {
      TextViewBindingAdapter.setText(this.mHealthHabitView, viewmodelHealthHabitDescGet);
    }
    if ((dirtyFlags & 0x100L) != 0) {
      // The listeners never change, so they are attached only on the full-invalidation bit, not on
      // every field change.
      this.mRecentHealthView.setOnClickListener(mCallback1);
      this.mMedicationView.setOnClickListener(mCallback2);
      this.mInsomniaYearView.setOnClickListener(mCallback3);
      this.mInsomniaTypeView.setOnClickListener(mCallback4);
      this.mHistoryDrugView.setOnClickListener(mCallback5);
      this.mHealthHabitView.setOnClickListener(mCallback6);
      this.toSave.setOnClickListener(mCallback7);
      this.toMain.setOnClickListener(mCallback8);
    }
  }
  // Listener Stub Implementations
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    PerfectFileFragment.ProxyClick click = mClick;
    // An unknown source id matches no case and does nothing; a null click drops the tap.
    switch(sourceId) {
      // Ids 1 to 6 are the pickers in slot order, 7 is toSave and 8 is toMain, matching the
      // listeners attached in executeBindings.
      case 1: {
        // mClick is read at tap time, so a click set after the listeners are attached still takes
        // effect without a rebind.
        if (click != null) {
          click.recentHealth();
        }
        break;
      }
      case 2: {
        if (click != null) {
          click.medication();
        }
        break;
      }
      case 3: {
        if (click != null) {
          click.insomniaYear();
        }
        break;
      }
      case 4: {
        if (click != null) {
          click.insomniaType();
        }
        break;
      }
      case 5: {
        if (click != null) {
          click.historyDrug();
        }
        break;
      }
      case 6: {
        if (click != null) {
          click.healthHabit();
        }
        break;
      }
      case 7: {
        if (click != null) {
          click.save();
        }
        break;
      }
      case 8: {
        if (click != null) {
          click.openMain();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewmodel.recentHealthDesc
      flag 1 (0x2L): viewmodel.medicationDesc
      flag 2 (0x4L): viewmodel.insomniaYearDesc
      flag 3 (0x8L): viewmodel.insomniaTypeDesc
      flag 4 (0x10L): viewmodel.historyDrugDesc
      flag 5 (0x20L): viewmodel.healthHabitDesc
      flag 6 (0x40L): click
      flag 7 (0x80L): viewmodel
      flag 8 (0x100L): null
    flag mapping end*/
}
