/*
 * Shows selectable filter labels with a single highlighted entry, which is marked only by its text
 * colour. The constructor may insert a "全部" entry first, into the passed list or into a new list
 * when null is given. When that happens, positions reported to the listener count it as index 0.
 * The selection follows taps and calls to setSelectedPosition, setData swaps the backing list, and
 * each of these changes rebinds all rows.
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

public class SearchFilterAdapter3 extends RecyclerView.Adapter<SearchFilterAdapter3.Level1ViewHolder> {
    private Activity activity;
    /**
     * Shares the caller's list when one is given; the constructor writes the "全部" entry into it.
     */
    private ArrayList<SearchFilterTypeBean.ChildrenBean> dataList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    /**
     * Starts at 0, so the first entry is highlighted until a tap or setSelectedPosition moves it.
     */
    private int selectedPosition = 0;

    public SearchFilterAdapter3(Activity activity, String typeName, ArrayList<SearchFilterTypeBean.ChildrenBean> dataList, OnItemClickListener onItemClickListener) {
        this.activity = activity;
        this.dataList = dataList;
        this.onItemClickListener = onItemClickListener;

        // "全部" is added when the list is null, when it is empty, or when its first item has a
        // code. A first item without a code leaves the list unchanged.
        if (dataList != null && dataList.size() > 0) {
            if (!TextUtils.isEmpty(dataList.get(0).getCode())) {
                //首项带编码时，手动添加“全部”
                SearchFilterTypeBean.ChildrenBean itemBean = new SearchFilterTypeBean.ChildrenBean(typeName, "", "", "全部", 0, 0, new ArrayList<>());
                this.dataList.add(0, itemBean);
            }
        } else {
            // A null argument is replaced by a new list so the entry has somewhere to go.
            if (this.dataList == null) {
                this.dataList = new ArrayList<>();
            }
            SearchFilterTypeBean.ChildrenBean itemBean = new SearchFilterTypeBean.ChildrenBean(typeName, "", "", "全部", 0, 0, new ArrayList<>());
            this.dataList.add(0, itemBean);
        }
    }


    /**
     * Uses the new list as given; no "全部" is added and the selection index stays the same.
     */
    public void setData(ArrayList<SearchFilterTypeBean.ChildrenBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, SearchFilterTypeBean.ChildrenBean item);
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

        // The row whose position equals selectedPosition gets colorMainBgColor1 text, and every
        // other row gets colorMainBottomTextColor.
        if (position == selectedPosition) {
            holder.tv.setTextColor(ContextCompat.getColor(activity, R.color.colorMainBgColor1));
        } else {
            holder.tv.setTextColor(ContextCompat.getColor(activity, R.color.colorMainBottomTextColor));
        }
        holder.tv.setText(item.getLabel());
        // Uses the position from this bind; the listener runs first, then the selection moves and
        // every row is rebound.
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
