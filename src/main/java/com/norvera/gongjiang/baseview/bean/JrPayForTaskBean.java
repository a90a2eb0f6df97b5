/*
 * Holds a code, a message, untyped data, price and task text, a user name and a BigDecimal amount.
 * It has a single all-argument constructor plus a getter and setter for each field.
 */
package com.norvera.gongjiang.baseview.bean;

import java.math.BigDecimal;

public class JrPayForTaskBean {

    private String msg;
    private String priceInfo;
    private int code;
    /**
     * Typed as Object, so callers must cast it or check its type before use.
     */
    private Object data;
    private String taskInfo;
    private String userName;
    /**
     * Capitalised field. The constructor and setNeedPay assign it without "this" because their
     * needPay parameter differs only in case.
     */
    private BigDecimal NeedPay;


    public JrPayForTaskBean(String msg, String priceInfo, int code, Object data, String taskInfo, String userName, BigDecimal needPay) {
        this.msg = msg;
        this.priceInfo = priceInfo;
        this.code = code;
        this.data = data;
        this.taskInfo = taskInfo;
        this.userName = userName;
        NeedPay = needPay;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getPriceInfo() {
        return priceInfo;
    }

    public void setPriceInfo(String priceInfo) {
        this.priceInfo = priceInfo;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public String getTaskInfo() {
        return taskInfo;
    }

    public void setTaskInfo(String taskInfo) {
        this.taskInfo = taskInfo;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }


    public BigDecimal getNeedPay() {
        return NeedPay;
    }

    public void setNeedPay(BigDecimal needPay) {
        NeedPay = needPay;
    }

}
