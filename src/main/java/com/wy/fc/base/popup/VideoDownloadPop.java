/*
 * Progress popup for a video download that shows a round bar with a number. DataInit must run
 * first: it finds the bar and resets it to 0, and setSchedule then pushes each new value to it.
 * Back press and outside touch cannot close it, so the caller dismisses it.
 */
package com.wy.fc.base.popup;

import android.content.Context;
import android.view.View;

import com.wy.fc.base.R;
import com.wy.fc.base.widget.RoundProgressBarWidthNumber;

import razerdp.basepopup.BasePopupWindow;

public class VideoDownloadPop extends BasePopupWindow {

    RoundProgressBarWidthNumber bar;

    public VideoDownloadPop(Context context) {
        super(context);
        setBlurBackgroundEnable(true);
        setOutSideDismiss(false);
        setOutSideTouchable(false);
        //设置屏蔽返回事件
        setBackPressEnable(false);
    }


    public VideoDownloadPop DataInit(){
        View view = getContentView();
        bar = view.findViewById(R.id.bar);
        bar.setProgress(0);
        return this;
    }

    /**
     * Uses the bar found in DataInit; before DataInit, bar is still null.
     */
    public void setSchedule(int i){
        bar.setProgress(i);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.base_video_download_pop);
    }
}
