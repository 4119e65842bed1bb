/*
 * Declares the typed view holder for the main screen layout, with one final reference per view
 * that has an id and three bindable variables: an app-wide view model, a click handler and an
 * event handler. The setters for those variables are abstract and the getters return the stored
 * fields. The non-deprecated static factories supply the default binding component and delegate to
 * the deprecated overloads. Those overloads pass the fragment_main layout id to the base class's
 * inflateInternal or bind and cast the result to this type.
 */
package cn.dorvoria.app.digitalhealthcare_patient.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorvoria.app.digitalhealthcare_patient.app.event.AppViewModel;
import cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.main.MainFragment;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMainBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView CardView;
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout dl;
    @NonNull
    public final ImageView iv2;
    @NonNull
    public final ImageView iv3;
    @NonNull
    public final ImageView ivGif;
    @NonNull
    public final ImageView ivGif1;
    @NonNull
    public final ImageView ivMainAnalysisreport;
    @NonNull
    public final ImageView ivMainMytools;
    @NonNull
    public final ImageView ivMainMytreatment;
    @NonNull
    public final ImageView ivMainProblem;
    @NonNull
    public final LinearLayout ll1;
    @NonNull
    public final LinearLayout ll2;
    @NonNull
    public final LinearLayout llEnd;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlGif;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final ConstraintLayout topCl;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @Bindable
    protected AppViewModel mViewmodel;
    @Bindable
    protected MainFragment.ProxyClick mClick;
    @Bindable
    protected MainFragment.EventHandler mEvent;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; every view arrives
     * already resolved from the caller and is kept as given.
     */
    protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView CardView, androidx.drawerlayout.widget.DrawerLayout dl
        , ImageView iv2, ImageView iv3, ImageView ivGif, ImageView ivGif1
        , ImageView ivMainAnalysisreport, ImageView ivMainMytools, ImageView ivMainMytreatment
        , ImageView ivMainProblem, LinearLayout ll1, LinearLayout ll2, LinearLayout llEnd
        , NestedScrollView nestedScrollView, RecyclerView recyclerView, RelativeLayout rlGif
        , SmartRefreshLayout smartRefreshLayout, ConstraintLayout topCl, TextView tv1, TextView tv2
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.CardView = CardView;
        this.dl = dl;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.ivGif = ivGif;
        this.ivGif1 = ivGif1;
        this.ivMainAnalysisreport = ivMainAnalysisreport;
        this.ivMainMytools = ivMainMytools;
        this.ivMainMytreatment = ivMainMytreatment;
        this.ivMainProblem = ivMainProblem;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.llEnd = llEnd;
        this.nestedScrollView = nestedScrollView;
        this.recyclerView = recyclerView;
        this.rlGif = rlGif;
        this.smartRefreshLayout = smartRefreshLayout;
        this.topCl = topCl;
        this.tv1 = tv1;
        this.tv2 = tv2;
    }
    /**
     * Each setter is left abstract, and its getter returns the stored field, which is null until
     * the setter has run.
     */
    public abstract void setViewmodel(@Nullable AppViewModel Viewmodel);
    @Nullable
    public AppViewModel getViewmodel() {
        return mViewmodel;
    }
    public abstract void setClick(@Nullable MainFragment.ProxyClick Click);
    @Nullable
    public MainFragment.ProxyClick getClick() {
        return mClick;
    }
    public abstract void setEvent(@Nullable MainFragment.EventHandler Event);
    @Nullable
    public MainFragment.EventHandler getEvent() {
        return mEvent;
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and then goes through the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot act as in LayoutInflater.inflate: with attachToRoot false, root
        // only provides layout parameters.
        return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, cn.dorvoria.app.digitalhealthcare_patient.R.layout.fragment_main, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false for attaching, so the returned binding's root view is not
        // added to any view group.
        return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, cn.dorvoria.app.digitalhealthcare_patient.R.layout.fragment_main, null, false, component);
    }
    public static FragmentMainBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMainBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast assumes the view came from
        // fragment_main.
        return (FragmentMainBinding)bind(component, view, cn.dorvoria.app.digitalhealthcare_patient.R.layout.fragment_main);
    }
}
