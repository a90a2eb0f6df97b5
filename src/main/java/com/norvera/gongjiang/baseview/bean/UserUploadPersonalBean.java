/*
 * Collects the values a user submits for a profile upload as public fields, from identity and
 * contact details to lists of chosen ids and certificate entries. The collection fields and
 * lbUserCertent start as empty objects, so callers can add to them at once without null checks;
 * profession and inviteInfo start null until assigned. Every nested class is static, so each can
 * be created without an enclosing instance.
 */
package com.norvera.gongjiang.baseview.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 用户上传个人信息
 */
public class UserUploadPersonalBean implements Serializable {

    public String userType;
    public String userName;
    public String realName;
    public String idCard;
    public String bank;
    public String bankCard;
    public String openingBank;
    public String synopsis;
    public String qwType;
    public String qq;
    public String wxUrl;
    public String wxUrlFileType;
    public String company;
    public String creditCode;

    public String province;
    public int provinceId;
    public String city;
    public int cityId;
    public String address;
    public String companyAddress;
    /**
     * Reuses the static UserPersonalBean.UserCertent type, which is why a plain new works here
     * without an outer object.
     */
    public UserPersonalBean.UserCertent lbUserCertent = new UserPersonalBean.UserCertent();
    public ArrayList<CertificateList> certificateList = new ArrayList<>();

    //物业照片
    public String litimg;

    public ArrayList<Integer> item = new ArrayList<>();

    public ArrayList<Integer> software = new ArrayList<>();
    //多选软件字段
    public ArrayList<SoftwareList> softwareList = new ArrayList<>();

    //技术专长
    public int[] profession;
    public ArrayList<TaskTypes> taskTypes = new ArrayList<>();
    //邀请码信息
    public InviteInfo inviteInfo;

    public static class InviteInfo implements Serializable {
        public String inviterCode;
    }

    public static class TaskTypes implements Serializable {
        public int taskTypeOneId;
        public ArrayList<Integer> taskTypeTwoIds = new ArrayList<>();
    }

    public static class SoftwareList implements Serializable {
        public int taskTypeOneId;
        public ArrayList<Integer> softwareIdList = new ArrayList<>();
    }

    public static class CertificateList implements Serializable {
        /**
         * Typed Number, so it holds whichever numeric type is assigned, such as an Integer or a
         * Long; read it with intValue() or longValue().
         */
        public Number id;
        public String type;
        public String name;
        public String path;
        public String status;
        public String fileName;
        public String url;
        public String cardName;
        public long uid;
        //控制拍照上传文件的审核状态
        public boolean checked;
        //满足LB条件
        public int isLb;
    }
}
