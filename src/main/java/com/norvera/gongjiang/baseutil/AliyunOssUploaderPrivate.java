/*
 * Uploads local files to a private OSS bucket with STS credentials, naming each object by the
 * file's MD5 under the given folder. uploadFile checks the file, builds the key and starts an
 * async put. It routes progress, success and errors through postProgress, postSuccess and
 * postError, which move them to the main thread. Bad input is reported through the callback and a
 * null return, not an exception.
 */
package com.norvera.gongjiang.baseutil;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.evlavel.gongjiang.BuildConfig;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AliyunOssUploaderPrivate {
    /**
     * Size of the fixed pool that release() shuts down.
     */
    private static final int THREAD_POOL_SIZE = 3;
    /**
     * Reset to null by release().
     */
    private static volatile AliyunOssUploaderPrivate instance;

    private final OSS ossClient;
    private final ExecutorService executorService;
    private final Handler mainHandler;

    private AliyunOssUploaderPrivate(Context context, OSSCredentialProvider credentialProvider) {
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(BuildConfig.BASE_TIMEOUT_PRIVATE);
        conf.setSocketTimeout(BuildConfig.BASE_TIMEOUT_PRIVATE);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);

        this.ossClient = new OSSClient(context.getApplicationContext(),
                OSSClientSingletonPublic.mEndpoint, credentialProvider, conf);
        this.executorService = Executors.newFixedThreadPool(THREAD_POOL_SIZE);
        this.mainHandler = new Handler(Looper.getMainLooper());

    }
    
    /**
     * Every call builds a new client, thread pool and Handler, and only release() shuts that pool
     * down.
     */
    public static AliyunOssUploaderPrivate getInstance(Context context, String accessKeyId, String accessKeySecret, String securityToken) {
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                accessKeyId, accessKeySecret, securityToken);
        return new AliyunOssUploaderPrivate(context, credentialProvider);
    }
    
    /**
     * 本地文件上传
     *
     * @param folderPath      上传目录路径
     * @param localFile       任意后缀类型的文件
     * @return 上传任务，文件不存在时为null
     */
    public OSSAsyncTask<PutObjectResult> uploadFile(String folderPath, File localFile, UploadCallback callback) {
        // Missing paths and directories are rejected before hashing; the error is posted, so it
        // reaches the callback after this method has already returned null.
        if (!localFile.exists() || !localFile.isFile()) {
            if (callback != null) {
                postError(callback, new IllegalArgumentException("File does not exist or is not a file: " + localFile.getAbsolutePath()));
            }
            return null;
        }
        // Hashes the whole file on the calling thread before the upload starts, so a large file
        // delays the return.
        String fileMD5 = FileMD5Util.getFileMD5(localFile);
        String fileSuffix = FileMD5Util.getFileSuffix(localFile.getName());
        // Key is folderPath + "/" + MD5 + suffix, so the same content, folder and suffix always
        // give the same key, and a repeat upload writes over that object.
        String fileName = folderPath + "/" + fileMD5 + fileSuffix;
        PutObjectRequest request = new PutObjectRequest("jrd-private", fileName, localFile.getAbsolutePath());
        request.setProgressCallback((request1, currentSize, totalSize) -> {
            if (callback != null) {
                // Same percentage rule as the downloader: integer division in long, and 0 when the
                // total is unknown.
                int progress = totalSize > 0 ? (int) (currentSize * 100 / totalSize) : 0;
                postProgress(callback, progress);
            }
        });
        // Returns the SDK task so the caller can track or cancel it; the SDK invokes the callbacks
        // below off the main thread.
        return ossClient.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                if (callback != null) {
                    // Reports the object key, not a full URL, together with the original local
                    // file.
                    postSuccess(localFile, callback, fileName);
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // errorMsg is only delivered when both exceptions are null; otherwise the SDK
                // exception itself is passed on.
                StringBuilder errorMsg = new StringBuilder("Upload failed: ");
                if (clientException != null) {
                    errorMsg.append("Client exception: ").append(clientException.getMessage());
                } else if (serviceException != null) {
                    errorMsg.append("Service exception: ").append(serviceException.getMessage())
                            .append(", StatusCode: ").append(serviceException.getStatusCode())
                            .append(", RequestId: ").append(serviceException.getRequestId());
                }
                if (callback != null) {
                    postError(callback, clientException != null ? clientException : serviceException != null ? serviceException : new Exception(errorMsg.toString()));
                }
            }
        });

    }
    
    /**
     * All three post helpers use the main-looper Handler, so UploadCallback methods run on the UI
     * thread.
     */
    private void postSuccess(File localFile, UploadCallback callback, String filePath) {
        mainHandler.post(() -> callback.onSuccess(localFile, filePath));
    }
    
    private void postProgress(UploadCallback callback, int progress) {
        mainHandler.post(() -> callback.onProgress(progress));
    }
    
    private void postError(UploadCallback callback, Exception e) {
        mainHandler.post(() -> callback.onError(e));
    }
    
    /**
     * Stops the pool from accepting new work and clears the static field; the OSS client is not
     * shut down here.
     */
    public void release() {
        if (executorService != null && !executorService.isShutdown()) {
            executorService.shutdown();
        }
        instance = null;
    }
    
    public interface UploadCallback {
        void onSuccess(File localFile, String filePath);
        void onProgress(int progress);
        void onError(Exception e);
    }
}
