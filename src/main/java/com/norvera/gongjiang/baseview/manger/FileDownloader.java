/*
 * Downloads a URL into a named file in the public Downloads directory. downloadFile builds the
 * target path, hands the work to the shared SimpleFileDownloader and passes each of its events on
 * to the caller's DownloadCallback, where onError matches the downloader's onFailure.
 */
package com.norvera.gongjiang.baseview.manger;

import android.os.Environment;

import java.io.File;

/**
 * 下载文件到公共下载目录（sd卡/Download），带进度。由 SimpleFileDownloader 完成下载，回调在主线程。
 */
public class FileDownloader {

    public interface DownloadCallback {
        void onSuccess(File file);

        /**
         * @param progress 0-100
         */
        void onProgress(float progress);

        void onError(Exception e);
    }

    public static void downloadFile(String url, String fileName, DownloadCallback callback) {
        // Only the target path is built here; this method creates no directory and checks no
        // storage permission.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName);
        SimpleFileDownloader.getInstance().download(url, file, new SimpleFileDownloader.DownloadListener() {
            @Override
            public void onSuccess(String filePath) {
                // The File given to the caller is built from the path the downloader reports, not
                // from the File built above.
                callback.onSuccess(new File(filePath));
            }

            @Override
            public void onFailure(Exception e) {
                callback.onError(e);
            }

            @Override
            public void onProgress(float progress) {
                callback.onProgress(progress);
            }
        });
    }
}
