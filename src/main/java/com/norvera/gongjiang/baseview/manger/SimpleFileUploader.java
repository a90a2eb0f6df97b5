/*
 * Singleton that sends one file plus optional text fields as a multipart form in an HTTP PUT via
 * OkHttp, with the file part's filename replaced by a URL-safe Base64 encoding of the real name.
 * upload resolves a MIME type, builds the body and enqueues the call; the server's response text
 * or an error is then posted to the listener on the main thread. Exceptions thrown while building
 * the request go through the same notifyError path, so the listener gets results in the same form
 * either way.
 */
package com.norvera.gongjiang.baseview.manger;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class SimpleFileUploader {
    private static final String TAG = "FileUploadBase64";
    // 单例实例
    private static SimpleFileUploader instance;

    private final OkHttpClient client;
    private final Handler mainHandler;

    // 超时时间（秒）
    private static final int TIMEOUT = 60;

    // 上传结果回调接口
    public interface UploadListener {

        void onSuccess(String response);

        void onFailure(Exception e);
    }

    /**
     * 获取单例实例
     */
    public static SimpleFileUploader getInstance() {
        if (instance == null) {
            synchronized (SimpleFileUploader.class) {
                if (instance == null) {
                    instance = new SimpleFileUploader();
                }
            }
        }
        return instance;
    }

    // 私有构造方法
    private SimpleFileUploader() {
        this.client = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
                .build();
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * 上传文件，将原始文件名进行Base64编码后作为上传的文件名
     *
     * @param context   上下文
     * @param uploadUrl 上传接口URL
     * @param file      要上传的文件
     * @param basedata 文件字段名
     * @param paramsMap 其他表单参数
     * @param listener  上传结果回调
     */
    public void upload(
            Context context,
            String uploadUrl,
            File file,
            String basedata,
            Map<String, String> paramsMap,

            UploadListener listener) {

        try {
            // 获取文件类型
            ContentResolver contentResolver = context.getContentResolver();
            // The MIME type comes first from the ContentResolver, then from the extension, e.g.
            // "Report.PDF" is looked up as "pdf"; with no dot or an unknown extension it falls
            // back to "multipart/form-data".
            String mimeType = contentResolver.getType(Uri.fromFile(file));
            // A dot at index 0 still counts, so a name like ".jpg" is looked up as "jpg".
            int dot = file.getName().lastIndexOf('.');
            if (mimeType == null && dot >= 0) {
                mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                        file.getName().substring(dot + 1).toLowerCase(Locale.ROOT));
            }
            if (mimeType == null) {
                mimeType = "multipart/form-data"; // 默认类型
            }

            // 对文件名进行Base64编码作为上传的文件名
            String base64EncodedFileName = encodeFileNameToBase64(file.getName());

            // 构建请求体
            MultipartBody.Builder requestBodyBuilder = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM);

            // 添加其他表单参数
            if (paramsMap != null) {
                // Text fields are added before the file part, so they precede the file in the
                // request body; a null map sends the file alone.
                for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
                    requestBodyBuilder.addFormDataPart(entry.getKey(), entry.getValue());
                }
            }

            // 添加文件参数
            RequestBody fileBody = RequestBody.create(MediaType.parse(mimeType), file);
            requestBodyBuilder.addFormDataPart(
                    basedata,
                    base64EncodedFileName,
                    fileBody
            );

            RequestBody requestBody = requestBodyBuilder.build();

            // 构建请求
            Request.Builder requestBuilder = new Request.Builder()
                    .url(uploadUrl)
                    .put(requestBody);

            // 添加请求头
            requestBuilder.addHeader("Content-Type", "application/octet-stream");

            Request request = requestBuilder.build();

            // 发起异步请求
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    notifyError(listener, e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {

                    try {
                        // 打印响应头
                        Log.d(TAG, "响应头: " + response.headers().toString());
                        if (response.isSuccessful() && response.body() != null) {
                            // string() reads the whole body into memory and can be consumed only
                            // once, which is why the error branch reads it separately.
                            notifySuccess(listener, response.body().string());
                        } else {
                            String errorBody = response.body() != null ? response.body().string() : "无响应内容";
                            Log.e(TAG, "上传失败，响应码: " + response.code() + ", 内容: " + errorBody);
                            notifyError(listener, new Exception("上传失败，响应码: " + response.code() + ", 内容: " + errorBody));
                        }
                    } catch (IOException e) {
                        notifyError(listener, e);
                    } finally {
                        // Closing in finally releases the connection even when reading the body
                        // throws.
                        response.close();
                    }
                }
            });

        } catch (Exception e) {
            // Covers synchronous failures, e.g. a malformed uploadUrl makes Request.Builder.url
            // throw IllegalArgumentException, which is then posted to the listener like a network
            // error.
            notifyError(listener, e);
        }
    }

    /**
     * 将字符串进行Base64编码
     */
    public static String encodeFileNameToBase64(String fileName) {
        // URL_SAFE uses '-' and '_' in place of '+' and '/', NO_WRAP omits newlines and NO_PADDING
        // drops trailing '=', e.g. a 5-byte name encodes to 7 characters instead of 8.
        return Base64.encodeToString(
                fileName.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING
        );
    }

    // 从Uri获取文件名（可选，如果文件是通过Uri获取的）
    private String getFileNameFromUri(Context context, Uri uri) {
        // Content URIs are resolved through the DISPLAY_NAME column and file URIs by path; any
        // other scheme, an empty cursor or a query error falls through to a name built from the
        // current time in milliseconds.
        if (uri == null) return null;

        String scheme = uri.getScheme();
        if ("content".equals(scheme)) {
            String[] proj = {MediaStore.Images.Media.DISPLAY_NAME};
            try (Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME);
                    if (columnIndex != -1) {
                        return cursor.getString(columnIndex);
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, "获取文件名失败", e);
            }
        } else if ("file".equals(scheme)) {
            return new File(uri.getPath()).getName();
        }
        return "unknown_file_" + System.currentTimeMillis();
    }

    // 结果通知方法
    private void notifySuccess(UploadListener listener, String response) {

        if (listener != null) {
            mainHandler.post(() -> listener.onSuccess(response));
        }
    }

    /**
     * Any listener passed as null is skipped, so callers may upload without a listener and simply
     * get no result.
     */
    private void notifyError(UploadListener listener, Exception e) {
        if (listener != null) {
            mainHandler.post(() -> listener.onFailure(e));
        }
    }
}
