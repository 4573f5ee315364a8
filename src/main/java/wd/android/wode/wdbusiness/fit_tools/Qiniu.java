package wd.android.wode.wdbusiness.fit_tools;

import android.util.Log;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.http.UrlConverter;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import org.json.JSONObject;

import java.io.File;

/**
 * Uploads files to Qiniu storage with a token from the shop server. The complete listener gets
 * the key of each file stored; a failed upload is only logged. When the system property
 * "wd.server" names a server, uploads go there instead, keeping their path.
 */
public class Qiniu {

    private UploadManager uploadManager;
    private QiniuUploadCompleteListener completeListener;
    private QiniuUploadProgressListener progressListener;

    public void initUpLoadQiNiu() {
        Configuration.Builder builder = new Configuration.Builder()
                .chunkSize(512 * 1024)        //分片上传时，每片的大小
                .putThreshhold(1024 * 1024)   // 启用分片上传阀值
                .connectTimeout(10)           // 链接超时
                .responseTimeout(60)          // 服务器响应超时
                .recorder(null)
                .zone(FixedZone.zone2)
                .urlConverter(serverUrls());
        uploadManager = new UploadManager(builder.build());
    }

    /**
     * When the system property "wd.server" names a server, sends Qiniu's uploads there, keeping
     * their path; else null, Qiniu's own hosts.
     */
    public static UrlConverter serverUrls() {
        final String server = System.getProperty("wd.server", "");
        if (server.isEmpty()) {
            return null;
        }
        return new UrlConverter() {
            @Override
            public String convert(String url) {
                String path = url.replaceFirst("^[a-zA-Z]+://[^/]*/?", "");
                return server.endsWith("/") ? server + path : server + "/" + path;
            }
        };
    }

    /**
     * Uploads file under key; initUpLoadQiNiu must have run.
     */
    public void takeUpload(File file, String key, String token) {
        uploadManager.put(file, key, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                if (info.isOK()) {
                    if (completeListener != null) {
                        completeListener.complete(key);
                    }
                } else {
                    Log.e("Qiniu", "upload failed: " + info);
                }
            }
        }, new UploadOptions(null, null, false, new UpProgressHandler() {
            @Override
            public void progress(String key, double percent) {
                if (progressListener != null) {
                    progressListener.progress(percent);
                }
            }
        }, null));
    }

    public void setOnQiniuUploadCompleteListener(QiniuUploadCompleteListener listener) {
        completeListener = listener;
    }

    public void setOnqiniuUploadProgressListener(QiniuUploadProgressListener listener) {
        progressListener = listener;
    }

    public interface QiniuUploadCompleteListener {
        void complete(String key);
    }

    public interface QiniuUploadProgressListener {
        void progress(double percent);
    }

}
