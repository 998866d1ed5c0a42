/*
 * Watermark-removal screen reached through the route "/nhome/VideoRemoveActivity". It binds the
 * nhome_video_remove_activity layout to a VideoRemoveViewModel as viewModel. It uses a light
 * status bar font and hands the head view to the base activity as its title bar.
 */
package com.wy.fc.home.inew.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wy.fc.base.base.BaseMyActivity;
import com.wy.fc.home.inew.BR;
import com.wy.fc.home.inew.R;
import com.wy.fc.home.inew.databinding.NhomeVideoRemoveActivityBinding;

/**
 * 视频去水印
 */
@Route(path = "/nhome/VideoRemoveActivity")
public class VideoRemoveActivity extends BaseMyActivity<NhomeVideoRemoveActivityBinding, VideoRemoveViewModel> {
    @Override
    protected boolean statusBarDarkFont() {
        return false;
    }

    @Override
    protected View titleLayout() {
        return binding.head;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.nhome_video_remove_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
