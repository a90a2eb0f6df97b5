/*
 * Supplies list rows that each show their bean's noTaskAmount, on backgrounds that alternate white
 * and colorMainBg1 by position. Paging matches UserPullAdapterLeft: addItems appends, clear
 * empties, and setLoading adds or drops one loading row at index rows.size(). The loading row is
 * never bound to a bean; onBindViewHolder hides its amount text instead. bind makes that text
 * visible again when a holder is reused for a data row.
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

import com.norvera.gongjiang.baseview.bean.UserPullListBean;
import com.evlavel.gongjiang.R;

import java.util.ArrayList;

public class UserPullAdapterRight extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private boolean isLoading = false;

    // 添加item类型的
    public static final int VIEW_TYPE_ITEM = 0;

    /**
     * Starts empty and is changed only by addItems and clear, so every position below rows.size()
     * indexes a bean.
     */
    private ArrayList<UserPullListBean.DataBean> rows = new ArrayList<>();

    public UserPullAdapterRight(Activity activity) {
        this.activity = activity;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_pull_item_right, parent, false);
        return new ItemViewHolder(view,activity);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Positions at or past rows.size() belong to the loading row. Returning early keeps
        // rows.get from throwing, and INVISIBLE hides leftover text while keeping the row's
        // height.
        if (position >= rows.size()) {
            ((ItemViewHolder)holder).tv_frwlje.setVisibility(View.INVISIBLE);
            return;
        }
        ((ItemViewHolder)holder).bind(activity,rows.get(position),position);
    }

    @Override
    public int getItemCount() {
        // Counts the same way as the left adapter; for example, 4 rows plus loading gives 5.
        if (rows!=null&&rows.size()>0)
            return rows.size() + (isLoading ? 1 : 0);
        return isLoading ? 1 : 0;
    }

    //清空数据
    public void clear() {
        // Reads the size before clearing so the whole old range is reported. A loading row stays
        // and ends up at index 0.
        int size = rows.size();
        rows.clear();
        notifyItemRangeRemoved(0, size);
    }

    // 设置加载更多
    public void setLoading(boolean loading) {
        // Skipping unchanged states keeps the single loading row's insert and remove notifications
        // paired.
        if (isLoading != loading) {
            isLoading = loading;
            if (loading) {
                // The loading row always follows the data rows, so its index is rows.size().
                notifyItemInserted(rows.size());
            } else {
                notifyItemRemoved(rows.size());
            }
        }
    }

    // 添加全部数据
    public void addItems(ArrayList<UserPullListBean.DataBean> newRows) {
        // Rows are inserted at the old end, before any loading row, which then shifts down by
        // newRows.size().
        int size = rows.size();
        rows.addAll(newRows);
        notifyItemRangeInserted(size, newRows.size());
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_ITEM;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder{
        private TextView tv_frwlje;
        private LinearLayout ll_item;
        public ItemViewHolder(@NonNull View itemView,Activity activity) {
            super(itemView);
            ll_item=itemView.findViewById(R.id.ll_item);
            tv_frwlje=itemView.findViewById(R.id.tv_frwlje);

        }

        public void bind(Activity activity, UserPullListBean.DataBean bean,int position){
            // Undoes the INVISIBLE set for the loading row, because a holder that showed that row
            // can be reused for data.
            tv_frwlje.setVisibility(View.VISIBLE);
            // The amount is shown by plain string concatenation, with no unit or formatting.
            tv_frwlje.setText(bean.noTaskAmount+"");

            // Even positions are white and odd positions are colorMainBg1, matching the left
            // adapter row for row.
            if (position%2==0)
                ll_item.setBackgroundColor(ContextCompat.getColor(activity,R.color.white));
            else
                ll_item.setBackgroundColor(ContextCompat.getColor(activity,R.color.colorMainBg1));
        }
    }
}
