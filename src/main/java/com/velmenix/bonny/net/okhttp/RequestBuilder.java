package com.velmenix.bonny.net.okhttp;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.velmenix.bonny.util.AppPrefs;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One request: the base URL joined with the path, and its parameters. When an account is stored,
 * its token goes with every request as the parameter "token".
 */
public class RequestBuilder {
    public static final String TAG = "RequestBuilder";

    private final String url;
    /**
     * LinkedHashMap keeps insertion order, so the token comes first in getFullUrl. A later put
     * with the same key replaces the value but keeps its place.
     */
    private final Map<String, String> params = new LinkedHashMap<>();

    /**
     * @param baseUrl ends with "/"
     * @param path    has no leading "/"
     */
    public RequestBuilder(String baseUrl, String path) {
        this.url = baseUrl + path;
        // Read once, here; a token stored after construction is not picked up by this builder.
        String token = AppPrefs.getToken2();
        if (!TextUtils.isEmpty(token)) {
            params.put("token", token);
        }
    }

    public void addParam(String key, String value) {
        params.put(key, value);
    }

    public void addParams(ArrayMap<String, String> params) {
        if (params != null) {
            // A "token" key in the given map overwrites the stored one.
            this.params.putAll(params);
        }
    }

    public String getUrl() {
        return url;
    }

    /**
     * The URL with the parameters as a query, for the log.
     */
    public String getFullUrl() {
        StringBuilder sb = new StringBuilder(url);
        char separator = '?';
        for (Map.Entry<String, String> param : params.entrySet()) {
            // Nothing is URL-encoded, so this is only for the log: {a=1, b=2} gives url?a=1&b=2.
            sb.append(separator).append(param.getKey()).append('=').append(param.getValue());
            separator = '&';
        }
        return sb.toString();
    }

    /**
     * The live map, not a copy; changes made by a caller go into the request.
     */
    public Map<String, String> getParams() {
        return params;
    }
}
