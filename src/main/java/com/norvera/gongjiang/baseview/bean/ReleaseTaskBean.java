package com.norvera.gongjiang.baseview.bean;

/**
 * Reply with the craftsman's task of one task (bid, final quote, employer).
 */
public class ReleaseTaskBean extends Result<TaskDetailBean.ArtisanTask> {
}
