/*
 * Shows a horizontal strip of trending-task cards. Each card has a heading, a "more" row and a
 * column of task rows that is rebuilt on every bind. Card backgrounds cycle through three images
 * by position, and the last card hides its right spacer. A tap on the "more" row reports the
 * card's item id to the listener. A tap on a task row opens TaskDetailActivity, and a tap on
 * tv_more asks the MainActivity to switch fragments.
 */
package com.norvera.gongjiang.baseview.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvera.gongjiang.baseutil.StatusBarUtil;
import com.norvera.gongjiang.baseview.bean.TrendingTaskBean;
import com.norvera.gongjiang.baseview.ui.MainActivity;
import com.norvera.gongjiang.baseview.ui.TaskDetailActivity;
import com.norvera.gongjiang.baseview.view.CustomNestedScrollViewBottom;
import com.evlavel.gongjiang.R;

import java.util.ArrayList;

public class HotTaskHorizontalAdapter extends RecyclerView.Adapter<HotTaskHorizontalAdapter.ViewHolder> {

    /**
     * The caller's list is kept by reference, so getItemCount and binding read its current
     * contents; the caller must notify the adapter after changing it.
     */
    private ArrayList<TrendingTaskBean.TrendingTask> trendingTaskList;
    private ArrayList<Handler> handlerHotTaskList;
    /**
     * May be null or replaced later through setOnItemClickListener; the click lambda checks for
     * null when it runs.
     */
    private OnItemClickListener listener;

    /**
     * Used to launch task details and cast to MainActivity for tv_more, so it must be a
     * MainActivity or the tap throws ClassCastException.
     */
    private Activity activity;

    public HotTaskHorizontalAdapter(Activity activity,ArrayList<TrendingTaskBean.TrendingTask> trendingTaskList,ArrayList<Handler> handlerHotTaskList, OnItemClickListener listener) {
        this.activity = activity;
        this.trendingTaskList = trendingTaskList;
        this.handlerHotTaskList = handlerHotTaskList;
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(String itemId);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_hot_task_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only the last card hides its right spacer, so there is no trailing gap; with four cards,
        // position 3 hides it and positions 0 to 2 show it.
        if(position == (trendingTaskList.size() - 1)){
            holder.view_right.setVisibility(View.GONE);
        }else{
            holder.view_right.setVisibility(View.VISIBLE);
        }
        holder.ll_hot_task_item.setBackgroundResource(getItemImageBg(position));
        // Positions stay below the list size, as getItemCount allows, so the modulo returns the
        // position itself.
        TrendingTaskBean.TrendingTask trendingTask = trendingTaskList.get(position % trendingTaskList.size());
        // A null entry skips all content binding, so the recycled holder keeps its previous title,
        // click handler and task rows.
        if(trendingTask != null){
            // Clearing the title when there is no name stops a recycled holder from showing
            // another card's heading.
            if(trendingTask != null && trendingTask.getItem() != null && !TextUtils.isEmpty(trendingTask.getItem().getHotName())){
                holder.tv_hot_task_title.setText(trendingTask.getItem().getHotName());
            }else{
                holder.tv_hot_task_title.setText("");
            }
            // The listener is set only when there is an item id and cleared otherwise, so a
            // recycled "more" row never reports a stale id; the id is read again at tap time.
            if(trendingTask != null && trendingTask.getItem() != null && !TextUtils.isEmpty(trendingTask.getItem().getItemId())){
                holder.rl_hot_task_more.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onItemClick(trendingTask.getItem().getItemId());
                    }
                });
            }else{
                holder.rl_hot_task_more.setOnClickListener(null);
            }
            // Rows are removed and re-inflated on every bind because recycled holders still
            // contain the previous card's children.
            if(trendingTask.getTasks() != null && trendingTask.getTasks().size() > 0){
                // 复用的 ViewHolder 先清空旧的子项
                holder.ll_hot_task_container.removeAllViews();
                // 使用 LayoutInflater 动态创建子项
                for (int i = 0; i < trendingTask.getTasks().size(); i++) {
                    TrendingTaskBean.TasksItem tasksItem = trendingTask.getTasks().get(i);
                    // Inflating with the container as parent but not attaching gives the row
                    // LinearLayout.LayoutParams, which the cast further down relies on.
                    View itemView = LayoutInflater.from(holder.itemView.getContext())
                            .inflate(R.layout.home_hot_task_item_detail, holder.ll_hot_task_container, false);

                    // 设置子项标题和副标题
                    TextView tvTitle = itemView.findViewById(R.id.tv_hot_task_item_title);
                    String taskName =  tasksItem.getTaskName();
                    tvTitle.setText(TextUtils.isEmpty(taskName) ? "" : taskName);

                    TextView tvDetail = itemView.findViewById(R.id.tv_hot_task_item_detail);
                    tvDetail.setText(tasksItem.getBidCount() + "人投标");

                    TextView tv_hot_task_item_amount = itemView.findViewById(R.id.tv_hot_task_item_amount);
                    tv_hot_task_item_amount.setText("¥" + tasksItem.getBidAmount());

                    // Each lambda captures its own tasksItem, so every row opens details for its
                    // own task id.
                    itemView.setOnClickListener(v -> {
                        // 点击标签子项跳转到任务详情
                        TaskDetailActivity.startActivity(activity, tasksItem.getTaskId());
                    });

                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) itemView.getLayoutParams();
                    int marginBottomInDp = 12; // 你想要的间距，单位是 dp
                    int marginBottomInPx = StatusBarUtil.dpToPx(marginBottomInDp);

                    // 只为非最后一项设置 bottomMargin
                    if (i == trendingTask.getTasks().size() - 1) {
                        layoutParams.bottomMargin = 0; // 最后一项 margin 为 0
                    } else {
                        layoutParams.bottomMargin = marginBottomInPx; // 非最后一项设置 margin
                    }

                    // 将样式应用到视图
                    itemView.setLayoutParams(layoutParams);

                    // 将子项添加到容器中
                    holder.ll_hot_task_container.addView(itemView);
                }
            }else{
                // A card with no tasks, or a null task list, is left with an empty column instead
                // of the recycled card's rows.
                holder.ll_hot_task_container.removeAllViews();
            }
        }
        // Bound on every card, even one whose entry is null.
        holder.tv_more.setOnClickListener(v -> {
            ((MainActivity)activity).switchToFragmentForBase(1,new Bundle());
        });
    }

    @Override
    public int getItemCount() {
        return trendingTaskList.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Looks up each child view once per inflated card, so binding does no findViewById calls for
     * them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        View view_right;
        LinearLayout ll_hot_task_item;
        LinearLayout ll_hot_task_container;
        TextView tv_more;
        TextView tv_hot_task_title;
        RelativeLayout rl_hot_task_more;

        CustomNestedScrollViewBottom hot_task_item_scrollView;


        public ViewHolder(View itemView) {
            super(itemView);
            view_right = itemView.findViewById(R.id.view_right);
            ll_hot_task_item = itemView.findViewById(R.id.ll_hot_task_item);
            ll_hot_task_container = itemView.findViewById(R.id.ll_hot_task_container);
            tv_more = itemView.findViewById(R.id.tv_more);
            tv_hot_task_title = itemView.findViewById(R.id.tv_hot_task_title);
            rl_hot_task_more = itemView.findViewById(R.id.rl_hot_task_more);
            hot_task_item_scrollView = itemView.findViewById(R.id.hot_task_item_scrollView);
        }
    }

    /**
     * Picks by position mod 3: positions 0, 3, 6 get bg1, positions 1, 4, 7 get bg2, and positions
     * 2, 5 get bg3; for example, 7 gives 7 % 3 = 1 and (7 - 1) % 3 = 0, so bg2.
     */
    private int getItemImageBg(int position) {
        int imageResId = R.mipmap.home_task_hot_bg1; // 默认图片
        if(position == 0){
            imageResId = R.mipmap.home_task_hot_bg1;
        }else if(position % 3 == 0){
            imageResId = R.mipmap.home_task_hot_bg1;
        }else if((position - 1) % 3 == 0){
            imageResId = R.mipmap.home_task_hot_bg2;
        }else if((position - 2) % 3 == 0){
            imageResId = R.mipmap.home_task_hot_bg3;
        }
        return imageResId;
    }

    /**
     * True once the scroll offset reaches the child's height minus the viewport; for a 1200 px
     * child in a 400 px view, scrollY 800 or more counts as the bottom. Without a child it returns
     * false.
     */
    private boolean isAtBottom(CustomNestedScrollViewBottom scrollView) {
        // 获取子视图（NestedScrollView 必须包含一个子视图）
        View child = scrollView.getChildAt(0);
        if (child != null) {
            // 计算 NestedScrollView 可滚动的范围
            // child.getHeight()：子视图总高度
            return scrollView.getScrollY() >= (child.getHeight() - scrollView.getHeight());
        }
        return false;
    }
}
