/*
 * Lists system messages and can append one loading row at the end while more are fetched. The item
 * count is the message count plus one when isLoadingAdded is set. getItemViewType uses that flag
 * and the index to decide which holder onCreateViewHolder builds and how onBindViewHolder fills
 * it. Message rows show a title, body, a date cut to year-month-day and an unread mark, and pass
 * the tapped message to the listener set through setItemListener.
 */
package com.norvera.gongjiang.baseview.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvera.gongjiang.baseview.bean.MessageItemBean;
import com.evlavel.gongjiang.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SystemMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_LOADING = 1;
    private List<MessageItemBean> messageList;
    /**
     * When true, one extra row sits at index messageList.size(), after every message.
     */
    private boolean isLoadingAdded = false;
    private MyListOnClickItemListener listener;

    public SystemMessageAdapter(List<MessageItemBean> messageList) {
        this.messageList = messageList;
    }

    public void setMessageList(List<MessageItemBean> messageList) {
        this.messageList = messageList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_LOADING) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
            return new LoadingViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_system_message, parent, false);
            return new ItemViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ITEM) {
            MessageItemBean message = messageList.get(position);
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            itemViewHolder.bind(message);
        } else if (getItemViewType(position) == TYPE_LOADING) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
            loadingViewHolder.progressBar.setIndeterminate(true);
        }
    }

    @Override
    public int getItemCount() {
        // Example: 10 messages with loading shown give 11 rows, and index 10 is the loading row.
        return messageList.size() + (isLoadingAdded ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return (position == messageList.size() && isLoadingAdded) ? TYPE_LOADING : TYPE_ITEM;
    }

    /**
     * The loading row is announced at the current message count. Show and hide must therefore be
     * paired, and the list size must stay unchanged between them, or the inserted and removed
     * indices will not match the rows.
     */
    public void showLoading() {
        isLoadingAdded = true;
        notifyItemInserted(messageList.size());
    }

    public void hideLoading() {
        isLoadingAdded = false;
        notifyItemRemoved(messageList.size());
    }

    /**
     * Clears the held list object in place, which is the caller's list, and reports the old range
     * as removed. The loading flag is left untouched.
     */
    public void clear() {
        int size = messageList.size();
        messageList.clear();
        notifyItemRangeRemoved(0, size);
    }


    /**
     * Non-static so its click handler can read messageList and listener from the adapter.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout llListItem;
        public TextView titleTextView;
        public TextView contentTextView;
        public TextView timeTextView;
        public ImageView ivMark;

        public ItemViewHolder(View itemView) {
            super(itemView);
            llListItem = itemView.findViewById(R.id.ll_item_system_message);
            titleTextView = itemView.findViewById(R.id.tv_message_title);
            contentTextView = itemView.findViewById(R.id.tv_message_content);
            timeTextView = itemView.findViewById(R.id.tv_message_time);
            ivMark = itemView.findViewById(R.id.iv_mark);
            llListItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Looks up the message by the row's layout position at tap time, so the listener
                // gets the message shown there now rather than one fixed when the holder was
                // created.
                listener.onItemClick(messageList.get(getLayoutPosition()));
            }
        });

        }

        public void bind(MessageItemBean message) {
            titleTextView.setText(message.getTitle());
            contentTextView.setText(message.getBody());
            timeTextView.setText(converterDate(message.getCreateTime()));
            // An isRead of 1 hides the unread mark; any other value shows it.
            if (message.getIsRead() == 1) {
                ivMark.setVisibility(View.GONE);
            } else {
                ivMark.setVisibility(View.VISIBLE);
            }
        }
    }

    static class LoadingViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        public LoadingViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progress_bar);
        }
    }

    public interface MyListOnClickItemListener  {
        void onItemClick(MessageItemBean message);
    }

    public void setItemListener(MyListOnClickItemListener listener) {
        this.listener = listener;
    }

    /**
     * Parses an ISO-8601 timestamp with milliseconds and a zone offset, and returns only
     * year-month-day in the device's default time zone. The day shown can therefore differ from
     * the day in the input. A string that fails to parse raises a RuntimeException wrapping the
     * ParseException, which propagates out of binding that row.
     */
    public String converterDate(String originalDate) {

        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
        Date date = null;
        try {
            date = inputFormat.parse(originalDate);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }

        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");
        return outputFormat.format(date);

    }
}
