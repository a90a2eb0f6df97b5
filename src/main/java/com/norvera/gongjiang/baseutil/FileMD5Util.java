/*
 * Derives strings from files and paths: the lowercase hex MD5 of a file's bytes, a path's
 * extension in two forms, and the last path segment. getFileSuffixNoDianUpperCase is built on
 * getFileSuffix, so it returns empty in the same cases.
 */
package com.norvera.gongjiang.baseutil;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;

import java.io.File;

/**
 * 文件工具：文件内容的 MD5（小写十六进制，用作 OSS 文件名与接口参数 fileMd5）、后缀、文件名。
 */
public class FileMD5Util {

    public static String getFileMD5(File file) {
        // The false flag asks for lowercase hex, so the 16-byte digest becomes 32 lowercase
        // characters.
        return ConvertUtils.bytes2HexString(FileUtils.getFileMD5(file), false);
    }

    /**
     * 小写后缀带点，"a/b.DWG" → ".dwg"；没有后缀时为 ""
     */
    public static String getFileSuffix(String filePath) {
        if (filePath == null || filePath.isEmpty()) {
            return "";
        }

        // 查找最后一个点的位置
        int lastDotPos = filePath.lastIndexOf('.');

        // 处理无后缀的情况（如"Makefile"或"/dir/file"）
        if (lastDotPos <= 0 || lastDotPos >= filePath.length() - 1
                || lastDotPos < filePath.lastIndexOf('/')) {
            // A leading dot (".bashrc"), a trailing dot ("a.") or a dot only in a directory name
            // ("a.b/c") all give "".
            return "";
        }

        // 提取后缀部分（包含点）
        return filePath.substring(lastDotPos).toLowerCase();
    }

    /**
     * 大写后缀不带点，"a.dwg" → "DWG"
     */
    public static String getFileSuffixNoDianUpperCase(String fileName) {
        return getFileSuffix(fileName).replace(".", "").toUpperCase();
    }

    /**
     * 路径最后一个 '/' 之后的部分
     */
    public static String getFileLastName(String filePath) {
        return FileUtils.getFileName(filePath);
    }
}
