/*
 * Shows search tags as text rows and hands the tapped tag's term to a listener. The list starts
 * empty, and setData replaces it wholesale and redraws every row.
 */
package com.norvera.gongjiang.baseview.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvera.gongjiang.baseview.bean.SearchTagBean;
import com.evlavel.gongjiang.R;

import java.util.ArrayList;

public class SearchTagAdapter extends RecyclerView.Adapter<SearchTagAdapter.TagViewHolder> {
    private ArrayList<SearchTagBean.DataBean> tagList = new ArrayList<>();
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(String term);
    }

    public SearchTagAdapter(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setData(ArrayList<SearchTagBean.DataBean> tagList) {
        this.tagList = tagList;
        notifyDataSetChanged();
    }


    @Override
    public TagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.search_tag_item, parent, false);
        return new TagViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TagViewHolder holder, int position) {
        SearchTagBean.DataBean tag = tagList.get(position);

        // Only a non-null tag with a non-empty term gets text and a click handler. Otherwise the
        // row is blanked and its handler removed, because a recycled holder would still carry the
        // handler from the tag it showed before.
        if (tag != null && tag.getTerm() != null && tag.getTerm().length() > 0) {
            holder.tagText.setText(tag.getTerm());

            // The lambda keeps tag, so a tap reports the term of the entry bound here.
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(tag.getTerm());
                }
            });
        } else {
            holder.tagText.setText("");
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // Counts every entry, including null or blank ones that render as empty rows.
        return tagList.size();
    }

    static class TagViewHolder extends RecyclerView.ViewHolder {
        TextView tagText;

        public TagViewHolder(View itemView) {
            super(itemView);
            tagText = itemView.findViewById(R.id.tv_tag);
        }
    }
}
