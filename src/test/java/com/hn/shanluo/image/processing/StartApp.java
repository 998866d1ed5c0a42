package com.hn.shanluo.image.processing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;

import backend.BackendServer;

/**
 * Runs the app in Robolectric from the manifest's launcher activity against the backend named by
 * `backend.url` (or a stand-in it starts itself when the setting is absent), accepts the consent
 * dialog as a user would, follows the screens the app opens until it settles, and saves the last
 * screen's window to target/screenshot.png. Not a test of the suite: run it with
 * `mvn test -Dtest=StartApp -Dbackend.url=http://127.0.0.1:8080/`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    private static BackendServer ownBackend;

    @BeforeClass
    public static void backend() {
        String url = System.getProperty("backend.url");
        if (url == null || url.trim().isEmpty()) {
            ownBackend = BackendServer.start(0);
            System.setProperty("backend.url", ownBackend.url());
        }
        System.out.println("backend: " + System.getProperty("backend.url"));
    }

    @AfterClass
    public static void stopBackend() {
        if (ownBackend != null) {
            ownBackend.stop();
            System.clearProperty("backend.url");
        }
    }

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(launcher, 0).activityInfo;
        launcher.setClassName(info.packageName, info.name);
        Activity screen = start(launcher);
        while (true) {
            acceptConsent();
            Intent next = nextScreen();
            if (next == null) {
                break;
            }
            screen = start(next);
        }
        run(Duration.ofSeconds(2));
        File png = new File("target/screenshot.png");
        save(screen, png);
        System.out.println("screen: " + screen.getClass().getName() + " -> " + png.getAbsolutePath());
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Ticks the box and agrees when the consent dialog is showing. */
    private static void acceptConsent() {
        run(Duration.ofMillis(200));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.findViewById(R.id.selectLl) != null) {
            dialog.findViewById(R.id.selectLl).performClick();
            dialog.findViewById(R.id.submit).performClick();
        }
    }

    /** The next screen the app opens within a few seconds (splash delay, ad), or null once it rests. */
    private static Intent nextScreen() {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            run(Duration.ofMillis(100));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                return next;
            }
        }
        return null;
    }

    /** Lets the main looper and the clock run, with real time for the network's threads. */
    private static void run(Duration duration) {
        for (long t = 0; t < duration.toMillis(); t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    private static void save(Activity activity, File file) throws IOException {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
