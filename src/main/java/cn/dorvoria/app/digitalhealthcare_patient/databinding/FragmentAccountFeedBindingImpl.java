/*
 * Looks up the feedback form's root and five id'd views once, then only tracks whether a binding
 * pass is due. The public constructor has mapBindings walk the inflated tree into a six-slot
 * array, and the private one casts the slots and hands them up. A single long, read and written
 * under this object's lock, holds the dirty state: invalidateAll sets it and schedules a pass,
 * hasPendingBindings tests it, and executeBindings clears it.
 */
package cn.dorvoria.app.digitalhealthcare_patient.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dorvoria.app.digitalhealthcare_patient.R;

/**
 * Finds the feedback form views of R.layout.fragment_account_feed by id; no expressions.
 */
public class FragmentAccountFeedBindingImpl extends FragmentAccountFeedBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array, so these numbers must match the indices
    // the private constructor reads.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_title, 1);
    sViewsWithIds.put(R.id.tv_title_size, 2);
    sViewsWithIds.put(R.id.et_content, 3);
    sViewsWithIds.put(R.id.tv_conten_size, 4);
    sViewsWithIds.put(R.id.loginSub, 5);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public FragmentAccountFeedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root and the five ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentAccountFeedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow alphabetical id name, not slot order: et_content is slot 3 but comes first.
    super(bindingComponent, root, 0
        , (EditText) bindings[3]
        , (EditText) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Removes the tag that mapBindings used to recognise the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      // The read and the clear happen inside one lock, so an invalidateAll racing this pass still
      // leaves a flag set.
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
