/*
 * Uploads one file with an HTTP PUT and reports the result back on the main thread. uploadFile
 * builds the request, the shared static OkHttp client runs it in the background, and the callback
 * is posted through mainHandler. Any response code outside 2xx counts as a failure, and the
 * response body is never read.
 */
package com.norvera.gongjiang.baseview.manger;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 把文件原样 PUT 到服务端给的上传地址（filesUpload/upload 返回的 url）。结果投递到主线程。
 */
public class AliyunOssUploader {
    /**
     * One client is shared by all instances, so they share its connection pool. Connecting,
     * reading and writing each time out after 60 seconds.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build();
    /**
     * Posting through this handler lets callbacks update views directly.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface UploadCallback {
        void onSuccess(String fileUrl);

        void onFailure(Throwable throwable);
    }

    /**
     * 成功时回调上传地址
     */
    public void uploadFile(String url, File file, UploadCallback callback) {
        // The body is the file's raw bytes with a null media type, so the body sets no
        // Content-Type.
        Request request = new Request.Builder().url(url).put(RequestBody.create(file, null)).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network errors, timeouts and cancelled calls arrive here with the IOException
                // itself.
                mainHandler.post(() -> callback.onFailure(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Closing first is fine because isSuccessful and code come from the status line,
                // not the body.
                response.close();
                if (response.isSuccessful()) {
                    mainHandler.post(() -> callback.onSuccess(url));
                } else {
                    // A 403, for example, becomes an IOException whose message ends in 403.
                    mainHandler.post(() -> callback.onFailure(new IOException("上传失败，响应码: " + response.code())));
                }
            }
        });
    }
}
