package com.norvera.gongjiang.baseview.bean;

import java.util.ArrayList;

/**
 * Task types under one parent (industries, or the professions of an industry).
 */
public class PersonalTaskTypeBean extends Result<ArrayList<PersonalTaskTypeBean.TaskType>> {

    /**
     * One task type: id and name.
     */
    public static class TaskType {
        private String value;
        private String label;

        public String getValue() {
            return value;
        }

        public String getLabel() {
            return label;
        }
    }
}
