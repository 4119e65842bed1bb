/*
 * Connects the fragment_perfectinformation views to a view model of five observable string fields
 * and to a click handler. Text flows both ways: executeBindings copies field values into the
 * views, and per-view inverse listeners copy changed text back into the same fields. One long bit
 * mask, guarded by synchronizing on the binding, records what changed. Setters, field
 * notifications and invalidateAll set bits and request a rebind, while executeBindings takes and
 * clears the mask and re-reads only the fields whose bits are set. Taps and the submit action go
 * through numbered callback objects that route to two dispatch methods, which read the current
 * click handler at the moment of the event.
 */
package cn.dorvoria.app.digitalhealthcare_patient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.dorvoria.app.digitalhealthcare_patient.BR;

public class FragmentPerfectinformationBindingImpl extends FragmentPerfectinformationBinding implements cn.dorvoria.app.digitalhealthcare_patient.generated.callback.Function0.Listener, cn.dorvoria.app.digitalhealthcare_patient.generated.callback.OnClickListener.Listener {

    /**
     * This layout needs no included layouts and no extra id lookup table, so mapBindings receives
     * null for both.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Assigned once in the static block and shared by every instance.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    /**
     * Each click callback wraps this binding and a source id. A tap calls _internalCallbackOnClick
     * with that id, which selects the handler method.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    /**
     * This is the only function-style callback, used for the submit view. Its invocation lands in
     * _internalCallbackInvoke.
     */
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    /**
     * Runs when the area view's text changes. It reads the current text and stores it in
     * viewmodel.area, dropping the value when either the view model or the field is null, for
     * example before setViewmodel has been called.
     */
    @NonNull
    private androidx.databinding.InverseBindingListener inAreaandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.area.get()
            //         is viewmodel.area.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inArea);
            // localize variables for thread safety
            // viewmodel.area
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewmodelArea = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state.PerfectinformationViewModel viewmodel = mViewmodel;
            // viewmodel.area != null
            boolean viewmodelAreaJavaLangObjectNull = false;



            // Each step is checked separately, so a missing view model and a missing field both
            // end the write silently.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelArea = viewmodel.getArea();
                viewmodelAreaJavaLangObjectNull = (viewmodelArea) != (null);
                if (viewmodelAreaJavaLangObjectNull) {



                    // Setting the field notifies its observer, which marks bit 0x10 and schedules
                    // a rebind. That pass calls setText with the same text, which leaves the view
                    // untouched, so the round trip stops there.
                    viewmodelArea.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Follows the same pattern as the area listener, writing birthday text into
     * viewmodel.birthday.
     */
    @NonNull
    private androidx.databinding.InverseBindingListener inBirthdayandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.birthday.get()
            //         is viewmodel.birthday.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inBirthday);
            // localize variables for thread safety
            // viewmodel.birthday != null
            boolean viewmodelBirthdayJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.birthday
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewmodelBirthday = null;
            // viewmodel
            cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state.PerfectinformationViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelBirthday = viewmodel.getBirthday();
                viewmodelBirthdayJavaLangObjectNull = (viewmodelBirthday) != (null);
                if (viewmodelBirthdayJavaLangObjectNull) {



                    viewmodelBirthday.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    @NonNull
    private androidx.databinding.InverseBindingListener inDoctorandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.gender.get()
            //         is viewmodel.gender.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inDoctor);
            // localize variables for thread safety
            // viewmodel
            cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state.PerfectinformationViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.gender
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewmodelGender = null;
            // viewmodel.gender != null
            boolean viewmodelGenderJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelGender = viewmodel.getGender();
                viewmodelGenderJavaLangObjectNull = (viewmodelGender) != (null);
                if (viewmodelGenderJavaLangObjectNull) {



                    viewmodelGender.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Follows the same pattern, writing the gender view's text into viewmodel.gender.
     */
    @NonNull
    private androidx.databinding.InverseBindingListener inGenderandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.gender.get()
            //         is viewmodel.gender.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inGender);
            // localize variables for thread safety
            // viewmodel
            cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state.PerfectinformationViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.gender
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewmodelGender = null;
            // viewmodel.gender != null
            boolean viewmodelGenderJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelGender = viewmodel.getGender();
                viewmodelGenderJavaLangObjectNull = (viewmodelGender) != (null);
                if (viewmodelGenderJavaLangObjectNull) {



                    viewmodelGender.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Follows the same pattern, writing hospital text into viewmodel.hospital.
     */
    @NonNull
    private androidx.databinding.InverseBindingListener inHospitalandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.hospital.get()
            //         is viewmodel.hospital.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inHospital);
            // localize variables for thread safety
            // viewmodel.hospital != null
            boolean viewmodelHospitalJavaLangObjectNull = false;
            // viewmodel
            cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state.PerfectinformationViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.hospital
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewmodelHospital = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelHospital = viewmodel.getHospital();
                viewmodelHospitalJavaLangObjectNull = (viewmodelHospital) != (null);
                if (viewmodelHospitalJavaLangObjectNull) {



                    viewmodelHospital.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * inName is the EditText, so each edit the user types fires this listener and updates
     * viewmodel.name.
     */
    @NonNull
    private androidx.databinding.InverseBindingListener inNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.name.get()
            //         is viewmodel.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inName);
            // localize variables for thread safety
            // viewmodel.name
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewmodelName = null;
            // viewmodel
            cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state.PerfectinformationViewModel viewmodel = mViewmodel;
            // viewmodel.name != null
            boolean viewmodelNameJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelName = viewmodel.getName();
                viewmodelNameJavaLangObjectNull = (viewmodelName) != (null);
                if (viewmodelNameJavaLangObjectNull) {



                    viewmodelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks root and returns an array of 9 views indexed by binding index, which the
     * private constructor unpacks.
     */
    public FragmentPerfectinformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPerfectinformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, 0 to 4, for hospital, birthday, gender, name and
        // area. The array indices are: 0 root LinearLayout, 1 name, 2 hospital, 3 doctor, 4 time,
        // 5 gender, 6 birthday, 7 area, 8 submit view.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the view tags once every view has been captured into its field.
        this.inArea.setTag(null);
        this.inBirthday.setTag(null);
        this.inDoctor.setTag(null);
        this.inGender.setTag(null);
        this.inHospital.setTag(null);
        this.inName.setTag(null);
        this.inTime.setTag(null);
        this.loginSub.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // listeners
        mCallback35 = new cn.dorvoria.app.digitalhealthcare_patient.generated.callback.Function0(this, 7);
        mCallback33 = new cn.dorvoria.app.digitalhealthcare_patient.generated.callback.OnClickListener(this, 5);
        mCallback29 = new cn.dorvoria.app.digitalhealthcare_patient.generated.callback.OnClickListener(this, 1);
        mCallback30 = new cn.dorvoria.app.digitalhealthcare_patient.generated.callback.OnClickListener(this, 2);
        mCallback34 = new cn.dorvoria.app.digitalhealthcare_patient.generated.callback.OnClickListener(this, 6);
        mCallback32 = new cn.dorvoria.app.digitalhealthcare_patient.generated.callback.OnClickListener(this, 4);
        mCallback31 = new cn.dorvoria.app.digitalhealthcare_patient.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty, so the first executeBindings attaches listeners and fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x80 is part of every mask
                // executeBindings tests. For example, 0x80 & 0xc1 is nonzero, so hospital is
                // re-read along with all other fields.
                mDirtyFlags = 0x80L;
        }
        // Asks the base class to schedule executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work. The lock keeps this read
            // consistent with setters running on other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 1 and 3 are the binding ids for click and viewmodel. Any other id returns false,
        // telling the caller this layout does not declare that variable.
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.perfectinformation.PerfectinformationFragment.ProxyClick) variable);
        }
        else if (3 == variableId) {
            setViewmodel((cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state.PerfectinformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.perfectinformation.PerfectinformationFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x20 is left out of every mask executeBindings tests (0xdf omits it), so a new
            // handler causes no view work. The callbacks read mClick only when they fire.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of property id 1 before scheduling the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state.PerfectinformationViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x40 is part of each per-field mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0). A new view
            // model therefore re-reads all five fields and moves their observers to the new
            // fields, but listeners are not reattached, since only 0x80 does that.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, from 0 for
        // hospital to 4 for area. Returning true tells the base class the change matters, so it
        // schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelHospital((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewmodelBirthday((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewmodelGender((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeViewmodelName((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 4 :
                return onChangeViewmodelArea((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
        }
        // An unknown slot is treated as irrelevant.
        return false;
    }
    private boolean onChangeViewmodelHospital(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewmodelHospital, int fieldId) {
        // Only BR._all counts. Any other property id returns false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelBirthday(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewmodelBirthday, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelGender(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewmodelGender, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelName(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewmodelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelArea(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewmodelArea, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so bits set while this pass runs remain
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelBirthdayGet = null;
        java.lang.String viewmodelGenderGet = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewmodelBirthday = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewmodelHospital = null;
        cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.perfectinformation.PerfectinformationFragment.ProxyClick click = mClick;
        java.lang.String viewmodelNameGet = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewmodelName = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewmodelGender = null;
        java.lang.String viewmodelHospitalGet = null;
        java.lang.String viewmodelAreaGet = null;
        cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state.PerfectinformationViewModel viewmodel = mViewmodel;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewmodelArea = null;

        // 0xdf is every bit except 0x20 (click), so this block runs after any field, view model or
        // full invalidation change.
        if ((dirtyFlags & 0xdfL) != 0) {


            // 0xc1 is full (0x80), viewmodel (0x40) and hospital (0x1). After setViewmodel the
            // mask is 0x40, and 0x40 & 0xc1 = 0x40, so hospital is read from the new view model.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.hospital
                        viewmodelHospital = viewmodel.getHospital();
                    }
                    // This runs even when the field is null, which removes the observer from the
                    // previous field. Otherwise it registers on the current field so that its
                    // changes set bit 0x1.
                    updateRegistration(0, viewmodelHospital);


                    // With no view model or no field the text stays null, and setText below clears
                    // the view.
                    if (viewmodelHospital != null) {
                        // read viewmodel.hospital.get()
                        viewmodelHospitalGet = viewmodelHospital.get();
                    }
            }
            // Same steps for birthday, using slot 1 and bit 0x2.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.birthday
                        viewmodelBirthday = viewmodel.getBirthday();
                    }
                    updateRegistration(1, viewmodelBirthday);


                    if (viewmodelBirthday != null) {
                        // read viewmodel.birthday.get()
                        viewmodelBirthdayGet = viewmodelBirthday.get();
                    }
            }
            // Same steps for gender, using slot 2 and bit 0x4.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.gender
                        viewmodelGender = viewmodel.getGender();
                    }
                    updateRegistration(2, viewmodelGender);


                    if (viewmodelGender != null) {
                        // read viewmodel.gender.get()
                        viewmodelGenderGet = viewmodelGender.get();
                    }
            }
            // Same steps for name, using slot 3 and bit 0x8.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.name
                        viewmodelName = viewmodel.getName();
                    }
                    updateRegistration(3, viewmodelName);


                    if (viewmodelName != null) {
                        // read viewmodel.name.get()
                        viewmodelNameGet = viewmodelName.get();
                    }
            }
            // Same steps for area, using slot 4 and bit 0x10.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.area
                        viewmodelArea = viewmodel.getArea();
                    }
                    updateRegistration(4, viewmodelArea);


                    if (viewmodelArea != null) {
                        // read viewmodel.area.get()
                        viewmodelAreaGet = viewmodelArea.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            // Listener attachment runs only on a full invalidation, once after construction or
            // after a later invalidateAll. The listener objects never change, so ordinary passes
            // skip this step.
            this.inArea.setOnClickListener(mCallback34);
            // Only the inverse listener is installed; the before, on and after text hooks are
            // null. Any text change in inArea then calls inAreaandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inArea, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inAreaandroidTextAttrChanged);
            this.inBirthday.setOnClickListener(mCallback33);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inBirthday, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inBirthdayandroidTextAttrChanged);
            this.inDoctor.setOnClickListener(mCallback30);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inDoctor, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inDoctorandroidTextAttrChanged);
            this.inGender.setOnClickListener(mCallback32);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inGender, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inGenderandroidTextAttrChanged);
            this.inHospital.setOnClickListener(mCallback29);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inHospital, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inHospitalandroidTextAttrChanged);
            // inName gets a text watcher but no click listener. inTime, below, gets a click
            // listener but neither a watcher nor a text binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inNameandroidTextAttrChanged);
            this.inTime.setOnClickListener(mCallback31);
            // The submit view goes through a project adapter that takes a Kotlin function. The
            // callback object routes the call to _internalCallbackInvoke with id 7.
            cn.dorvoria.app.digitalhealthcare_patient.data.bindadapter.CustomBindAdapter.setOnClick(this.loginSub, mCallback35);
        }
        // batch finished
        if ((dirtyFlags & 0xd0L) != 0) {

            // Text updates use the same masks as the reads above, so a view is rewritten only when
            // its field, the view model or the whole binding was marked.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inArea, viewmodelAreaGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inBirthday, viewmodelBirthdayGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inDoctor, viewmodelGenderGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inGender, viewmodelGenderGet);
        }
        // Hospital text follows bit 0x1, the view model or a full invalidation.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inHospital, viewmodelHospitalGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Writing inName here fires its text watcher, which stores the equal value back into
            // viewmodel.name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inName, viewmodelNameGet);
        }
    }

    // callback impls
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.perfectinformation.PerfectinformationFragment.ProxyClick click = mClick;



        // sourceId is ignored because id 7 is the only function callback. A null handler makes the
        // submit action do nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.openPerfectFile();
        }
        return null;
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.perfectinformation.PerfectinformationFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;
        // sourceId picks the handler method, matching the ids given in the constructor: 1
        // hospital, 2 doctor, 3 time, 4 gender, 5 birthday, 6 area. The handler is read at tap
        // time, so taps before setClick do nothing.
        switch(sourceId) {
            case 5: {

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Id 5 belongs to the birthday view's callback.
                    click.showTimePicker();
                }
                break;
            }
            case 1: {

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.show_hospital();
                }
                break;
            }
            case 2: {

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.show_doctor();
                }
                break;
            }
            case 6: {

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Id 6 belongs to the area view's callback.
                    click.showCityPicker();
                }
                break;
            }
            case 4: {

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.gender();
                }
                break;
            }
            case 3: {

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Id 3 belongs to the inTime view's callback.
                    click.show_Time();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.hospital
        flag 1 (0x2L): viewmodel.birthday
        flag 2 (0x4L): viewmodel.gender
        flag 3 (0x8L): viewmodel.name
        flag 4 (0x10L): viewmodel.area
        flag 5 (0x20L): click
        flag 6 (0x40L): viewmodel
        flag 7 (0x80L): null
    flag mapping end*/
}
