/*
 * Compresses an image read from a content URI into a JPEG in the app cache, then uploads that file
 * (or a file the caller already has) to an OSS bucket, reporting through one UploadCallback. The
 * uploadImage overloads call compressImage, which decodes the image twice (bounds, then pixels
 * with a power-of-two sample size) and re-encodes it at falling quality until it fits MAX_SIZE,
 * recording the file in tempFiles. uploadFile builds an object key from a path prefix plus the
 * file's MD5 and suffix, and hands the file to the shared OSS client asynchronously. releaseTemp
 * deletes the file afterwards only if compressImage created it.
 */
package com.norvera.gongjiang.baseview.manger;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.CannedAccessControlList;
import com.alibaba.sdk.android.oss.model.CreateBucketRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.norvera.gongjiang.baseutil.FileMD5Util;
import com.norvera.gongjiang.baseutil.OSSClientSingletonPublic;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

/**
 * 图片上传工具类
 */
public class ImageUploadUtil {

    private static final String TAG = "ImageUploadUtil";
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");

    /**
     * Byte limit for the encoded JPEG, 4 * 1024 * 1024 = 4,194,304 bytes; the quality loop in
     * compressImage stops once the output is at or under this or quality reaches 10.
     */
    private static final int MAX_SIZE = 4 * 1024 * 1024; // 4MB

    private Context context;
    private OkHttpClient client;
    private UploadCallback callback;
    /**
     * Membership marks a file as created here and so ours to delete; a synchronized set because it
     * is touched both by the caller of uploadImage and by the upload completion callbacks.
     */
    private final Set<File> tempFiles = Collections.synchronizedSet(new HashSet<File>());

    /**
     * onProgress reports 100 minus the current JPEG quality during the compression loop, e.g. 30
     * after three steps down to quality 70; onSuccess receives the object key, not a URL.
     */
    public interface UploadCallback {
        void onSuccess(String msg,String file_id);
        void onFailure(String error);
        void onProgress(int progress);
    }

    public ImageUploadUtil(Context context) {
        this.context = context;
        this.client = new OkHttpClient();
    }

    /**
     * The field is read during compression and again when the upload completes, so replacing it
     * mid-upload changes which listener gets the result.
     */
    public void setCallback(UploadCallback callback) {
        this.callback = callback;
    }

    /**
     * 压缩并上传图片
     */
    public void uploadImage(Uri imageUri) {
        try {
            // 压缩图片
            File compressedFile = compressImage(imageUri);
            // Null covers an unreadable URI, an undecodable image and any exception caught inside
            // compressImage; all are reported as a compression failure and nothing is uploaded.
            if (compressedFile == null || !compressedFile.exists()) {
                if (callback != null) {
                    callback.onFailure("图片压缩失败");
                }
                return;
            }


            // 上传压缩后的图片
            uploadFile("",compressedFile);
        } catch (Exception e) {
            Log.e(TAG, "上传图片异常: " + e.getMessage());
            if (callback != null) {
                callback.onFailure("上传异常: " + e.getMessage());
            }
        }
    }
    //自定义了路径
    public void uploadImage(String base_path,Uri imageUri) {
        try {
            // 压缩图片
            File compressedFile = compressImage(imageUri);
            if (compressedFile == null || !compressedFile.exists()) {
                if (callback != null) {
                    callback.onFailure("图片压缩失败");
                }
                return;
            }


            // 上传压缩后的图片
            uploadFile(base_path,compressedFile);
        } catch (Exception e) {
            Log.e(TAG, "上传图片异常: " + e.getMessage());
            if (callback != null) {
                callback.onFailure("上传异常: " + e.getMessage());
            }
        }
    }
    /**
     * Uploads the file as it is, with no compression; because it never enters tempFiles,
     * releaseTemp leaves it on disk. A missing file still gets the compression-failure message.
     */
    public void uploadImage(File imageFile) {
        try {
            if (imageFile == null || !imageFile.exists()) {
                if (callback != null) {
                    callback.onFailure("图片压缩失败");
                }
                return;
            }

            // 上传图片
            uploadFile("",imageFile);
        } catch (Exception e) {
            Log.e(TAG, "上传图片异常: " + e.getMessage());
            if (callback != null) {
                callback.onFailure("上传异常: " + e.getMessage());
            }
        }
    }

    /**
     * 压缩图片
     */
    private File compressImage(Uri imageUri) {
        try {
            // 创建临时文件
            File tempFile = new File(context.getCacheDir(),
                    UUID.randomUUID().toString() + ".jpg");

            // 获取图片原始尺寸
            InputStream input = context.getContentResolver().openInputStream(imageUri);
            if (input == null) return null;

            BitmapFactory.Options options = new BitmapFactory.Options();
            // Bounds-only decode reads the dimensions without allocating pixels; it consumes the
            // stream, so a second stream is opened for the real decode.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(input, null, options);
            input.close();

            int originalWidth = options.outWidth;
            int originalHeight = options.outHeight;

            // 计算采样率
            int inSampleSize = 1;
            int MAX_DIMENSION = 2048;
            // Example: 5000x3000 gives halves 2500x1500; 2500/1 >= 2048 doubles inSampleSize to 2,
            // then 1250 and 750 are both below 2048, so the image decodes at 2500x1500. Each
            // decoded side ends up under twice MAX_DIMENSION.
            if (originalWidth > MAX_DIMENSION || originalHeight > MAX_DIMENSION) {
                final int halfWidth = originalWidth / 2;
                final int halfHeight = originalHeight / 2;

                while ((halfWidth / inSampleSize) >= MAX_DIMENSION ||
                        (halfHeight / inSampleSize) >= MAX_DIMENSION) {
                    inSampleSize *= 2;
                }
            }

            // 加载压缩后的图片
            options.inJustDecodeBounds = false;
            options.inSampleSize = inSampleSize;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;

            input = context.getContentResolver().openInputStream(imageUri);
            if (input == null) return null;

            Bitmap compressedBitmap = BitmapFactory.decodeStream(input, null, options);
            input.close();

            if (compressedBitmap == null) return null;


            // Encoding starts at quality 100 and drops by 10 per pass, so there are at most nine
            // re-encodes (90 down to 10); whatever the last pass produced is written to the file.
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            int quality = 100;
            compressedBitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);

            // 循环压缩直到大小在限制内
            while (stream.toByteArray().length > MAX_SIZE && quality > 10) {
                // Reset clears the buffer so each size check measures only the latest encoding.
                stream.reset();
                quality -= 10;
                compressedBitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);

                if (callback != null) {
                    callback.onProgress(100 - quality);
                }
            }

            // 保存到文件
            FileOutputStream fos = new FileOutputStream(tempFile);
            try {
                fos.write(stream.toByteArray());
                fos.flush();
            } finally {
                fos.close();
            }
            stream.close();

            if (!compressedBitmap.isRecycled()) {
                compressedBitmap.recycle();
            }

            Log.d(TAG, "压缩后文件大小: " + tempFile.length() / 1024 + "KB");
            // Registering the file lets releaseTemp delete it once the upload succeeds or fails.
            tempFiles.add(tempFile);
            return tempFile;

        } catch (Exception e) {
            Log.e(TAG, "压缩图片异常: " + e.getMessage());
            return null;
        }
    }

    //获取文件后缀名
    public static String getFileSuffix(String filePath) {
        // Delegates to FileMD5Util; uploadFile appends its result to the object key.
        return FileMD5Util.getFileSuffix(filePath);
    }
    /**
     * 上传文件
     */
    private void uploadFile(String base_path, File file) {
        try {
            // 创建存储空间请求
            CreateBucketRequest createReq = new CreateBucketRequest("jrd-pub");
            createReq.setBucketACL(CannedAccessControlList.PublicRead);

            // The key is prefix + MD5 of the file contents + getFileSuffix of the name, so
            // identical bytes with the same suffix always map to the same key under a given
            // prefix.
            String path = (TextUtils.isEmpty(base_path))?"web/upload/":base_path;

            String fileName = path + FileMD5Util.getFileMD5(file)  + ImageUploadUtil.getFileSuffix(file.getName());

            PutObjectRequest put = new PutObjectRequest("jrd-pub", fileName, file.getAbsolutePath());

            // asyncPutObject returns at once; the outcome arrives in this callback, which captures
            // fileName so onSuccess can report the key.
            OSSClientSingletonPublic.getInstance().asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    // The temp file is deleted before the listener is told, so the listener must
                    // not expect the compressed file to still exist.
                    releaseTemp(file);
                    if (callback != null) {
                        callback.onSuccess("上传成功！", fileName);
                    }
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    // Client and service errors are checked independently, and each one present
                    // triggers its own onFailure call.
                    releaseTemp(file);
                    if (clientExcepion != null) {
                        clientExcepion.printStackTrace();
                        if (callback != null) {
                            callback.onFailure("上传失败！");
                        }
                    }
                    if (serviceException != null) {
                        // 服务异常
                        if (callback != null) {
                            callback.onFailure("上传失败！");
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Synchronous failures such as the MD5 computation throwing also release the temp
            // file.
            releaseTemp(file);
            if (callback != null) {
                callback.onFailure("上传失败！" + e.getMessage());
            }
        }
    }

    /**
     * remove returns true only for files that compressImage added, and only the first time, so
     * each file is deleted at most once and caller-owned files are never deleted.
     */
    private void releaseTemp(File file) {
        if (tempFiles.remove(file)) {
            file.delete();
        }
    }

    /**
     * Examples: "a/photo.JPG" gives ".jpg"; ".hidden" gives "" because the dot is at index 0;
     * "name." gives "" because the dot is the last character; null or empty input gives "".
     */
    public static String getFileExtensionWithDot(String imagePathOrUri) {
        if (imagePathOrUri == null || imagePathOrUri.isEmpty()) {
            return "";
        }

        // 查找最后一个点的位置
        int lastDotIndex = imagePathOrUri.lastIndexOf('.');

        // 如果找到有效的点且不是最后一个字符
        if (lastDotIndex > 0 && lastDotIndex < imagePathOrUri.length() - 1) {
            return imagePathOrUri.substring(lastDotIndex).toLowerCase();
        }

        return "";
    }
}
