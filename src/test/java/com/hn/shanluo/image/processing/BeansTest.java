/*
 * Runs three purchase flows end to end: earning beans through the welfare task list, buying beans
 * on the recharge screen, and buying VIP. Each test reaches its screen through the home drawer or
 * an ARouter route. It waits until the RecyclerView rows filled from network replies appear, then
 * checks the screen against the backend's balance, orders or account. Payment results come from
 * static switches on WXPay and Alipay, and reset() turns both off after every test so that one
 * paid flag does not carry into the next test. The tall screen qualifier lets RecyclerView, which
 * only attaches rows that fit, attach every row that the checks count.
 */
package com.hn.shanluo.image.processing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tsy.sdk.pay.alipay.Alipay;
import com.tsy.sdk.pay.weixin.WXPay;
import com.wy.fc.home.inew.databinding.NhomeRechargeItemBinding;
import com.wy.fc.home.inew.databinding.NhomeVipItemBinding;
import com.wy.fc.home.inew.databinding.NhomeWelfareItemBinding;
import com.wy.fc.home.inew.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.utils.SPUtils;

/** Earn beans, buy beans, buy VIP: from the home drawer against the backend stand-in. */
@Config(qualifiers = "w360dp-h900dp")
public class BeansTest extends AppTestBase {

    @After
    public void reset() {
        WXPay.setPaidForTest(false);
        Alipay.setPaidForTest(false);
    }

    @Test
    public void earnBeans() {
        login("u12");
        // Robolectric reports permissions as denied until they are granted, so they are granted
        // before any screen can ask for them.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        Activity welfare = fromDrawer("赚乐豆", "WelfareActivity");
        RecyclerView list = welfare.findViewById(R.id.task_recy);
        // There are three task rows: a sign-in task, a video task with a limit of 5, and a task
        // with a limit of 2, as the counters below read.
        waitFor(() -> list.getChildCount() == 3);
        TextView balance = welfare.findViewById(R.id.balance);
        // 20 is a new user's starting balance, the same figure buyBeans starts from.
        assertEquals("20", balance.getText().toString());
        assertEquals("每日签到", sign(list, 0).getText().toString());
        assertEquals("完成 0/5", texts(list.getChildAt(1)).get(1));
        assertEquals("完成 0/2", texts(list.getChildAt(2)).get(1));

        // an ordinary task completes, the balance grows and the task is then at its maximum
        click(sign(list, 0));
        // Signing in adds 5, so the balance goes from 20 to 25.
        waitFor(() -> "25".equals(balance.getText().toString()));
        assertEquals("已完成", sign(list, 0).getText().toString());
        // A second tap on the finished task must send nothing, which the request count at the end
        // checks.
        click(sign(list, 0));

        // the video task plays the rewarded stand-in, completes, and then counts down
        click(sign(list, 1));
        // The video adds 10, so the balance goes from 25 to 35.
        waitFor(() -> "35".equals(balance.getText().toString()));
        assertTrue(ShadowToast.showedToast("视频播放完成：奖励有效！"));
        assertEquals("完成 1/5", texts(list.getChildAt(1)).get(1));
        // After a completion the button shows a countdown, and the next tap lands inside it.
        waitFor(() -> sign(list, 1).getText().toString().startsWith("观看("));
        click(sign(list, 1));

        click(sign(list, 2));
        // The third task adds 5, so the balance goes from 35 to 40.
        waitFor(() -> "40".equals(balance.getText().toString()));
        // one completion each: neither the task at its maximum nor the video in its countdown reached the backend
        assertEquals(3, backend.requests().stream().filter(r -> r.contains("setTaskDetail")).count());
        assertEquals(40, backend.balance("u12"));
    }

    @Test
    public void buyBeans() {
        // There is no login yet. The list still loads, but confirm must send the user to login.
        ARouter.getInstance().build("/nhome/RechargeActivity").navigation();
        Activity recharge = launch(waitForStarted());
        RecyclerView list = recharge.findViewById(R.id.data_recy);
        waitFor(() -> list.getChildCount() == 3);
        NhomeRechargeItemBinding first = DataBindingUtil.getBinding(list.getChildAt(0));
        // The first package starts selected.
        assertTrue(first.bg.isSelected());
        assertEquals("6元", first.money.getText().toString());

        click(recharge.findViewById(R.id.confirm));
        assertEquals("com.wy.fc.home.inew.ui.activity.LoginActivity", nextStarted().getComponent().getClassName());

        // Once logged in, purchasePop taps confirm again, and this time the popup opens.
        login("u13");
        Dialog pop = purchasePop(recharge);
        assertEquals("支付金额：6", ((TextView) pop.findViewById(R.id.money_str)).getText().toString());
        // The agreement box starts ticked, so this tap unticks it and the submit is refused.
        click(pop.findViewById(R.id.pay_xieyi));
        click(pop.findViewById(R.id.submit));
        assertEquals("请阅读并同意协议", ShadowToast.getTextOfLatestToast());
        assertTrue(orders("u13").isEmpty());

        // WeChat, unpaid: the order exists, the balance stays
        click(pop.findViewById(R.id.pay_xieyi));
        // WeChat is the default method. With its switch off the payment is cancelled, which leaves
        // an unpaid order of type 1.
        click(pop.findViewById(R.id.submit));
        waitFor(() -> "支付取消".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", orders("u13").get(0).get("pay_type"));
        assertEquals(false, orders("u13").get(0).get("paid"));
        assertEquals(20, backend.balance("u13"));

        // Alipay, paid by the test: updateOrder credits the beans
        Alipay.setPaidForTest(true);
        // Confirm opens a popup again for the second order.
        pop = purchasePop(recharge);
        click(pop.findViewById(R.id.ali));
        click(pop.findViewById(R.id.submit));
        waitFor(recharge::isFinishing);
        // The 6 yuan package credits 60 beans: 20 + 60 = 80.
        assertEquals(80, backend.balance("u13"));
        // Index 1 relies on the backend listing orders in creation order.
        assertEquals("2", orders("u13").get(1).get("pay_type"));
        assertEquals(true, orders("u13").get(1).get("paid"));
    }

    @Test
    public void buyVip() {
        login("u14");
        Activity vip = fromDrawer("会员中心", "VIPActivity");
        RecyclerView list = vip.findViewById(R.id.data);
        waitFor(() -> list.getChildCount() == 3);
        NhomeVipItemBinding first = DataBindingUtil.getBinding(list.getChildAt(0));
        // The 365-day plan comes first and starts selected.
        assertEquals("365", first.getViewModel().mItemEntity.get().getDays());
        assertTrue(first.bg.isSelected());

        WXPay.setPaidForTest(true);
        // The popup opens with WeChat as the default method, and the switch above makes the
        // payment succeed.
        Dialog pop = purchasePop(vip);
        click(pop.findViewById(R.id.submit));
        waitFor(vip::isFinishing);
        assertEquals("开通vip成功", ShadowToast.getTextOfLatestToast());
        // Membership must land both in local storage and in the backend.
        assertTrue(SPUtils.getInstance().getBoolean("isVip", false));
        assertEquals(true, backend.account("u14").get("is_vip"));

        // the processing gate lets the member straight through to the picker
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // A fresh home screen, which reads the new membership.
        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView tools = home.findViewById(R.id.data_home);
        waitFor(() -> tools.getChildCount() > 0);
        click(tools.getChildAt(0));
        Intent tool = waitForStarted();
        assertEquals("com.wy.fc.home.inew.ui.activity.ProcessingActivity", tool.getComponent().getClassName());
        Activity processing = launch(tool);
        View select = processing.findViewById(R.id.select);
        // The label shows its count once the gate's data has arrived, and only then is select
        // tapped.
        waitFor(() -> ((TextView) select).getText().toString().contains("已处理"));
        // Dialogs already shown are counted, so only those the tap opens are checked for the VIP
        // prompt text.
        int dialogs = ShadowDialog.getShownDialogs().size();
        click(select);
        // This screen is started by the processing activity rather than the application, so it is
        // read from that activity's shadow.
        Intent picker = shadowOf(processing).getNextStartedActivity();
        assertEquals("com.lwkandroid.imagepicker.ImagePickerActivity", picker.getComponent().getClassName());
        for (Dialog d : ShadowDialog.getShownDialogs().subList(dialogs, ShadowDialog.getShownDialogs().size())) {
            assertFalse(texts(d.getWindow().getDecorView()).contains("成为VIP所有功能免费使用"));
        }
    }

    /**
     * Keeps the backend's order list in its own order, filtered to one user.
     */
    private static List<Map<String, Object>> orders(String uid) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : backend.orders()) {
            if (uid.equals(o.get("uid"))) {
                out.add(o);
            }
        }
        return out;
    }

    /** Opens the home screen and taps the drawer entry with this text; returns the screen it starts. */
    private static Activity fromDrawer(String entry, String screen) {
        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // If no view shows the entry text, withText returns null and clickable fails on it.
        click(clickable(withText(home.getWindow().getDecorView(), entry)));
        Intent intent = waitForStarted();
        assertEquals("com.wy.fc.home.inew.ui.activity." + screen, intent.getComponent().getClassName());
        return launch(intent);
    }

    /** Taps confirm on a purchase screen and returns the PurchasePop it shows. */
    private static Dialog purchasePop(Activity screen) {
        click(screen.findViewById(R.id.confirm));
        // Assumes the popup is the last dialog shown. The assert checks that it actually opened.
        Dialog pop = ShadowDialog.getLatestDialog();
        assertTrue(pop.isShowing());
        return pop;
    }

    private static TextView sign(RecyclerView list, int i) {
        // The task rows are data-bound, and sign is each row's action button.
        return ((NhomeWelfareItemBinding) DataBindingUtil.getBinding(list.getChildAt(i))).sign;
    }

    /** The view that takes the clicks for this one. */
    private static View clickable(View v) {
        // Labels do not take clicks themselves, so this climbs to the first ancestor that has a
        // listener.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        return v;
    }
}
