/*
 * Shows a narrow list whose rows hold only a 1-based sequence number and alternate background
 * colours by position. It counts rows plus an optional loading position by the same rules as a
 * list with a loading footer, and it changes that count through addItems, setLoading and clear.
 * Every position, including the loading one, uses the qyk_item_left layout. The loading position
 * is bound with a null bean and then has its number cleared.
 */
package com.norvera.gongjiang.baseview.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norvera.gongjiang.baseview.bean.DetailMXBean;
import com.norvera.gongjiang.baseview.bean.SelectEquityListBean;
import com.evlavel.gongjiang.R;

import java.util.ArrayList;

public class QYKAdapterLeft extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int VIEW_TYPE_ITEM = 0;
    private Activity activity;


    /**
     * While true, getItemCount includes one position past the last data row.
     */
    private boolean isLoading = false;
    private ArrayList<SelectEquityListBean.DataBean> rows = new ArrayList<>();
    private OnItemClickListener listener;

    public QYKAdapterLeft(Activity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    public interface OnItemClickListener {
        void onItemClick(DetailMXBean.DetailList item);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_item;
        private TextView tv_xh;

        public ItemViewHolder(View itemView, Activity activity) {
            super(itemView);
            ll_item = itemView.findViewById(R.id.ll_item);
            tv_xh = itemView.findViewById(R.id.tv_xh);
        }

        /**
         * Only position is read and the bean is ignored, so a null item is accepted; position 0
         * shows "1" and position 9 shows "10".
         */
        public void bind(Activity activity, SelectEquityListBean.DataBean item, int position) {

            tv_xh.setText(position + 1 + "");
            // Even positions are white and odd ones colorMainBg1; both branches set a colour
            // because holders are reused.
            if (position % 2 == 0) {
                ll_item.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
            } else {
                ll_item.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorMainBg1));
            }

        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.qyk_item_left, parent, false);
        return new ItemViewHolder(view, activity);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        // Positions at or past rows.size() are the loading position: bind gets null, and the
        // number it wrote is then cleared. bind must run first, or its text would replace the
        // blank.
        itemHolder.bind(activity, position < rows.size() ? rows.get(position) : null, position);
        if (position >= rows.size()) {
            itemHolder.tv_xh.setText("");
        }
    }


    @Override
    public int getItemCount() {
        return rows.size() + (isLoading ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // There is one view type, so the loading position is drawn with the same numbered layout
        // as data rows.
        return VIEW_TYPE_ITEM;
    }

    // 清空所有数据
    public void clear() {
        // The size is read before clearing so the removal notice covers the old range; a shown
        // loading position stays and becomes position 0.
        int size = rows.size();
        rows.clear();
        notifyItemRangeRemoved(0, size);
    }

    public void setLoading(boolean loading) {
        // Calls with the current value send no notification; the change is reported at index
        // rows.size().
        if (isLoading != loading) {
            isLoading = loading;
            if (loading) {
                notifyItemInserted(rows.size());
            } else {
                notifyItemRemoved(rows.size());
            }
        }
    }

    public void addItems(ArrayList<SelectEquityListBean.DataBean> newItems) {
        // Reports new rows from the old size onward, for example positions 5 to 7 when 3 rows are
        // added to 5.
        int positionStart = rows.size();
        rows.addAll(newItems);
        notifyItemRangeInserted(positionStart, newItems.size());
    }


}
