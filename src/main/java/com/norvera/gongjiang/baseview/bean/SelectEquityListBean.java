/*
 * Holds one page of the user's equity cards as plain read-only data. The outer class adds the
 * page's total and its rows to the code and message of BaseBean, and each row is a DataBean with
 * its card fields. Nothing is computed or converted here; callers only read the getters.
 */
package com.norvera.gongjiang.baseview.bean;

import java.util.ArrayList;

/**
 * One page of the user's equity cards {code, msg, total, rows}.
 */
public class SelectEquityListBean extends BaseBean {

    private int total;
    /**
     * No default list is assigned, so rows stays null until filled; check it before iterating.
     */
    private ArrayList<DataBean> rows;

    public int getTotal() {
        return total;
    }

    public ArrayList<DataBean> getRows() {
        return rows;
    }

    /**
     * One equity card: goods, type, status (0, 1, 2, 5), linked task and its dates.
     */
    public static class DataBean {
        private String goodsName;
        private String goodsTypeName;
        /**
         * Kept as an int, while the count bean in this package keys its statuses as strings such
         * as "0", so matching a row to a count tab needs a conversion.
         */
        private int status;
        private String taskName;
        /**
         * All three dates are kept as the text received; nothing here parses or checks them.
         */
        private String createTime;
        private String useTime;
        private String expirationTime;

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsTypeName() {
            return goodsTypeName;
        }

        public int getStatus() {
            return status;
        }

        public String getTaskName() {
            return taskName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUseTime() {
            return useTime;
        }

        public String getExpirationTime() {
            return expirationTime;
        }
    }
}
