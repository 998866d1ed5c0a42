/*
 * Seeds a user's history on the test backend through the app's own ApiService, then opens the
 * record and ledger screens and checks what their lists show. The first test covers paging,
 * reload, a failed reload, opening finished orders and the image viewer's share and save. The
 * second checks two views of the bean ledger, unfiltered and filtered by type. The helpers build
 * the seed requests (manualOrder, png, map). pull and row advance the main looper so that refresh
 * animations and RecyclerView layout have finished before a view is read.
 */
package com.hn.shanluo.image.processing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.wy.fc.base.http.BaseResult;
import com.wy.fc.base.utils.RetrofitClient;
import com.wy.fc.home.inew.api.ApiService;
import com.wy.fc.home.inew.ui.activity.DetailActivity;
import com.wy.fc.home.inew.ui.activity.ImageActivity;
import com.wy.fc.home.inew.ui.activity.ImageActivityViewModel;
import com.wy.fc.home.inew.ui.activity.ProcessingRecordActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** Processing records and the image viewer; the bean ledger. */
public class RecordTest extends AppTestBase {

    /**
     * The first tab pages 15 rows at a time and holds 16 once seeded, so one load-more adds
     * exactly one row and a second one finds nothing. A refresh then drops the list back to the
     * first page.
     */
    @Test
    public void processingRecordsPageAndOpenImages() throws Exception {
        String uid = "u11";
        login(uid);
        // Enhance calls deduct beans (the ledger test measures one such cost), so the user is
        // funded before any seeding.
        backend.setBalance(uid, 1000);
        ApiService api = RetrofitClient.getInstance().create(ApiService.class);
        // 12 processing spends, a handwriting order and 3 manual orders: one page of 15 and one more row.
        for (int i = 0; i < 12; i++) {
            api.enhance("api/v3/photoapp/enhance1", map("img", Base64.getEncoder().encodeToString(png()))).blockingFirst();
        }
        // The text is "第一页", 40 line breaks, then "第二页"; for this order the viewer is later
        // expected to show two pages.
        StringBuilder text = new StringBuilder("第一页");
        for (int i = 0; i < 40; i++) {
            text.append('\n');
        }
        // Only this call goes through RetrofitClient.getInstance(1); the other seed calls use the
        // default instance.
        RetrofitClient.getInstance(1).create(ApiService.class)
                .write(map("b_id", "1", "f_id", "1", "text", text + "第二页")).blockingFirst();
        String pending = manualOrder(api, "待处理的单");
        String failed = manualOrder(api, "失败的单");
        String done = manualOrder(api, "完成的单");
        // The reason given here comes back as the row hint "失败原因：图片太模糊".
        backend.finishHandleOrder(failed, false, "图片太模糊");
        backend.finishHandleOrder(done, true, null);

        // From the drawer of the home screen.
        ARouter.getInstance().build("/nhome/MainActivity").navigation();
        View main = launch(waitForStarted()).getWindow().getDecorView();
        // The drawer entry's clickable view is the parent of its label, not the TextView that
        // withText finds.
        click((View) withText(main, "处理记录").getParent());
        ProcessingRecordActivity records = launch(waitForStarted());

        // 水印处理: 15 of the 16 spends, newest first, with the manual orders' states.
        View tab0 = records.fragments.get(0).getView();
        RecyclerView list = tab0.findViewById(R.id.recy);
        // Rows arrive asynchronously after the screen starts, so the test waits for the adapter
        // before reading any row.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 15);
        // Newest first, the last three seeds are at the top: row 0 is done, row 1 is failed, row 2
        // is pending.
        assertEquals("处理完成", text(row(list, 0), R.id.state));
        assertEquals("失败原因：图片太模糊", text(row(list, 1), R.id.hint));
        assertEquals("处理失败", text(row(list, 1), R.id.state));
        assertEquals("待处理", text(row(list, 2), R.id.state));

        SmartRefreshLayout refresh = tab0.findViewById(R.id.refreshLayout);
        pull(refresh::autoLoadMore);
        waitFor(() -> list.getAdapter().getItemCount() == 16);
        // The pending order finishes only after its row has loaded, so its new state shows only
        // once the list is reloaded.
        backend.finishHandleOrder(pending, true, null);
        pull(refresh::autoLoadMore);
        waitFor(() -> "没有更多数据".equals(ShadowToast.getTextOfLatestToast()));
        // A refresh reloads page one. Row 2 changes to "处理完成" and the count returns from 16 to 15.
        pull(refresh::autoRefresh);
        waitFor(() -> "处理完成".equals(text(row(list, 2), R.id.state)));
        assertEquals(15, list.getAdapter().getItemCount());

        // A refresh that cannot reach the backend stops its indicator.
        String url = System.getProperty("backend.url");
        // Loopback port 1 is used here, where the test expects the request to fail and the
        // server-error toast to appear.
        System.setProperty("backend.url", "http://127.0.0.1:1/");
        try {
            pull(refresh::autoRefresh);
            waitFor(() -> "服务器错误，请稍后重试或者联系客服".equals(ShadowToast.getTextOfLatestToast()));
            // A gesture that only returns true does nothing, so this pull just idles the looper
            // until the refresh indicator has finished and its state can be read.
            pull(() -> true);
            assertEquals(RefreshState.None, refresh.getState());
        } finally {
            // Restored in finally so that later steps and tests reach the real backend even if an
            // assertion above fails.
            System.setProperty("backend.url", url);
        }

        // A finished manual order opens its cleaned image.
        click(row(list, 0).findViewById(R.id.bt));
        Intent open = waitForStarted();
        // The viewer must receive the order's cleaned image, read here from the backend's b_img
        // field for the done order.
        String cleaned = (String) backend.handleOrders().stream().filter(o -> done.equals(o.get("id"))).findFirst().get().get("b_img");
        assertEquals(cleaned, open.getStringExtra("img"));

        // 懒人手写: the handwriting order, whose two pages the viewer shows.
        click(withText(records.findViewById(R.id.tabs), "懒人手写"));
        RecyclerView list1 = records.fragments.get(1).getView().findViewById(R.id.recy);
        waitFor(() -> list1.getAdapter() != null && list1.getAdapter().getItemCount() == 1);
        assertEquals("处理完成", text(row(list1, 0), R.id.state));
        click(row(list1, 0).findViewById(R.id.bt));
        ImageActivity viewer = launch(waitForStarted());
        ViewPager pages = viewer.findViewById(R.id.vp);
        assertEquals(2, pages.getAdapter().getCount());
        // instantiateItem returns the page-0 fragment, whose view holds the ImageView.
        ImageView img = ((Fragment) pages.getAdapter().instantiateItem(pages, 0)).getView().findViewById(R.id.img);
        // The first page (480x640, fitted to the view) replaces the square placeholder.
        waitFor(() -> img.getDrawable() instanceof BitmapDrawable
                && img.getDrawable().getIntrinsicHeight() * 3 == img.getDrawable().getIntrinsicWidth() * 4);

        // Share hands the cached first page to a chooser through the FileProvider.
        ImageActivityViewModel vm = new ViewModelProvider(viewer).get(ImageActivityViewModel.class);
        // filePath is set once the first page has been cached. Share needs that file, so the test
        // waits for it.
        waitFor(() -> vm.filePath != null);
        click(viewer.findViewById(R.id.share));
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.hn.shanluo.image.processing.fileprovider", stream.getAuthority());
        // The content Uri points at the cached file, so its path ends with that file's name.
        assertTrue(stream.getPath().endsWith(new File(vm.filePath).getName()));

        // Save puts both pages in the gallery.
        shadowOf(app()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        click(viewer.findViewById(R.id.download));
        waitFor(() -> "已成功保存至相册".equals(ShadowToast.getTextOfLatestToast()));
        // Each saved page is one insert into the external images table, so two pages give a count
        // of 2.
        assertEquals(2, shadowOf(app().getContentResolver()).getInsertStatements().stream()
                .filter(s -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI.equals(s.getUri())).count());

        // With nothing cached there is nothing to share.
        ImageActivity broken = launch(new Intent(app(), ImageActivity.class).putExtra("img", backend.url() + "files/none.png"));
        click(broken.findViewById(R.id.share));
        assertEquals("无可分享图片", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Seeds a sign-in, an enhance spend, a manual order that is refused and a recharge. The
     * ledger, newest first, then shows the recharge at row 0, the refund at 1, the enhance at 3
     * and the sign-in at 4.
     */
    @Test
    public void beanLedgerAndRechargeRecords() throws Exception {
        String uid = "u15";
        login(uid);
        backend.setBalance(uid, 1000);
        ApiService api = RetrofitClient.getInstance().create(ApiService.class);
        // This call is the one expected to produce the "每日签到" +5 row.
        api.setTaskDetail("1").blockingFirst();
        int before = backend.balance(uid);
        api.enhance("api/v3/photoapp/enhance1", map("img", Base64.getEncoder().encodeToString(png()))).blockingFirst();
        // The price is measured as the balance difference rather than fixed, so the "-cost" row
        // stays right whatever an enhance costs.
        int cost = before - backend.balance(uid);
        backend.finishHandleOrder(manualOrder(api, "退回的单"), false, "无法处理");
        // The order_num returned here is passed to updateOrder; after that the ledger shows
        // "充值60乐豆" with +60.
        String order = api.createRechargeOrder2(map("recharge_id", "1", "pay_type", "1")).blockingFirst().getData().get("order_num");
        api.updateOrder(map("order_num", order)).blockingFirst();

        // 乐豆明细 (from 福利, no type): every row, newest first, spends in red with a minus.
        ARouter.getInstance().build("/nhome/DetailActivity").navigation();
        DetailActivity ledger = launch(waitForStarted());
        assertNotNull(withText(ledger.getWindow().getDecorView(), "乐豆明细"));
        RecyclerView list = ledger.findViewById(R.id.recy);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 6);
        assertEquals("充值60乐豆", text(row(list, 0), R.id.title));
        assertEquals("+60", text(row(list, 0), R.id.bt));
        assertEquals("人工去水印退款", text(row(list, 1), R.id.title));
        assertEquals("清晰度增强", text(row(list, 3), R.id.title));
        assertEquals("-" + cost, text(row(list, 3), R.id.bt));
        // 0xFFFF1B3E is the red expected on spend amounts.
        assertEquals(0xFFFF1B3E, ((TextView) row(list, 3).findViewById(R.id.bt)).getCurrentTextColor());
        assertEquals("每日签到", text(row(list, 4), R.id.title));
        assertEquals("+5", text(row(list, 4), R.id.bt));

        // 充值记录 (from 充值, type 2): the recharge only, not the refund.
        ARouter.getInstance().build("/nhome/DetailActivity").withString("type", "2").navigation();
        DetailActivity recharges = launch(waitForStarted());
        assertNotNull(withText(recharges.getWindow().getDecorView(), "充值记录"));
        RecyclerView list2 = recharges.findViewById(R.id.recy);
        // Type 2 keeps only the recharge row, so the refund credit is excluded and one row
        // remains.
        waitFor(() -> list2.getAdapter() != null && list2.getAdapter().getItemCount() == 1);
        assertEquals("充值60乐豆", text(row(list2, 0), R.id.title));
    }

    /**
     * Uploads a generated PNG as multipart part "img" and gets back its stored path. It then
     * places an order with that path and returns the order id from the response data. A code other
     * than "0" fails with the backend's message.
     */
    private static String manualOrder(ApiService api, String mark) throws Exception {
        RequestBody body = RequestBody.create(MediaType.parse("image/png"), png());
        String src = api.uploadFile(MultipartBody.Part.createFormData("img", "a.png", body)).blockingFirst().getData();
        BaseResult<String> added = api.addOrder(map("mark", mark, "img_src", src, "is_news", 1, "type", "Android")).blockingFirst();
        assertEquals(added.getMsg(), "0", added.getCode());
        return added.getData();
    }

    private static byte[] png() throws Exception {
        // Builds a 40x30 RGB image whose only non-black pixel is red, at (5,5).
        BufferedImage image = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        image.setRGB(5, 5, 0xFF0000);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /**
     * Pairs alternate arguments as key and value, so map("img", x) gives {img=x}. A duplicate key
     * keeps its last value. An odd count throws ArrayIndexOutOfBoundsException, and a key that is
     * not a String throws ClassCastException.
     */
    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }

    /** Pulls the refresh layout's header or footer, running its animations (and those of the last pull). */
    private static void pull(BooleanSupplier gesture) {
        // The first idle lets the previous pull's animation end before this gesture starts. The
        // assertion fails if the layout refuses the gesture. The second idle lets this pull's
        // animation run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(gesture.getAsBoolean());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** The row at a position, scrolled into view. */
    private static View row(RecyclerView list, int position) {
        // A row off screen has no view holder. Scrolling and then idling lets the layout bind it;
        // without that, findViewHolderForAdapterPosition returns null.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

}
