package com.norvera.gongjiang.taskview;

import android.app.Activity;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvera.gongjiang.baseutil.TextUtil;
import com.norvera.gongjiang.baseview.bean.TaskHomeBean;
import com.norvera.gongjiang.baseview.manger.CountdownSimilarUtils;
import com.norvera.gongjiang.baseview.ui.MainActivity;
import com.evlavel.gongjiang.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * 任务详情内的“查看更多相似任务”部分
 */

public class TaskDetailSimilar extends LinearLayout {

    // ...查看更多 更多按钮
    private LinearLayout ll_task_detail_similar_more;

    // 任务列表
    private LinearLayout ll_task_detail_similar_list;

    // 传参数，任务列表，需要返回事件
    private ArrayList<TaskHomeBean.TaskDetail> taskList;
    private OnItemClickListener listener;

    /**
     * taskList must be non-null, and each task gets one row and one countdown. listener may be
     * null, in which case tapping a row does nothing.
     */
    public TaskDetailSimilar(Activity mContext, ArrayList<TaskHomeBean.TaskDetail> taskList, OnItemClickListener listener) {
        this(mContext, null, taskList, listener);
    }

    public TaskDetailSimilar(Activity mContext, AttributeSet attrs, ArrayList<TaskHomeBean.TaskDetail> taskList, OnItemClickListener listener) {
        this(mContext, attrs, 0, taskList, listener);
    }

    public TaskDetailSimilar(Activity mContext, AttributeSet attrs, int defStyleAttr, ArrayList<TaskHomeBean.TaskDetail> taskList, OnItemClickListener listener) {
        super(mContext, attrs, defStyleAttr);
        this.taskList = taskList;
        this.listener = listener;
        init(mContext);
    }

    public void setData() {

    }

    private void init(Activity mContext) {
        LayoutInflater.from(mContext).inflate(R.layout.task_detail_similar, this, true);
        // "点击查看更多相似任务"的点击事件
        ll_task_detail_similar_more = findViewById(R.id.ll_task_detail_similar_more);
        ll_task_detail_similar_more.setOnClickListener(v -> {
            MainActivity.startActivityJump(mContext, 1);
        });
        // 相似任务列表父容器
        ll_task_detail_similar_list = findViewById(R.id.ll_task_detail_similar_list);
        // 添加相似任务列表，循环处理每个子布局
        for (int i = 0; i < this.taskList.size(); i++) {
            TaskHomeBean.TaskDetail item = this.taskList.get(i);
            View view = LayoutInflater.from(mContext).inflate(R.layout.task_detail_similar_item, ll_task_detail_similar_list, false);
            TextView tv_task_detail_similar_item_title = view.findViewById(R.id.tv_task_detail_similar_item_title);
            TextView tv_task_detail_similar_item_d = view.findViewById(R.id.tv_task_detail_similar_item_d);
            TextView tv_task_detail_similar_item_amount = view.findViewById(R.id.tv_task_detail_similar_item_amount);
            tv_task_detail_similar_item_title.setText(item.getTaskName());
            tv_task_detail_similar_item_d.setText(getCountdown(item.getBiddingDeadline()));
            // 倒计时
            CountdownSimilarUtils countdownSimilarUtils = new CountdownSimilarUtils(tv_task_detail_similar_item_d, 30);
            countdownSimilarUtils.start();
            // Each row gets its own countdown instance. It is kept in this list so destroy() can
            // pause it.
            countdownSimilarUtilsList.add(countdownSimilarUtils);
            // 金额
            TextUtil.setAmountWithDifferentSizeTask("¥" + item.getTaskTotalMoney(), tv_task_detail_similar_item_amount, 11, 15);
            // item的点击事件
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(item.getTaskId());
                }
            });
            // 添加子布局
            ll_task_detail_similar_list.addView(view);
        }
    }

    /**
     * Field initialisers run before the constructor body, so init() can add to this list even
     * though it is declared below.
     */
    private ArrayList<CountdownSimilarUtils> countdownSimilarUtilsList = new ArrayList();

    /**
     * Pauses every countdown started in init(). The owner must call this when the view goes away,
     * because nothing else here stops them.
     */
    public void destroy() {
        for (CountdownSimilarUtils countdownSimilarUtils : countdownSimilarUtilsList) {
            countdownSimilarUtils.pause();
        }
    }


    public interface OnItemClickListener {
        void onItemClick(String taskId);
    }

    /**
     * 根据给定的ISO 8601格式时间字符串和当前时间计算倒计时天数和小时数。
     *
     * @param iso8601Time ISO 8601格式的时间字符串 (例如 "2024-05-18T15:04:09.000+00:00")。
     * @return 倒计时字符串 (例如 "18天5小时后招标截止")
     */
    public static String getCountdown(String iso8601Time) {
        try {
            // 创建一个SimpleDateFormat实例，指定ISO 8601格式
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.getDefault());

            // 解析ISO 8601时间字符串为Date对象
            Date targetDate = sdf.parse(iso8601Time);

            // 获取当前时间
            Date now = new Date();

            // 计算目标时间与当前时间的毫秒差
            long diffInMillis = targetDate.getTime() - now.getTime();

            // 如果目标时间已经过去，返回0天0小时
            if (diffInMillis <= 0) {
                // A deadline at exactly the current time also counts as passed.
                return "0天0小时后招标截止";
            }

            // 将毫秒转换为小时
            long diffInHours = diffInMillis / (1000 * 60 * 60);

            // 计算天数和剩余的小时数
            long days = diffInHours / 24;
            // Integer division truncates, e.g. 90.5 hours left gives 3天18小时, and less than one
            // hour gives 0天0小时.
            long hours = diffInHours % 24;

            return days + "天" + hours + "小时后招标截止";
        } catch (Exception e) {
            e.printStackTrace();
            return "解析失败";
        }
    }
}
