/*
 * Abstract binding for fragment_drawer that holds two variables, a DrawerFragment.ProxyClick and a
 * DrawerFragmentViewModel, plus six view references. Subclasses must implement both setters, which
 * decide how storing a variable marks the binding for rebinding. The getters here just return
 * whatever the setters stored. Instances come from the static inflate and bind overloads, which
 * use the default component when none is given and cast the ViewDataBinding result to this type.
 */
package cn.dorvoria.app.digitalhealthcare_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dorvoria.app.digitalhealthcare_patient.R;
import cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.main.DrawerFragment;
import cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state.DrawerFragmentViewModel;

public abstract class FragmentDrawerBinding extends ViewDataBinding {
    // variables
    @Bindable 
    protected DrawerFragment.ProxyClick mClick;
    @Bindable
    protected DrawerFragmentViewModel mViewmodel;

    // views
    @NonNull
    public final android.widget.LinearLayout body;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivUser;
    @NonNull
    public final android.widget.LinearLayout ll;
    @NonNull
    public final android.widget.TextView tvAppVersion;
    @NonNull
    public final android.widget.TextView tvQuit;
    @NonNull
    public final android.widget.TextView tvUser;

    /**
     * The view arguments arrive already resolved by the subclass, and each is stored once in a
     * final field.
     */
    protected FragmentDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout body
        , androidx.appcompat.widget.AppCompatImageView ivUser
        , android.widget.LinearLayout ll
        , android.widget.TextView tvAppVersion
        , android.widget.TextView tvQuit
        , android.widget.TextView tvUser
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.ivUser = ivUser;
        this.ll = ll;
        this.tvAppVersion = tvAppVersion;
        this.tvQuit = tvQuit;
        this.tvUser = tvUser;
    }
    /**
     * Accepts null, so a caller can detach the click handler.
     */
    public abstract void setClick(@Nullable DrawerFragment.ProxyClick click);

    public abstract void setViewmodel(@Nullable DrawerFragmentViewModel viewmodel);


    @Nullable
    public DrawerFragmentViewModel getViewmodel() {
        return mViewmodel;
    }

    @Nullable
    public DrawerFragment.ProxyClick getClick() {
        return mClick;
    }

    @Nullable
    public static FragmentDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static FragmentDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached tree that the caller must
        // attach.
        return (FragmentDrawerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_drawer, null, false, bindingComponent);
    }

    @Nullable
    public static FragmentDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static FragmentDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentDrawerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_drawer, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static FragmentDrawerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static FragmentDrawerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes that the binding made for fragment_drawer is of this type.
        return (FragmentDrawerBinding)bind(bindingComponent, view, R.layout.fragment_drawer);
    }
}
