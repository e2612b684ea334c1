package com.evlato.teachers.model;

import com.bigkoo.pickerview.model.IPickerViewData;
import com.evlato.teachers.util.ProbjectUtil;

import java.util.Locale;

/**
 * A school as the server sends it. enrollCost is in fen; juli is the distance in km that the
 * server computes from the lng/lat sent with the request.
 */
public class SchoolModel extends BaseModel implements IPickerViewData {
    private int schoolId;
    private String name;
    /**
     * Comma-separated relative picture paths.
     */
    private String picture;
    private String phone;
    /**
     * Relative path of the school's HTML introduction.
     */
    private String profile;
    private int enrollCost;
    private int probationDay;
    private int num;
    private int followNum;
    private String province;
    private String city;
    private String address;
    private double juli;
    /**
     * 一本, 二本, 三本 or 专科.
     */
    private String grade;

    public int getSchoolId() {
        return schoolId;
    }

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }

    public String getPhone() {
        return phone;
    }

    public String getProfile() {
        return profile;
    }

    public int getEnrollCost() {
        return enrollCost;
    }

    public int getProbationDay() {
        return probationDay;
    }

    public int getNum() {
        return num;
    }

    public int getFollowNum() {
        return followNum;
    }

    public String getGrade() {
        return grade;
    }

    /**
     * Province, city and address run together; missing parts are skipped.
     */
    public String getAddressDetailView() {
        StringBuilder text = new StringBuilder();
        if (province != null) text.append(province);
        if (city != null) text.append(city);
        if (address != null) text.append(address);
        return text.toString();
    }

    /**
     * The distance with one decimal, e.g. "3.2km".
     */
    public String getJuliView() {
        return String.format(Locale.US, "%.1fkm", juli);
    }

    public String getEnrollCostView() {
        return ProbjectUtil.getFPrice(enrollCost) + "元";
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
