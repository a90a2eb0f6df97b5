/*
 * A single node type forms the task-type tree. Each node holds its id, code, parent code, label,
 * depth, address flag and child list, and the reply's data is the list of top-level nodes. The
 * public constructor lets code build nodes directly, as well as have them parsed from a reply.
 */
package com.norvera.gongjiang.baseview.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The task type tree (up to four levels) of the task filter.
 */
public class SearchFilterTypeBean extends Result<ArrayList<SearchFilterTypeBean.ChildrenBean>> {

    /**
     * One task type node; locationFlag 1 means the filter also asks for an address.
     */
    public static class ChildrenBean {
        private String value;
        private String code;
        private String parentCode;
        private String label;
        private int level;
        private int locationFlag;
        private List<ChildrenBean> children;

        /**
         * The child list is stored as given, not copied, so later changes to that list show up in
         * the node.
         */
        public ChildrenBean(String value, String code, String parentCode, String label, int level,
                            int locationFlag, List<ChildrenBean> children) {
            this.value = value;
            this.code = code;
            this.parentCode = parentCode;
            this.label = label;
            this.level = level;
            this.locationFlag = locationFlag;
            this.children = children;
        }

        public String getValue() {
            return value;
        }

        public String getCode() {
            return code;
        }

        public String getLabel() {
            return label;
        }

        public int getLocationFlag() {
            return locationFlag;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }
    }
}
