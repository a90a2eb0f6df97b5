/*
 * Feeds a RecyclerView with the user's own tasks, held in a list owned by the adapter, plus an
 * optional loading row placed after the last task. Callers append pages with addItems, empty the
 * list with clear, and toggle the footer with setLoading; each of these updates the list or flag
 * first and then sends the matching RecyclerView notification. Binding fills a task row from one
 * TaskDetail: text, flags, colours, subsidy and label chips, and, through setCoupon, a status
 * badge and up to three action buttons chosen by task type. Row taps and the edit or submit
 * buttons open the task detail screen for a result. Other buttons report an action code to
 * OnItemClickListener; withdraw does so only after a confirmation dialog.
 */
package com.norvera.gongjiang.baseview.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norvera.gongjiang.baseutil.BaseContent;
import com.norvera.gongjiang.baseutil.DateTimeUtil;
import com.norvera.gongjiang.baseutil.TaskTypeUtil;
import com.norvera.gongjiang.baseutil.TextUtil;
import com.norvera.gongjiang.baseview.BaseActivity;
import com.norvera.gongjiang.baseview.bean.TaskHomeBean;
import com.norvera.gongjiang.baseview.dialog.SelectionWithdrawDialog;
import com.norvera.gongjiang.baseview.ui.MyTaskDetailActivity;
import com.norvera.gongjiang.taskview.CouponView;
import com.evlavel.gongjiang.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

/**
 * 任务adapter
 */
public class MyTaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to inflate chips, resolve colours and drawables, show the withdraw dialog and start the
     * detail screen for a result. It is also cast to BaseActivity when the withdraw dialog opens,
     * so it must be one wherever bidding tasks can appear.
     */
    private Activity activity;
    /**
     * Receives the action codes from the buttons wired in setCoupon; the row tap itself opens the
     * detail screen directly and does not go through it.
     */
    private OnItemClickListener listener;
    /**
     * True while the footer row is present. getItemCount and getItemViewType both read it, so
     * change it only through setLoading, which also notifies the list.
     */
    private boolean isLoading = false;
    /**
     * View type codes returned by getItemViewType and read back in onCreateViewHolder; any value
     * other than VIEW_TYPE_ITEM gets the loading layout.
     */
    public static final int VIEW_TYPE_ITEM = 0;
    public static final int VIEW_TYPE_LOADING = 1;

    /**
     * Task rows in display order at positions 0 to size-1; the footer, when shown, sits at
     * position size. Only clear and addItems change it, and each sends a matching range
     * notification.
     */
    private ArrayList<TaskHomeBean.TaskDetail> rows = new ArrayList<>();

    // 定义接口用于回调
    public interface OnItemClickListener {
        /**
         * Codes sent from setCoupon: 1 evaluate, 2 withdraw after the user confirms, 3 customer
         * service intervention, 4 confirm while awaiting confirmation, 5 confirm while a stop
         * request is open, 6 confirm while a refund request is open, 7 contract preview. The task
         * is the object the row was bound with.
         */
        void onItemClick(int type, TaskHomeBean.TaskDetail task);
    }

    /**
     * Neither argument is checked. The activity is passed to every holder's bind and to the static
     * setCoupon.
     */
    public MyTaskAdapter(Activity activity, OnItemClickListener listener) {
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Creates either a task row or the loading footer; the task holder looks up all of its
        // child views once, so bind only writes to them.
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_task_item, parent, false);
            return new ItemViewHolder(view, activity);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
            return new LoadingViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Loading holders need no binding. For task rows the click listener is set again on every
        // bind and replaces the one left from the holder's previous task.
        if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).bind(activity, rows.get(position), listener);
            holder.itemView.setOnClickListener(view -> {
                // The position is read when the tap happens, not captured at bind time, so rows
                // inserted or removed since then still map to the right task. NO_POSITION, for a
                // holder being removed, and a stale position past the list, such as right after
                // clear() emptied it, are ignored.
                int current = holder.getAdapterPosition();
                if (current == RecyclerView.NO_POSITION || current >= rows.size()) {
                    return;
                }
                // Uses the same call and request code CODE_90003 as the edit and submit buttons,
                // so results from all of them come back under one code.
                MyTaskDetailActivity.startActivityForResult(activity, rows.get(current).getTaskId(), BaseContent.CODE_90003);
            });
        }
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the footer: 10 tasks with isLoading true give 11 positions, the last
        // being the loading row.
        return rows.size() + (isLoading ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Only the slot just past the last task is the footer, and only while loading. With 10
        // tasks and loading on, position 10 returns VIEW_TYPE_LOADING and positions 0 to 9 return
        // VIEW_TYPE_ITEM.
        if (position == rows.size() && isLoading) {
            return VIEW_TYPE_LOADING;
        }
        return VIEW_TYPE_ITEM;
    }

    /**
     * Holds the looked-up views of one task row. The holder is reused for other tasks as the list
     * scrolls, so bind must rewrite every view state that differs between tasks.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rl_task_item;
        private TextView tv_task_item_title;
        private TextView tv_task_item_no, tv_bibNumber, tv_createTime;
        private TextView tv_task_item_amount;
        //视图
        private ConstraintLayout cl_task_item_top_coupon;
        private ImageView iv_task_item_top_coupon;
        private TextView tv_task_item_top_coupon_left;
        private TextView tv_task_item_top_coupon_right;
        private ImageView iv_task_item_top_coupon_m;
        //优惠券
        private HorizontalScrollView hsv_task_item_top_coupon_container;
        private LinearLayout ll_task_item_top_coupon_container;
        //底部操作按钮
        private TextView tv_task_bt1, tv_task_bt2, tv_task_bt3;

        private ImageView iv_my_task_ai, iv_my_task_dt;

        public ItemViewHolder(@NonNull View itemView, Activity activity) {
            super(itemView);
            rl_task_item = itemView.findViewById(R.id.rl_task_item);

            tv_task_item_title = itemView.findViewById(R.id.tv_task_item_title);
            tv_task_item_no = itemView.findViewById(R.id.tv_task_item_no);
            tv_task_item_amount = itemView.findViewById(R.id.tv_task_item_amount);

            tv_task_item_top_coupon_left = itemView.findViewById(R.id.tv_task_detail_top_coupon_left);
            tv_task_item_top_coupon_right = itemView.findViewById(R.id.tv_task_detail_top_coupon_right);
            iv_task_item_top_coupon_m = itemView.findViewById(R.id.iv_task_detail_top_coupon_m);

            cl_task_item_top_coupon = itemView.findViewById(R.id.cl_task_item_top_coupon);
            iv_task_item_top_coupon = itemView.findViewById(R.id.iv_task_item_top_coupon);

            hsv_task_item_top_coupon_container = itemView.findViewById(R.id.hsv_task_item_top_coupon_container);
            ll_task_item_top_coupon_container = itemView.findViewById(R.id.ll_task_item_top_coupon_container);

            iv_my_task_ai = itemView.findViewById(R.id.iv_my_task_ai);
            iv_my_task_dt = itemView.findViewById(R.id.iv_my_task_dt);

            tv_bibNumber = itemView.findViewById(R.id.tv_bibNumber);
            tv_createTime = itemView.findViewById(R.id.tv_createTime);

            tv_task_bt1 = itemView.findViewById(R.id.tv_task_bt1);
            tv_task_bt2 = itemView.findViewById(R.id.tv_task_bt2);
            tv_task_bt3 = itemView.findViewById(R.id.tv_task_bt3);
        }

        /**
         * Fills the row from one task. A null task returns at once and leaves the row showing
         * whatever it held before. Everything else runs inside one try block: an exception is
         * printed and stops binding at that step, so views not yet reached keep their previous
         * values.
         */
        public void bind(Activity activity, TaskHomeBean.TaskDetail task, OnItemClickListener listener) {
            if (task == null) {
                return;
            }
            try {
                // Null or empty values clear the text, so a recycled row shows nothing of the
                // earlier task. The same holds for the title and the creation time below.
                if (task.getTaskNo() != null && task.getTaskNo().length() > 0) {
                    tv_task_item_no.setText(task.getTaskNo());
                } else {
                    tv_task_item_no.setText("");
                }
                if (task.getTaskName() != null && task.getTaskName().length() > 0) {
                    tv_task_item_title.setText(task.getTaskName());
                } else {
                    tv_task_item_title.setText("");
                }

                //AI标志
                iv_my_task_ai.setVisibility(task.getIsAi() > 0 ? View.VISIBLE : View.GONE);
                //代发标志
                iv_my_task_dt.setVisibility(task.getIsProxyAdd() > 0 ? View.VISIBLE : View.GONE);

                if (task.getCreateTime() != null && task.getCreateTime().length() > 0) {
                    tv_createTime.setText(DateTimeUtil.formatDateTime(task.getCreateTime()) + "发布");
                } else {
                    tv_createTime.setText("");
                }
                //投标人数
                tv_bibNumber.setText(task.getBibNumber() + "人投标");

                // Runs before the colour block below. setCoupon picks the badge and buttons, and
                // for the four closed statuses both it and the next branch hide the button row, so
                // the GONE holds either way.
                setCoupon(activity, rl_task_item, tv_task_bt1, tv_task_bt2, tv_task_bt3, iv_task_item_top_coupon, task, listener);

                // Every row sets all five text colours in one branch or the other, so a recycled
                // row never keeps grey text from a closed task or normal text from an open one.
                if (task.getTaskType() == TaskTypeUtil.WZB.getType() || task.getTaskType() == TaskTypeUtil.YZZ.getType() || task.getTaskType() == TaskTypeUtil.YBCH.getType() || task.getTaskType() == TaskTypeUtil.YGQ.getType()) {
                    //未中标、已终止、已补偿、已过期：隐藏操作按钮区，文字置灰
                    rl_task_item.setVisibility(View.GONE);
                    //我的任务编号
                    tv_task_item_no.setTextColor(ContextCompat.getColor(activity, R.color.colorMainTextColor7));
                    // 我的任务标题
                    tv_task_item_title.setTextColor(ContextCompat.getColor(activity, R.color.colorMainTextColor7));
                    //我的任务创建时间
                    tv_createTime.setTextColor(ContextCompat.getColor(activity, R.color.colorMainTextColor7));
                    //我的任务投标人数
                    tv_bibNumber.setTextColor(ContextCompat.getColor(activity, R.color.colorMainTextColor7));
                    //我的任务赏金
                    tv_task_item_amount.setTextColor(ContextCompat.getColor(activity, R.color.colorMainTextColor7));

                } else {
                    //主要状态
                    // 我的任务编号
                    tv_task_item_no.setTextColor(ContextCompat.getColor(activity, R.color.colorMainTextColor6));
                    // 我的任务标题
                    tv_task_item_title.setTextColor(ContextCompat.getColor(activity, R.color.colorMainBottomTextColor));
                    //我的任务创建时间
                    tv_createTime.setTextColor(ContextCompat.getColor(activity, R.color.colorMainTextColor5));
                    //我的任务投标人数
                    tv_bibNumber.setTextColor(ContextCompat.getColor(activity, R.color.colorMainTextColor5));
                    //我的任务赏金
                    tv_task_item_amount.setTextColor(ContextCompat.getColor(activity, R.color.colorMainBottomTextColor));
                }
                TextUtil.setAmountWithDifferentSizeTask("¥" + task.getTaskTotalMoney(), tv_task_item_amount, 13, 18);

                // Emptied on every bind so chips from the holder's previous task never pile up,
                // which also makes the subsidy chip, when present, the first child. A non-null
                // subsidy is rounded half up to whole units through its string form: 12.5 shows
                // +13元补贴券 and 12.4 shows +12元补贴券.
                ll_task_item_top_coupon_container.removeAllViews();
                //补贴券
                if (task.getSubsidyMoney() != null) {
                    // 创建优惠券视图
                    View couponContainer = LayoutInflater.from(activity).inflate(R.layout.task_detail_coupon_btq, ll_task_item_top_coupon_container, false);
                    // 补贴券文案
                    String couponText = new BigDecimal(task.getSubsidyMoney().toString()).setScale(0, RoundingMode.HALF_UP) + "元补贴券";
                    //优惠券 +N元补贴券
                    ((TextView) couponContainer.findViewById(R.id.tv_task_detail_top_coupon_btq)).setText("+" + couponText);
                    // The chip was inflated with attachToRoot false, so it takes the container's
                    // layout params and is attached only here, once.
                    ll_task_item_top_coupon_container.addView(couponContainer);
                }

                // The label list goes to CouponView together with the same container; the instance
                // itself is not kept.
                if (task.getTaskLabels() != null && task.getTaskLabels().size() > 0) {
                    new CouponView(activity, task.getTaskLabels(), ll_task_item_top_coupon_container);
                }
                // The child count decides the strip: with no subsidy and no views placed for the
                // labels, the whole scroll strip is hidden so no empty band remains.
                if (ll_task_item_top_coupon_container.getChildCount() == 0) {
                    hsv_task_item_top_coupon_container.setVisibility(View.GONE);
                } else {
                    hsv_task_item_top_coupon_container.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Holds the footer view only. onBindViewHolder skips it, so the layout is shown exactly as
     * inflated.
     */
    public static class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Only a real change notifies, so calling setLoading(true) twice does not report a second
     * insert for a row that exists once. The flag is set before notifying so getItemCount already
     * counts the new state. The footer position is rows.size() in both directions, for example 10
     * after 10 tasks.
     */
    public void setLoading(boolean loading) {
        if (isLoading != loading) {
            isLoading = loading;
            if (loading) {
                notifyItemInserted(rows.size());
            } else {
                notifyItemRemoved(rows.size());
            }
        }
    }

    /**
     * The old size is read before clearing because notifyItemRangeRemoved needs the count that was
     * removed; an empty list reports zero items. A footer that is showing stays and moves to
     * position 0.
     */
    public void clear() {
        int size = rows.size();
        rows.clear();
        notifyItemRangeRemoved(0, size);
    }

    /**
     * New tasks go after the existing ones, at the position the footer held, which pushes the
     * footer past them: 10 rows plus 5 new report an insert of 5 items at 10, and the footer moves
     * to 15. A null list throws from addAll; an empty one inserts nothing.
     */
    public void addItems(ArrayList<TaskHomeBean.TaskDetail> list) {
        int startPosition = rows.size();
        rows.addAll(list);
        notifyItemRangeInserted(startPosition, list.size());
    }

    /**
     * Counts tasks only, never the footer, unlike getItemCount; an empty list gives 0.
     */
    public int getRowsSize() {
        return rows == null || rows.size() == 0 ? 0 : rows.size();
    }

    //#region 配置状态文案
    //配置状态文案
    public static void setCoupon(Activity activity, RelativeLayout rl_task_item, TextView tv_task_bt1, TextView tv_task_bt2, TextView tv_task_bt3, ImageView iv_task_item_top_coupon, TaskHomeBean.TaskDetail task, OnItemClickListener listener) {
        // Shows the status badge and action buttons for the task's type. A type of 0 or less, or
        // one that matches no branch, makes the badge INVISIBLE and hides the button row. Any
        // positive type first sets the badge VISIBLE, undoing an INVISIBLE left from the holder's
        // previous task. Each branch that shows the button row sets all three buttons' visibility
        // and fresh click listeners, so nothing from an earlier task leaks through; branches that
        // hide the row leave the buttons as they are, since they cannot be seen.
        int taskType = task.getTaskType();
        if (taskType > 0) {
            iv_task_item_top_coupon.setVisibility(View.VISIBLE);
            // Bidding: edit opens the detail screen with the same request code as a row tap, and
            // withdraw asks for confirmation first.
            if (taskType == TaskTypeUtil.ZBZ.getType()) {//招标中
                iv_task_item_top_coupon.setBackgroundResource(R.mipmap.icon_task_bg_zbz);
                rl_task_item.setVisibility(View.VISIBLE);
                //编辑
                tv_task_bt1.setVisibility(View.VISIBLE);
                tv_task_bt1.setText("编辑");
                tv_task_bt1.setBackground(ContextCompat.getDrawable(activity, R.drawable.task_detail_bottom_selected_2));
                tv_task_bt1.setOnClickListener(view -> {
                    MyTaskDetailActivity.startActivityForResult(activity, task.getTaskId(), BaseContent.CODE_90003);
                });
                //撤回
                tv_task_bt2.setVisibility(View.VISIBLE);
                tv_task_bt2.setText("撤回");
                tv_task_bt2.setOnClickListener(view -> {
                    SelectionWithdrawDialog selectionWithdrawDialog;
                    // An empty task number or name is passed as an empty string. The listener gets
                    // code 2 only when the dialog reports confirmation and a listener is set;
                    // cancelling sends nothing.
                    selectionWithdrawDialog = new SelectionWithdrawDialog(activity, "确定撤回该任务吗？", TextUtils.isEmpty(task.getTaskNo()) ? "" : task.getTaskNo(), TextUtils.isEmpty(task.getTaskName()) ? "" : task.getTaskName(), confirmed -> {
                        if (confirmed && listener != null) {
                            listener.onItemClick(2, task);
                        }
                    });
                    // The cast needs the host to be a BaseActivity to reach its fragment manager;
                    // any other Activity throws ClassCastException on tap.
                    selectionWithdrawDialog.show(((BaseActivity) activity).getSupportFragmentManager(), "");
                });
                tv_task_bt3.setVisibility(View.GONE);
            } else if (taskType == TaskTypeUtil.DBZ.getType()) {
                // Only the edit button, which opens the detail screen; the other two buttons are
                // hidden.
                iv_task_item_top_coupon.setBackgroundResource(R.mipmap.icon_task_bg_dbz);
                //操作按钮区：
                rl_task_item.setVisibility(View.VISIBLE);
                //编辑
                tv_task_bt1.setVisibility(View.VISIBLE);
                tv_task_bt1.setText("编辑");
                tv_task_bt1.setBackground(ContextCompat.getDrawable(activity, R.drawable.task_detail_bottom_selected_2));
                tv_task_bt1.setOnClickListener(view -> {
                    MyTaskDetailActivity.startActivityForResult(activity, task.getTaskId(), BaseContent.CODE_90003);
                });
                tv_task_bt2.setVisibility(View.GONE);
                tv_task_bt3.setVisibility(View.GONE);
            } else if (taskType == TaskTypeUtil.DDFQR.getType()) {//待对方确认
                // Awaiting the other side's confirmation: contract preview only, reported as code
                // 7.
                iv_task_item_top_coupon.setBackgroundResource(R.mipmap.icon_task_bg_ddfqr);
                //操作按钮区：
                rl_task_item.setVisibility(View.VISIBLE);
                //合同预览
                tv_task_bt1.setVisibility(View.VISIBLE);
                tv_task_bt1.setText("合同预览");
                tv_task_bt1.setBackground(ContextCompat.getDrawable(activity, R.drawable.task_detail_bottom_selected_2));
                tv_task_bt1.setOnClickListener(view -> {
                    //合同预览
                    if (listener != null) {
                        listener.onItemClick(7, task);
                    }
                });
                tv_task_bt2.setVisibility(View.GONE);
                tv_task_bt3.setVisibility(View.GONE);
            } else if (taskType == TaskTypeUtil.DQR.getType()) {//待确认
                // Awaiting confirmation: the only branch that reports code 4 and the only one that
                // uses the task_detail_bottom_selected background for the first button.
                iv_task_item_top_coupon.setBackgroundResource(R.mipmap.icon_task_bg_dqr);
                //操作按钮区：
                rl_task_item.setVisibility(View.VISIBLE);
                //待确认
                tv_task_bt1.setVisibility(View.VISIBLE);
                tv_task_bt1.setText("待确认");
                tv_task_bt1.setBackground(ContextCompat.getDrawable(activity, R.drawable.task_detail_bottom_selected));
                tv_task_bt1.setOnClickListener(view -> {
                    //待确认
                    if (listener != null) {
                        listener.onItemClick(4, task);
                    }
                });
                tv_task_bt2.setVisibility(View.GONE);
                tv_task_bt3.setVisibility(View.GONE);
            } else if (taskType == TaskTypeUtil.DDFZF.getType()) {//待对方支付
                // Awaiting the other side's payment: badge only, with the button row hidden.
                iv_task_item_top_coupon.setBackgroundResource(R.mipmap.icon_task_bg_ddfzz);
                //操作按钮区：
                rl_task_item.setVisibility(View.GONE);
            } else if (taskType == TaskTypeUtil.DDFDECZF.getType()) {//待对方二次支付
                // Awaiting the other side's second payment: customer service reports code 3 and
                // contract preview reports code 7.
                iv_task_item_top_coupon.setBackgroundResource(R.mipmap.icon_task_bg_ddfdeczf);
                //操作按钮区：
                rl_task_item.setVisibility(View.VISIBLE);
                //客服介入
                tv_task_bt1.setVisibility(View.VISIBLE);
                tv_task_bt1.setText("客服介入");
                tv_task_bt1.setBackground(ContextCompat.getDrawable(activity, R.drawable.task_detail_bottom_selected_2));
                tv_task_bt1.setOnClickListener(view -> {
                    //客服介入
                    if (listener != null) {
                        listener.onItemClick(3, task);
                    }
                });
                //合同预览
                tv_task_bt2.setVisibility(View.VISIBLE);
                tv_task_bt2.setText("合同预览");
                tv_task_bt2.setOnClickListener(view -> {
                    //合同预览
                    listener.onItemClick(7, task);
                });
                tv_task_bt3.setVisibility(View.GONE);
            } else if (taskType == TaskTypeUtil.DDFZZZF.getType()) {//待对方中止支付
                // Awaiting the other side's stop payment: contract preview only, code 7.
                iv_task_item_top_coupon.setBackgroundResource(R.mipmap.icon_task_bg_ddfzzzf);
                //操作按钮区：
                rl_task_item.setVisibility(View.VISIBLE);
                //合同预览
                tv_task_bt1.setVisibility(View.VISIBLE);
                tv_task_bt1.setText("合同预览");
                tv_task_bt1.setBackground(ContextCompat.getDrawable(activity, R.drawable.task_detail_bottom_selected_2));
                tv_task_bt1.setOnClickListener(view -> {
                    //合同预览
                    listener.onItemClick(7, task);
                });
                tv_task_bt2.setVisibility(View.GONE);
                tv_task_bt3.setVisibility(View.GONE);
            } else if (taskType == TaskTypeUtil.DJDJF.getType()) {
                // Submit goes through the detail screen rather than the listener; contract preview
                // reports code 7.
                iv_task_item_top_coupon.setBackgroundResource(R.mipmap.icon_task_bg_djdjf);
                //操作按钮区：
                rl_task_item.setVisibility(View.VISIBLE);
                //提交
                tv_task_bt1.setVisibility(View.VISIBLE);
                tv_task_bt1.setText("提交");
                tv_task_bt1.setBackground(ContextCompat.getDrawable(activity, R.drawable.task_detail_bottom_selected_2));
                tv_task_bt1.setOnClickListener(view -> {
                    //进入任务详情提交
                    MyTaskDetailActivity.startActivityForResult(activity, task.getTaskId(), BaseContent.CODE_90003);
                });
                //合同预览
                tv_task_bt2.setVisibility(View.VISIBLE);
                tv_task_bt2.setText("合同预览");
                tv_task_bt2.setOnClickListener(view -> {
                    //合同预览
                    listener.onItemClick(7, task);
                });
                tv_task_bt3.setVisibility(View.GONE);
            } else if (taskType == TaskTypeUtil.DDECCGJF.getType()) {
                // Three buttons: submit through the detail screen, customer service as code 3 and
                // contract preview as code 7.
                iv_task_item_top_coupon.setBackgroundResource(R.mipmap.icon_task_bg_ddeccgjf);
                //操作按钮区：
                rl_task_item.setVisibility(View.VISIBLE);
                //提交
                tv_task_bt1.setVisibility(View.VISIBLE);
                tv_task_bt1.setText("提交");
                tv_task_bt1.setBackground(ContextCompat.getDrawable(activity, R.drawable.task_detail_bottom_selected_2));
                tv_task_bt1.setOnClickListener(view -> {
                    //进入任务详情提交
                    MyTaskDetailActivity.startActivityForResult(activity, task.getTaskId(), BaseContent.CODE_90003);
                });
                //客服介入
                tv_task_bt2.setVisibility(View.VISIBLE);
                tv_task_bt2.setText("客服介入");
                tv_task_bt2.setOnClickListener(view -> {
                    if (listener != null) {
                        listener.onItemClick(3, task); // 类型3: 客服介入
                    }
                });
                //合同预览
                tv_task_bt3.setVisibility(View.VISIBLE);
                tv_task_bt3.setText("合同预览");
                tv_task_bt3.setOnClickListener(view -> {
                    //合同预览
                    listener.onItemClick(7, task);
                });
            } else if (taskType == TaskTypeUtil.DZZCGJF.getType()) {
                // Buttons and codes match the previous branch; only the badge image differs.
                iv_task_item_top_coupon.setBackgroundResource(R.mipmap.icon_task_bg_dzzcgjf);
                //操作按钮区：
                rl_task_item.setVisibility(View.VISIBLE);
                //提交
                tv_task_bt1.setVisibility(View.VISIBLE);
                tv_task_bt1.setText("提交");
                tv_task_bt1.setBackground(ContextCompat.getDrawable(activity, R.drawable.task_detail_bottom_selected_2));
                tv_task_bt1.setOnClickListener(view -> {
                    //进入任务详情提交
                    MyTaskDetailActivity.startActivityForResult(activity, task.getTaskId(), BaseContent.CODE_90003);
                });
                //客服介入
                tv_task_bt2.setVisibility(View.VISIBLE);
                tv_task_bt2.setText("客服介入");
                tv_task_bt2.setOnClickListener(view -> {
                    //客服介入
                    if (listener != null) {
                        listener.onItemClick(3, task);
                    }
                });
                //合同预览
                tv_task_bt3.setVisibility(View.VISIBLE);
                tv_task_bt3.setText("合同预览");
                tv_task_bt3.setOnClickListener(view -> {
                    //合同预览
                    listener.onItemClick(7, task);
                });
            } else if (taskType == TaskTypeUtil.DDYWC.getType()) {
                // Completed: the button set depends on the release flow type checked next.
                iv_task_item_top_coupon.setBackgroundResource(R.mipmap.icon_task_bg_ddwc);
                //操作按钮区：
                rl_task_item.setVisibility(View.VISIBLE);
                // A flow type of 6 gets contract preview alone as the first button. Any other
                // value puts 去评价 (evaluate, code 1) first and contract preview second. The third
                // button is hidden after either path.
                if (task.getReleaseFlowType() != 6) {
                    //去评价
                    tv_task_bt1.setVisibility(View.VISIBLE);
                    tv_task_bt1.setText("去评价");
                    tv_task_bt1.setBackground(ContextCompat.getDrawable(activity, R.drawable.task_detail_bottom_selected_2));
                    tv_task_bt1.setOnClickListener(view -> {
                        if (listener != null) {
                            listener.onItemClick(1, task);
                        }
                    });
                    //合同预览
                    tv_task_bt2.setVisibility(View.VISIBLE);
                    tv_task_bt2.setText("合同预览");
                    tv_task_bt2.setOnClickListener(view -> {
                        listener.onItemClick(7, task);
                    });
                } else {
                    // 只显示"合同预览"按钮
                    tv_task_bt1.setVisibility(View.VISIBLE);
                    tv_task_bt1.setText("合同预览");
                    tv_task_bt1.setBackground(ContextCompat.getDrawable(activity, R.drawable.task_detail_bottom_selected_2));
                    tv_task_bt1.setOnClickListener(view -> {
                        listener.onItemClick(7, task);
                    });
                    // 不显示第二个按钮
                    tv_task_bt2.setVisibility(View.GONE);
                }
                tv_task_bt3.setVisibility(View.GONE);
            } else if (taskType == TaskTypeUtil.SQZZZ.getType()) {//申请中止中
                // Stop request pending: confirm reports code 5 with the _1 background, which only
                // the refund request branch also uses, alongside customer service and contract
                // preview.
                iv_task_item_top_coupon.setBackgroundResource(R.mipmap.icon_task_bg_sqzzz);
                //操作按钮区：
                rl_task_item.setVisibility(View.VISIBLE);
                //待确认
                tv_task_bt1.setVisibility(View.VISIBLE);
                tv_task_bt1.setText("待确认");
                tv_task_bt1.setBackground(ContextCompat.getDrawable(activity, R.drawable.task_detail_bottom_selected_1));
                tv_task_bt1.setOnClickListener(view -> {
                    if (listener != null) {
                        listener.onItemClick(5, task);
                    }
                });
                //客服介入
                tv_task_bt2.setVisibility(View.VISIBLE);
                tv_task_bt2.setText("客服介入");
                tv_task_bt2.setOnClickListener(view -> {
                    //客服介入
                    if (listener != null) {
                        listener.onItemClick(3, task);
                    }
                });
                //合同预览
                tv_task_bt3.setVisibility(View.VISIBLE);
                tv_task_bt3.setText("合同预览");
                tv_task_bt3.setOnClickListener(view -> {
                    listener.onItemClick(7, task);
                });
            } else if (taskType == TaskTypeUtil.YZZ.getType()) {//已终止
                // Terminated, expired, compensated and not-won rows show only their badge here;
                // bind also greys their text.
                iv_task_item_top_coupon.setBackgroundResource(R.mipmap.icon_task_bg_yzz);
                //操作按钮区：
                rl_task_item.setVisibility(View.GONE);
            } else if (taskType == TaskTypeUtil.YGQ.getType()) {//已过期
                iv_task_item_top_coupon.setBackgroundResource(R.mipmap.icon_task_bg_ygq);
                //操作按钮区：
                rl_task_item.setVisibility(View.GONE);
            } else if (taskType == TaskTypeUtil.SQTKZ.getType()) {//申请退款中
                // Refund request pending: confirm reports code 6, and customer service reports
                // code 3.
                iv_task_item_top_coupon.setBackgroundResource(R.mipmap.icon_task_bg_sqtkz);
                //操作按钮区：
                rl_task_item.setVisibility(View.VISIBLE);
                //待确认
                tv_task_bt1.setVisibility(View.VISIBLE);
                tv_task_bt1.setText("待确认");
                tv_task_bt1.setBackground(ContextCompat.getDrawable(activity, R.drawable.task_detail_bottom_selected_1));
                tv_task_bt1.setOnClickListener(view -> {
                    // 待确认
                    if (listener != null) {
                        listener.onItemClick(6, task);
                    }

                });
                //客服介入
                tv_task_bt2.setVisibility(View.VISIBLE);
                tv_task_bt2.setText("客服介入");
                tv_task_bt2.setOnClickListener(view -> {
                    if (listener != null) {
                        listener.onItemClick(3, task); // 类型3: 客服介入
                    }
                });
                tv_task_bt3.setVisibility(View.GONE);
            } else if (taskType == TaskTypeUtil.YBCH.getType()) {//已补偿
                iv_task_item_top_coupon.setBackgroundResource(R.mipmap.icon_task_bg_ybch);
                //操作按钮区：
                rl_task_item.setVisibility(View.GONE);
            } else if (taskType == TaskTypeUtil.ZZZ.getType()) {//中止中
                // Stopping: customer service only, code 3.
                iv_task_item_top_coupon.setBackgroundResource(R.mipmap.icon_task_bg_zzz);
                //操作按钮区：
                rl_task_item.setVisibility(View.VISIBLE);
                // 客服介入
                tv_task_bt1.setVisibility(View.VISIBLE);
                tv_task_bt1.setText("客服介入");
                tv_task_bt1.setBackground(ContextCompat.getDrawable(activity, R.drawable.task_detail_bottom_selected_2));
                tv_task_bt1.setOnClickListener(view -> {
                    if (listener != null) {
                        listener.onItemClick(3, task); // 类型3: 客服介入
                    }
                });
                tv_task_bt2.setVisibility(View.GONE);
                tv_task_bt3.setVisibility(View.GONE);
            } else if (taskType == TaskTypeUtil.WZB.getType()) {//未中标
                iv_task_item_top_coupon.setBackgroundResource(R.mipmap.icon_task_bg_wzb);
                //操作按钮区：
                rl_task_item.setVisibility(View.GONE);

            } else if (taskType == TaskTypeUtil.TKZ.getType()) {//退款中
                // Refunding: customer service only, code 3, the same buttons as the stopping
                // branch.
                iv_task_item_top_coupon.setBackgroundResource(R.mipmap.icon_task_bg_tkz);
                //操作按钮区：
                rl_task_item.setVisibility(View.VISIBLE);
                //客服介入
                tv_task_bt1.setVisibility(View.VISIBLE);
                tv_task_bt1.setText("客服介入");
                tv_task_bt1.setBackground(ContextCompat.getDrawable(activity, R.drawable.task_detail_bottom_selected_2));
                tv_task_bt1.setOnClickListener(view -> {
                    if (listener != null) {
                        listener.onItemClick(3, task); // 类型3: 客服介入
                    }
                });
                tv_task_bt2.setVisibility(View.GONE);
                tv_task_bt3.setVisibility(View.GONE);
            } else {
                // An unknown positive type gets INVISIBLE rather than GONE, so the badge's space
                // stays in the layout.
                iv_task_item_top_coupon.setVisibility(View.INVISIBLE);
                //操作按钮区：
                rl_task_item.setVisibility(View.GONE);
            }
        } else {
            iv_task_item_top_coupon.setVisibility(View.INVISIBLE);
            //操作按钮区：
            rl_task_item.setVisibility(View.GONE);
        }
    }
    //#endregion
}
