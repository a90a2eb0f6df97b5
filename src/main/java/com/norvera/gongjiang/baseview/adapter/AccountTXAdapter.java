package com.norvera.gongjiang.baseview.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvera.gongjiang.baseview.bean.UserMayWithdrawListBean;
import com.evlavel.gongjiang.R;

import java.util.ArrayList;

/**
 * Paged, selectable list of withdrawable orders with an optional loading footer. rows holds the
 * loaded orders. While isLoading is true, one extra position at index rows.size() has view type
 * VIEW_TYPE_LOADING, so getItemCount and getItemViewType must agree on that slot. addItems appends
 * a page and notifies only the inserted range, clear empties rows, and setLoading inserts or
 * removes the footer. Selection lives in each row's checked flag: selectAll and unselectAll
 * rewrite every flag and redraw, and tapping a checkbox reports the new state to the listener.
 */
public class AccountTXAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int VIEW_TYPE_ITEM = 0;
    public static final int VIEW_TYPE_LOADING = 1;

    private boolean isLoading = false;
    private Activity activity;

    /**
     * Owned by the adapter; addItems copies entries in rather than keeping the caller's list.
     */
    private ArrayList<UserMayWithdrawListBean.DataBean> rows = new ArrayList<>();
    private OnItemClickListener listener;

    public void selectAll() {
        for (UserMayWithdrawListBean.DataBean row : rows) {
            row.checked = true;
        }
        notifyDataSetChanged();
    }

    public void unselectAll() {
        for (UserMayWithdrawListBean.DataBean row : rows) {
            row.checked = false;
        }
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(UserMayWithdrawListBean.DataBean data, boolean checked);
    }

    public AccountTXAdapter(Activity activity, OnItemClickListener listener) {
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.account_tx_item, parent, false);
            return new ItemViewHolder(view, activity);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
            return new LoadingViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The loading footer has nothing to bind, so only order rows reach bind.
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            itemViewHolder.bind(activity, rows.get(position), position, listener);
        }
    }

    @Override
    public int getItemCount() {
        // With 10 rows while loading there are 11 positions, and position 10 is the footer.
        return rows.size() + (isLoading ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Only the slot one past the last row, and only while loading, is the footer.
        return (position == rows.size() && isLoading) ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    // 清空数据
    public void clear() {
        int size = rows.size();
        rows.clear();
        // The size is read before clearing so the removal notice covers the old range. A shown
        // footer stays and moves to position 0.
        notifyItemRangeRemoved(0, size);
    }

    public void setLoading(boolean loading) {
        // Repeated calls with the same value do nothing, so the footer is never inserted or
        // removed twice.
        if (isLoading != loading) {
            isLoading = loading;
            if (isLoading) {
                // rows is unchanged here, so the footer's position is always rows.size(), one past
                // the last row.
                notifyItemInserted(rows.size());
            } else {
                notifyItemRemoved(rows.size());
            }
        }
    }

    public void addItems(ArrayList<UserMayWithdrawListBean.DataBean> items) {
        int startPosition = rows.size();
        rows.addAll(items);
        // With 20 rows, adding 10 notifies positions 20 to 29, and a shown footer moves from 20 to
        // 30.
        notifyItemRangeInserted(startPosition, items.size());
    }

    public int getRowsSize(){
        if (rows == null || rows.size() == 0){
            return 0;
        }
        return rows.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView checkbox,iv_ddzy;

        private TextView tv_no;
        private TextView tv_name;
        private TextView tv_amount;
        private TextView tv_type;
        private TextView tv_amount_my;

        public ItemViewHolder(View itemView, Activity activity) {
            super(itemView);
            // This checkbox id comes from appcompat's R class, not the app's own R.
            checkbox = itemView.findViewById(androidx.appcompat.R.id.checkbox);
            tv_no = itemView.findViewById(R.id.tv_no);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_amount = itemView.findViewById(R.id.tv_amount);
            tv_type = itemView.findViewById(R.id.tv_type);
            tv_amount_my = itemView.findViewById(R.id.tv_amount_my);

            iv_ddzy = itemView.findViewById(R.id.iv_ddzy);
        }

        public void bind(Activity activity, UserMayWithdrawListBean.DataBean data, int position, OnItemClickListener listener) {
            tv_no.setText("订单号："+(TextUtils.isEmpty(data.taskId) ? "":data.taskId));
            tv_name.setText(TextUtils.isEmpty(data.taskName) ? "" : data.taskName);
            // taskMoney is an object that may be null, and null shows only the label with an empty
            // amount.
            tv_amount.setText("业务金额："+(data.taskMoney == null ? "":data.taskMoney+""));


            // jobType 10, 20, 30 and 40 have labels; any other value shows "任务订单". Only 40 makes
            // iv_ddzy visible; every other type hides it.
            iv_ddzy.setVisibility(View.GONE);
            if (data.jobType == 10){
                tv_type.setText("任务订单");
            }else if (data.jobType == 20){
                tv_type.setText("拜师订单");
            } else if (data.jobType == 30){
                tv_type.setText("课程订单");
            } else if (data.jobType == 40){
                tv_type.setText("关联订单");
                iv_ddzy.setVisibility(View.VISIBLE);
            }else {
                tv_type.setText("任务订单");
            }

            if (data.receivableMoney != null){
                // The plus sign is prepended to receivableMoney exactly as it is.
                tv_amount_my.setText("+"+data.receivableMoney);
            }else {
                tv_amount_my.setText("");
            }

            // The checkbox image follows data.checked on every bind, so selectAll and unselectAll
            // take effect once rows are redrawn.
            checkbox.setSelected(data.checked);

            // A tap flips only the view's selected state and passes the new state to the listener.
            // It does not write data.checked, so the listener must update the row if the choice is
            // to survive a rebind or scroll.
            checkbox.setOnClickListener((v)->{
                if (checkbox.isSelected()){
                    checkbox.setSelected(false);
                    if (listener != null){
                        listener.onItemClick(data,false);
                    }
                }else {
                    checkbox.setSelected(true);
                    if (listener != null){
                        listener.onItemClick(data,true);
                    }
                }


            });
        }
    }

    /**
     * Holds the inflated item_loading layout, which has no data to bind.
     */
    public static class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }
}
