// Stand-in for KingJA's LoadSir (com.kingja.loadsir), which no registry here serves: only the members this app calls.
package com.kingja.loadsir.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Puts the registered view into a FrameLayout (taking its place and layout params in its parent) and shows one
 * callback page over it at a time; a tap on a page calls the OnReloadListener unless the callback handles it.
 */
public class LoadService<T> {
    private final Context context;
    private final View target;
    private final FrameLayout loadLayout;
    private final Callback.OnReloadListener onReloadListener;
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private final Map<Class<? extends Callback>, View> pages = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private Class<? extends Callback> current = SuccessCallback.class;
    private View shownPage;

    LoadService(Object target, Callback.OnReloadListener onReloadListener, LoadSir loadSir) {
        View view;
        if (target instanceof View) {
            view = (View) target;
        } else if (target instanceof Activity) {
            view = ((ViewGroup) ((Activity) target).findViewById(android.R.id.content)).getChildAt(0);
        } else {
            throw new IllegalArgumentException("LoadSir registers a View or an Activity, not " + target);
        }
        this.target = view;
        this.context = view.getContext();
        this.onReloadListener = onReloadListener;
        for (Callback callback : loadSir.callbacks) callbacks.put(callback.getClass(), callback);

        loadLayout = new FrameLayout(context);
        ViewGroup parent = (ViewGroup) view.getParent();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int index = 0;
        if (parent != null) {
            index = parent.indexOfChild(view);
            parent.removeViewAt(index);
        }
        loadLayout.addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (parent != null) {
            if (params != null) parent.addView(loadLayout, index, params);
            else parent.addView(loadLayout, index);
        } else if (params != null) {
            loadLayout.setLayoutParams(params);
        }
        if (loadSir.defaultCallback != null) showCallback(loadSir.defaultCallback);
    }

    public void showSuccess() {
        showCallback(SuccessCallback.class);
    }

    /** Shows the page of a callback added to the LoadSir this service came from (SuccessCallback: the view itself). */
    public void showCallback(final Class<? extends Callback> callback) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            main.post(() -> showCallback(callback));
            return;
        }
        if (shownPage != null) {
            loadLayout.removeView(shownPage);
            shownPage = null;
        }
        current = callback;
        if (callback == SuccessCallback.class) {
            target.setVisibility(View.VISIBLE);
            return;
        }
        shownPage = page(callback);
        target.setVisibility(View.INVISIBLE);
        loadLayout.addView(shownPage, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Lets the caller change a callback's page (built now if not yet shown); it stays changed for later shows. */
    public LoadService<T> setCallBack(Class<? extends Callback> callback, Transport transport) {
        transport.order(context, page(callback));
        return this;
    }

    public Class<? extends Callback> getCurrentCallback() {
        return current;
    }

    /** The FrameLayout that now holds the registered view in its parent. */
    public FrameLayout getLoadLayout() {
        return loadLayout;
    }

    private View page(final Class<? extends Callback> type) {
        View page = pages.get(type);
        if (page != null) return page;
        final Callback callback = callbacks.get(type);
        if (callback == null) throw new IllegalArgumentException(type.getName() + " was not added to this LoadSir");
        final View built = callback.buildView(context);
        built.setClickable(true);
        built.setOnClickListener(v -> {
            if (!callback.handleReload(context, built) && onReloadListener != null) onReloadListener.onReload(built);
        });
        pages.put(type, built);
        return built;
    }
}
