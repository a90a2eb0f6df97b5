/*
 * Adapter for deposit rows that carry two actions, top up and return, each reported through its
 * own MyListOnClickItemListener. Click handlers are attached once per holder in its constructor
 * and look up the item by layout position when clicked, so a recycled holder reports the row it
 * currently shows. bind sets the task name and alternating background, shows top-up only when
 * isNeedReplenishmen is true, and hides return when orderStatus is 1.
 */
package com.norvera.gongjiang.baseview.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvera.gongjiang.baseview.bean.AccountEarnest;
import com.evlavel.gongjiang.databinding.AccountEarnestOpBinding;

import java.util.ArrayList;
import java.util.List;

public class AccountEarnestOpAdapter extends RecyclerView.Adapter<AccountEarnestOpAdapter.ItemViewHolder> {

    private List<AccountEarnest> dataList = new ArrayList<>();
    public void setDataList(List<AccountEarnest> dataList) {
        // Keeps the caller's list by reference, and every row is redrawn.
        this.dataList = dataList;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AccountEarnestOpBinding binding = AccountEarnestOpBinding.inflate(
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
        private AccountEarnestOpBinding binding;

        public ItemViewHolder(AccountEarnestOpBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // The listener field is read at click time, not here, so listeners may be set after
            // rows are shown.
            binding.tvComplement.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(complementListener != null){
                        complementListener.onItemClick(dataList.get(getLayoutPosition()));
                    }
                }
            });

            binding.tvReturn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(returnListener != null){
                        returnListener.onItemClick(dataList.get(getLayoutPosition()));
                    }
                }
            });
        }

        public void bind(AccountEarnest earnest, int position) {

            if((position % 2) == 0){
                binding.llEarnestOp.setBackgroundColor(Color.WHITE);
            }else {
                binding.llEarnestOp.setBackgroundColor(Color.parseColor("#f4f6f8"));
            }
            binding.tvTitle.setText(earnest.getTaskName());
            // Both branches set visibility explicitly so a recycled holder never keeps the
            // previous row's state.
            if(earnest.isNeedReplenishmen()){
                binding.tvComplement.setVisibility(View.VISIBLE);
            }else {
                binding.tvComplement.setVisibility(View.GONE);
            }
            // Only status 1 hides return; every other status, unknown ones included, shows it.
            if(earnest.getOrderStatus() == 1){
                binding.tvReturn.setVisibility(View.GONE);
            }else {
                binding.tvReturn.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Both listeners are null until set, and clicks are ignored while they are null.
     */
    private MyListOnClickItemListener complementListener;
    private MyListOnClickItemListener returnListener;

    public void setComplementListener(MyListOnClickItemListener complementListener) {
        this.complementListener = complementListener;
    }

    public void setReturntListener(MyListOnClickItemListener returnListener) {
        this.returnListener = returnListener;
    }

    public interface MyListOnClickItemListener {
        void onItemClick(AccountEarnest data);
    }
}
