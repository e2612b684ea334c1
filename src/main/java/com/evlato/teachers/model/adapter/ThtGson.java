package com.evlato.teachers.model.adapter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Gson with the lenient number mappings: "" and "null" read as 0 for int and double fields.
 */
public class ThtGson {

    public static Gson genGson() {
        return new GsonBuilder()
                .registerTypeAdapter(Integer.class, new BadIntegerDeserializer())
                .registerTypeAdapter(int.class, new BadIntegerDeserializer())
                .registerTypeAdapter(Double.class, new BadDoubleDeserializer())
                .registerTypeAdapter(double.class, new BadDoubleDeserializer())
                .create();
    }
}
