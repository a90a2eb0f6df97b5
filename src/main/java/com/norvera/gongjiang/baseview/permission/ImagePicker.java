/*
 * Starts either a camera capture or a gallery pick from an Activity, after making sure the needed
 * runtime permissions are held. Each entry point asks PermissionUtils to check the permissions and
 * request any that are missing, using the same request code it later uses for the activity result,
 * and it launches only when every permission is already granted. For the camera, a uniquely named
 * JPEG file is created in the app's external Pictures directory, its path is kept in a static
 * field, and a FileProvider URI to it is passed as the capture target. Callers read
 * getCurrentPhotoPath once the capture result arrives.
 */
package com.norvera.gongjiang.baseview.permission;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ImagePicker {

    /**
     * Used both as the permission request code and as the startActivityForResult code, so the
     * caller can match this flow in both onRequestPermissionsResult and onActivityResult.
     */
    public static final int REQUEST_IMAGE_CAPTURE = 101;
    public static final int REQUEST_IMAGE_PICK = 102;
    /**
     * Shared by all callers; each camera launch overwrites it, so it always names the most
     * recently created file.
     */
    private static String currentPhotoPath;

    /** 拍照入口 */
    public static void dispatchTakePictureIntent(Activity activity) {
        // On false the permission request has been shown and nothing is launched; the caller must
        // call again after the grant arrives.
        if (PermissionUtils.checkAndRequestPermissions(
                activity, PermissionUtils.getCameraPermissions(), REQUEST_IMAGE_CAPTURE)) {
            startCamera(activity);
        }
    }

    /** 相册入口 */
    public static void dispatchPickPictureIntent(Activity activity) {
        if (PermissionUtils.checkAndRequestPermissions(
                activity, PermissionUtils.getGalleryPermissions(), REQUEST_IMAGE_PICK)) {
            startGallery(activity);
        }
    }

    /** 启动相机 */
    private static void startCamera(Activity activity) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 检查是否存在相机应用
        if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
            File photoFile = createImageFile(activity);
            if (photoFile != null) {
                // 使用FileProvider获取安全URI
                Uri photoURI = FileProvider.getUriForFile(
                        activity,
                        activity.getPackageName() + ".fileprovider",
                        photoFile);

                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                activity.startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
            }
        }
    }

    /** 启动相册 */
    private static void startGallery(Activity activity) {

        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_IMAGE_PICK);
    }

    /** 创建图片文件 */
    private static File createImageFile(Activity activity) {
        // The stamp has one-second resolution, but createTempFile appends generated characters, so
        // two captures in the same second still get distinct files named JPEG_, the stamp, an
        // underscore, that suffix and .jpg.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        try {
            File image = File.createTempFile(
                    imageFileName,
                    ".jpg",
                    storageDir);
            currentPhotoPath = image.getAbsolutePath();
            return image;
        } catch (IOException e) {
            Toast.makeText(activity, "创建图片文件失败", Toast.LENGTH_SHORT).show();
            // startCamera treats null as "no file" and does not launch the camera.
            return null;
        }
    }

    /** 获取当前图片路径 */
    public static String getCurrentPhotoPath() {
        return currentPhotoPath;
    }
}
