/*
 * Shows rows that each pair a label with an amount followed by 元. The rows come from one of two
 * lists given at construction: UserPullDetailBean entries when that list is non-empty, otherwise
 * UserPullSummaryBean entries. getItemCount and onBindViewHolder apply the same precedence, so
 * each position indexes the list that was counted. The holder has two bind overloads, chosen at
 * compile time by the bean's type.
 */
package com.norvera.gongjiang.baseview.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvera.gongjiang.baseview.bean.UserPullDetailBean;
import com.norvera.gongjiang.baseview.bean.UserPullSummaryBean;
import com.evlavel.gongjiang.R;

import java.util.ArrayList;

public class UserPullDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private boolean isLoading = false;

    // 添加item类型的
    public static final int VIEW_TYPE_ITEM = 0;

    /**
     * Kept as the caller's own list object, not a copy; it may be null.
     */
    private ArrayList<UserPullDetailBean.DataBean> userPullDetailBeanList;
    private ArrayList<UserPullSummaryBean.DataBean> userPullSummaryBeanList;

    /**
     * 用拉明细的记录
     * @param activity
     */
    public UserPullDetailAdapter(Activity activity, ArrayList<UserPullDetailBean.DataBean> userPullDetailBeans,ArrayList<UserPullSummaryBean.DataBean> userPullSummaryBeans) {
        this.activity = activity;
        this.userPullDetailBeanList = userPullDetailBeans;
        this.userPullSummaryBeanList = userPullSummaryBeans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_pull_detail_item, parent, false);
        return new ItemViewHolder(view,activity);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The detail list wins whenever it has entries, even if the summary list has entries too.
        // When both lists are null or empty nothing binds, which matches a count of 0.
        if (userPullDetailBeanList!=null&&userPullDetailBeanList.size()>0){
            ((ItemViewHolder)holder).bind(activity,userPullDetailBeanList.get(position),position);
        }else if (userPullSummaryBeanList!=null&&userPullSummaryBeanList.size()>0){
            ((ItemViewHolder)holder).bind(activity,userPullSummaryBeanList.get(position),position);
        }


    }

    @Override
    public int getItemCount() {
        // Must pick the list exactly as onBindViewHolder does; otherwise bound positions could run
        // past the end of the other list.
        if (userPullDetailBeanList!=null&&userPullDetailBeanList.size()>0){
            return userPullDetailBeanList.size();
        }else if (userPullSummaryBeanList!=null&&userPullSummaryBeanList.size()>0){
            return userPullSummaryBeanList.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_ITEM;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder{

        private TextView tv_data;
        private TextView tv_amount;
        public ItemViewHolder(@NonNull View itemView, Activity activity) {
            super(itemView);
            tv_data=itemView.findViewById(R.id.tv_data);
            tv_amount=itemView.findViewById(R.id.tv_amount);
        }

        //拉明细记录
        public void bind(Activity activity, UserPullDetailBean.DataBean bean, int position){

            // A null or empty times value gives "". A value of 10 or more characters shows its
            // first 10, so a 19-character value shows characters 0 to 9. A non-empty value shorter
            // than 10 also gives "".
            tv_data.setText(TextUtils.isEmpty(bean.times)?"":bean.times.length()>=10?bean.times.substring(0,10):"");

            // Appends 元 to the string form of money, with no rounding applied here.
            tv_amount.setText(bean.money+"元");
        }


        //拉汇总记录
        public void bind(Activity activity, UserPullSummaryBean.DataBean bean, int position){

            // Shows yearMonth unchanged, or "" when it is null or empty.
            tv_data.setText(TextUtils.isEmpty(bean.yearMonth)?"":bean.yearMonth);

            // Appends 元 to detailAmount's string form.
            tv_amount.setText(bean.detailAmount+"元");
        }
    }
}
