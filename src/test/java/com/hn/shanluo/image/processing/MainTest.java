/*
 * Robolectric tests that reach the home screen through the splash screen and check the tool grid,
 * the drawer's profile block, logout, the update check, app sharing and copying the user id. Tests
 * that need an account call login first and then reach home through openHome. Any test that
 * touches drawer views goes through openDrawer, and row finds a drawer entry by its label. The
 * update test changes the backend.url system property and the fixture's latest-version record, and
 * restores both in finally blocks so later tests see the defaults. Assertions read SPUtils
 * preferences, the JPush alias, toasts, dialogs and started intents or services.
 */
package com.hn.shanluo.image.processing;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.king.app.updater.UpdateConfig;
import com.king.app.updater.service.DownloadService;
import com.wy.fc.main.ui.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;
import me.goldze.mvvmhabit.utils.SPUtils;

/** Home and drawer, logout, update check, share, copy user id. */
public class MainTest extends AppTestBase {

    /**
     * Account id shared by the login tests; the nickname assertion expects it masked to its first
     * three and last four characters with four asterisks between.
     */
    private static final String UID = "13800001234";

    /**
     * Expects six tool titles in this fixed grid order, then the VIP profile: masked nickname, the
     * fixture's balance, the VIP badge, and the VIP flag and expiry copied into preferences.
     */
    @Test
    public void homeShowsToolsAndProfile() {
        login(UID);
        backend.setVip(UID, true);
        Activity home = openHome();
        assertEquals("[图片去水印, 人工去水印, 清晰度增强, 懒人手写, 图片修复, 老照片修复]",
                titles(home.findViewById(R.id.data_home)).toString());

        TextView nickname = home.findViewById(R.id.nickname);
        // The nickname is not asserted directly; the test waits for it, and the other profile
        // checks run only after it appears.
        waitFor(() -> "138****1234".equals(nickname.getText().toString()));
        // The balance only has to appear as a decimal string somewhere among the drawer's texts,
        // not in one particular view.
        assertTrue(texts(home.findViewById(R.id.drawerlayout)).contains(String.valueOf(backend.balance(UID))));
        assertEquals(View.VISIBLE, home.findViewById(R.id.my_vip).getVisibility());
        assertTrue(SPUtils.getInstance().getBoolean("isVip", false));
        assertEquals(backend.account(UID).get("vip_time"), SPUtils.getInstance().getString("vipTime"));

        // Checks that the drawer starts closed, so the next assertion proves openDrawer really
        // opened it after frames ran the slide.
        assertFalse(((DrawerLayout) home.findViewById(R.id.drawerlayout)).isDrawerOpen(GravityCompat.START));
        assertTrue(openDrawer(home).isDrawerOpen(GravityCompat.START));
    }

    /**
     * After login the JPush alias equals the uid; confirming logout must clear the alias, the
     * stored uid and token, reset the nickname prompt and hide the logout button.
     */
    @Test
    public void logoutClearsLogin() {
        login(UID);
        Activity home = openHome();
        assertEquals(UID, JPushInterface.currentAlias());
        View out = home.findViewById(R.id.out_bot);
        // The click waits for the logout button to be visible, because it may not be visible right
        // after openHome returns.
        waitFor(() -> out.getVisibility() == View.VISIBLE);
        openDrawer(home);
        click(out);
        // The confirmation is taken as the latest dialog shown, and its message must ask whether
        // to log out.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) confirm.findViewById(R.id.message_txt)).getText().toString().contains("是否退出登陆"));
        click(confirm.findViewById(R.id.submit));

        assertFalse(confirm.isShowing());
        assertEquals("", SPUtils.getInstance().getString("uid"));
        assertEquals("", SPUtils.getInstance().getString("token"));
        assertNull(JPushInterface.currentAlias());
        assertEquals("点击头像登陆", ((TextView) home.findViewById(R.id.nickname)).getText().toString());
        // INVISIBLE, not GONE, is the exact visibility expected after logout.
        assertEquals(View.INVISIBLE, out.getVisibility());
    }

    /**
     * Three passes over one drawer row: already up to date gives only a toast; an unreachable
     * backend gives a failure toast; a newer version gives a dialog whose button downloads and
     * installs, and a forced one shows progress in the dialog itself.
     */
    @Test
    public void updateCheck() throws Exception {
        Activity home = openHome();
        click(row(home, "检查更新"));
        waitFor(() -> "当前已是最新版！".equals(ShadowToast.getTextOfLatestToast()));
        // When the app is already up to date, no dialog may appear.
        assertNull(ShadowDialog.getLatestDialog());

        // Points the backend at loopback port 1, which the test expects to fail. The finally block
        // restores the saved URL even if the wait throws.
        String url = System.getProperty("backend.url");
        System.setProperty("backend.url", "http://127.0.0.1:1/");
        try {
            click(row(home, "检查更新"));
            waitFor(() -> "检查更新失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            System.setProperty("backend.url", url);
        }

        // Offers version code 2, not forced. The outer finally resets the record so other tests
        // see no newer version.
        backend.setLatestVersion(2, "2.0.0", false);
        try {
            click(row(home, "检查更新"));
            waitFor(() -> ShadowDialog.getLatestDialog() != null);
            Dialog pop = ShadowDialog.getLatestDialog();
            assertTrue(pop.isShowing());
            assertTrue(((TextView) pop.findViewById(R.id.msg_str)).getText().toString().contains("2.0.0"));

            click(pop.findViewById(R.id.update_bt));
            // The update button only starts DownloadService, and Robolectric does not run started
            // services on its own. The test therefore builds the service from that intent and runs
            // one start command by hand.
            Intent start = shadowOf(app()).getNextStartedService();
            Robolectric.buildService(DownloadService.class, start).create().startCommand(0, 1);
            // When the download ends, an install VIEW intent is started whose data is a content
            // URI from the app's updater file provider.
            Intent install = waitForStarted();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("com.hn.shanluo.image.processing.AppUpdaterFileProvider", install.getData().getAuthority());
            UpdateConfig config = start.getParcelableExtra("app_update_config");
            // The installed file must match, byte for byte, what the fixture serves at the
            // download URL. That URL comes from the UpdateConfig parcelled into the service
            // intent.
            assertArrayEquals(backend.file(config.getUrl()), app().getContentResolver().openInputStream(install.getData()).readAllBytes());

            // A forced update opens a new dialog; the wait compares against pop so the old dialog
            // is not read again.
            backend.setLatestVersion(3, "3.0.0", true);
            click(row(home, "检查更新"));
            waitFor(() -> ShadowDialog.getLatestDialog() != pop);
            Dialog forced = ShadowDialog.getLatestDialog();
            // Registers a real DownloadService binder for bindService before the click, so the
            // forced dialog can bind to it and receive progress.
            DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
            shadowOf(app()).setComponentNameAndServiceForBindService(new ComponentName(app(), DownloadService.class), service.onBind(null));
            click(forced.findViewById(R.id.update_bt));
            ProgressBar progress = forced.findViewById(R.id.progressBar);
            // A progress of 100 shows the bound download finished inside the dialog.
            waitFor(() -> progress.getProgress() == 100);
        } finally {
            backend.setLatestVersion(0, "", false);
        }
    }

    /**
     * Sharing must start a chooser that wraps a SEND intent carrying the app link as its text.
     */
    @Test
    public void shareSendsAppLink() {
        Activity home = openHome();
        click(row(home, "分享应用"));
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://www.studio.example/", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * Tapping the nickname in the open drawer copies the logged-in uid as the clip's first item
     * and shows a confirmation toast.
     */
    @Test
    public void nicknameCopiesUserId() {
        login(UID);
        Activity home = openHome();
        openDrawer(home);
        click(home.findViewById(R.id.nickname));
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(UID, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("用户信息已复制", ShadowToast.getTextOfLatestToast());
    }

    /** Starts the app from its launcher after consent was given earlier and lands on the home screen. */
    private static Activity openHome() {
        // The agreement flag has to be in preferences before setup() runs the splash.
        SPUtils.getInstance().put("IS_Agreement", true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The splash's next started intent is launched, and the resulting activity is returned as
        // home.
        return launch(waitForStarted());
    }

    /** Draws the window frame by frame for a second, which runs view animations such as the drawer's slide. */
    private static void frames(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // Bitmap.createBitmap rejects a zero width or height, so the decor view must already be
        // laid out.
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        // 60 steps of 16 ms give about 960 ms of main-looper time, with a draw after each step so
        // the animations advance.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            decor.draw(canvas);
        }
    }

    /** Opens the drawer as a user does, with the portrait. */
    private static DrawerLayout openDrawer(Activity home) {
        DrawerLayout drawer = home.findViewById(R.id.drawerlayout);
        // The portrait is clicked only while the drawer is closed, so repeated calls never click
        // an already open drawer.
        if (!drawer.isDrawerOpen(GravityCompat.START)) {
            click(home.findViewById(R.id.h_icon));
            frames(home);
        }
        return drawer;
    }

    /** The drawer row whose label is the text, the drawer opened. */
    private static View row(Activity home, String label) {
        ArrayList<View> found = new ArrayList<>();
        openDrawer(home).findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText matches case-insensitive substrings, so the first match wins; its
        // parent is the clickable row. With no match, get(0) throws IndexOutOfBoundsException.
        return (View) found.get(0).getParent();
    }

    /** The tile and title texts in grid order (the bold title of each item). */
    private static List<String> titles(ViewGroup grid) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Tool tiles hold their title in one_str and other items use tv_content; a child with
            // neither id fails on the null cast.
            View title = grid.getChildAt(i).findViewById(R.id.one_str);
            if (title == null) {
                title = grid.getChildAt(i).findViewById(R.id.tv_content);
            }
            titles.add(((TextView) title).getText().toString());
        }
        return titles;
    }

}
