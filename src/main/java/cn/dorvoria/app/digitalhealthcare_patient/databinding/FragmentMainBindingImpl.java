/*
 * Binds the main fragment's layout to three variables (an event handler, a click proxy and an
 * AppViewModel) and keeps the views in step through the bit mask mDirtyFlags. Setters and LiveData
 * change callbacks set bits and request a rebind; executeBindings later takes and clears the mask
 * under the object lock and sends only the affected values to DrawerBindingAdapter or to the click
 * listeners. Six listener objects, each built with a source id from 1 to 6, call back into
 * _internalCallbackOnClick, which reads the current click proxy at click time and runs the
 * matching action. invalidateAll sets bit 0x20, and every test in executeBindings includes that
 * bit, so it forces a full pass.
 */
package cn.dorvoria.app.digitalhealthcare_patient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dorvoria.app.digitalhealthcare_patient.R;
import cn.dorvoria.app.digitalhealthcare_patient.data.bindadapter.DrawerBindingAdapter;

/**
 * Implements the callback Listener so that each OnClickListener field can call
 * _internalCallbackOnClick on this binding with its own source id.
 */
public class FragmentMainBindingImpl extends FragmentMainBinding implements cn.dorvoria.app.digitalhealthcare_patient.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to the slot that view takes in the bindings array handed to the private
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fills slots 8 to 21 by id; slots 0 to 7 are absent here, and they are the views whose
        // tags the constructor clears, so they are found by tag rather than by this table.
        sViewsWithIds = new android.util.SparseIntArray();
        // Some keys are raw numbers and some are R.id constants; either way each key must equal a
        // view id in the layout, or that slot stays null.
        sViewsWithIds.put(2131362579, 8);
        sViewsWithIds.put(2131362434, 9);
        sViewsWithIds.put(R.id.top_cl, 10);
        sViewsWithIds.put(R.id.iv_2, 11);
        sViewsWithIds.put(R.id.iv_3, 12);
        sViewsWithIds.put(2131362688, 13);
        sViewsWithIds.put(2131362689, 14);
        sViewsWithIds.put(R.id.ll_1, 15);
        sViewsWithIds.put(R.id.ll_2, 16);
        sViewsWithIds.put(2131361801, 17);
        sViewsWithIds.put(2131362506, 18);
        sViewsWithIds.put(2131362327, 19);
        sViewsWithIds.put(2131362274, 20);
        sViewsWithIds.put(2131362275, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The only LinearLayout here that gets a click listener (source 5); mboundView1 only has its
     * tag cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback45;
    /**
     * Each field holds one listener built in the constructor, and the id passed there, not the
     * digits in the name, picks the action: mCallback45 carries 5, so it runs openScan.
     */
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback46;
    private final android.view.View.OnClickListener mCallback44;
    private final android.view.View.OnClickListener mCallback41;

    /**
     * Asks mapBindings for 22 slots because the highest slot index used is 21.
     */
    public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 2 as the local field count, one for each LiveData observed: openDrawer in slot 0 and
     * allowDrawerOpen in slot 1. The casts must follow the superclass parameter order exactly, or
     * a field receives the wrong view or the cast fails.
     */
    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags that were used to locate views 0 to 7, so they no longer hold binding
        // markers.
        this.dl.setTag(null);
        this.ivMainAnalysisreport.setTag(null);
        this.ivMainMytools.setTag(null);
        this.ivMainMytreatment.setTag(null);
        this.ivMainProblem.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.rlGif.setTag(null);
        // Marks the root so this binding can be looked up again from the view.
        setRootTag(root);
        // listeners
        mCallback45 = new cn.dorvoria.app.digitalhealthcare_patient.generated.callback.OnClickListener(this, 5);
        // Listeners are created once and are never replaced; later changes to the click proxy do
        // not need new listeners.
        mCallback43 = new cn.dorvoria.app.digitalhealthcare_patient.generated.callback.OnClickListener(this, 3);
        mCallback42 = new cn.dorvoria.app.digitalhealthcare_patient.generated.callback.OnClickListener(this, 2);
        mCallback46 = new cn.dorvoria.app.digitalhealthcare_patient.generated.callback.OnClickListener(this, 6);
        mCallback44 = new cn.dorvoria.app.digitalhealthcare_patient.generated.callback.OnClickListener(this, 4);
        mCallback41 = new cn.dorvoria.app.digitalhealthcare_patient.generated.callback.OnClickListener(this, 1);
        // Queues a full first pass, which is the only time the click listeners are attached.
        invalidateAll();
    }

    /**
     * Assigns 0x20 rather than OR-ing it in; pending bits are lost, but that is harmless because
     * 0x20 reaches every branch of executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reads the mask under the same lock the writers use, so the check sees the latest bits.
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
     * Variable ids 2, 1 and 3 map to event, click and viewmodel; any other id returns false so the
     * caller knows the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setEvent((cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.main.MainFragment.EventHandler) variable);
        }
        else if (1 == variableId) {
            setClick((cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.main.MainFragment.ProxyClick) variable);
        }
        else if (3 == variableId) {
            setViewmodel((cn.dorvoria.app.digitalhealthcare_patient.app.event.AppViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4, which only the 0x24 test checks, so a new handler re-runs listenDrawerState
     * and nothing else.
     */
    public void setEvent(@Nullable cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.main.MainFragment.EventHandler Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8, which no test in executeBindings checks; a new proxy still takes effect
     * because each click reads mClick when it happens.
     */
    public void setClick(@Nullable cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.main.MainFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Sets bit 0x10, which is part of both the 0x31 and 0x32 tests, so both LiveData fields are
     * read again and their observers are moved to the new view model's objects.
     */
    public void setViewmodel(@Nullable cn.dorvoria.app.digitalhealthcare_patient.app.event.AppViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 is openDrawer and 1 is
     * allowDrawerOpen. Returning true tells the base class that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelOpenDrawer((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelAllowDrawerOpen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelOpenDrawer(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelOpenDrawer, int fieldId) {
        // Only field id 0, a change to the whole LiveData value, sets bit 0x1; any other id
        // reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as onChangeViewmodelOpenDrawer, but it sets bit 0x2, so only the
     * allowDrawerOpen binding runs again.
     */
    private boolean onChangeViewmodelAllowDrawerOpen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelAllowDrawerOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a copy of the mask and zeroes it under the lock. A change that arrives during the pass
     * sets fresh bits and triggers a later pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelOpenDrawer = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelOpenDrawerGetValue = false;
        java.lang.Boolean viewmodelAllowDrawerOpenGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelAllowDrawerOpen = null;
        java.lang.Boolean viewmodelOpenDrawerGetValue = null;
        cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.main.MainFragment.EventHandler event = mEvent;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelAllowDrawerOpenGetValue = false;
        cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.main.MainFragment.ProxyClick mClick = this.mClick;
        cn.dorvoria.app.digitalhealthcare_patient.app.event.AppViewModel viewmodel = mViewmodel;

        // 0x33 combines openDrawer (0x1), allowDrawerOpen (0x2), viewmodel (0x10) and the full
        // pass (0x20), which are the only causes that need a LiveData read.
        if ((dirtyFlags & 0x33L) != 0) {


                // 0x31 covers a change to openDrawer, a new view model or a full pass.
                if ((dirtyFlags & 0x31L) != 0) {
                        // read viewmodel.openDrawer
                        viewmodelOpenDrawer = null;
                    if (viewmodel != null) {
                        // read viewmodel.openDrawer
                        viewmodelOpenDrawer = viewmodel.getOpenDrawer();
                    }
                    // Registers before reading the value, so slot 0 observes whichever LiveData
                    // the current view model returns; with a null view model it receives null.
                    updateLiveDataRegistration(0, viewmodelOpenDrawer);


                    if (viewmodelOpenDrawer != null) {
                        // read viewmodel.openDrawer.getValue()
                        viewmodelOpenDrawerGetValue = viewmodelOpenDrawer.getValue();
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.openDrawer.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewmodelOpenDrawerGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelOpenDrawerGetValue);
                }
                // 0x32 covers a change to allowDrawerOpen, a new view model or a full pass.
                if ((dirtyFlags & 0x32L) != 0) {

                        // read viewmodel.allowDrawerOpen
                        viewmodelAllowDrawerOpen = null;
                    if (viewmodel != null) {
                        // read viewmodel.allowDrawerOpen
                        viewmodelAllowDrawerOpen = viewmodel.getAllowDrawerOpen();
                    }
                    // Slot 1 follows allowDrawerOpen in the same way slot 0 follows openDrawer.
                    updateLiveDataRegistration(1, viewmodelAllowDrawerOpen);


                    if (viewmodelAllowDrawerOpen != null) {
                        // read viewmodel.allowDrawerOpen.getValue()
                        viewmodelAllowDrawerOpenGetValue = viewmodelAllowDrawerOpen.getValue();
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.allowDrawerOpen.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewmodelAllowDrawerOpenGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelAllowDrawerOpenGetValue);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // With no view model, or a null value, safeUnbox gives false, so the adapter receives
            // false rather than a null.
            DrawerBindingAdapter.allowDrawerOpen(this.dl, androidxDatabindingViewDataBindingSafeUnboxViewmodelAllowDrawerOpenGetValue);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // 0x24 means a new event handler or a full pass; a null handler is passed through
            // unchanged.
            DrawerBindingAdapter.listenDrawerState(this.dl, event);
        }
        // In a pass where several bits are set, allowDrawerOpen is applied first, then
        // listenDrawerState, then openDrawer.
        if ((dirtyFlags & 0x31L) != 0) {

            DrawerBindingAdapter.openDrawer(this.dl, androidxDatabindingViewDataBindingSafeUnboxViewmodelOpenDrawerGetValue);
        }
        // Only the full-pass bit attaches listeners, because the listener objects never change.
        if ((dirtyFlags & 0x20L) != 0) {

            // Source ids: 1 Mytreatment opens openMytreatment, 2 Analysisreport, 3 Mytools runs
            // openLeadToSleep, 4 Problem runs openCommonProblem, 5 mboundView6 runs openScan, 6
            // rlGif runs Trans.
            this.ivMainAnalysisreport.setOnClickListener(mCallback42);
            this.ivMainMytools.setOnClickListener(mCallback43);
            this.ivMainMytreatment.setOnClickListener(mCallback41);
            this.ivMainProblem.setOnClickListener(mCallback44);
            this.mboundView6.setOnClickListener(mCallback45);
            this.rlGif.setOnClickListener(mCallback46);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mClick into a local once and checks it for null, so a click that happens
        // before setClick, or after it is set to null, does nothing. A source id outside 1 to 6 is
        // ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.main.MainFragment.ProxyClick click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.openMytreatment();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.main.MainFragment.ProxyClick click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.openAnalysisreport();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.main.MainFragment.ProxyClick click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Source 3 comes from ivMainMytools, even though the action is named
                    // openLeadToSleep.
                    click.openLeadToSleep();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.main.MainFragment.ProxyClick click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.openCommonProblem();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.main.MainFragment.ProxyClick click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.openScan();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.main.MainFragment.ProxyClick click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Source 6 comes from the rlGif layout.
                    click.Trans();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.openDrawer
        flag 1 (0x2L): viewmodel.allowDrawerOpen
        flag 2 (0x4L): event
        flag 3 (0x8L): click
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
    flag mapping end*/
}
