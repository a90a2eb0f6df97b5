/*
 * Shows the tasks still holding the deposit in a centred dialog with one list and no input.
 * newInstance stores the given list in a field, onCreateView inflates the binding and initView
 * hands that list to an EarnestRefundOrderAdapter. onStart then sizes the window each time the
 * dialog becomes visible. Both buttons only dismiss, so the caller gets no result back.
 */
package com.norvera.gongjiang.baseview.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvera.gongjiang.basehybird.DeviceUtil;
import com.norvera.gongjiang.baseview.adapter.EarnestRefundOrderAdapter;
import com.norvera.gongjiang.baseview.bean.RefundOrderInfo;
import com.evlavel.gongjiang.databinding.FragmentEarnestRefundOrderListDialogBinding;

import java.util.ArrayList;

/**
 * 保证金不能退回时的提示弹窗：列出还在占用保证金的任务（任务号、任务内容、状态）。
 */
public class EarnestRefundOrderListDialog extends DialogFragment {

    private FragmentEarnestRefundOrderListDialogBinding binding;

    /**
     * Kept as a field like the listeners of the other dialogs, so a recreated dialog shows an
     * empty list.
     */
    private ArrayList<RefundOrderInfo> orderList = new ArrayList<>();

    /**
     * Use this instead of the constructor. A null argument keeps the empty default list, so the
     * adapter never receives null.
     */
    public static EarnestRefundOrderListDialog newInstance(ArrayList<RefundOrderInfo> orderList) {
        EarnestRefundOrderListDialog fragment = new EarnestRefundOrderListDialog();
        if (orderList != null) {
            fragment.orderList = orderList;
        }
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before initView runs, since every line of initView reads it. It
        // is inflated from the fragment's own inflater with no parent, and the container argument
        // is unused.
        binding = FragmentEarnestRefundOrderListDialogBinding.inflate(getLayoutInflater());
        initView();
        return binding.getRoot();
    }

    /**
     * The close icon and the confirm button only dismiss; no result goes back to the caller.
     */
    private void initView() {
        binding.ivBondClose.setOnClickListener(v -> dismiss());
        binding.tvConfirm.setOnClickListener(v -> dismiss());
        EarnestRefundOrderAdapter adapter = new EarnestRefundOrderAdapter();
        // The RecyclerView needs a layout manager before it can lay out rows; a
        // LinearLayoutManager gives one vertical list.
        binding.rvRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvRecyclerView.setAdapter(adapter);
        // The list is handed over after the adapter is attached, so the rows appear on the first
        // layout pass.
        adapter.setDataList(orderList);
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog can be null when the fragment is not shown as a dialog, and the window can be
        // null too, so both are checked before sizing.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // This first sets both sizes to wrap content. The width placed on params below
                // replaces it: on a 1080 px wide screen 1080 * 80 / 100 = 864 px, with the
                // multiply done first so integer division loses nothing.
                window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                // Width is 80% of the screen, like the other earnest dialogs.
                params.width = DeviceUtil.getScreenWidth(getActivity()) * 80 / 100;
                // A transparent window background leaves only the layout's own background visible.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setGravity(Gravity.CENTER);
                window.setAttributes(params);
            }
        }
    }
}
