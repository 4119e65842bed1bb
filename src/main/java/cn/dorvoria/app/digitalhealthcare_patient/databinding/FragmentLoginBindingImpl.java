/*
 * Connects the login screen's layout to a login view model and a click handler in both directions.
 * Text typed into the phone and code fields is written back into the view model's observable
 * strings. Changes to those strings, and to an observable visibility value, set bits in a dirty
 * mask and are copied onto the views in executeBindings. Six view listeners are created once in
 * the constructor and installed on the first binding pass. They route each tap by a numeric source
 * id into the two callback methods, which forward it to whichever click handler is set when the
 * tap happens.
 */
package cn.dorvoria.app.digitalhealthcare_patient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.dorvoria.app.digitalhealthcare_patient.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding implements cn.dorvoria.app.digitalhealthcare_patient.generated.callback.OnClickListener.Listener, cn.dorvoria.app.digitalhealthcare_patient.generated.callback.Function0.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding expression are mapped from their layout id to slots 9 to 12
        // of the bindings array, so they can still be found and passed to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 9);
        sViewsWithIds.put(R.id.iv_bg2, 10);
        sViewsWithIds.put(R.id.tv_register, 11);
        sViewsWithIds.put(R.id.tv_divider, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The clear icon held in slot 2: its visibility follows viewmodel.clearVisible and a tap on it
     * reaches click.clear() through source id 1.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Each wrapper pairs this object with a source id, and that id picks the case in
     * _internalCallbackOnClick when the wrapped listener fires.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * The submit button gets a no-argument function rather than a View listener because it is
     * wired through a custom adapter; invoking it ends in click.login().
     */
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change in etCode: it reads the current text and stores it into
        // viewmodel.code, and does nothing if the view model or its code field is null at that
        // moment.
        @Override
        public void onChange() {
            // Inverse of viewmodel.code.get()
            //         is viewmodel.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // viewmodel
            cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state.LoginViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.code != null
            boolean viewmodelCodeJavaLangObjectNull = false;
            // viewmodel.code.set((java.lang.String) callbackArg_0)
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewmodelCode = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodelCode = viewmodel.getCode();

                viewmodelCodeJavaLangObjectNull = (viewmodelCode) != (null);
                if (viewmodelCodeJavaLangObjectNull) {




                    // Setting the field notifies the listener registered in slot 1, so
                    // onFieldChange sets bit 0x2 and the next pass writes the value back to
                    // etCode.
                    viewmodelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        // Mirror of the code listener for etPhone and viewmodel.phone; a write here comes back
        // through slot 0 and sets bit 0x1.
        @Override
        public void onChange() {
            // Inverse of viewmodel.phone.get()
            //         is viewmodel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewmodel
            cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state.LoginViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.phone != null
            boolean viewmodelPhoneJavaLangObjectNull = false;
            // viewmodel.phone.set((java.lang.String) callbackArg_0)
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewmodelPhone = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodelPhone = viewmodel.getPhone();

                viewmodelPhoneJavaLangObjectNull = (viewmodelPhone) != (null);
                if (viewmodelPhoneJavaLangObjectNull) {




                    viewmodelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };


    /**
     * Pending-update mask, with the bit meanings listed at the end of the class; it starts with
     * every bit set and the constructor's invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;
    public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 13 slots, indices 0 through 12, fills them with the layout's views and hands
        // the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots (phone, code, clearVisible) that
        // updateRegistration and onFieldChange index by 0, 1 and 2.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // Tags on the mapped views are cleared once they have been located, and setRootTag
        // attaches this binding to the root view so it can be looked up from that view later.
        this.etCode.setTag(null);
        this.etPhone.setTag(null);
        this.ivCheck.setTag(null);
        this.loginSub.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCode.setTag(null);
        this.tvEncounterProblems.setTag(null);
        this.tvLearnMore.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new cn.dorvoria.app.digitalhealthcare_patient.generated.callback.OnClickListener(this, 6);
        // Source ids: 1 clear, 2 getCode, 3 login (the function), 4 openCommonproblem, 5
        // openLeanMore, 6 check.
        mCallback6 = new cn.dorvoria.app.digitalhealthcare_patient.generated.callback.OnClickListener(this, 4);
        mCallback4 = new cn.dorvoria.app.digitalhealthcare_patient.generated.callback.OnClickListener(this, 2);
        mCallback7 = new cn.dorvoria.app.digitalhealthcare_patient.generated.callback.OnClickListener(this, 5);
        mCallback5 = new cn.dorvoria.app.digitalhealthcare_patient.generated.callback.Function0(this, 3);
        mCallback3 = new cn.dorvoria.app.digitalhealthcare_patient.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass with only bit 0x20; every read mask and view update in
        // executeBindings includes that bit, so all values are loaded and all listeners attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x20 already selects every branch and so
                // covers any bits that were pending.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit waits, including the click bit 0x8, which no branch of
            // executeBindings tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 1 and 3 belong to this layout; any other id leaves the state unchanged and
        // returns false so the caller can tell the variable was not applied.
        if (1 == variableId) {
            setClick((cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.login.LoginFragment.ProxyClick) variable);
        }
        else if (3 == variableId) {
            setViewmodel((cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.login.LoginFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x8 drives no view update: the listeners read mClick only when a tap arrives, so
            // a new handler takes effect on the next tap.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state.LoginViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x10 lies inside the masks 0x31, 0x32 and 0x34, so a new view model re-reads all
            // three observables, moves the registrations to them and rewrites both texts and the
            // icon visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; any other slot returns false and
        // no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelPhone((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewmodelCode((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewmodelClearVisible((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelPhone(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewmodelPhone, int fieldId) {
        // Only field id 0, the whole-value change that an observable field reports, sets bit 0x1;
        // returning true tells the caller to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCode(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewmodelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelClearVisible(ObservableInt ViewmodelClearVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock, so a change that arrives while the views are
        // being updated sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewmodelClearVisible = null;
        int viewmodelClearVisibleGet = 0;
        java.lang.String viewmodelCodeGet = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewmodelCode = null;
        java.lang.String viewmodelPhoneGet = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewmodelPhone = null;
        cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.login.LoginFragment.ProxyClick click = mClick;
        cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state.LoginViewModel viewmodel = mViewmodel;

        // 0x37 joins every bit that needs view model reads, so a pass triggered only by 0x8 skips
        // them.
        if ((dirtyFlags & 0x37L) != 0) {


            // Example: typing in etPhone sets bit 0x1. 0x1 & 0x31 is nonzero while 0x1 & 0x32 and
            // 0x1 & 0x34 are zero, so only the phone is re-read and only etPhone's text is set.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.phone
                        viewmodelPhone = viewmodel.getPhone();
                    }
                    // Points slot 0 at the current phone field, replacing any earlier one; with a
                    // null view model, null is passed and the slot stops listening.
                    updateRegistration(0, viewmodelPhone);


                    if (viewmodelPhone != null) {
                        // read viewmodel.phone.get()
                        viewmodelPhoneGet = viewmodelPhone.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {



                    if (viewmodel != null) {
                        // read viewmodel.code
                        viewmodelCode = viewmodel.getCode();
                    }
                    updateRegistration(1, viewmodelCode);


                    if (viewmodelCode != null) {
                        // read viewmodel.code.get()
                        viewmodelCodeGet = viewmodelCode.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {



                    if (viewmodel != null) {
                        // read viewmodel.clearVisible
                        viewmodelClearVisible = viewmodel.getClearVisible();
                    }
                    updateRegistration(2, viewmodelClearVisible);


                    if (viewmodelClearVisible != null) {
                        // read viewmodel.clearVisible.get()
                        viewmodelClearVisibleGet = viewmodelClearVisible.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // On the first pass the text is set before the watchers are attached under 0x20, so
            // the initial value is not fed back through the inverse listeners.
            TextViewBindingAdapter.setText(this.etCode, viewmodelCodeGet);
        }
        // Only invalidateAll sets 0x20, so watchers and click listeners are attached on the first
        // pass and on full invalidations, never on ordinary value changes.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            this.ivCheck.setOnClickListener(mCallback8);
            // The submit button is wired through the project's custom adapter with the function
            // wrapper instead of setOnClickListener.
            cn.dorvoria.app.digitalhealthcare_patient.data.bindadapter.CustomBindAdapter.setOnClick(this.loginSub, mCallback5);
            this.mboundView2.setOnClickListener(mCallback3);
            this.tvCode.setOnClickListener(mCallback4);
            this.tvEncounterProblems.setOnClickListener(mCallback6);
            this.tvLearnMore.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.etPhone, viewmodelPhoneGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // With a null view model or field, viewmodelClearVisibleGet stays 0, which equals
            // View.VISIBLE, so the clear icon shows.
            this.mboundView2.setVisibility(viewmodelClearVisibleGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean clickJavaLangObjectNull = false;
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull1 = false;
        // click != null
        boolean clickJavaLangObjectNull2 = false;
        // click
        cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.login.LoginFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull3 = false;
        // click != null
        boolean clickJavaLangObjectNull5 = false;


        // Each case tests the handler read from mClick at tap time and does nothing when none is
        // set; id 3 never arrives here because its wrapper is the function served by
        // _internalCallbackInvoke.
        switch(sourceId) {
            case 6: {
                // click != null
                clickJavaLangObjectNull3 = (click) != (null);
                if (clickJavaLangObjectNull3) {




                    click.check();
                }
                break;
            }
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.openCommonproblem();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull2 = (click) != (null);
                if (clickJavaLangObjectNull2) {




                    click.getCode();
                }
                break;
            }
            case 5: {
                // click != null
                clickJavaLangObjectNull5 = (click) != (null);
                if (clickJavaLangObjectNull5) {




                    click.openLeanMore();
                }
                break;
            }
            case 1: {
                // click != null
                clickJavaLangObjectNull1 = (click) != (null);
                if (clickJavaLangObjectNull1) {




                    click.clear();
                }
                break;
            }
        }
    }
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId ) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull1 = false;
        // click
        cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.login.LoginFragment.ProxyClick click1 = mClick;



        clickJavaLangObjectNull1 = (click1) != (null);
        if (clickJavaLangObjectNull1) {




            click1.login();
        }
        return null;
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.phone
        flag 1 (0x2L): viewmodel.code
        flag 2 (0x4L): viewmodel.clearVisible
        flag 3 (0x8L): click
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
    flag mapping end*/
}
