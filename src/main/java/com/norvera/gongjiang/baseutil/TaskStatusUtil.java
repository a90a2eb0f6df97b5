package com.norvera.gongjiang.baseutil;

/**
 * 任务大厅的任务状态枚举（TaskDetail.releaseListType）
 * */

public enum TaskStatusUtil {
    /**
     * The code names no numbers for these statuses. They are numbered 1..4 in the order of the
     * branches of HomeTaskAdapter.setCoupon and its icon_task_home_zbz/dbz/jxz/ywc art.
     */
    ZBZ(1), // 招标中
    DBZ(2), // meaning not stated
    JXZ(3), // 进行中
    YWC(4); // 已完成

    private final int type;

    TaskStatusUtil(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
