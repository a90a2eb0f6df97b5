/*
 * Wraps a code and message plus a DataBean holding a status code and a URL.
 */
package com.norvera.gongjiang.baseview.bean;

public class FilesUploadBean {

    public int code ;
    public DataBean data ;

    public String msg ;

    public class DataBean {

        public String statusCode ;
        public String url ;


    }

}
