package com.norvera.gongjiang.baseview.bean;

/**
 * Reply with the task detail tips; same route and shape as MyTaskNoticeBean.
 */
public class TaskDetailWXTSBean extends Result<MyTaskNoticeBean.NoticeBean> {
}
