/*
 * Checks the splash screen's paths. On first start a consent dialog gates entry. Agreeing needs
 * the tick box; it stores IS_Agreement, initialises JPush with the stored uid as alias, and opens
 * the home screen. The dialog's links open web pages, and cancel closes the splash. Once consent
 * is stored and the backend turns the ad on, the splash shows the ad with no dialog and no alias,
 * and starts home only after time passes.
 */
package com.hn.shanluo.image.processing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.wy.fc.base.utils.AppDataUtil;
import com.wy.fc.main.ui.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import cn.jpush.android.api.JPushInterface;
import me.goldze.mvvmhabit.utils.SPUtils;

/** First start, consent, SDKs and push alias, splash ad, home. */
public class SplashTest extends AppTestBase {

    /**
     * Compared as a class name string against the started intent's component.
     */
    private static final String HOME = "com.wy.fc.home.inew.ui.activity.MainActivity";

    /**
     * The uid is stored before start so that the test can check it becomes the push alias. Submit
     * without the tick only shows a toast: nothing is stored and the dialog stays open.
     */
    @Test
    public void consentOpensHome() {
        SPUtils.getInstance().put("uid", "u1");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.submit));
        assertEquals("请先阅读并同意协议", ShadowToast.getTextOfLatestToast());
        assertFalse(SPUtils.getInstance().getBoolean("IS_Agreement", false));
        assertTrue(dialog.isShowing());

        // selectLl is the tick box; submit succeeds only after it.
        click(dialog.findViewById(R.id.selectLl));
        click(dialog.findViewById(R.id.submit));
        assertTrue(SPUtils.getInstance().getBoolean("IS_Agreement", false));
        assertTrue(JPushInterface.isInited());
        assertEquals("u1", JPushInterface.currentAlias());
        Intent home = waitForStarted();
        assertEquals(HOME, home.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void linksOpenTermsAndDisagreeCloses() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.agreement));
        assertWebPage(nextStarted(), AppDataUtil.xieyi);
        click(dialog.findViewById(R.id.agreement2));
        assertWebPage(nextStarted(), AppDataUtil.yinsi);

        // Cancel dismisses the dialog and finishes the splash without storing consent.
        click(dialog.findViewById(R.id.cancel));
        assertFalse(dialog.isShowing());
        assertTrue(splash.isFinishing());
        assertFalse(SPUtils.getInstance().getBoolean("IS_Agreement", false));
    }

    @Test
    public void laterStartShowsAdThenHome() {
        // Consent already stored skips the dialog.
        SPUtils.getInstance().put("IS_Agreement", true);
        backend.setAdOpen(true);
        try {
            // An alias is set beforehand, and the test expects none once the splash has run.
            JPushInterface.setAliasAndTags(app(), "old", null, null);
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            ViewGroup container = splash.findViewById(R.id.splash_container);
            // The ad counts as shown once a view has been added to the container.
            waitFor(() -> container.getChildCount() > 0);
            assertNull(ShadowDialog.getLatestDialog());
            assertNull(JPushInterface.currentAlias());
            // While the ad is up, nothing has been started yet.
            assertNull(shadowOf(app()).getNextStartedActivity());

            // Three seconds of looper time pass before home is expected to start.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertEquals(HOME, nextStarted().getComponent().getClassName());
            assertTrue(splash.isFinishing());
        } finally {
            // Reset in finally so that other tests start without the ad.
            backend.setAdOpen(false);
        }
    }

    private static void assertWebPage(Intent intent, String url) {
        assertEquals("com.wy.fc.home.ui.activity.BaseGeneralWebViewActivity", intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra("url"));
    }
}
