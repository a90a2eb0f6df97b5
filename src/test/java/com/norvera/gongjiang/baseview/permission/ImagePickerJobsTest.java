/*
 * Drives the task arbitration screen's proof-photo sheet and the task detail screen's upload
 * button under Robolectric, then checks what each permission answer leads to: a camera intent
 * whose output is a content URI for a new file in the app's pictures folder, the gallery pick
 * intent, only the denial toast, or the document-open intent. Each test follows the same order:
 * launch a screen, tap through to the request, answer the PermissionActivity prompt with answer,
 * then read what was started with startedForResult. setUp starts the backend, signs in a personal
 * account and registers an activity for the capture intent, and tearDown calls AppHost.closeAll.
 */
package com.norvera.gongjiang.baseview.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.evlavel.gongjiang.R;
import com.evlavel.permission.PermissionActivity;
import com.evlavel.permission.PermissionRequestDialog;
import com.evlavel.permission.PermissionSuggestDialog;
import com.norvera.gongjiang.AppHost;
import com.norvera.gongjiang.baseview.dialog.SelectionBottomPhotoChooseDialog;
import com.norvera.gongjiang.baseview.ui.MyTaskDetailActivity;
import com.norvera.gongjiang.baseview.ui.MyTaskServiceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

/**
 * The app's camera, gallery and storage flows ask through PermissionHelper → PermissionActivity.
 * Robolectric's grant and deny stand in for the user's answer to the system prompt.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class ImagePickerJobsTest {

    @Before
    public void setUp() throws Exception {
        AppHost.startBackend();
        AppHost.signIn(AppHost.PERSONAL);
        // a camera app on the device
        ResolveInfo camera = new ResolveInfo();
        // The ResolveInfo registered under ACTION_IMAGE_CAPTURE makes package manager queries for
        // that intent find one activity.
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "Camera";
        shadowOf(AppHost.app().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
    }

    @After
    public void tearDown() {
        AppHost.closeAll();
    }

    @Test
    public void cameraGrantedStartsTheCameraWithAFileProviderUri() throws Exception {
        MyTaskServiceActivity screen = arbitration();
        choose(screen, R.id.tv_take_photo);
        // answer returns Arrays.toString of the requested permissions, so a single permission
        // reads as "[" + name + "]".
        assertEquals("[" + Manifest.permission.CAMERA + "]", answer(true));
        Intent camera = startedForResult(screen, ImagePicker.REQUEST_IMAGE_CAPTURE);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.evlavel.gongjiang.fileprovider", out.getAuthority());
        // The file must already exist at this point, before any camera result, so it is created
        // before the intent is started.
        File photo = new File(ImagePicker.getCurrentPhotoPath());
        assertTrue(photo.exists());
        assertEquals(screen.getExternalFilesDir(Environment.DIRECTORY_PICTURES), photo.getParentFile());
        // Matching the file name ties the provider URI to the file that ImagePicker recorded.
        assertTrue(out.getPath().endsWith(photo.getName()));

        // once granted, the camera opens without asking again
        choose(screen, R.id.tv_take_photo);
        // No answer call here, so the capture intent must come from a start without a new prompt.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, startedForResult(screen, ImagePicker.REQUEST_IMAGE_CAPTURE).getAction());

        // no room for the photo file: the code's message, and no camera
        File pictures = screen.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // The folder is emptied first because File.delete fails on a non-empty directory.
        for (File f : pictures.listFiles()) {
            assertTrue(f.delete());
        }
        // A plain file now sits where the pictures directory was, so creating the photo file
        // inside it fails.
        assertTrue(pictures.delete() && pictures.createNewFile());
        choose(screen, R.id.tv_take_photo);
        assertEquals("创建图片文件失败", ShadowToast.getTextOfLatestToast());
        assertNoCameraStarted(screen);
    }

    @Test
    public void galleryGrantedOpensThePicker() {
        MyTaskServiceActivity screen = arbitration();
        choose(screen, R.id.tv_album);
        assertEquals("[" + Manifest.permission.READ_MEDIA_IMAGES + "]", answer(true));
        Intent pick = startedForResult(screen, ImagePicker.REQUEST_IMAGE_PICK);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());
    }

    @Test
    public void cameraDeniedShowsTheScreensMessageOnly() {
        MyTaskServiceActivity screen = arbitration();
        choose(screen, R.id.tv_take_photo);
        answer(false);
        // Waits for the toast text rather than reading it at once, since the denial reaches the
        // screen after the prompt activity finishes.
        AppHost.waitForToast("权限授予被拒绝");
        // the app asks with the default options: no explanation before, no settings hint after
        Dialog latest = ShadowDialog.getLatestDialog();
        // getLatestDialog may return null, and instanceof is false for null, so the check also
        // passes when no dialog was shown.
        assertFalse(latest instanceof PermissionRequestDialog || latest instanceof PermissionSuggestDialog);
        assertNoCameraStarted(screen);
    }

    @Test
    public void storageGrantedOpensTheFilePickerForAStageResult() {
        Intent intent = new Intent(AppHost.app(), MyTaskDetailActivity.class).putExtra("TaskId", "1004");
        MyTaskDetailActivity task = AppHost.launch(MyTaskDetailActivity.class, intent);
        AppHost.waitFor("the upload button", () -> task.findViewById(R.id.tv_upload_single) != null);
        task.findViewById(R.id.tv_upload_single).performClick(); // 上传成果(40%)
        // Arrays.toString on the expected array gives the same "[a, b]" form that answer returns.
        assertEquals(Arrays.toString(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}), answer(true));
        // Unlike startedForResult, no request code is checked here; only the action and type are
        // checked.
        Intent open = shadowOf(task).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, open.getAction());
        assertEquals("*/*", open.getType());
    }

    /** The arbitration screen (客服介入) as MyTaskActivity opens it for a task. */
    private MyTaskServiceActivity arbitration() {
        Intent intent = new Intent(AppHost.app(), MyTaskServiceActivity.class)
                .putExtra("taskId", "1004").putExtra("taskNo", "RW1004").putExtra("taskName", "医院土建BIM建模");
        return AppHost.launch(MyTaskServiceActivity.class, intent);
    }

    /** Taps "add a proof photo" and picks camera or album in the bottom sheet. */
    private static void choose(MyTaskServiceActivity screen, int option) {
        ((ViewGroup) screen.findViewById(R.id.flexboxLayout_cer)).getChildAt(0).performClick();
        // Idling the main looper runs the posted work that adds the bottom sheet fragment, so the
        // loop below can find it.
        shadowOf(Looper.getMainLooper()).idle();
        // Clicks the option in each SelectionBottomPhotoChooseDialog found; if none is found
        // nothing is clicked and the caller's next assertion fails.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof SelectionBottomPhotoChooseDialog) {
                f.requireView().findViewById(option).performClick();
            }
        }
        // A second idle lets the work posted by the click run, such as starting the permission
        // activity.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answers the system prompt of the PermissionActivity the app started; returns what it asked for. */
    private static String answer(boolean grant) {
        PermissionActivity perm = AppHost.next(PermissionActivity.class);
        ShadowActivity.PermissionsRequest request = AppHost.answerPermissionPrompt(perm, grant);
        // The prompt activity is expected to finish itself once it has the answer.
        assertTrue(perm.isFinishing());
        return Arrays.toString(request.requestedPermissions);
    }

    private static Intent startedForResult(Activity screen, int requestCode) {
        // getNextStartedActivityForResult removes the entry it returns, so successive calls see
        // successive starts.
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull("nothing started", started);
        assertEquals(requestCode, started.requestCode);
        return started.intent;
    }

    private static void assertNoCameraStarted(Activity screen) {
        // Drains every remaining start-for-result entry and fails if any is a capture intent; it
        // passes when none are left.
        for (ShadowActivity.IntentForResult started; (started = shadowOf(screen).getNextStartedActivityForResult()) != null; ) {
            assertFalse(MediaStore.ACTION_IMAGE_CAPTURE.equals(started.intent.getAction()));
        }
    }
}
