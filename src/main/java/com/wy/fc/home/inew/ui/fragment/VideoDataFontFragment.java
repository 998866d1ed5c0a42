/*
 * Shows a video's title and images without a player. Once created, it passes the routed VideoBean
 * to the shared view model, which builds the screen. It answers copyUC by copying the title text
 * to the clipboard and confirming with a toast.
 */
package com.wy.fc.home.inew.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Observable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hjq.toast.ToastUtils;
import com.wy.fc.base.base.BaseMyFragment;
import com.wy.fc.base.bean.VideoBean;
import com.wy.fc.base.utils.TextUtils;
import com.wy.fc.home.inew.BR;
import com.wy.fc.home.inew.R;
import com.wy.fc.home.inew.databinding.NhomeVideoDataFontFragmentBinding;

@Route(path = "/nhomeF/VideoDataFontFragment")
public class VideoDataFontFragment extends BaseMyFragment<NhomeVideoDataFontFragmentBinding, VideoDataFViewModel> {

    public VideoBean data;
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.nhome_video_data_font_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Without a bean, the view model is never initialised and the screen keeps its default
        // empty values.
        if (data == null) {
            return;
        }
        viewModel.data = data;
        viewModel.initData();

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //复制文案
        viewModel.uc.copyUC.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            // Both copy commands flip copyUC, and in this fragment either one copies textStr,
            // never the video URL.
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                TextUtils.copyTo(getActivity(), viewModel.textStr.get());
                ToastUtils.show("文案已复制");
            }
        });
    }

    @Override
    protected boolean statusBarDarkFont() {
        return false;
    }

    @Override
    protected View titleLayout() {
        return null;
    }
}
