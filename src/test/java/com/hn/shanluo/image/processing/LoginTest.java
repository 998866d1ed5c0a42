/*
 * Covers each login route and account cancellation. Every route starts from logOut(), which
 * removes uid and token and plants member values. It ends in loggedIn(), which waits for a uid to
 * appear. loggedIn then checks that the account exists at the backend and a token is stored. It
 * also checks that the member values were overwritten with non-member ones, that the push alias is
 * the uid without dashes, and that the login screen is finishing. The phone route also checks the
 * SMS code screen: digits typed into one field spread over boxes, and a wrong code creates no
 * account.
 */
package com.hn.shanluo.image.processing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.wy.fc.home.inew.ui.activity.CancelActivity;
import com.wy.fc.home.inew.ui.activity.InputCodeActivity;
import com.wy.fc.home.inew.ui.activity.LoginActivity;
import com.wy.fc.home.inew.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.smssdk.SMSSDK;
import me.goldze.mvvmhabit.utils.SPUtils;

/** Log in (one-click, QQ, WeChat, phone + SMS code) and cancel the account. */
public class LoginTest extends AppTestBase {

    /**
     * ARouter initialises once per class loader and keeps the first test's application, whose
     * starts this test's shadows do not see: point it at this test's application.
     */
    private static SPUtils sp() {
        return SPUtils.getInstance();
    }

    /** The clickable drawer row that shows this label. */
    static View row(Activity activity, String label) {
        // The label's parent is the row that takes the click.
        return (View) withText(activity.getWindow().getDecorView(), label).getParent();
    }

    private static LoginActivity openLogin() {
        ARouter.getInstance().build("/nhome/LoginActivity").navigation();
        // ARouter starts the screen from the application, and launch opens it the way the system
        // would.
        return launch(waitForStarted());
    }

    /** Waits for a login to finish and checks what it stored; returns the uid. */
    private static String loggedIn(Activity loginScreen) {
        // A missing uid reads as an empty string, so this waits until a login stores one.
        waitFor(() -> !sp().getString("uid").isEmpty());
        String uid = sp().getString("uid");
        assertNotNull(backend.account(uid));
        assertFalse(sp().getString("token").isEmpty());
        // The default of true means a login that leaves the key absent fails as well.
        assertFalse(sp().getBoolean("isVip", true));
        assertEquals("", sp().getString("vipTime"));
        idle();
        assertEquals(uid.replace("-", ""), JPushInterface.currentAlias());
        assertTrue(loginScreen.isFinishing());
        return uid;
    }

    /** Logged out, with VIP values left over that a login must overwrite. */
    private static void logOut() {
        sp().remove("uid");
        sp().remove("token");
        sp().put("isVip", true);
        sp().put("vipTime", "2000-01-01");
    }

    @Test
    public void gatedActionOpensLoginAndOneClickLogsIn() {
        logOut();
        ARouter.getInstance().build("/nhome/MainActivity").navigation();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, waitForStarted()).setup();
        // Feedback needs a login, so a logged-out tap shows a toast and starts the login screen.
        click(row(main.get(), "意见反馈"));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        Intent login = waitForStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        // Paused now so that the later resume refreshes the nickname from the new account.
        main.pause();
        LoginActivity screen = launch(login);
        click(screen.findViewById(R.id.gain));
        String uid = loggedIn(screen);

        main.resume();
        TextView nickname = main.get().findViewById(R.id.nickname);
        waitFor(() -> nickname.getText().toString().equals(backend.account(uid).get("user_name")));

        logOut();
        screen = openLogin();
        click(screen.findViewById(R.id.gain));
        // A second one-click login returns the same uid: the account is reused, not created again.
        assertEquals(uid, loggedIn(screen));
    }

    @Test
    public void qqWechatAndPhoneLogIn() {
        logOut();
        LoginActivity screen = openLogin();
        click(screen.findViewById(R.id.qq));
        // The uid is the platform's user id.
        assertEquals(ShareSDK.getPlatform(QQ.NAME).getDb().getUserId(), loggedIn(screen));

        logOut();
        screen = openLogin();
        click(screen.findViewById(R.id.we_chat));
        assertEquals(ShareSDK.getPlatform(Wechat.NAME).getDb().getUserId(), loggedIn(screen));

        logOut();
        screen = openLogin();
        click(screen.findViewById(R.id.phone_login));
        EditText phone = screen.findViewById(R.id.phone);
        // A 10-digit number is refused: nothing starts and the screen stays open.
        phone.setText("1381234567");
        click(screen.findViewById(R.id.gain));
        assertNull(nextStarted());
        assertFalse(screen.isFinishing());

        phone.setText("13812345678");
        click(screen.findViewById(R.id.gain));
        InputCodeActivity codeScreen = launch(waitForStarted());
        waitFor(() -> SMSSDK.lastCode("13812345678") != null);
        String code = SMSSDK.lastCode("13812345678");
        EditText edit = codeScreen.findViewById(R.id.edit);
        TextView secondBox = codeScreen.findViewById(R.id.edit_2);
        // Typing "123" puts the second digit into the second box.
        edit.setText("123");
        idle();
        assertEquals("2", secondBox.getText().toString());
        edit.setText("");
        idle();
        assertEquals("", secondBox.getText().toString());
        // A code is chosen that certainly differs from the one sent.
        edit.setText(code.equals("000000") ? "111111" : "000000");
        TextView hintErr = codeScreen.findViewById(R.id.hint_err);
        waitFor(() -> hintErr.getText().toString().equals("验证码错误"));
        assertNull(backend.account("13812345678"));
        assertEquals("", sp().getString("uid"));

        edit.setText(code);
        assertEquals("13812345678", loggedIn(codeScreen));
        // Both the phone screen and the code screen finish.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void cancelAccountNeedsTheTickThenDeletesIt() {
        login("c1");
        ARouter.getInstance().build("/nhome/CancelActivity").navigation();
        CancelActivity screen = launch(waitForStarted());
        click(screen.findViewById(R.id.button));
        assertEquals("请勾选我已仔细阅读并同意以上条款", ShadowToast.getTextOfLatestToast());
        // No confirm dialog opens until the box is ticked.
        assertNull(ShadowDialog.getLatestDialog());

        click(screen.findViewById(R.id.select_ll));
        click(screen.findViewById(R.id.button));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.submit));
        waitFor(screen::isFinishing);
        // The account is deleted and both stored login values are cleared.
        assertNull(backend.account("c1"));
        assertEquals("", sp().getString("uid"));
        assertEquals("", sp().getString("token"));
    }
}
