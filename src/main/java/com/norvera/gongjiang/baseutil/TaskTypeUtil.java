package com.norvera.gongjiang.baseutil;

/**
 * 任务状态枚举（我的任务列表的 taskType、我的任务详情的 releaseTask.taskType 与 artisanTask.artisanTaskType）
 * */

public enum TaskTypeUtil {
    /**
     * The code names no numbers for these statuses. They are numbered 1..19 in the order of the
     * branches of MyTaskAdapter.setCoupon, each with its icon_task_bg_* art. This fits the two
     * values the code compares directly: artisanTaskType 1 (bidding, 编辑 like ZBZ) and 4 (confirm
     * the final price, 待确认 like DQR).
     */
    ZBZ(1),      // 招标中
    DBZ(2),      // meaning not stated; offers 编辑 only
    DDFQR(3),    // 待对方确认
    DQR(4),      // 待确认
    DDFZF(5),    // 待对方支付
    DDFDECZF(6), // 待对方二次支付
    DDFZZZF(7),  // 待对方中止支付
    DJDJF(8),    // stage 1 delivery (40%)
    DDECCGJF(9), // second result delivery (60%)
    DZZCGJF(10), // final result delivery (100%)
    DDYWC(11),   // 已完成
    SQZZZ(12),   // 申请中止中
    YZZ(13),     // 已终止
    YGQ(14),     // 已过期
    SQTKZ(15),   // 申请退款中
    YBCH(16),    // 已补偿
    ZZZ(17),     // 中止中
    WZB(18),     // 未中标
    TKZ(19);     // 退款中

    private final int type;

    TaskTypeUtil(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
