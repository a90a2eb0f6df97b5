package com.norvera.gongjiang.baseview.bean;

import java.util.ArrayList;

/**
 * Equity card counts per status ("" = all, "0" unused, "1" used, "2" expired).
 */
public class SelectEquityCountBean extends Result<ArrayList<SelectEquityCountBean.DataBean>> {

    /**
     * The count of one status, with its name.
     */
    public static class DataBean {
        private String status;
        private String statusName;
        private int counts;

        public String getStatus() {
            return status;
        }

        public String getStatusName() {
            return statusName;
        }

        public int getCounts() {
            return counts;
        }
    }
}
