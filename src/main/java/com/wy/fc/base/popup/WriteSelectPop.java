/*
 * Picker that lists background or font options in a two-column grid and returns the tapped
 * position. The constructor takes a WriteBgBean, a WriteFontBean, the current selection and a
 * title. DataInit hands both lists to WriteSelectRecyclerviewAdapter, and a tap calls onSelect and
 * then closes the popup. Back press and outside touch can also close it, without a callback.
 */
package com.wy.fc.base.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wy.fc.base.R;
import com.wy.fc.base.adapter.WriteSelectRecyclerviewAdapter;
import com.wy.fc.base.bean.WriteBgBean;
import com.wy.fc.base.bean.WriteFontBean;

import razerdp.basepopup.BasePopupWindow;

public class WriteSelectPop extends BasePopupWindow {


    //传递进来的数据
    private WriteBgBean bgData;
    private WriteFontBean fontData;
    private String title;
    /**
     * Current choice handed to the adapter unchanged.
     */
    private Integer select;
    private OnDataListener onDataListener;

    public WriteSelectPop(Context context, WriteBgBean bgData, WriteFontBean fontData,Integer select,String title,OnDataListener onDataListener) {
        super(context);
        this.bgData = bgData;
        this.fontData = fontData;
        this.title = title;
        this.select = select;
        this.onDataListener = onDataListener;
        setBlurBackgroundEnable(true);
        setOutSideDismiss(true);
        setOutSideTouchable(false);
        setBackPressEnable(true);
    }


    public WriteSelectPop DataInit() {
        View view = getContentView();
        RecyclerView re_data = view.findViewById(R.id.re_data);
        TextView title1 = view.findViewById(R.id.title);
        title1.setText(title);
        //数据绑定
        re_data.setLayoutManager(new GridLayoutManager(view.getContext(), 2));
        // Either bean may be null but not both: the base URL comes from bgData when present,
        // otherwise from fontData, so at least one must be non-null.
        WriteSelectRecyclerviewAdapter writeSelectRecyclerviewAdapter =
                new WriteSelectRecyclerviewAdapter(view.getContext(),
                        bgData==null?null:bgData.getList(),
                        fontData==null?null:fontData.getList(),select,
                        bgData==null?fontData.getBaseUrl():bgData.getBaseUrl(),
                        new WriteSelectRecyclerviewAdapter.OnSelectClickListener() {
                    // onSelect runs before dismiss, so the listener sees the popup still showing.
                    @Override
                    public void onClick(Integer posttion) {
                        //列表点击回调
                        onDataListener.onSelect(posttion);
                        //点击后关闭
                        dismiss();
                    }
                });
        re_data.setAdapter(writeSelectRecyclerviewAdapter);
        return this;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.base_write_pop);
    }

    public interface OnDataListener{
        void onSelect(Integer posttion);
    }
}
