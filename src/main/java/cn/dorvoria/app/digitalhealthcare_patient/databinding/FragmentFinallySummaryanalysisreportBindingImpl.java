/*
 * Collects the summary report layout's root and eight id'd views into a nine-slot array: three
 * title rows, three AAChartView charts and two texts. It keeps the root privately and passes the
 * rest up. With no variables, the class only tracks whether a pass is due. A long of flags under
 * this object's lock is set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings, while requestRebind schedules that pass.
 */
package cn.dorvoria.app.digitalhealthcare_patient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dorvoria.app.digitalhealthcare_patient.R;

/**
 * Concrete binding for fragment_finally_summaryanalysisreport: the change text, three chart titles
 * and charts and the "more" link, found by id. With no variables, executeBindings only clears the
 * dirty flags.
 */
public class FragmentFinallySummaryanalysisreportBindingImpl extends FragmentFinallySummaryanalysisreportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each title row takes the slot just before its chart: ll_name1 is 2 and aa_chart_view1 is
        // 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_sleepChanges, 1);
        sViewsWithIds.put(R.id.ll_name1, 2);
        sViewsWithIds.put(R.id.aa_chart_view1, 3);
        sViewsWithIds.put(R.id.ll_name2, 4);
        sViewsWithIds.put(R.id.aa_chart_view2, 5);
        sViewsWithIds.put(R.id.ll_name3, 6);
        sViewsWithIds.put(R.id.aa_chart_view3, 7);
        sViewsWithIds.put(R.id.tv_more, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentFinallySummaryanalysisreportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus eight ids numbered 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentFinallySummaryanalysisreportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in alphabetical order of id name, so slots are read as 3, 5, 7, 2, 4, 6,
        // 8, 1. Renumbering the table means changing these indices too.
        super(bindingComponent, root, 0
            , (com.github.aachartmodel.aainfographics.aachartcreator.AAChartView) bindings[3]
            , (com.github.aachartmodel.aainfographics.aachartcreator.AAChartView) bindings[5]
            , (com.github.aachartmodel.aainfographics.aachartcreator.AAChartView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag that let mapBindings recognise the root; setRootTag then marks the root
        // as owned by this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it, so several invalidations before the
        // next pass are served by one.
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
        // No variables in this layout.
        boolean variableSet = true;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The copy and the reset share one lock, so a concurrent invalidateAll either lands
            // before and is cleared here, or lands after and leaves a new pass due.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
