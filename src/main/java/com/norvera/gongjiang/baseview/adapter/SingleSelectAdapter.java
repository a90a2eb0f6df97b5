/*
 * Offers a list of strings from which one can be picked. The picked row's TextView is marked
 * selected so its layout can style it. After a tap or setSelectedPosition, only the rows that lose
 * and gain the selection are rebound.
 */
package com.norvera.gongjiang.baseview.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evlavel.gongjiang.R;

import java.util.List;

public class SingleSelectAdapter extends RecyclerView.Adapter<SingleSelectAdapter.ViewHolder> {

    private List<String> mData;
    /**
     * -1 means nothing is picked yet, so no row is marked.
     */
    private int selectedPosition = -1;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public SingleSelectAdapter(List<String> data, OnItemClickListener listener) {
        this.mData = data;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.bottom_sheet_selection_base_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tv_item.setText(mData.get(position));
        holder.tv_item.setSelected(position == selectedPosition);

        holder.tv_item.setOnClickListener(v -> {
            int previousPosition = selectedPosition;
            // The selection uses the holder's current adapter position, while the listener gets
            // the position captured when the row was bound.
            selectedPosition = holder.getAdapterPosition();

            if (listener != null) {
                listener.onItemClick(position);
            }

            // Rebinding just the old and new rows updates both marks. Tapping the row that is
            // already picked notifies the same index twice.
            notifyItemChanged(previousPosition);
            notifyItemChanged(selectedPosition);
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Moves the mark without calling the listener.
     */
    public void setSelectedPosition(int selectedPosition) {
        int previousPosition = this.selectedPosition;
        this.selectedPosition = selectedPosition;
        notifyItemChanged(previousPosition);
        notifyItemChanged(this.selectedPosition);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_item;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_item = itemView.findViewById(R.id.tv_item);
        }
    }
}
