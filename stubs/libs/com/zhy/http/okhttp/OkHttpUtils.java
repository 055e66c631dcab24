package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * Stand-in for okhttputils' OkHttpUtils (com.zhy:okhttputils, not served): GET and POST builders
 * over one real OkHttp client. When the system property api.server is set (e.g.
 * http://127.0.0.1:8080), every request goes to that server with its path and query kept;
 * otherwise to the URL as written.
 */
public class OkHttpUtils {

    private static final OkHttpClient client = new OkHttpClient();

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public static OkHttpClient getOkHttpClient() {
        return client;
    }

    /**
     * The URL a request is sent to: the written one, or its path and query on api.server.
     */
    public static HttpUrl resolve(String url) {
        HttpUrl written = HttpUrl.get(url);
        String server = System.getProperty("api.server");
        if (server == null || server.isEmpty()) {
            return written;
        }
        HttpUrl target = HttpUrl.get(server);
        return written.newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build();
    }
}
