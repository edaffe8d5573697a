// Stands in for Android-PickerView's com.contrarywind.interfaces.IPickerViewData (not served): an
// item that gives its own text in a picker.
package com.contrarywind.interfaces;

public interface IPickerViewData {

    String getPickerViewText();
}
