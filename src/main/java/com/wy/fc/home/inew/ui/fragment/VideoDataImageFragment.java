/*
 * Shows a bean's images so they can be saved. After creation it hands the routed VideoBean to the
 * shared view model. When the view model flips saveImgUc, which happens only after a save thread
 * has filled viewModel.bitmap, it writes that list to the gallery with a permission helper.
 * Download and copy flags are not observed here.
 */
package com.wy.fc.home.inew.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Observable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.wy.fc.base.base.BaseMyFragment;
import com.wy.fc.base.bean.VideoBean;
import com.wy.fc.base.utils.ImageUtil;
import com.wy.fc.home.inew.BR;
import com.wy.fc.home.inew.R;
import com.wy.fc.home.inew.databinding.NhomeVideoDataImageFragmentBinding;

@Route(path = "/nhomeF/VideoDataImageFragment")
public class VideoDataImageFragment extends BaseMyFragment<NhomeVideoDataImageFragmentBinding, VideoDataFViewModel> {

    public VideoBean data;
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.nhome_video_data_image_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without a bean the view model stays uninitialised, so the list is empty and saving only
        // shows the select-images toast.
        if (data == null) {
            return;
        }
        viewModel.data = data;
        viewModel.initData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //图片加载完成后保存到相册
        viewModel.uc.saveImgUc.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            // Runs on the handler's thread, after the worker has finished filling bitmap.
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                ImageUtil.saveImageToGalleryAll(new RxPermissions(getActivity()), getActivity(), viewModel.bitmap);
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
