/*
 * Wraps a code and message plus a DataBean with a file name, an MD5 value and a list of path and
 * URL pairs.
 */
package com.norvera.gongjiang.baseview.bean;

import java.util.ArrayList;

public class FilesDownLoadBean {

    public int code;
    public DataBean data;

    public String msg;

    public class DataBean{

        public String fileName;
        public String md5;
        public ArrayList<FilePath> urls;

    }

    public class FilePath{
        public String path;
        public String url;

    }

}
