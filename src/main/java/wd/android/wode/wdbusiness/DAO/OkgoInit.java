package wd.android.wode.wdbusiness.DAO;

import android.app.Application;

import com.lzy.okgo.OkGo;

import java.io.IOException;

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
        OkGo.getInstance().init(app).setOkHttpClient(builder.build());
    }
}
