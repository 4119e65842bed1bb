// Stand-in for gzu-liyujiang's AndroidPicker WheelPicker (com.github.gzuliyujiang.wheelpicker), which no registry here serves: only the members this app calls.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionSelectedListener {
    void onOptionSelected(int position, Object item);
}
