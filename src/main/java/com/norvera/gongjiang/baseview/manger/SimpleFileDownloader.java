/*
 * Process-wide singleton that downloads a URL with OkHttp into a file, streaming the body to disk
 * on OkHttp's worker thread while posting progress, success and failure to the main thread through
 * a Handler. Both download overloads resolve a target File and pass it to downloadFile; the
 * Context overload places it in the app's external Downloads directory. If writing fails, the
 * partial file is deleted. Streams and the response are closed in a finally block whatever the
 * outcome.
 */
package com.norvera.gongjiang.baseview.manger;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class SimpleFileDownloader {
    private static final String TAG = "SimpleFileDownloader";

    // 单例实例
    private static SimpleFileDownloader instance;

    private final OkHttpClient client;
    /**
     * Bound to the main looper, so listener methods run on the UI thread whichever thread OkHttp
     * delivers results on.
     */
    private final Handler mainHandler;

    // 超时时间（秒）
    private static final int TIMEOUT = 60;

    /**
     * Every method is invoked through mainHandler, never directly on the network thread.
     */
    public interface DownloadListener {
        void onSuccess(String filePath);
        void onFailure(Exception e);

        /**
         * 下载进度 0-100，响应没有长度时不回调
         */
        default void onProgress(float progress) {
        }
    }

    /**
     * 获取单例实例
     */
    public static SimpleFileDownloader getInstance() {
        if (instance == null) {
            synchronized (SimpleFileDownloader.class) {
                if (instance == null) {
                    instance = new SimpleFileDownloader();
                }
            }
        }
        return instance;
    }

    /**
     * 60-second connect, read and write timeouts; OkHttp applies the read timeout between reads,
     * so a long but steadily flowing download is not cut off.
     */
    private SimpleFileDownloader() {
        this.client = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
                .build();
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * 下载文件（默认保存到应用专属下载目录）
     * @param context 上下文
     * @param url 下载URL
     * @param fileName 保存的文件名
     * @param listener 下载结果监听器
     */
    public void download(Context context, String url, String fileName, DownloadListener listener) {
        // getExternalFilesDir returns null when shared storage is unavailable; the failure is then
        // posted without any request being made.
        File downloadDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (downloadDir == null) {
            notifyFailure(listener, new Exception("无法获取下载目录"));
            return;
        }

        // fileName is used as given, and an existing file of that name is overwritten because
        // FileOutputStream truncates it.
        File saveFile = new File(downloadDir, fileName);
        downloadFile(url, saveFile, listener);
    }

    /**
     * 下载文件（自定义保存路径）
     * @param url 下载URL
     * @param saveFile 保存的文件
     * @param listener 下载结果监听器
     */
    public void download(String url, File saveFile, DownloadListener listener) {
        downloadFile(url, saveFile, listener);
    }

    // 内部实现：发起网络请求并写入文件
    private void downloadFile(String url, File saveFile, DownloadListener listener) {
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();

        // enqueue runs the callback on OkHttp's dispatcher thread, which keeps the disk writes off
        // the main thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                notifyFailure(listener, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream inputStream = null;
                FileOutputStream outputStream = null;

                try {
                    // Non-2xx responses are reported with their status code before any file is
                    // opened, so no partial file is left behind.
                    if (!response.isSuccessful() || response.body() == null) {
                        notifyFailure(listener, new Exception("下载失败，响应码: " + response.code()));
                        return;
                    }

                    // 确保父目录存在
                    File parentDir = saveFile.getParentFile();
                    if (parentDir != null && !parentDir.exists()) {
                        if (!parentDir.mkdirs()) {
                            notifyFailure(listener, new Exception("无法创建保存目录"));
                            return;
                        }
                    }

                    // 写入文件
                    inputStream = response.body().byteStream();
                    outputStream = new FileOutputStream(saveFile);
                    byte[] buffer = new byte[8192];
                    int bytesRead;
                    // contentLength is -1 when the server sends no length, which switches progress
                    // reporting off below.
                    long total = response.body().contentLength();
                    long done = 0;
                    int lastPercent = -1;

                    // 读取并写入文件，整数百分比变化时回调进度
                    while ((bytesRead = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, bytesRead);
                        done += bytesRead;
                        // Example: total 1,000,000 and the first 8192 bytes give 819,200 /
                        // 1,000,000 = 0, which differs from the initial -1, so 0 is posted. Later
                        // reads post only when the integer percent changes, at most 101 times.
                        // With unknown length, percent stays -1, equal to lastPercent, so nothing
                        // is posted. done * 100 is computed in long, which avoids int overflow.
                        int percent = total > 0 ? (int) (done * 100 / total) : -1;
                        if (listener != null && percent != lastPercent) {
                            lastPercent = percent;
                            // percent is a fresh local on each pass, so each posted lambda reports
                            // the value from its own iteration.
                            mainHandler.post(() -> listener.onProgress(percent));
                        }
                    }

                    outputStream.flush();
                    notifySuccess(listener, saveFile.getAbsolutePath());

                } catch (Exception e) {
                    // 下载失败时删除不完整的文件
                    if (saveFile.exists()) {
                        boolean deleted = saveFile.delete();
                        Log.d(TAG, "删除损坏文件: " + deleted);
                    }
                    notifyFailure(listener, e);
                } finally {
                    if (inputStream != null) {
                        try { inputStream.close(); } catch (IOException e) {
                            Log.e(TAG, "关闭输入流失败", e);
                        }
                    }
                    if (outputStream != null) {
                        try { outputStream.close(); } catch (IOException e) {
                            Log.e(TAG, "关闭输出流失败", e);
                        }
                    }
                    // Runs on every path, including the early returns inside try, releasing the
                    // connection back to the client.
                    response.close();
                }
            }
        });
    }

    // 结果通知
    private void notifySuccess(DownloadListener listener, String filePath) {
        if (listener != null) {
            mainHandler.post(() -> listener.onSuccess(filePath));
        }
    }

    /**
     * Failures from the calling thread and from the network thread alike are delivered on the main
     * thread.
     */
    private void notifyFailure(DownloadListener listener, Exception e) {
        if (listener != null) {
            mainHandler.post(() -> listener.onFailure(e));
        }
    }
}
