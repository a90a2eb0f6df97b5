/*
 * Shows a paged list of goods-order rows in a RecyclerView, with an optional loading row after the
 * last item. Callers add pages with addItems, show or hide the loading row with setLoading, and
 * empty the list with clear. Each of these changes rows or isLoading and sends a matching range
 * notification, so only the affected rows update instead of the whole list. getItemCount and
 * getItemViewType both read isLoading, so the loading row exists only at index rows.size() and
 * only while loading. Item rows show the goods name, category, a status icon, quantity, amount and
 * formatted time, with backgrounds that alternate by position.
 */
package com.norvera.gongjiang.baseview.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norvera.gongjiang.baseutil.DateTimeUtil;
import com.norvera.gongjiang.baseview.bean.DetailMXBean;
import com.norvera.gongjiang.baseview.bean.GoodsOrderListBean;
import com.evlavel.gongjiang.R;

import java.util.ArrayList;

public class GSCDDAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int VIEW_TYPE_ITEM = 0; // 普通项
    public static final int VIEW_TYPE_LOADING = 1; // 加载中
    /**
     * When true, one extra loading row is counted after the last data row.
     */
    private boolean isLoading = false; // 是否正在加载
    /**
     * Owned by the adapter; addItems copies incoming elements into it, and clear empties it in
     * place.
     */
    private ArrayList<GoodsOrderListBean.DataBean> rows = new ArrayList<>();

    public interface OnItemClickListener {
        void onItemClick(DetailMXBean.DetailList item); // 定义点击事件回调
    }

    private OnItemClickListener listener; // 监听器实例
    private Activity activity;


    public GSCDDAdapter(Activity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than VIEW_TYPE_ITEM gets the loading layout, which has nothing to
        // bind.
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gscdd_item, parent, false);
            return new ItemViewHolder(view,activity);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
            return new LoadingViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Loading holders are skipped because their position equals rows.size(), and rows.get
        // would be out of range there.
        if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).bind(activity,rows.get(position),position);
        }
    }

    @Override
    public int getItemCount() {
        // With 10 rows while loading this returns 11, and the loading row is at position 10.
        return rows.size() + (isLoading ? 1 : 0); // 加上加载中项
    }

    @Override
    public int getItemViewType(int position) {
        // With 10 rows while loading, position 10 is VIEW_TYPE_LOADING and positions 0 to 9 are
        // VIEW_TYPE_ITEM; when not loading, every position is an item.
        return position == rows.size() && isLoading ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    public void clear() {
        // The size is read before clearing because it is 0 afterwards and the removed range would
        // be empty.
        int size = rows.size();
        rows.clear();
        notifyItemRangeRemoved(0, size);
    }

    public void setLoading(boolean loading) {
        // Acts only on a real change, so repeated calls cannot insert or remove the loading row
        // twice.
        if (isLoading != loading) {
            isLoading = loading;
            if (loading) {
                // The loading row's index is always rows.size(), both when it is added and when it
                // is removed.
                notifyItemInserted(rows.size());
            } else {
                notifyItemRemoved(rows.size());
            }
        }
    }

    /**
     * newItems must not be null. With 5 rows and 3 new items, positions 5 to 7 are reported as
     * inserted, and a shown loading row moves from 5 to 8.
     */
    public void addItems(ArrayList<GoodsOrderListBean.DataBean> newItems) {
        int start = rows.size();
        rows.addAll(newItems);
        notifyItemRangeInserted(start, newItems.size());
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_item;
        private TextView tv_spmc;
        private TextView tv_lx;
        private TextView tv_sl;
        private TextView tv_ddje;
        private TextView tv_dhsj;
        private TextView tv_zt;
        private ImageView iv_zt;

        public ItemViewHolder(@NonNull View itemView, Activity activity) {
            super(itemView);
            ll_item = itemView.findViewById(R.id.ll_item);
            tv_spmc = itemView.findViewById(R.id.tv_spmc);
            tv_lx = itemView.findViewById(R.id.tv_lx);
            tv_sl = itemView.findViewById(R.id.tv_sl);
            tv_ddje = itemView.findViewById(R.id.tv_ddje);
            tv_dhsj = itemView.findViewById(R.id.tv_dhsj);
            tv_zt = itemView.findViewById(R.id.tv_zt);
            iv_zt = itemView.findViewById(R.id.iv_zt);

        }

        public void bind(Activity activity, GoodsOrderListBean.DataBean item, int position) {
            // A null or empty name or category shows as empty text.
            tv_spmc.setText(TextUtils.isEmpty(item.getGoodsName())?"":item.getGoodsName());
            tv_lx.setText(TextUtils.isEmpty(item.getGoodsCategoryName())?"":item.getGoodsCategoryName());

            // Status 1, 2 and 3 each select their own icon; other values leave the image as it is.
            if(item.getStatus()==1){
                iv_zt.setImageResource(R.mipmap.icon_market_ywc);
            }else if(item.getStatus()==2){
                iv_zt.setImageResource(R.mipmap.icon_market_yth);
            }else if(item.getStatus()==3){
                iv_zt.setImageResource(R.mipmap.icon_market_dcl);
            }
            tv_sl.setText(""+item.getGoodsQty());
            tv_ddje.setText(""+item.getTotalAmount());
            // The time is passed to DateTimeUtil only when it is non-empty; otherwise the field
            // shows empty text.
            tv_dhsj.setText(!TextUtils.isEmpty(item.getCreateTime())?DateTimeUtil.formatDateTime(item.getCreateTime()):"");

            // Zebra striping: position 0 is white, position 1 is colorMainBg1, and so on.
            if(position % 2 == 0){
                ll_item.setBackgroundColor(ContextCompat.getColor(activity,R.color.white));
            }else {
                ll_item.setBackgroundColor(ContextCompat.getColor(activity,R.color.colorMainBg1));
            }
        }
    }

    public static class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Counts data rows only, without the loading row, unlike getItemCount.
     */
    public int getRowsSize() {
        if(rows == null || rows.size()==0){
            return 0;
        }
        return rows.size();
    }
}
