/*
 * Shows a notice popup with a title and a message, meant to explain a permission request. The
 * constructor stores the texts and blocks closing by back press or outside touch. DataInit must
 * run afterwards to put the texts into the layout. No close control is wired here, so the caller
 * has to dismiss the popup itself.
 */
package com.wy.fc.base.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.wy.fc.base.R;

import me.goldze.mvvmhabit.utils.StringUtils;

import razerdp.basepopup.BasePopupWindow;

public class PermissionPop extends BasePopupWindow {

    private String title;
    private String msg;

    public PermissionPop(Context context,String title,String msg) {
        super(context);
        this.title = title;
        this.msg = msg;
        setBlurBackgroundEnable(false);
        setOutSideDismiss(false);
        setOutSideTouchable(false);
        //设置屏蔽返回事件
        setBackPressEnable(false);
    }

    public PermissionPop DataInit(){
        View view = getContentView();
        TextView title1 = view.findViewById(R.id.title);
        // Both views come from base_permission_dialog; a blank title or message below keeps
        // whatever text that layout already shows.
        TextView msg1 = view.findViewById(R.id.msg);
        //标题赋值
        if(!StringUtils.isTrimEmpty(title))title1.setText(title);
        //内容赋值
        if(!StringUtils.isTrimEmpty(msg))msg1.setText(msg);

        return this;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.base_permission_dialog);
    }
}
