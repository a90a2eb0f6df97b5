package com.norvera.gongjiang.baseview.bean;

import java.util.ArrayList;

/**
 * Home page hot task types (热门专业): name, icon and task type id.
 */
public class TrendingBean extends Result<ArrayList<TrendingBean.Trending>> {

    /**
     * One hot task type.
     */
    public static class Trending {
        private String hotName;
        private String icon;
        private String itemId;

        public String getHotName() {
            return hotName;
        }

        public String getIcon() {
            return icon;
        }

        public String getItemId() {
            return itemId;
        }
    }
}
