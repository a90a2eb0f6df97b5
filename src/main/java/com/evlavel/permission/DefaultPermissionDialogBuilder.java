/*
 * Default dialog factory that PermissionHelper uses when no other builder is registered. Both
 * methods map system permission names to types via PermissionManifest, drop type 0 and repeats,
 * and turn each remaining type into one PermissionItem for the dialog body.
 * makePermissionRequestDialog builds the explanation shown before a request, with cancel and
 * continue buttons. makePermissionSuggestDialog builds the dialog used after a denial, with a
 * formatted subtitle. Each call also reports its load event through PermissionHelper.onEvent.
 */
package com.evlavel.permission;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public class DefaultPermissionDialogBuilder extends PermissionDialogBuilder {
    @Override
    public Dialog makePermissionRequestDialog(Context context, @NonNull String[] permissions, DialogInterface.OnClickListener clickListener) {
        PermissionRequestDialog resultDialog = new PermissionRequestDialog(context);
        resultDialog.setClickListener(clickListener);
        final int size = permissions.length;
        //过滤重复项
        ArrayList<Integer> types = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            int t = PermissionManifest.getPermissionType(permissions[i]);
            // Type 0 is skipped and each type is kept once in first-seen order, so if the
            // permissions map to types A, A, 0, B, the dialog gets two items: A, then B.
            if (t != 0 && !types.contains(t)) {
                types.add(t);
            }
        }
        // Stays null when no permission has a nonzero type, and setMessage then receives null.
        PermissionItem[] items = null;
        if (types.size() > 0) {
            items = new PermissionItem[types.size()];
            for (int i = 0; i < types.size(); i++) {
                items[i] = PermissionManifest.getPermissionRequestItem(context, types.get(i));
            }
        }
        resultDialog.setCancelTitle(android.R.string.cancel).setConfirmTitle(R.string.support_perm_continue_title)
                .setMessage(items);

        PermissionHelper.onEvent(context, IEventHelp.event_guide_onload, null);
        return resultDialog;
    }


    @Override
    public Dialog makePermissionSuggestDialog(Context context, String appName, String[] permissions, DialogInterface.OnClickListener listener) {
        PermissionSuggestDialog resultDialog = new PermissionSuggestDialog(context);
        PermissionItem[] items = null;
        Resources resources = context.getResources();
        String title = "";
        if (permissions != null) {
            //过滤重复项
            final int size = permissions.length;
            ArrayList<Integer> types = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                int t = PermissionManifest.getPermissionType(permissions[i]);
                if (t != 0 && !types.contains(t)) {
                    types.add(t);
                }
            }
            // Joins group names with the two separators. For types A, B, C the text is A,
            // support_permdesc_and_sig, B, support_permdesc_and, C, so only the last pair uses the
            // plain and string.
            StringBuilder typeText = new StringBuilder();
            if (types.size() > 0) {
                for (int i = 0; i < types.size(); i++) {
                    if (i > 0) {
                        if (i == types.size() - 1) {
                            typeText.append(resources.getString(R.string.support_permdesc_and));
                        } else {
                            typeText.append(resources.getString(R.string.support_permdesc_and_sig));
                        }
                    }
                    typeText.append(PermissionManifest.getPermissionGroupString(context, types.get(i)));
                }
            }

            String format = resources.getString(R.string.support_permission_request);
            title = format;
            // The format takes appName, the joined group text and appName again. If formatting
            // throws, the title falls back to the raw format string. With null permissions this
            // whole block is skipped and the title stays empty.
            try {
                title = String.format(format, appName, typeText.toString(), appName);
            } catch (Exception e) {
            }

            if (types.size() > 0) {
                items = new PermissionItem[types.size()];
                for (int i = 0; i < types.size(); i++) {
                    items[i] = PermissionManifest.getPermissionSuggestItem(context, types.get(i));
                }
            }
        }

        resultDialog.setClickListener(listener)
                .setCancelTitle(R.string.support_perm_think_more)
                .setConfirmTitle(R.string.support_perm_go_setting)
                .setSubTitle(title)
                .setMessage(items);

        PermissionHelper.onEvent(context, IEventHelp.event_fail_guide_onload, null);

        return resultDialog;
    }
}
