/*
 * Abstract binding for the fragment_commonproblem layout that holds no view references or
 * variables and only offers static ways to get an instance. Each inflate and bind overload without
 * a component argument forwards to its deprecated twin with DataBindingUtil.getDefaultComponent().
 * The twin calls into ViewDataBinding and casts the result to this type.
 */
package cn.dorvoria.app.digitalhealthcare_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dorvoria.app.digitalhealthcare_patient.R;

public abstract class FragmentCommonproblemBinding extends ViewDataBinding {

    /**
     * _localFieldCount goes straight to ViewDataBinding; the subclass decides its value.
     */
    protected FragmentCommonproblemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentCommonproblemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCommonproblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached view tree, so the caller must
        // add the root to a parent itself.
        return (FragmentCommonproblemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_commonproblem, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentCommonproblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCommonproblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated root is added to root; either way the returned
        // binding wraps the inflated layout.
        return (FragmentCommonproblemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_commonproblem, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCommonproblemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCommonproblemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes that the binding made for fragment_commonproblem is of this type.
        return (FragmentCommonproblemBinding)bind(bindingComponent, view, R.layout.fragment_commonproblem);
    }
}
