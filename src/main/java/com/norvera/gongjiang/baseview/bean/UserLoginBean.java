/*
 * Carries the same top-level fields as UserInfoBean plus a token string, together with its own
 * nested NameInfos whose membership values are mostly Strings instead of ints and booleans. Values
 * go in through the constructor or setters and come back unchanged through getters; nothing is
 * derived or validated. This class and UserInfoBean share no type, so moving data between them
 * means copying each field and converting the String values of NameInfos into the other class's
 * int and boolean fields.
 */
package com.norvera.gongjiang.baseview.bean;

/**
 * 用户登录bean类
 */
public class UserLoginBean {

    private String msg;
    private int code;
    private String litimg;
    private int accountType;
    private NameInfos nameInfos;
    private int step;
    private boolean isNew;
    private int type;
    private long userId;
    private boolean isMissInfo;
    /**
     * token is the one field this class has beyond UserInfoBean's set; it is stored and returned
     * as given, with no check for null or empty text.
     */
    private String token;

    /**
     * Parameters follow the field order with token appended last; nothing is checked, so a null
     * nameInfos or token is stored as is.
     */
    public UserLoginBean(String msg, int code, String litimg, int accountType, NameInfos nameInfos, int step, boolean isNew, int type, long userId, boolean isMissInfo, String token) {
        this.msg = msg;
        this.code = code;
        this.litimg = litimg;
        this.accountType = accountType;
        this.nameInfos = nameInfos;
        this.step = step;
        this.isNew = isNew;
        this.type = type;
        this.userId = userId;
        this.isMissInfo = isMissInfo;
        this.token = token;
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

    public String getLitimg() {
        return litimg;
    }

    public void setLitimg(String litimg) {
        this.litimg = litimg;
    }

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public NameInfos getNameInfos() {
        return nameInfos;
    }

    public void setNameInfos(NameInfos nameInfos) {
        this.nameInfos = nameInfos;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public boolean isMissInfo() {
        return isMissInfo;
    }

    public void setMissInfo(boolean missInfo) {
        isMissInfo = missInfo;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Non-static inner class, so a new instance needs an enclosing UserLoginBean (login.new
     * NameInfos(...)); it is a different type from UserInfoBean.NameInfos even though the names
     * match.
     */
    public class NameInfos {
        /**
         * lastFour : null
         * realName : null
         * memberEndTime : null
         * isNotReal : true
         * aiManOpenStatus : null
         * jrMemberLv : null
         * isMember : null
         * aiManOpenFlag : null
         * aiManCloseTime : null
         */

        private String lastFour;
        private String realName;
        private String memberEndTime;
        /**
         * isNotReal is the only boolean here; every other field, including isMember and
         * aiManOpenFlag, is a String that can also be null, so a caller testing them must compare
         * or parse text.
         */
        private boolean isNotReal;
        private String aiManOpenStatus;
        private String jrMemberLv;
        private String isMember;
        private String aiManOpenFlag;
        private String aiManCloseTime;

        /**
         * The parameter order (lastFour, realName, memberEndTime, isNotReal, ...) differs from
         * UserInfoBean.NameInfos, whose constructor begins lastFour, memberEndTime, so one
         * argument list cannot be reused for both.
         */
        public NameInfos(String lastFour, String realName, String memberEndTime, boolean isNotReal, String aiManOpenStatus, String jrMemberLv, String isMember, String aiManOpenFlag, String aiManCloseTime) {
            this.lastFour = lastFour;
            this.realName = realName;
            this.memberEndTime = memberEndTime;
            this.isNotReal = isNotReal;
            this.aiManOpenStatus = aiManOpenStatus;
            this.jrMemberLv = jrMemberLv;
            this.isMember = isMember;
            this.aiManOpenFlag = aiManOpenFlag;
            this.aiManCloseTime = aiManCloseTime;
        }

        public String getLastFour() {
            return lastFour;
        }

        public void setLastFour(String lastFour) {
            this.lastFour = lastFour;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getMemberEndTime() {
            return memberEndTime;
        }

        public void setMemberEndTime(String memberEndTime) {
            this.memberEndTime = memberEndTime;
        }

        public boolean isNotReal() {
            return isNotReal;
        }

        public void setNotReal(boolean notReal) {
            isNotReal = notReal;
        }

        public String getAiManOpenStatus() {
            return aiManOpenStatus;
        }

        public void setAiManOpenStatus(String aiManOpenStatus) {
            this.aiManOpenStatus = aiManOpenStatus;
        }

        public String getJrMemberLv() {
            return jrMemberLv;
        }

        public void setJrMemberLv(String jrMemberLv) {
            this.jrMemberLv = jrMemberLv;
        }

        public String getIsMember() {
            return isMember;
        }

        /**
         * Because isMember is a String here, its accessors keep the full name (getIsMember and
         * setIsMember), not the isMember() and setMember pair used for the boolean in
         * UserInfoBean.NameInfos.
         */
        public void setIsMember(String isMember) {
            this.isMember = isMember;
        }

        public String getAiManOpenFlag() {
            return aiManOpenFlag;
        }

        public void setAiManOpenFlag(String aiManOpenFlag) {
            this.aiManOpenFlag = aiManOpenFlag;
        }

        public String getAiManCloseTime() {
            return aiManCloseTime;
        }

        public void setAiManCloseTime(String aiManCloseTime) {
            this.aiManCloseTime = aiManCloseTime;
        }
    }
}
