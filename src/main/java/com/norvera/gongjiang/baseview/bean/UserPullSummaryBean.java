/*
 * Holds a status code, a message and a list of per-month rows, each with a BigDecimal total and
 * two month labels; yearMonthDate stays a String and is never parsed into a date here.
 */
package com.norvera.gongjiang.baseview.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * 用户拉新历史汇总
 */
public class UserPullSummaryBean implements Serializable {

    /**
     * msg : 操作成功
     * data : [{"detailAmount":"总计多少","yearMonth":"年月的中文描述","yearMonthDate":"yyyy-MM"}]
     * code : 0
     */
    public int code;
    public String msg;
    public ArrayList<DataBean> data;

    public class DataBean {
        /**
         * detailAmount : 总计多少
         * yearMonth : 年月的中文描述
         * yearMonthDate : yyyy-MM
         */
        public BigDecimal detailAmount;
        public String yearMonth;
        public String yearMonthDate;
    }
}
