/*
 * Shows one row per SelectReceivesListBean.DataBean, with a 1-based sequence number and an
 * alternating background, using a single view type and layout. Rows are appended by addItems and
 * removed by clear, and each sends a matching range notify call. setLoading records the flag
 * without adding a row or notifying, so the item count always equals rows.size(). The bound item
 * itself is never read, so only the row count and order affect what is shown.
 */
package com.norvera.gongjiang.baseview.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norvera.gongjiang.baseview.bean.DetailMXBean;
import com.norvera.gongjiang.baseview.bean.SelectReceivesListBean;
import com.evlavel.gongjiang.R;

import java.util.ArrayList;

public class BTQAdapterLeft extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int VIEW_TYPE_ITEM = 0;
    private boolean isLoading = false;
    private ArrayList<SelectReceivesListBean.DataBean> rows = new ArrayList<>();
    private OnItemClickListener listener;
    private Activity activity;


    public BTQAdapterLeft(Activity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every position uses the same layout because getItemViewType returns one type.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.btq_item_left, parent, false);
        return new ItemViewHolder(view, activity);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ItemViewHolder)holder).bind(activity, rows.get(position), position);
    }

    @Override
    public int getItemCount() {
        // No footer position is added, whatever isLoading holds.
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_ITEM;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_xh;
        private LinearLayout ll_item;

        public ItemViewHolder(@NonNull View itemView, Activity activity) {
            super(itemView);
            ll_item = itemView.findViewById(R.id.ll_item);
            tv_xh = itemView.findViewById(R.id.tv_xh);
        }

        public void bind(Activity activity, SelectReceivesListBean.DataBean item, int position) {
            // The number shown is position plus one, so position 0 displays 1 and position 9
            // displays 10.
            tv_xh.setText((position + 1) + "");
            // Even positions are white and odd positions use the second colour, so adjacent rows
            // alternate.
            if (position % 2 == 0) {
                ll_item.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
            } else {
                ll_item.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorMainBg1));
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(DetailMXBean.DetailList item);
    }

    /**
     * The size is read before clearing so the removal notice spans all former rows.
     */
    public void clear() {
        final int size = rows.size();
        rows.clear();
        notifyItemRangeRemoved(0, size);
    }

    /**
     * Only stores the flag. The item count and view types do not change.
     */
    public void setLoading(boolean loading) {
        if (isLoading != loading) {
            isLoading = loading;
        }
    }

    /**
     * New rows are placed after the existing ones, starting at the old size. For example, 10
     * existing rows plus 5 new ones notify positions 10 to 14.
     */
    public void addItems(ArrayList<SelectReceivesListBean.DataBean> newItems) {
        int startPosition = rows.size();
        rows.addAll(newItems);
        notifyItemRangeInserted(startPosition, newItems.size());
    }

}
