/*
 * Runs video watermark removal from its route. The parse screen rejects empty or link-less input,
 * opens a tutorial, and for a share text containing a link starts a result screen. That screen has
 * three fragments: caption, video and images. The test copies the caption and the video link,
 * downloads the video with its progress popup into external storage and the media store, and saves
 * the ticked images. Counts of content-resolver inserts by media Uri show how many items reached
 * the gallery.
 */
package com.hn.shanluo.image.processing;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.wy.fc.home.inew.databinding.NhomeVideoCourseActivityBinding;
import com.wy.fc.home.inew.databinding.NhomeVideoDataImageFragmentBinding;
import com.wy.fc.home.inew.ui.activity.VideoCourseActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** Video watermark removal, from its route. */
public class VideoTest extends AppTestBase {

    @Test
    public void parseLinkThenSaveAndCopy() throws Exception {
        login("u22");
        // Storage and network permissions are granted up front, so the downloads run without a
        // prompt.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.INTERNET);
        // Free space on external storage (Aria checks it before downloading).
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 1000, 1000);
        // The same Activity stays in use for the error cases, the tutorial and the successful
        // parse.
        ARouter.getInstance().build("/nhome/VideoRemoveActivity").navigation();
        Activity remove = launch(waitForStarted());
        EditText edit = remove.findViewById(R.id.edit);

        // An empty field and a share text with no link each produce their own toast, and neither
        // starts a screen.
        click(remove.findViewById(R.id.commit));
        assertEquals("请输入解析地址!", ShadowToast.getTextOfLatestToast());
        edit.setText("看看这个视频，复制打开抖音");
        click(remove.findViewById(R.id.commit));
        assertEquals("地址错误！", ShadowToast.getTextOfLatestToast());

        click(remove.findViewById(R.id.jc));
        Activity course = launch(nextStarted());
        assertTrue(course instanceof VideoCourseActivity);
        // The tutorial's title is read from the ViewModel of the binding on the content root's
        // first child.
        assertEquals("教程", ((NhomeVideoCourseActivityBinding) DataBindingUtil.getBinding(
                ((ViewGroup) course.findViewById(android.R.id.content)).getChildAt(0))).getViewModel().title.get());

        String link = "https://v.douyin.com/iRNBho6u/";
        // The link sits inside share text, with words before and after it; the screen must extract
        // it.
        edit.setText("7.43 复制打开抖音，看看【小猫的作品】 " + link + " 夏日午后");
        click(remove.findViewById(R.id.commit));
        Intent started = waitForStarted();
        // A successful parse clears the input field.
        assertEquals("", edit.getText().toString());
        FragmentActivity data = launch(started);
        // The result pager opens on item 1 rather than the first page.
        assertEquals(1, ((ViewPager) data.findViewById(R.id.detail_vp)).getCurrentItem());
        // The three fragments are found by simple class name, not by pager position.
        Fragment images = fragment(data, "VideoDataImageFragment");
        Fragment video = fragment(data, "VideoDataFragment");
        Fragment font = fragment(data, "VideoDataFontFragment");

        // Caption tab: the title, copied to the clipboard.
        String title = ((TextView) font.getView().findViewById(R.id.text)).getText().toString();
        assertTrue(title, title.startsWith("分享视频 · v.douyin.com"));
        click(font.getView().findViewById(R.id.copy));
        assertEquals("文案已复制", ShadowToast.getTextOfLatestToast());
        assertEquals(title, clip());

        // Video tab: copy the link, then download it with the progress popup.
        click(video.getView().findViewById(R.id.copy_url));
        assertEquals("视频链接已复制", ShadowToast.getTextOfLatestToast());
        String videoUrl = clip();
        // The copied link must be a backend file under /files/ ending in .mp4; it is used below to
        // fetch the expected bytes.
        assertTrue(videoUrl, videoUrl.contains("/files/") && videoUrl.endsWith(".mp4"));
        // Captured before either save so that insert counts cover both the video and the images.
        ShadowContentResolver resolver = shadowOf(app().getContentResolver());
        click(video.getView().findViewById(R.id.save_video));
        waitFor(() -> "视频下载完成！".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        Dialog pop = ShadowDialog.getLatestDialog();
        // The popup's bar reaches 100 and the popup is dismissed by the time the completion toast
        // appears.
        assertEquals(100, ((ProgressBar) pop.findViewById(R.id.bar)).getProgress());
        assertFalse(pop.isShowing());
        // Exactly one .mp4 lands under tpqsy/video, byte-for-byte equal to the backend file.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "tpqsy/video").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".mp4"));
        assertArrayEquals(backend.file(videoUrl), Files.readAllBytes(saved[0].toPath()));
        assertEquals(1, inserts(resolver, MediaStore.Video.Media.EXTERNAL_CONTENT_URI.toString()));

        // Images tab: three pictures, all ticked; untick one and save the other two.
        RecyclerView recy = images.getView().findViewById(R.id.recy);
        // Measure and layout by hand so that findViewByPosition(0) has a laid-out child to return.
        recy.measure(0, 0);
        recy.layout(0, 0, 1080, 1920);
        assertEquals(3, recy.getAdapter().getItemCount());
        View first = recy.getLayoutManager().findViewByPosition(0);
        assertTrue(first.findViewById(R.id.select).isSelected());
        // Tapping the row's select_layout toggles its tick off.
        click(first.findViewById(R.id.select_layout));
        assertFalse(first.findViewById(R.id.select).isSelected());
        // The page's own save button (each row has a "save" too).
        click(DataBindingUtil.<NhomeVideoDataImageFragmentBinding>getBinding(images.getView()).save);
        waitFor(() -> "已成功保存至相册".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Three images minus the one unticked leaves two image inserts.
        assertEquals(2, inserts(resolver, MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()));
    }

    /**
     * Returns the first attached fragment with that simple class name, or fails the test if none
     * is attached.
     */
    private static Fragment fragment(FragmentActivity activity, String simpleName) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getClass().getSimpleName().equals(simpleName)) {
                return f;
            }
        }
        throw new AssertionError(simpleName + " not shown");
    }

    private static String clip() {
        ClipboardManager cm = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the primary clip; the callers use this only after a copy toast.
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /**
     * Matches by comparing Uri strings, so only inserts into exactly that table are counted.
     */
    private static long inserts(ShadowContentResolver resolver, String uri) {
        return resolver.getInsertStatements().stream()
                .filter(s -> s.getUri().toString().equals(uri)).count();
    }
}
