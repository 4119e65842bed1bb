// Stand-in for Bigkoo's Android-PickerView (com.bigkoo.pickerview), which no registry here serves: only the members this app calls.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

/**
 * A picker sheet: a bar with cancel (tag "cancel"), title and confirm (tag "submit") over a row of NumberPicker
 * columns. In dialog mode it is the content of a Dialog; otherwise it is laid over the activity's content.
 */
public abstract class BasePickerView {
    protected final Context context;
    private final boolean dialogMode;
    private final FrameLayout rootView;
    private final LinearLayout contentContainer;
    protected final LinearLayout columns;
    protected final TextView titleView;
    private Dialog dialog;
    private boolean showing;

    protected BasePickerView(Context context, boolean dialogMode, View.OnClickListener cancelListener) {
        this.context = context;
        this.dialogMode = dialogMode;
        rootView = new FrameLayout(context);
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText("取消", "cancel");
        titleView = barText("", "title");
        titleView.setGravity(Gravity.CENTER);
        TextView submit = barText("确定", "submit");
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit);
        columns = new LinearLayout(context);
        columns.setGravity(Gravity.CENTER);
        contentContainer.addView(bar);
        contentContainer.addView(columns);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        cancel.setOnClickListener(v -> {
            if (cancelListener != null) cancelListener.onClick(v);
            dismiss();
        });
        submit.setOnClickListener(v -> {
            onSubmit();
            dismiss();
        });
        if (dialogMode) {
            dialog = new Dialog(context);
            dialog.setContentView(rootView);
            dialog.setOnDismissListener(d -> showing = false);
        } else {
            rootView.setBackgroundColor(0x60000000);
            rootView.setOnClickListener(v -> dismiss());
            contentContainer.setClickable(true);
        }
    }

    /** Confirm was tapped: hand the selection to the listener. */
    protected abstract void onSubmit();

    private TextView barText(String text, String tag) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTag(tag);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    /** Adds a column and returns it. */
    protected NumberPicker addColumn(String tag) {
        // Columns here are framework NumberPickers rather than the library's WheelView, so the
        // library's wheel styling does not apply to them.
        NumberPicker picker = new NumberPicker(context);
        picker.setTag(tag);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        columns.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    public void show() {
        if (dialogMode) {
            dialog.show();
        } else if (!showing) {
            Context c = context;
            while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
            // Outside dialog mode, the sheet is added here to the activity's content view with no
            // animation. The library lays it over the window's decor view and animates it in.
            ViewGroup content = ((Activity) c).findViewById(android.R.id.content);
            content.addView(rootView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        showing = true;
    }

    public void dismiss() {
        if (dialogMode) {
            dialog.dismiss();
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        showing = false;
    }

    public boolean isShowing() {
        return showing;
    }

    /** The Dialog in dialog mode, else null. */
    public Dialog getDialog() {
        return dialog;
    }

    /** The sheet itself (bar and columns); its parent is a FrameLayout. */
    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }
}
