package wd.android.wode.wdbusiness.DAO;

import android.app.Application;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.lzy.okgo.OkGo;

import wd.android.wode.wdbusiness.utils.SPUtil;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Sets up the OkHttp client that OkGo sends through. When the system property "wd.server" names a
 * server (e.g. http://127.0.0.1:8080/), every request goes to it, keeping its path and query.
 */
public class OkgoInit {

    public static void initOkGo(Application app) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        final HttpUrl server = HttpUrl.parse(System.getProperty("wd.server", ""));
        if (server != null) {
            builder.addInterceptor(new Interceptor() {
                @Override
                public okhttp3.Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    HttpUrl url = request.url().newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
                    return chain.proceed(request.newBuilder().url(url).build());
                }
            });
        }
        // the member's token (kept by LoginActivity) goes with every request
        builder.addInterceptor(new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                String token = String.valueOf(SPUtil.get("token", ""));
                Request request = chain.request();
                return chain.proceed(token.isEmpty() ? request : request.newBuilder().header("token", token).build());
            }
        });
        OkHttpClient client = builder.build();
        OkGo.getInstance().init(app).setOkHttpClient(client);
        // pictures go through the same client, so they reach the same server
        Glide.get(app).register(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
    }
}
