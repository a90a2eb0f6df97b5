package com.norvera.gongjiang.baseview.bean;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Home page bid ticker (抢标动态): per task, its category, bidder count and amount.
 */
public class BidBean extends Result<ArrayList<BidBean.Bid>> {

    /**
     * One ticker entry.
     */
    public static class Bid {
        private String categoryName;
        private int bidCount;
        private BigDecimal bidAmount;
        private String taskId;

        public String getCategoryName() {
            return categoryName;
        }

        public int getBidCount() {
            return bidCount;
        }

        public BigDecimal getBidAmount() {
            return bidAmount;
        }

        public String getTaskId() {
            return taskId;
        }
    }
}
