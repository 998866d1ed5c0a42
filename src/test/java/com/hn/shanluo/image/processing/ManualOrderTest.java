/*
 * Robolectric tests for the manual watermark-removal order screen, reached from the second
 * home-grid tile or from the AI removal tool's result screen. Each test logs in and sets a bean
 * balance in the backend fixture. It then fills in the description, answers the image picker
 * through pick, and submits. Afterwards it checks the fixture's recorded manual orders, the stored
 * upload and the remaining balance. orderFromHomeGrid walks the validation order: missing
 * description, missing picture, short balance, success, then a repeated submit.
 */
package com.hn.shanluo.image.processing;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.wy.fc.home.inew.databinding.NhomeArtificialActivityBinding;
import com.wy.fc.home.inew.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;


/** The manual watermark-removal order, from the home grid and from the result screen. */
public class ManualOrderTest extends AppTestBase {

    @Test
    public void orderFromHomeGrid() throws Exception {
        login("m1");
        Activity screen = openFromGrid(1);
        NhomeArtificialActivityBinding b = DataBindingUtil.getBinding(content(screen));
        // Waits for the cost line (50 beans per order), so the screen's settings are loaded before
        // any submit.
        waitFor(() -> b.one.getText().toString().equals("1.处理一次需扣除50乐豆；"));
        Button submit = find(b.getRoot(), Button.class, "提交");

        // The first submit has neither description nor picture; the description is checked first,
        // so its toast appears.
        click(submit);
        assertEquals("请描述要去除水印的位置", ShadowToast.getTextOfLatestToast());
        find(b.getRoot(), EditText.class, null).setText("右下角的文字");
        click(submit);
        assertEquals("请添加需处理的图片", ShadowToast.getTextOfLatestToast());

        // One picture is written and reused for both submissions.
        File png = picture();
        pick(screen, b.img, png);
        click(submit);
        // 20 beans on a new account, 50 for an order: to the welfare screen, nothing ordered
        assertEquals("当前乐豆不足", ShadowToast.getTextOfLatestToast());
        // A short balance sends the user to the welfare screen.
        assertEquals("com.wy.fc.home.inew.ui.activity.WelfareActivity", waitForStarted().getComponent().getClassName());
        assertTrue(orders("m1").isEmpty());

        // With 100 beans a 50-bean order leaves the 50 asserted below. A fresh screen is opened,
        // and the test waits for artificialBean before filling it.
        backend.setBalance("m1", 100);
        screen = openFromGrid(1);
        NhomeArtificialActivityBinding b2 = DataBindingUtil.getBinding(content(screen));
        waitFor(() -> b2.getViewModel().artificialBean != null);
        find(b2.getRoot(), EditText.class, null).setText("右下角的文字");
        pick(screen, b2.img, png);
        submit = find(b2.getRoot(), Button.class, "提交");
        click(submit);
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        List<Map<String, Object>> orders = orders("m1");
        assertEquals(1, orders.size());
        assertEquals("右下角的文字", orders.get(0).get("mark"));
        // The file stored under the order's src must equal the local picture byte for byte.
        assertArrayEquals(Files.readAllBytes(png.toPath()), backend.file((String) orders.get(0).get("src")));
        assertEquals(50, backend.balance("m1"));

        // A second tap on the same screen is refused, and the order count stays at one.
        click(submit);
        assertEquals("请勿重复提交", ShadowToast.getTextOfLatestToast());
        assertEquals(1, orders("m1").size());
    }

    /**
     * 60 beans minus the 50-bean order leaves the 10 asserted at the end.
     */
    @Test
    public void orderFromResultScreen() throws Exception {
        login("m2");
        backend.setBalance("m2", 60);
        File png = picture();
        // the result screen as the AI watermark removal (type 1000) opens it
        ARouter.getInstance().build("/nhome/ProcessingActivity")
                .withString("imgy", png.getPath()).withString("imgc", png.getPath())
                .withString("title", "图片去水印").withString("type", "1000").navigation();
        Activity processing = launch(waitForStarted());
        // sy_hint is the manual-removal entry on the type 1000 result screen and must be visible.
        View rg = processing.findViewById(R.id.sy_hint);
        assertEquals(View.VISIBLE, rg.getVisibility());
        click(rg);
        Intent opened = waitForStarted();
        // The screen it opens carries the manual tool's title.
        assertEquals("人工去水印", opened.getStringExtra("title"));
        Activity screen = launch(opened);
        NhomeArtificialActivityBinding b = DataBindingUtil.getBinding(content(screen));
        waitFor(() -> b.getViewModel().artificialBean != null);
        find(b.getRoot(), EditText.class, null).setText("左上角");
        pick(screen, b.img, png);
        click(find(b.getRoot(), Button.class, "提交"));
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, orders("m2").size());
        assertEquals(10, backend.balance("m2"));
    }

    /** Opens the home screen and taps the grid tile at position; returns the screen it starts. */
    static Activity openFromGrid(int position) {
        return launch(tapTile(position));
    }

    /** Opens the home screen and taps the grid tile at position; returns the intent it starts. */
    static Intent tapTile(int position) {
        // MainActivity is built directly, without the splash.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = find(content(main), RecyclerView.class, null);
        // findViewHolderForAdapterPosition returns null until that position is laid out, so the
        // tap waits for the holder.
        waitFor(() -> grid.findViewHolderForAdapterPosition(position) != null);
        click(grid.findViewHolderForAdapterPosition(position).itemView);
        return waitForStarted();
    }

    /** Taps the picture box and answers the picker with the file, then waits for the upload. */
    private static void pick(Activity screen, View box, File file) {
        // The tap starts the picker for a result. The test answers with one ImageBean list under
        // the "ImageBeans" extra.
        click(box);
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals("com.lwkandroid.imagepicker.ImagePickerActivity", picker.getComponent().getClassName());
        ArrayList<ImageBean> beans = new ArrayList<>();
        beans.add(new ImageBean(file.getPath()));
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("ImageBeans", beans));
        NhomeArtificialActivityBinding b = DataBindingUtil.getBinding(content(screen));
        // The background placeholder turning INVISIBLE is the signal used here that the picked
        // picture was taken in.
        waitFor(() -> b.imgBg.getVisibility() == View.INVISIBLE);
    }

    private static File picture() throws Exception {
        // A 120x80 solid fill with a 30x12 white block at (80,60), in the lower right corner like
        // the described watermark.
        BufferedImage image = new BufferedImage(120, 80, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0x437DFF));
        g.fillRect(0, 0, 120, 80);
        g.setColor(Color.WHITE);
        g.fillRect(80, 60, 30, 12);
        g.dispose();
        // Created in the app's cache dir so the app can read it by its path.
        File file = File.createTempFile("watermark", ".png", app().getCacheDir());
        ImageIO.write(image, "png", file);
        return file;
    }

    private static List<Map<String, Object>> orders(String uid) {
        List<Map<String, Object>> out = new ArrayList<>();
        // Keeps only this uid's orders of kind "manual" from the fixture's handled orders, so
        // other accounts and kinds are ignored.
        for (Map<String, Object> o : backend.handleOrders()) {
            if (uid.equals(o.get("uid")) && "manual".equals(o.get("kind"))) {
                out.add(o);
            }
        }
        return out;
    }

    static View content(Activity activity) {
        // The content frame's first child is the root the activity set, which
        // DataBindingUtil.getBinding needs.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** First view of the type (with the text, when given) in the tree under root. */
    static <T extends View> T find(View root, Class<T> type, String text) {
        // Depth-first and pre-order: root is tested before its children, and children in index
        // order, so the first match in layout order wins. Text must match exactly through
        // contentEquals, a null text accepts any view of the type, and null means no match.
        if (type.isInstance(root) && (text == null
                || (root instanceof TextView && text.contentEquals(((TextView) root).getText())))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
