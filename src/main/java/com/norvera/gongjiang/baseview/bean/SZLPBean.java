package com.norvera.gongjiang.baseview.bean;

import java.util.ArrayList;

/**
 * Home page teachers (师资力量): image and page of each.
 */
public class SZLPBean extends Result<ArrayList<SZLPBean.Item>> {

    /**
     * One teacher card.
     */
    public static class Item {
        private String icon;
        private String url;

        public String getIcon() {
            return icon;
        }

        public String getUrl() {
            return url;
        }
    }
}
