/*
 * Robolectric tests for the AI image tools on the home grid (watermark removal, clarity
 * enhancement, old-photo repair) and their shared result screen. A test logs in, sets VIP or a
 * bean balance in the backend fixture and opens a tile with openTile. It then passes the gate
 * through select or the VipPop dialog and answers the picker through pickImage with a PNG from
 * png. Requests are checked as "METHOD path" strings recorded by the fixture. Results are checked
 * through the next screen's intent extras and through whether the shown bitmaps still hold png's
 * dark block. nextPick and nextScreen drain Robolectric's started-activity queues, consuming every
 * intent they skip.
 */
package com.hn.shanluo.image.processing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lwkandroid.imagepicker.ImagePickerActivity;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.wy.fc.home.inew.ui.activity.MainActivity;
import com.wy.fc.home.inew.ui.activity.ProcessingActivity;
import com.wy.fc.home.inew.ui.activity.RemoveLogoActivity;
import com.wy.fc.home.inew.ui.activity.WelfareActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import me.goldze.mvvmhabit.utils.SPUtils;

/** The AI image tools of the home grid, their VIP/bean gate, and the result screen. */
public class ProcessingTest extends AppTestBase {

    /** A VIP user marks a rectangle on the picked picture; the result screen shows it removed. */
    @Test
    public void vipRemovesWatermark() throws Exception {
        login("u6");
        backend.setVip("u6", true);
        ProcessingActivity tool = openTile("图片去水印");
        // Waits for the stored VIP flag, because for a non-VIP user the tap opens the bean dialog
        // instead of the picker.
        waitFor(() -> SPUtils.getInstance().getBoolean("isVip", false));
        pickImage(tool, select(tool), png(64, 48));

        // The picked picture opens the marking screen.
        RemoveLogoActivity logo = launch(nextScreen());
        com.tencent.smtt.sdk.WebView x5 = logo.findViewById(R.id.cut_web);
        // getView unwraps the wrapper into a platform WebView, so ShadowWebView can read loaded
        // URLs, JavaScript interfaces and evaluated scripts.
        ShadowWebView web = shadowOf((android.webkit.WebView) x5.getView());
        assertEquals("file:///android_asset/shuiying/index.html", web.getLastLoadedUrl());
        // Throws IOException if the page is missing from the assets.
        app().getAssets().open("shuiying/index.html").close();
        assertNotNull(web.getJavascriptInterface("requestApp"));
        assertTrue(((android.webkit.WebView) x5.getView()).getSettings().getJavaScriptEnabled());
        // The page has loaded: the activity hands it the picture.
        web.getWebViewClient().onPageFinished((android.webkit.WebView) x5.getView(), web.getLastLoadedUrl());
        assertTrue(web.getLastEvaluatedJavascript().startsWith("toImgBase64('data:image/"));
        // The user has marked the dark block and taps the button; the page answers getDataA().
        click(withText(logo.getWindow().getDecorView(), "去除水印"));
        assertEquals("getDataA()", web.getLastEvaluatedJavascript());
        // Answers getDataA() with a 16x12 rectangle at (16,12). For the 64x48 picture this is
        // exactly png's black block, which spans x 16..31 and y 12..23.
        web.getLastEvaluatedJavascriptCallback().onReceiveValue("{\"w\":16,\"h\":12,\"y\":12,\"x\":16}");

        Intent result = nextScreen();
        // idle lets the marking screen finish before isFinishing is read.
        idle();
        assertTrue(logo.isFinishing());
        assertTrue(backend.requests().contains("POST api/v3/photoapp/inpainting"));
        assertEquals("1000", result.getStringExtra("type"));
        ProcessingActivity shown = launch(result);
        // tb_img shows the original and must still hold the block. db_img shows the result, which
        // must have no dark pixel and keep 64:48, about 1.333, within 0.05.
        assertTrue(hasDark(shownImage(shown, R.id.tb_img)));
        Bitmap after = shownImage(shown, R.id.db_img);
        assertFalse(hasDark(after));
        assertEquals(64.0 / 48, (double) after.getWidth() / after.getHeight(), 0.05);
        // The manual-removal entry appears for type 1000.
        assertEquals(View.VISIBLE, shown.findViewById(R.id.sy_hint).getVisibility());
    }

    /** The gate: a non-VIP user gets VipPop; spending beans picks when the balance covers the cost, else earns beans. */
    @Test
    public void nonVipSpendsBeansOrEarnsThem() throws Exception {
        login("u6b");
        // 10 beans is exactly the cost the dialog states, enough for one use.
        backend.setBalance("u6b", 10);
        ProcessingActivity tool = openTile("图片去水印");
        assertNull(select(tool));
        Dialog pop = ShadowDialog.getLatestDialog();
        assertEquals("消耗10金豆，可使用一次", ((TextView) pop.findViewById(R.id.msg)).getText().toString());
        // The video button is the bean-spending choice; with 10 beans it leads to the picker.
        click(pop.findViewById(R.id.video));
        assertEquals(ImagePickerActivity.class.getName(), nextPick(tool).getComponent().getClassName());

        // At 9 beans, one short, no picker starts and the welfare screen opens instead.
        backend.setBalance("u6b", 9);
        tool = openTile("图片去水印");
        assertNull(select(tool));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.video));
        assertNull(nextPick(tool));
        assertEquals(WelfareActivity.class.getName(), nextScreen().getComponent().getClassName());
    }

    /** 清晰度增强 and 老照片修复 send the picked picture, spend the beans and open the result. */
    @Test
    public void enhanceAndRepairSendThePicture() throws Exception {
        login("u7");
        // Two tools at 10 beans each take 25 down to the 5 asserted after the loop.
        backend.setBalance("u7", 25);
        // Each pair is a tile title and the request the fixture must record for that tool.
        String[][] tools = {{"清晰度增强", "POST api/v3/photoapp/enhance1"}, {"老照片修复", "POST v1/volce/ConvertPhoto"}};
        for (String[] t : tools) {
            ProcessingActivity tool = payAndPick(t[0]);
            Intent result = nextScreen();
            assertTrue(backend.requests().contains(t[1]));
            assertEquals(ProcessingActivity.class.getName(), result.getComponent().getClassName());
            assertEquals(t[0], result.getStringExtra("title"));
            // imgc must name a file that the fixture holds.
            assertNotNull(backend.file(result.getStringExtra("imgc")));
            idle();
            // The tool screen finishes once the result screen is open.
            assertTrue(tool.isFinishing());
        }
        assertEquals(5, backend.balance("u7"));

        // The balance falls short between the gate and the request: the server refuses.
        backend.setBalance("u7", 10);
        ProcessingActivity tool = openTile("清晰度增强");
        assertNull(select(tool));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.video));
        Intent pick = nextPick(tool);
        // Lowered after the gate accepted 10 but before the pick, so the request meets 9 beans.
        // Nothing is charged, and the balance stays 9.
        backend.setBalance("u7", 9);
        pickImage(tool, pick, png(40, 30));
        assertEquals(WelfareActivity.class.getName(), nextScreen().getComponent().getClassName());
        assertEquals("当前乐豆不足", ShadowToast.getTextOfLatestToast());
        assertEquals(9, backend.balance("u7"));
    }

    /** Any other refusal shows the server's message; a server that can't be reached shows "请求超时". */
    @Test
    public void refusalsAndTimeoutsAreShown() throws Exception {
        login("u7e");
        backend.setVip("u7e", true);
        ProcessingActivity tool = openTile("清晰度增强");
        waitFor(() -> SPUtils.getInstance().getBoolean("isVip", false));
        // The token is replaced after the VIP check, so only the tool request is refused and shows
        // the login prompt.
        SPUtils.getInstance().put("token", "expired");
        pickImage(tool, select(tool), png(40, 30));
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));

        String url = System.getProperty("backend.url");
        // Points the backend at loopback port 1, which the test expects to time out; the finally
        // block restores the URL.
        System.setProperty("backend.url", "http://127.0.0.1:1/");
        try {
            pickImage(tool, select(tool), png(40, 30));
            waitFor(() -> "请求超时".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            System.setProperty("backend.url", url);
        }
        // Neither failure closes the tool screen.
        assertFalse(tool.isFinishing());
    }

    /** The result screen compares before and after with the slider and saves the result to the gallery. */
    @Test
    public void resultComparesAndSaves() throws Exception {
        login("u8");
        backend.setVip("u8", true);
        ProcessingActivity tool = openTile("老照片修复");
        waitFor(() -> SPUtils.getInstance().getBoolean("isVip", false));
        pickImage(tool, select(tool), png(60, 40));
        ProcessingActivity shown = launch(nextScreen());
        assertTrue(hasDark(shownImage(shown, R.id.tb_img)));
        Bitmap after = shownImage(shown, R.id.db_img);
        // 60x40 gives a width-to-height ratio of 1.5.
        assertEquals(1.5, (double) after.getWidth() / after.getHeight(), 0.05);

        View slider = shown.findViewById(R.id.horizontal_pall);
        View clip = shown.findViewById(R.id.tb_view);
        int[] at = new int[2];
        slider.getLocationOnScreen(at);
        // Touches start at the slider's centre in screen coordinates, because touch dispatches to
        // the root view.
        float x = at[0] + slider.getWidth() / 2f;
        float y = at[1] + slider.getHeight() / 2f;
        int right = clip.getRight();
        touch(slider, MotionEvent.ACTION_DOWN, x, y);
        // Drags 60 px left; the clip view's right edge must end up left of where it started.
        touch(slider, MotionEvent.ACTION_MOVE, x - 60, y);
        touch(slider, MotionEvent.ACTION_UP, x - 60, y);
        assertTrue(clip.getRight() < right);

        TextView save = shown.findViewById(R.id.select);
        assertEquals("保存图片", save.getText().toString());
        click(save);
        waitFor(() -> "已成功保存至相册".equals(ShadowToast.getTextOfLatestToast()));
        // The first content-resolver insert is the gallery save: a JPEG whose width equals the 60
        // px picture.
        ContentValues saved = shadowOf(app().getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals("image/jpeg", saved.getAsString(MediaStore.Images.Media.MIME_TYPE));
        assertEquals(Integer.valueOf(60), saved.getAsInteger(MediaStore.Images.Media.WIDTH));
    }

    /** A pick that hands back no picture path is refused before anything is sent. */
    @Test
    public void emptyPickIsRefused() {
        login("u9");
        backend.setVip("u9", true);
        ProcessingActivity tool = openTile("清晰度增强");
        waitFor(() -> SPUtils.getInstance().getBoolean("isVip", false));
        // Counts enhance1 requests before the pick, so the check holds whatever the shared fixture
        // already logged.
        long sent = backend.requests().stream().filter(r -> r.contains("enhance1")).count();
        ArrayList<ImageBean> beans = new ArrayList<>();
        // A bean with a blank path.
        beans.add(new ImageBean(""));
        // The result is delivered straight to the tool under select's intent, without running the
        // picker activity.
        shadowOf(tool).receiveResult(select(tool), Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("ImageBeans", beans));
        idle();
        assertEquals("图片获取错误，请重新选择！", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, backend.requests().stream().filter(r -> r.contains("enhance1")).count());
        assertFalse(tool.isFinishing());
    }

    // ------------------------------------------------------------------ helpers

    /** Starts the home screen and opens the grid tile with this title. */
    private static ProcessingActivity openTile(String title) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // idle lets the grid bind its items before its children are scanned.
        idle();
        RecyclerView grid = main.findViewById(R.id.data_home);
        // Only attached children are scanned, so the tile must be laid out; otherwise an
        // AssertionError names the title.
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (withText(grid.getChildAt(i), title) != null) {
                click(grid.getChildAt(i));
                return launch(nextScreen());
            }
        }
        throw new AssertionError("no tile " + title);
    }

    /** A non-VIP user with enough beans opens the tile, spends beans and picks a picture. */
    private static ProcessingActivity payAndPick(String title) throws IOException {
        ProcessingActivity tool = openTile(title);
        // Preconditions: the user is not VIP and holds at least the tool's cost, so select starts
        // no picker and shows the dialog.
        assertNull(select(tool));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.video));
        pickImage(tool, nextPick(tool), png(40, 30));
        return tool;
    }

    /** Taps the tool's button once its sample has loaded; returns the picker intent if one was started. */
    private static Intent select(ProcessingActivity tool) {
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        TextView button = tool.findViewById(R.id.select);
        // The label starts with this text and an opening parenthesis once the sample has loaded;
        // the tap waits for that.
        waitFor(() -> button.getText().toString().startsWith("选择图片("));
        click(button);
        return nextPick(tool);
    }

    /** The next activity started for a result (the picker), skipping plain starts. */
    private static Intent nextPick(Activity screen) {
        idle();
        ShadowActivity.IntentForResult started;
        // Drains the for-result queue: entries with a negative request code are dropped and the
        // first with code 0 or more is returned. Null means no picker was started.
        while ((started = shadowOf(screen).getNextStartedActivityForResult()) != null) {
            if (started.requestCode >= 0) {
                return started.intent;
            }
        }
        return null;
    }

    /** The next screen the app opened, skipping the picker's intents (listed among started activities too). */
    private static Intent nextScreen() {
        // One-element array because the lambda can only capture effectively final locals.
        final Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent i;
            while ((i = shadowOf(app()).getNextStartedActivity()) != null) {
                // Intents without a component, and picker intents, are polled and dropped.
                // Everything polled is consumed even if the wait later fails.
                if (i.getComponent() != null && !i.getComponent().getClassName().equals(ImagePickerActivity.class.getName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Runs the picker stand-in on a file the system picker hands back, and feeds its result to the tool. */
    private static void pickImage(ProcessingActivity tool, Intent pick, File file) {
        assertEquals(ImagePickerActivity.class.getName(), pick.getComponent().getClassName());
        // The picker activity is built from the tool's intent. Its own next for-result start is
        // the system picker, answered with a file URI.
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, pick).setup().get();
        Intent system = nextPick(picker);
        shadowOf(picker).receiveResult(system, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertTrue(picker.isFinishing());
        // The picker's result code and intent are relayed to the tool under the original pick
        // intent.
        shadowOf(tool).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    /** A real PNG in the cache dir: a grey field with a black block (the "watermark"). */
    private static File png(int w, int h) throws IOException {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // A light grey field with a black block over x in [w/4, w/2) and y in [h/4, h/2); for
        // 40x30 that is x 10..19 and y 7..14.
        b.eraseColor(Color.LTGRAY);
        for (int y = h / 4; y < h / 2; y++) {
            for (int x = w / 4; x < w / 2; x++) {
                b.setPixel(x, y, Color.BLACK);
            }
        }
        // nanoTime in the name keeps files apart when a test writes several.
        File f = new File(app().getCacheDir(), "photo" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            // PNG is lossless, so the block stays pure black for hasDark.
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** The picture an image view shows, once Glide has loaded it. */
    private static Bitmap shownImage(Activity screen, int id) {
        ImageView view = screen.findViewById(id);
        // Only a BitmapDrawable counts as loaded; a drawable of any other type keeps the wait
        // going.
        waitFor(() -> view.getDrawable() instanceof BitmapDrawable);
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    private static boolean hasDark(Bitmap b) {
        for (int y = 0; y < b.getHeight(); y++) {
            for (int x = 0; x < b.getWidth(); x++) {
                int c = b.getPixel(x, y);
                // Dark means alpha above 128 and every channel below 64. The scan returns on the
                // first such pixel.
                if (Color.alpha(c) > 128 && Color.red(c) < 64 && Color.green(c) < 64 && Color.blue(c) < 64) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void touch(View v, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, with meta state 0. Dispatching to the root view
        // lets hit-testing reach the slider by coordinates.
        MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
        v.getRootView().dispatchTouchEvent(e);
        // The event is recycled only after dispatch has returned.
        e.recycle();
        idle();
    }
}
