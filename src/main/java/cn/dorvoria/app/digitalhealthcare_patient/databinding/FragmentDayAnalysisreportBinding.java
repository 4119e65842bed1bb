/*
 * Abstract binding for fragment_day_analysisreport that exposes three views, an ArcSeekBar and two
 * TextViews, as public final fields fixed at construction. A subclass locates the views and passes
 * them to the protected constructor. Callers get instances only through the static inflate and
 * bind overloads, which use the default component when none is given, delegate to ViewDataBinding
 * and cast the result.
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

public abstract class FragmentDayAnalysisreportBinding extends ViewDataBinding {
    /**
     * Set once by the constructor and never reassigned, so callers can keep these references for
     * the life of the binding.
     */
    @NonNull
    public final cn.dorvoria.app.digitalhealthcare_patient.weight.ArcSeekBar progressView;
    @NonNull
    public final android.widget.TextView tvStage;
    @NonNull
    public final android.widget.TextView tvTime;

    protected FragmentDayAnalysisreportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.dorvoria.app.digitalhealthcare_patient.weight.ArcSeekBar progressView
        , android.widget.TextView tvStage
        , android.widget.TextView tvTime
    ) {
        // The superclass must be set up before the view fields are stored, as Java requires super
        // to come first.
        super(_bindingComponent, _root, _localFieldCount);
        this.progressView = progressView;
        this.tvStage = tvStage;
        this.tvTime = tvTime;
    }

    @NonNull
    public static FragmentDayAnalysisreportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDayAnalysisreportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false yields a detached tree that the caller must
        // attach.
        return (FragmentDayAnalysisreportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_day_analysisreport, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentDayAnalysisreportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDayAnalysisreportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated root is added to root; either way the binding wraps
        // the new layout.
        return (FragmentDayAnalysisreportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_day_analysisreport, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentDayAnalysisreportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDayAnalysisreportBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes that the binding made for fragment_day_analysisreport is of this type.
        return (FragmentDayAnalysisreportBinding)bind(bindingComponent, view, R.layout.fragment_day_analysisreport);
    }
}
