/*
 * Payment popup that shows the amount, lets the user pick one of two payment rows and requires a
 * payment agreement to be accepted. DataInit wires everything: the wecat and ali rows flip the two
 * check images and set type to 1 or 2, the agreement row toggles state, and the agreement text
 * opens a web page through ARouter. Submit refuses while state is false; otherwise it passes
 * R.id.submit and the type to the listener and closes.
 */
package com.wy.fc.base.popup;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;
import com.wy.fc.base.R;
import com.wy.fc.base.utils.AppDataUtil;

import razerdp.basepopup.BasePopupWindow;

public class PurchasePop extends BasePopupWindow {

    private Context context;
    private OnMClickListener listener;
    private String money;
    /**
     * Chosen payment row, 1 for the wecat row and 2 for the ali row; this is the value submit
     * reports.
     */
    private Integer type = 1;
    /**
     * Agreement checkbox, starting accepted; DataInit resets type but not this, so a second
     * DataInit call keeps the user's last choice.
     */
    private Boolean state = true;

    public PurchasePop(Context context,String money,OnMClickListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.money = money;
        setBlurBackgroundEnable(true);
        setOutSideDismiss(true);
        setOutSideTouchable(false);
        setBackPressEnable(true);
    }

    public PurchasePop DataInit() {
        View view = getContentView();
        TextView money_str = view.findViewById(R.id.money_str);

        money_str.setText("支付金额："+money);


        LinearLayout wecat = view.findViewById(R.id.wecat);
        final ImageView select = view.findViewById(R.id.select);
        final ImageView select2 = view.findViewById(R.id.select2);
        final LinearLayout ali = view.findViewById(R.id.ali);
        LinearLayout pay_xieyi = view.findViewById(R.id.pay_xieyi);
        final View select3 = view.findViewById(R.id.select3);
        TextView xieyi = view.findViewById(R.id.xieyi);


        // The first row starts marked, matching type = 1 just below.
        select.setSelected(true);
        select3.setSelected(state);
        type = 1;
        wecat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select.setSelected(true);
                select2.setSelected(false);
                type = 1;
            }
        });
        ali.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                select.setSelected(false);
                select2.setSelected(true);
                type = 2;
            }
        });

        //绑定支付协议
        pay_xieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips acceptance and the check view mirrors it, e.g. true becomes
                // false, the box shows unchecked and submit is blocked.
                state = !state;
                select3.setSelected(state);
            }
        });
        //跳转协议界面
        xieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the web page route with an empty title and the agreement URL held in
                // AppDataUtil.
                ARouter.getInstance().build("/home/BaseWebViewActivity")
                        .withString("title","")
                        .withString("url", AppDataUtil.pay_xieyi).navigation();
            }
        });

        Button submit = view.findViewById(R.id.submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without acceptance the listener is not called and the popup stays open after the
                // toast.
                if(!state){
                    ToastUtils.show("请阅读并同意协议");
                    return;
                }
                // The listener runs before dismiss, e.g. with (R.id.submit, 2) after the ali row
                // was tapped.
                listener.onMClick(R.id.submit,type);
                dismiss();
            }
        });
        LinearLayout clone = view.findViewById(R.id.clone);
        clone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without any listener call.
                dismiss();
            }
        });

        return this;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.base_purchase_pop);
    }

    //点击接口回调
    public interface OnMClickListener{
        void onMClick(int view_id,Integer posttion);
    }
}
