package com.evlato.teachers.model;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * A province or city of the asset city.json, with its coordinates (log = longitude, lat =
 * latitude) and, for a province, its cities.
 */
public class CityModel extends BaseModel implements IPickerViewData {
    private String name;
    private String log;
    private String lat;
    private List<CityModel> children;

    public CityModel() {
    }

    public CityModel(String name, String log, String lat) {
        this.name = name;
        this.log = log;
        this.lat = lat;
    }

    public String getName() {
        return name;
    }

    public String getLog() {
        return log;
    }

    public String getLat() {
        return lat;
    }

    public List<CityModel> getChildren() {
        return children;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
