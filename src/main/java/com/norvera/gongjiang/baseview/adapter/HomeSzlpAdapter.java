/*
 * Shows local image resources in an endless carousel with one highlighted item. getItemCount
 * reports Integer.MAX_VALUE, and getActualPosition folds any raw position into an index of
 * imageResIds. onBindViewHolder uses that index to pick the image and compares it with
 * selectedPosition to choose the selected or unselected rounded background. Clicks report the raw
 * position, and setSelectedPosition folds it again before storing it, so a caller can pass the
 * clicked position straight back.
 */
package com.norvera.gongjiang.baseview.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evlavel.gongjiang.R;

import java.util.ArrayList;

public class HomeSzlpAdapter extends RecyclerView.Adapter<HomeSzlpAdapter.ViewHolder> {

    private final ArrayList<Integer> imageResIds;
    private final OnItemClickListener listener;
    /**
     * Always stored as a folded index from 0 to size-1, never as a raw position.
     */
    private int selectedPosition = 0; // 当前选中的位置

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public HomeSzlpAdapter(ArrayList<Integer> imageResIds, OnItemClickListener listener) {
        this.imageResIds = imageResIds;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.home_szlp_item_banner, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        final int adjustedPosition = getActualPosition(position);
        holder.linearLayout.setBackgroundResource(adjustedPosition == selectedPosition
                ? R.drawable.home_szlp_bg_rounded_s : R.drawable.home_szlp_bg_rounded_us);
        // The image is applied as a background resource.
        holder.imageView.setBackgroundResource(imageResIds.get(adjustedPosition));

        // 设置点击事件
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // Reports the raw adapter position captured at bind time, not the folded index.
                listener.onItemClick(position);
            }
        });
    }

    public void setSelectedPosition(int position) {
        // Compares folded indices: with 4 images, raw positions 1, 5 and 9 all mean index 1 and
        // cause no refresh.
        if (selectedPosition != getActualPosition(position)) {
            selectedPosition = getActualPosition(position); // 获取调整后的索引
            // Every raw position of the old and new image changes, so all shown rows are rebound.
            notifyDataSetChanged();
        }
    }

    /**
     * Java's % keeps the sign of the dividend, so -1 % 4 is -1; adding the size turns it into 3.
     */
    private int getActualPosition(int position) {
        // 使用取模运算计算实际位置，确保循环
        int actualPosition = position % imageResIds.size(); // 确保索引在0到imageResIds.size()-1之间

        // 确保返回非负索引
        if (actualPosition < 0) {
            actualPosition += imageResIds.size(); // 如果为负，调整为正值
        }

        return actualPosition; // 返回实际索引
    }

    @Override
    public int getItemCount() {
        // Integer.MAX_VALUE makes the carousel practically endless.
        return Integer.MAX_VALUE; // 创建一个很大的项目数量以模拟循环
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        LinearLayout linearLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_szlp_bg);
            linearLayout = itemView.findViewById(R.id.ll_szlp_bg);
        }
    }
}
