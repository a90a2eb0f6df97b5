/*
 * Holds a response code, a message and a public list of records, each carrying three strings:
 * type, status and text.
 */
package com.norvera.gongjiang.baseview.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class PayListBean implements Serializable {

    public int code;
    public String msg;
    public ArrayList<DataBean> data;

    public class DataBean {
        public String type;
        public String status;
        public String text;
    }

}
