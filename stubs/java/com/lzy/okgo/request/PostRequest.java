/* Stand-in for OkGo's POST request (OkGo is not to be had): a form body, or multipart when a file is added. */
package com.lzy.okgo.request;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PostRequest<T> extends Request<T, PostRequest<T>> {
    private final Map<String, File> files = new LinkedHashMap<>();

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest<T> params(String key, File file) {
        if (file != null) files.put(key, file);
        return this;
    }

    @Override
    protected okhttp3.Request build() {
        RequestBody body;
        if (files.isEmpty()) {
            FormBody.Builder f = new FormBody.Builder();
            for (Map.Entry<String, String> p : params.entrySet()) f.add(p.getKey(), p.getValue() == null ? "" : p.getValue());
            body = f.build();
        } else {
            MultipartBody.Builder m = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> p : params.entrySet()) m.addFormDataPart(p.getKey(), p.getValue() == null ? "" : p.getValue());
            for (Map.Entry<String, File> p : files.entrySet())
                m.addFormDataPart(p.getKey(), p.getValue().getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), p.getValue()));
            body = m.build();
        }
        return new okhttp3.Request.Builder().url(httpUrl()).post(body).build();
    }
}
