/*
 * Displays RefundOrderInfo entries through view binding; each row shows a task id, a task name and
 * a status label. setDataList swaps in a whole new list and refreshes every row at once, with no
 * per-position notices. getItemCount and onBindViewHolder both read the same list, so any change
 * to it must be followed by a notify call before the view reads positions again.
 */
package com.norvera.gongjiang.baseview.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvera.gongjiang.baseview.bean.RefundOrderInfo;
import com.evlavel.gongjiang.databinding.EarnestRefundOrderItemBinding;

import java.util.ArrayList;
import java.util.List;

public class EarnestRefundOrderAdapter extends RecyclerView.Adapter<EarnestRefundOrderAdapter.ItemViewHolder> {

    /**
     * Starts as an empty list, so the count is 0 before setDataList is first called.
     */
    private List<RefundOrderInfo> dataList = new ArrayList<>();

    /**
     * The list reference is replaced, not merged. notifyDataSetChanged rebinds all rows because no
     * changed positions are tracked.
     */
    public void setDataList(List<RefundOrderInfo> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        EarnestRefundOrderItemBinding binding = EarnestRefundOrderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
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

    /**
     * Keeps the binding so child views are resolved once, when the holder is created, rather than
     * on each bind.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private EarnestRefundOrderItemBinding binding;

        public ItemViewHolder(@NonNull EarnestRefundOrderItemBinding b) {
            super(b.getRoot());
            this.binding = b;
        }

        /**
         * The task id and task name are set on every bind, so a recycled holder shows only this
         * item's values.
         */
        public void bind(RefundOrderInfo item, int position) {
            binding.tvTaskId.setText(item.getTaskId());
            binding.tvTaskContent.setText(item.getTaskName());
            // Only statuses 1 and 2 set any text. Other values clear tvStatus, so a
            // recycled holder does not show its earlier status.
            switch (item.getStatus()) {
                case 1:
                    binding.tvStatus.setText("招标中");
                    break;
                case 2:
                    binding.tvStatus.setText("正常");
                    break;
                default:
                    binding.tvStatus.setText("");
                    break;
            }
        }
    }
}
