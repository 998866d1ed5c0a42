/*
 * View model shared by the video screens. It holds the title, which defaults to "解析结果" and can be
 * replaced by a screen such as the tutorial one, and a back command that finishes the screen.
 */
package com.wy.fc.home.inew.ui.activity;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * 视频解析
 */
public class VideoDataViewModel extends BaseViewModel {
    public VideoDataViewModel(@NonNull Application application) {
        super(application);
    }

    public ObservableField<String> title = new ObservableField<>("解析结果");


    public BindingCommand backClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
}
