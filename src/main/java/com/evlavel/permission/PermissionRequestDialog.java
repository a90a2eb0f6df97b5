/*
 * A modal dialog that explains, before the system asks, why up to three permissions are needed.
 * The caller builds it, sets the texts and a PermissionItem array through chained setters,
 * registers a listener, then shows it. A tap on either button, or Back, first calls
 * PermissionHelper.onEvent with a fixed event name. It then passes BUTTON_POSITIVE or
 * BUTTON_NEGATIVE to the listener, so the listener sees Back the same way as a cancel tap.
 */
package com.evlavel.permission;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 权限申请说明对话框
 */
public class PermissionRequestDialog extends Dialog {
    protected Context mContext;

    protected TextView mTitleView;
    protected Button mButtonCancel;
    protected Button mButtonConfirm;
    // 具体权限申请的说明
    protected LinearLayout mListItem1;
    protected TextView mListItemTitle1;
    protected TextView mListItemDesc1;

    protected LinearLayout mListItem2;
    protected TextView mListItemTitle2;
    protected TextView mListItemDesc2;


    protected LinearLayout mListItem3;
    protected TextView mListItemTitle3;
    protected TextView mListItemDesc3;

    /**
     * The last array given to setMessage; it is only stored and displayed here.
     */
    protected PermissionItem[] mMessage;

    protected DialogInterface.OnClickListener mExternalClickListener;

    public PermissionRequestDialog(Context context) {
        // setContentView has to run before the findViewById calls below, or they would find no
        // views.
        super(context, R.style.permissionDialogTheme);
        mContext = context;
        setContentView(R.layout.support_perm_common_dialog);
        // With outside taps turned off, only the two buttons and Back close the dialog, and each
        // of those reaches the listener.
        setCanceledOnTouchOutside(false);

        mButtonConfirm = findViewById(R.id.perm_dialog_btn_confirm);
        mButtonCancel = findViewById(R.id.perm_dialog_btn_cancel);
        mTitleView = findViewById(R.id.perm_dialog_title);

        // 具体权限申请的说明
        mListItem1 = findViewById(R.id.perm_item_1);
        mListItemTitle1 = findViewById(R.id.perm_item_1_title);
        mListItemDesc1 = findViewById(R.id.perm_item_1_desc);

        mListItem2 = findViewById(R.id.perm_item_2);
        mListItemTitle2 = findViewById(R.id.perm_item_2_title);
        mListItemDesc2 = findViewById(R.id.perm_item_2_desc);

        mListItem3 = findViewById(R.id.perm_item_3);
        mListItemTitle3 = findViewById(R.id.perm_item_3_title);
        mListItemDesc3 = findViewById(R.id.perm_item_3_desc);

        // Runs after the buttons are looked up, so the click handlers bind to real views.
        initEvent();

        mMessage = null;
        mExternalClickListener = null;
    }

    // init dialog's click event
    private void initEvent() {
        if (mButtonConfirm != null) {
            mButtonConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener runs before dismiss(), while the dialog is still showing.
                    handleButtonClick(PermissionRequestDialog.this, DialogInterface.BUTTON_POSITIVE);
                    dismiss();
                }
            });
        }

        if (mButtonCancel != null) {
            mButtonCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleButtonClick(PermissionRequestDialog.this, DialogInterface.BUTTON_NEGATIVE);
                    dismiss();
                }
            });
        }
    }

    /**
     * Records the event first, then forwards the same dialog and result code to the listener, if
     * one is set. Any other result code does nothing.
     */
    private void handleButtonClick(DialogInterface dialog, int resultCode) {
        if (resultCode == DialogInterface.BUTTON_NEGATIVE) {
            PermissionHelper.onEvent(mContext, "syspermion_guide_cancel_click", null);

            if (mExternalClickListener != null) {
                mExternalClickListener.onClick(dialog, resultCode);
            }

        } else if (resultCode == DialogInterface.BUTTON_POSITIVE) {
            PermissionHelper.onEvent(mContext, "syspermion_guide_continue_click", null);

            if (mExternalClickListener != null) {
                mExternalClickListener.onClick(dialog, resultCode);
            }
        }
    }

    /**
     * Every setter returns this so calls can be chained, and does nothing if its view is missing.
     */
    public PermissionRequestDialog setMainTitle(int resourceId) {
        if (mTitleView != null) {
            mTitleView.setText(resourceId);
        }
        return this;
    }

    public PermissionRequestDialog setMainTitle(String title) {
        if (mTitleView != null) {
            mTitleView.setText(title);
        }
        return this;
    }

    public PermissionRequestDialog setCancelTitle(int resId) {
        if (mButtonCancel != null) {
            mButtonCancel.setText(resId);
        }
        return this;
    }

    public PermissionRequestDialog setCancelTitle(String title) {
        if (mButtonCancel != null) {
            mButtonCancel.setText(title);
        }
        return this;
    }


    public PermissionRequestDialog setCancelTitleColor(int color) {
        if (mButtonCancel != null) {
            mButtonCancel.setTextColor(color);
        }
        return this;
    }

    public PermissionRequestDialog setConfirmTitle(int resId) {
        if (mButtonConfirm != null) {
            mButtonConfirm.setText(resId);
        }
        return this;
    }

    public PermissionRequestDialog setConfirmTitle(String title) {
        if (mButtonConfirm != null) {
            mButtonConfirm.setText(title);
        }
        return this;
    }


    public PermissionRequestDialog setConfirmTitleColor(int color) {
        if (mButtonConfirm != null) {
            mButtonConfirm.setTextColor(color);
        }
        return this;
    }


    /**
     * Shows the first min(length, 3) items in rows 1 to 3 and hides the unused rows. Example: with
     * 2 items, row 3 is hidden and rows 1 and 2 get items 0 and 1. Extra items beyond the third
     * are not shown. A null or empty array hides all three rows. If any title view is missing, the
     * array is stored and nothing else changes.
     */
    public PermissionRequestDialog setMessage(PermissionItem[] messages) {
        mMessage = messages;

        if (mListItemTitle1 == null || mListItemTitle2 == null || mListItemTitle3 == null) {
            return this;
        }
        if (mMessage != null && mMessage.length != 0) {
            int len = mMessage.length;
            if (len == 1) {
                PermissionItem item = mMessage[0];
                mListItemTitle1.setText(item.mTitle);
                mListItemDesc1.setText(item.mDescription);

                mListItem2.setVisibility(View.GONE);
                mListItem3.setVisibility(View.GONE);
            } else if (len == 2) {
                mListItem3.setVisibility(View.GONE);
                PermissionItem item = mMessage[0];
                mListItemTitle1.setText(item.mTitle);
                mListItemDesc1.setText(item.mDescription);

                item = mMessage[1];
                mListItemTitle2.setText(item.mTitle);
                mListItemDesc2.setText(item.mDescription);
            } else {
                PermissionItem item = mMessage[0];
                mListItemTitle1.setText(item.mTitle);
                mListItemDesc1.setText(item.mDescription);

                item = mMessage[1];
                mListItemTitle2.setText(item.mTitle);
                mListItemDesc2.setText(item.mDescription);

                item = mMessage[2];
                mListItemTitle3.setText(item.mTitle);
                mListItemDesc3.setText(item.mDescription);
            }
        } else {
            mListItem1.setVisibility(View.GONE);
            mListItem2.setVisibility(View.GONE);
            mListItem3.setVisibility(View.GONE);
        }

        return this;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() cancels the dialog. The call after it still reports
        // BUTTON_NEGATIVE to the listener.
        super.onBackPressed();
        handleButtonClick(this, DialogInterface.BUTTON_NEGATIVE);
    }

    /**
     * Replaces any earlier listener. Passing null means clicks only dismiss the dialog and record
     * the event.
     */
    public PermissionRequestDialog setClickListener(DialogInterface.OnClickListener listener) {
        mExternalClickListener = listener;
        return this;
    }
}
