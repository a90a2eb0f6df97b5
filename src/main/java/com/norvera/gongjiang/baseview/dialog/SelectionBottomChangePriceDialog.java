/*
 * A bottom sheet where the user types a new quote. onCreateView builds the sheet and wires the
 * close icon and the confirm button, and onStart stretches the window across the bottom of the
 * screen. On confirm the trimmed text goes to the listener set by setOnItemSelectedListener and
 * the sheet closes. The listener must be set before the sheet is shown; otherwise it closes as
 * soon as it opens.
 */
package com.norvera.gongjiang.baseview.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.evlavel.gongjiang.R;

/**
 * 最底下的修改报价 Dialog：确定时把输入的金额（不带"元"）交给监听。
 */
public class SelectionBottomChangePriceDialog extends DialogFragment {

    private Activity activity;

    /**
     * The framework needs a public no-argument constructor to rebuild the fragment; activity is
     * then taken from requireActivity in onCreateView.
     */
    public SelectionBottomChangePriceDialog() {
    }

    public SelectionBottomChangePriceDialog(Activity activity) {
        this.activity = activity;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(String selectedItem);
    }

    private OnItemSelectedListener listener;

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This replaces any activity given to the constructor, so the toast always uses the
        // activity the sheet is attached to.
        activity = requireActivity();
        View view = inflater.inflate(R.layout.bottom_sheet_change_price, container, false);
        // A sheet the framework rebuilds has lost its listener, so it closes.
        if (listener == null) {
            dismiss();
            return view;
        }

        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());

        EditText etPrice = view.findViewById(R.id.et_price);
        view.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            // Trimming means input of only spaces counts as empty and hits the check below.
            String price = etPrice.getText().toString().trim();
            // An empty price keeps the dialog open.
            if (TextUtils.isEmpty(price)) {
                Toast.makeText(activity, "请输入报价", Toast.LENGTH_SHORT).show();
                return;
            }
            if (listener != null) {
                // The price is passed on as the typed text with no number check here, so the
                // listener must parse and validate it.
                listener.onItemSelected(price);
            }
            // The dismiss comes after the listener call, so the listener runs while the sheet is
            // still attached.
            dismiss();
        });

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // Full width and wrap height, with the gravity below keeping it at the bottom
                // edge.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                // A colour value of 0 has alpha 0, so the window background is fully transparent.
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setGravity(Gravity.BOTTOM);
                window.setAttributes(params);
            }
        }
    }
}
