/*
 * Carries one handle number, which defaults to an empty string rather than null.
 */
package com.norvera.gongjiang.baseview.bean;

/**
 * 实现功能：重新解挂提现请求
 */
public class AgainTXBean {


    public String withdrawHandleNo = "";

}
