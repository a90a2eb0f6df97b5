/*
 * Wraps a code and message plus a DataBean holding version numbers, flags, file size, MD5, a
 * download URL and description lines.
 */
package com.norvera.gongjiang.baseview.bean;

import java.util.ArrayList;

public class CheckUpdateBean {

    public int code;
    public String msg;
    public DataBean data;

    /**
     * A non-static inner class, so creating one in code needs an enclosing CheckUpdateBean.
     */
    public class DataBean{

        public String publishTime;
        public String platform;
        public String versionName;
        public int minSupportVersion;
        public int versionCode;
        public boolean isEnabled;
        public int fileSize;
        public boolean isOpenWindow;
        public int updateType;
        public String fileMd5;

        public String downloadUrl;

        public ArrayList<String> updateDesc;
    }



}
