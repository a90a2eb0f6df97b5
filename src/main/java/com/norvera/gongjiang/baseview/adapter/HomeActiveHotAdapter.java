/*
 * Shows course banners in an endless horizontal list. getItemCount reports Integer.MAX_VALUE, and
 * each adapter position is mapped back into courseList with a modulo, so scrolling keeps wrapping
 * over the same courses. Each bound item loads the course's intro image from FILES_BASE_URL with
 * rounded corners. Clicking an item opens the H5 page for that course's certificate through
 * JumpWebUtils. The list is held as passed to the constructor, so changes to it show up on the
 * next bind.
 */
package com.norvera.gongjiang.baseview.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvera.gongjiang.baseutil.BaseContent;
import com.norvera.gongjiang.baseutil.GlideUtil;
import com.norvera.gongjiang.baseutil.JumpWebUtils;
import com.norvera.gongjiang.baseview.bean.CourseListBean;
import com.norvera.gongjiang.baseview.view.ActiveHotImageView;
import com.evlavel.gongjiang.R;

import java.util.List;

public class HomeActiveHotAdapter extends RecyclerView.Adapter<HomeActiveHotAdapter.BannerViewHolder> {

    private List<CourseListBean.Course> courseList;
    private OnItemClickListener listener;
    private Activity activity;

    public interface OnItemClickListener {
        void onItemClick(String value);
    }

    public HomeActiveHotAdapter(Activity activity, List<CourseListBean.Course> courseList) {
        this.courseList = courseList;
        this.activity = activity;
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.home_active_hot_item_banner, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {

        // Wraps the position: with 3 courses, position 7 maps to index 1.
        final CourseListBean.Course course = courseList.get(position % courseList.size());
        GlideUtil.loadImageRound(activity, BaseContent.FILES_BASE_URL + course.getIntrImg(), holder.image_active_hot_bg);
        // 设置点击事件
        holder.itemView.setOnClickListener(v -> {
            // The page path is "certificate-" followed by the course's certificate id, for example
            // "certificate-42" for id 42.
            String learnUrl = "certificate-"+course.getCertId();
            JumpWebUtils.jumpWebForH5Login(activity, learnUrl);
        });
    }

    @Override
    public int getItemCount() {
        // Integer.MAX_VALUE makes the end practically unreachable, which gives the looping effect.
        return Integer.MAX_VALUE; // 创建一个很大的项目数量以模拟循环
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        ActiveHotImageView image_active_hot_bg;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            image_active_hot_bg = itemView.findViewById(R.id.image_active_hot_bg);
        }
    }

}
