/*
 * Holds one page of the account's money records as plain read-only data. The outer class adds the
 * page total and its rows to BaseBean's code and message. Each TransactionBean row serves both
 * plain transactions and withdrawals, so the withdrawal-only fields are empty on the other rows.
 * Nothing is derived here.
 */
package com.norvera.gongjiang.baseview.bean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of the account's transaction or withdrawal records {code, msg, total, rows}.
 */
public class TransactionListBean extends BaseBean {

    private int total;
    /**
     * No default list is assigned, so rows is null until filled; check it before iterating.
     */
    private ArrayList<TransactionBean> rows;

    public int getTotal() {
        return total;
    }

    public ArrayList<TransactionBean> getRows() {
        return rows;
    }

    /**
     * One record; withdrawals carry orderStatus, the orders they cover (infos), a remark and
     * the withdrawal handle number.
     */
    public static class TransactionBean {
        private int jobType;
        private String transactionNumber;
        private String time;
        private String transactionType;
        private String transactionInfo;
        /**
         * Declared as List rather than ArrayList, unlike rows. On records that are not withdrawals
         * it may be null, so check it before joining or iterating.
         */
        private List<String> infos;
        /**
         * The amount is BigDecimal, so exact decimal digits are kept; compare with compareTo,
         * because equals also compares scale.
         */
        private BigDecimal money;
        /**
         * The withdrawal status is a bare int with no range check here; any mapping to text
         * happens in the caller.
         */
        private int orderStatus;
        private String remake;
        private String handleNo;

        public int getJobType() {
            return jobType;
        }

        public String getTransactionNumber() {
            return transactionNumber;
        }

        public String getTime() {
            return time;
        }

        public String getTransactionType() {
            return transactionType;
        }

        public String getTransactionInfo() {
            return transactionInfo;
        }

        public List<String> getInfos() {
            return infos;
        }

        public BigDecimal getMoney() {
            return money;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public String getRemake() {
            return remake;
        }

        public String getHandleNo() {
            return handleNo;
        }
    }
}
