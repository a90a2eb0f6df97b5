package com.norvera.gongjiang.baseview.bean;

/**
 * Business reply: code (200 = success) and the message msg.
 */
public class BaseBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
