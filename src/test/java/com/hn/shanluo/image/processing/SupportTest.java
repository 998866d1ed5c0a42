/*
 * Covers two support screens opened by ARouter route. Feedback text entered on its screen reaches
 * the backend, which records it with the logged-in uid. The contact screen opens a QQ chat through
 * an mqqwpa view intent and copies the WeChat id to the clipboard.
 */
package com.hn.shanluo.image.processing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.wy.fc.base.utils.AppDataUtil;
import com.wy.fc.home.inew.ui.activity.FeedbackActivity;
import com.wy.fc.home.inew.ui.activity.RelationActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Send feedback, contact customer service. */
public class SupportTest extends AppTestBase {

    /**
     * ARouter initialises once per class loader and keeps the first test's application, whose
     * starts this test's shadows do not see: point it at this test's application.
     */
    @Test
    public void feedbackReachesTheBackend() {
        // The uid logged in here is expected on the stored feedback.
        login("f1");
        ARouter.getInstance().build("/nhome/FeedbackActivity").navigation();
        FeedbackActivity screen = launch(waitForStarted());
        ((EditText) screen.findViewById(R.id.text)).setText("保存的图片有点模糊");
        click(screen.findViewById(R.id.submit));
        // The screen finishes after a successful submit, and the toast is read only then.
        waitFor(screen::isFinishing);
        assertEquals("感谢您的反馈，我们会尽快处理，谢谢!", ShadowToast.getTextOfLatestToast());
        // The backend keeps feedback in order, so the last entry is the one just sent.
        Map<String, String> kept = backend.feedback().get(backend.feedback().size() - 1);
        assertEquals("保存的图片有点模糊", kept.get("content"));
        assertEquals("f1", kept.get("uid"));
    }

    @Test
    public void qqOpensAChatAndWechatIdIsCopied() {
        login("r1");
        ComponentName qq = new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
        IntentFilter chat = new IntentFilter(Intent.ACTION_VIEW);
        chat.addCategory(Intent.CATEGORY_DEFAULT);
        chat.addDataScheme("mqqwpa");
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(qq);
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(qq, chat);

        ARouter.getInstance().build("/nhome/RelationActivity").navigation();
        RelationActivity screen = launch(waitForStarted());
        click(screen.findViewById(R.id.qq));
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertTrue(started.getDataString().startsWith("mqqwpa://im/chat?"));
        // The chat target comes from the uin query parameter, which must be the service QQ number.
        assertEquals(AppDataUtil.KF_QQ, started.getData().getQueryParameter("uin"));

        // The WeChat button shows a toast and puts KF_WECAT on the primary clip.
        click(screen.findViewById(R.id.wecat));
        assertEquals("客服微信已复制", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(AppDataUtil.KF_WECAT, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
