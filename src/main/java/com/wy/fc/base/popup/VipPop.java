/*
 * Paywall popup that offers a VIP button plus two alternatives, a video button and a "see" button.
 * The constructor replaces the default title, message and red hint and sets is_vip. DataInit shows
 * those texts and wires each button to one listener method, passing the popup along. None of the
 * three buttons dismisses the popup; only the close row does, so the listener decides when to
 * close it.
 */
package com.wy.fc.base.popup;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wy.fc.base.R;

import razerdp.basepopup.BasePopupWindow;

public class VipPop extends BasePopupWindow {

    private Context context;
    private OnDataListener listener;
    private String title = "";
    private String msg = "消耗50金豆，可使用一次";
    private String redHint = "成为VIP所有功能免费使用";
    /**
     * When true, DataInit hides the message and both alternative buttons and relabels the VIP
     * button as a confirm button.
     */
    private Boolean is_vip = false;

    public VipPop(Context context,String title,String msg,String redHint,Boolean is_vip,OnDataListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.title = title;
        this.msg = msg;
        this.redHint = redHint;
        this.is_vip = is_vip;
        setBlurBackgroundEnable(true);
        setOutSideDismiss(false);
        setOutSideTouchable(false);
        //设置屏蔽返回事件
        setBackPressEnable(false);
    }

    public VipPop DataInit(){
        View view = getContentView();
        TextView title_txt = view.findViewById(R.id.title);
        TextView msg_txt = view.findViewById(R.id.msg);
        TextView vip_hit = view.findViewById(R.id.vip_hit);

        LinearLayout close = view.findViewById(R.id.close);
        Button video = view.findViewById(R.id.video);
        Button see = view.findViewById(R.id.see);
        Button vip = view.findViewById(R.id.vip);

        // The hidden views still get their texts and listeners below; they just cannot be tapped.
        if (is_vip){
            msg_txt.setVisibility(View.GONE);
            video.setVisibility(View.GONE);
            see.setVisibility(View.GONE);
            vip.setText("确定");
        }

        title_txt.setText(title);
        msg_txt.setText(msg);
        vip_hit.setText(redHint);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes without notifying the listener.
                dismiss();
            }
        });

        video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The video button maps to onNo, which the interface marks as the watch-video
                // choice.
                listener.onNo(VipPop.this);
            }
        });
        see.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onSee(VipPop.this);
            }
        });
        vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In VIP mode this is the confirm button, so onOk covers both becoming VIP and
                // confirming.
                listener.onOk(VipPop.this);
            }
        });

        return this;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.base_vip_pop);
    }

    public interface OnDataListener{
        void onOk(VipPop pop);//点击成为vip
        void onSee(VipPop pop);//点击直接查看
        void onNo(VipPop pop);//点击观看视频
    }
}
