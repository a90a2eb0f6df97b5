/*
 * Holds a code, a message and a nested record with one int field.
 */
package com.norvera.gongjiang.baseview.bean;

public class UserDetailBean {

    public int code;
    public String msg;
    public DataBean data;

    public class DataBean {
        public int isPayAllTaskDeposit;
    }
}
