/*
 * Holds a code, a message and a list of GoodsFilter entries, each with an id, a category name, an
 * order number and a time.
 */
package com.norvera.gongjiang.baseview.bean;

import java.util.ArrayList;

public class GoodsFilterListBean {
    public String msg;
    public int code;
    /**
     * Starts as an empty list, so it is non-null until something replaces it.
     */
    public ArrayList<GoodsFilter> data = new ArrayList<>();


    public class GoodsFilter{
        public int id;
        public int isAuto;
        public String goodsCategoryName;
        public int orders;
        public String time;
    }


}
