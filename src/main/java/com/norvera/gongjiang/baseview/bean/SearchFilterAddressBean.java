package com.norvera.gongjiang.baseview.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The area tree: provinces, their cities and districts.
 */
public class SearchFilterAddressBean extends Result<ArrayList<SearchFilterAddressBean.ChildrenBean>> {

    /**
     * One area: its id, name and sub-areas (empty for a leaf).
     */
    public static class ChildrenBean {
        private int value;
        private String label;
        private List<ChildrenBean> children;

        public int getValue() {
            return value;
        }

        public String getLabel() {
            return label;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }
    }
}
