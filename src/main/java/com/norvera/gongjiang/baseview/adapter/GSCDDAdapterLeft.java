/*
 * Shows a column of row numbers, one for each goods-order row. Rows are striped with the same
 * even/odd background rule as GSCDDAdapter. Callers fill it through addItems and clear, which keep
 * rows and the range notifications in step. The row data itself is never read: each row shows only
 * its 1-based position. There is a single view type, so no loading row is ever added.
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
import com.norvera.gongjiang.baseview.bean.GoodsOrderListBean;
import com.evlavel.gongjiang.R;

import java.util.ArrayList;

public class GSCDDAdapterLeft extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int VIEW_TYPE_ITEM = 0; // 普通项
    private boolean isLoading = false; // 是否正在加载
    /**
     * Only the size of this list matters for display, because bind takes each label from the
     * position alone.
     */
    private ArrayList<GoodsOrderListBean.DataBean> rows = new ArrayList<>();

    public interface OnItemClickListener {
        void onItemClick(DetailMXBean.DetailList item); // 定义点击事件回调
    }

    private OnItemClickListener listener; // 监听器实例
    private Activity activity;


    public GSCDDAdapterLeft(Activity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the gscdd_item_left layout, because there is only one view type.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gscdd_item_left, parent, false);
        return new ItemViewHolder(view,activity);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((ItemViewHolder) holder).bind(activity,rows.get(position),position);
    }

    @Override
    public int getItemCount() {
        // No extra loading row, so the count is exactly the number of data rows.
        return rows.size() ;
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_ITEM;
    }

    public void clear() {
        // The size is read before clearing so that the notification covers every row that was
        // removed.
        int size = rows.size();
        rows.clear();
        notifyItemRangeRemoved(0, size);
    }

    public void setLoading(boolean loading) {
        if (isLoading != loading) {
            isLoading = loading;
        }
    }

    public void addItems(ArrayList<GoodsOrderListBean.DataBean> newItems) {
        // With 4 rows and 6 new items, positions 4 to 9 are reported as inserted and are numbered
        // 5 to 10.
        int start = rows.size();
        rows.addAll(newItems);
        notifyItemRangeInserted(start, newItems.size());
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_item;
        private TextView tv_xh;

        public ItemViewHolder(@NonNull View itemView, Activity activity) {
            super(itemView);
            ll_item = itemView.findViewById(R.id.ll_item);
            tv_xh = itemView.findViewById(R.id.tv_xh);
        }

        public void bind(Activity activity, GoodsOrderListBean.DataBean item, int position) {
            // The label is 1-based: position 0 shows "1" and position 9 shows "10".
            tv_xh.setText(""+(position+1));
            // Even positions are white and odd positions are colorMainBg1, so the stripes match
            // the other order list.
            if(position % 2 == 0){
                ll_item.setBackgroundColor(ContextCompat.getColor(activity,R.color.white));
            }else {
                ll_item.setBackgroundColor(ContextCompat.getColor(activity,R.color.colorMainBg1));
            }
        }
    }

}
