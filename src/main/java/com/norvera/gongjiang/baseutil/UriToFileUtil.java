/*
 * Turns a Uri into a java.io.File, using a real filesystem path where one can be found and
 * otherwise copying the Uri's content into the app cache directory. convert picks a route by
 * scheme and authority. A "file" Uri maps straight to its path, a document-provider Uri goes to
 * handleDocumentUri, and a Uri whose authority is exactly "media" goes to handleMediaStoreUri.
 * Anything else is copied. Both handlers fall back to copyToTempFile when they find no path, and
 * copyToTempFile names the copy through getFileName. The returned File is not checked for
 * existence or readability.
 */
package com.norvera.gongjiang.baseutil;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.system.Os;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class UriToFileUtil {

    /**
     * 将 Uri 转换为 File 对象
     *
     * @param context 上下文
     * @param uri     待转换的 Uri
     * @return File 对象
     * @throws Exception 可能抛出的异常（IO、权限等）
     */
    public static File convert(Context context, Uri uri) throws Exception {
        // 处理所有可能的 Uri 类型
        if (uri.getScheme().equalsIgnoreCase("file")) {
            // 已经是文件路径
            return new File(uri.getPath());
        } else if (isDocumentUri(context, uri)) {
            return handleDocumentUri(context, uri);
        } else if (uri.getAuthority().equalsIgnoreCase("media")) {
            // Only the exact authority "media" is matched, ignoring case, so other content
            // providers fall through to the copy below.
            return handleMediaStoreUri(context, uri);
        } else {
            return copyToTempFile(context, uri);
        }
    }

    /**
     * 判断是否为 DocumentProvider 类型的 Uri
     */
    private static boolean isDocumentUri(Context context, Uri uri) {
        return DocumentsContract.isDocumentUri(context, uri);
    }

    /**
     * 处理 DocumentProvider 类型的 Uri
     */
    private static File handleDocumentUri(Context context, Uri uri) throws Exception {
        String docId = DocumentsContract.getDocumentId(uri);
        // An id such as "primary:Download/a.pdf" splits into type "primary" and the relative path
        // "Download/a.pdf". Only the text between the first and second colon is used as the path,
        // and an id with no colon makes split[1] throw.
        String[] split = docId.split(":");
        String type = split[0];

        if ("primary".equalsIgnoreCase(type)) {
            // 主存储设备
            return new File(Environment.getExternalStorageDirectory() + "/" + split[1]);
        } else {
            // 尝试通过符号链接解析所在目录
            File file = getExternalFilesDirFromUri(context, uri);
            // getExternalFilesDirFromUri yields the parent directory of a resolved link, or null
            // on any failure, in which case control falls through to the copy.
            if (file != null) {
                return new File(file, split[1]);
            }
        }

        // 如果以上方法都失败，则复制文件到缓存目录
        return copyToTempFile(context, uri);
    }

    /**
     * 处理 MediaStore 类型的 Uri
     */
    private static File handleMediaStoreUri(Context context, Uri uri) throws Exception {
        // Asks the provider for the DATA column only, so column 0 of the first row is the stored
        // path.
        String[] proj = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                // A missing row or an empty path falls back to copying rather than returning an
                // unusable File.
                if (!TextUtils.isEmpty(path)) {
                    return new File(path);
                }
            }
        }
        // 如果以上方法都失败，则复制文件到缓存目录
        return copyToTempFile(context, uri);

    }

    /**
     * 将 Uri 内容复制到临时文件
     */
    private static File copyToTempFile(Context context, Uri uri) throws Exception {
        String fileName = getFileName(context, uri);
        File cacheDir = context.getCacheDir();
        // getName strips directory parts from the provider-supplied name, so "../x/a.jpg" becomes
        // "a.jpg". The canonical check then rejects names that still resolve outside the cache
        // directory, such as ".." or ".", because neither resolves to a child path.
        File tempFile = new File(cacheDir, new File(fileName).getName());
        if (!tempFile.getCanonicalPath().startsWith(cacheDir.getCanonicalPath() + File.separator)) {
            throw new SecurityException("Invalid file name: " + fileName);
        }

        // A cached file with the same name is overwritten. The copy runs in 1 MiB chunks until
        // read returns -1, and both streams close even when the copy throws.
        try (InputStream input = context.getContentResolver().openInputStream(uri);
             FileOutputStream output = new FileOutputStream(tempFile)) {
            byte[] buffer = new byte[1024 * 1024];
            int bytesRead;
            while ((bytesRead = input.read(buffer)) != -1) {
                output.write(buffer, 0, bytesRead);
            }
        }

        return tempFile;
    }

    /**
     * 获取文件名
     */
    private static String getFileName(Context context, Uri uri) {
        String name = null;
        String[] proj = {OpenableColumns.DISPLAY_NAME};
        try (Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        }
        // With no row or a null display name, the last path segment of the Uri is used as the
        // name.
        return name != null ? name : uri.getLastPathSegment();
    }


    /**
     * 通过 Uri 获取外部存储路径
     */
    private static File getExternalFilesDirFromUri(Context context, Uri uri) {
        try {
            // 通过 Uri 获取真实路径
            String path = Os.readlink(uri.getPath().replace("/document/raw:", ""));
            return new File(path).getParentFile();
        } catch (Exception e) {
            Log.w("UriToFile", "Failed to resolve external path", e);
            return null;
        }
    }
}
