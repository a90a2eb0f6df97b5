/*
 * The parsed form of a paged goods-order reply: BaseBean supplies code and msg, total counts all
 * matching orders, and rows holds only the current page. There are no setters, so values come only
 * from the parsed reply.
 */
package com.norvera.gongjiang.baseview.bean;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * One page of the user's goods orders {code, msg, total, rows}.
 */
public class GoodsOrderListBean extends BaseBean {

    private int total;
    private ArrayList<DataBean> rows;

    public int getTotal() {
        return total;
    }

    public ArrayList<DataBean> getRows() {
        return rows;
    }

    /**
     * One goods order; status 1, 2 or 3.
     */
    public static class DataBean {
        private String goodsName;
        private String goodsCategoryName;
        private int status;
        private int goodsQty;
        /**
         * BigDecimal keeps the amount's decimal digits exact.
         */
        private BigDecimal totalAmount;
        private String createTime;

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsCategoryName() {
            return goodsCategoryName;
        }

        public int getStatus() {
            return status;
        }

        public int getGoodsQty() {
            return goodsQty;
        }

        public BigDecimal getTotalAmount() {
            return totalAmount;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
