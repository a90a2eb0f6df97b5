/*
 * Presents address entries as single-choice text rows: the chosen row's text takes the highlight
 * color and the rest the plain one. Data arrives through the constructor or setData and is stored
 * as the same list object; clear removes its contents in place. On a tap the listener is told the
 * position and the entry. The tapped position then becomes the selection and the whole list is
 * rebound.
 */
package com.norvera.gongjiang.baseview.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norvera.gongjiang.baseview.bean.SearchFilterAddressBean;
import com.evlavel.gongjiang.R;

import java.util.ArrayList;

public class SearchFilterAdapter7 extends RecyclerView.Adapter<SearchFilterAdapter7.Level1ViewHolder> {
    private Activity activity;
    private ArrayList<SearchFilterAddressBean.ChildrenBean> dataList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    /**
     * Starts at 0, so the first row shows as chosen before any tap.
     */
    private int selectedPosition = 0;

    public SearchFilterAdapter7(Activity activity, ArrayList<SearchFilterAddressBean.ChildrenBean> dataList, OnItemClickListener onItemClickListener) {
        this.activity = activity;
        this.dataList = dataList;
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Swaps in a new list and rebinds all rows. The stored selection index carries over to the new
     * list unchanged.
     */
    public void setData(ArrayList<SearchFilterAddressBean.ChildrenBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Level1ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.task_filter_text_item, parent, false);
        return new Level1ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull Level1ViewHolder holder, int position) {
        SearchFilterAddressBean.ChildrenBean itemData = dataList.get(position);

        if (position == selectedPosition) {
            holder.tv.setTextColor(ContextCompat.getColor(activity, R.color.colorMainBgColor1));
        } else {
            holder.tv.setTextColor(ContextCompat.getColor(activity, R.color.colorMainBottomTextColor));
        }

        holder.tv.setText(itemData.getLabel());

        // Both position and itemData are fixed when this row is bound. The full rebind after every
        // tap refreshes them.
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position, itemData);
            }
            selectedPosition = position;
            notifyDataSetChanged();
        });
    }

    /**
     * Reads the count first, because after clear() the list reports zero and the removal notice
     * needs the old range. For an empty list it notifies a range of zero.
     */
    public void clear() {
        int size = dataList.size();
        dataList.clear();
        notifyItemRangeRemoved(0, size);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public static class Level1ViewHolder extends RecyclerView.ViewHolder {
        TextView tv;

        public Level1ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.tv_tag);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, SearchFilterAddressBean.ChildrenBean itemData);
    }
}
