/*
 * Lists UserPullListBean.DataBean records in a RecyclerView, with an optional loading row after
 * the data. addItems appends pages, and setLoading inserts or removes the loading row at position
 * rows.size(). getItemViewType picks the loading layout only for that last position. Each data row
 * shows the record's text fields, points and amount, and tapping tv_mx calls OnItemClickListener
 * with that row's DataBean.
 */
package com.norvera.gongjiang.baseview.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norvera.gongjiang.baseutil.DateTimeUtil;
import com.norvera.gongjiang.baseview.bean.UserPullListBean;
import com.evlavel.gongjiang.R;

import java.util.ArrayList;

public class UserPullAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int VIEW_TYPE_ITEM = 0;
    public static final int VIEW_TYPE_LOADING = 1;
    private Activity activity;
    private boolean isLoading = false;
    /**
     * Data rows; adapter position i maps to rows.get(i) for every i below rows.size().
     */
    private ArrayList<UserPullListBean.DataBean> rows = new ArrayList<>();
    private OnItemClickListener listener;

    // 定义点击事件的接口
    public interface OnItemClickListener {
        void onItemClick(UserPullListBean.DataBean item);
    }



    public UserPullAdapter(Activity activity,OnItemClickListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_pull_item, parent, false);
            return new ItemViewHolder(view, activity);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
            return new LoadingViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The loading holder matches no branch, so rows.get is never called for position
        // rows.size().
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            itemViewHolder.bind(activity, rows.get(position), position,listener);
        }
    }

    @Override
    public int getItemCount() {
        // Example: 15 rows while loading gives 16 positions.
        return rows.size() + (isLoading ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // With isLoading false, no position gets the loading type, because the count then ends
        // before position rows.size().
        return (position == rows.size() && isLoading) ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_item;
        private TextView tv_dfxm;
        private TextView tv_dfsjh;
        private TextView tv_dfjs;
        private TextView tv_dqzcjd;
        private TextView tv_hqjfs;
        private TextView tv_dfzcsj;
        private TextView tv_wdje;
        private TextView tv_mx;

        public ItemViewHolder(@NonNull View itemView, Activity activity) {
            super(itemView);
            ll_item = itemView.findViewById(R.id.ll_item);
            tv_dfxm = itemView.findViewById(R.id.tv_dfxm);
            tv_dfsjh = itemView.findViewById(R.id.tv_dfsjh);
            tv_dfjs = itemView.findViewById(R.id.tv_dfjs);
            tv_dqzcjd = itemView.findViewById(R.id.tv_dqzcjd);
            tv_hqjfs = itemView.findViewById(R.id.tv_hqjfs);
            tv_dfzcsj = itemView.findViewById(R.id.tv_dfzcsj);
            tv_wdje = itemView.findViewById(R.id.tv_wdje);
            tv_mx = itemView.findViewById(R.id.tv_mx);
        }

        /**
         * Binds one record and wires tv_mx to the listener. The lambda captures this data, and
         * each rebind replaces it, so a recycled row reports the record it now shows.
         */
        public void bind(Activity activity, UserPullListBean.DataBean data, int position,OnItemClickListener listener) {

            tv_wdje.setVisibility(View.VISIBLE);
            tv_wdje.setText(data.orderAmount + "");
            tv_mx.setVisibility(View.VISIBLE);
            tv_dfxm.setText(TextUtils.isEmpty(data.userName) ? "" : data.userName);
            tv_dfsjh.setText(TextUtils.isEmpty(data.phoneNum) ? "" : data.phoneNum);
            tv_dfjs.setText(TextUtils.isEmpty(data.userType) ? "" : data.userType);
            tv_dqzcjd.setText(TextUtils.isEmpty(data.registerType) ? "" : data.registerType);
            // intValueExact throws ArithmeticException when points is not exactly an int value,
            // and a null points throws NullPointerException. This bind has no catch, so either
            // exception reaches RecyclerView.
            tv_hqjfs.setText(data.points.intValueExact() + "");
            // The registration time is formatted only when it is non-empty; otherwise the view is
            // cleared.
            tv_dfzcsj.setText(!TextUtils.isEmpty(data.registerTime) ? DateTimeUtil.formatDateTime(data.registerTime) : "");
            if (position % 2 == 0) {
                ll_item.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
            } else {
                ll_item.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorMainBg1));
            }

            tv_mx.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(data);
                }
            });
        }
    }

    /**
     * Holds item_loading; it has no fields and onBindViewHolder leaves it unbound.
     */
    public static class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    // 清空数据
    public void clear() {
        // The size is read before clear(). A loading row, if present, stays and becomes position
        // 0.
        int size = rows.size();
        rows.clear();
        notifyItemRangeRemoved(0, size);
    }

    // 设置加载状态
    public void setLoading(boolean isLoading) {
        // Only a real change of state sends a notice. The loading row is inserted or removed at
        // rows.size(), for example at position 15 after 15 rows.
        if (this.isLoading != isLoading) {
            this.isLoading = isLoading;
            if (isLoading) {
                notifyItemInserted(rows.size());
            } else {
                notifyItemRemoved(rows.size());
            }
        }
    }

    // 添加更多数据
    public void addItems(ArrayList<UserPullListBean.DataBean> moreRows) {
        // startPos is the old size. For example, 15 rows plus 10 new ones notifies an insert at
        // positions 15 to 24 and pushes a loading row to 25.
        int startPos = rows.size();
        rows.addAll(moreRows);
        notifyItemRangeInserted(startPos, moreRows.size());
    }

    /**
     * Counts data rows only, without the loading row; an empty list gives 0.
     */
    public int getRowsSize() {
        if (rows != null && rows.size() != 0) {
            return rows.size();
        }
        return 0;
    }
}
