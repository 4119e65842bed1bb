/*
 * Looks up the twelve treatment screen views (title, symptom texts, cycle, instructions, times,
 * two buttons and a base layout) and hands them to the superclass, keeping only the root here. No
 * variables exist, so the single dirty bit is set by invalidateAll in the constructor and cleared
 * by the next executeBindings pass, which changes no view.
 */
package cn.dorvoria.app.digitalhealthcare_patient.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dorvoria.app.digitalhealthcare_patient.R;

/**
 * Finds the treatment plan views of R.layout.fragment_starttreatment by id; no expressions.
 */
public class FragmentStarttreatmentBindingImpl extends FragmentStarttreatmentBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers index the array from mapBindings and must stay below the size 13 passed in the
    // public constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_start_title, 1);
    sViewsWithIds.put(R.id.tv_startSymptom, 2);
    sViewsWithIds.put(R.id.tv_startSymptomDescription, 3);
    sViewsWithIds.put(R.id.tv_endSymptom, 4);
    sViewsWithIds.put(R.id.tv_endSymptomDescription, 5);
    sViewsWithIds.put(R.id.tv_treatmentCycle, 6);
    sViewsWithIds.put(R.id.tv_treatmentInstructions, 7);
    sViewsWithIds.put(R.id.tv_startTime, 8);
    sViewsWithIds.put(R.id.tv_endTime, 9);
    sViewsWithIds.put(R.id.btn_cancel, 10);
    sViewsWithIds.put(R.id.btn_start, 11);
    sViewsWithIds.put(R.id.welcome_baseview, 12);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public FragmentStarttreatmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Thirteen slots: the root and the twelve ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentStarttreatmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the superclass parameter order, not slot order: bindings[10] is
    // btn_cancel, bindings[1] is tv_start_title and bindings[12] is welcome_baseview. btn_cancel
    // and btn_start are cast to TextView, so in the layout they must be a TextView or a subclass
    // such as Button, or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[9]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[8]
        , (TextView) bindings[1]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (LinearLayout) bindings[12]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tag that mapBindings found the root by; setRootTag then stores this binding on
    // the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit is the whole state; hasPendingBindings reports true from here until
      // executeBindings resets it.
      mDirtyFlags = 0x1L;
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
    // The layout declares no variables, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Nothing is bound: the code fills these views itself.
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
