/*
 * Holds a status code, a message and a list of withdrawable entries as public fields with no
 * accessors or logic, so callers read and write the fields directly.
 */
package com.norvera.gongjiang.baseview.bean;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * 用户可提现列表
 */
public class UserMayWithdrawListBean {

    public int code;
    public String msg;
    public ArrayList<DataBean> data;

    /**
     * Non-static inner class, so each DataBean is tied to an enclosing list object; taskMoney and
     * receivableMoney are BigDecimal, which keeps decimal amounts exact where a double would
     * round.
     */
    public class DataBean {
        public String zsTaskCode;
        public boolean checked;
        public String createTime;
        public String handleNo;
        public String id;
        public int isWithdraw;
        public int jobType;
        public String payType;
        public String receiveId;
        public String sndSeq;
        public String taskId;
        public BigDecimal taskMoney;
        public String taskName;
        public String taskNo;
        public String tranId;
        public String updateTime;
        public String updateUser;
        public long userId;
        public int version;
        public int withdrawStatus;
        public String bnkOrd;
        public String withdrawTime;
        public String remake;
        public BigDecimal  receivableMoney;
    }
}
