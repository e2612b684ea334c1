/*
 * Wraps a highest-education name as a picker entry; the picker shows exactly the string passed to
 * the constructor.
 */
package com.evlato.teachers.model;

import com.bigkoo.pickerview.model.IPickerViewData;

/**
 * An entry of the highest-education picker.
 */
public class Education extends BaseModel implements IPickerViewData {
    private String name;

    public Education(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
