/*
 * Hosts WelfareActivityViewModel and reacts to two of its events. A non-blank videoUC value plays
 * a GuangGaoUtil video. Completion reports the rwId task with "1", and both completion and error
 * reset videoUC to "". Any change of finishUc closes the screen. The latest GuangGaoUtil is closed
 * on every pause and again on destroy.
 */
package com.wy.fc.home.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.Observable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wy.fc.base.base.BaseMyActivity;
import com.wy.fc.base.utils.advertising.GuangGaoUtil;
import com.wy.fc.base.utils.advertising.listener.GGVideoListener;
import com.wy.fc.home.BR;
import com.wy.fc.home.R;
import com.wy.fc.home.databinding.HomeWelfareActivityBinding;

import me.goldze.mvvmhabit.utils.StringUtils;

@Route(path = "/home/WelfareActivity")
public class WelfareActivity extends BaseMyActivity<HomeWelfareActivityBinding, WelfareActivityViewModel> {
    @Override
    protected View titleLayout() {
        return binding.head;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.home_welfare_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Replaced on each video request; only the latest one is closed in onPause and onDestroy.
     */
    private GuangGaoUtil guangGaoUtil;

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.uc.videoUC.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // This check also catches the callback fired by resetting videoUC to "", so
                // clearing it never starts another video.
                if (StringUtils.isTrimEmpty(viewModel.uc.videoUC.get())) {
                    return;
                }
                guangGaoUtil = new GuangGaoUtil(WelfareActivity.this);
                guangGaoUtil.playJiliGG(new GGVideoListener() {
                    @Override
                    public void onVideoComplete() {
                        // rwId is read when the video completes, so the id sent is whatever rwId
                        // holds at that moment.
                        viewModel.setTaskDetail(viewModel.rwId.getId(), "1");
                        // Clearing lets the same value trigger again later, since ObservableField
                        // only notifies on a change. On error the value is cleared as well.
                        viewModel.uc.videoUC.set("");
                    }

                    @Override
                    public void onError() {
                        viewModel.uc.videoUC.set("");
                    }
                });
            }
        });
        // Any change of finishUc closes the screen, whatever its value.
        viewModel.uc.finishUc.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                finish();
            }
        });
    }

    @Override
    protected boolean statusBarDarkFont() {
        return true;
    }

    /**
     * closeGG runs on every pause, not only on destroy, and onDestroy calls it again on the same
     * instance.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (guangGaoUtil != null) {
            guangGaoUtil.closeGG();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (guangGaoUtil != null) {
            guangGaoUtil.closeGG();
        }
    }
}
