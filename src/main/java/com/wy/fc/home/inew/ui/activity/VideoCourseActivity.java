/*
 * Tutorial screen reached through the route "/nhome/VideoCourseActivity". It reuses
 * VideoDataViewModel and the nhome_video_course_activity layout, with its view model bound as
 * viewModel. It asks for a dark status bar font and replaces the view model's default title with
 * "教程" once super.onCreate has run.
 */
package com.wy.fc.home.inew.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wy.fc.base.base.BaseMyActivity;
import com.wy.fc.home.inew.BR;
import com.wy.fc.home.inew.R;
import com.wy.fc.home.inew.databinding.NhomeVideoCourseActivityBinding;

@Route(path = "/nhome/VideoCourseActivity")
public class VideoCourseActivity extends BaseMyActivity<NhomeVideoCourseActivityBinding, VideoDataViewModel> {

    @Override
    protected boolean statusBarDarkFont() {
        return true;
    }

    @Override
    protected View titleLayout() {
        // The head view from the layout is handed to the base activity as the title bar.
        return binding.head;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.nhome_video_course_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.title.set("教程");
    }
}
