/*
 * Holds one page of the user's subsidy coupons as plain read-only data. The outer class adds the
 * page's total and rows to BaseBean's code and message, and each DataBean row carries one coupon's
 * names, amounts, status and date strings. No values are derived here; callers read the getters
 * and format the amounts and dates themselves.
 */
package com.norvera.gongjiang.baseview.bean;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * One page of the user's subsidy coupons {code, msg, total, rows}.
 */
public class SelectReceivesListBean extends BaseBean {

    private int total;
    /**
     * No default list is assigned, so rows is null until filled; check it before iterating.
     */
    private ArrayList<DataBean> rows;

    public int getTotal() {
        return total;
    }

    public ArrayList<DataBean> getRows() {
        return rows;
    }

    /**
     * One coupon: amount, threshold, task type, status (0 to 4) and its dates.
     */
    public static class DataBean {
        private String subsidyName;
        /**
         * Amounts are BigDecimal so they keep their exact decimal digits; compare them with
         * compareTo, because equals also compares scale and treats 2.0 and 2.00 as different.
         */
        private BigDecimal subsidyMoney;
        private BigDecimal fullMoney;
        private String taskTypeName;
        /**
         * Read as an int with no range check here; callers map it to a tab or label themselves.
         */
        private int receiveStatus;
        /**
         * Dates stay as received text, with no parsing or time zone handling in this class.
         */
        private String applyTimer;
        private String endTime;
        private String accountTime;
        private String createTime;

        public String getSubsidyName() {
            return subsidyName;
        }

        public BigDecimal getSubsidyMoney() {
            return subsidyMoney;
        }

        public BigDecimal getFullMoney() {
            return fullMoney;
        }

        public String getTaskTypeName() {
            return taskTypeName;
        }

        public int getReceiveStatus() {
            return receiveStatus;
        }

        public String getApplyTimer() {
            return applyTimer;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getAccountTime() {
            return accountTime;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
