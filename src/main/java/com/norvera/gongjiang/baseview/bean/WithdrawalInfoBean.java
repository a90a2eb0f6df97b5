/*
 * Models a response with a message, an integer code, a structured record and an untyped extra
 * payload, plus two inner record types. WithdrawalInfoBean owns the DataBean in info, and DataBean
 * in turn holds three SignImgBean objects next to the plain string fields they pair with. Every
 * member is a plain field reached through a get/set pair with no checks, so values come back
 * exactly as stored and nothing is derived. All three classes have only all-argument constructors,
 * so each instance must be built with every value supplied at once.
 */
package com.norvera.gongjiang.baseview.bean;

public class WithdrawalInfoBean {

    private String msg;
    /**
     * Held as a plain int with no range or meaning enforced here; any test of its value belongs to
     * the caller.
     */
    private int code;
    /**
     * The structured record; it stays null if the constructor or setInfo is given null, so readers
     * must check it before dereferencing.
     */
    private DataBean info;
    /**
     * Typed as Object, so whatever was stored comes back without a cast; a caller must check its
     * runtime type before casting it.
     */
    private Object data;

    /**
     * Stores all four references as given, with no copying and no defaults; there is no
     * no-argument constructor.
     */
    public WithdrawalInfoBean(String msg, int code, DataBean info, Object data) {
        this.msg = msg;
        this.code = code;
        this.info = info;
        this.data = data;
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

    public DataBean getInfo() {
        return info;
    }

    public void setInfo(DataBean info) {
        this.info = info;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so every DataBean carries a reference to an enclosing
     * WithdrawalInfoBean, and code outside must create it through one, as outer.new DataBean(...).
     */
    public class DataBean {

        /**
         * userId and zsUserId are the only long fields; the personal and bank fields below are all
         * strings.
         */
        private long userId;
        private String realName;
        private String idCard;
        private String frontImg;
        private String rebellionImg;
        /**
         * baofooCode and baofooTime are kept as raw strings; like every time field here, nothing
         * parses or checks their format.
         */
        private String baofooCode;
        private String baofooTime;
        /**
         * Timestamps stay strings, so ordering or comparing them needs parsing elsewhere.
         */
        private String createTime;
        private String updateTime;
        private String bankName;
        private String cardNo;
        private String mobileNo;
        /**
         * errorMsg is only stored and returned; no logic in this class sets it.
         */
        private String errorMsg;
        /**
         * isReturn is a String rather than a boolean, so it must be compared as text, and null is
         * a separate state from any value.
         */
        private String isReturn;
        /**
         * signImg, signImgFileType and signImgFileId form one group; signImgFileType is a String
         * while zsFileType below is an int, so comparing the two needs a conversion.
         */
        private String signImg;
        private String signImgFileType;
        private String signImgFileId;
        /**
         * From here the zs-prefixed fields repeat the unprefixed name, ID, image and bank fields
         * as a second, independent set; writing one set never changes the other.
         */
        private long zsUserId;
        private String zsTime;
        private String zsRealName;
        private String zsIdCard;
        private String zsFrontImg;
        /**
         * zsFrontImg and zsRebellionImg each have a companion file-id string, which the unprefixed
         * frontImg and rebellionImg lack.
         */
        private String zsFrontFileId;
        private String zsRebellionImg;
        private String zsRebellionFileId;
        private String zsBankName;
        private String zsCardNo;
        private String zsMobileNo;
        private int zsFileType;
        private String zsBankBranchName;
        /**
         * No set of allowed values is defined here; because the constructor requires it, new
         * instances get no implicit zero default.
         */
        private int checkStatus;
        private String remake;
        /**
         * These three SignImgBean fields sit beside the signImg, zsFrontImg and zsRebellionImg
         * strings as separate objects, so updating an image string leaves the matching SignImgBean
         * unchanged, and the reverse.
         */
        private SignImgBean signImgStr;
        private SignImgBean zsFrontImgStr;
        private SignImgBean zsRebellionImgStr;

        /**
         * Parameters follow field declaration order exactly; with 35 arguments, mostly Strings,
         * two swapped neighbours still compile, so a new field must go at the same position in
         * both the field list and this signature.
         */
        public DataBean(long userId, String realName, String idCard, String frontImg, String rebellionImg, String baofooCode, String baofooTime, String createTime, String updateTime, String bankName, String cardNo, String mobileNo, String errorMsg, String isReturn, String signImg, String signImgFileType, String signImgFileId, long zsUserId, String zsTime, String zsRealName, String zsIdCard, String zsFrontImg, String zsFrontFileId, String zsRebellionImg, String zsRebellionFileId, String zsBankName, String zsCardNo, String zsMobileNo, int zsFileType, String zsBankBranchName, int checkStatus, String remake, SignImgBean signImgStr, SignImgBean zsFrontImgStr, SignImgBean zsRebellionImgStr) {
            this.userId = userId;
            this.realName = realName;
            this.idCard = idCard;
            this.frontImg = frontImg;
            this.rebellionImg = rebellionImg;
            this.baofooCode = baofooCode;
            this.baofooTime = baofooTime;
            this.createTime = createTime;
            this.updateTime = updateTime;
            this.bankName = bankName;
            this.cardNo = cardNo;
            this.mobileNo = mobileNo;
            this.errorMsg = errorMsg;
            this.isReturn = isReturn;
            this.signImg = signImg;
            this.signImgFileType = signImgFileType;
            this.signImgFileId = signImgFileId;
            this.zsUserId = zsUserId;
            this.zsTime = zsTime;
            this.zsRealName = zsRealName;
            this.zsIdCard = zsIdCard;
            this.zsFrontImg = zsFrontImg;
            this.zsFrontFileId = zsFrontFileId;
            this.zsRebellionImg = zsRebellionImg;
            this.zsRebellionFileId = zsRebellionFileId;
            this.zsBankName = zsBankName;
            this.zsCardNo = zsCardNo;
            this.zsMobileNo = zsMobileNo;
            this.zsFileType = zsFileType;
            this.zsBankBranchName = zsBankBranchName;
            this.checkStatus = checkStatus;
            this.remake = remake;
            this.signImgStr = signImgStr;
            this.zsFrontImgStr = zsFrontImgStr;
            this.zsRebellionImgStr = zsRebellionImgStr;
        }

        /**
         * Each getter below returns its field directly and each setter overwrites it without
         * validation, so null or empty values pass through unchanged.
         */
        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public String getFrontImg() {
            return frontImg;
        }

        public void setFrontImg(String frontImg) {
            this.frontImg = frontImg;
        }

        public String getRebellionImg() {
            return rebellionImg;
        }

        public void setRebellionImg(String rebellionImg) {
            this.rebellionImg = rebellionImg;
        }

        public String getBaofooCode() {
            return baofooCode;
        }

        public void setBaofooCode(String baofooCode) {
            this.baofooCode = baofooCode;
        }

        public String getBaofooTime() {
            return baofooTime;
        }

        public void setBaofooTime(String baofooTime) {
            this.baofooTime = baofooTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        public String getErrorMsg() {
            return errorMsg;
        }

        public void setErrorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
        }

        public String getIsReturn() {
            return isReturn;
        }

        public void setIsReturn(String isReturn) {
            this.isReturn = isReturn;
        }

        public String getSignImg() {
            return signImg;
        }

        public void setSignImg(String signImg) {
            this.signImg = signImg;
        }

        public String getSignImgFileType() {
            return signImgFileType;
        }

        public void setSignImgFileType(String signImgFileType) {
            this.signImgFileType = signImgFileType;
        }

        public String getSignImgFileId() {
            return signImgFileId;
        }

        public void setSignImgFileId(String signImgFileId) {
            this.signImgFileId = signImgFileId;
        }

        public long getZsUserId() {
            return zsUserId;
        }

        public void setZsUserId(long zsUserId) {
            this.zsUserId = zsUserId;
        }

        public String getZsTime() {
            return zsTime;
        }

        public void setZsTime(String zsTime) {
            this.zsTime = zsTime;
        }

        public String getZsRealName() {
            return zsRealName;
        }

        public void setZsRealName(String zsRealName) {
            this.zsRealName = zsRealName;
        }

        public String getZsIdCard() {
            return zsIdCard;
        }

        public void setZsIdCard(String zsIdCard) {
            this.zsIdCard = zsIdCard;
        }

        public String getZsFrontImg() {
            return zsFrontImg;
        }

        public void setZsFrontImg(String zsFrontImg) {
            this.zsFrontImg = zsFrontImg;
        }

        public String getZsFrontFileId() {
            return zsFrontFileId;
        }

        public void setZsFrontFileId(String zsFrontFileId) {
            this.zsFrontFileId = zsFrontFileId;
        }

        public String getZsRebellionImg() {
            return zsRebellionImg;
        }

        public void setZsRebellionImg(String zsRebellionImg) {
            this.zsRebellionImg = zsRebellionImg;
        }

        public String getZsRebellionFileId() {
            return zsRebellionFileId;
        }

        public void setZsRebellionFileId(String zsRebellionFileId) {
            this.zsRebellionFileId = zsRebellionFileId;
        }

        public String getZsBankName() {
            return zsBankName;
        }

        public void setZsBankName(String zsBankName) {
            this.zsBankName = zsBankName;
        }

        public String getZsCardNo() {
            return zsCardNo;
        }

        public void setZsCardNo(String zsCardNo) {
            this.zsCardNo = zsCardNo;
        }

        public String getZsMobileNo() {
            return zsMobileNo;
        }

        public void setZsMobileNo(String zsMobileNo) {
            this.zsMobileNo = zsMobileNo;
        }

        public int getZsFileType() {
            return zsFileType;
        }

        public void setZsFileType(int zsFileType) {
            this.zsFileType = zsFileType;
        }

        public String getZsBankBranchName() {
            return zsBankBranchName;
        }

        public void setZsBankBranchName(String zsBankBranchName) {
            this.zsBankBranchName = zsBankBranchName;
        }

        public int getCheckStatus() {
            return checkStatus;
        }

        public void setCheckStatus(int checkStatus) {
            this.checkStatus = checkStatus;
        }

        public String getRemake() {
            return remake;
        }

        public void setRemake(String remake) {
            this.remake = remake;
        }

        public SignImgBean getSignImgStr() {
            return signImgStr;
        }

        /**
         * Stores the caller's SignImgBean reference, so later changes the caller makes to that
         * object are visible through getSignImgStr.
         */
        public void setSignImgStr(SignImgBean signImgStr) {
            this.signImgStr = signImgStr;
        }

        public SignImgBean getZsFrontImgStr() {
            return zsFrontImgStr;
        }

        public void setZsFrontImgStr(SignImgBean zsFrontImgStr) {
            this.zsFrontImgStr = zsFrontImgStr;
        }

        public SignImgBean getZsRebellionImgStr() {
            return zsRebellionImgStr;
        }

        public void setZsRebellionImgStr(SignImgBean zsRebellionImgStr) {
            this.zsRebellionImgStr = zsRebellionImgStr;
        }
    }

    /**
     * Also a non-static inner class needing an enclosing WithdrawalInfoBean; its url, imgBase64
     * and fileType fields match WithdrawalInfoUploadBean.WithdrawalInfo, but the two are distinct
     * types, so converting between them means copying field by field.
     */
    public class SignImgBean {

        private String url;
        /**
         * Stored only as a String; no encoding or decoding happens in this class.
         */
        private String imgBase64;
        /**
         * An int, unlike DataBean.signImgFileType, which is a String.
         */
        private int fileType;


        /**
         * Takes all three values at once; there is no no-argument constructor.
         */
        public SignImgBean(String url, String imgBase64, int fileType) {
            this.url = url;
            this.imgBase64 = imgBase64;
            this.fileType = fileType;
        }


        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getImgBase64() {
            return imgBase64;
        }

        public void setImgBase64(String imgBase64) {
            this.imgBase64 = imgBase64;
        }

        public int getFileType() {
            return fileType;
        }

        public void setFileType(int fileType) {
            this.fileType = fileType;
        }
    }
}
