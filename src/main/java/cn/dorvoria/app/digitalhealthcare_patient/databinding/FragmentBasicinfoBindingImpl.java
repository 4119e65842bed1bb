/*
 * Binds a LinearLayout form of eleven text or edit fields and a submit view to a
 * PerfectinformationViewModel and a BasicInfoFragment.ProxyClick, and keeps each field's text in
 * step with its StringObservableField in both directions. Changes come in through setVariable, the
 * two setters, or onFieldChange when a registered field fires. Each of these paths only sets bits
 * in mDirtyFlags under the object lock and asks for a rebind. executeBindings later takes and
 * clears those bits, re-reads only the fields whose own bit, the viewmodel bit or the
 * invalidate-all bit is set, and writes their strings into the views. Text typed into a view flows
 * back through the InverseBindingListener fields into the matching viewmodel field, while taps are
 * routed by numeric source id to ProxyClick methods.
 */
package cn.dorvoria.app.digitalhealthcare_patient.databinding;

import android.view.View;

import me.hgj.jetpackmvvm.callback.databind.StringObservableField;

/**
 * Implements both callback Listener interfaces so that one instance can receive every tap and
 * invoke event by source id. The events go to _internalCallbackOnClick and
 * _internalCallbackInvoke, which then look up the current mClick.
 */
public class FragmentBasicinfoBindingImpl extends FragmentBasicinfoBinding implements cn.dorvoria.app.digitalhealthcare_patient.generated.callback.OnClickListener.Listener, cn.dorvoria.app.digitalhealthcare_patient.generated.callback.Function0.Listener  {

    /**
     * Both statics stay null: the layout has no included layouts and no views that are bound only
     * by id, so every bound view is found through its binding tag.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // variables
    private final android.view.View.OnClickListener mCallback27;
    /**
     * These callbacks are created once in the constructor and are never replaced. Each one wraps
     * this instance and a fixed source id, so a tap is dispatched by that id instead of by which
     * view fired it.
     */
    private final android.view.View.OnClickListener mCallback23;
    /**
     * This is a Kotlin Function0 rather than an OnClickListener because
     * CustomBindAdapter.setOnClick takes a function for loginSub; it reaches
     * _internalCallbackInvoke with id 6.
     */
    private final kotlin.jvm.functions.Function0 mCallback28;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback26;

    /**
     * This is the public entry point: it turns the inflated root into an array of tagged views and
     * hands that array to the private constructor.
     */
    public FragmentBasicinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 is the size of the bindings array, indices 0 to 12: the root LinearLayout plus the
        // twelve views passed to super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the views out of the bindings array, clears their tags, builds the six callbacks and
     * then schedules a full first bind.
     */
    private FragmentBasicinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of local observable slots, ids 0 to 10. It matches the cases in
        // onFieldChange and the ids passed to updateRegistration. The casts decide which slots
        // hold an EditText and which a plain TextView.
        super(bindingComponent, root, 11
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[12]
            );
        // Tags were used only to find the views during mapBindings. Clearing them stops a later
        // lookup from treating these views as unbound tags.
        this.inArea.setTag(null);
        this.inAss.setTag(null);
        this.inBirthday.setTag(null);
        this.inEducation.setTag(null);
        this.inFixedPhone.setTag(null);
        this.inGender.setTag(null);
        this.inHeight.setTag(null);
        this.inIndustry.setTag(null);
        this.inName.setTag(null);
        this.inPhone.setTag(null);
        this.inWeight.setTag(null);
        this.loginSub.setTag(null);
        // Index 0 is the root layout. It is kept only so that its tag can be cleared; nothing is
        // ever bound to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view back to this binding, so the binding can be found again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback27 = new cn.dorvoria.app.digitalhealthcare_patient.generated.callback.OnClickListener(this, 5);
        // Source ids map to ProxyClick calls as follows: 1 gender (inGender), 2 showTimePicker
        // (inBirthday), 3 showCityPicker (inArea), 4 initeducation (inEducation), 5 initindustry
        // (inIndustry). Changing an id here requires the same change in the switch in
        // _internalCallbackOnClick.
        mCallback23 = new cn.dorvoria.app.digitalhealthcare_patient.generated.callback.OnClickListener(this, 1);
        // Id 6 is the only Function0 source; _internalCallbackInvoke ignores the id and always
        // tries openPerfectFile.
        mCallback28 = new cn.dorvoria.app.digitalhealthcare_patient.generated.callback.Function0(this, 6);
        mCallback24 = new cn.dorvoria.app.digitalhealthcare_patient.generated.callback.OnClickListener(this, 2);
        mCallback25 = new cn.dorvoria.app.digitalhealthcare_patient.generated.callback.OnClickListener(this, 3);
        mCallback26 = new cn.dorvoria.app.digitalhealthcare_patient.generated.callback.OnClickListener(this, 4);
        // This must be the last step, after every callback field is set. The first executeBindings
        // pass attaches these callbacks to the views, so a callback still null at that point would
        // be attached as null.
        invalidateAll();
    }

    /**
     * Forces the next pass to refresh everything. Bit 0x2000 is part of every mask in
     * executeBindings, so with only that bit set, listeners are attached and all eleven fields are
     * re-read.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any bits pending before this call are dropped, which is
                // harmless because 0x2000 already covers every branch they could select.
                mDirtyFlags = 0x2000L;
        }
        // Asks the base class to schedule executeBindings; the rebind does not run inline here.
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set. This includes 0x800 from setClick alone, even
     * though such a pass updates no view.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets generic code set a variable by numeric id. Id 1 is the click proxy and id 3 is the
     * viewmodel. A wrong object type for either id fails with a ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.menu.BasicInfoFragment.ProxyClick) variable);
        }
        else if (3 == variableId) {
            setViewmodel((cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state.PerfectinformationViewModel) variable);
        }
        else {
            // Reports that this layout has no variable with that id, so the caller can tell that
            // nothing was set.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the click proxy and marks bit 0x800. That bit is not part of any mask in
     * executeBindings, so no view is touched. The callbacks read mClick when a tap happens, which
     * is why a new proxy takes effect at once.
     */
    public void setClick(cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.menu.BasicInfoFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Notifies observers of this binding that property 1 changed. This is separate from the
        // dirty bit, which only drives the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Stores a new viewmodel, or null, and marks bit 0x1000. Every field mask includes that bit,
     * so the next pass re-reads and re-registers all eleven fields from the new object.
     */
    public void setViewmodel(cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state.PerfectinformationViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // With a null viewmodel the next pass registers null for every slot and sets null text
            // on every field.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Called when a field registered through updateRegistration fires. It routes the event by
     * local slot id and returns whether a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the first argument of the updateRegistration calls in
        // executeBindings. For example, slot 3 is area, registered with updateRegistration(3,
        // viewmodelArea).
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelEducation((StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewmodelFixedPhone((StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewmodelIndustry((StringObservableField) object, fieldId);
            case 3 :
                return onChangeViewmodelArea((StringObservableField) object, fieldId);
            case 4 :
                return onChangeViewmodelWeight((StringObservableField) object, fieldId);
            case 5 :
                return onChangeViewmodelPhone((StringObservableField) object, fieldId);
            case 6 :
                return onChangeViewmodelBirthday((StringObservableField) object, fieldId);
            case 7 :
                return onChangeViewmodelAcc((StringObservableField) object, fieldId);
            case 8 :
                return onChangeViewmodelGender((StringObservableField) object, fieldId);
            case 9 :
                return onChangeViewmodelName((StringObservableField) object, fieldId);
            case 10 :
                return onChangeViewmodelHeight((StringObservableField) object, fieldId);
        }
        // An unknown slot id needs no rebind.
        return false;
    }
    /**
     * Reacts only when fieldId is 0, the id an observable uses to report that its whole value
     * changed. It then sets bit 0x1, which selects the education read and the inEducation setText
     * in the next pass.
     */
    private boolean onChangeViewmodelEducation(StringObservableField ViewmodelEducation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to schedule a rebind for the bit just set.
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the education handler, using bit 0x2 for fixedPhone, which drives
     * inFixedPhone.
     */
    private boolean onChangeViewmodelFixedPhone(StringObservableField ViewmodelFixedPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, using bit 0x4 for industry, which drives inIndustry.
     */
    private boolean onChangeViewmodelIndustry(StringObservableField ViewmodelIndustry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, using bit 0x8 for area, which drives inArea.
     */
    private boolean onChangeViewmodelArea(StringObservableField ViewmodelArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, using bit 0x10 for weight, which drives inWeight.
     */
    private boolean onChangeViewmodelWeight(StringObservableField ViewmodelWeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, using bit 0x20 for phone, which drives inPhone.
     */
    private boolean onChangeViewmodelPhone(StringObservableField ViewmodelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, using bit 0x40 for birthday, which drives inBirthday.
     */
    private boolean onChangeViewmodelBirthday(StringObservableField ViewmodelBirthday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, using bit 0x80 for acc. Note that acc is shown in the view named inAss.
     */
    private boolean onChangeViewmodelAcc(StringObservableField ViewmodelAcc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, using bit 0x100 for gender, which drives inGender.
     */
    private boolean onChangeViewmodelGender(StringObservableField ViewmodelGender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, using bit 0x200 for name, which drives inName.
     */
    private boolean onChangeViewmodelName(StringObservableField ViewmodelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, using bit 0x400 for height, which drives inHeight.
     */
    private boolean onChangeViewmodelHeight(StringObservableField ViewmodelHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one bind pass. It reads the changed viewmodel fields first, then attaches listeners on
     * a full refresh, then writes text only into the views whose fields were selected.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the pending bits and clears them in one locked step. A field change that
            // arrives while the pass is running sets a new bit and schedules another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelAreaGet = null;
        // The variables are copied into locals once, so the whole pass uses one consistent
        // viewmodel and proxy even if a setter runs at the same time.
        cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state.PerfectinformationViewModel viewmodel = mViewmodel;
        StringObservableField viewmodelEducation = null;
        java.lang.String viewmodelFixedPhoneGet = null;
        java.lang.String viewmodelNameGet = null;
        java.lang.String viewmodelAccGet = null;
        java.lang.String viewmodelEducationGet = null;
        StringObservableField viewmodelFixedPhone = null;
        java.lang.String viewmodelIndustryGet = null;
        StringObservableField viewmodelIndustry = null;
        StringObservableField viewmodelArea = null;
        StringObservableField viewmodelWeight = null;
        java.lang.String viewmodelBirthdayGet = null;
        StringObservableField viewmodelPhone = null;
        java.lang.String viewmodelWeightGet = null;
        java.lang.String viewmodelGenderGet = null;
        cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.menu.BasicInfoFragment.ProxyClick Click = mClick;
        java.lang.String viewmodelHeightGet = null;
        StringObservableField viewmodelBirthday = null;
        StringObservableField viewmodelAcc = null;
        StringObservableField viewmodelGender = null;
        StringObservableField viewmodelName = null;
        java.lang.String viewmodelPhoneGet = null;
        StringObservableField viewmodelHeight = null;

        // 0x37ff covers bits 0 to 10 plus 0x1000 and 0x2000, leaving out 0x800. A pass started
        // only by setClick, with flags 0x800, gives 0x800 & 0x37ff = 0 and reads nothing.
        if ((dirtyFlags & 0x37ffL) != 0) {


            // Each field mask is that field's own bit, the viewmodel bit and the invalidate-all
            // bit. For example, flags 0x1 give 0x1 & 0x3001 = 0x1, so education is re-read; flags
            // 0x4 give 0 here, so education is left alone.
            if ((dirtyFlags & 0x3001L) != 0) {

                // With no viewmodel the field stays null, and the code below then unregisters the
                // slot and clears the text.
                if (viewmodel != null) {
                    // read viewmodel.education
                    viewmodelEducation = viewmodel.getEducation();
                }
                // Registering the current field in slot 0 also drops the listener on any field
                // held before. This keeps onFieldChange tied to the live viewmodel, and it runs
                // even when the value is null.
                updateRegistration(0, viewmodelEducation);


                // A null field leaves viewmodelEducationGet null, and the setText further down
                // then shows empty text.
                if (viewmodelEducation != null) {
                    // read viewmodel.education.get()
                    viewmodelEducationGet = viewmodelEducation.get();
                }
            }
            // Slot 1 and bit 0x2 cover fixedPhone; this follows the same read, register and get
            // sequence as education.
            if ((dirtyFlags & 0x3002L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.fixedPhone
                    viewmodelFixedPhone = viewmodel.getFixedPhone();
                }
                updateRegistration(1, viewmodelFixedPhone);


                if (viewmodelFixedPhone != null) {
                    // read viewmodel.fixedPhone.get()
                    viewmodelFixedPhoneGet = viewmodelFixedPhone.get();
                }
            }
            // Slot 2 and bit 0x4 cover industry.
            if ((dirtyFlags & 0x3004L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.industry
                    viewmodelIndustry = viewmodel.getIndustry();
                }
                updateRegistration(2, viewmodelIndustry);


                if (viewmodelIndustry != null) {
                    // read viewmodel.industry.get()
                    viewmodelIndustryGet = viewmodelIndustry.get();
                }
            }
            // Slot 3 and bit 0x8 cover area.
            if ((dirtyFlags & 0x3008L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.area
                    viewmodelArea = viewmodel.getArea();
                }
                updateRegistration(3, viewmodelArea);


                if (viewmodelArea != null) {
                    // read viewmodel.area.get()
                    viewmodelAreaGet = viewmodelArea.get();
                }
            }
            // Slot 4 and bit 0x10 cover weight.
            if ((dirtyFlags & 0x3010L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.weight
                    viewmodelWeight = viewmodel.getWeight();
                }
                updateRegistration(4, viewmodelWeight);


                if (viewmodelWeight != null) {
                    // read viewmodel.weight.get()
                    viewmodelWeightGet = viewmodelWeight.get();
                }
            }
            // Slot 5 and bit 0x20 cover phone.
            if ((dirtyFlags & 0x3020L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.phone
                    viewmodelPhone = viewmodel.getPhone();
                }
                updateRegistration(5, viewmodelPhone);


                if (viewmodelPhone != null) {
                    // read viewmodel.phone.get()
                    viewmodelPhoneGet = viewmodelPhone.get();
                }
            }
            // Slot 6 and bit 0x40 cover birthday.
            if ((dirtyFlags & 0x3040L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.birthday
                    viewmodelBirthday = viewmodel.getBirthday();
                }
                updateRegistration(6, viewmodelBirthday);


                if (viewmodelBirthday != null) {
                    // read viewmodel.birthday.get()
                    viewmodelBirthdayGet = viewmodelBirthday.get();
                }
            }
            // Slot 7 and bit 0x80 cover acc, whose text goes into inAss further down.
            if ((dirtyFlags & 0x3080L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.acc
                    viewmodelAcc = viewmodel.getAcc();
                }
                updateRegistration(7, viewmodelAcc);


                if (viewmodelAcc != null) {
                    // read viewmodel.acc.get()
                    viewmodelAccGet = viewmodelAcc.get();
                }
            }
            // Slot 8 and bit 0x100 cover gender.
            if ((dirtyFlags & 0x3100L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.gender
                    viewmodelGender = viewmodel.getGender();
                }
                updateRegistration(8, viewmodelGender);


                if (viewmodelGender != null) {
                    // read viewmodel.gender.get()
                    viewmodelGenderGet = viewmodelGender.get();
                }
            }
            // Slot 9 and bit 0x200 cover name.
            if ((dirtyFlags & 0x3200L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.name
                    viewmodelName = viewmodel.getName();
                }
                updateRegistration(9, viewmodelName);


                if (viewmodelName != null) {
                    // read viewmodel.name.get()
                    viewmodelNameGet = viewmodelName.get();
                }
            }
            // Slot 10 and bit 0x400 cover height.
            if ((dirtyFlags & 0x3400L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.height
                    viewmodelHeight = viewmodel.getHeight();
                }
                updateRegistration(10, viewmodelHeight);


                if (viewmodelHeight != null) {
                    // read viewmodel.height.get()
                    viewmodelHeightGet = viewmodelHeight.get();
                }
            }
        }
        // Listeners are attached only on a full refresh, which is the first pass or a pass after
        // invalidateAll. They do not depend on the variables, because each one reads mClick or
        // mViewmodel when it fires.
        if ((dirtyFlags & 0x2000L) != 0) {

            // inArea, inBirthday, inEducation, inGender and inIndustry are the five fields that
            // get a tap listener. The others are only edited as text.
            this.inArea.setOnClickListener(mCallback25);
            // Installs a watcher whose after-text hook runs the matching inverse listener. Every
            // change to the text then pushes the new string into the viewmodel field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inArea, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inAreaandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inAss, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inAssandroidTextAttrChanged);
            this.inBirthday.setOnClickListener(mCallback24);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inBirthday, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inBirthdayandroidTextAttrChanged);
            this.inEducation.setOnClickListener(mCallback26);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inEducation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inEducationandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inFixedPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inFixedPhoneandroidTextAttrChanged);
            this.inGender.setOnClickListener(mCallback23);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inGender, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inGenderandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inHeight, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inHeightandroidTextAttrChanged);
            this.inIndustry.setOnClickListener(mCallback27);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inIndustry, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inIndustryandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inWeight, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inWeightandroidTextAttrChanged);
            // loginSub is wired through the project's own adapter with the Function0 callback
            // rather than through setOnClickListener.
            cn.dorvoria.app.digitalhealthcare_patient.data.bindadapter.CustomBindAdapter.setOnClick(this.loginSub, mCallback28);
        }
        // Writing a value read from the field fires the watcher, which sets the same value back
        // into the field. TextViewBindingAdapter.setText skips text that is unchanged, so this
        // round trip ends instead of looping.
        if ((dirtyFlags & 0x3008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inArea, viewmodelAreaGet);
        }
        // inAss displays the acc field, and its inverse listener writes back to acc.
        if ((dirtyFlags & 0x3080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inAss, viewmodelAccGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inBirthday, viewmodelBirthdayGet);
        }
        // The write steps run in a different order from the read steps. This is fine because each
        // view depends only on its own field's string.
        if ((dirtyFlags & 0x3001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inEducation, viewmodelEducationGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inFixedPhone, viewmodelFixedPhoneGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inGender, viewmodelGenderGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inHeight, viewmodelHeightGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inIndustry, viewmodelIndustryGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inName, viewmodelNameGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inPhone, viewmodelPhoneGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inWeight, viewmodelWeightGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Click != null
        boolean Click_mboundView0AndroidViewViewOnClickListenerNull = false;
        // Click
        cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.menu.BasicInfoFragment.ProxyClick Click = mClick;



        // Dispatches by the id given to each OnClickListener in the constructor. Any id not listed
        // here, including 6, falls through and does nothing.
        switch(sourceId) {
            // Id 5 comes from inIndustry. mClick is read again at tap time, so a proxy set after
            // binding is still used.
            case 5: {
                // Localize variables for thread safety.
                // Click
                Click = mClick;
                // Click != null
                Click_mboundView0AndroidViewViewOnClickListenerNull = (Click) != (null);
                // With no proxy set, the tap is silently ignored instead of failing.
                if (Click_mboundView0AndroidViewViewOnClickListenerNull) {



                    Click.initindustry();
                }
                break;
            }
            // Id 1 comes from inGender.
            case 1: {
                // Localize variables for thread safety.
                // Click
                Click = mClick;
                // Click != null
                Click_mboundView0AndroidViewViewOnClickListenerNull = (Click) != (null);
                if (Click_mboundView0AndroidViewViewOnClickListenerNull) {



                    Click.gender();
                }
                break;
            }
            // Id 4 comes from inEducation.
            case 4: {
                // Localize variables for thread safety.
                // Click
                Click = mClick;
                // Click != null
                Click_mboundView0AndroidViewViewOnClickListenerNull = (Click) != (null);
                if (Click_mboundView0AndroidViewViewOnClickListenerNull) {



                    Click.initeducation();
                }
                break;
            }
            // Id 2 comes from inBirthday.
            case 2: {
                // Localize variables for thread safety.
                // Click
                Click = mClick;
                // Click != null
                Click_mboundView0AndroidViewViewOnClickListenerNull = (Click) != (null);
                if (Click_mboundView0AndroidViewViewOnClickListenerNull) {



                    Click.showTimePicker();
                }
                break;
            }
            // Id 3 comes from inArea.
            case 3: {
                // Localize variables for thread safety.
                // Click
                Click = mClick;
                // Click != null
                Click_mboundView0AndroidViewViewOnClickListenerNull = (Click) != (null);
                if (Click_mboundView0AndroidViewViewOnClickListenerNull) {



                    Click.showCityPicker();
                }
                break;
            }
        }
    }
    /**
     * Runs when loginSub's Function0 is invoked. sourceId is not checked, because id 6 is the only
     * source routed here.
     */
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // Click
        cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.menu.BasicInfoFragment.ProxyClick Click = mClick;
        // Click != null
        boolean Click_loginSubFunctionSub28NullJavaLangObjectNull = false;



        // Click != null
        Click_loginSubFunctionSub28NullJavaLangObjectNull = (Click) != (null);
        // Without a proxy nothing happens, and the method still returns normally.
        if (Click_loginSubFunctionSub28NullJavaLangObjectNull) {


            Click.openPerfectFile();
        }
        // Returns null rather than a Unit instance, whether or not openPerfectFile ran.
        return null;
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inAreaandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after every text change in inArea. It reads the current text as a String and writes
        // it into viewmodel.area, skipping the write if the viewmodel or the field is null.
        @Override
        public void onChange() {
            // Inverse of viewmodel.area.get()
            //         is viewmodel.area.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inArea);
            // localize variables for thread safety
            // viewmodel.area
            StringObservableField viewmodelArea = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.area != null
            boolean viewmodelAreaJavaLangObjectNull = false;
            // viewmodel
            cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state.PerfectinformationViewModel viewmodel = mViewmodel;



            // viewmodel != null
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            // Edits made before a viewmodel is set are not stored anywhere. They stay only in the
            // view until the next bind overwrites them.
            if (viewmodelJavaLangObjectNull) {


                // viewmodel.area
                viewmodelArea = viewmodel.getArea();

                viewmodelAreaJavaLangObjectNull = (viewmodelArea) != (null);
                // A viewmodel whose area field is null also drops the edit.
                if (viewmodelAreaJavaLangObjectNull) {




                    // Setting the field makes it notify slot 3, which marks bit 0x8. The rebind
                    // that follows writes back the same text, and setText skips it as unchanged.
                    viewmodelArea.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener inAssandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for inAss, which stores into viewmodel.acc and so re-marks bit 0x80.
        @Override
        public void onChange() {
            // Inverse of viewmodel.acc.get()
            //         is viewmodel.acc.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inAss);
            // localize variables for thread safety
            // viewmodel.acc
            StringObservableField viewmodelAcc = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.acc != null
            boolean viewmodelAccJavaLangObjectNull = false;
            // viewmodel
            cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state.PerfectinformationViewModel viewmodel = mViewmodel;



            // viewmodel != null
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                // viewmodel.acc
                viewmodelAcc = viewmodel.getAcc();

                viewmodelAccJavaLangObjectNull = (viewmodelAcc) != (null);
                if (viewmodelAccJavaLangObjectNull) {




                    viewmodelAcc.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener inBirthdayandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for inBirthday into viewmodel.birthday, which re-marks bit 0x40.
        @Override
        public void onChange() {
            // Inverse of viewmodel.birthday.get()
            //         is viewmodel.birthday.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inBirthday);
            // localize variables for thread safety
            // viewmodel
            cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state.PerfectinformationViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.birthday
            StringObservableField viewmodelBirthday = null;
            // viewmodel.birthday != null
            boolean viewmodelBirthdayJavaLangObjectNull = false;



            // viewmodel != null
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                // viewmodel.birthday
                viewmodelBirthday = viewmodel.getBirthday();

                viewmodelBirthdayJavaLangObjectNull = (viewmodelBirthday) != (null);
                if (viewmodelBirthdayJavaLangObjectNull) {




                    viewmodelBirthday.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener inEducationandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for inEducation into viewmodel.education, which re-marks bit 0x1.
        @Override
        public void onChange() {
            // Inverse of viewmodel.education.get()
            //         is viewmodel.education.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inEducation);
            // localize variables for thread safety
            // viewmodel
            cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state.PerfectinformationViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.education != null
            boolean viewmodelEducationJavaLangObjectNull = false;
            // viewmodel.education
            StringObservableField viewmodelEducation = null;



            // viewmodel != null
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                // viewmodel.education
                viewmodelEducation = viewmodel.getEducation();

                viewmodelEducationJavaLangObjectNull = (viewmodelEducation) != (null);
                if (viewmodelEducationJavaLangObjectNull) {




                    viewmodelEducation.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener inFixedPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for inFixedPhone into viewmodel.fixedPhone, which re-marks bit 0x2.
        @Override
        public void onChange() {
            // Inverse of viewmodel.fixedPhone.get()
            //         is viewmodel.fixedPhone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inFixedPhone);
            // localize variables for thread safety
            // viewmodel
            cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state.PerfectinformationViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.fixedPhone
            StringObservableField viewmodelFixedPhone = null;
            // viewmodel.fixedPhone != null
            boolean viewmodelFixedPhoneJavaLangObjectNull = false;



            // viewmodel != null
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                // viewmodel.fixedPhone
                viewmodelFixedPhone = viewmodel.getFixedPhone();

                viewmodelFixedPhoneJavaLangObjectNull = (viewmodelFixedPhone) != (null);
                if (viewmodelFixedPhoneJavaLangObjectNull) {




                    viewmodelFixedPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener inGenderandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for inGender into viewmodel.gender, which re-marks bit 0x100.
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
            // viewmodel.gender != null
            boolean viewmodelGenderJavaLangObjectNull = false;
            // viewmodel.gender
            StringObservableField viewmodelGender = null;



            // viewmodel != null
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                // viewmodel.gender
                viewmodelGender = viewmodel.getGender();

                viewmodelGenderJavaLangObjectNull = (viewmodelGender) != (null);
                if (viewmodelGenderJavaLangObjectNull) {




                    viewmodelGender.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener inHeightandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for inHeight into viewmodel.height, which re-marks bit 0x400.
        @Override
        public void onChange() {
            // Inverse of viewmodel.height.get()
            //         is viewmodel.height.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inHeight);
            // localize variables for thread safety
            // viewmodel.height
            StringObservableField viewmodelHeight = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.height != null
            boolean viewmodelHeightJavaLangObjectNull = false;
            // viewmodel
            cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state.PerfectinformationViewModel viewmodel = mViewmodel;



            // viewmodel != null
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                // viewmodel.height
                viewmodelHeight = viewmodel.getHeight();

                viewmodelHeightJavaLangObjectNull = (viewmodelHeight) != (null);
                if (viewmodelHeightJavaLangObjectNull) {




                    viewmodelHeight.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener inIndustryandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for inIndustry into viewmodel.industry, which re-marks bit 0x4.
        @Override
        public void onChange() {
            // Inverse of viewmodel.industry.get()
            //         is viewmodel.industry.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inIndustry);
            // localize variables for thread safety
            // viewmodel.industry != null
            boolean viewmodelIndustryJavaLangObjectNull = false;
            // viewmodel
            cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state.PerfectinformationViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.industry
            StringObservableField viewmodelIndustry = null;



            // viewmodel != null
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                // viewmodel.industry
                viewmodelIndustry = viewmodel.getIndustry();

                viewmodelIndustryJavaLangObjectNull = (viewmodelIndustry) != (null);
                if (viewmodelIndustryJavaLangObjectNull) {




                    viewmodelIndustry.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener inNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for inName into viewmodel.name, which re-marks bit 0x200.
        @Override
        public void onChange() {
            // Inverse of viewmodel.name.get()
            //         is viewmodel.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inName);
            // localize variables for thread safety
            // viewmodel.name
            StringObservableField viewmodelName = null;
            // viewmodel
            cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state.PerfectinformationViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.name != null
            boolean viewmodelNameJavaLangObjectNull = false;



            // viewmodel != null
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                // viewmodel.name
                viewmodelName = viewmodel.getName();

                viewmodelNameJavaLangObjectNull = (viewmodelName) != (null);
                if (viewmodelNameJavaLangObjectNull) {




                    viewmodelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener inPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for inPhone into viewmodel.phone, which re-marks bit 0x20.
        @Override
        public void onChange() {
            // Inverse of viewmodel.phone.get()
            //         is viewmodel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inPhone);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.phone != null
            boolean viewmodelPhoneJavaLangObjectNull = false;
            // viewmodel
            cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state.PerfectinformationViewModel viewmodel = mViewmodel;
            // viewmodel.phone
            StringObservableField viewmodelPhone = null;



            // viewmodel != null
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                // viewmodel.phone
                viewmodelPhone = viewmodel.getPhone();

                viewmodelPhoneJavaLangObjectNull = (viewmodelPhone) != (null);
                if (viewmodelPhoneJavaLangObjectNull) {




                    viewmodelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener inWeightandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for inWeight into viewmodel.weight, which re-marks bit 0x10.
        @Override
        public void onChange() {
            // Inverse of viewmodel.weight.get()
            //         is viewmodel.weight.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inWeight);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state.PerfectinformationViewModel viewmodel = mViewmodel;
            // viewmodel.weight != null
            boolean viewmodelWeightJavaLangObjectNull = false;
            // viewmodel.weight
            StringObservableField viewmodelWeight = null;



            // viewmodel != null
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                // viewmodel.weight
                viewmodelWeight = viewmodel.getWeight();

                viewmodelWeightJavaLangObjectNull = (viewmodelWeight) != (null);
                if (viewmodelWeightJavaLangObjectNull) {




                    viewmodelWeight.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.education
        flag 1 (0x2L): viewmodel.fixedPhone
        flag 2 (0x4L): viewmodel.industry
        flag 3 (0x8L): viewmodel.area
        flag 4 (0x10L): viewmodel.weight
        flag 5 (0x20L): viewmodel.phone
        flag 6 (0x40L): viewmodel.birthday
        flag 7 (0x80L): viewmodel.acc
        flag 8 (0x100L): viewmodel.gender
        flag 9 (0x200L): viewmodel.name
        flag 10 (0x400L): viewmodel.height
        flag 11 (0x800L): click
        flag 12 (0x1000L): viewmodel
        flag 13 (0x2000L): invalidate all
    flag mapping end*/
}
