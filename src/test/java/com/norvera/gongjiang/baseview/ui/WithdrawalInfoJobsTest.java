/*
 * Drives the individual and company withdrawal-info forms through Robolectric against a backend
 * started fresh for each test, signed in as different seeded users. Each test opens the form from
 * AccountActivity and fills or edits it through helpers shared with the account and profile tests.
 * It then submits and checks the screen: the validation toasts, the finished activity and its
 * result. It also checks what the backend received, read back with its lastBody hook. The ID-photo
 * test also fetches the uploaded objects straight from the OSS endpoint to show they were stored
 * under jrd-private.
 */
package com.norvera.gongjiang.baseview.ui;

import static com.norvera.gongjiang.AppHost.text;
import static com.norvera.gongjiang.baseview.ui.AccountJobsTest.openAccount;
import static com.norvera.gongjiang.baseview.ui.AccountJobsTest.returnResult;
import static com.norvera.gongjiang.baseview.ui.AccountJobsTest.started;
import static com.norvera.gongjiang.baseview.ui.ProfileJobsTest.pickImage;
import static com.norvera.gongjiang.baseview.ui.ProfileJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.evlavel.gongjiang.R;
import com.google.gson.JsonObject;
import com.norvera.gongjiang.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

/** Withdrawal info, individual (ID photos and signature in the private bucket) and company bank info. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class WithdrawalInfoJobsTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each one starts from the seed data; the last test then calls
        // startBackendWith to run against an edited store instead.
        AppHost.startBackend();
    }

    @After
    public void tearDown() {
        // Runs after every test, pass or fail, so nothing AppHost opened carries over into the
        // next test.
        AppHost.closeAll();
    }

    @Test
    public void newInfoPutsIdPhotosAndSignatureInThePrivateBucket() throws Exception {
        // The status assertion below requires this user's withdrawal info to start unfilled.
        AppHost.signIn(AppHost.NO_EARNEST);
        AccountActivity a = openAccount();
        assertEquals("未填写", text(a, R.id.tv_status));
        a.findViewById(R.id.tv_fill).performClick();
        WithdrawalInfoActivity w = started(WithdrawalInfoActivity.class);

        // Submitting the empty form first shows that validation stops at the name, before photos
        // or signature are looked at.
        w.findViewById(R.id.tv_submit).performClick();
        AppHost.waitForToast("请输入姓名!");
        type(w, R.id.et_name, "王磊");
        type(w, R.id.et_sfzh, "310101199001015678");
        uploadIdPhoto(w, R.id.iv_id_card_left_add);
        uploadIdPhoto(w, R.id.iv_id_card_right_add);
        type(w, R.id.et_yhkh, "6222020000005678");
        type(w, R.id.et_yhmc, "工商银行");
        type(w, R.id.et_zhmc, "广州天河支行");
        // Every text field and both photos are filled by now, so the missing signature is the only
        // check left to fail.
        w.findViewById(R.id.tv_submit).performClick();
        AppHost.waitForToast("请先进行签名!");
        sign(w);
        w.findViewById(R.id.tv_submit).performClick();
        // The activity finishing marks the end of the save call, so the body read below is the one
        // this submit sent.
        AppHost.waitFor("the saved info", w::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(w).getResultCode());

        JsonObject sent = AppHost.server.lastBody("information/zsUserInformation").getAsJsonObject();
        assertEquals("王磊", sent.get("zsRealName").getAsString());
        // Photo and signature travel as object keys, not URLs; the key prefixes show which upload
        // path produced each.
        String front = sent.get("zsFrontImg").getAsString(), sign = sent.getAsJsonObject("signImgStr").get("url").getAsString();
        assertTrue(front, front.startsWith("web/identity/"));
        assertTrue(sign, sign.startsWith("web/sign/"));
        // The plain field and the nested ...Str object must carry the same key for the front
        // photo.
        assertEquals(front, sent.getAsJsonObject("zsFrontImgStr").get("url").getAsString());
        // A 200 proves each object is stored under jrd-private; a missing key would get 404 from
        // the OSS endpoint.
        assertEquals(200, get("/jrd-private/" + front));
        assertEquals(200, get("/jrd-private/" + sign));

        // Hands the form's result back to the account screen, whose status text must then change
        // to 审核中.
        returnResult(a, w);
        AppHost.waitFor("the status under review", () -> text(a, R.id.tv_status).equals("审核中"));
    }

    @Test
    public void updateWithoutNewPhotosKeepsTheSavedOnes() throws Exception {
        // This user already has saved withdrawal info, including both ID photos and a name.
        AppHost.signIn(AppHost.PERSONAL);
        AccountActivity a = openAccount();
        a.findViewById(R.id.tv_fill).performClick();
        WithdrawalInfoActivity w = started(WithdrawalInfoActivity.class);
        awaitSavedPhotos(w);
        assertEquals("张建国", text(w, R.id.et_name));
        // A saved name is locked, so only bank details and the signature are edited here.
        assertFalse(w.findViewById(R.id.et_name).isEnabled());

        type(w, R.id.et_zhmc, "上海浦东支行");
        sign(w);
        w.findViewById(R.id.tv_submit).performClick();
        AppHost.waitFor("the updated info", w::isFinishing);
        JsonObject sent = AppHost.server.lastBody("information/zsUserInformationUpdate").getAsJsonObject();
        assertEquals("上海浦东支行", sent.get("zsBankBranchName").getAsString());
        // The front-photo key equals the one already saved, so an update without new photos sends
        // the saved keys back, not empty values.
        assertEquals("web/identity/front-10001.jpg", sent.getAsJsonObject("zsFrontImgStr").get("url").getAsString());

        // opened again, the screen still finds both ID photos
        returnResult(a, w);
        // Reopening checks the saved photo keys were not lost by the update, since the photos must
        // load again.
        a.findViewById(R.id.tv_fill).performClick();
        awaitSavedPhotos(started(WithdrawalInfoActivity.class));
    }

    @Test
    public void companyBankInfoKeepsTheCompanyNameAndSavesTheCard() throws Exception {
        AppHost.signIn(AppHost.ENTERPRISE);
        AccountActivity a = openAccount();
        a.findViewById(R.id.tv_fill).performClick();
        CompanyWithdrawalInfoActivity c = started(CompanyWithdrawalInfoActivity.class);
        // Waiting on the card field ensures the saved bank info has loaded before the company name
        // is read.
        AppHost.waitFor("the saved bank info", () -> text(c, R.id.et_yhkh).equals("7563000000001234"));
        assertEquals("深圳筑远建筑设计有限公司", text(c, R.id.et_gsmc));
        assertFalse(c.findViewById(R.id.et_gsmc).isEnabled());

        // Clearing the prefilled card number makes submit fail on the company form's own card
        // check.
        type(c, R.id.et_yhkh, "");
        c.findViewById(R.id.tv_submit).performClick();
        AppHost.waitForToast("请输入银行卡号!");
        type(c, R.id.et_yhkh, "7563000000009999");
        type(c, R.id.et_yhmc, "中国银行南山支行");
        c.findViewById(R.id.tv_submit).performClick();
        AppHost.waitFor("the saved card", c::isFinishing);
        // The result must carry a request_code extra; 0 would mean the extra was missing.
        assertEquals(70001, shadowOf(c).getResultIntent().getIntExtra("request_code", 0));

        returnResult(a, c);
        a.findViewById(R.id.tv_fill).performClick();
        CompanyWithdrawalInfoActivity again = started(CompanyWithdrawalInfoActivity.class);
        AppHost.waitFor("the new card", () -> text(again, R.id.et_yhkh).equals("7563000000009999"));
        assertEquals("中国银行南山支行", text(again, R.id.et_yhmc));
    }

    @Test
    public void companyWithoutSavedAccountTypesItsName() throws Exception {
        // Dropping the three linkBank fields from users[1]'s userCertent leaves that account with
        // no saved bank info, which is why the company-name field below must be editable.
        AppHost.startBackendWith(db -> {
            JsonObject certent = db.getAsJsonArray("users").get(1).getAsJsonObject()
                    .getAsJsonObject("personal").getAsJsonObject("userCertent");
            certent.remove("linkBankAccName");
            certent.remove("linkBankName");
            certent.remove("linkBankCard");
        });
        AppHost.signIn(AppHost.ENTERPRISE);
        AccountActivity a = openAccount();
        a.findViewById(R.id.tv_fill).performClick();
        CompanyWithdrawalInfoActivity c = started(CompanyWithdrawalInfoActivity.class);
        // Waits on the activity's LiveData rather than on a text field, because with nothing saved
        // no text appears to wait for.
        LiveData<?> saved = AppHost.field(c, "companyJrGetWithdrawInfoData");
        AppHost.waitFor("the empty bank info", () -> saved.getValue() != null);
        assertTrue(c.findViewById(R.id.et_gsmc).isEnabled());
        type(c, R.id.et_gsmc, "深圳筑远建筑设计有限公司");
        type(c, R.id.et_yhkh, "7563000000009999");
        type(c, R.id.et_yhmc, "中国银行南山支行");
        c.findViewById(R.id.tv_submit).performClick();
        AppHost.waitFor("the saved account", c::isFinishing);
    }

    // ---------------------------------------------------------------- helpers

    private static void uploadIdPhoto(WithdrawalInfoActivity w, int tile) throws Exception {
        View add = w.findViewById(tile);
        add.performClick();
        pickImage(w);
        // The add tile is hidden once the picked photo has been uploaded and shown, so GONE marks
        // completion.
        AppHost.waitFor("the ID photo uploaded", () -> add.getVisibility() == View.GONE);
    }

    /** Waits until both saved ID photos have come back from the private bucket. */
    private static void awaitSavedPhotos(WithdrawalInfoActivity w) {
        AppHost.waitFor("the saved ID photos", () -> w.findViewById(R.id.iv_id_card_left_add).getVisibility() == View.GONE
                && w.findViewById(R.id.iv_id_card_right_add).getVisibility() == View.GONE);
    }

    /** Draws a stroke on the signature pad. */
    private static void sign(WithdrawalInfoActivity w) {
        View pad = w.findViewById(R.id.signatureView);
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 30, 60, 0));
        // All events share down time t; eight moves 16 ms apart step x from 50 to 190 while y
        // zig-zags between 100 and 60, so the pad records a real stroke rather than a single
        // point.
        for (int i = 1; i <= 8; i++) {
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, 30 + i * 20, 60 + (i % 2) * 40, 0));
        }
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 190, 60, 0));
    }

    private static int get(String path) throws Exception {
        // Only the status code matters, so the body is discarded; the request goes straight to the
        // OSS endpoint, not through the app.
        return HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(AppHost.server.ossEndpoint() + path)).build(),
                HttpResponse.BodyHandlers.discarding()).statusCode();
    }
}
