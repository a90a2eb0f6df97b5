/*
 * Update flow tied to one activity, which must be a FragmentActivity because the dialog is shown
 * through its fragment manager. Agreeing in the dialog starts download, which shows a progress
 * dialog while the downloader reports progress and then a result. On success the file's MD5 is
 * compared when the server sent one, and install then hands the file to the package installer. A
 * failed download or MD5 mismatch shows a toast and, for forced updates, calls showDownloadDialog
 * again, so the cycle repeats until the download and MD5 check succeed.
 */
package com.norvera.gongjiang.update;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.evlavel.gongjiang.databinding.ProgressBinding;
import com.norvera.gongjiang.baseutil.FileMD5Util;
import com.norvera.gongjiang.baseutil.ToastUtils;
import com.norvera.gongjiang.baseview.bean.CheckUpdateBean;
import com.norvera.gongjiang.baseview.dialog.UpdateDialog;
import com.norvera.gongjiang.baseview.manger.SimpleFileDownloader;

import java.io.File;

/**
 * 版本更新：弹出更新提示，同意后下载安装包（显示进度），校验 MD5 后打开安装。
 * 强制更新（updateType == 1）不能拒绝，下载失败时重新提示。
 */
public class UpdateManager {
    private final Activity activity;

    public UpdateManager(Activity activity) {
        this.activity = activity;
    }

    public void showDownloadDialog(CheckUpdateBean.DataBean bean) {
        // The callback receives the user's choice; a refusal ends the flow here.
        new UpdateDialog(activity, bean, agree -> {
            if (agree) {
                download(bean);
            }
        }).show(((FragmentActivity) activity).getSupportFragmentManager(), "update");
    }

    private void download(CheckUpdateBean.DataBean bean) {
        ProgressBinding binding = ProgressBinding.inflate(activity.getLayoutInflater());
        binding.progress.setMax(100);
        // setCancelable(false) keeps the dialog up until the downloader calls back, and both
        // callbacks dismiss it.
        AlertDialog progressDialog = new AlertDialog.Builder(activity)
                .setTitle("正在下载新版本")
                .setView(binding.getRoot())
                .setCancelable(false)
                .show();
        // 存到应用专属下载目录，不需要存储权限
        SimpleFileDownloader.getInstance().download(activity, bean.downloadUrl, "gongjiang_" + bean.versionName + ".apk", new SimpleFileDownloader.DownloadListener() {
            @Override
            public void onSuccess(String filePath) {
                progressDialog.dismiss();
                File apk = new File(filePath);
                // An empty expected MD5 skips the check. The comparison ignores case, so an
                // upper-case and a lower-case hex digest of the same bytes match.
                if (!TextUtils.isEmpty(bean.fileMd5) && !bean.fileMd5.equalsIgnoreCase(FileMD5Util.getFileMD5(apk))) {
                    apk.delete();
                    onFailed(bean, "安装包校验失败");
                    return;
                }
                install(apk);
            }

            @Override
            public void onProgress(float progress) {
                // The cast truncates, so 42.9 shows as 42 on the bar, whose maximum is 100.
                binding.progress.setProgress((int) progress);
            }

            @Override
            public void onFailure(Exception e) {
                progressDialog.dismiss();
                onFailed(bean, "下载失败");
            }
        });
    }

    private void onFailed(CheckUpdateBean.DataBean bean, String msg) {
        ToastUtils.showShortOnUiThread(activity, msg);
        if (bean.updateType == 1) {
            // 强制更新不能跳过，重新提示
            showDownloadDialog(bean);
        }
    }

    private void install(File apk) {
        // getUriForFile needs this authority, the package name plus .fileprovider, to match a
        // FileProvider in the manifest whose paths cover the file.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the content URI; NEW_TASK starts it in its own
        // task.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
