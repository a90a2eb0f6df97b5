/*
 * Bundles a message, a code, an untyped payload, a boolean flag, a decimal amount and a code
 * string. The constructor sets all of these, but not taskType, which is a public field with no
 * accessor pair.
 */
package com.norvera.gongjiang.baseview.bean;

import java.math.BigDecimal;

public class PayTaskOrderBean {
    private String msg;
    private int code;
    /**
     * Typed as Object, so readers must check it and cast it to whatever shape the response holds.
     */
    private Object data;
    /**
     * Public and not set by the constructor, so it stays 0 until assigned directly.
     */
    public int taskType;
    private boolean needOpen;
    /**
     * BigDecimal keeps the amount exact in decimal; compare values with compareTo, because equals
     * also checks scale and treats 1.0 and 1.00 as different.
     */
    private BigDecimal whilePayMoney;
    private String payCode;

    public PayTaskOrderBean(String msg, int code, Object data, boolean needOpen, BigDecimal whilePayMoney, String payCode) {
        this.msg = msg;
        this.code = code;
        this.data = data;
        this.needOpen = needOpen;
        this.whilePayMoney = whilePayMoney;
        this.payCode = payCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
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

    public boolean isNeedOpen() {
        return needOpen;
    }

    public void setNeedOpen(boolean needOpen) {
        this.needOpen = needOpen;
    }

    public BigDecimal getWhilePayMoney() {
        return whilePayMoney;
    }

    public void setWhilePayMoney(BigDecimal whilePayMoney) {
        this.whilePayMoney = whilePayMoney;
    }

    public String getPayCode() {
        return payCode;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }
}
