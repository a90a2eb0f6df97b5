/*
 * Shows a centered list dialog whose title, column headers and rows come from a title string and
 * two optional lists passed to the constructor. onViewCreated shows the RecyclerView when either
 * list has entries and a no-data label otherwise. It then picks the column header texts by
 * matching the title and hands both lists to UserPullDetailAdapter. A framework-recreated instance
 * has no title and dismisses itself at once, and onStart sizes the window to 80% of the screen
 * width with a rounded-corner background.
 */
package com.norvera.gongjiang.baseview.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvera.gongjiang.basehybird.DeviceUtil;
import com.norvera.gongjiang.baseutil.StatusBarUtil;
import com.norvera.gongjiang.baseview.adapter.UserPullDetailAdapter;
import com.norvera.gongjiang.baseview.bean.UserPullDetailBean;
import com.norvera.gongjiang.baseview.bean.UserPullSummaryBean;
import com.evlavel.gongjiang.R;

import java.util.ArrayList;

public class UserPullDetailDialog extends DialogFragment {
    private Activity activity;
    private ImageView iv_close;
    private TextView tv_title, tv_amount, tv_data, tv_no_data;
    private RecyclerView rv_recyclerView;
    private String title;
    private ArrayList<UserPullDetailBean.DataBean> userPullDetailBeanList;
    /**
     * Either list may be null; both are given unchanged to UserPullDetailAdapter.
     */
    private ArrayList<UserPullSummaryBean.DataBean> userPullSummaryBeanList;

    public interface OnItemSelectedListener {
        void onItemSelected(boolean back);
    }

    private OnItemSelectedListener listener;

    public UserPullDetailDialog() {
    }

    public UserPullDetailDialog(Activity activity, String title, ArrayList<UserPullDetailBean.DataBean> userPullDetailBeanList, ArrayList<UserPullSummaryBean.DataBean> userPullSummaryBeanList) {
        this.activity = activity;
        this.title = title;
        this.userPullDetailBeanList = userPullDetailBeanList;
        this.userPullSummaryBeanList = userPullSummaryBeanList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Overwrites the constructor value so that the layout manager, the adapter and onStart use
        // the attached host activity.
        activity = requireActivity();
        View view = inflater.inflate(R.layout.user_pull_detail, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A dialog the framework rebuilds has lost its title and rows, so it closes.
        if (title == null) {
            dismiss();
            return;
        }
        tv_title = view.findViewById(R.id.tv_title);
        tv_data = view.findViewById(R.id.tv_data);
        tv_amount = view.findViewById(R.id.tv_amount);
        iv_close = view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(v -> dismiss());
        rv_recyclerView = view.findViewById(R.id.rv_recyclerView);
        tv_no_data = view.findViewById(R.id.tv_no_data);

        // The two non-empty branches have the same effect, so the list shows when at least one
        // list has entries, and the no-data label shows only when both are null or empty.
        if (userPullDetailBeanList != null && userPullDetailBeanList.size() > 0) {
            rv_recyclerView.setVisibility(View.VISIBLE);
            tv_no_data.setVisibility(View.GONE);
        } else if (userPullSummaryBeanList != null && userPullSummaryBeanList.size() > 0) {
            rv_recyclerView.setVisibility(View.VISIBLE);
            tv_no_data.setVisibility(View.GONE);
        } else {
            rv_recyclerView.setVisibility(View.GONE);
            tv_no_data.setVisibility(View.VISIBLE);
        }


        tv_title.setText(title);
        // Header labels are chosen by exact title match; any other title keeps the header texts
        // from the layout.
        if (TextUtils.equals("完单金额明细", title)) {
            tv_data.setText("日期");
            tv_amount.setText("金额");
        } else if (TextUtils.equals("月汇总", title)) {
            tv_data.setText("月度");
            tv_amount.setText("月汇总");
        }
        rv_recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));

        // Both lists go to the adapter as passed, including null ones, and the adapter is set even
        // while the no-data label is showing.
        rv_recyclerView.setAdapter(new UserPullDetailAdapter(activity, userPullDetailBeanList, userPullSummaryBeanList));

    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // setLayout writes WRAP_CONTENT into these same attributes, so the 80% width
                // assigned next must come after it, for example 864 pixels on a 1080-pixel screen.
                window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                layoutParams.width = DeviceUtil.getScreenWidth(activity) * 80 / 100;
                GradientDrawable gradientDrawable = new GradientDrawable();
                // The window background becomes a GradientDrawable whose corner radius comes from
                // StatusBarUtil.dpToPx(12), and it replaces the window's previous background.
                gradientDrawable.setCornerRadius(StatusBarUtil.dpToPx(12));
                window.setBackgroundDrawable(gradientDrawable);
                window.setGravity(Gravity.CENTER);
                window.setAttributes(layoutParams);
            }
        }
    }

}
