package com.norvera.gongjiang.baseview.bean;

import java.util.ArrayList;

/**
 * One page of the craftsman's own tasks; rows have the shape of TaskHomeBean's.
 */
public class MyTaskBean extends BaseBean {

    private int total;
    private ArrayList<TaskHomeBean.TaskDetail> rows;

    public int getTotal() {
        return total;
    }

    public ArrayList<TaskHomeBean.TaskDetail> getRows() {
        return rows;
    }
}
