/*
 * Exercises the handwriting screen that tapTile(3) opens. It covers loading and picking fonts and
 * paper, pasting text, the popup that either spends beans or lets a member through, and filling
 * the text from a picked image by OCR. The popup's video button is the bean path: with too few
 * beans it routes to WelfareActivity, and with enough it files the order and charges 20. Orders
 * are read back from the backend's handled orders, filtered to kind "write" and the user.
 */
package com.hn.shanluo.image.processing;

import static com.hn.shanluo.image.processing.ManualOrderTest.content;
import static com.hn.shanluo.image.processing.ManualOrderTest.find;
import static com.hn.shanluo.image.processing.ManualOrderTest.tapTile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lwkandroid.imagepicker.data.ImageBean;
import com.wy.fc.home.inew.databinding.NhomeWriteActivityBinding;
import com.wy.fc.home.inew.ui.activity.WriteActivity;
import com.wy.fc.home.inew.ui.activity.WriteViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import backend.BackendServer;

import me.goldze.mvvmhabit.utils.SPUtils;

/** The handwriting generator (懒人手写), from the home grid. */
public class HandwritingTest extends AppTestBase {

    /**
     * The toast that marks a submitted order.
     */
    private static final String DONE = "提交成功，请前往处理记录查看！";

    @Test
    public void writeFromHomeGrid() {
        login("w1");
        backend.setBalance("w1", 5); // the menu costs 20
        // Built through a controller rather than launch, so the test can pause and resume the
        // screen later.
        ActivityController<WriteActivity> screen = Robolectric.buildActivity(WriteActivity.class, tapTile(3)).setup();
        NhomeWriteActivityBinding b = DataBindingUtil.getBinding(content(screen.get()));
        WriteViewModel vm = b.getViewModel();
        // Three loads must arrive: the default font, the default paper and the menu, which carries
        // the price and the user's balance.
        waitFor(() -> vm.writeFontBean != null && vm.writeBgBean != null && vm.menuCaseBean.get() != null);
        assertNotNull(backend.file(vm.fontImg.get()));
        assertNotNull(backend.file(vm.bgImg.get()));
        // Positions count from 0 and file names from 1, so position 1 is font2 and position 2 is
        // paper3.
        choose(b, "选择字体", 1);
        assertTrue(vm.fontImg.get().endsWith("font2.png"));
        choose(b, "选择纸张", 2);
        assertTrue(vm.bgImg.get().endsWith("paper3.png"));

        Button commit = find(b.getRoot(), Button.class, "立即生成");
        click(commit);
        // Empty text is refused before any popup opens.
        assertEquals("请输入手写内容!", ShadowToast.getTextOfLatestToast());
        app().getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("", "今天天气很好"));
        click(find(b.getRoot(), TextView.class, "粘贴"));
        assertEquals("今天天气很好", b.text.getText().toString());

        // not a member, 5 beans: spending beans leads to the welfare screen
        click(commit);
        // 5 beans is less than the price of 20, so this leads to the welfare screen and no order
        // is written.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.video));
        assertEquals("com.wy.fc.home.inew.ui.activity.WelfareActivity", waitForStarted().getComponent().getClassName());
        assertTrue(writeOrders("w1").isEmpty());

        // back with enough beans: the order is written and paid for
        backend.setBalance("w1", 25);
        // The resume makes the screen reload the menu, which the wait for a balance of 25
        // confirms.
        screen.pause().resume();
        waitFor(() -> "25".equals(vm.menuCaseBean.get().getIntegral_balance()));
        click(commit);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.video));
        waitFor(() -> DONE.equals(ShadowToast.getTextOfLatestToast()));
        List<Map<String, Object>> orders = writeOrders("w1");
        assertEquals(1, orders.size());
        assertEquals("今天天气很好", orders.get(0).get("mark"));
        assertTrue(((String) orders.get(0).get("src")).endsWith("paper3.png"));
        // 25 - 20 = 5.
        assertEquals(5, backend.balance("w1"));
        // A successful submit clears the text.
        assertEquals("", b.text.getText().toString());
    }

    @Test
    public void memberWritesFree() {
        login("w2");
        backend.setVip("w2", true);
        Intent write = tapTile(3);
        // The member flag reaches SPUtils asynchronously, so the write screen is launched only
        // once it is stored.
        waitFor(() -> SPUtils.getInstance().getBoolean("isVip", false));
        NhomeWriteActivityBinding b = DataBindingUtil.getBinding(content(launch(write)));
        WriteViewModel vm = b.getViewModel();
        waitFor(() -> vm.writeFontBean != null && vm.writeBgBean != null && vm.menuCaseBean.get() != null);
        b.text.setText("会员免费");
        click(find(b.getRoot(), Button.class, "立即生成"));
        Dialog pop = ShadowDialog.getLatestDialog();
        // Members do not see the bean button, and the vip button submits free of charge.
        assertEquals(View.GONE, pop.findViewById(R.id.video).getVisibility());
        click(pop.findViewById(R.id.vip));
        waitFor(() -> DONE.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, writeOrders("w2").size());
        assertEquals(BackendServer.START_BALANCE, backend.balance("w2"));
    }

    @Test
    public void ocrImportFillsText() throws Exception {
        login("w3");
        Activity screen = launch(tapTile(3));
        NhomeWriteActivityBinding b = DataBindingUtil.getBinding(content(screen));
        click(find(b.getRoot(), TextView.class, "图片识别"));
        // The picker is started for a result, and the chosen image comes back under "ImageBeans".
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        ArrayList<ImageBean> beans = new ArrayList<>();
        beans.add(new ImageBean(printed("HELLO 123").getPath()));
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("ImageBeans", beans));
        // Tesseract's first start in a JVM takes some seconds
        long end = System.currentTimeMillis() + 60_000;
        // Uses its own loop because waitFor's 10-second limit is too short here. If time runs out,
        // the assert below reports the empty text.
        while (b.text.getText().length() == 0 && System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(50);
        }
        // Trimmed, because OCR output can carry surrounding whitespace.
        assertEquals("HELLO 123", b.text.getText().toString().trim());
    }

    /** Opens the font or paper picker and taps the item at position. */
    private static void choose(NhomeWriteActivityBinding b, String label, int position) {
        // The label's parent takes the click.
        click((View) find(b.getRoot(), TextView.class, label).getParent());
        Dialog pop = ShadowDialog.getLatestDialog();
        RecyclerView list = pop.findViewById(R.id.re_data);
        // The popup's list loads from the network, so the test waits until the row exists.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        click(list.findViewHolderForAdapterPosition(position).itemView);
        assertFalse(pop.isShowing());
    }

    private static List<Map<String, Object>> writeOrders(String uid) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : backend.handleOrders()) {
            // Handled orders of other kinds are left out.
            if (uid.equals(o.get("uid")) && "write".equals(o.get("kind"))) {
                out.add(o);
            }
        }
        return out;
    }

    /** A white picture with the text printed on it in a large black font. */
    private static File printed(String text) throws Exception {
        // A 640 by 160 white image with 64-point bold black text drawn at baseline 110, which
        // gives OCR large, high-contrast glyphs.
        BufferedImage image = new BufferedImage(640, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 640, 160);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(Color.BLACK);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 64));
        g.drawString(text, 40, 110);
        g.dispose();
        // Written into the app's cache directory, where the picked path can be read.
        File file = File.createTempFile("printed", ".png", app().getCacheDir());
        ImageIO.write(image, "png", file);
        return file;
    }
}
