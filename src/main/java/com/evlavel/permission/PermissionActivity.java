/*
 * Runs one permission request on its own screen and reports the outcome through a static listener.
 * start packs the options and two flags into the Intent and launches this activity. onCreate reads
 * them back and calls requestPermissions only on first creation. The request either goes through
 * PermissionHelper's explanation path or straight to the system dialog for the still-missing
 * permissions, and onRequestPermissionsResult rechecks what is still missing. Every outcome ends
 * in reportGranted or reportDenied. setOnGrandResultListener has to be called before start, since
 * the listener is not carried in the Intent.
 */
package com.evlavel.permission;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.util.ArrayList;

/**
 * 透明的权限申请页，由 PermissionHelper.Builder.start 启动：按 PermissionOptions 申请权限，
 * 需要时先弹权限说明框，被拒后按需弹出去设置的提示框，把结果交给 OnPermissionResultListener 后关闭。
 */
public class PermissionActivity extends Activity {
    /**
     * Only results carrying this code are handled in onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE_PERMISSION = 0x101;

    /**
     * The listener of the request being started. It is dropped once the result is reported, so
     * the calling screen is not kept alive.
     */
    private static volatile OnPermissionResultListener sListener;

    /**
     * Null when the Intent carries no options; requestPermissions treats that like an empty list
     * and reports granted at once.
     */
    private String[] mPermissions;
    private boolean mShowRational;
    private boolean mShowSuggest;

    /**
     * Replaces any listener still pending, so only the last one set before the result is reported
     * gets called.
     */
    public static void setOnGrandResultListener(OnPermissionResultListener listener) {
        sListener = listener;
    }

    /**
     * @param useBeforeRequest   先弹权限说明框（INTENT_SHOW_RATIONAL），再发起系统申请
     * @param withOutTransparent 被拒后由本页弹出去设置的提示框（INTENT_SHOW_SUGGEST），再回调 onDeined
     */
    public static void start(Context context, PermissionOptions options, boolean useBeforeRequest, boolean withOutTransparent) {
        Intent intent = new Intent(context, PermissionActivity.class);
        intent.putExtra(PermissionOptions.INTENT_KEY, options);
        intent.putExtra(PermissionOptions.INTENT_SHOW_RATIONAL, useBeforeRequest);
        intent.putExtra(PermissionOptions.INTENT_SHOW_SUGGEST, withOutTransparent);
        // Starting an activity from a non-Activity context, such as the Application, requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.support_perm_transparent_activity);
        Intent intent = getIntent();
        PermissionOptions options = intent.getParcelableExtra(PermissionOptions.INTENT_KEY);
        mPermissions = options != null ? options.getPermissions() : null;
        mShowRational = intent.getBooleanExtra(PermissionOptions.INTENT_SHOW_RATIONAL, false);
        mShowSuggest = intent.getBooleanExtra(PermissionOptions.INTENT_SHOW_SUGGEST, false);
        // A recreated page still receives the result of the request already made.
        if (savedInstanceState != null) {
            return;
        }
        requestPermissions();
    }

    private void requestPermissions() {
        // Having nothing to ask for counts as all granted, so the listener still gets onAllGranted
        // and the page closes.
        if (mPermissions == null || mPermissions.length == 0) {
            reportGranted();
            return;
        }
        if (mShowRational) {
            // True means nothing is missing. Otherwise the result arrives later in
            // onRequestPermissionsResult, or through the listener passed here, which reports the
            // permissions still missing at that moment as denied.
            boolean allGranted = PermissionHelper.tryRequestMultiplePermissions(this, mPermissions, REQUEST_CODE_PERMISSION,
                    (dialog, which) -> reportDenied(getDeniedPermissions()));
            if (allGranted) {
                reportGranted();
            }
        } else {
            // Only missing permissions go to the system: with CAMERA already granted and
            // ACCESS_FINE_LOCATION missing, only the location permission is requested.
            String[] denied = getDeniedPermissions();
            if (denied.length == 0) {
                reportGranted();
            } else {
                ActivityCompat.requestPermissions(this, denied, REQUEST_CODE_PERMISSION);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE_PERMISSION) {
            return;
        }
        // An interrupted request comes back with empty arrays; the check below then finds the
        // permissions still missing.
        final String[] denied = getDeniedPermissions();
        if (denied.length == 0) {
            reportGranted();
        } else if (mShowSuggest) {
            PermissionHelper.showPermissionFailDialog(this, denied, (dialog, which) -> {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    PermissionHelper.openCurrentAppSetting(PermissionActivity.this);
                }
                // Runs for any click the dialog delivers, so the listener is called whichever
                // button closes it.
                reportDenied(denied);
            });
        } else {
            reportDenied(denied);
        }
    }

    /**
     * Built fresh from PermissionChecker on each call rather than from grantResults, so it
     * reflects the current state of every requested permission.
     */
    private String[] getDeniedPermissions() {
        ArrayList<String> denied = new ArrayList<>();
        if (mPermissions != null) {
            for (String permission : mPermissions) {
                if (!PermissionChecker.hasPermission(this, permission)) {
                    denied.add(permission);
                }
            }
        }
        return denied.toArray(new String[0]);
    }

    /**
     * Logs the granted event, then takes and clears sListener before calling it, so a second
     * report, such as a late dialog click, finds null and calls nothing.
     */
    private void reportGranted() {
        PermissionHelper.onEvent(this, IEventHelp.event_permission_permit, null);
        OnPermissionResultListener listener = sListener;
        sListener = null;
        // The page is finished before the callback, so the listener runs while this activity is
        // already finishing.
        finishWithoutAnimation();
        if (listener != null) {
            // Passes the full requested list, not only what was just granted; it is null when the
            // Intent had no options.
            listener.onAllGranted(mPermissions);
        }
    }

    private void reportDenied(String[] denied) {
        // Mirrors reportGranted with the reject event; the same clear-then-call order stops a
        // listener from being told twice.
        PermissionHelper.onEvent(this, IEventHelp.event_permission_reject, null);
        OnPermissionResultListener listener = sListener;
        sListener = null;
        finishWithoutAnimation();
        if (listener != null) {
            listener.onDeined(denied);
        }
    }

    private void finishWithoutAnimation() {
        finish();
        overridePendingTransition(0, 0);
    }
}
