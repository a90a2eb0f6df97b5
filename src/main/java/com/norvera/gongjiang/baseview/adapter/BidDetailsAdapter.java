/*
 * Lists DetailMXBean.DetailList entries in one of two column modes that are fixed at construction.
 * With isLeft set, only the bidding time shows; otherwise the task name and the price show. Rows
 * come in through addItems, a loading footer at index rows.size() is switched by setLoading, and
 * clear empties the rows. Each change sends a matching position-based notify call. getItemViewType
 * and onCreateViewHolder choose the footer layout only for the position right after the last row.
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

public class BidDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int VIEW_TYPE_ITEM = 0;
    public static final int VIEW_TYPE_LOADING = 1;
    private boolean isLoading = false;
    private ArrayList<DetailMXBean.DetailList> rows = new ArrayList<>();
    private OnItemClickListener listener;
    private Activity activity;
    /**
     * Picks the column mode for every row. It is passed into each bind because the holder classes
     * are static and cannot read it.
     */
    private boolean isLeft;


    public BidDetailsAdapter(Activity activity, boolean isLeft) {
        this.listener = listener;
        this.activity = activity;
        this.isLeft = isLeft;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A view type other than VIEW_TYPE_ITEM gets the shared loading layout.
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bid_details_item, parent, false);
            return new ItemViewHolder(view, activity);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
            return new LoadingViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The footer position has no entry in rows, so only item holders are bound.
        if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).bind(isLeft, activity, rows.get(position), position);
        }
        // For LoadingViewHolder, no need to bind anything.
    }

    @Override
    public int getItemCount() {
        // Example: 8 rows while loading gives 9, and the extra position is the footer.
        return rows.size() + (isLoading ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // With 8 rows and loading on, position 8 is the footer. With loading off, no position is
        // the footer.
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
         * Each branch sets visibility on all three text views as well as the text it fills, so a
         * holder's earlier state does not carry over.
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
                // The price is converted to text and a fixed unit suffix is appended to it.
                tv_amount.setText(item.getWinTheBiddingPrice() + "元");
                tv_name.setText(TextUtils.isEmpty(item.getTaskName()) ? "" : item.getTaskName());
            }
            // Even positions are white and odd positions use the second colour, which stripes the
            // list.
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
     * Only a change of state notifies. The footer is inserted or removed at rows.size(), which is
     * where getItemViewType expects it.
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
     * Appends after the current rows. A visible footer moves down by the number of new items.
     */
    public void addItems(ArrayList<DetailMXBean.DetailList> newItems) {
        int startPosition = rows.size();
        rows.addAll(newItems);
        notifyItemRangeInserted(startPosition, newItems.size());
    }

    /**
     * The size is captured first so the removal range matches the rows just cleared. A visible
     * footer stays.
     */
    public void clear() {
        final int size = rows.size();
        rows.clear();
        notifyItemRangeRemoved(0, size);
    }

    /**
     * Returns the data row count only; the loading footer is excluded.
     */
    public int getRowsSize() {
        if (rows == null || rows.size() == 0) {
            return 0;
        }
        return rows.size();
    }
}
