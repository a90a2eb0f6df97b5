/*
 * Shows the first-level filter options as tag rows with one selected entry. The selected row is
 * drawn white, and the first and last rows get rounded drawables, depending on where the selection
 * is. The constructor may insert a "全部" entry at index 0, which moves each of the caller's items
 * down by one. The selection changes when a row is tapped, after the listener is told, or when
 * setSelectedPosition is called. Both cases rebind the whole list, because the look of several
 * rows depends on the selected index.
 */
package com.norvera.gongjiang.baseview.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norvera.gongjiang.baseview.bean.SearchFilterTypeBean;
import com.evlavel.gongjiang.R;

import java.util.ArrayList;

public class SearchFilterAdapter1 extends RecyclerView.Adapter<SearchFilterAdapter1.Level1ViewHolder> {
    private Activity activity;
    /**
     * This is the caller's own list rather than a copy, so the inserted "全部" entry also appears in
     * the caller's list.
     */
    private ArrayList<SearchFilterTypeBean.ChildrenBean> dataList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    /**
     * Index into dataList. It starts at 0, which is the "全部" entry when one was inserted.
     */
    private int selectedPosition = 0;

    public SearchFilterAdapter1(Activity activity, String typeName, ArrayList<SearchFilterTypeBean.ChildrenBean> dataList, OnItemClickListener onItemClickListener) {
        this.activity = activity;
        this.dataList = dataList;
        this.onItemClickListener = onItemClickListener;

        // When the first item has a code, "全部" is put in front of it; when the list is empty, "全部"
        // becomes its only entry. When the first item has no code, nothing is added.
        if (dataList != null && dataList.size() > 0) {
            if (!TextUtils.isEmpty(dataList.get(0).getCode())) {
                //首项带编码时，手动添加“全部”
                SearchFilterTypeBean.ChildrenBean itemBean = new SearchFilterTypeBean.ChildrenBean(typeName, "", "", "全部", 0, 0, new ArrayList<>());
                this.dataList.add(0, itemBean);
            }
        } else {
            SearchFilterTypeBean.ChildrenBean itemBean = new SearchFilterTypeBean.ChildrenBean(typeName, "", "", "全部", 0, 0, new ArrayList<>());
            this.dataList.add(0, itemBean);
        }
    }

    /**
     * Swaps the list reference as given. No "全部" is added and selectedPosition keeps its old
     * value.
     */
    public void setData(ArrayList<SearchFilterTypeBean.ChildrenBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }


    public interface OnItemClickListener {
        void onItemClick(int position, SearchFilterTypeBean.ChildrenBean item);
    }

    /**
     * The whole list is rebound because the selected row and the rounded rows at either end may
     * all change their look.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }


    public static class Level1ViewHolder extends RecyclerView.ViewHolder {
        TextView tv;

        public Level1ViewHolder(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.tv_tag);
        }
    }

    @Override
    public Level1ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.task_filter_text_item, parent, false);
        return new Level1ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(Level1ViewHolder holder, int position) {

        SearchFilterTypeBean.ChildrenBean item = dataList.get(position);

        // The look of each row depends on where the selection is. When row 0 is selected, it is
        // white with the highlight text colour, and the last row takes the rounded end drawable.
        if (selectedPosition == 0) {
            if (position == selectedPosition) {
                holder.tv.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                holder.tv.setTextColor(ContextCompat.getColor(activity, R.color.colorMainBgColor1));
            } else {
                if (position == dataList.size() - 1) {
                    holder.tv.setBackgroundResource(R.drawable.task_search_filter_rounded_item_2);
                } else {
                    holder.tv.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorMainBg1));
                }
                holder.tv.setTextColor(ContextCompat.getColor(activity, R.color.colorMainBottomTextColor));
            }
        } else {
            // When the last row is selected, row 0 takes the rounded start drawable, and the
            // selected last row is white with no rounded end.
            if (selectedPosition == dataList.size() - 1) {
                if (position == 0) {
                    holder.tv.setBackgroundResource(R.drawable.task_search_filter_rounded_item_1);
                    holder.tv.setTextColor(ContextCompat.getColor(activity, R.color.colorMainBottomTextColor));
                } else if (position == selectedPosition) {
                    holder.tv.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                    holder.tv.setTextColor(ContextCompat.getColor(activity, R.color.colorMainBgColor1));
                } else {
                    holder.tv.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorMainBg1));
                    holder.tv.setTextColor(ContextCompat.getColor(activity, R.color.colorMainBottomTextColor));
                }
            } else {
                // When a middle row is selected, both ends are rounded and the selected row is
                // white. For example, 5 rows with selection 2 give rounded 0, plain 1, white 2,
                // plain 3, rounded 4.
                if (position == 0) {
                    holder.tv.setBackgroundResource(R.drawable.task_search_filter_rounded_item_1);
                    holder.tv.setTextColor(ContextCompat.getColor(activity, R.color.colorMainBottomTextColor));
                } else if (position == dataList.size() - 1) {
                    holder.tv.setBackgroundResource(R.drawable.task_search_filter_rounded_item_2);
                    holder.tv.setTextColor(ContextCompat.getColor(activity, R.color.colorMainBottomTextColor));
                } else if (position == selectedPosition) {
                    holder.tv.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                    holder.tv.setTextColor(ContextCompat.getColor(activity, R.color.colorMainBgColor1));
                } else {
                    holder.tv.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorMainBg1));
                    holder.tv.setTextColor(ContextCompat.getColor(activity, R.color.colorMainBottomTextColor));
                }
            }
        }


        holder.tv.setText(item.getLabel());
        // The lambda keeps the position and item from this bind. The listener hears about the tap
        // first, then the selection moves to that row and all rows are rebound.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position, item);
            }
            // 更新选中状态
            selectedPosition = position;
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        if (dataList == null) {
            return 0;
        }
        return dataList.size();
    }
}
