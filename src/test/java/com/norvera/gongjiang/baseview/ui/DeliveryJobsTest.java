/*
 * Drives MyTaskDetailActivity and MyTaskServiceActivity under Robolectric against the backend that
 * AppHost starts, with the PERSONAL session opened before every test and everything closed after
 * it. Each test reaches its screen through the helpers shared with MyTaskJobsTest, clicks real
 * views, and uses AppHost.waitFor to poll for asynchronous loads before it asserts on texts,
 * toasts, result intents, the server's recorded request bodies or objects stored in OSS. A
 * document pick or a gallery or camera result is answered on the activity's shadow, so each click
 * that opens one is followed by pickFile or receiveResult. The private helpers at the end read the
 * rows of the delivery view's first stage, detect the LoadingDialog, compute MD5 object keys and
 * find the calendar month on screen.
 */
package com.norvera.gongjiang.baseview.ui;

import static com.norvera.gongjiang.AppHost.text;
import static com.norvera.gongjiang.baseview.ui.MyTaskJobsTest.button;
import static com.norvera.gongjiang.baseview.ui.MyTaskJobsTest.child;
import static com.norvera.gongjiang.baseview.ui.MyTaskJobsTest.dialog;
import static com.norvera.gongjiang.baseview.ui.MyTaskJobsTest.openDetail;
import static com.norvera.gongjiang.baseview.ui.MyTaskJobsTest.openMyTasks;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import com.evlavel.gongjiang.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.norvera.gongjiang.AppHost;
import com.norvera.gongjiang.base.AppApplication;
import com.norvera.gongjiang.baseutil.OSSClientSingletonPublic;
import com.norvera.gongjiang.baseview.dialog.LoadingDialog;
import com.norvera.gongjiang.baseview.dialog.SelectionBottomChangePriceDialog;
import com.norvera.gongjiang.baseview.dialog.SelectionBottomPhotoChooseDialog;
import com.norvera.gongjiang.baseview.dialog.SelectionBottomSelectDate;
import com.norvera.gongjiang.baseview.dialog.SelectionBottomSelectTime;
import com.norvera.gongjiang.baseview.permission.ImagePicker;
import com.norvera.gongjiang.baseview.view.HourOnlyTimePicker;
import com.norvera.gongjiang.taskview.TaskDetailTBXX;
import com.norvera.gongjiang.taskview.TaskDetailTBXXQR;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;

/**
 * Editing a bid and delivering a task's results in MyTaskDetailActivity, and asking
 * for arbitration in MyTaskServiceActivity, against the stand-in backend (and its OSS) with the
 * seeded user PERSONAL.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class DeliveryJobsTest {

    @Before
    public void setUp() throws Exception {
        // The backend is started before the sign-in, and setUp repeats both for every test.
        AppHost.startBackend();
        AppHost.signIn(AppHost.PERSONAL);
    }

    @After
    public void tearDown() {
        // Runs after every test, pass or fail, so the next setUp starts from whatever closeAll
        // leaves.
        AppHost.closeAll();
    }

    /** 编辑 in the list; price, date and time dialogs; confirming saves the bid, which is then read-only. */
    @Test
    public void editBid() {
        MyTaskActivity a = openMyTasks();
        // Clicking the 编辑 action of the RW1002 row should start MyTaskDetailActivity, which
        // AppHost.next then hands back as the screen under test.
        button(a, "RW1002", "编辑").performClick();
        MyTaskDetailActivity d = AppHost.next(MyTaskDetailActivity.class);
        // The bid form is filled in asynchronously, so the test waits until the child at
        // layout_task_detail_tbxx is a TaskDetailTBXX before it reads the seeded amount.
        AppHost.waitFor("the bid form", () -> child(d, R.id.layout_task_detail_tbxx) instanceof TaskDetailTBXX);
        View form = child(d, R.id.layout_task_detail_tbxx);
        assertEquals("28000元", text(form, R.id.tv_task_detail_tvxx_amount));

        form.findViewById(R.id.tv_task_detail_tvxx_change).performClick();
        View price = dialog(d, SelectionBottomChangePriceDialog.class);
        // Confirming with an empty price field is refused with a toast, and the sheet's confirm
        // button is then used again after a value is typed.
        price.findViewById(R.id.tv_sure).performClick();
        assertEquals("请输入报价", ShadowToast.getTextOfLatestToast());
        ((EditText) price.findViewById(R.id.et_price)).setText("26000");
        price.findViewById(R.id.tv_sure).performClick();
        // The typed number comes back into the form with the 元 suffix, so 26000 reads 26000元.
        assertEquals("26000元", text(form, R.id.tv_task_detail_tvxx_amount));

        form.findViewById(R.id.tv_task_detail_time_change).performClick();
        View calendar = dialog(d, SelectionBottomSelectDate.class).findViewById(R.id.calendar_view);
        // The expected date keeps the first eight characters of the date shown before the change
        // and appends 28, so a shown 2030-01-10 would expect 2030-01-28; tapping a day changes
        // only the day of the month on screen.
        String day = text(form, R.id.tv_task_detail_time);
        tapDay(calendar, 28);
        String date = day.substring(0, 8) + "28";
        assertEquals(date, text(form, R.id.tv_task_detail_time));

        form.findViewById(R.id.tv_task_detail_hour_change).performClick();
        View time = dialog(d, SelectionBottomSelectTime.class);
        ((HourOnlyTimePicker) time.findViewById(R.id.timePicker)).setHour(15);
        time.findViewById(R.id.tv_sure).performClick();
        assertEquals("15:00", text(form, R.id.tv_task_detail_hour));

        // tv_confirm in the refresh layout saves the bid; the detail then replaces the editable
        // TBXX with the read-only TBXXQR and removes the refresh layout, which the following
        // asserts check.
        child(d, R.id.layout_task_detail_refresh).findViewById(R.id.tv_confirm).performClick();
        AppHost.waitFor("the bid read-only", () -> child(d, R.id.layout_task_detail_tbxxqr) instanceof TaskDetailTBXXQR);
        View saved = child(d, R.id.layout_task_detail_tbxxqr);
        assertEquals("26000元", text(saved, R.id.tv_task_detail_tvxx_amount));
        assertEquals(date, text(saved, R.id.tv_task_detail_time));
        assertEquals("15:00", text(saved, R.id.tv_task_detail_hour));
        assertNull(child(d, R.id.layout_task_detail_refresh));
        // back tells the list to reload
        d.onBackPressed();
        // getBooleanExtra falls back to false, so this fails if the extra is missing as well as if
        // it is false.
        assertTrue(shadowOf(d).getResultIntent().getBooleanExtra("request_data", false));
    }

    /** The bid form's price and date sheets, rebuilt by a rotation, have lost their listener and close. */
    @Test
    public void bidSheetsOutliveARotation() {
        // openDetail goes straight to task 1002's detail, without the list.
        MyTaskDetailActivity d = openDetail("1002");
        AppHost.waitFor("the bid form", () -> child(d, R.id.layout_task_detail_tbxx) instanceof TaskDetailTBXX);
        child(d, R.id.layout_task_detail_tbxx).findViewById(R.id.tv_task_detail_tvxx_change).performClick();
        dialog(d, SelectionBottomChangePriceDialog.class);
        // AppHost.rotate returns the recreated activity, and every later lookup uses that
        // reference rather than d.
        MyTaskDetailActivity rebuilt = AppHost.rotate(d);
        AppHost.waitFor("the rebuilt bid form", () -> child(rebuilt, R.id.layout_task_detail_tbxx) instanceof TaskDetailTBXX);
        // A null result means the rebuilt activity shows no price sheet of that type.
        assertNull(MyTaskJobsTest.find(rebuilt, SelectionBottomChangePriceDialog.class));
        // The same check is repeated for the date sheet on the rebuilt activity, through a second
        // rotation.
        child(rebuilt, R.id.layout_task_detail_tbxx).findViewById(R.id.tv_task_detail_time_change).performClick();
        dialog(rebuilt, SelectionBottomSelectDate.class);
        MyTaskDetailActivity again = AppHost.rotate(rebuilt);
        AppHost.waitFor("the bid form again", () -> child(again, R.id.layout_task_detail_tbxx) instanceof TaskDetailTBXX);
        assertNull(MyTaskJobsTest.find(again, SelectionBottomSelectDate.class));
    }

    /** The subsidy and label chips of the task show on the my-task detail too. */
    @Test
    public void couponChipsShowInDetail() throws Exception {
        // a bid on the task that carries a label and a subsidy, placed off-screen
        api("lbartisan/task/add", "{\"taskId\":\"1001\",\"quote\":48000,\"deliveryDateStr\":\"2030-01-10 10:00\",\"remark\":\"无\"}");
        // The bid placed through api exists on the server before the detail opens, so the detail
        // loads task 1001 together with its bid.
        MyTaskDetailActivity d = openDetail("1001");
        // Only the form's presence is awaited, because the chips are read from the top coupon
        // container of the activity, outside the form.
        AppHost.waitFor("the bid form", () -> child(d, R.id.layout_task_detail_tbxx) != null);
        assertEquals(View.VISIBLE, d.findViewById(R.id.hsv_task_top_coupon_container).getVisibility());
        List<String> chips = AppHost.visibleTexts(d.findViewById(R.id.ll_task_top_coupon_container));
        // The list's toString is the failure message, so a failure prints every visible chip text.
        assertTrue(chips.toString(), chips.contains("+100元补贴券") && chips.contains("急招"));
    }

    /** Both upload routes (model file through filesUpload, others through STS and OSS), then 提交. */
    @Test
    public void uploadStageResultsAndSubmit() throws Exception {
        // Both storage permissions are granted on the application's shadow before any click, so
        // the file routes run with them already held.
        shadowOf(AppHost.app()).grantPermissions(STORAGE);
        MyTaskActivity a = openMyTasks();
        button(a, "RW1004", "提交").performClick();
        MyTaskDetailActivity d = AppHost.next(MyTaskDetailActivity.class);
        AppHost.waitFor("the upload bar", () -> child(d, R.id.layout_task_detail_sccg_and_submit) != null);
        View bar = child(d, R.id.layout_task_detail_sccg_and_submit);
        assertEquals("上传成果(40%)", text(bar, R.id.tv_upload_single));
        // Submitting before any file is pending is refused with 请上传文件.
        bar.findViewById(R.id.tv_sure).performClick();
        assertEquals("请上传文件", ShadowToast.getTextOfLatestToast());

        // tv_upload_single opens the document picker that pickFile answers; the wait needs the new
        // name in the stage list and no LoadingDialog showing, so the upload has finished rather
        // than only started.
        bar.findViewById(R.id.tv_upload_single).performClick();
        pickFile(d, "医院三层模型.rvt", "RVT hospital floor 3 model");
        AppHost.waitFor("the model file pending", () -> stageFiles(d).contains("医院三层模型.rvt") && !progressShown());
        // tv_upload takes the other route, and the 上传成功！ toast is checked only after both uploads.
        bar.findViewById(R.id.tv_upload).performClick();
        pickFile(d, "交付说明.pdf", "%PDF-1.4 notes");
        AppHost.waitFor("the document pending", () -> stageFiles(d).contains("交付说明.pdf") && !progressShown());
        assertEquals("上传成功！", ShadowToast.getTextOfLatestToast());

        // Submitting sends the pending files; afterwards the stage lists the two seeded models
        // followed by the two new files in upload order.
        bar.findViewById(R.id.tv_sure).performClick();
        AppHost.waitForToast("操作成功");
        AppHost.waitFor("the submitted files", () -> stageFiles(d).size() == 4);
        assertEquals(List.of("医院一层模型.rvt", "医院二层模型.rvt", "医院三层模型.rvt", "交付说明.pdf"), stageFiles(d));
        // both sit in the private bucket: the model where the conversion put it, the document under its MD5
        assertEquals("RVT hospital floor 3 model", oss("jrd-private/model_catalog/" + md5("RVT hospital floor 3 model") + ".rvt"));
        assertEquals("%PDF-1.4 notes", oss("jrd-private/model_catalog/" + md5("%PDF-1.4 notes") + ".pdf"));
    }

    /** A rejected file (打回) is uploaded again and replaced at once (fileReset). */
    @Test
    public void reuploadRejectedFile() throws Exception {
        shadowOf(AppHost.app()).grantPermissions(STORAGE);
        // Task 1004 starts with two stage files, one of which carries the resubmit action.
        MyTaskDetailActivity d = openDetail("1004");
        AppHost.waitFor("the stage files", () -> stageFiles(d).size() == 2);
        View rejected = stageRow(d, "医院二层模型.rvt");
        // Only the rejected row shows tv_task_detail_cg_resubmit, while the 一层 row hides it.
        assertEquals(View.VISIBLE, rejected.findViewById(R.id.tv_task_detail_cg_resubmit).getVisibility());
        assertEquals(View.GONE, stageRow(d, "医院一层模型.rvt").findViewById(R.id.tv_task_detail_cg_resubmit).getVisibility());
        rejected.findViewById(R.id.tv_task_detail_cg_resubmit).performClick();
        pickFile(d, "医院二层模型-修改.ifc", "IFC hospital floor 2 model, revised");
        AppHost.waitForToast("操作成功");
        // The replacement takes the rejected file's place: the list keeps its length of two and
        // the new name sits second.
        AppHost.waitFor("the file replaced", () -> stageFiles(d).equals(List.of("医院一层模型.rvt", "医院二层模型-修改.ifc")));
        // The new file is not rejected, so its row hides the resubmit action.
        assertEquals(View.GONE, stageRow(d, "医院二层模型-修改.ifc").findViewById(R.id.tv_task_detail_cg_resubmit).getVisibility());
    }

    /** 下载 of own files: a model file through filesUpload/download, another through STS and OSS. */
    @Test
    public void downloadOwnFiles() throws Exception {
        shadowOf(AppHost.app()).grantPermissions(STORAGE);
        MyTaskDetailActivity d = openDetail("1004");
        AppHost.waitFor("the stage files", () -> stageFiles(d).size() == 2);
        // Each downloaded file is read back by name from the public Download directory that the
        // toast names.
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        stageRow(d, "医院一层模型.rvt").findViewById(R.id.tv_task_detail_cg_download).performClick();
        AppHost.waitForToast("文件已下载至sd卡/Download文件夹下");
        assertEquals("RVT hospital floor 1 model", Files.readString(new File(downloads, "医院一层模型.rvt").toPath()));
        // Clearing the toasts makes the second wait depend on a toast raised by the second
        // download, not the one already shown.
        ShadowToast.reset();
        stageRow(d, "医院二层模型.rvt").findViewById(R.id.tv_task_detail_cg_download).performClick();
        AppHost.waitForToast("文件已下载至sd卡/Download文件夹下");
        assertEquals("RVT hospital floor 2 model (rejected)", Files.readString(new File(downloads, "医院二层模型.rvt").toPath()));
        // After both downloads no LoadingDialog is left showing.
        assertFalse(progressShown());
    }

    /** When the credentials cannot be had or OSS cannot be reached, the upload ends and its spinner goes. */
    @Test
    public void failedUploadsHideProgress() throws Exception {
        shadowOf(AppHost.app()).grantPermissions(STORAGE);
        MyTaskDetailActivity d = openDetail("1004");
        AppHost.waitFor("the upload bar", () -> child(d, R.id.layout_task_detail_sccg_and_submit) != null);
        View upload = child(d, R.id.layout_task_detail_sccg_and_submit).findViewById(R.id.tv_upload_single);

        // failNextWith502 makes the backend fail the next request, which here is the one made
        // after the pick; the wait then checks that the spinner has closed and no file was added.
        AppHost.server.failNextWith502();
        upload.performClick();
        pickFile(d, "交付说明.pdf", "%PDF-1.4 notes");
        AppHost.waitFor("the spinner gone after the failed STS request", () -> !progressShown() && stageFiles(d).size() == 2);

        // The static OSS endpoint is pointed at a local address, so the transfer that follows a
        // successful credential request fails.
        OSSClientSingletonPublic.mEndpoint = "http://127.0.0.1:9";
        upload.performClick();
        pickFile(d, "交付说明.pdf", "%PDF-1.4 notes");
        // A toast of any text is enough here; the file count staying at two shows that nothing was
        // added.
        AppHost.waitFor("the spinner gone after the OSS error", () -> !progressShown() && ShadowToast.getTextOfLatestToast() != null);
        assertEquals(2, stageFiles(d).size());
    }

    /** 客服介入 from the list; name and proofs are required; photos from the gallery and the camera go to jrd-pub. */
    @Test
    public void arbitrationWithPhotoProofs() throws Exception {
        MyTaskActivity a = openMyTasks();
        button(a, "RW1005", "客服介入").performClick();
        // Robolectric records started activities instead of launching them, so the test launches
        // MyTaskServiceActivity itself from the recorded intent and checks request code 40001.
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(40001, started.requestCode);
        MyTaskServiceActivity s = AppHost.launch(MyTaskServiceActivity.class, started.intent);
        assertEquals("RW1005", text(s, R.id.tv_task_no));
        // The phone field shows the signed-in account's AppHost.PERSONAL value.
        assertEquals(AppHost.PERSONAL, text(s, R.id.tv_phone));
        // Validation runs in order: the name first, then the proofs, and each refused submit shows
        // its own toast.
        s.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入名字！", ShadowToast.getTextOfLatestToast());
        ((EditText) s.findViewById(R.id.et_name)).setText("李工");
        s.findViewById(R.id.tv_submit).performClick();
        assertEquals("请上传凭证！", ShadowToast.getTextOfLatestToast());

        // The first child of flexboxLayout_cer opens the photo chooser, and each uploaded proof
        // adds a child, so counts of 2 and 3 mean one and two proofs.
        ViewGroup proofs = s.findViewById(R.id.flexboxLayout_cer);
        // The gallery route and the camera route both upload this same PNG.
        byte[] photo = png();
        // gallery
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        // READ_MEDIA_IMAGES and CAMERA are granted before the tile is tapped, so the chooser's
        // choices lead to the picker and the camera intent.
        proofs.getChildAt(0).performClick();
        dialog(s, SelectionBottomPhotoChooseDialog.class).findViewById(R.id.tv_album).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(s).getNextStartedActivityForResult();
        assertEquals(ImagePicker.REQUEST_IMAGE_PICK, gallery.requestCode);
        // The picked content URI is registered with the shadow content resolver, which serves the
        // PNG bytes whenever the screen opens it.
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(s.getContentResolver()).registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(photo));
        shadowOf(s).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(picked));
        AppHost.waitFor("the gallery proof", () -> proofs.getChildCount() == 2);
        assertEquals("上传成功！", ShadowToast.getTextOfLatestToast());

        // camera: the camera app writes the photo where ImagePicker asked
        ResolveInfo camera = new ResolveInfo();
        // An activity resolving ACTION_IMAGE_CAPTURE is registered so the capture intent finds a
        // handler; the package and class strings only label it.
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "camera.Capture";
        shadowOf(s.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        proofs.getChildAt(0).performClick();
        dialog(s, SelectionBottomPhotoChooseDialog.class).findViewById(R.id.tv_take_photo).performClick();
        ShadowActivity.IntentForResult capture = shadowOf(s).getNextStartedActivityForResult();
        assertEquals(ImagePicker.REQUEST_IMAGE_CAPTURE, capture.requestCode);
        // The photo is written to the path ImagePicker recorded when it started the capture, and
        // RESULT_OK then arrives with null data, so the screen must read the file from that path.
        Files.write(new File(ImagePicker.getCurrentPhotoPath()).toPath(), photo);
        shadowOf(s).receiveResult(capture.intent, Activity.RESULT_OK, null);
        AppHost.waitFor("the camera proof", () -> proofs.getChildCount() == 3);

        // With a name and two proofs the submit succeeds, finishes the screen and puts
        // request_code 40001 in its result.
        s.findViewById(R.id.tv_submit).performClick();
        AppHost.waitForToast("操作成功");
        assertTrue(s.isFinishing());
        assertEquals(40001, shadowOf(s).getResultIntent().getIntExtra("request_code", 0));
        // the compressed proofs are in the public bucket, under web/upload/<md5>.jpg; the cache keeps no copy
        assertEquals(0, s.getCacheDir().listFiles((dir, name) -> name.endsWith(".jpg")).length);
        // lastBody is the JSON of the last arbitration/insert request, and its fileList holds one
        // entry per proof.
        JsonArray sent = AppHost.server.lastBody("arbitration/insert").getAsJsonObject().getAsJsonArray("fileList");
        assertEquals(2, sent.size());
        for (JsonElement proof : sent) {
            String key = proof.getAsJsonObject().get("url").getAsString();
            // Each key is fetched from jrd-pub and the bytes returned are hashed, so the key must
            // equal web/upload/ plus the MD5 of the stored bytes plus .jpg.
            byte[] stored = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(AppHost.server.ossEndpoint()
                    + "/jrd-pub/" + key)).build(), HttpResponse.BodyHandlers.ofByteArray()).body();
            assertEquals("web/upload/" + md5(stored) + ".jpg", key);
        }
    }

    // ---------------------------------------------------------------- helpers

    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** Answers the document picker the screen opened with a file of this name and content. */
    private static void pickFile(Activity a, String name, String content) throws Exception {
        ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        File dir = new File(AppHost.app().getFilesDir(), "picked");
        // mkdirs leaves an existing directory as it is, so repeated picks in one test reuse it.
        dir.mkdirs();
        File file = new File(dir, name);
        Files.writeString(file.toPath(), content);
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** File names listed in stage 1 of the delivery view. */
    private static List<String> stageFiles(Activity d) {
        // Returns an empty list while the delivery view is absent, so waits that compare sizes
        // keep polling instead of throwing.
        List<String> names = new ArrayList<>();
        View submit = child(d, R.id.layout_task_detail_cg_submit);
        if (submit != null) {
            ViewGroup stage = submit.findViewById(R.id.layout_task_detail_cg_submit_container1);
            for (int i = 0; i < stage.getChildCount(); i++) {
                names.add(text(stage.getChildAt(i), R.id.tv_task_detail_cg_title));
            }
        }
        return names;
    }

    /**
     * Uses the same lookup as stageFiles but returns the row itself; it fails with an
     * AssertionError when no row has that title, and it does no null check on the delivery view.
     */
    private static View stageRow(Activity d, String name) {
        ViewGroup stage = child(d, R.id.layout_task_detail_cg_submit).findViewById(R.id.layout_task_detail_cg_submit_container1);
        for (int i = 0; i < stage.getChildCount(); i++) {
            if (text(stage.getChildAt(i), R.id.tv_task_detail_cg_title).equals(name)) {
                return stage.getChildAt(i);
            }
        }
        throw new AssertionError("no file " + name);
    }

    private static boolean progressShown() {
        // Only the most recent dialog is checked: true while it is a LoadingDialog that is still
        // showing, false once it is dismissed or a newer dialog has been shown.
        Dialog latest = ShadowDialog.getLatestDialog();
        return latest instanceof LoadingDialog && latest.isShowing();
    }

    /** Calls the backend as the signed-in user. */
    private static void api(String path, String json) throws Exception {
        // Sends a JSON POST carrying AppApplication.BaseToken as the authorization header; any
        // answer without "code":200 fails, with the body as the message.
        HttpResponse<String> r = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(AppHost.server.baseUrl() + path))
                .header("Content-Type", "application/json").header("authorization", AppApplication.BaseToken)
                .POST(HttpRequest.BodyPublishers.ofString(json)).build(), HttpResponse.BodyHandlers.ofString());
        assertTrue(r.body(), r.body().contains("\"code\":200"));
    }

    /** An object of the stand-in OSS. */
    private static String oss(String key) throws Exception {
        // Sends a plain GET to the OSS endpoint followed by the bucket and key, and returns the
        // body decoded as a string.
        return HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(AppHost.server.ossEndpoint() + "/" + key)).build(),
                HttpResponse.BodyHandlers.ofString()).body();
    }

    private static String md5(String s) throws Exception {
        // Hashes the UTF-8 bytes, the same encoding pickFile writes, so this matches the MD5 of
        // the uploaded file.
        return md5(s.getBytes(StandardCharsets.UTF_8));
    }

    private static String md5(byte[] data) throws Exception {
        // Returns the 16-byte digest as 32 lower-case hex characters.
        return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(data));
    }

    /** A small photo as PNG bytes. */
    private static byte[] png() {
        // The 40x30 bitmap is filled with a single colour; a PNG is lossless, so the quality
        // argument of 100 has no effect.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 120, 40));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** Taps a day of the month the calendar shows, as a screen reader does (the month view's virtual day views). */
    private static void tapDay(View calendar, int day) {
        View month = shownMonth(calendar);
        // The month view's virtual view id is passed as the day of the month, so day 28 taps the
        // cell for 28; idling the main looper lets the click's callbacks update the form before
        // the next read.
        assertTrue(month.getAccessibilityNodeProvider().performAction(day, AccessibilityNodeInfo.ACTION_CLICK, null));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View shownMonth(View v) {
        // Searches depth-first for the SimpleMonthView whose left edge equals its parent's
        // scrollX, which is the page currently scrolled into view; months at other offsets are
        // skipped, and null means no match.
        if (v.getClass().getSimpleName().equals("SimpleMonthView") && v.getAccessibilityNodeProvider() != null
                && v.getLeft() == ((View) v.getParent()).getScrollX()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View m = shownMonth(((ViewGroup) v).getChildAt(i));
                if (m != null) {
                    return m;
                }
            }
        }
        return null;
    }
}
