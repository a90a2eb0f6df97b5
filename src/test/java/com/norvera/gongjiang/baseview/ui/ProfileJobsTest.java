/*
 * Robolectric tests that drive the individual and enterprise profile screens through their UI and
 * check what the backend receives and returns. Each test starts a backend in setUp, signs in or
 * registers, and reaches a profile either through openFromMine, which launches Main on its Mine
 * tab and taps an entry, or through the registration screen. Dialogs are found by class with
 * dialog. Photos are supplied by pickImage, which answers the gallery request with a generated
 * JPEG. Saved values are checked in one of two ways: by opening the profile again in a new
 * activity instance, or by reading the last request body that AppHost.server recorded for the
 * update endpoint.
 */
package com.norvera.gongjiang.baseview.ui;

import static com.norvera.gongjiang.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evlavel.gongjiang.R;
import com.google.gson.JsonObject;
import com.norvera.gongjiang.AppHost;
import com.norvera.gongjiang.baseview.dialog.SelectionBottomCityDialog;
import com.norvera.gongjiang.baseview.dialog.SelectionBottomPhotoChooseDialog;
import com.norvera.gongjiang.baseview.dialog.SelectionBottomSheet;
import com.norvera.gongjiang.baseview.dialog.SelectionBottomUserStateDialog;
import com.norvera.gongjiang.baseview.dialog.SelectionBottomWXAndQQDialog;
import com.norvera.gongjiang.baseview.permission.PermissionUtils;
import com.norvera.gongjiang.baseview.view.DesignTagGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

/** The individual and the enterprise profile, from the Mine tab to the saved profile. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class ProfileJobsTest {

    /**
     * JUnit runs this before every test. Tests that need different data call
     * AppHost.startBackendWith inside their own body, after this has already run.
     */
    @Before
    public void setUp() throws Exception {
        AppHost.startBackend();
    }

    /**
     * JUnit runs this after every test, including a failed one.
     */
    @After
    public void tearDown() {
        AppHost.closeAll();
    }

    @Test
    public void individualProfileEditsSaveAndReadBack() throws Exception {
        // The account must be signed in before openFromMine, because the 我的资料 entry opens the
        // profile that matches the signed-in user's type.
        AppHost.signIn(AppHost.PERSONAL);
        UserDetailActivity a = openFromMine(UserDetailActivity.class);
        ViewGroup skills = a.findViewById(R.id.detail_skill_container);
        // The industry rows fill in asynchronously, so two rows mark that the profile has loaded;
        // the name check below depends on this.
        AppHost.waitFor("the profile and its industries", () -> skills.getChildCount() == 2);
        assertEquals("张工", text(a, R.id.et_detail_name));

        // Tapping the avatar opens the photo dialog that pickImage answers, and the toast confirms
        // that the upload finished.
        a.findViewById(R.id.iv_head).performClick();
        pickImage(a);
        AppHost.waitForToast("上传成功！");

        a.findViewById(R.id.ll_detail_address).performClick();
        // Moving only the province picker to index 2 and confirming gives the address text
        // asserted next and again after the reload.
        SelectionBottomCityDialog city = dialog(a, SelectionBottomCityDialog.class);
        ((NumberPicker) city.requireView().findViewById(R.id.provincePicker)).setValue(2);
        city.requireView().findViewById(R.id.tv_sure).performClick();
        assertEquals("广东 广州市", text(a, R.id.tv_detail_address));

        a.findViewById(R.id.ll_detail_state).performClick();
        // Option tv_type3 of the state sheet is the one that reads back as 工作室 after the reload;
        // tv_type1 of the WeChat/QQ sheet is chosen before the account is typed.
        dialog(a, SelectionBottomUserStateDialog.class).requireView().findViewById(R.id.tv_type3).performClick();
        a.findViewById(R.id.ll_detail_wx_qq).performClick();
        dialog(a, SelectionBottomWXAndQQDialog.class).requireView().findViewById(R.id.tv_type1).performClick();
        ((EditText) a.findViewById(R.id.et_detail_wx_qq)).setText("zhang_wx");

        // a certificate: the add tile, a photo, its name
        ViewGroup certs = a.findViewById(R.id.flexboxLayout_cer);
        // The count taken before the tap locates the new certificate. Child 0 is the add tile, and
        // the new tile is expected at index before, at the end of the layout.
        int before = certs.getChildCount();
        certs.getChildAt(0).performClick();
        pickImage(a);
        // The certificate tile appears only after the picked image is processed, so its name field
        // can be typed only after this wait.
        AppHost.waitFor("the new certificate", () -> certs.getChildCount() == before + 1);
        ((EditText) certs.getChildAt(before).findViewById(R.id.et_detail_cer_intro)).setText("BIM证书");

        // one more profession in the second industry (BIM建模: 机电建模)
        DesignTagGroup zy = skills.getChildAt(1).findViewById(R.id.flexboxLayout_zy);
        // Tapping child 1 of the second industry's profession tags adds a second selection, which
        // the reload checks as two selected tags.
        zy.getChildAt(1).performClick();
        ((EditText) a.findViewById(R.id.et_detail_new_pull)).setText("JR10002");

        // A successful save must show the toast, finish the activity and hand RESULT_OK back to
        // whoever started it.
        a.findViewById(R.id.tv_detail_submit).performClick();
        AppHost.waitForToast("保存成功！");
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());

        // A new activity instance loads the profile again, so every assertion below checks what
        // was saved rather than what was left on screen.
        UserDetailActivity again = openFromMine(UserDetailActivity.class);
        ViewGroup skills2 = again.findViewById(R.id.detail_skill_container);
        AppHost.waitFor("the saved profile", () -> skills2.getChildCount() == 2);
        assertEquals("广东 广州市", text(again, R.id.tv_detail_address));
        assertEquals("工作室", text(again, R.id.tv_detail_state));
        assertEquals("zhang_wx", text(again, R.id.et_detail_wx_qq));
        assertEquals("JR10002", text(again, R.id.et_detail_new_pull));
        // The certificate name is looked up among all visible texts of the window rather than at a
        // fixed child position.
        assertTrue(AppHost.visibleTexts(again.getWindow().getDecorView()).contains("BIM证书"));
        DesignTagGroup zy2 = skills2.getChildAt(1).findViewById(R.id.flexboxLayout_zy);
        assertEquals(2, zy2.getSelectedTags().size());
    }

    @Test
    public void deletedWeChatQrCodeIsNotSavedAgain() throws Exception {
        // Seeds the first user's personal data with qwType "20" and a QR image path, so that the
        // WeChat/QQ row shows on load, as the visibility check asserts.
        AppHost.startBackendWith(db -> {
            JsonObject intel = db.getAsJsonArray("users").get(0).getAsJsonObject()
                    .getAsJsonObject("personal").getAsJsonObject("userIntel");
            intel.addProperty("qwType", "20");
            intel.addProperty("wxUrl", "web/upload/qr-10001.jpg");
        });
        AppHost.signIn(AppHost.PERSONAL);
        UserDetailActivity a = openFromMine(UserDetailActivity.class);
        ViewGroup skills = a.findViewById(R.id.detail_skill_container);
        AppHost.waitFor("the profile and its industries", () -> skills.getChildCount() == 2);
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_detail_wx_qq).getVisibility());

        a.findViewById(R.id.iv_detail_wx_qq_clear).performClick();
        a.findViewById(R.id.tv_detail_submit).performClick();
        AppHost.waitForToast("保存成功！");
        // The body recorded for the update endpoint must carry an empty wxUrl rather than the
        // seeded path.
        assertEquals("", AppHost.server.lastBody("userLogin/update/personal/data").getAsJsonObject().get("wxUrl").getAsString());
    }

    /** A rotation rebuilds the state and WeChat/QQ sheets of the profile, and the user-type sheet of registration. */
    @Test
    public void profileSheetsOutliveARotation() throws Exception {
        AppHost.signIn(AppHost.PERSONAL);
        UserDetailActivity a = openFromMine(UserDetailActivity.class);
        a.findViewById(R.id.ll_detail_state).performClick();
        dialog(a, SelectionBottomUserStateDialog.class);
        // rotateWith returns the rebuilt activity. a is reassigned so that the next tap goes to
        // the new instance instead of the destroyed one.
        a = AppHost.rotateWith(a, SelectionBottomUserStateDialog.class);
        a.findViewById(R.id.ll_detail_wx_qq).performClick();
        dialog(a, SelectionBottomWXAndQQDialog.class);
        AppHost.rotateWith(a, SelectionBottomWXAndQQDialog.class);

        // UserTypeActivity is launched without phone or code extras, because only its type sheet
        // is exercised here.
        UserTypeActivity type = AppHost.launch(UserTypeActivity.class, new Intent(AppHost.app(), UserTypeActivity.class));
        type.findViewById(R.id.rl_type_c).performClick();
        dialog(type, SelectionBottomSheet.class);
        AppHost.rotateWith(type, SelectionBottomSheet.class);
    }

    @Test
    public void retriedSaveSendsEachSoftwareIdOnce() throws Exception {
        AppHost.signIn(AppHost.NO_EARNEST);
        UserDetailActivity a = openFromMine(UserDetailActivity.class);
        ViewGroup skills = a.findViewById(R.id.detail_skill_container);
        AppHost.waitFor("the industries", () -> skills.getChildCount() == 2);
        View bim = skills.getChildAt(1);
        // Tapping the second industry's title brings up its tag groups; the wait covers two
        // profession tags and one software tag loading.
        bim.findViewById(R.id.tv_detail_skill).performClick();
        DesignTagGroup zy = bim.findViewById(R.id.flexboxLayout_zy), gj = bim.findViewById(R.id.flexboxLayout_gj);
        AppHost.waitFor("the BIM tags", () -> zy.getChildCount() == 2 && gj.getChildCount() == 1);

        // Choosing only the software tag makes the first submit stop at 请选择擅长专业. The second
        // submit, made after a profession is chosen, must send software [3] and item [2] once
        // each, with nothing repeated from the refused attempt.
        gj.getChildAt(0).performClick();
        a.findViewById(R.id.tv_detail_submit).performClick();
        AppHost.waitForToast("请选择擅长专业");
        zy.getChildAt(0).performClick();
        a.findViewById(R.id.tv_detail_submit).performClick();
        AppHost.waitForToast("保存成功！");

        JsonObject sent = AppHost.server.lastBody("userLogin/update/personal/data").getAsJsonObject();
        assertEquals("[3]", sent.get("software").toString());
        assertEquals("[2]", sent.get("item").toString());
    }

    @Test
    public void newEnterpriseFromRegistrationFillsTheProfileThenGoesHome() throws Exception {
        String phone = "13900000006";
        // Asking the backend for a code over plain HTTP makes it issue one for this phone;
        // lastCode reads that code back for the AUTH_CODE extra.
        HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(AppHost.server.baseUrl() + "userLogin/getAuthCode?phoneNumber=" + phone)).build(),
                HttpResponse.BodyHandlers.ofString());
        Intent i = new Intent(AppHost.app(), UserTypeActivity.class).putExtra(UserTypeActivity.PHONE, phone)
                .putExtra(UserTypeActivity.PHONE_FULL, "+86" + phone).putExtra(UserTypeActivity.AUTH_CODE, AppHost.server.lastCode(phone));
        UserTypeActivity type = AppHost.launch(UserTypeActivity.class, i);
        type.findViewById(R.id.rl_type_c).performClick();
        // tv_type2 is the enterprise option. Registering with it leads to
        // UserDetailEnterpriseActivity rather than Main, which is why the wait is on the next
        // started activity.
        dialog(type, SelectionBottomSheet.class).requireView().findViewById(R.id.tv_type2).performClick();
        type.findViewById(R.id.tv_user_login).performClick();
        AppHost.waitFor("the enterprise profile", () -> shadowOf(AppHost.app()).peekNextStartedActivity() != null);
        UserDetailEnterpriseActivity a = AppHost.next(UserDetailEnterpriseActivity.class);
        // tv_skip_top is visible on a profile reached straight from registration.
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_skip_top).getVisibility());
        ViewGroup skills = a.findViewById(R.id.detail_skill_container);
        AppHost.waitFor("the industries", () -> skills.getChildCount() == 2);

        // The first submit, with no avatar, stops at 请上传头像. The fields below are then filled so
        // that the second submit passes every check.
        a.findViewById(R.id.tv_detail_submit).performClick();
        AppHost.waitForToast("请上传头像");
        a.findViewById(R.id.iv_head).performClick();
        pickImage(a);
        AppHost.waitForToast("上传成功！");
        type(a, R.id.et_mailing_address, "深圳市南山区科技园1号");
        a.findViewById(R.id.ll_detail_address).performClick();
        SelectionBottomCityDialog city = dialog(a, SelectionBottomCityDialog.class);
        ((NumberPicker) city.requireView().findViewById(R.id.provincePicker)).setValue(2);
        city.requireView().findViewById(R.id.tv_sure).performClick();
        type(a, R.id.et_detail_personal_intro, "建筑设计团队");
        type(a, R.id.et_company_abbreviation, "新筑");
        type(a, R.id.et_company_full_name, "深圳新筑设计有限公司");
        type(a, R.id.et_company_address, "深圳市南山区");
        type(a, R.id.et_USCI, "91440300MA5NEW0001");
        type(a, R.id.et_legal_name, "赵新");
        type(a, R.id.et_legal_card, "440301199001010011");
        View bim = skills.getChildAt(1);
        bim.findViewById(R.id.tv_detail_skill).performClick();
        DesignTagGroup zy = bim.findViewById(R.id.flexboxLayout_zy), gj = bim.findViewById(R.id.flexboxLayout_gj);
        AppHost.waitFor("the BIM tags", () -> zy.getChildCount() == 2 && gj.getChildCount() == 1);
        zy.getChildAt(0).performClick();
        gj.getChildAt(0).performClick();
        a.findViewById(R.id.tv_detail_submit).performClick();
        AppHost.waitForToast("保存成功！");
        // Once a new enterprise profile is saved, the app goes on to Main.
        AppHost.next(MainActivity.class);

        UserDetailEnterpriseActivity again = openFromMine(UserDetailEnterpriseActivity.class);
        // The company name loads asynchronously, so its non-empty text marks that the saved
        // profile has arrived. Once saved, the full name is no longer editable.
        AppHost.waitFor("the saved company", () -> text(again, R.id.et_company_full_name).length() > 0);
        assertEquals("深圳新筑设计有限公司", text(again, R.id.et_company_full_name));
        assertFalse(again.findViewById(R.id.et_company_full_name).isEnabled());
        assertEquals("新筑", text(again, R.id.et_company_abbreviation));
        assertEquals("广东 广州市", text(again, R.id.tv_detail_address));
    }

    @Test
    public void existingEnterpriseKeepsTheCompanyLockedAndSavesTheLegalId() throws Exception {
        AppHost.signIn(AppHost.ENTERPRISE);
        UserDetailEnterpriseActivity a = openFromMine(UserDetailEnterpriseActivity.class);
        ViewGroup skills = a.findViewById(R.id.detail_skill_container);
        AppHost.waitFor("the profile and its industries", () -> skills.getChildCount() == 2);
        assertEquals("深圳筑远建筑设计有限公司", text(a, R.id.et_company_full_name));
        assertFalse(a.findViewById(R.id.et_company_full_name).isEnabled());
        assertFalse(a.findViewById(R.id.et_USCI).isEnabled());

        // Submitting without a legal ID yields 请输入法人身份证号, which shows that this account starts
        // without one.
        a.findViewById(R.id.tv_detail_submit).performClick();
        AppHost.waitForToast("请输入法人身份证号");
        type(a, R.id.et_legal_card, "440301198001010022");
        a.findViewById(R.id.tv_detail_submit).performClick();
        AppHost.waitForToast("保存成功！");
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // Besides RESULT_OK, the result intent must carry request_code 20003; a missing extra
        // would read as the default 0.
        assertEquals(20003, shadowOf(a).getResultIntent().getIntExtra("request_code", 0));

        UserDetailEnterpriseActivity again = openFromMine(UserDetailEnterpriseActivity.class);
        AppHost.waitFor("the saved legal id", () -> text(again, R.id.et_legal_card).length() > 0);
        assertEquals("440301198001010022", text(again, R.id.et_legal_card));
        assertEquals("深圳筑远建筑设计有限公司", text(again, R.id.et_company_full_name));
    }

    // ---------------------------------------------------------------- helpers

    /** Opens the Mine tab of MainActivity and taps 我的资料, which opens the profile for the user's type. */
    private static <T extends Activity> T openFromMine(Class<T> type) {
        // 我的资料 is entry iv_mine_wdzl_1.
        return openFromMine(R.id.iv_mine_wdzl_1, type);
    }

    /** Opens the Mine tab of MainActivity and taps one of its entries. */
    static <T extends Activity> T openFromMine(int entry, Class<T> type) {
        // Setting WHICH_TAB to MainActivity.Mine makes Main open on the Mine tab. The wait covers
        // the entry view not existing until that tab's content is built.
        Intent i = new Intent(AppHost.app(), MainActivity.class).putExtra(MainActivity.WHICH_TAB, MainActivity.Mine);
        MainActivity main = AppHost.launch(MainActivity.class, i);
        AppHost.waitFor("the Mine tab", () -> main.findViewById(entry) != null);
        main.findViewById(entry).performClick();
        // Returns the activity that the tap started, typed as the requested class.
        return AppHost.next(type);
    }

    /** Chooses 相册 in the photo dialog and answers the gallery with a fresh JPEG. */
    static void pickImage(FragmentActivity a) throws Exception {
        // The gallery permissions are granted first so that the album tap goes on to the pick
        // intent, which the following lines read.
        shadowOf(AppHost.app()).grantPermissions(PermissionUtils.getGalleryPermissions());
        dialog(a, SelectionBottomPhotoChooseDialog.class).requireView().findViewById(R.id.tv_album).performClick();
        // The album tap must start an ACTION_PICK for a result. Its intent is kept so that the
        // answer can be matched to the request.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The temporary file lives in the activity's cache dir, and its name varies per call.
        File f = File.createTempFile("photo", ".jpg", a.getCacheDir());
        Bitmap bm = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // The red channel comes from the file name's hash masked to 0..255, so a negative hash
        // such as -1 gives 255. Images picked one after another therefore differ in content.
        bm.eraseColor(Color.rgb(f.getName().hashCode() & 0xff, 90, 160));
        try (FileOutputStream out = new FileOutputStream(f)) {
            bm.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Delivers RESULT_OK with the file's URI as data, as a gallery would answer the pick.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
    }

    /** The dialog of this class that the activity shows last. */
    static <T extends Fragment> T dialog(FragmentActivity a, Class<T> type) {
        // The condition is true at once, so this call matters only for what AppHost.waitFor does
        // around checking it. The fragment list is read after it.
        AppHost.waitFor(type.getSimpleName(), () -> true);
        T found = null;
        // The loop keeps overwriting found, so the last matching fragment in the manager's list
        // wins.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                found = type.cast(f);
            }
        }
        // A missing dialog fails the test with the class name, rather than returning null to the
        // caller.
        if (found == null) {
            throw new AssertionError("no " + type.getSimpleName() + " shown");
        }
        return found;
    }

    /**
     * Unlike SignInJobsTest.type, this does not idle the main looper afterwards; text watchers
     * already run within setText itself.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }
}
