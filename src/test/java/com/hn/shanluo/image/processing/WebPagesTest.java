/*
 * Follows every link in the app that opens a web page and checks which page it loads. The links
 * come from the consent dialog, the home screen, the About screen and the VIP payment dialog.
 * opens clicks a link, launches the started activity, checks its class, and compares the URL last
 * loaded by its web view with the expected AppDataUtil address. The About screen is also checked
 * to show the package's versionName.
 */
package com.hn.shanluo.image.processing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.wy.fc.base.utils.AppDataUtil;
import com.wy.fc.home.inew.ui.activity.MainActivity;
import com.wy.fc.home.ui.activity.BaseGeneralWebViewActivity;
import com.wy.fc.home.ui.activity.BaseWebViewActivity;
import com.wy.fc.main.ui.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;


import me.goldze.mvvmhabit.utils.SPUtils;

/** The tutorial, privacy, agreement and About-us pages. */
public class WebPagesTest extends AppTestBase {

    /**
     * ARouter initialises once per class loader and keeps the first test's application, whose
     * starts this test's shadows do not see: point it at this test's application.
     */
    /** Clicks the link, opens the page it starts and checks the page loads url. */
    private static void opens(View link, Class<? extends Activity> page, String url) {
        click(link);
        Activity screen = launch(waitForStarted());
        assertEquals(page, screen.getClass());
        // The page's view may be an X5 WebView. In that case the system WebView inside it is the
        // one the shadow tracks.
        View web = screen.findViewById(R.id.web);
        if (web instanceof com.tencent.smtt.sdk.WebView) {
            // X5 without its core runs on the system WebView it wraps.
            web = ((com.tencent.smtt.sdk.WebView) web).getView();
        }
        // getLastLoadedUrl compares only the last load, so any earlier load on the same view is
        // ignored.
        assertEquals(url, shadowOf((WebView) web).getLastLoadedUrl());
    }

    @Test
    public void linksOpenTheirPages() {
        // Removing the stored consent makes the splash show its dialog, whose two links are
        // checked first.
        SPUtils.getInstance().remove("IS_Agreement");
        Robolectric.buildActivity(SplashActivity.class).setup();
        idle();
        Dialog consent = ShadowDialog.getLatestDialog();
        opens(consent.findViewById(R.id.agreement), BaseGeneralWebViewActivity.class, AppDataUtil.xieyi);
        opens(consent.findViewById(R.id.agreement2), BaseGeneralWebViewActivity.class, AppDataUtil.yinsi);

        ARouter.getInstance().build("/nhome/MainActivity").navigation();
        MainActivity main = launch(waitForStarted());
        opens(main.findViewById(R.id.home_vip), BaseWebViewActivity.class, AppDataUtil.jiaocheng);
        // LoginTest.row finds a row of the main screen by its label.
        opens(LoginTest.row(main, "隐私政策"), BaseWebViewActivity.class, AppDataUtil.yinsi);

        // The package info's versionName is set before About opens, so the screen's name field
        // shows "2.4.1".
        shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName()).versionName = "2.4.1";
        click(LoginTest.row(main, "关于我们"));
        Activity about = launch(waitForStarted());
        assertEquals("2.4.1", ((TextView) about.findViewById(R.id.name)).getText().toString());
        opens(about.findViewById(R.id.tv_private), BaseWebViewActivity.class, AppDataUtil.yinsi);
        opens(about.findViewById(R.id.tv_user), BaseWebViewActivity.class, AppDataUtil.xieyi);

        // Logs in as w1 before opening the VIP screen.
        login("w1");
        ARouter.getInstance().build("/nhome/VIPActivity").navigation();
        Activity vip = launch(waitForStarted());
        RecyclerView plans = vip.findViewById(R.id.data);
        // Waits for at least one plan before confirming; the dialog that confirm opens holds the
        // payment agreement link.
        waitFor(() -> plans.getAdapter() != null && plans.getAdapter().getItemCount() > 0);
        click(vip.findViewById(R.id.confirm));
        opens(ShadowDialog.getLatestDialog().findViewById(R.id.xieyi), BaseWebViewActivity.class, AppDataUtil.pay_xieyi);
    }
}
