/*
 * Shows a scrolling picker of KeyToNameBean items and reports the user's choices to an
 * OnDataListener. The constructor only stores the list and the listener. DataInit loads the list
 * into the PickerScrollView, starts at the first item and wires the callbacks. Each scroll
 * selection goes to onData, and the close text dismisses the popup and then calls onOk, so a
 * caller can keep the last onData value until onOk arrives.
 */
package com.wy.fc.base.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.wy.fc.base.R;
import com.wy.fc.base.bean.KeyToNameBean;
import com.wy.fc.base.widget.PickerScrollView;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class PickerPop extends BasePopupWindow {

    private Context context;
    private List<KeyToNameBean> keyToNameBeans;
    private PickerPop.OnDataListener onDataListener;

    public PickerPop(Context context, List<KeyToNameBean> keyToNameBeans, PickerPop.OnDataListener onDataListener) {
        super(context);
        this.context = context;
        this.keyToNameBeans = keyToNameBeans;
        this.onDataListener = onDataListener;
        setBlurBackgroundEnable(true);
    }

    //绑定数据
    public PickerPop InitData(){
        View view = getContentView();
        TextView close_tv = view.findViewById(R.id.img_guanbi);
        PickerScrollView mRollView =view.findViewById(R.id.address);
        mRollView.setData(keyToNameBeans);
        // Starts the wheel on the first entry of keyToNameBeans.
        mRollView.setSelected(0);
        mRollView.setOnSelectListener(new PickerScrollView.onSelectListener(){
            @Override
            public void onSelect(KeyToNameBean pickers) {
                // Every selection change is forwarded straight away, not just the final one.
                onDataListener.onData(pickers);
            }
        });
        close_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissal comes before onOk, so the listener runs while the popup is already
                // closing.
                getPopupWindow().dismiss();
                onDataListener.onOk();
            }
        });

        return this;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.base_roll_layout);
    }

    //接口回调
    public interface OnDataListener{
        //绑定数据
        void onData(KeyToNameBean pickers);
        //ok
        void onOk();
    }
}
