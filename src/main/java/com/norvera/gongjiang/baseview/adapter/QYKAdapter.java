/*
 * Shows SelectEquityListBean.DataBean rows in a RecyclerView, with an optional loading row after
 * the last data row. Callers append pages with addItems, show or hide the loading row with
 * setLoading, and reset with clear. Each of these changes rows and then reports only the affected
 * range, so the list updates without rebinding everything. getItemCount and getItemViewType both
 * depend on rows.size() and isLoading, so the loading row sits at index rows.size() whenever it is
 * shown. Data rows alternate background colours by position.
 */
package com.norvera.gongjiang.baseview.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norvera.gongjiang.baseutil.DateTimeUtil;
import com.norvera.gongjiang.baseview.bean.DetailMXBean;
import com.norvera.gongjiang.baseview.bean.SelectEquityListBean;
import com.evlavel.gongjiang.R;

import java.util.ArrayList;

public class QYKAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes returned by getItemViewType; onCreateViewHolder inflates the loading layout
     * for any value other than VIEW_TYPE_ITEM.
     */
    public static final int VIEW_TYPE_ITEM = 0;
    public static final int VIEW_TYPE_LOADING = 1;

    private Activity activity;
    /**
     * While true, getItemCount adds one extra position for the loading row.
     */
    private boolean isLoading = false;
    /**
     * Data rows in display order; only addItems adds to this list and only clear empties it.
     */
    private ArrayList<SelectEquityListBean.DataBean> rows = new ArrayList<>();
    private OnItemClickListener listener;

    public QYKAdapter(Activity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    public interface OnItemClickListener {
        void onItemClick(DetailMXBean.DetailList item);
    }

    /**
     * Looks up the row's views once when the holder is created, so bind only has to set text, the
     * icon and the background.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_item;
        private TextView tv_qykmc, tv_lx, tv_zt, tv_sysj, tv_glrw, tv_ffsj, tv_gqsj;
        private ImageView iv_zt;

        public ItemViewHolder(View itemView, Activity activity) {
            super(itemView);
            ll_item = itemView.findViewById(R.id.ll_item);
            tv_qykmc = itemView.findViewById(R.id.tv_qykmc);
            tv_lx = itemView.findViewById(R.id.tv_lx);
            tv_zt = itemView.findViewById(R.id.tv_zt);
            iv_zt = itemView.findViewById(R.id.iv_zt);
            tv_sysj = itemView.findViewById(R.id.tv_sysj);
            tv_glrw = itemView.findViewById(R.id.tv_glrw);
            tv_ffsj = itemView.findViewById(R.id.tv_ffsj);
            tv_gqsj = itemView.findViewById(R.id.tv_gqsj);
        }

        /**
         * Null or empty strings are shown as "", and each time field goes through
         * DateTimeUtil.formatDateTime only when it is non-empty.
         */
        public void bind(Activity activity, SelectEquityListBean.DataBean item, int position) {
            tv_qykmc.setText(TextUtils.isEmpty(item.getGoodsName()) ? "" : item.getGoodsName());
            tv_lx.setText(TextUtils.isEmpty(item.getGoodsTypeName()) ? "" : item.getGoodsTypeName());

            //状态（0:未使用 1:已使用 2:已过期 5:已撤回）
            if (item.getStatus() == 0) {
                iv_zt.setImageResource(R.mipmap.icon_qyk_wsy);
            } else if (item.getStatus() == 1) {
                iv_zt.setImageResource(R.mipmap.icon_qyk_ysy);
            } else if (item.getStatus() == 2) {
                iv_zt.setImageResource(R.mipmap.icon_qyk_ygq);
            } else if (item.getStatus() == 5) {
                iv_zt.setImageResource(R.mipmap.icon_qyk_ych);
            }

            tv_glrw.setText(TextUtils.isEmpty(item.getTaskName()) ? "" : item.getTaskName());
            tv_ffsj.setText(TextUtils.isEmpty(item.getCreateTime()) ? "" : DateTimeUtil.formatDateTime(item.getCreateTime()));
            tv_sysj.setText(TextUtils.isEmpty(item.getUseTime()) ? "" : DateTimeUtil.formatDateTime(item.getUseTime()));
            tv_gqsj.setText(!TextUtils.isEmpty(item.getExpirationTime()) ? DateTimeUtil.formatDateTime(item.getExpirationTime()) : "");

            // Even positions are white and odd ones colorMainBg1, so positions 0, 1 and 2 read
            // white, bg1, white. Both branches set a colour because holders are reused across
            // positions.
            if (position % 2 == 0) {
                ll_item.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
            } else {
                ll_item.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorMainBg1));
            }

        }
    }

    public static class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.qyk_item, parent, false);
            return new ItemViewHolder(view, activity);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
            return new LoadingViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The loading row has no bean, so only item holders are bound, and each of them is at a
        // position below rows.size().
        if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).bind(activity, rows.get(position), position);
        }
    }


    @Override
    public int getItemCount() {
        // For example, 10 rows with loading on give 11 positions, and the last one is the loading
        // row.
        return rows.size() + (isLoading ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position equal to rows.size() is the loading row, and only while isLoading is
        // true.
        return (position == rows.size() && isLoading) ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    // 清空所有数据
    public void clear() {
        // The size is read before clearing so the removal notice covers the old range. If the
        // loading row is shown it stays and moves to index 0.
        int size = rows.size();
        rows.clear();
        notifyItemRangeRemoved(0, size);
    }

    public void setLoading(boolean loading) {
        // Calls with the current value send no notification, so the loading row is never inserted
        // or removed twice; the change is reported at index rows.size().
        if (isLoading != loading) {
            isLoading = loading;
            if (loading) {
                notifyItemInserted(rows.size());
            } else {
                notifyItemRemoved(rows.size());
            }
        }
    }

    public void addItems(ArrayList<SelectEquityListBean.DataBean> newItems) {
        // New rows start at the old size: with 20 rows and 10 new ones, positions 20 to 29 are
        // reported as inserted, and a shown loading row moves to 30.
        int positionStart = rows.size();
        rows.addAll(newItems);
        notifyItemRangeInserted(positionStart, newItems.size());
    }

    /**
     * Counts data rows only; unlike getItemCount, the loading row is not included.
     */
    public int getRowsSize() {
        if (rows == null || rows.size() == 0) {
            return 0;
        } else {
            return rows.size();
        }

    }

}
