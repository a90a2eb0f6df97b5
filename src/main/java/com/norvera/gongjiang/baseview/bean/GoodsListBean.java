package com.norvera.gongjiang.baseview.bean;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * One page of market goods {code, msg, total, rows}.
 */
public class GoodsListBean extends BaseBean {

    private int total;
    private ArrayList<GoodsListBeanData> rows;

    public int getTotal() {
        return total;
    }

    public ArrayList<GoodsListBeanData> getRows() {
        return rows;
    }

    /**
     * One goods item: id, name, price and image path.
     */
    public static class GoodsListBeanData {
        private String goodsId;
        private String goodsName;
        private BigDecimal price;
        private String imgUrl;

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
