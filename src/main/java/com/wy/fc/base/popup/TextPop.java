/*
 * Two-button confirmation dialog with a message, a cancel text and a confirm text. Both
 * constructors block closing by back press or outside touch, so the buttons are the way out.
 * DataInit fills the texts and wires the buttons. Cancel closes the popup and then calls onNo,
 * while confirm only calls onOk with the popup, leaving it to the listener to dismiss.
 */
package com.wy.fc.base.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.wy.fc.base.R;

import me.goldze.mvvmhabit.utils.StringUtils;

import razerdp.basepopup.BasePopupWindow;

public class TextPop extends BasePopupWindow {

    private Context context;
    private OnDataListener listener;
    private String msg;
    private String no;
    private String yes;

    public TextPop(Context context,String msg,String no,String yes,OnDataListener listener) {
        super(context);
        this.context = context;
        this.msg = msg;
        this.no = no;
        this.yes = yes;
        this.listener = listener;
        setBlurBackgroundEnable(true);
        setOutSideDismiss(false);
        setOutSideTouchable(false);
        //设置屏蔽返回事件
        setBackPressEnable(false);
    }

    /**
     * Leaves msg, no and yes null, so DataInit's blank checks skip them and the layout's own
     * message and button labels stay.
     */
    public TextPop(Context context,OnDataListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        setBlurBackgroundEnable(true);
        setOutSideDismiss(false);
        setOutSideTouchable(false);
        //设置屏蔽返回事件
        setBackPressEnable(false);
    }

    public TextPop DataInit(){
        View view = getContentView();
        TextView message_txt = view.findViewById(R.id.message_txt);
        TextView cancel = view.findViewById(R.id.cancel);
        // Each text is applied only when it is not blank; otherwise base_dialog2's default text
        // remains.
        TextView submit = view.findViewById(R.id.submit);

        //内容赋值
        if(!StringUtils.isTrimEmpty(msg))message_txt.setText(msg);
        //取消显示
        if(!StringUtils.isTrimEmpty(no))cancel.setText(no);
        //确定显示
        if(!StringUtils.isTrimEmpty(yes))submit.setText(yes);

        //取消点击事件
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup closes before onNo runs.
                getPopupWindow().dismiss();
                listener.onNo();
            }
        });
        //确定点击事件
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is not dismissed here; the listener gets it and calls dismiss when it
                // should close.
                listener.onOk(TextPop.this);
            }
        });

        return this;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.base_dialog2);
    }

    public interface OnDataListener{
        void onOk(TextPop popup);//确定  如果不需要手动关闭加入， popup.dismiss();
        void onNo();//取消
    }
}
