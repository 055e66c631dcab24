/*
 * Parses a JSON string into the given class with a new Gson on each call, returning null for empty
 * input, a null class or any exception.
 */
package com.velmenix.bonny.net.okhttp.parser;

import android.text.TextUtils;

import com.google.gson.Gson;

public class GsonParser<T> implements JsonParser<T> {


    @Override
    public T parse(String jsonString, Class<T> tClass){
        if (!TextUtils.isEmpty(jsonString) && tClass != null) {
            try {
                return new Gson().fromJson(jsonString, tClass);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return null;
    }
}
