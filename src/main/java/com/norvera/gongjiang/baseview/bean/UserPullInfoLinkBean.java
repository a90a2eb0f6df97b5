package com.norvera.gongjiang.baseview.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 我的拉新信息
 */
public class UserPullInfoLinkBean implements Serializable {

    /**
     * msg : 操作成功
     * data : {"code":"拉新邀请码","image":"二维码地址","path":"h5拉新地址"}
     * code : 0
     */
    public int code;
    public String msg;
    public DataBean data;

    /**
     * Inside DataBean, code names this class's invite-code String and hides the outer int code.
     * The outer one is reached as UserPullInfoLinkBean.this.code.
     */
    public class DataBean {
        /**
         * code : 拉新邀请码
         * image : 二维码地址
         * path : h5拉新地址
         */
        public String code;
        public String image;
        public String path;
        //拉新奖励显示图标
        public ArrayList<PullNewRewards> pullNewRewards;
    }

    public class PullNewRewards {
        //1LB 2中级 3初级
        public int type;
        //任务1
        public int task1;
        //任务2
        public int task2;
        //任务3
        public int task3;
    }
}
