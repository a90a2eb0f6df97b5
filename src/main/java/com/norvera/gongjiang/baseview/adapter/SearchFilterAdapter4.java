/*
 * Shows filter options as single-choice text rows: the chosen row's text takes a highlight color
 * and the others a plain color. The constructor puts an entry labelled "全部" carrying typeCode at
 * the front, so position 0 is that entry and matches the initial selection of 0. A tap reports the
 * position and its bean to the listener, then moves the highlight there and redraws every row.
 * setSelectedPosition moves the highlight from outside in the same way.
 */
package com.norvera.gongjiang.baseview.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norvera.gongjiang.baseview.bean.SearchFilterTypeBean;
import com.evlavel.gongjiang.R;

import java.util.ArrayList;

public class SearchFilterAdapter4 extends RecyclerView.Adapter<SearchFilterAdapter4.Level1ViewHolder> {
    private Activity activity;
    private ArrayList<SearchFilterTypeBean.ChildrenBean> dataList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private int selectedPosition = 0;

    public SearchFilterAdapter4(Activity activity, String typeCode, ArrayList<SearchFilterTypeBean.ChildrenBean> dataList,OnItemClickListener onItemClickListener) {
        this.activity =  activity;
        this.dataList = dataList;
        this.onItemClickListener = onItemClickListener;
        // The front entry is added only when the first item's code is non-empty, so a list whose
        // head already has an empty code gets no second one. A list passed back in after this
        // constructor ran is one example. Because the list is kept by reference, the insert lands
        // in the caller's own list object.
        if (dataList != null && dataList.size() > 0 ){
            if (!TextUtils.isEmpty(dataList.get(0).getCode())){
                SearchFilterTypeBean.ChildrenBean bean = new SearchFilterTypeBean.ChildrenBean(typeCode,"","","全部",0,0,new ArrayList<>());
                this.dataList.add(0,bean);
            }
        }else {
            // A null or empty list ends up holding only the front entry, so the adapter shows
            // exactly one row.
            if (this.dataList == null) {
                this.dataList = new ArrayList<>();
            }
            SearchFilterTypeBean.ChildrenBean bean = new SearchFilterTypeBean.ChildrenBean(typeCode, "", "", "全部", 0, 0, new ArrayList<>());
            this.dataList.add(0, bean);
        }
    }
    /**
     * Replaces the list as given, without adding the front entry, and leaves selectedPosition
     * unchanged.
     */
    public void setData(ArrayList<SearchFilterTypeBean.ChildrenBean> dataList) {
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
        SearchFilterTypeBean.ChildrenBean itemData = dataList.get(position);

        if (position == selectedPosition){
            holder.tv.setTextColor(ContextCompat.getColor(activity, R.color.colorMainBgColor1));
        }else {
            holder.tv.setTextColor(ContextCompat.getColor(activity, R.color.colorMainBottomTextColor));
        }

        holder.tv.setText(itemData.getLabel());

        // position and itemData are captured at bind time. The full rebind after each tap
        // refreshes them on every row.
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
        void onItemClick(int position, SearchFilterTypeBean.ChildrenBean itemData);
    }
}
