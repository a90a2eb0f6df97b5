package com.norvera.gongjiang.baseview.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * Detail of one market goods item with its classifies (variants) and their prices.
 */
public class GoodsDetailBean extends Result<GoodsDetailBean.GoodsDetailBeanData> {

    /**
     * The goods: name, image path, rich-text introduction and classifies.
     */
    public static class GoodsDetailBeanData {
        private String goodsName;
        private String imgUrl;
        private String introduce;
        private List<GoodsClassifies> classifies;

        public String getGoodsName() {
            return goodsName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getIntroduce() {
            return introduce;
        }

        public List<GoodsClassifies> getClassifies() {
            return classifies;
        }
    }

    /**
     * One classify (variant) that can be ordered: id, name and unit price.
     */
    public static class GoodsClassifies {
        private int id;
        private String classifyName;
        private BigDecimal price;

        public int getId() {
            return id;
        }

        public String getClassifyName() {
            return classifyName;
        }

        public BigDecimal getPrice() {
            return price;
        }
    }
}
