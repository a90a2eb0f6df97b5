/*
 * Shows a paged list of SelectReceivesListBean.DataBean rows in a RecyclerView, with an optional
 * loading row at the end. Callers append pages through addItems, switch the footer on and off with
 * setLoading, and empty the list with clear. Each of these methods changes rows or isLoading and
 * then sends the matching position-based notify call, so positions stay in line with getItemCount.
 * getItemViewType marks only the position just past the last row as the loading row, and
 * onCreateViewHolder inflates a separate layout for it. ItemViewHolder.bind fills one row's texts,
 * a status icon and an alternating background.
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

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norvera.gongjiang.baseutil.DateTimeUtil;
import com.norvera.gongjiang.baseview.bean.DetailMXBean;
import com.norvera.gongjiang.baseview.bean.SelectReceivesListBean;
import com.evlavel.gongjiang.R;

import java.util.ArrayList;

public class BTQAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int VIEW_TYPE_ITEM = 0;
    public static final int VIEW_TYPE_LOADING = 1;
    /**
     * When true, one extra footer position exists at index rows.size(). getItemCount,
     * getItemViewType and setLoading all read this flag.
     */
    private boolean isLoading = false;
    /**
     * Backing data, grown only by addItems and emptied by clear. Holders read it by adapter
     * position.
     */
    private ArrayList<SelectReceivesListBean.DataBean> rows = new ArrayList<>();
    private OnItemClickListener listener;
    private Activity activity;


    public BTQAdapter(Activity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than VIEW_TYPE_ITEM gets the loading layout.
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.btq_item, parent, false);
            return new ItemViewHolder(view, activity);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
            return new LoadingViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Loading holders carry no data, and rows.get would be out of range at the footer
        // position, so only item holders are bound.
        if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).bind(activity, rows.get(position), position);
        }
        // For LoadingViewHolder, no need to bind anything.
    }

    @Override
    public int getItemCount() {
        // Example: 20 rows with isLoading true gives 21 positions, and the last of them is the
        // footer.
        return rows.size() + (isLoading ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // With 20 rows and loading on, position 20 is the footer and positions 0 to 19 are items.
        // With loading off, every position is an item.
        return (position == rows.size() && isLoading) ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_qmc;
        private TextView tv_je;
        private TextView tv_jemk;
        private TextView tv_zt;
        private ImageView iv_zt;
        private TextView tv_syrwlx;
        private TextView tv_syrq;
        private TextView tv_gqsj;
        private TextView tv_hxsj;
        private TextView tv_ffsj;
        private LinearLayout ll_item;

        public ItemViewHolder(@NonNull View itemView, Activity activity) {
            super(itemView);
            ll_item = itemView.findViewById(R.id.ll_item);
            tv_qmc = itemView.findViewById(R.id.tv_qmc);
            tv_je = itemView.findViewById(R.id.tv_je);
            tv_jemk = itemView.findViewById(R.id.tv_jemk);
            tv_zt = itemView.findViewById(R.id.tv_zt);
            iv_zt = itemView.findViewById(R.id.iv_zt);
            tv_syrwlx = itemView.findViewById(R.id.tv_syrwlx);
            tv_syrq = itemView.findViewById(R.id.tv_syrq);
            tv_gqsj = itemView.findViewById(R.id.tv_gqsj);
            tv_hxsj = itemView.findViewById(R.id.tv_hxsj);
            tv_ffsj = itemView.findViewById(R.id.tv_ffsj);
        }

        /**
         * Runs on every bind, including for recycled holders, so each field is set again from item
         * here.
         */
        public void bind(Activity activity, SelectReceivesListBean.DataBean item, int position) {
            tv_qmc.setText(TextUtils.isEmpty(item.getSubsidyName()) ? "" : item.getSubsidyName());
            // Appending "" turns the amount into a String, so setText receives text.
            tv_je.setText(item.getSubsidyMoney() + "");
            tv_jemk.setText(item.getFullMoney() + "");
            tv_syrwlx.setText(item.getTaskTypeName());
            // Status values 0 through 4 map to one icon each. For any other value this method does
            // not set the icon.
            if (item.getReceiveStatus() == 0) {
                iv_zt.setImageResource(R.mipmap.icon_btq_5);
            } else if (item.getReceiveStatus() == 1) {
                iv_zt.setImageResource(R.mipmap.icon_btq_1);
            } else if (item.getReceiveStatus() == 2) {
                iv_zt.setImageResource(R.mipmap.icon_btq_2);
            } else if (item.getReceiveStatus() == 3) {
                iv_zt.setImageResource(R.mipmap.icon_btq_3);
            } else if (item.getReceiveStatus() == 4) {
                iv_zt.setImageResource(R.mipmap.icon_btq_4);
            }
            // Each date keeps only its first ten characters before formatting. A null or empty
            // value shows as empty text.
            tv_syrq.setText(TextUtils.isEmpty(item.getApplyTimer()) ? "" : DateTimeUtil.formatDateTime(item.getApplyTimer().substring(0, 10)));
            tv_gqsj.setText(TextUtils.isEmpty(item.getEndTime()) ? "" : DateTimeUtil.formatDateTime(item.getEndTime().substring(0, 10)));
            tv_hxsj.setText(TextUtils.isEmpty(item.getAccountTime()) ? "" : DateTimeUtil.formatDateTime(item.getAccountTime().substring(0, 10)));
            tv_ffsj.setText(TextUtils.isEmpty(item.getCreateTime()) ? "" : DateTimeUtil.formatDateTime(item.getCreateTime().substring(0, 10)));
            // Even positions are white and odd positions use the second colour, which gives
            // alternating stripes. Position 0 is white.
            if (position % 2 == 0) {
                ll_item.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
            } else {
                ll_item.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorMainBg1));
            }
        }
    }

    public static class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(DetailMXBean.DetailList item);
    }

    /**
     * The size is captured before clearing so the removal notice covers exactly the rows that
     * existed. A showing loading footer stays and moves to position 0.
     */
    public void clear() {
        final int size = rows.size();
        rows.clear();
        notifyItemRangeRemoved(0, size);
    }

    /**
     * Only a real change notifies. The footer always sits at rows.size(), so it is inserted or
     * removed at that index. Passing the current value does nothing.
     */
    public void setLoading(boolean loading) {
        if (isLoading != loading) {
            isLoading = loading;
            if (isLoading) {
                notifyItemInserted(rows.size());
            } else {
                notifyItemRemoved(rows.size());
            }
        }
    }

    /**
     * New rows start at the old size. A showing footer shifts down by newItems.size() positions,
     * and the range insertion accounts for that shift.
     */
    public void addItems(ArrayList<SelectReceivesListBean.DataBean> newItems) {
        int startPosition = rows.size();
        rows.addAll(newItems);
        notifyItemRangeInserted(startPosition, newItems.size());
    }

    /**
     * Counts data rows only; the loading footer is not included.
     */
    public int getRowsSize() {
        if (rows == null || rows.size() == 0) {
            return 0;
        }
        return rows.size();
    }
}
