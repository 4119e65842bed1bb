/*
 * Collects the mybell layout's views into a ten-slot array and passes all of them, root included,
 * to the superclass: a RelativeLayout root, two SwitchButtons, two LinearLayouts and five
 * TextViews. Unlike bindings that keep the root in a private field, this one sends the root up as
 * the first argument. There is no data to bind. The flags under this object's lock are set by
 * invalidateAll, tested by hasPendingBindings and zeroed by executeBindings.
 */
package cn.dorvoria.app.digitalhealthcare_patient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dorvoria.app.digitalhealthcare_patient.R;

/**
 * Binding for fragment_mybell with no variables: it only looks views up; the root is contentView.
 */
public class FragmentMybellBindingImpl extends FragmentMybellBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, found by its layout tag; ids take slots 1 to 9, so the array holds 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_notib, 1);
        sViewsWithIds.put(R.id.ll_tib, 2);
        sViewsWithIds.put(R.id.tv_tib, 3);
        sViewsWithIds.put(R.id.tv_bedTime, 4);
        sViewsWithIds.put(R.id.tv_weakUpTime, 5);
        sViewsWithIds.put(R.id.iv_weakUp, 6);
        sViewsWithIds.put(R.id.tv_weakUp_till, 7);
        sViewsWithIds.put(R.id.iv_sleeping, 8);
        sViewsWithIds.put(R.id.tv_sleep_till, 9);
    }

    public FragmentMybellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMybellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // After the root, arguments run in alphabetical id name, reading slots 8, 6, 1, 2, 4, 9,
        // 3, 7, 5. So tv_weakUp_till (7) precedes tv_weakUpTime (5).
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (com.suke.widget.SwitchButton) bindings[8]
            , (com.suke.widget.SwitchButton) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the layout tag by which mapBindings found the root.
        this.contentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value; bit 0 is the only mapped flag.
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
        boolean variableSet = true;
            // True for any id, with nothing stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // No variables and no expressions: a pass only clears the flags.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The reset happens inside the lock, so a racing invalidateAll is either cleared here
            // or left pending for the next pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
