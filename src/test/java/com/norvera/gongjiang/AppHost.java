package com.norvera.gongjiang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.evlavel.permission.PermissionActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norvera.gongjiang.backend.BackendServer;
import com.norvera.gongjiang.base.AppApplication;
import com.norvera.gongjiang.basenetwork.NetworkApi;
import com.norvera.gongjiang.baseutil.BaseContent;
import com.norvera.gongjiang.baseutil.OSSClientSingletonPublic;
import com.norvera.gongjiang.baseview.bean.UserLoginBean;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/**
 * Runs the app on Robolectric against the stand-in backend (stubs/backend): starts the server,
 * points the app's settings at it, signs a seeded user in, hands started activities on and runs
 * the main looper until the backend's answers have arrived. Used by the start and the job tests,
 * with the small helpers they share (a view's text, a private field, a permission prompt's answer).
 */
public final class AppHost {
    public static final String SEED = "stubs/backend/seed.json";
    /** Seeded users (password abc12345): an individual craftsman, an enterprise, one with no earnest. */
    public static final String PERSONAL = "13800000001", ENTERPRISE = "13800000002", NO_EARNEST = "13800000003";

    public static BackendServer server;
    /** Activities launched by this test and not yet destroyed. */
    private static final List<ActivityController<?>> launched = new ArrayList<>();

    private AppHost() {
    }

    /** Starts a fresh backend from the seed and points the app's settings at it. */
    public static BackendServer startBackend(String seed) throws IOException {
        if (server != null) {
            server.stop();
        }
        server = new BackendServer(0, Paths.get(seed));
        forgetFileProviderRoots();
        NetworkApi.init();
        NetworkApi.mBaseUrl = server.baseUrl();
        OSSClientSingletonPublic.mEndpoint = server.ossEndpoint();
        BaseContent.FILES_BASE_URL = server.ossEndpoint() + "/jrd-pub/";
        return server;
    }

    /**
     * FileProvider keeps each authority's folders for the process; Robolectric gives every test new
     * folders in one process, so the kept ones are dropped before each test.
     */
    private static void forgetFileProviderRoots() {
        try {
            java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static BackendServer startBackend() throws IOException {
        return startBackend(SEED);
    }

    /** Starts a fresh backend from a copy of the seed changed by {@code change}. */
    public static BackendServer startBackendWith(Consumer<JsonObject> change) throws IOException {
        JsonObject seed = JsonParser.parseString(Files.readString(Paths.get(SEED), StandardCharsets.UTF_8)).getAsJsonObject();
        change.accept(seed);
        Path file = Files.createTempFile("seed", ".json");
        file.toFile().deleteOnExit();
        Files.writeString(file, seed.toString(), StandardCharsets.UTF_8);
        return startBackend(file.toString());
    }

    public static AppApplication app() {
        return ApplicationProvider.getApplicationContext();
    }

    /** Signs a seeded user in by password, as PassWordActivity does, and saves the login in the app. */
    public static UserLoginBean signIn(String phone) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("phoneNumber", phone);
        body.addProperty("authCode", "");
        body.addProperty("type", 2);
        body.addProperty("loginType", "10");
        body.addProperty("passWd", "abc12345");
        HttpResponse<String> r = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(server.baseUrl() + "userLogin/userLogin"))
                .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(body.toString())).build(),
                HttpResponse.BodyHandlers.ofString());
        UserLoginBean bean = new Gson().fromJson(r.body(), UserLoginBean.class);
        assertEquals(r.body(), 200, bean.getCode());
        app().saveUserData(bean, phone);
        return bean;
    }

    /**
     * Runs the main looper (and lets the backend answer) until the condition holds and the backend
     * has been quiet for a moment, so that the replies still on their way have arrived; fails after 30 s.
     */
    public static void waitFor(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 30_000;
        boolean met = false;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            // once it holds, the replies still on their way are let in too
            met = met || condition.getAsBoolean();
            if (met && (server == null || server.quiet(150))) {
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the toast shows this text. */
    public static void waitForToast(String text) {
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Builds and shows the activity started last by the app, which must be of the given class. */
    public static <T extends Activity> T next(Class<T> type) {
        Application app = app();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return launch(type, intent);
    }

    /** Creates, starts, resumes and shows an activity with this intent. */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        launched.add(c);
        shadowOf(Looper.getMainLooper()).idle();
        return c.get();
    }

    /** Rebuilds a launched activity as a screen rotation does, and returns the new activity. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T rotate(T activity) {
        ActivityController<?> c = launched.stream().filter(l -> l.get() == activity).findFirst().orElseThrow();
        c.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        return (T) c.get();
    }

    /**
     * Turns the screen while a dialog of this type shows: the activity is rebuilt, as a rotation
     * does, and the rebuilt dialog must show again; it is then closed. Returns the new activity.
     */
    public static <T extends FragmentActivity> T rotateWith(T activity, Class<? extends DialogFragment> type) {
        T rebuilt = rotate(activity);
        waitFor("the rebuilt " + type.getSimpleName(), () -> rebuilt.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> type.isInstance(f) && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()));
        rebuilt.getSupportFragmentManager().getFragments().stream().filter(type::isInstance)
                .forEach(f -> ((DialogFragment) f).dismiss());
        shadowOf(Looper.getMainLooper()).idle();
        return rebuilt;
    }

    /**
     * Destroys the activities launched so far; every test class calls it after each test.
     * Robolectric keeps a test's activities alive after it ends; their timers (Home's banners)
     * would keep posting animations into the next test, whose clock starts again from zero, and
     * its looper would never get idle.
     */
    public static void closeAll() {
        for (ActivityController<?> c : launched) {
            c.destroy();
        }
        launched.clear();
    }

    /** The texts the window shows, top to bottom, left to right. */
    public static List<String> visibleTexts(View root) {
        List<TextView> views = new ArrayList<>();
        collect(root, views);
        views.sort((a, b) -> {
            int[] pa = new int[2], pb = new int[2];
            a.getLocationOnScreen(pa);
            b.getLocationOnScreen(pb);
            return pa[1] != pb[1] ? Integer.compare(pa[1], pb[1]) : Integer.compare(pa[0], pb[0]);
        });
        List<String> texts = new ArrayList<>();
        for (TextView v : views) {
            texts.add(v.getText().toString());
        }
        return texts;
    }

    /** The text of the TextView with this id in the activity. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the TextView with this id below the view. */
    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The text of the TextView with this id in the fragment's (a dialog's) view. */
    public static String text(Fragment fragment, int id) {
        return text(fragment.requireView(), id);
    }

    /** Reads a private field of the object (the order id a screen keeps, its poll's answer). */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object object, String name) throws ReflectiveOperationException {
        Field f = object.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(object);
    }

    /** The user answers the system prompt of this PermissionActivity; returns what it asked for. */
    public static ShadowActivity.PermissionsRequest answerPermissionPrompt(PermissionActivity perm, boolean grant) {
        ShadowActivity.PermissionsRequest request = shadowOf(perm).getLastRequestedPermission();
        assertNotNull("no system prompt", request);
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (grant) {
            shadowOf(perm.getApplication()).grantPermissions(request.requestedPermissions);
        } else {
            shadowOf(perm.getApplication()).denyPermissions(request.requestedPermissions);
        }
        perm.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        shadowOf(Looper.getMainLooper()).idle();
        return request;
    }

    private static void collect(View v, List<TextView> out) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add((TextView) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
