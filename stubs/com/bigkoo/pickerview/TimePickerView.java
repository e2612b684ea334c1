// Stand-in for the Android-PickerView library (com.bigkoo.pickerview): the date picker, declared as a type only.
package com.bigkoo.pickerview;

public class TimePickerView {
}
