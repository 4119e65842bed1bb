// Stand-in for Bigkoo's Android-PickerView (com.bigkoo.pickerview), which no registry here serves: only the members this app calls.
package com.bigkoo.pickerview.view;

import android.util.TypedValue;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.Collections;
import java.util.List;

/**
 * Up to three linked option columns (tags "options1", "options2", "options3"): the second shows the list under the
 * first's choice, the third the list under the first two. Confirm hands the three positions to the listener.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final OptionsPickerBuilder options;
    private final NumberPicker[] pickers = new NumberPicker[3];
    private List<? extends T> options1;
    private List<? extends List<? extends T>> options2;
    private List<? extends List<? extends List<? extends T>>> options3;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        super(builder.context, true, null);
        options = builder;
        titleView.setText(builder.titleText);
    }

    /** The lists are read, never changed, so a List<JsonBean> serves for T = Any. */
    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items,
                          List<? extends List<? extends List<? extends T>>> options3Items) {
        options1 = options1Items;
        options2 = options2Items;
        options3 = options3Items;
        columns.removeAllViews();
        boolean[] used = {options1Items != null, options2Items != null, options3Items != null};
        for (int i = 0; i < 3; i++) {
            pickers[i] = null;
            if (!used[i]) continue;
            NumberPicker picker = addColumn("options" + (i + 1));
            picker.setTextColor(options.textColorCenter);
            picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.contentTextSize,
                    context.getResources().getDisplayMetrics()));
            final int column = i;
            picker.setOnValueChangedListener((p, oldVal, newVal) -> refresh(column + 1));
            pickers[i] = picker;
        }
        refresh(0);
    }

    /** Refills the columns from index "from" on, each from the choices left of it, at their first item. */
    private void refresh(int from) {
        for (int i = from; i < 3; i++) {
            if (pickers[i] != null) fill(pickers[i], items(i));
        }
    }

    private List<?> items(int column) {
        int i1 = pickers[0] == null ? 0 : pickers[0].getValue();
        int i2 = pickers[1] == null ? 0 : pickers[1].getValue();
        if (column == 0) return options1;
        if (column == 1) return options2.size() > i1 ? options2.get(i1) : Collections.emptyList();
        if (options3.size() <= i1 || options3.get(i1).size() <= i2) return Collections.emptyList();
        return options3.get(i1).get(i2);
    }

    private static void fill(NumberPicker picker, List<?> items) {
        String[] labels = new String[Math.max(1, items.size())];
        labels[0] = "";
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            labels[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(labels.length - 1);
        picker.setDisplayedValues(labels);
        picker.setValue(0);
        picker.setWrapSelectorWheel(false);
    }

    @Override
    protected void onSubmit() {
        int[] chosen = new int[3];
        for (int i = 0; i < 3; i++) chosen[i] = pickers[i] == null ? 0 : pickers[i].getValue();
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(chosen[0], chosen[1], chosen[2], null);
        }
    }
}
