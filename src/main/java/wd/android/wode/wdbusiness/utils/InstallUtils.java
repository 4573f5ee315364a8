/*
 * Downloads an update APK on the HTTP client's worker thread, writing it to a cache file and
 * reporting progress, completion or failure back to the main thread through a Handler. A separate
 * static method then launches the system package installer on the saved file, choosing a file or
 * content URI by Android version.
 */
package wd.android.wode.wdbusiness.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import com.lzy.okgo.OkGo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads an APK and hands it to the system installer.
 */
public class InstallUtils {

    private final Context context;
    private final String url;
    private final String name;
    private final DownloadCallBack callBack;
    /**
     * Bound to the main looper so that Runnables posted from the network thread run on the UI
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public InstallUtils(Context context, String url, String name, DownloadCallBack callBack) {
        this.context = context;
        this.url = url;
        this.name = name;
        this.callBack = callBack;
    }

    /**
     * Fetches url, through the app's HTTP client, into the app's cache as name.apk. Every callback
     * comes on the main thread.
     */
    public void downloadAPK() {
        callBack.onStart();
        // The external cache is used when present, otherwise the internal one; a null or empty
        // name gives update.apk.
        final File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        final File file = new File(dir, (name == null || name.isEmpty() ? "update" : name) + ".apk");
        Request request;
        try {
            // A malformed URL throws here, before any request is made; onFail then runs at once on
            // the caller's thread.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            callBack.onFail(e);
            return;
        }
        // enqueue returns immediately, and the callback below runs on the client's background
        // thread.
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        // A non-2xx status becomes an IOException so it takes the same failure
                        // path as a network error.
                        throw new IOException("HTTP " + response.code());
                    }
                    // contentLength is -1 when the server sends no length.
                    final long total = response.body().contentLength();
                    InputStream in = response.body().byteStream();
                    OutputStream out = new FileOutputStream(file);
                    try {
                    byte[] buffer = new byte[8192];
                    long current = 0;
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        current += n;
                        // Copied into a final local because the posted Runnable may run after
                        // current has moved on.
                        final long done = current;
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // With unknown length the reported total equals the bytes so far,
                                // e.g. onLoading(16384, 16384) after two full buffers.
                                callBack.onLoading(total > 0 ? total : done, done);
                            }
                        });
                    }
                    } finally {
                        out.close();
                    }
                    in.close();
                    // Posted after the output is closed, so onComplete gets a fully written file;
                    // the Handler runs posts in order, after every onLoading.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onComplete(file.getAbsolutePath());
                        }
                    });
                } catch (IOException e) {
                    fail(e);
                } finally {
                    // Closing the response releases the connection whether the copy succeeded or
                    // failed.
                    response.close();
                }
            }
        });
    }

    private void fail(final Exception e) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onFail(e);
            }
        });
    }

    /**
     * Opens the installer on the APK at filePath; from Android 7 on the file goes through the
     * FileProvider of the given authority.
     */
    public static void installAPK(Context context, String filePath, String authority, InstallCallBack callBack) {
        try {
            File file = new File(filePath);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(context, authority, file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(file);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            context.startActivity(intent);
            callBack.onSuccess();
        } catch (Exception e) {
            // Any exception, such as no matching activity or a file outside the provider's
            // configured paths, reaches onFail instead of propagating.
            callBack.onFail(e);
        }
    }

    public interface DownloadCallBack {
        void onStart();

        void onComplete(String path);

        /**
         * total is the byte count from the server or, when that is unknown, equal to current.
         */
        void onLoading(long total, long current);

        void onFail(Exception e);
    }

    public interface InstallCallBack {
        void onSuccess();

        void onFail(Exception e);
    }
}
