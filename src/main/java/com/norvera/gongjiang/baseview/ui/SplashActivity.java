/*
 * Launch screen that gates the app on a one-time privacy consent stored in shared preferences
 * under "LoginUserIsFirstUser". Without that flag it shows the consent dialog: accepting saves the
 * flag and continues, while declining calls appKillDone. Continuing initialises the application,
 * calls PushAgent's onAppStart, and opens MainActivity after 500 ms, forwarding needJumpMessage,
 * then finishes.
 */
package com.norvera.gongjiang.baseview.ui;

import android.content.Intent;
import android.os.Handler;

import com.norvera.gongjiang.base.AppApplication;
import com.norvera.gongjiang.baseutil.SharePreferencesUtil;
import com.norvera.gongjiang.baseview.BaseActivity;
import com.norvera.gongjiang.baseview.dialog.SelectionCenterPrivacyDialog;
import com.evlavel.gongjiang.R;
import com.umeng.message.PushAgent;

public class SplashActivity extends BaseActivity {

    @Override
    protected void initData() {
        // Defaults to false, so the consent dialog appears until a user has accepted once.
        boolean loginUserIsFirstInstall = SharePreferencesUtil.getBoolean(AppApplication.getInstance(), "LoginUserIsFirstUser", false);
        if (!loginUserIsFirstInstall) {
            SelectionCenterPrivacyDialog selectionCenterPrivacyDialog = new SelectionCenterPrivacyDialog(this, new SelectionCenterPrivacyDialog.OnItemSelectedListener() {
                @Override
                public void onItemSelected(boolean isData) {
                    if (isData) {
                        SharePreferencesUtil.saveBoolean(AppApplication.getInstance(), "LoginUserIsFirstUser", true);
                        startMainActivity();
                    } else {
                        AppApplication.getInstance().appKillDone(SplashActivity.this);
                    }
                }
            });
            selectionCenterPrivacyDialog.show(getSupportFragmentManager(), "");
        } else {
            startMainActivity();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.splash;
    }

    @Override
    protected void initView() {
    }

    private void startMainActivity() {
        // Application setup runs only on this path, after consent is given or already stored.
        AppApplication.getInstance().init();
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // Forwards the launching intent's needJumpMessage flag, false when absent, to
                // MainActivity.
                boolean needJumpMessage = getIntent().getBooleanExtra("needJumpMessage", false);
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                intent.putExtra("needJumpMessage", needJumpMessage);
                startActivity(intent);
                // Finishing removes the splash so Back from MainActivity does not return to it.
                finish();
            }
        }, 500);

        // Runs immediately, before the delayed Runnable opens MainActivity.
        PushAgent.getInstance(this).onAppStart();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
