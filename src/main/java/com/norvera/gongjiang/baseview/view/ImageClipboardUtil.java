/*
 * Copies an ImageView's picture or a string to the system clipboard and reports the outcome with a
 * short toast. For images, copyImageViewToClipboard gets a Bitmap from the view's drawable and
 * writes it as a PNG into the app's external pictures directory. It then turns that file into a
 * content Uri through a FileProvider whose authority is the package name plus ".fileprovider", and
 * places the Uri on the clipboard. Each failing step shows its own message and returns false. Text
 * is copied directly as a plain-text clip.
 */
package com.norvera.gongjiang.baseview.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.norvera.gongjiang.baseutil.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ImageClipboardUtil {


    /**
     * Returns true only when every step succeeds; a null argument, a missing drawable, a failed
     * save or a missing clipboard service ends the chain early with false. The clipboard holds a
     * Uri rather than pixels, so a paste reads the saved PNG through the content resolver.
     */
    public static boolean copyImageViewToClipboard(Context context, ImageView imageView) {

        // The null context is still passed to showToast, which skips the toast in that case, so
        // this branch then fails silently.
        if (context == null || imageView == null) {
            showToast(context, "参数错误，复制失败");
            return false;
        }

        // 获取ImageView中的Bitmap
        Bitmap bitmap = getBitmapFromImageView(imageView);
        if (bitmap == null) {
            showToast(context, "未获取到图片，复制失败");
            return false;
        }

        // 将Bitmap保存为临时文件
        Uri imageUri = saveBitmapToTempFile(context, bitmap);
        if (imageUri == null) {
            showToast(context, "保存图片失败，无法复制");
            return false;
        }

        // 创建剪贴板数据对象
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            showToast(context, "剪贴板服务不可用");
            return false;
        }

        // 将图片URI放入剪贴板
        ClipData clip = ClipData.newUri(context.getContentResolver(), "Image from ImageView", imageUri);
        clipboard.setPrimaryClip(clip);

        showToast(context, "图片已复制到剪贴板");
        return true;
    }

    /**
     * 从ImageView中获取Bitmap
     */
    private static Bitmap getBitmapFromImageView(ImageView imageView) {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null) return null;

        // A BitmapDrawable already holds a bitmap, which is returned as is without redrawing.
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        // 如果不是BitmapDrawable（如VectorDrawable等），转换为Bitmap
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(
                drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888
        );
        Canvas canvas = new Canvas(bitmap);
        // Bounds covering the whole canvas make the drawable render at its intrinsic size rather
        // than at whatever bounds the view last gave it.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    private static Uri saveBitmapToTempFile(Context context, Bitmap bitmap) {
        try {
            // 生成临时文件名
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
            String imageFileName = "TEMP_" + timeStamp + ".png";

            // 使用应用的专属目录（无需权限）
            File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            File imageFile = new File(storageDir, imageFileName);

            // 保存Bitmap到文件
            try (FileOutputStream fos = new FileOutputStream(imageFile)) {
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            }

            // 转换为FileProvider的Uri
            return FileProvider.getUriForFile(
                    context,
                    context.getPackageName() + ".fileprovider",
                    imageFile
            );
        } catch (IOException e) {
            // Only an IOException from opening or writing the file is caught here; the caller
            // turns the null into the save-failure toast.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 显示Toast提示
     */
    private static void showToast(Context context, String message) {
        if (context != null) {
            ToastUtils.showShortOnUiThread(context, message);
        }
    }

    /**
     * 复制文本到剪贴板
     */
    public static void copyTextToClipboard(Context context, String label, String text) {
        // The toast is posted before the clip is set. The label becomes the clip's description
        // label and the text its only item.
        ToastUtils.showShortOnUiThread(context, "已复制");

        ClipboardManager manager =  (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

        ClipData data = ClipData.newPlainText(label, text);

        manager.setPrimaryClip(data);
    }
}
