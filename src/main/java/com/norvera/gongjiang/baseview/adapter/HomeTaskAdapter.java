/*
 * Fills a RecyclerView with task rows from TaskHomeBean.TaskDetail, plus one trailing loading row
 * while isLoading is true. Callers append pages with addItems, which also stores the search text
 * used to tint matches in titles, and show or hide the loading row with setLoading; clear and
 * clearParameter reset the list and the tinting. getItemCount and getItemViewType both read rows
 * and isLoading, so the loading row, when shown, is the position right after the last task.
 * ItemViewHolder.bind sets each field's visibility, text and color, and greys out rows whose
 * release type equals TaskStatusUtil.YWC. Tapping a row opens TaskDetailActivity with that row's
 * task id.
 */
package com.norvera.gongjiang.baseview.adapter;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norvera.gongjiang.baseutil.DateTimeUtil;
import com.norvera.gongjiang.baseutil.TaskStatusUtil;
import com.norvera.gongjiang.baseutil.TextUtil;
import com.norvera.gongjiang.baseview.bean.TaskHomeBean;
import com.norvera.gongjiang.baseview.ui.TaskDetailActivity;
import com.norvera.gongjiang.taskview.CouponView;
import com.evlavel.gongjiang.R;

import java.util.ArrayList;

public class HomeTaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int VIEW_TYPE_ITEM = 0; // 普通项类型
    public static final int VIEW_TYPE_LOADING = 1; // 加载更多类型
    // 控制加载更多视图的显示
    private boolean isLoading = false;
    /**
     * Search text from the last addItems call. When it is non-empty, matches in the titles of
     * tasks that are not YWC are tinted and the first row's divider is hidden; the empty string
     * means no tinting.
     */
    private String parameter = "";

    private OnItemClickListener listener;
    /**
     * Task rows in adapter order: adapter position i maps to rows.get(i) for i below rows.size(),
     * and the loading row, if any, sits at index rows.size().
     */
    private ArrayList<TaskHomeBean.TaskDetail> rows = new ArrayList<>();
    /**
     * Used for color lookups, for building CouponView chips and for launching TaskDetailActivity
     * from bound rows.
     */
    private Activity activity;

    public HomeTaskAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type other than VIEW_TYPE_ITEM gets the loading layout; getItemViewType only
        // ever returns these two values.
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.home_task_item, parent, false);
            return new ItemViewHolder(view);
        } else {
            // 创建加载更多视图
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_loading, parent, false);
            return new LoadingViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The loading holder has nothing to bind, so only task rows get data and a click listener.
        if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).bind(activity, rows.get(position), parameter, position);
            // The listener reads the holder's position when the click happens, not the bound
            // position, because later inserts or removals shift rows without rebinding them.
            holder.itemView.setOnClickListener(view -> {
                int current = holder.getAdapterPosition();
                // NO_POSITION is returned while the holder is being removed or a layout is
                // pending; the size check keeps a stale index from reaching rows.get after the
                // list shrinks.
                if (current == RecyclerView.NO_POSITION || current >= rows.size()) {
                    return;
                }
                TaskDetailActivity.startActivity(activity, rows.get(current).getTaskId());
            });
        }
    }


    @Override
    public int getItemCount() {
        // 正在加载时额外显示一个加载更多项
        return rows.size() + (isLoading ? 1 : 0);
    }

    /**
     * Example: with 10 rows and isLoading true, positions 0 to 9 are task rows and position 10 is
     * the loading row; with isLoading false, position 10 does not exist.
     */
    @Override
    public int getItemViewType(int position) {
        // 根据位置和是否正在加载来决定视图类型
        return (position == rows.size() && isLoading) ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    public interface OnItemClickListener {
        void onItemClick(TaskHomeBean.TaskDetail item);
    }

    /**
     * The equality check means repeated calls with the same value send no notification, so the
     * adapter never announces a second loading row or removes one that is not shown. Since
     * addItems inserts at the old rows.size(), new rows land in front of the loading row and it
     * stays last.
     */
    public void setLoading(boolean loading) {
        if (isLoading != loading) {
            isLoading = loading;
            if (loading) {
                notifyItemInserted(rows.size()); // 通知有新的加载更多项插入
            } else {
                notifyItemRemoved(rows.size()); // 通知加载更多项被移除
            }
        }
    }

    /**
     * Appends a page and announces only the inserted range, so existing rows are not rebound.
     * Example: 20 rows plus 10 new gives notifyItemRangeInserted(20, 10). The new parameter only
     * affects rows bound from now on; clearParameter forces a full rebind.
     */
    public void addItems(String parameter, ArrayList<TaskHomeBean.TaskDetail> newItems) {
        this.parameter = parameter;
        int startIndex = rows.size();
        rows.addAll(newItems);
        notifyItemRangeInserted(startIndex, newItems.size());
    }

    public int getRowsSize() {
        // Counts task rows only; unlike getItemCount it leaves out the loading row.
        return null == rows || rows.size() == 0 ? 0 : rows.size();
    }

    public void clear() {
        // The size is captured before clearing, so the removal notice covers the old range. The
        // loading row, if shown, stays and moves to position 0.
        int size = rows.size(); // 获取当前数据集的大小
        rows.clear(); // 清空数据集
        notifyItemRangeRemoved(0, size); // 通知适配器数据集中的项被移除了
    }

    /**
     * Rebinds every row, so titles lose their tint and the first row shows its divider again.
     */
    public void clearParameter() {
        this.parameter = "";
        notifyDataSetChanged();
    }

    /**
     * Looks up all child views once for each inflated row. bind sets every view again on each call
     * because a recycled holder keeps the previous row's visibility, colors and backgrounds.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {


        private HorizontalScrollView hsv_task_item_top_coupon_container;
        private LinearLayout ll_task_item_top_coupon_container;
        private TextView tv_task_item_title, tv_task_item_amount, tv_task_item_add, tv_task_item_intro;
        private ConstraintLayout cl_task_item_top_coupon;
        private ImageView iv_task_item_top_coupon;
        private LinearLayout ll_task_item_tag;
        private TextView tv_taskVolume, tv_softwareUsed, tv_successfulDelivery, tv_taskTypeAllName;
        private View v_task_item_divider;
        /**
         * The intro text's color state from the layout, captured before bind changes it, so rows
         * that are not YWC can restore it after the holder showed a greyed, completed row.
         */
        private ColorStateList introDefaultColors;

        public ItemViewHolder(View itemView) {
            super(itemView);

            hsv_task_item_top_coupon_container = itemView.findViewById(R.id.hsv_task_item_top_coupon_container);
            ll_task_item_top_coupon_container = itemView.findViewById(R.id.ll_task_item_top_coupon_container);
            tv_task_item_title = itemView.findViewById(R.id.tv_task_item_title);
            tv_task_item_amount = itemView.findViewById(R.id.tv_task_item_amount);
            tv_task_item_add = itemView.findViewById(R.id.tv_task_item_add);
            tv_task_item_intro = itemView.findViewById(R.id.tv_task_item_intro);
            cl_task_item_top_coupon = itemView.findViewById(R.id.cl_task_item_top_coupon);
            iv_task_item_top_coupon = itemView.findViewById(R.id.iv_task_item_top_coupon);
            ll_task_item_tag = itemView.findViewById(R.id.ll_task_item_tag);
            tv_taskVolume = itemView.findViewById(R.id.tv_taskVolume);
            tv_softwareUsed = itemView.findViewById(R.id.tv_softwareUsed);
            tv_successfulDelivery = itemView.findViewById(R.id.tv_successfulDelivery);
            tv_taskTypeAllName = itemView.findViewById(R.id.tv_taskTypeAllName);
            v_task_item_divider = itemView.findViewById(R.id.v_task_item_divider);
            introDefaultColors = tv_task_item_intro.getTextColors();
        }

        public void bind(Activity activity, TaskHomeBean.TaskDetail rowsBean, String parameter, int position) {
            // All fields are set inside one try block. An exception from any step, for example
            // substring(0, 10) on a formatted date shorter than ten characters, skips the
            // remaining fields of this row and is only printed.
            try {
                // 设置 View 的显示和隐藏
                if (position == 0 && TextUtils.isEmpty(parameter)) {
                    // 第一项且 parameter 为空时，设置 View 为可见
                    v_task_item_divider.setVisibility(View.VISIBLE);
                } else {
                    // 否则设置 View 为消失
                    v_task_item_divider.setVisibility(View.GONE);
                }
                // 任务头部标签
                if (rowsBean.getTaskLabels() != null && rowsBean.getTaskLabels().size() > 0) {
                    // 代金券
                    hsv_task_item_top_coupon_container.setVisibility(View.VISIBLE);
                    // Old chips are removed first because the holder is reused; CouponView is
                    // given the container, and the instance itself is not stored.
                    ll_task_item_top_coupon_container.removeAllViews();
                    new CouponView(activity, rowsBean.getTaskLabels(), ll_task_item_top_coupon_container);
                } else {
                    hsv_task_item_top_coupon_container.setVisibility(View.GONE);
                }
                // 打开任务详情
                ll_task_item_tag.setOnClickListener(view -> {
                    // Uses this row's captured bean, so tapping the tag area opens the task bound
                    // here, separately from the itemView listener set by the adapter.
                    TaskDetailActivity.startActivity(activity, rowsBean.getTaskId());
                });

                // Picks the status badge from the release type; types without a badge make it
                // INVISIBLE, so it still takes its space.
                setCoupon(iv_task_item_top_coupon, rowsBean.getReleaseListType());
                if (rowsBean.getTaskName() != null) {
                    // YWC rows always show the plain title in colorMainTextColor7 and are never
                    // tinted, whatever the search text.
                    if (rowsBean.getReleaseListType() == TaskStatusUtil.YWC.getType()) {
                        // 完成的任务
                        tv_task_item_title.setText(rowsBean.getTaskName());
                        tv_task_item_title.setTextColor(ContextCompat.getColor(activity, R.color.colorMainTextColor7));
                    } else {
                        if (!TextUtils.isEmpty(parameter)) {
                            tv_task_item_title.setTextColor(ContextCompat.getColor(activity, R.color.colorMainBottomTextColor));
                            SpannableString spannableString = new SpannableString(rowsBean.getTaskName());
                            // Tints each non-overlapping match, because the next search starts at
                            // the end of the current one. Example: title "aaa" with search "aa"
                            // tints only 0 to 2, since searching from index 2 finds no further
                            // match.
                            int index = rowsBean.getTaskName().indexOf(parameter);
                            // 遍历所有匹配位置
                            while (index >= 0) {
                                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.colorMainBgColor6)),
                                        index, index + parameter.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                index = rowsBean.getTaskName().indexOf(parameter, index + parameter.length());
                            }
                            tv_task_item_title.setText(spannableString);
                        } else {
                            // The color is set here too because a recycled holder may still carry
                            // the grey from a YWC row.
                            tv_task_item_title.setText(rowsBean.getTaskName());
                            tv_task_item_title.setTextColor(ContextCompat.getColor(activity, R.color.colorMainBottomTextColor));
                        }
                    }
                }
                // 地址
                if (!TextUtils.isEmpty(rowsBean.getProvinceStr())) {
                    tv_task_item_add.setVisibility(View.VISIBLE);
                    // Province, city and district are joined with "·" and empty parts are skipped,
                    // so province A, no city and district C give "A·C". City and district are
                    // never shown without a province.
                    String address = rowsBean.getProvinceStr();
                    if (!TextUtils.isEmpty(rowsBean.getCityStr())) {
                        address += "·" + rowsBean.getCityStr();
                    }
                    if (!TextUtils.isEmpty(rowsBean.getDistrictStr())) {
                        address += "·" + rowsBean.getDistrictStr();
                    }
                    tv_task_item_add.setVisibility(View.VISIBLE);
                    tv_task_item_add.setText(address);
                    if (rowsBean.getReleaseListType() == TaskStatusUtil.YWC.getType()) {
                        tv_task_item_add.setTextColor(ContextCompat.getColor(activity, R.color.colorMainTextColor7));
                    } else {
                        tv_task_item_add.setTextColor(ContextCompat.getColor(activity, R.color.colorMainTextColor1));
                    }
                } else {
                    tv_task_item_add.setVisibility(View.GONE);
                }
                // 标签
                if (!TextUtils.isEmpty(rowsBean.getTaskVolume())) {
                    // The four tags below follow one pattern: hidden when empty; otherwise grey
                    // text on the _2 background for YWC rows and active colors for other rows.
                    // Both branches set text color and background so a reused holder never keeps
                    // the other state.
                    tv_taskVolume.setVisibility(View.VISIBLE);
                    tv_taskVolume.setText(rowsBean.getTaskVolume());
                    if (rowsBean.getReleaseListType() == TaskStatusUtil.YWC.getType()) {
                        tv_taskVolume.setTextColor(ContextCompat.getColor(activity, R.color.colorMainTextColor7));
                        tv_taskVolume.setBackgroundResource(R.drawable.task_detail_pingjia_tag_bg_2);
                    } else {
                        tv_taskVolume.setTextColor(ContextCompat.getColor(activity, R.color.colorMainTextColor5));
                        tv_taskVolume.setBackgroundResource(R.drawable.task_detail_pingjia_tag_bg);
                    }
                } else {
                    tv_taskVolume.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(rowsBean.getSoftwareUsed())) {
                    tv_softwareUsed.setVisibility(View.VISIBLE);
                    tv_softwareUsed.setText(rowsBean.getSoftwareUsed());
                    if (rowsBean.getReleaseListType() == TaskStatusUtil.YWC.getType()) {
                        tv_softwareUsed.setTextColor(ContextCompat.getColor(activity, R.color.colorMainTextColor7));
                        tv_softwareUsed.setBackgroundResource(R.drawable.task_detail_pingjia_tag_bg_2);
                    } else {
                        tv_softwareUsed.setTextColor(ContextCompat.getColor(activity, R.color.colorMainTextColor5));
                        tv_softwareUsed.setBackgroundResource(R.drawable.task_detail_pingjia_tag_bg);
                    }
                } else {
                    tv_softwareUsed.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(rowsBean.getSuccessfulDelivery())) {
                    tv_successfulDelivery.setVisibility(View.VISIBLE);
                    // Keeps the first ten characters of the value from
                    // DateTimeUtil.formatDateTime; a shorter result throws and ends binding
                    // through the enclosing catch.
                    tv_successfulDelivery.setText(DateTimeUtil.formatDateTime(rowsBean.getSuccessfulDelivery()).substring(0, 10));
                    if (rowsBean.getReleaseListType() == TaskStatusUtil.YWC.getType()) {
                        tv_successfulDelivery.setTextColor(ContextCompat.getColor(activity, R.color.colorMainTextColor7));
                        tv_successfulDelivery.setBackgroundResource(R.drawable.task_detail_pingjia_tag_bg_2);
                    } else {
                        tv_successfulDelivery.setTextColor(ContextCompat.getColor(activity, R.color.colorMainTextColor5));
                        tv_successfulDelivery.setBackgroundResource(R.drawable.task_detail_pingjia_tag_bg);
                    }
                } else {
                    tv_successfulDelivery.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(rowsBean.getTaskTypeAllName())) {
                    tv_taskTypeAllName.setVisibility(View.VISIBLE);
                    tv_taskTypeAllName.setText(rowsBean.getTaskTypeAllName());
                    if (rowsBean.getReleaseListType() == TaskStatusUtil.YWC.getType()) {
                        tv_taskTypeAllName.setTextColor(ContextCompat.getColor(activity, R.color.colorMainTextColor7));
                        tv_taskTypeAllName.setBackgroundResource(R.drawable.task_detail_pingjia_tag_bg_2);
                    } else {
                        // In the active state the type name uses colorMainBgColor4 on the _1
                        // background, unlike the other three tags.
                        tv_taskTypeAllName.setTextColor(ContextCompat.getColor(activity, R.color.colorMainBgColor4));
                        tv_taskTypeAllName.setBackgroundResource(R.drawable.task_detail_pingjia_tag_bg_1);
                    }
                } else {
                    tv_taskTypeAllName.setVisibility(View.GONE);
                }

                // 任务价格
                TextUtil.setAmountWithDifferentSizeTask("¥" + rowsBean.getTaskTotalMoney(), tv_task_item_amount, 13, 17);
                // Price text is built by TextUtil with sizes 13 and 17; only its color depends on
                // the release type.
                if (rowsBean.getReleaseListType() == TaskStatusUtil.YWC.getType()) {
                    tv_task_item_amount.setTextColor(ContextCompat.getColor(activity, R.color.colorMainTextColor7));
                } else {
                    tv_task_item_amount.setTextColor(ContextCompat.getColor(activity, R.color.colorMainBgColor5));
                }

                // 添加浏览、投标、时间
                String introText = rowsBean.getTaskPv() + rowsBean.getBibNumber() + 1 + "人查看" + "  |  " +
                        rowsBean.getBibNumber() + "人投标  |  " + DateTimeUtil.getCountdown(rowsBean.getBiddingDeadline());
                // Views, bids and the countdown to the bidding deadline, separated by "  |  "; for
                // rows that are not YWC the separators are recolored below.
                tv_task_item_intro.setText(introText);
                if (rowsBean.getReleaseListType() == TaskStatusUtil.YWC.getType()) {
                    tv_task_item_intro.setTextColor(ContextCompat.getColor(activity, R.color.colorMainTextColor7));
                } else {
                    // The captured default color is restored first, then setTargetColor replaces
                    // the text with a spannable that tints each "|" with colorMainBg3.
                    tv_task_item_intro.setTextColor(introDefaultColors);
                    setTargetColor(tv_task_item_intro, introText, "|", R.color.colorMainBg3);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Maps the release types ZBZ, DBZ, JXZ and YWC to badge images set as the background; any
     * other type makes the badge INVISIBLE.
     */
    public static void setCoupon(ImageView logo, int type) {
        if (type == TaskStatusUtil.ZBZ.getType()) {
            logo.setVisibility(View.VISIBLE);
            logo.setBackgroundResource(R.mipmap.icon_task_home_zbz);
        } else if (type == TaskStatusUtil.DBZ.getType()) {
            logo.setVisibility(View.VISIBLE);
            logo.setBackgroundResource(R.mipmap.icon_task_home_dbz);
        } else if (type == TaskStatusUtil.JXZ.getType()) {
            logo.setVisibility(View.VISIBLE);
            logo.setBackgroundResource(R.mipmap.icon_task_home_jxz);
        } else if (type == TaskStatusUtil.YWC.getType()) {
            logo.setVisibility(View.VISIBLE);
            logo.setBackgroundResource(R.mipmap.icon_task_home_ywc);
        } else {
            logo.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * onBindViewHolder skips this holder, so it only shows the inflated item_loading layout.
     */
    public static class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 修改指定文字的颜色。
     *
     * @param textView   需要设置颜色的TextView。
     * @param text       完整的文本，将在此文本中查找目标文字。
     * @param targetText 需要改变颜色的目标文字（如"|"）。
     * @param colorResId 颜色资源ID，用于设置目标文字的颜色。
     */
    public static void setTargetColor(TextView textView, String text, String targetText, int colorResId) {
        // An empty target would match at every index without the search moving forward, so it
        // falls back to the plain text, as a null text does.
        if (text == null || targetText == null || targetText.isEmpty()) {
            // 如果文本或目标文字为空，直接设置原文本并返回
            textView.setText(text);
            return;
        }

        SpannableString spannableString = new SpannableString(text);
        int targetColor = ContextCompat.getColor(textView.getContext(), colorResId);
        int startIndex = 0;
        do {
            // Searching from the end of the previous match finds non-overlapping matches; for "a |
            // b" with "|" the span covers 2 to 3, then indexOf returns -1 and the loop ends.
            startIndex = text.indexOf(targetText, startIndex);
            if (startIndex != -1) {
                int endIndex = startIndex + targetText.length();
                spannableString.setSpan(new ForegroundColorSpan(targetColor), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                startIndex = endIndex; // 继续在剩余部分查找下一个匹配项
            }
        } while (startIndex != -1); // 只要找到匹配项，就继续循环

        textView.setText(spannableString);
    }

}
