/*
 * Concrete binding that locates a layout's views through mapBindings, passes sixteen of them to
 * the FragmentBellsettingBinding constructor, and keeps the root RelativeLayout and the slot-1
 * LinearLayout itself. It declares no variables, so its only dirty state is the single bit that
 * invalidateAll sets. requestRebind then leads to executeBindings, which clears the flags without
 * touching any view. The constructor must end with invalidateAll so that hasPendingBindings
 * reports work until the first executeBindings runs.
 */
package cn.dorvoria.app.digitalhealthcare_patient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dorvoria.app.digitalhealthcare_patient.R;

public class FragmentBellsettingBindingImpl extends FragmentBellsettingBinding  {

    /**
     * No included layouts are declared, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each key maps to a fixed slot of the bindings array, and slots 2 to 17 come from this
        // table. Slots 0 and 1 are not listed here; mapBindings resolves them from the views'
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_start, 2);
        sViewsWithIds.put(R.id.ll_sleep_punctuality, 3);
        sViewsWithIds.put(2131362569, 4);
        sViewsWithIds.put(2131362570, 5);
        sViewsWithIds.put(2131362571, 6);
        sViewsWithIds.put(2131362572, 7);
        sViewsWithIds.put(2131362573, 8);
        sViewsWithIds.put(2131362574, 9);
        sViewsWithIds.put(R.id.tv_end, 10);
        sViewsWithIds.put(R.id.ll_weakUp_punctuality, 11);
        sViewsWithIds.put(2131362800, 12);
        sViewsWithIds.put(2131362801, 13);
        sViewsWithIds.put(2131362802, 14);
        sViewsWithIds.put(2131362803, 15);
        sViewsWithIds.put(2131362804, 16);
        sViewsWithIds.put(2131362805, 17);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1 before any
     * binding runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentBellsettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 18-slot array, indexes 0 to 17, which the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentBellsettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, so slot 3 is the first
        // LinearLayout argument and slot 2 the second TextView. The 0 local field count means no
        // observable fields are watched, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (cn.dorvoria.app.digitalhealthcare_patient.weight.BellChooseView) bindings[4]
            , (cn.dorvoria.app.digitalhealthcare_patient.weight.BellChooseView) bindings[5]
            , (cn.dorvoria.app.digitalhealthcare_patient.weight.BellChooseView) bindings[6]
            , (cn.dorvoria.app.digitalhealthcare_patient.weight.BellChooseView) bindings[7]
            , (cn.dorvoria.app.digitalhealthcare_patient.weight.BellChooseView) bindings[8]
            , (cn.dorvoria.app.digitalhealthcare_patient.weight.BellChooseView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (cn.dorvoria.app.digitalhealthcare_patient.weight.BellChooseView) bindings[12]
            , (cn.dorvoria.app.digitalhealthcare_patient.weight.BellChooseView) bindings[13]
            , (cn.dorvoria.app.digitalhealthcare_patient.weight.BellChooseView) bindings[14]
            , (cn.dorvoria.app.digitalhealthcare_patient.weight.BellChooseView) bindings[15]
            , (cn.dorvoria.app.digitalhealthcare_patient.weight.BellChooseView) bindings[16]
            , (cn.dorvoria.app.digitalhealthcare_patient.weight.BellChooseView) bindings[17]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links this binding to the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // Runs last so that every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, replaces the initial -1 with the single 0x1 bit.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings. It comes after the flag is written so that the scheduled run
        // sees the flag.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no observable change can reach this method.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under one lock keeps a concurrent invalidateAll from being lost
        // between the two steps; afterwards hasPendingBindings returns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
