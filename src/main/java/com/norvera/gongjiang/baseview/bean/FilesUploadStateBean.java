/*
 * Wraps a code and message plus a DataBean holding a file id and a status.
 */
package com.norvera.gongjiang.baseview.bean;

public class FilesUploadStateBean {

    public int code ;
    public DataBean data ;
    public String msg ;

    public class DataBean {
        public String fileId ;
        public String status ;
    }

}
