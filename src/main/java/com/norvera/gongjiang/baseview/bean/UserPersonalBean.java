/*
 * Wraps a message, a status code and a PersonalBean payload, and makes the whole object graph
 * Java-serializable even though the payload holds a Gson JsonObject. PersonalBean customises its
 * own serialization: writeObject keeps the JsonObject out of default serialization and writes its
 * JSON text as an extra String, and readObject reads the default fields and then that String,
 * parsing it back. The two methods must stay in step, because the extra object is read back by
 * position. The other nested classes only hold public fields; UserCertent is static, so it can be
 * created without an outer object, as UserUploadPersonalBean does.
 */
package com.norvera.gongjiang.baseview.bean;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 用户个人信息bean类
 */
public class UserPersonalBean implements Serializable {

    private String msg;
    private int code;
    private PersonalBean data;

    /**
     * Stores the data reference as given, with no copy, so later changes to that PersonalBean show
     * through getData.
     */
    public UserPersonalBean(String msg, int code, PersonalBean data) {
        this.msg = msg;
        this.code = code;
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

    public PersonalBean getData() {
        return data;
    }

    public void setData(PersonalBean data) {
        this.data = data;
    }

    /**
     * Non-static inner class of a Serializable outer class, so serializing a PersonalBean also
     * writes the UserPersonalBean it was created from, through the hidden outer reference.
     */
    public class PersonalBean implements Serializable {
        public UserIntel userIntel;
        public UserCertent userCertent;
        /**
         * Held as a Gson JsonObject so that arbitrary keys fit; default serialization never sees
         * it, because writeObject and readObject below handle it separately.
         */
        public JsonObject typeOfExpertiseMap;
        public Information information;
        public InviteInfo inviteInfo;

        /**
         * Clears typeOfExpertiseMap before defaultWriteObject so the default field data records
         * null for it, then restores the field in finally so the live object keeps its map even if
         * writing throws. Only after that is the map appended, as its toString text or as null.
         * Example: a map {"a":1} is written as the String {"a":1}, and an absent map is written as
         * null.
         */
        private void writeObject(ObjectOutputStream out) throws IOException {
            JsonObject map = typeOfExpertiseMap;
            typeOfExpertiseMap = null;
            try {
                out.defaultWriteObject();
            } finally {
                typeOfExpertiseMap = map;
            }
            // This extra object has to come after defaultWriteObject, because readObject reads it
            // in exactly that position.
            out.writeObject(map == null ? null : map.toString());
        }

        /**
         * Mirrors writeObject: first the default fields, which leave typeOfExpertiseMap null, then
         * the single extra String. A null String leaves the map null; any other text is parsed
         * with JsonParser.parseString, and getAsJsonObject throws IllegalStateException if the
         * text is valid JSON but not an object.
         */
        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            in.defaultReadObject();
            String map = (String) in.readObject();
            typeOfExpertiseMap = map == null ? null : JsonParser.parseString(map).getAsJsonObject();
        }
    }

    /**
     * Static nested class, unlike its siblings, so it can be created with a plain new
     * UserPersonalBean.UserCertent() and no enclosing instance.
     */
    public static class UserCertent implements Serializable {
        public String agreementNo;
        public String baofooCode;
        public String baofooTime;
        public String cityName;
        public String company;
        public String companyAddress;
        public String corporateName;
        public String creditCode;
        public String fagreementNo;
        public String idCard;
        public String type;
        public String zsCompany;
        public String zsCompanyAddress;
        public String zsCorporateIdCard;
        public String zsCorporateName;
        public String zsCreditCode;
        public String zsTime;
        public String easyName;
        public String createTime;
        public String inBenefit;
        public String inControl;
        public String regMoney;
        public String synopsis;
        public String errorMsg;
        public long userId;
        public String updateTime;
        public String isReturn;
        public String industryId;
        public String zsUserId;
        public String bankName;
        public String linkBankCard;
        public String linkBankName;
        public String linkBankAccName;
        public String busiScope;
        public String cardNo;
        public String cardName;
        public String bankPhone;
        public String orgShort;
        public String proposer;
        public String contactMobile;
        public String email;
        public String busiLicense;
        /**
         * Typed Object, so this class puts no constraint on what it holds; whoever reads it must
         * check and cast the runtime type.
         */
        public Object certificates;
        public String provinceName;
        public String branchName;
        public String base64ImgFrontForCorporate;
        public String base64ImgBackForCorporate;
        public String litimg;
    }

    /**
     * Non-static inner class like PersonalBean, so instances need an enclosing UserPersonalBean.
     */
    public class UserIntel implements Serializable {

        public String address;
        public String agreementNo;
        public String bank;
        public String bankCard;
        public String bankPhone;
        public String baofuCode;
        public String bidProject;
        public String certificates;
        public String city;
        public int cityId;
        public String corporation;
        public String createTime;
        public String doingProject;
        public String exceptionOrder;
        public String finishedProject;
        public String professions;
        public String frontImg;
        public String idCard;
        public String litimg;
        public String openingBank;
        public String province;
        public int provinceId;
        public String qq;
        public String qwType;
        public String rebellionImg;
        public String realName;
        public String synopsis;
        public String updateTime;
        public String userName;
        public String wxUrl;
        public String wxUrlFileType;

        public String bimList;
        public String items;
        public String software;

        public String userType;
        public String isBindWx;
        public String tempProfessions;
        public String tempItems;
        public String tempSoftware;
        public String teacherStat;
        public String isPayAllTaskDeposit;

        public String socialAccount;
        public String socialAccountNum;

        public String levelName;
        public String levelCode;
        public String isVirtual;
        public String memberLevel;
        public String memberLevelName;
        public String flowerName;
        /**
         * userId is an int here but a long in UserCertent and the other user beans, so ids above
         * 2147483647 cannot be stored in this class.
         */
        public int userId;

        public BigDecimal waitReceiveMoney;//用户拉新待领取金额
        public int pullNesNum;//用户拉新存在任务的人数
        public BigDecimal pullNewsTotalMoney;//用户拉新累计佣金
        public String phoneLastFour;//用户手机号后四位
    }

    public class Information implements Serializable {

        public String bank;
        public String bankCard;
        public String frontImg;
        public String idCard;
        public String openingBank;
        public String realName;
        public String rebellionImg;
    }

    public class InviteInfo implements Serializable {
        public String inviterCode;
    }

    public class Certificate implements Serializable {
        public int id;
        public int isLb;
        public String name;
        public String type;
    }
}
