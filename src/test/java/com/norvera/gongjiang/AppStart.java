package com.norvera.gongjiang;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evlavel.gongjiang.R;
import com.evlavel.permission.SelfDefineApplication;
import com.norvera.gongjiang.baseview.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start (not a test: surefire only runs it when asked by name). It runs the app from its
 * launcher on Robolectric against the stand-in backend and prints what the screen shows:
 * <pre>
 *   mvn -B test -Dtest=AppStart#app [-Dscreen=Home|Task|Market|Mine] [-Dseed=stubs/backend/seed.json]
 *   mvn -B test -Dtest=AppStart#permissionDemo
 * </pre>
 * A screenshot is saved under target/ where Robolectric's native graphics run on this machine.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
public class AppStart {

    @Test
    public void app() throws Exception {
        AppHost.startBackend(System.getProperty("seed", AppHost.SEED));
        String screen = System.getProperty("screen", "Home");
        if (screen.equals("Mine")) {
            AppHost.signIn(AppHost.PERSONAL);
        }
        // the manifest's launcher, through its launcher intent
        Intent launch = AppHost.app().getPackageManager().getLaunchIntentForPackage(AppHost.app().getPackageName());
        Activity splash = AppHost.launch(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
        // first run: agree to the privacy terms, then the splash hands over after 500 ms
        for (Fragment f : ((FragmentActivity) splash).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                f.requireView().findViewById(R.id.tv_agree).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        MainActivity main = AppHost.next(MainActivity.class);
        AppHost.waitFor("the Home tab's data", () -> {
            ViewGroup bids = main.findViewById(R.id.ll_qbdt_horizontal_container);
            RecyclerView hot = main.findViewById(R.id.home_hot_task_horizontal_recyclerview);
            return bids.getChildCount() > 0 && hot.getAdapter() != null;
        });
        int tab = screen.equals("Task") ? R.id.tab_main_task : screen.equals("Market") ? R.id.tab_main_market
                : screen.equals("Mine") ? R.id.tab_main_mine : R.id.tab_main_home;
        main.findViewById(tab).performClick();
        // let the tab's requests come back
        long until = System.currentTimeMillis() + 1500;
        AppHost.waitFor("the " + screen + " tab", () -> System.currentTimeMillis() > until);
        show(main, "app-" + screen);
    }

    @Test
    @Config(application = SelfDefineApplication.class)
    public void permissionDemo() throws Exception {
        show(AppHost.launch(com.evlavel.permission.MainActivity.class, new Intent()), "permission-demo");
    }

    private static void show(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("==== " + activity.getClass().getSimpleName() + " shows:");
        for (String text : AppHost.visibleTexts(root)) {
            System.out.println("  " + text.replace('\n', ' '));
        }
        try {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/" + name + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("==== screenshot: " + png.getAbsolutePath());
        } catch (RuntimeException | UnsatisfiedLinkError e) {
            System.out.println("==== no screenshot: Robolectric's native graphics do not run here (" + e + ")");
        }
    }
}
