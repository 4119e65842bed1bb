// Stand-in for Bigkoo's Android-PickerView (com.bigkoo.pickerview), which no registry here serves: only the members this app calls.
package com.contrarywind.interfaces;

/** An option item that gives its own label in an OptionsPickerView. */
public interface IPickerViewData {
    String getPickerViewText();
}
