/*
 * Shows address options as a single-choice strip of text rows. The chosen row gets a white
 * background and highlight text, and the first and last rows take rounded drawables unless they
 * are the chosen one. setData replaces the held list and clear empties it in place. A tap reports
 * the position and bean to the listener, stores the new selection and redraws all rows, so every
 * background is recomputed.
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

public class SearchFilterAdapter5 extends RecyclerView.Adapter<SearchFilterAdapter5.Level1ViewHolder> {
    private Activity activity;
    private ArrayList<SearchFilterAddressBean.ChildrenBean> dataList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    /**
     * 0 marks the first row as chosen until a tap or setSelectedPosition changes it.
     */
    private int selectedPosition = 0;

    public SearchFilterAdapter5(Activity activity, ArrayList<SearchFilterAddressBean.ChildrenBean> dataList,OnItemClickListener onItemClickListener) {
        this.activity =  activity;
        this.dataList = dataList;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public Level1ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.task_filter_text_item, parent, false);
        return new Level1ViewHolder(itemView);
    }

    public void setData(ArrayList<SearchFilterAddressBean.ChildrenBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(@NonNull Level1ViewHolder holder, int position) {
        SearchFilterAddressBean.ChildrenBean itemData = dataList.get(position);
        // There are three cases, chosen by where the selection sits. Each row gets both a
        // background and a text color, because a recycled holder keeps whatever its previous bind
        // set. Example with 4 rows and selection 2: row 0 gets rounded_item_1, row 1 colorMainBg1,
        // row 2 white with highlight text, and row 3 rounded_item_2.
        if (selectedPosition == 0){
            if (position == selectedPosition){
                holder.tv.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                holder.tv.setTextColor(ContextCompat.getColor(activity, R.color.colorMainBgColor1));
            }else {
                // With the first row chosen, only the last row keeps its rounded drawable. A
                // one-row list never reaches here, because its single row is the chosen one.
                if (position == dataList.size()-1){
                    holder.tv.setBackgroundResource(R.drawable.task_search_filter_rounded_item_2);
                }else {
                    holder.tv.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorMainBg1));
                }
                holder.tv.setTextColor(ContextCompat.getColor(activity, R.color.colorMainBottomTextColor));
            }
        }else if (selectedPosition == dataList.size()-1){
            if (position == 0){
                holder.tv.setBackgroundResource(R.drawable.task_search_filter_rounded_item_1);
                holder.tv.setTextColor(ContextCompat.getColor(activity, R.color.colorMainBottomTextColor));
            } else if (position == selectedPosition) {
                holder.tv.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                holder.tv.setTextColor(ContextCompat.getColor(activity, R.color.colorMainBgColor1));
            }else {
                holder.tv.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorMainBg1));
                holder.tv.setTextColor(ContextCompat.getColor(activity, R.color.colorMainBottomTextColor));
            }
        }else {
            // Checks run in order: first row, then last row, then selection. A selectedPosition
            // outside the list therefore leaves no row white.
            if (position == 0){
                holder.tv.setBackgroundResource(R.drawable.task_search_filter_rounded_item_1);
                holder.tv.setTextColor(ContextCompat.getColor(activity, R.color.colorMainBottomTextColor));
            } else if (position == dataList.size()-1) {
                holder.tv.setBackgroundResource(R.drawable.task_search_filter_rounded_item_2);
                holder.tv.setTextColor(ContextCompat.getColor(activity, R.color.colorMainBottomTextColor));
            } else if (position == selectedPosition) {
                holder.tv.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                holder.tv.setTextColor(ContextCompat.getColor(activity, R.color.colorMainBgColor1));
            }else {
                holder.tv.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorMainBg1));
                holder.tv.setTextColor(ContextCompat.getColor(activity, R.color.colorMainBottomTextColor));
            }
        }

        holder.tv.setText(itemData.getLabel());

        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position,itemData);
            }
            selectedPosition = position;
            notifyDataSetChanged();
        });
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

    /**
     * Empties the held list object itself, which is the one passed in. It reports the removed
     * range using the size read beforehand, and leaves selectedPosition as it was.
     */
    public void clear() {
        int size = dataList.size();
        dataList.clear();
        notifyItemRangeRemoved(0, size);
    }
}
