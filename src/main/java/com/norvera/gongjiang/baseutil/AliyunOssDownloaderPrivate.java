/*
 * Downloads objects from a private OSS bucket to local files using temporary STS credentials. The
 * two shorter download methods each pick a target directory and delegate to the four-argument
 * downloadFile. That method deletes any old file, starts an async get and writes the stream to
 * disk. Progress, success and failure are all posted through one main-looper Handler, so
 * DownloadCallback methods run on the UI thread.
 */
package com.norvera.gongjiang.baseutil;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.evlavel.gongjiang.BuildConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class AliyunOssDownloaderPrivate {
    private static final String TAG = "AliyunOssDownloader";
    
    private final OSS ossClient;
    private final Handler mainHandler;
    
    /**
     * Timeouts come from the build config; each client allows 5 concurrent requests and 2 retries,
     * and reuses OSSClientSingletonPublic's endpoint.
     */
    private AliyunOssDownloaderPrivate(Context context, OSSCredentialProvider credentialProvider) {
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(BuildConfig.BASE_TIMEOUT_PRIVATE);
        conf.setSocketTimeout(BuildConfig.BASE_TIMEOUT_PRIVATE);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);

        this.ossClient = new OSSClient(
            context.getApplicationContext(),
            OSSClientSingletonPublic.mEndpoint,
            credentialProvider,
            conf);
        this.mainHandler = new Handler(Looper.getMainLooper());
    }
    
    /**
     * Each call builds a fresh client; its credentials are fixed at construction, so a new STS
     * token needs a new instance.
     */
    public static AliyunOssDownloaderPrivate getInstance(Context context, String accessKeyId, String accessKeySecret, String securityToken) {
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                accessKeyId, accessKeySecret, securityToken);
        return new AliyunOssDownloaderPrivate(context, credentialProvider);
    }

    public void downloadFileCache(Context context, String objectKey, String fileName, DownloadCallback callback) {
        // fileName names both a subdirectory of the cache directory and the file inside it:
        // fileName "a.pds" ends at cache/a.pds/a.pds.
        File cacheDir = new File(context.getCacheDir(),fileName);
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        downloadFile(objectKey, fileName, callback, cacheDir);
    }
    
    public void downloadFile(String objectKey, String fileName, DownloadCallback callback) {
        // Targets the shared public Downloads directory; the mkdirs result is ignored, so failing
        // to create it only shows up later as a write error.
        File downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        if (!downloadDir.exists()) {
            downloadDir.mkdirs();
        }
        downloadFile(objectKey, fileName, callback, downloadDir);
    }

    public void downloadFile(String objectKey, String fileName, DownloadCallback callback, File downloadDir) {
        // 构建目标文件路径
        File targetFile = new File(downloadDir, fileName);

        // 删除已存在的文件
        if (targetFile.exists()) {
            // The old copy is removed before the request starts, so it is gone even if this
            // download then fails; the delete result is ignored.
            targetFile.delete();
        }
        
        // 构建下载请求
        GetObjectRequest getObjectRequest = new GetObjectRequest("jrd-private", objectKey);

        // 创建进度监听器
        getObjectRequest.setProgressListener((request, currentSize, totalSize) -> {
            // Computed in long before the int cast: 512 of 2048 bytes gives 25. A total of 0 or
            // less gives 0 instead of dividing by zero.
            int progress = totalSize > 0 ? (int)(currentSize * 100 / totalSize) : 0;
            // Each progress event posts its own message, so the UI receives them in order but
            // after the network thread has moved on.
            mainHandler.post(() -> callback.onProgress(progress, currentSize, totalSize));
        });
        
        // 异步获取对象
        ossClient.asyncGetObject(getObjectRequest, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
            @Override
            public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                // 获取对象内容
                boolean writeSuccess = writeStreamToFile(result.getObjectContent(), targetFile);
                
                // 切换到主线程回调结果
                mainHandler.post(() -> {
                    if (writeSuccess) {
                        callback.onSuccess(targetFile);
                    } else {
                        callback.onError(new Exception("文件写入失败"));
                    }
                });
            }
            
            @Override
            public void onFailure(GetObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 切换到主线程回调结果
                Exception cause = clientException != null ? clientException : serviceException;
                mainHandler.post(() -> callback.onError(new Exception("下载失败: " + (cause != null ? cause.getMessage() : ""), cause)));
            }
        });
    }
    
    /**
     * Copies in 4 KB chunks and closes both streams in every case. On any failure it tries to
     * delete the partial file and returns false. A close failure is only logged and does not
     * change the result.
     */
    private boolean writeStreamToFile(InputStream inputStream, File outputFile) {
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(outputFile);
            byte[] buffer = new byte[4096];
            int bytesRead;
            
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                fileOutputStream.write(buffer, 0, bytesRead);
            }
            
            fileOutputStream.flush();
            return true;
        } catch (Exception e) {
            Log.e(TAG, "文件写入失败: " + e.getMessage(), e);
            // 如果写入失败，删除不完整的文件
            if (outputFile.exists()) {
                outputFile.delete();
            }
            return false;
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (Exception e) {
                Log.e(TAG, "流关闭失败: " + e.getMessage(), e);
            }
        }
    }
    
    /**
     * 获取默认下载路径
     */
    public String getDefaultDownloadPath(Context context) {
        // Creates the folder under app-specific external storage if needed and returns its
        // absolute path.
        File downloadDir = new File(context.getExternalFilesDir(null), "aliyun_oss_downloads");
        if (!downloadDir.exists()) {
            downloadDir.mkdirs();
        }
        return downloadDir.getAbsolutePath();
    }
    
    /**
     * Every method is invoked on the main thread by the downloader.
     */
    public interface DownloadCallback {
        /**
         * 下载进度回调
         * @param progress 进度百分比(0-100)
         * @param currentSize 当前已下载大小(字节)
         * @param totalSize 总大小(字节)
         */
        void onProgress(int progress, long currentSize, long totalSize);
        
        /**
         * 下载成功回调
         * @param downloadedFile 下载的文件
         */
        void onSuccess(File downloadedFile);
        
        /**
         * 下载失败回调
         * @param e 异常信息
         */
        void onError(Exception e);
    }
}
