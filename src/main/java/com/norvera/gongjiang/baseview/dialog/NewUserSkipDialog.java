/*
 * Centred dialog that lays out reward steps for new users in two columns of PullNewView rows. Each
 * PullNewRewards entry of type 20 adds three rows to the left column (phone verification,
 * craftsman info, withdrawal info), and each entry of type 30 adds three rows to the right column
 * (phone verification, first order posted, first order completed), showing task1 to task3 as the
 * amounts. When the list is null or empty, fixed amounts 10, 30 and 60 fill both columns instead.
 * The window is 80% of the screen width with 12 dp rounded corners.
 */
package com.norvera.gongjiang.baseview.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.norvera.gongjiang.basehybird.DeviceUtil;
import com.norvera.gongjiang.baseutil.StatusBarUtil;
import com.norvera.gongjiang.baseview.bean.UserPullInfoLinkBean;
import com.norvera.gongjiang.baseview.view.PullNewView;
import com.evlavel.gongjiang.R;

import java.util.ArrayList;

/**
 * 新人红包引流介绍
 */
public class NewUserSkipDialog extends DialogFragment {
    private ImageView iv_close;
    private LinearLayout ll_container_left;
    private LinearLayout ll_container_right;
    private Activity activity;
    /**
     * Given only by the two-argument constructor; after the no-argument constructor it is null and
     * the default amounts are shown.
     */
    private ArrayList<UserPullInfoLinkBean.PullNewRewards> pullNewRewards;

    public NewUserSkipDialog() {
    }

    public NewUserSkipDialog(Activity activity, ArrayList<UserPullInfoLinkBean.PullNewRewards> pullNewRewards) {
        super();
        this.activity = activity;
        this.pullNewRewards = pullNewRewards;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // AddChildView builds rows with this context, so it has to be set before onViewCreated
        // runs.
        activity = requireActivity();
        return inflater.inflate(R.layout.new_user_skip, container, false);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        iv_close = view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(view1 -> {
            dismiss();
        });
        ll_container_left = view.findViewById(R.id.ll_container_left);
        ll_container_right = view.findViewById(R.id.ll_container_right);
        // Each entry is handled on its own: two entries of type 20 put six rows in the left
        // column, and an entry of any other type adds nothing.
        if (pullNewRewards != null && pullNewRewards.size() > 0) {
            for (int i = 0; i < pullNewRewards.size(); i++) {
                UserPullInfoLinkBean.PullNewRewards pullNewReward = pullNewRewards.get(i);
                // For example type 20 with task1 5, task2 15 and task3 30 adds left rows showing
                // 5, 15 and 30 in that order.
                if (pullNewReward.type == 20) {
                    AddChildView(R.mipmap.icon_pull_new_left_1, String.valueOf(pullNewReward.task1), "手机认证完成", true, ll_container_left);
                    AddChildView(R.mipmap.icon_pull_new_left_2, String.valueOf(pullNewReward.task2), "工匠信息完成", true, ll_container_left);
                    // The last row of each column passes false, so only the first two rows show
                    // their bottom image.
                    AddChildView(R.mipmap.icon_pull_new_left_3, String.valueOf(pullNewReward.task3), "提现信息完成", false, ll_container_left);
                } else if (pullNewReward.type == 30) {
                    AddChildView(R.mipmap.icon_pull_new_left_1, String.valueOf(pullNewReward.task1), "手机认证完成", true, ll_container_right);
                    AddChildView(R.mipmap.icon_pull_new_right_2, String.valueOf(pullNewReward.task2), "首次发单", true, ll_container_right);
                    AddChildView(R.mipmap.icon_pull_new_right_3, String.valueOf(pullNewReward.task3), "首次完单", false, ll_container_right);
                }
            }
        } else {
            // Used only when there is no list data at all; a non-empty list whose entries are
            // neither 20 nor 30 leaves both columns empty.
            AddChildView(R.mipmap.icon_pull_new_left_1, "10", "手机认证完成", true, ll_container_left);
            AddChildView(R.mipmap.icon_pull_new_left_2, "30", "工匠信息完成", true, ll_container_left);
            AddChildView(R.mipmap.icon_pull_new_left_3, "60", "提现信息完成", false, ll_container_left);
            AddChildView(R.mipmap.icon_pull_new_left_1, "10", "手机认证完成", true, ll_container_right);
            AddChildView(R.mipmap.icon_pull_new_right_2, "30", "首次发单", true, ll_container_right);
            AddChildView(R.mipmap.icon_pull_new_right_3, "60", "首次完单", false, ll_container_right);
        }
    }

    /**
     * Creates one row, applies the image, the bottom-image flag, the amount and the tip, and
     * appends it to the end of the given column, so rows appear in call order. It needs activity,
     * which onCreateView sets through requireActivity before onViewCreated calls this.
     */
    public void AddChildView(int top_image, String num, String tip, boolean showBottomImage, LinearLayout pullNewView) {
        PullNewView view = new PullNewView(activity);
        view.setTopImage(top_image);
        view.setShowBottomImage(showBottomImage);
        view.setNum(num);
        view.setTip(tip);
        pullNewView.addView(view);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(String path);
    }

    @Override
    public void onStart() {
        super.onStart();
        // 设置居中展示效果
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                int screenWidth = DeviceUtil.getScreenWidth(activity);
                // A 1080 px screen gives 1080 * 80 / 100 = 864 px, with the product formed before
                // the integer division.
                params.width = screenWidth * 80 / 100;
                GradientDrawable gradientDrawable = new GradientDrawable();
                // dpToPx turns the 12 dp corner radius into pixels for the drawable.
                gradientDrawable.setCornerRadius(StatusBarUtil.dpToPx(12));//圆角
                window.setBackgroundDrawable(gradientDrawable);
                window.setGravity(Gravity.CENTER);
                window.setAttributes(params);
            }
        }
    }
}
