package com.norvera.gongjiang.baseview.bean;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Home page hot tasks: per hot task type, its tasks with bidder count and amount.
 */
public class TrendingTaskBean extends Result<ArrayList<TrendingTaskBean.TrendingTask>> {

    /**
     * One hot task type and its tasks.
     */
    public static class TrendingTask {
        private TrendingBean.Trending item;
        private ArrayList<TasksItem> tasks;

        public TrendingBean.Trending getItem() {
            return item;
        }

        public ArrayList<TasksItem> getTasks() {
            return tasks;
        }
    }

    /**
     * One hot task.
     */
    public static class TasksItem {
        private String taskName;
        private int bidCount;
        private BigDecimal bidAmount;
        private String taskId;

        public String getTaskName() {
            return taskName;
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
