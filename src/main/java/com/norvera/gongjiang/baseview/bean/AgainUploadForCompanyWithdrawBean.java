/*
 * Pairs an image URL with a handle number; both start as empty strings.
 */
package com.norvera.gongjiang.baseview.bean;

/**
 * 实现功能：上传提现拍照凭证
 */
public class AgainUploadForCompanyWithdrawBean {


    public String imagUrl = "";
    public String withdrawHandleNo = "";

}
