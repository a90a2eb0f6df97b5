/*
 * Shows goods category tags and tracks one selected category id. setData replaces the tags and the
 * selection and rebinds everything; the tag whose id matches the selection gets the highlighted
 * background and text color. A tap toggles the selection and reports the new id to the listener.
 * The tap itself does not notify the adapter, so highlights are redrawn only when setData is
 * called again.
 */
package com.norvera.gongjiang.baseview.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norvera.gongjiang.baseview.bean.GoodsFilterListBean;
import com.evlavel.gongjiang.R;

import java.util.ArrayList;

public class MarketFilterTagAdapter extends RecyclerView.Adapter<MarketFilterTagAdapter.TagViewHolder> {

    private ArrayList<GoodsFilterListBean.GoodsFilter> tagList = new ArrayList<>();
    private OnItemClickListener listener;
    /**
     * Holds the selected tag id; a tap on the selected tag sets it to 0.
     */
    private int goodsCategoryParentId = 0;

    private Activity activity;

    public MarketFilterTagAdapter(Activity activity,OnItemClickListener listener) {
        this.listener = listener;
        this.activity = activity;
    }

    public interface OnItemClickListener {
        void onItemClick(int categoryId);
    }

    /**
     * Keeps the list reference as given and rebinds all rows, since any tag's highlight may have
     * changed.
     */
    public void setData(ArrayList<GoodsFilterListBean.GoodsFilter> list,int goodsCategoryParentId) {
        tagList = list;
        this.goodsCategoryParentId = goodsCategoryParentId;
        notifyDataSetChanged();
    }

    @Override
    public TagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.market_tag_item, parent, false);
        return new TagViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TagViewHolder holder, int position) {
        // Tags without a name are shown blank and get no click listener.
        final GoodsFilterListBean.GoodsFilter item = tagList.get(position);
        // Tags without a name are shown empty and get no click listener.
        if(item != null && item.goodsCategoryName != null && item.goodsCategoryName.length() > 0){
            if(goodsCategoryParentId == item.id){
                holder.tagLayout.setBackgroundResource(R.drawable.search_round_tag_bg_s);
                holder.tagText.setTextColor(ContextCompat.getColor(activity, R.color.colorMainTextColor2));
            }else{
                holder.tagLayout.setBackgroundResource(R.drawable.search_round_tag_bg);
                holder.tagText.setTextColor(ContextCompat.getColor(activity, R.color.colorMainBottomTextColor));
            }
            holder.tagText.setText(item.goodsCategoryName);
            holder.itemView.setOnClickListener(v -> {
                // 再次点击已选中的标签则取消选中
                if(goodsCategoryParentId == item.id){
                    goodsCategoryParentId = 0;
                }else{
                    goodsCategoryParentId = item.id;
                }
                // 选中标签
                if (listener != null) {
                    listener.onItemClick(goodsCategoryParentId);
                }
            });
        }else{
            holder.tagLayout.setBackgroundResource(R.drawable.search_round_tag_bg);
            holder.tagText.setTextColor(ContextCompat.getColor(activity, R.color.colorMainBottomTextColor));
            holder.tagText.setText("");
            // Clears a click listener left on a recycled holder from an earlier named tag.
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return tagList.size();
    }

    static class TagViewHolder extends RecyclerView.ViewHolder {
        TextView tagText;

        LinearLayout tagLayout;
        public TagViewHolder(View itemView) {
            super(itemView);
            tagText = itemView.findViewById(R.id.tv_tag);
            tagLayout = itemView.findViewById(R.id.ll_container);
        }
    }
}
