/*
 * Lists DetailMXBean.DetailList entries with dispatch_details_item rows in one of two modes chosen
 * at construction. With isLeft set, only the bidding time appears; otherwise the task name and
 * price appear. addItems appends rows, clear removes them, and setLoading adds or drops a footer
 * at index rows.size(). Each sends the matching position-based notify call so RecyclerView
 * positions stay correct. The view type is the loading type only at the single position after the
 * last row while loading is on.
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

import com.norvera.gongjiang.baseview.bean.DetailMXBean;
import com.evlavel.gongjiang.R;

import java.util.ArrayList;

public class DispachDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int VIEW_TYPE_ITEM = 0;
    public static final int VIEW_TYPE_LOADING = 1;
    private boolean isLoading = false;
    private ArrayList<DetailMXBean.DetailList> rows = new ArrayList<>();
    private OnItemClickListener listener;
    private Activity activity;
    /**
     * Fixed column mode for all rows. It is handed to each static holder's bind because the
     * holders cannot reach it themselves.
     */
    private boolean isLeft;


    public DispachDetailsAdapter(Activity activity, boolean isLeft) {
        this.listener = listener;
        this.activity = activity;
        this.isLeft = isLeft;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than VIEW_TYPE_ITEM inflates the loading layout.
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dispatch_details_item, parent, false);
            return new ItemViewHolder(view, activity);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
            return new LoadingViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only item holders have a row to show. The footer index equals rows.size() and has no
        // entry.
        if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).bind(isLeft, activity, rows.get(position), position);
        }
        // For LoadingViewHolder, no need to bind anything.
    }

    @Override
    public int getItemCount() {
        // For example, 12 rows and a visible footer report 13 positions.
        return rows.size() + (isLoading ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is recognised only when loading is on and the position equals the row count.
        // For example, position 12 with 12 rows is the footer.
        return (position == rows.size() && isLoading) ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_time;
        private TextView tv_name;
        private TextView tv_amount;
        private LinearLayout ll_bid;

        public ItemViewHolder(@NonNull View itemView, Activity activity) {
            super(itemView);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_amount = itemView.findViewById(R.id.tv_amount);
            ll_bid = itemView.findViewById(R.id.ll_bid);
        }

        /**
         * All three text views get an explicit visibility in both branches, so reused holders show
         * only the columns for this mode.
         */
        public void bind(boolean isLeft, Activity activity, DetailMXBean.DetailList item, int position) {
            if (isLeft) {
                tv_amount.setVisibility(View.GONE);
                tv_name.setVisibility(View.GONE);
                tv_time.setVisibility(View.VISIBLE);
                tv_time.setText(TextUtils.isEmpty(item.getWinTheBiddingTime()) ? "" : item.getWinTheBiddingTime());
            } else {
                tv_time.setVisibility(View.GONE);
                tv_amount.setVisibility(View.VISIBLE);
                tv_name.setVisibility(View.VISIBLE);
                // The price becomes text with a fixed unit suffix appended.
                tv_amount.setText(item.getWinTheBiddingPrice() + "元");
                tv_name.setText(TextUtils.isEmpty(item.getTaskName()) ? "" : item.getTaskName());
            }
            // Rows alternate between white at even positions and the second colour at odd
            // positions.
            if (position % 2 == 0) {
                ll_bid.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
            } else {
                ll_bid.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorMainBg1));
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
     * Repeating the current value does nothing. A real change inserts or removes the footer at
     * rows.size().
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
     * The inserted range begins at the old row count, and a visible footer shifts past it.
     */
    public void addItems(ArrayList<DetailMXBean.DetailList> newItems) {
        int startPosition = rows.size();
        rows.addAll(newItems);
        notifyItemRangeInserted(startPosition, newItems.size());
    }

    /**
     * The count is read before clearing so the notice covers every removed row.
     */
    public void clear() {
        final int size = rows.size();
        rows.clear();
        notifyItemRangeRemoved(0, size);
    }

    /**
     * Counts data rows only, without the loading footer.
     */
    public int getRowsSize() {
        if (rows == null || rows.size() == 0) {
            return 0;
        }
        return rows.size();
    }
}
