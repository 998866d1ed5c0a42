package com.hn.shanluo.image.processing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;

import com.wy.fc.main.ui.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import me.goldze.mvvmhabit.utils.SPUtils;

/** J1: first start, consent, home. */
public class SplashTest extends AppTestBase {

    @Test
    public void consentOpensHome() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.submit));
        assertEquals("请先阅读并同意协议", ShadowToast.getTextOfLatestToast());
        assertFalse(SPUtils.getInstance().getBoolean("IS_Agreement", false));

        click(dialog.findViewById(R.id.selectLl));
        click(dialog.findViewById(R.id.submit));
        assertTrue(SPUtils.getInstance().getBoolean("IS_Agreement", false));
        Intent home = waitForStarted();
        assertEquals("com.wy.fc.home.inew.ui.activity.MainActivity", home.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
