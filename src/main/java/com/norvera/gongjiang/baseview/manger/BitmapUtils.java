/*
 * Reads an image Uri, such as one returned by the gallery, into a Bitmap through the
 * ContentResolver, with null as the only error signal.
 */
package com.norvera.gongjiang.baseview.manger;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.InputStream;

/**
 * 相册返回的图片 Uri 读成位图。
 */
public class BitmapUtils {

    /**
     * 读不出或不是图片时为 null
     */
    public static Bitmap uriToBitmap(Context context, Uri uri) {
        // Try-with-resources closes the stream on success and on failure. The image is decoded at
        // full size with no sampling options, so memory grows with its pixel count.
        try (InputStream input = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(input);
        } catch (Exception e) {
            // Every exception, including a missing file or a denied permission, becomes null for
            // the caller.
            e.printStackTrace();
            return null;
        }
    }
}
