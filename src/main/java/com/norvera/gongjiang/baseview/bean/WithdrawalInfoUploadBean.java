/*
 * Collects values for an upload in public mutable fields whose names match a subset of
 * WithdrawalInfoBean.DataBean's zs fields and its signImgStr, with WithdrawalInfo in place of
 * SignImgBean.
 */
package com.norvera.gongjiang.baseview.bean;

public class WithdrawalInfoUploadBean {
    public String zsIdCard;
    public String zsCardNo;
    public String zsBankName;
    public String zsBankBranchName;//支行信息
    public String zsFrontImg;//身份证正面
    public WithdrawalInfo zsFrontImgStr;

    public String zsRebellionImg;//身份证反面
    public WithdrawalInfo zsRebellionImgStr;

    public String zsRealName;

    public WithdrawalInfo signImgStr;

    /**
     * Every field starts non-null, with strings empty and each image holder a fresh
     * WithdrawalInfo, so nested fields can be assigned directly.
     */
    public WithdrawalInfoUploadBean() {
        zsIdCard = "";
        zsCardNo = "";
        zsBankName = "";
        zsBankBranchName = "";
        zsFrontImg = "";
        zsFrontImgStr = new WithdrawalInfo();
        zsRebellionImg = "";
        zsRebellionImgStr = new WithdrawalInfo();
        zsRealName = "";
        signImgStr = new WithdrawalInfo();
    }

    public static class WithdrawalInfo {
        public String url;
        public String imgBase64;
        public int fileType;//文件类型

        public WithdrawalInfo() {
            url = "";
            // imgBase64 starts as a fixed non-empty string, so an unset image cannot be detected
            // by testing imgBase64 for emptiness.
            imgBase64 = "00000000";
            fileType = 2;
        }
    }
}
