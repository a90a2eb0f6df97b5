/*
 * Supplies banner rows that alternate between two totals: even positions show the registered
 * craftsman count from left, odd positions the demand count from right, both grouped by thousands.
 * getItemCount reports Integer.MAX_VALUE, so the list can be scrolled almost without end. Each
 * setter replaces one value and rebinds every row.
 */
package com.norvera.gongjiang.baseview.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evlavel.gongjiang.R;

import java.text.DecimalFormat;

public class HomeTopBannerAdapter extends RecyclerView.Adapter<HomeTopBannerAdapter.BannerViewHolder> {

    /**
     * Shown on even positions; replaced by setCraftsman.
     */
    private long left;
    /**
     * Shown on odd positions; replaced by setGtvCount.
     */
    private long right;

    public HomeTopBannerAdapter(long left, long right) {
        this.left = left;
        this.right = right;
    }

    public void setGtvCount(long count) {
        this.right = count; // 设置后更新数据源
        notifyDataSetChanged(); // 通知数据已更改，刷新UI
    }

    public void setCraftsman(long count) {
        this.left = count; // 设置后更新数据源
        notifyDataSetChanged(); // 通知数据已更改，刷新UI
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.home_top_banner_item, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {
        if (isEven(position)) {
            holder.mTvHomeTop_P_LEFT.setText("累计注册数字工匠人数");
            // The pattern "#,###" groups digits by thousands, so 1234567 becomes 1,234,567, with
            // the separator taken from the default locale.
            holder.mTvHomeTop_P_RIGHT.setText(new java.text.DecimalFormat("#,###").format(left));
        } else {
            holder.mTvHomeTop_P_LEFT.setText("累计用户需求量");
            holder.mTvHomeTop_P_RIGHT.setText(new java.text.DecimalFormat("#,###").format(right));
        }
    }

    public static boolean isEven(int number) {
        return number % 2 == 0;
    }

    @Override
    public int getItemCount() {
        // 返回一个较大的数字，以模拟“无限”的滚动。注意：这不会真正创建无限个项，但可以模拟无限滚动的效果。
        return Integer.MAX_VALUE;
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        TextView mTvHomeTop_P_LEFT, mTvHomeTop_P_RIGHT;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvHomeTop_P_LEFT = itemView.findViewById(R.id.tv_home_top_p_left);
            mTvHomeTop_P_RIGHT = itemView.findViewById(R.id.tv_home_top_p_right);
        }
    }
}
