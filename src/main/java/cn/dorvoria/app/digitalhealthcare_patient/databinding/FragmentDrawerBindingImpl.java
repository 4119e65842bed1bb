/*
 * Concrete drawer binding that wires twelve click targets, eleven LinearLayouts and the quit
 * TextView, to the methods of a DrawerFragment.ProxyClick. The constructor maps eighteen views and
 * creates one OnClickListener per target with a source id from 1 to 12. It then calls
 * invalidateAll, whose 0x4 bit makes the first executeBindings attach all twelve listeners. Each
 * tap lands in _internalCallbackOnClick, which reads mClick at that moment and switches on the
 * source id, so replacing the handler with setClick needs no new listeners. setVariable sends id 1
 * to setClick and id 3 to setViewmodel.
 */
package cn.dorvoria.app.digitalhealthcare_patient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dorvoria.app.digitalhealthcare_patient.R;
import cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state.DrawerFragmentViewModel;

public class FragmentDrawerBindingImpl extends FragmentDrawerBinding implements cn.dorvoria.app.digitalhealthcare_patient.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 13 to 17 come from this table; slots 0 to 12 are resolved by mapBindings from tags,
     * and their tags are cleared in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll, 13);
        sViewsWithIds.put(R.id.iv_user, 14);
        sViewsWithIds.put(R.id.tv_user, 15);
        sViewsWithIds.put(R.id.body, 16);
        sViewsWithIds.put(R.id.tv_app_version, 17);
    }
    /**
     * At -1, every bit is pending until the constructor's invalidateAll replaces the value with
     * 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback16;
    /**
     * Each listener's name is ten above the source id it carries; for example, mCallback16 carries
     * 6. That id selects the case in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback18;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;

    public FragmentDrawerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 18-slot array, indexes 0 to 17, which the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are unpacked in the superclass's parameter order: body 16, ivUser 14, ll 13,
        // tvAppVersion 17, tvQuit 12, tvUser 15.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view; each bound view below gets the
        // same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // The superclass assigned tvQuit from slot 12, and it takes a listener, so its tag is
        // cleared like those of the other bound views.
        this.tvQuit.setTag(null);
        // Links this binding to the root view so a later bind call on it can find the binding.
        setRootTag(root);
        // listeners
        mCallback16 = new cn.dorvoria.app.digitalhealthcare_patient.generated.callback.OnClickListener(this, 6);
        // Passing this as the listener routes every tap back into _internalCallbackOnClick, with
        // the given number as sourceId.
        mCallback17 = new cn.dorvoria.app.digitalhealthcare_patient.generated.callback.OnClickListener(this, 7);
        mCallback14 = new cn.dorvoria.app.digitalhealthcare_patient.generated.callback.OnClickListener(this, 4);
        mCallback15 = new cn.dorvoria.app.digitalhealthcare_patient.generated.callback.OnClickListener(this, 5);
        mCallback12 = new cn.dorvoria.app.digitalhealthcare_patient.generated.callback.OnClickListener(this, 2);
        mCallback13 = new cn.dorvoria.app.digitalhealthcare_patient.generated.callback.OnClickListener(this, 3);
        mCallback21 = new cn.dorvoria.app.digitalhealthcare_patient.generated.callback.OnClickListener(this, 11);
        mCallback11 = new cn.dorvoria.app.digitalhealthcare_patient.generated.callback.OnClickListener(this, 1);
        mCallback22 = new cn.dorvoria.app.digitalhealthcare_patient.generated.callback.OnClickListener(this, 12);
        mCallback18 = new cn.dorvoria.app.digitalhealthcare_patient.generated.callback.OnClickListener(this, 8);
        mCallback19 = new cn.dorvoria.app.digitalhealthcare_patient.generated.callback.OnClickListener(this, 9);
        mCallback20 = new cn.dorvoria.app.digitalhealthcare_patient.generated.callback.OnClickListener(this, 10);
        // Must run after all twelve listeners exist, because the 0x4 pass of executeBindings
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit that executeBindings tests before attaching listeners; plain
                // assignment also drops any leftover 0x1.
                mDirtyFlags = 0x4L;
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
        // Any id other than 1 or 3 returns false, telling the caller that this binding has no such
        // variable.
        if (1 == variableId) {
            setClick((cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.main.DrawerFragment.ProxyClick) variable);
        }
        else if (3 == variableId) {
            setViewmodel((cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state.DrawerFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.main.DrawerFragment.ProxyClick Click) {
        // The field is written before the flag so that the rebind reads the new handler.
        this.mClick = Click;
        synchronized(this) {
            // Sets only 0x1, which executeBindings does not test, so the listeners stay as
            // attached; they read mClick at tap time anyway.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that variable 1 changed, the same id that setVariable
        // uses for the click handler.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable DrawerFragmentViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change notice reaches
        // this method.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under one lock keeps a concurrent invalidateAll or setClick from
        // being lost between the two steps.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.main.DrawerFragment.ProxyClick click = mClick;

        // Only an invalidateAll pass sets 0x4, so a rebind triggered by setClick alone skips this
        // block.
        if ((dirtyFlags & 0x4L) != 0) {
            // Pairs each view with the listener whose id maps to its action; for example,
            // mboundView10 gets mCallback20, id 10, whose case calls openCommonproblem.
            this.mboundView1.setOnClickListener(mCallback11);
            this.mboundView10.setOnClickListener(mCallback20);
            this.mboundView11.setOnClickListener(mCallback21);
            this.mboundView2.setOnClickListener(mCallback12);
            this.mboundView3.setOnClickListener(mCallback13);
            this.mboundView4.setOnClickListener(mCallback14);
            this.mboundView5.setOnClickListener(mCallback15);
            this.mboundView6.setOnClickListener(mCallback16);
            this.mboundView7.setOnClickListener(mCallback17);
            this.mboundView8.setOnClickListener(mCallback18);
            this.mboundView9.setOnClickListener(mCallback19);
            this.tvQuit.setOnClickListener(mCallback22);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.main.DrawerFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // The null check runs on the local copy, so a setClick(null) after this read cannot make
        // the calls below throw.
        clickJavaLangObjectNull = (click) != (null);
        // With no handler set, every tap is ignored.
        if (clickJavaLangObjectNull) {
            // sourceId is the number passed to that listener's constructor. For example, tapping
            // tvQuit fires mCallback22, built with 12, so case 12 calls logout. An id outside 1 to
            // 12 matches no case and does nothing.
            switch(sourceId) {
                // Case numbers must stay in step with the ids used in the constructor; renumbering
                // only one side sends a tap to the wrong action.
                case 1: {
                    click.openAccountinformation();
                    break;
                }
                case 2: {
                    click.openHealthFile();
                    break;
                }
                case 3: {
                    click.openMyBell();
                    break;
                }
                case 4: {
                    click.openMyDoctor();
                    break;
                }
                case 5: {
                    click.openFeedback();
                    break;
                }
                case 6: {
                    click.openProductManual();
                    break;
                }
                case 7: {
                    click.openPrivacyprotection();
                    break;
                }
                case 8: {
                    click.openMyTool();
                    break;
                }
                case 9: {
                    click.openKefu();
                    break;
                }
                case 10: {
                    click.openCommonproblem();
                    break;
                }
                case 11: {
                    click.openSetting();
                    break;
                }
                case 12: {
                    click.logout();
                    break;
                }
            }
        }
    }
}
