/*
 * Concrete binding for the serial-number entry screen. It maps the inflated view tree into the
 * parent's view fields and keeps a dirty-flag word guarded by the object's lock. On a full binding
 * pass it wires two tap paths: loginSub goes through a Function0 callback to
 * ProxyClick.openProductManual, and tvScancode goes through an OnClickListener callback to
 * ProxyClick.openScancode. Both callbacks read mClick only when a tap fires. A handler set after
 * the first pass therefore still gets the taps, and while no handler is set the taps do nothing.
 */
package cn.dorvoria.app.digitalhealthcare_patient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dorvoria.app.digitalhealthcare_patient.R;

public class FragmentEnterserialnumberBindingImpl extends FragmentEnterserialnumberBinding implements cn.dorvoria.app.digitalhealthcare_patient.generated.callback.Function0.Listener, cn.dorvoria.app.digitalhealthcare_patient.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no binding expressions get fixed slots 3 and 4 in the bindings
        // array. Slots 0 to 2 hold the root, loginSub and tvScancode, which are found through
        // their tags.
        sViewsWithIds.put(R.id.tv_enterserialnumber, 3);
        sViewsWithIds.put(R.id.et_enterserialnumber, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback10;
    private final kotlin.jvm.functions.Function0 mCallback9;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentEnterserialnumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array, one slot for each mapped view, at indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentEnterserialnumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tags used to find views during mapping are cleared here, so those views' tags are
        // free afterwards.
        this.loginSub.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvScancode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new cn.dorvoria.app.digitalhealthcare_patient.generated.callback.OnClickListener(this, 2);
        mCallback9 = new cn.dorvoria.app.digitalhealthcare_patient.generated.callback.Function0(this, 1);
        // Schedules the first binding pass, and that pass is where the listeners are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, the full-rebind bit. executeBindings attaches the listeners
                // only when this bit is present, so they are attached on the first pass and again
                // after any later invalidateAll.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter or invalidateAll until the next executeBindings clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 3 route to setClick and setViewmodel. Any other id returns false, which tells
        // the caller the variable was not accepted.
        if (1 == variableId) {
            setClick((cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.enterserialnumber.EnterSerialNumberFragment.ProxyClick) variable);
        }
        else if (3 == variableId) {
            setViewmodel((cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state.ScancodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.enterserialnumber.EnterSerialNumberFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets the click bit. That bit alone triggers no view work in executeBindings, because
            // the listeners read mClick when tapped.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 1 changed, then asks for a rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state.ScancodeViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the word under the lock means a setter running at the same time
            // sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.enterserialnumber.EnterSerialNumberFragment.ProxyClick click = mClick;

        // Example: after construction the flags are 0x4, so the listeners attach. After only
        // setClick the flags are 0x1, so this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            // loginSub's tap goes through a custom adapter that takes a Function0 rather than a
            // View.OnClickListener.
            cn.dorvoria.app.digitalhealthcare_patient.data.bindadapter.CustomBindAdapter.setOnClick(this.loginSub, mCallback9);
            this.tvScancode.setOnClickListener(mCallback10);
        }
    }


    // Listener Impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null

        cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.enterserialnumber.EnterSerialNumberFragment.ProxyClick click = mClick;
        // If no handler has been set yet, the tap is ignored.
        if (click != null) {
            click.openScancode();

        }
    }
    // Listener Impl
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // click != null

        cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.enterserialnumber.EnterSerialNumberFragment.ProxyClick click = mClick;
        if (click != null) {
            click.openProductManual();
        }

        return null;
    }
}
