// Stand-in for KingJA's LoadSir (com.kingja.loadsir), which no registry here serves: only the members this app calls.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * One state page (loading, empty, error...) shown over a registered view. A subclass gives its page either as a
 * layout (onCreateView()) or as a built view (onCreateView(Context)). The page is built once per LoadService.
 */
public abstract class Callback {

    public interface OnReloadListener {
        void onReload(View v);
    }

    /** The page's layout resource; 0 when the page is built by onCreateView(Context). */
    protected int onCreateView() {
        return 0;
    }

    /** The page built in code; null to inflate onCreateView() instead. */
    protected View onCreateView(Context context) {
        return null;
    }

    /** A tap on the page: true when the page handled it itself, false to pass it to the OnReloadListener. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** Builds this callback's page. */
    public View buildView(Context context) {
        View view = onCreateView(context);
        if (view == null) {
            int layout = onCreateView();
            if (layout == 0) throw new IllegalStateException(getClass().getName() + " gives no view");
            view = LayoutInflater.from(context).inflate(layout, null, false);
        }
        return view;
    }

    /** Called on a tap on the page; see onReloadEvent. */
    public boolean handleReload(Context context, View view) {
        return onReloadEvent(context, view);
    }
}
