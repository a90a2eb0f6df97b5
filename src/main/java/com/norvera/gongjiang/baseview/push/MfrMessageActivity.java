/*
 * Landing screen for a tapped push notification. It passes its launch intent, and any later
 * intent, to a notification-click handler. When that handler delivers a message whose raw body is
 * non-empty, it opens SplashActivity with the needJumpMessage flag and closes itself.
 */
package com.norvera.gongjiang.baseview.push;

import android.content.Intent;
import android.text.TextUtils;

import com.norvera.gongjiang.baseutil.LogUtil;
import com.norvera.gongjiang.baseview.BaseActivity;
import com.norvera.gongjiang.baseview.ui.SplashActivity;
import com.evlavel.gongjiang.R;
import com.umeng.message.UmengNotifyClick;
import com.umeng.message.entity.UMessage;

public class MfrMessageActivity  extends BaseActivity {
    private static final String TAG = "MfrMessageActivity";
    /**
     * Called by the handler after it parses the message out of the intent given to onCreate or
     * onNewIntent.
     */
    private final UmengNotifyClick mNotificationClick = new UmengNotifyClick() {
        @Override
        public void onMessage(UMessage msg) {
            String msg1 = msg.getRaw().toString();
            LogUtil.INSTANCE.d("友盟sdk: MfrMessageActivity, body = " + msg1);
            if (!TextUtils.isEmpty(msg1)) {
                Intent intent = new Intent(MfrMessageActivity.this, SplashActivity.class);
                intent.putExtra("needJumpMessage", true);
                MfrMessageActivity.this.startActivity(intent);
                // Finishing removes this pass-through screen, so Back from the next screen does
                // not return to it.
                MfrMessageActivity.this.finish();
            }
        }
    };

    @Override
    protected void initView() {
        mNotificationClick.onCreate(this, getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs when the existing instance receives another notification tap; without it the second
        // message would never reach the handler.
        mNotificationClick.onNewIntent(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.mfr_message_layout;
    }

    @Override
    protected void initData() {

    }
}
