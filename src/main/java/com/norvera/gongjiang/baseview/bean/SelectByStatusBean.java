package com.norvera.gongjiang.baseview.bean;

import java.util.ArrayList;

/**
 * Subsidy coupon counts per receive status (-1 = all, 0 to 4 = each tab).
 */
public class SelectByStatusBean extends Result<ArrayList<SelectByStatusBean.DataBean>> {

    /**
     * The count of one status.
     */
    public static class DataBean {
        private int receiveStatus;
        private int number;

        public int getReceiveStatus() {
            return receiveStatus;
        }

        public int getNumber() {
            return number;
        }
    }
}
