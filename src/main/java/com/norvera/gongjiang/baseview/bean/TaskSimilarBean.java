package com.norvera.gongjiang.baseview.bean;

import java.util.ArrayList;

/**
 * Tasks similar to the one shown, in the shape of TaskHomeBean's rows.
 */
public class TaskSimilarBean extends Result<ArrayList<TaskHomeBean.TaskDetail>> {
}
