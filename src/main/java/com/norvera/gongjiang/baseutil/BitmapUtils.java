/*
 * Image helpers: decoding a Base64 image string, delegating file-name encoding to
 * SimpleFileUploader, and writing a bitmap to a PNG in the app cache.
 */
package com.norvera.gongjiang.baseutil;

import android.content.Context;
import android.graphics.Bitmap;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.norvera.gongjiang.baseview.manger.SimpleFileUploader;

import java.io.File;

/**
 * 图片与编码工具：Base64 图片解码、文件名 Base64 编码、位图存成文件。
 */
public class BitmapUtils {

    /**
     * 接口返回的 Base64 图片（二维码），可带 "data:image/png;base64," 前缀；解不出时为 null
     */
    public static Bitmap base64ToBitmap(String base64) {
        // Everything up to the first comma is dropped; with no comma, indexOf gives -1 and
        // substring(0) keeps the whole string.
        return ImageUtils.bytes2Bitmap(EncodeUtils.base64Decode(base64.substring(base64.indexOf(',') + 1)));
    }

    /**
     * 文件名的 URL 安全 Base64（无换行、无填充），上传接口用它传文件名
     */
    public static String encodeFileNameToBase64(String fileName) {
        return SimpleFileUploader.encodeFileNameToBase64(fileName);
    }

    /**
     * 存成缓存目录下的 PNG（保留透明，如签名）；失败时为 null
     */
    public static File saveBitmapToFile(Context context, Bitmap bitmap) {
        // The millisecond timestamp in the name keeps separate saves in separate cache files.
        File file = new File(context.getCacheDir(), "bitmap_" + System.currentTimeMillis() + ".png");
        return ImageUtils.save(bitmap, file, Bitmap.CompressFormat.PNG) ? file : null;
    }
}
