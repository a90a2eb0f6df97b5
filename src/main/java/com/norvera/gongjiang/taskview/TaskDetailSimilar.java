/*
 * Builds the similar-tasks panel: for each task passed to the constructor it inflates one row
 * showing the name, a bidding-deadline countdown and the total amount, and adds it to the list
 * container. Tapping a row hands that task's id to the OnItemClickListener, and tapping the more
 * button calls MainActivity's static jump helper. Every row starts a CountdownSimilarUtils that
 * keeps running until destroy pauses the whole set.
 */
package com.norvera.gongjiang.taskview;

import android.app.Activity;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvera.gongjiang.baseutil.DateTimeUtil;
import com.norvera.gongjiang.baseutil.TextUtil;
import com.norvera.gongjiang.baseview.bean.TaskHomeBean;
import com.norvera.gongjiang.baseview.manger.CountdownSimilarUtils;
import com.norvera.gongjiang.baseview.ui.MainActivity;
import com.evlavel.gongjiang.R;

import java.util.ArrayList;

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
    /**
     * May be null; row taps are then ignored.
     */
    private OnItemClickListener listener;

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
        // init runs after both fields are set. taskList must not be null, since init calls size()
        // on it with no check, and an empty list adds no rows and starts no countdowns.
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
            // Inflated with the container as parent but with attachToRoot false, so the row gets
            // the container's layout params and is attached only by the addView at the end of the
            // loop.
            View view = LayoutInflater.from(mContext).inflate(R.layout.task_detail_similar_item, ll_task_detail_similar_list, false);
            TextView tv_task_detail_similar_item_title = view.findViewById(R.id.tv_task_detail_similar_item_title);
            TextView tv_task_detail_similar_item_d = view.findViewById(R.id.tv_task_detail_similar_item_d);
            TextView tv_task_detail_similar_item_amount = view.findViewById(R.id.tv_task_detail_similar_item_amount);
            tv_task_detail_similar_item_title.setText(item.getTaskName());
            // The text is set once here from the deadline; the countdown created next is bound to
            // the same view.
            tv_task_detail_similar_item_d.setText(getCountdown(item.getBiddingDeadline()));
            // 倒计时
            CountdownSimilarUtils countdownSimilarUtils = new CountdownSimilarUtils(tv_task_detail_similar_item_d, 30);
            countdownSimilarUtils.start();
            // This field is declared below init, but field initializers run before the constructor
            // body, so the list already exists when init adds to it.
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

    private ArrayList<CountdownSimilarUtils> countdownSimilarUtilsList = new ArrayList();

    /**
     * Pauses every countdown started in init; nothing else in this class stops them. The list is
     * not cleared, so a second call pauses the same objects again.
     */
    public void destroy() {
        for (CountdownSimilarUtils countdownSimilarUtils : countdownSimilarUtilsList) {
            countdownSimilarUtils.pause();
        }
    }


    /**
     * Callback for row taps; it receives the task id of the tapped row's item.
     */
    public interface OnItemClickListener {
        void onItemClick(String taskId);
    }

    /**
     * 倒计时文字 (例如 "18天5小时后招标截止")，同 DateTimeUtil.getCountdown
     */
    public static String getCountdown(String iso8601Time) {
        return DateTimeUtil.getCountdown(iso8601Time);
    }
}
