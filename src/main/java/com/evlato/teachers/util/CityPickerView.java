/*
 * Shows a two-level city picker built from the city.json asset and reports the pair the user picks
 * to a listener. The constructor parses the asset first, because setPicker reads the lists that
 * parsing fills. Each top-level city gets a second-level list headed by a "全部" entry. If reading
 * or parsing throws, the exception is printed and the lists stay null.
 */
package com.evlato.teachers.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.reflect.TypeToken;
import com.evlato.teachers.model.CityModel;
import com.evlato.teachers.model.adapter.ThtGson;

import foundation.util.ListUtils;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CityPickerView {
    private final Context mContext;
    OptionsPickerView optionsPickerView;

    List<CityModel> cityModels;
    List<List<CityModel>> citySecondModels;

    public CityPickerView(Context context) {
        mContext = context;
        initJsonData();
        initCitySelect();
    }

    public void show() {
        // The picker is built in the constructor, so show needs no further setup.
        optionsPickerView.show();
    }

    /**
     * While null, selections are ignored. It can be set directly or through
     * setOnCitySelectListener.
     */
    public  OnCitySelectListener mOnCitySelectListener;

    private void initCitySelect() {
        optionsPickerView = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (mOnCitySelectListener != null) {
                    // options1 indexes the top-level list. options2 indexes that entry's
                    // second-level list, whose position 0 is the prepended "全部" entry.
                    mOnCitySelectListener.onCitySelect(cityModels.get(options1), citySecondModels.get(options1).get(options2));
                }
            }
        }).setTitleText("选择城市").build();

        optionsPickerView.setPicker(cityModels, citySecondModels);
    }

    public interface OnCitySelectListener {
        void onCitySelect(CityModel model1, CityModel model2);
    }

    private void initJsonData() {
        AssetManager assetManager = mContext.getAssets();
        try {
            // 打开要读取的json文件
            InputStream is = assetManager.open("city.json");
            // The buffer is sized from available() and filled with a single read call.
            int size = is.available();
            // Read the entire asset into a local byte buffer.
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

            String jsonJava = new String(buffer, "UTF-8");

            Type listType = new TypeToken<ArrayList<CityModel>>() {
            }.getType();

            // Parses the UTF-8 text as an ArrayList of CityModel using the project's Gson setup.
            cityModels = ThtGson.genGson().fromJson(jsonJava, listType);


            // When the parse gives nothing, citySecondModels stays null.
            if (!ListUtils.isEmpty(cityModels)) {
                citySecondModels = new ArrayList<>();

                for (CityModel cityModel : cityModels) {
                    // Every entry adds a second-level list, so the two lists stay paired by index;
                    // an entry without children offers only "全部".
                    List<CityModel> secondLevel = new ArrayList<>();
                    secondLevel.add(new CityModel("全部", "", ""));
                    if (!ListUtils.isEmpty(cityModel.getChildren())) {
                        secondLevel.addAll(cityModel.getChildren());
                    }
                    citySecondModels.add(secondLevel);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnCitySelectListener(OnCitySelectListener onCitySelectListener) {
        this.mOnCitySelectListener = onCitySelectListener;
    }
}
