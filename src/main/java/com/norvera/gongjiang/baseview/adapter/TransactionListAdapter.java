/*
 * Shows a paged list of transaction records in a RecyclerView, with an optional loading row after
 * the data. addItems appends a page and also sets one adapter-wide transactionType.
 * getItemViewType maps that type (10, 30 or 20) to one of three row layouts and holders, so every
 * data row uses the layout of the most recent call. setLoading adds or removes the loading row at
 * position rows.size(), and clear empties the data but leaves that row as it is. Each holder's
 * bind fills its text fields from a TransactionBean and alternates the row background by position.
 */
package com.norvera.gongjiang.baseview.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norvera.gongjiang.baseutil.DateTimeUtil;
import com.norvera.gongjiang.baseview.bean.DetailMXBean;
import com.norvera.gongjiang.baseview.bean.TransactionListBean;
import com.evlavel.gongjiang.R;

import java.util.ArrayList;

public class TransactionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private OnItemClickListener listener;
    public static final int VIEW_TYPE_LOADING = 0;
    public static final int VIEW_TYPE_ITEM_1 = 1;
    public static final int VIEW_TYPE_ITEM_2 = 2;
    public static final int VIEW_TYPE_ITEM_3 = 3;
    private Activity activity;
    /**
     * Adapter-wide row kind that getItemViewType reads for every data row. It starts at 10, so
     * rows bound before any addItems call use the first layout; each addItems call overwrites it.
     */
    private int transactionType = 10;
    /**
     * When true, getItemCount adds one extra row at index rows.size() that uses the loading
     * layout.
     */
    private boolean isLoading = false;
    /**
     * Data rows in display order; adapter positions 0 to rows.size()-1 map directly to indexes
     * here.
     */
    private ArrayList<TransactionListBean.TransactionBean> rows = new ArrayList<>();

    // 定义点击事件的接口
    public interface OnItemClickListener {
        void onItemClick(DetailMXBean.DetailList item);
    }

    public TransactionListAdapter(Activity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each item view type gets its own layout and holder; VIEW_TYPE_LOADING and any other
        // value fall through to the loading layout in the else branch.
        if (viewType == VIEW_TYPE_ITEM_1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.transaction_item_skjl, parent, false);
            return new ItemViewHolderSKJL(view, activity);
        } else if (viewType == VIEW_TYPE_ITEM_2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.transaction_item_txjl, parent, false);
            return new ItemViewHolderTXJL(view, activity);
        } else if (viewType == VIEW_TYPE_ITEM_3) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.transaction_item_zftkjl, parent, false);
            return new ItemViewHolderZFTKJL(view, activity);
        }
        else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
            return new LoadingViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches by holder class rather than by view type. A LoadingViewHolder matches no
        // branch and is left unbound, so rows.get is never called for the loading position
        // rows.size().
        if (holder instanceof ItemViewHolderSKJL) {
            ItemViewHolderSKJL itemViewHolder = (ItemViewHolderSKJL) holder;
            itemViewHolder.bind(activity, rows.get(position), position);
        } else if (holder instanceof ItemViewHolderTXJL) {
            ItemViewHolderTXJL itemViewHolder = (ItemViewHolderTXJL) holder;
            itemViewHolder.bind(activity, rows.get(position), position);
        } else if (holder instanceof ItemViewHolderZFTKJL) {
            ItemViewHolderZFTKJL itemViewHolder = (ItemViewHolderZFTKJL) holder;
            itemViewHolder.bind(activity, rows.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        // Example: 20 rows while loading gives 21 positions, and the last one is the loading row.
        return rows.size()+ (isLoading ? 1 : 0);
    }
    @Override
    public int getItemViewType(int position) {
        // 检查是否是加载更多视图类型
        if (position == rows.size() && isLoading) {
            // Only the last position, and only while loading, is the loading row.
            return VIEW_TYPE_LOADING;
        } else {
            // 根据交易类型选择视图类型
            if(transactionType == 10){
                return VIEW_TYPE_ITEM_1;
            }
            // The checks are not in numeric order: 30 maps to view type 2 and 20 maps to view type
            // 3.
            if(transactionType == 30){
                return VIEW_TYPE_ITEM_2;
            }
            if(transactionType == 20){
                return VIEW_TYPE_ITEM_3;
            }
            // Any other transactionType gives data rows the loading view type, so they inflate
            // item_loading and onBindViewHolder binds nothing to them.
            return VIEW_TYPE_LOADING;

        }
    }
    // 清空数据
    public void clear() {
        // The size must be read before clear(); afterwards it would be 0 and the removal notice
        // would cover nothing. A loading row, if shown, is not removed and moves to position 0.
        int size = rows.size();
        rows.clear();
        notifyItemRangeRemoved(0, size);
    }

    // 设置加载状态
    public void setLoading(boolean isLoading) {
        // Repeated calls with the same value do nothing, so the loading row is inserted or removed
        // at most once per change of state.
        if (this.isLoading != isLoading) {
            this.isLoading = isLoading;
            if (isLoading) {
                // The loading row always sits right after the data. For example, with 20 rows it
                // is inserted at position 20 and later removed from position 20.
                notifyItemInserted(rows.size());
            } else {
                notifyItemRemoved(rows.size());
            }
        }
    }

    // 添加更多数据
    public void addItems(int transactionType, ArrayList<TransactionListBean.TransactionBean> moreRows) {
        // Overwrites the type for all rows, not just this page; rows already on screen keep their
        // old layout until RecyclerView rebinds them.
        this.transactionType = transactionType;
        // Example: 20 rows plus 10 new ones notifies an insert at positions 20 to 29, and a
        // loading row at 20 shifts to 30. An empty list notifies a zero-length range.
        int startPos = rows.size();
        rows.addAll(moreRows);
        notifyItemRangeInserted(startPos, moreRows.size());
    }

    /**
     * Holds the item_loading view; it has no fields and is never bound.
     */
    public static class LoadingViewHolder extends RecyclerView.ViewHolder {

        public LoadingViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Row holder for view type 1; it looks up its child views once so that bind only has to set
     * values.
     */
    public class ItemViewHolderSKJL extends RecyclerView.ViewHolder {
        private LinearLayout ll_item;
        private TextView tv_jyh;
        private TextView tv_sj;
        private TextView tv_lx;
        private TextView tv_ddzz;
        private ImageView iv_ddzy;

        public ItemViewHolderSKJL(@NonNull View itemView, Activity activity) {
            super(itemView);
            ll_item = itemView.findViewById(R.id.ll_item);
            tv_jyh = itemView.findViewById(R.id.tv_jyh);
            tv_sj = itemView.findViewById(R.id.tv_sj);
            tv_lx = itemView.findViewById(R.id.tv_lx);
            tv_ddzz = itemView.findViewById(R.id.tv_ddzy);
            iv_ddzy = itemView.findViewById(R.id.iv_ddzy);
        }

        /**
         * Fills the row from one TransactionBean. Null or empty strings (per TextUtils.isEmpty)
         * become empty text, so a recycled view shows no stale value.
         */
        public void bind(Activity activity, TransactionListBean.TransactionBean data, int position) {

            // Any exception is only printed. Views set before the failure keep their new values,
            // and views after it keep whatever the recycled row held.
            try {
                // Only jobType 40 shows this icon here; any other type hides it.
                if(data.getJobType() == 40){
                    iv_ddzy.setVisibility(View.VISIBLE);
                } else {
                    iv_ddzy.setVisibility(View.GONE);
                }

            tv_jyh.setText(TextUtils.isEmpty(data.getTransactionNumber()) ? "" : data.getTransactionNumber());
            // The time is formatted only when it is non-empty, so DateTimeUtil.formatDateTime is
            // never given null or an empty string here.
            tv_sj.setText(TextUtils.isEmpty(data.getTime()) ? "" : DateTimeUtil.formatDateTime(data.getTime()));
            tv_lx.setText(TextUtils.isEmpty(data.getTransactionType()) ? "" : data.getTransactionType());
            tv_ddzz.setText(!TextUtils.isEmpty(data.getTransactionInfo()) ? data.getTransactionInfo() : "");
            // Even positions get white and odd ones get colorMainBg1; for example, positions 0, 2
            // and 4 are white and 1 and 3 are shaded.
            if (position % 2 == 0) {
                ll_item.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
            } else {
                ll_item.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorMainBg1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        }
    }

    /**
     * Row holder for view type 2, which also shows linked orders, an amount, a status image and an
     * optional reason.
     */
    public class ItemViewHolderTXJL extends RecyclerView.ViewHolder {
        private LinearLayout ll_item;
        private TextView tv_jyh;
        private TextView tv_tjsj;
        private TextView tv_glywdd;
        private TextView tv_je;
        private TextView tv_zt;
        private ImageView iv_zt;
        private TextView tv_reason;

        public ItemViewHolderTXJL(@NonNull View itemView, Activity activity) {
            super(itemView);
            ll_item = itemView.findViewById(R.id.ll_item);
            tv_jyh = itemView.findViewById(R.id.tv_jyh);
            tv_tjsj = itemView.findViewById(R.id.tv_tjsj);
            tv_glywdd = itemView.findViewById(R.id.tv_glywdd);
            tv_je = itemView.findViewById(R.id.tv_je);
            tv_zt = itemView.findViewById(R.id.tv_zt);
            iv_zt = itemView.findViewById(R.id.iv_zt);
            tv_reason = itemView.findViewById(R.id.tv_reason);
        }

        public void bind(Activity activity, TransactionListBean.TransactionBean data, int position) {

            try {
                tv_jyh.setText(TextUtils.isEmpty(data.getTransactionNumber()) ? "" : data.getTransactionNumber());
                tv_tjsj.setText(TextUtils.isEmpty(data.getTime()) ? "" : DateTimeUtil.formatDateTime(data.getTime()));
                // Joins the infos with newlines and no trailing newline, so [A, B, C] becomes
                // "A\nB\nC". A null or empty list clears the view.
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
                // A null amount shows empty text; any other value is shown in its plain string
                // form, with no number formatting.
                tv_je.setText(data.getMoney() != null ? "" + data.getMoney() : "");

                // data.getOrderStatus()返回一个代表状态的int值
                if (data.getOrderStatus() == 20) {
                    // 设置对应状态的图片
                    iv_zt.setImageResource(R.mipmap.icon_account_txjl_ywc);
                } else if (data.getOrderStatus() == 5) {
                    // 设置对应状态的图片
                    iv_zt.setImageResource(R.mipmap.icon_account_txjl_fpshz);
                } else if (data.getOrderStatus() == 7) {
                    // 设置对应状态的图片
                    iv_zt.setImageResource(R.mipmap.icon_account_txjl_shsb);
                } else if (data.getOrderStatus() == 10) {
                    // 设置对应状态的图片
                    iv_zt.setImageResource(R.mipmap.icon_account_txjl_dkclz);
                }else if (data.getOrderStatus() == 30) {
                    // 设置对应状态的图片
                    iv_zt.setImageResource(R.mipmap.icon_account_txjl_txsb);
                } else {
                    iv_zt.setImageDrawable(null);
                }
                // The reason shows only for status 7 or 30 with a non-empty remark. Every other
                // case uses GONE so it takes no space. Statuses with no image branch above clear
                // iv_zt.
                if (data.getOrderStatus() == 7 || data.getOrderStatus() == 30) {
                    if (!TextUtils.isEmpty(data.getRemake())) {
                        tv_reason.setVisibility(View.VISIBLE);
                        tv_reason.setText(data.getRemake());
                    } else {
                        tv_reason.setVisibility(View.GONE);
                    }
                }else {
                    tv_reason.setVisibility(View.GONE);
                }

                if (position % 2 == 0) {
                    ll_item.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                } else {
                    ll_item.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorMainBg1));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Row holder for view type 3. Its views and bind steps match ItemViewHolderSKJL, including the
     * jobType 40 icon rule, but it uses the transaction_item_zftkjl layout.
     */
    public class ItemViewHolderZFTKJL extends RecyclerView.ViewHolder {
        private LinearLayout ll_item;
        private TextView tv_jyh;
        private TextView tv_sj;
        private TextView tv_lx;
        private TextView tv_ddzz;
        private ImageView iv_ddzy;

        public ItemViewHolderZFTKJL(@NonNull View itemView, Activity activity) {
            super(itemView);
            ll_item = itemView.findViewById(R.id.ll_item);
            tv_jyh = itemView.findViewById(R.id.tv_jyh);
            tv_sj = itemView.findViewById(R.id.tv_sj);
            tv_lx = itemView.findViewById(R.id.tv_lx);
            tv_ddzz = itemView.findViewById(R.id.tv_ddzy);
            iv_ddzy = itemView.findViewById(R.id.iv_ddzy);
        }

        public void bind(Activity activity, TransactionListBean.TransactionBean data, int position) {

            try {
                if(data.getJobType() == 40){
                    iv_ddzy.setVisibility(View.VISIBLE);
                } else {
                    iv_ddzy.setVisibility(View.GONE);
                }

                tv_jyh.setText(TextUtils.isEmpty(data.getTransactionNumber()) ? "" : data.getTransactionNumber());
                tv_sj.setText(TextUtils.isEmpty(data.getTime()) ? "" : DateTimeUtil.formatDateTime(data.getTime()));
                tv_lx.setText(TextUtils.isEmpty(data.getTransactionType()) ? "" : data.getTransactionType());
                tv_ddzz.setText(!TextUtils.isEmpty(data.getTransactionInfo()) ? data.getTransactionInfo() : "");
                if (position % 2 == 0) {
                    ll_item.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                } else {
                    ll_item.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorMainBg1));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the number of data rows without the loading row that getItemCount may add; an empty
     * list gives 0.
     */
    public int getRowsSize() {
        if (rows != null && rows.size() != 0) {
            return rows.size();
        }
        return 0;
    }

}
