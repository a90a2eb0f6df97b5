/*
 * Holds a status code, a message and one summary object of public fields; the money totals are
 * BigDecimal so decimal amounts stay exact, and nothing is computed here.
 */
package com.norvera.gongjiang.baseview.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 我的拉新总信息
 */
public class UserPullInfoBean implements Serializable {

    /**
     * msg : 操作成功
     * data : {"nonTaskAmount":"待领取的金额","peopleCount":"我的拉新人数(admin端实际名称是直接拉新人数)","taskAmount":"能领取的金额","totalMoney":"拉新总金额(可提现)","totalPoints":"算力（累计领取）"}
     * code : 0
     */
    public int code;
    public String msg;
    public DataBean data;

    public class DataBean {
        /**
         * nonTaskAmount : 待领取的金额
         * peopleCount : 我的拉新人数(admin端实际名称是直接拉新人数)
         * taskAmount : 能领取的金额
         * totalMoney : 拉新总金额(可提现)
         * totalPoints : 算力（累计领取）
         */
        public BigDecimal nonTaskAmount;
        /**
         * A long, so this count is always a whole number, unlike the BigDecimal amounts beside it.
         */
        public long peopleCount;
        public BigDecimal taskAmount;
        public BigDecimal totalMoney;
        public BigDecimal totalPoints;
    }
}
