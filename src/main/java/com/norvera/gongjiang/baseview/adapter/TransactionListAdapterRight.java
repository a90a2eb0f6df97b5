/*
 * Shows transaction rows in one layout whose content depends on an adapter-wide transactionType
 * set by addItems. For type 30, each row restores its inflated width and shows the linked orders
 * and a remark. For order status 7 or 30 it also shows an action label whose click calls
 * OnItemClickListener with 1 or 2 and the row's handleNo. For types 20 and 10, rows are narrowed
 * and show the amount. clear and addItems send RecyclerView notices for the affected range.
 */
package com.norvera.gongjiang.baseview.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norvera.gongjiang.baseutil.StatusBarUtil;
import com.norvera.gongjiang.baseview.bean.TransactionListBean;
import com.evlavel.gongjiang.R;

import java.util.ArrayList;

public class TransactionListAdapterRight extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private OnItemClickListener listener;
    public static final int VIEW_TYPE_ITEM = 0;
    private Activity activity;
    /**
     * Defaults to 10 until addItems sets it. bind reads it for every row, so one call changes how
     * every row bound afterwards looks.
     */
    private int transactionType = 10;
    private boolean isLoading = false;
    private ArrayList<TransactionListBean.TransactionBean> rows = new ArrayList<>();

    // 定义点击事件的接口
    public interface OnItemClickListener {
        /**
         * type is 1 for order status 7 and 2 for order status 30; handleNo comes from the tapped
         * row.
         */
        void onItemClick(int type,String handleNo);
    }

    public TransactionListAdapterRight(Activity activity,OnItemClickListener listener) {
        this.listener = listener;
        this.activity = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.transaction_item_right, parent, false);
        return new ItemViewHolder(view, activity);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only ever creates ItemViewHolder.
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            itemViewHolder.bind(activity, rows.get(position), position, this.transactionType,listener);
    }

    @Override
    public int getItemCount() {
        // There is no extra loading row: the count is the data rows only.
        return rows.size() ;
    }
    @Override
    public int getItemViewType(int position) {
                return VIEW_TYPE_ITEM;
    }
    // 清空数据
    public void clear() {
        int size = rows.size();
        rows.clear();
        // The size is read before clear() so that the removal range covers the old rows.
        notifyItemRangeRemoved(0, size);
    }

    // 设置加载状态
    public void setLoading(boolean isLoading) {
        if (this.isLoading != isLoading) {
            this.isLoading = isLoading;
        }
    }

    // 添加更多数据
    public void addItems(int transactionType, ArrayList<TransactionListBean.TransactionBean> moreRows) {
        this.transactionType = transactionType;
        int startPos = rows.size();
        rows.addAll(moreRows);
        // Example: 5 rows plus 3 new ones notifies an insert at positions 5 to 7.
        notifyItemRangeInserted(startPos, moreRows.size());
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout ll_item;
        private TextView tv_tip;
        private TextView tv_glywdd;
        private TextView tv_reason;
        /**
         * The width from the inflated layout params, captured before any bind changes it. Type 30
         * uses it to undo the 68dp width that types 20 and 10 set on a recycled holder.
         */
        private final int defaultWidth;

        public ItemViewHolder(@NonNull View itemView, Activity activity) {
            super(itemView);
            ll_item = itemView.findViewById(R.id.ll_item);
            tv_tip = itemView.findViewById(R.id.tv_tip);
            tv_glywdd = itemView.findViewById(R.id.tv_glywdd);
            tv_reason = itemView.findViewById(R.id.tv_reason);
            defaultWidth = ll_item.getLayoutParams().width;
        }

        public void bind(Activity activity, TransactionListBean.TransactionBean data, int position, int transactionType,OnItemClickListener listener) {
            if (transactionType == 30) {
                ViewGroup.LayoutParams defaultParams = ll_item.getLayoutParams();
                defaultParams.width = defaultWidth;
                ll_item.setLayoutParams(defaultParams);
                // Statuses 7 and 30 each show a tappable label. A new click listener is set on
                // every bind, so it captures the handleNo of the row now shown.
                if (data.getOrderStatus() == 7) {
                    tv_tip.setVisibility(View.VISIBLE);
                    tv_tip.setText("重新上传发票");
                    tv_tip.setTextColor(ContextCompat.getColor(activity, R.color.colorMainBgColor6));
                    tv_tip.setOnClickListener(view -> {
                        if (listener != null) {
                            listener.onItemClick(1,data.getHandleNo());
                        }
                    });
                } else if (data.getOrderStatus() == 30) {
                    tv_tip.setVisibility(View.VISIBLE);
                    tv_tip.setText("重新提现");
                    tv_tip.setTextColor(ContextCompat.getColor(activity, R.color.colorMainBgColor6));
                    tv_tip.setOnClickListener(view -> {
                        if (listener != null) {
                            listener.onItemClick(2,data.getHandleNo());
                        }
                    });
                } else {
                    // Other statuses hide the label with INVISIBLE, which, unlike GONE, still
                    // takes its layout space with a one-character text.
                    tv_tip.setText("重");
                    tv_tip.setVisibility(View.INVISIBLE);
                }

            // Joins infos with newlines and no trailing newline, so [A, B] gives "A\nB"; a null or
            // empty list clears the text.
            if (data.getInfos() != null && data.getInfos().size() > 0) {
                String ywddString = "";

                for (int i = 0; i < data.getInfos().size() && data.getInfos().size() > 0; i++) {
                    if (i == data.getInfos().size() - 1) {
                        ywddString += data.getInfos().get(i);
                    } else {
                        ywddString += data.getInfos().get(i) + "\n";
                    }
                }
                tv_glywdd.setText(ywddString);
            } else {
                tv_glywdd.setText("");
            }
            // A non-empty remark is set but left INVISIBLE, so it reserves space without showing;
            // an empty remark is GONE and takes no space.
            if (!TextUtils.isEmpty(data.getRemake())) {
                tv_reason.setVisibility(View.INVISIBLE);
                tv_reason.setText(data.getRemake());
            }else {
                tv_reason.setVisibility(View.GONE);
            }
            }
            else if(transactionType == 20){
                // Types 20 and 10 set the row width to 68dp through StatusBarUtil.dpToPx and show
                // the amount in tv_tip. Type 30 restores the row's inflated width.
                ViewGroup.LayoutParams layoutParams = ll_item.getLayoutParams();
                layoutParams.width = StatusBarUtil.dpToPx(68);
                ll_item.setLayoutParams(layoutParams);
                tv_tip.setVisibility(View.VISIBLE);

                tv_tip.setText(data.getMoney() != null ? "" + data.getMoney() : "");
            }
            else if(transactionType == 10){
                ViewGroup.LayoutParams layoutParams = ll_item.getLayoutParams();
                layoutParams.width = StatusBarUtil.dpToPx(68);
                ll_item.setLayoutParams(layoutParams);
                tv_tip.setVisibility(View.VISIBLE);

                tv_tip.setText(data.getMoney() != null ? "" + data.getMoney() : "");
            }
            // A transactionType other than 10, 20 or 30 skips the branches above and only gets
            // this background. Even positions are white and odd ones are colorMainBg1.
            if (position % 2 == 0) {
                ll_item.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
            } else {
                ll_item.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorMainBg1));
            }
        }
    }

}
