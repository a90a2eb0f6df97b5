/*
 * RecyclerView adapter showing one deposit record per row on alternating white and light grey
 * backgrounds. setDataList swaps in a new list and redraws every row. bind maps isAllTask to a
 * deposit-type label and orderStatus to a status icon, and it reformats the creation time through
 * converterDate.
 */
package com.norvera.gongjiang.baseview.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvera.gongjiang.baseview.bean.AccountEarnest;
import com.evlavel.gongjiang.R;
import com.evlavel.gongjiang.databinding.AccountEarnestItemBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AccountEarnestAdapter extends RecyclerView.Adapter<AccountEarnestAdapter.ItemViewHolder> {

    private List<AccountEarnest> dataList = new ArrayList<>();
    public void setDataList(List<AccountEarnest> dataList) {
        // The caller's list is kept by reference, so later changes to it need their own notify
        // call, and a null list makes getItemCount throw.
        this.dataList = dataList;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AccountEarnestItemBinding binding = AccountEarnestItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent, false
        );
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        holder.bind(dataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder{
        private final AccountEarnestItemBinding binding;

        public ItemViewHolder(AccountEarnestItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(AccountEarnest earnest, int position) {
            // Even positions are white and odd positions grey, so positions 0, 1, 2 show white,
            // grey, white.
            if((position % 2) == 0){
                binding.llEarnestItem.setBackgroundColor(Color.WHITE);
            }else {
                binding.llEarnestItem.setBackgroundColor(Color.parseColor("#F4F6F8"));
            }
            // 1 means single-task deposit and 2 means all-task deposit. Any other value clears the
            // text so a recycled row does not keep an earlier label.
            int isAllTask = earnest.getIsAllTask();
            if(isAllTask == 1)
                binding.tvType.setText("单任务保证金");
            else if(isAllTask == 2)
                binding.tvType.setText("全任务保证金");
            else
                binding.tvType.setText("");
            binding.tvTime.setText(converterDate(earnest.getCreateTime()));
            binding.tvOrder.setText(earnest.getTaskName());
            binding.tvAmount.setText(earnest.getMoney() + "元");
            binding.tvDeduction.setText("扣减" + earnest.getDeductionTotal() + "元");
            // Statuses 1 and 2 get distinct icons. Other values clear the image for the same
            // recycling reason.
            int orderStatus = earnest.getOrderStatus();
            if(orderStatus == 1){
                binding.ivStatus.setImageResource(R.mipmap.icon_bzj_yth);
            }else if(orderStatus == 2){
                binding.ivStatus.setImageResource(R.mipmap.icon_bzj_zc);
            }else {
                binding.ivStatus.setImageDrawable(null);
            }
        }
    }

    /**
     * Expects a timestamp with milliseconds and a zone offset (XXX), and formats it in the
     * device's default time zone, so the shown hour can differ from the source text. A string that
     * does not match throws a RuntimeException out of bind.
     */
    public String converterDate(String date){
        Date d = null;
        // 解析字符串
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
        try {
            d = sdf.parse(date);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        // 格式化为新的字符串
        SimpleDateFormat newSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return newSdf.format(d);
    }
}
