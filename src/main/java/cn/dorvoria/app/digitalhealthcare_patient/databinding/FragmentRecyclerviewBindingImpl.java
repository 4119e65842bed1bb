/*
 * Implements the fragment_recyclerview binding. It collects the root and the views with ids into
 * numbered slots, passes them to the abstract class's fields and tracks pending work in a
 * dirty-flag word. With no variables and no observed fields, a rebind does nothing but forward to
 * the header stub's binding, and only once the stub has been inflated.
 */
package cn.dorvoria.app.digitalhealthcare_patient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dorvoria.app.digitalhealthcare_patient.R;

public class FragmentRecyclerviewBindingImpl extends FragmentRecyclerviewBinding  {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id gets a slot in the array from mapBindings; slot 0 is the root, so ids start at 1,
    // e.g. R.id.recyclerView lands at bindings[4].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_head, 1);
    sViewsWithIds.put(R.id.bodyView, 2);
    sViewsWithIds.put(R.id.smartRefreshLayout, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentRecyclerviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the array size: the root plus the four ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentRecyclerviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed local fields, because the layout binds no observable values.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
        , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[1])
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag after mapping; setRootTag then stores this binding on the root, so a
    // lookup from that view finds it.
    this.mboundView0.setTag(null);
    // Registers this binding as the stub's container, so a binding created when the header
    // inflates is linked to this one.
    this.tvHead.setContainingBinding(this);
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
    // The class holds no bindable fields, so neither id nor value is stored and the result is true
    // for any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags under the same lock that invalidateAll uses, so a concurrent
    // invalidate is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // the stub only has a binding once it has been inflated
    if (tvHead.getBinding() != null) {
        executeBindingsOn(tvHead.getBinding());
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
