/*
 * Binds a target class and parses JSON text into it with a new GsonParser on each call, returning
 * null for empty input.
 */
package com.velmenix.bonny.net.okhttp;

import android.text.TextUtils;

import com.velmenix.bonny.net.okhttp.parser.GsonParser;

public class ResponseParser<T> {
    private Class<T> type;

    public ResponseParser(Class<T> type) {
        this.type = type;
    }

    T parse(String jsonStr) {
        if (TextUtils.isEmpty(jsonStr)) return null;
        return new GsonParser<T>().parse(jsonStr, type);
    }



}
