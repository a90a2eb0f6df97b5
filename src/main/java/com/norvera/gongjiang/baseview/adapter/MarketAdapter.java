/*
 * Shows a paged goods list that can end with one loading footer. Rows are appended through
 * addItems and emptied through clear, each with a matching range notification. setLoading adds or
 * removes the footer at index rows.size(). A tap on a goods row reports that row's goods id to the
 * listener.
 */
package com.norvera.gongjiang.baseview.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norvera.gongjiang.baseutil.BaseContent;
import com.norvera.gongjiang.baseutil.GlideUtil;
import com.norvera.gongjiang.baseutil.TextUtil;
import com.norvera.gongjiang.baseview.bean.GoodsListBean;
import com.norvera.gongjiang.baseview.view.MarketImageView;
import com.evlavel.gongjiang.R;

import java.util.ArrayList;

public class MarketAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int VIEW_TYPE_ITEM = 0;
    public static final int VIEW_TYPE_LOADING = 1;

    private ArrayList<GoodsListBean.GoodsListBeanData> rows = new ArrayList<>();
    /**
     * When true, one extra position after the last goods row holds the loading footer.
     */
    private boolean isLoading = false;
    private OnItemClickListener listener;

    private Activity activity;

    public MarketAdapter(Activity activity,OnItemClickListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(String goodsId);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_market_item, parent, false);
            return new ItemViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
            return new LoadingViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).bind(activity,rows.get(position));
            // The position is resolved at tap time, so after inserts or removals the listener gets
            // the row now shown; NO_POSITION and indexes past the goods rows are ignored.
            holder.itemView.setOnClickListener(v -> {
                int current = holder.getAdapterPosition();
                if (listener != null && current != RecyclerView.NO_POSITION && current < rows.size()) {
                    listener.onItemClick(rows.get(current).getGoodsId());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // For example, 10 rows while loading gives 11 positions, with the footer at index 10.
        return rows.size() + (isLoading ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return (position == rows.size() && isLoading) ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    /**
     * Notifies only on a real change; the footer always sits at index rows.size(), so that index
     * is where it is inserted or removed.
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

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView tvMarketItemTitle;
        private TextView tvMarketItemAmount;
        private MarketImageView ivMarketItem;
        public ItemViewHolder(View itemView) {
            super(itemView);

            tvMarketItemTitle = itemView.findViewById(R.id.tv_market_item_title);
            tvMarketItemAmount = itemView.findViewById(R.id.tv_market_item_amount);

            ivMarketItem = itemView.findViewById(R.id.iv_market_item);

        }
        /**
         * Empty fields are cleared rather than skipped, so a recycled holder never shows another
         * item's name, price or image.
         */
        public void bind(Activity activity,GoodsListBean.GoodsListBeanData data) {
            if(data.getGoodsName() != null && data.getGoodsName().length() > 0){
                tvMarketItemTitle.setText(data.getGoodsName());
            } else {
                tvMarketItemTitle.setText("");
            }
            if(data.getPrice() != null && data.getPrice().toString().length() > 0){
                String itemAmount = "¥" + data.getPrice().toString();
                // The whole amount string, including the yen sign, is passed to TextUtil for
                // sizing.
                TextUtil.setAmountWithDifferentSizeTask(itemAmount,tvMarketItemAmount,12,16);
            } else {
                tvMarketItemAmount.setText("");
            }
            if(data.getImgUrl() != null && data.getImgUrl().length() > 0){
                // imgUrl holds a relative path, which is joined onto the public file host.
                String imageUrl = BaseContent.FILES_BASE_URL + data.getImgUrl();
                GlideUtil.loadImageRound(activity,imageUrl,ivMarketItem);
            } else {
                // Clearing cancels any pending Glide load for the view, so a late image from an
                // earlier item cannot land in a recycled holder.
                Glide.with(activity).clear(ivMarketItem);
            }
        }

    }

    /**
     * Needs no binding; onBindViewHolder skips it through the instanceof check.
     */
    public static class LoadingViewHolder extends RecyclerView.ViewHolder {

        public LoadingViewHolder(View itemView) {
            super(itemView);
        }

    }

    public void clear() {
        int positionStart = 0;
        int itemCount = rows.size();
        rows.clear();
        notifyItemRangeRemoved(positionStart, itemCount);
    }

    /**
     * New rows go after the existing ones; with 20 rows, adding 10 notifies an insert at positions
     * 20 to 29.
     */
    public void addItems(ArrayList<GoodsListBean.GoodsListBeanData> rowsList) {
        int positionStart = rows.size();
        rows.addAll(rowsList);
        notifyItemRangeInserted(positionStart, rowsList.size());
    }

    public int getRowsSize() {
        if (rows == null || rows.size() == 0) {
            return 0;
        }
        return rows.size();
    }
}
