// Stand-in for the Android-PickerView library (com.bigkoo.pickerview): the text a picker item shows.
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
