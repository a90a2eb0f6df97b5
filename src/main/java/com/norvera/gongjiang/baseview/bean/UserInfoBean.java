/*
 * Holds a user's account data in a mutable object: top-level fields carry a result message and
 * code plus account attributes, and a nested NameInfos carries name, membership and feature
 * values. State goes in through the all-arguments constructor or the setters and comes back
 * through matching getters; no method computes or checks anything. NameInfos is a non-static inner
 * class, so each instance is tied to an enclosing UserInfoBean and is created as outer.new
 * NameInfos(...). Building the nested part therefore needs an outer object first, for example one
 * made with null for nameInfos and then filled through setNameInfos.
 */
package com.norvera.gongjiang.baseview.bean;

/**
 * 用户信息数据bean
 */
public class UserInfoBean {

    /**
     * msg and code are stored beside the user data as given; nothing in this class reads or
     * interprets their values.
     */
    private String msg;
    private int code;
    private String litimg;
    private int accountType;
    /**
     * Holds a reference, not a copy: the constructor and setNameInfos keep whatever object is
     * passed, including null, and getNameInfos returns that same object, so a change made through
     * it is seen by every holder.
     */
    private NameInfos nameInfos;
    private int step;
    /**
     * Boolean fields named with an is prefix get accessors without a second prefix: isNew() and
     * setNew(boolean) here, and isMissInfo() and setMissInfo(boolean) for isMissInfo.
     */
    private boolean isNew;
    private int type;
    /**
     * userId is a long, unlike the int codes and counters beside it, so ids above
     * Integer.MAX_VALUE (2147483647) fit without overflow.
     */
    private long userId;
    private boolean isMissInfo;

    /**
     * Each argument is assigned to the field of the same name, in declaration order; there is no
     * validation, so null strings and a null nameInfos are kept as given.
     */
    public UserInfoBean(String msg, int code, String litimg, int accountType, NameInfos nameInfos, int step, boolean isNew, int type, long userId, boolean isMissInfo) {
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

    /**
     * The parameter is called aNew because new is a Java keyword; since that name differs from the
     * field isNew, the assignment needs no this.
     */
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

    /**
     * Non-static inner class: each instance keeps a hidden reference to the UserInfoBean it was
     * created from, which need not be the object whose nameInfos field later points at it.
     */
    public class NameInfos {

        private String lastFour;
        private String memberEndTime;
        /**
         * Membership and feature values here are ints and booleans, whereas the same-named fields
         * in UserLoginBean.NameInfos are Strings; the two NameInfos are unrelated types, so values
         * have to be copied field by field between them.
         */
        private int aiManOpenStatus;
        /**
         * isWithOut is a String despite its is prefix, so its accessors are getIsWithOut and
         * setIsWithOut rather than a boolean-style isWithOut().
         */
        private String isWithOut;
        private String levelName;
        private int jrMemberLv;
        private boolean isMember;
        private boolean aiManOpenFlag;
        private String aiManCloseTime;
        private String jrMemBerName;
        private String realName;
        private String levelCode;
        private boolean openModelType;
        private boolean openModel;
        private boolean isNotReal;
        /**
         * The field starts with a capital G while the constructor parameter is guarantee; that
         * difference in case is what lets the constructor assign it without this.
         */
        private int Guarantee;

        /**
         * Parameters follow the field declaration order exactly; several neighbours share a type
         * (openModelType, openModel and isNotReal are all booleans), so a positional swap still
         * compiles and goes unnoticed.
         */
        public NameInfos(String lastFour, String memberEndTime, int aiManOpenStatus, String isWithOut, String levelName, int jrMemberLv, boolean isMember, boolean aiManOpenFlag, String aiManCloseTime, String jrMemBerName, String realName, String levelCode, boolean openModelType, boolean openModel, boolean isNotReal, int guarantee) {
            this.lastFour = lastFour;
            this.memberEndTime = memberEndTime;
            this.aiManOpenStatus = aiManOpenStatus;
            this.isWithOut = isWithOut;
            this.levelName = levelName;
            this.jrMemberLv = jrMemberLv;
            this.isMember = isMember;
            this.aiManOpenFlag = aiManOpenFlag;
            this.aiManCloseTime = aiManCloseTime;
            this.jrMemBerName = jrMemBerName;
            this.realName = realName;
            this.levelCode = levelCode;
            this.openModelType = openModelType;
            this.openModel = openModel;
            this.isNotReal = isNotReal;
            Guarantee = guarantee;
        }

        public String getLastFour() {
            return lastFour;
        }

        public void setLastFour(String lastFour) {
            this.lastFour = lastFour;
        }

        public String getMemberEndTime() {
            return memberEndTime;
        }

        public void setMemberEndTime(String memberEndTime) {
            this.memberEndTime = memberEndTime;
        }

        public int getAiManOpenStatus() {
            return aiManOpenStatus;
        }

        public void setAiManOpenStatus(int aiManOpenStatus) {
            this.aiManOpenStatus = aiManOpenStatus;
        }

        public String getIsWithOut() {
            return isWithOut;
        }

        public void setIsWithOut(String isWithOut) {
            this.isWithOut = isWithOut;
        }

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public int getJrMemberLv() {
            return jrMemberLv;
        }

        public void setJrMemberLv(int jrMemberLv) {
            this.jrMemberLv = jrMemberLv;
        }

        public boolean isMember() {
            return isMember;
        }

        public void setMember(boolean member) {
            isMember = member;
        }

        public boolean isAiManOpenFlag() {
            return aiManOpenFlag;
        }

        public void setAiManOpenFlag(boolean aiManOpenFlag) {
            this.aiManOpenFlag = aiManOpenFlag;
        }

        public String getAiManCloseTime() {
            return aiManCloseTime;
        }

        public void setAiManCloseTime(String aiManCloseTime) {
            this.aiManCloseTime = aiManCloseTime;
        }

        public String getJrMemBerName() {
            return jrMemBerName;
        }

        public void setJrMemBerName(String jrMemBerName) {
            this.jrMemBerName = jrMemBerName;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getLevelCode() {
            return levelCode;
        }

        public void setLevelCode(String levelCode) {
            this.levelCode = levelCode;
        }

        public boolean isOpenModelType() {
            return openModelType;
        }

        public void setOpenModelType(boolean openModelType) {
            this.openModelType = openModelType;
        }

        public boolean isOpenModel() {
            return openModel;
        }

        public void setOpenModel(boolean openModel) {
            this.openModel = openModel;
        }

        public boolean isNotReal() {
            return isNotReal;
        }

        public void setNotReal(boolean notReal) {
            isNotReal = notReal;
        }

        public int getGuarantee() {
            return Guarantee;
        }

        public void setGuarantee(int guarantee) {
            Guarantee = guarantee;
        }
    }
}
