/*
 * Lets the user pick one local image, uploads it through the view model, and shows the uploaded
 * image once the view model reports success. The view model drives the flow by changing its uc
 * fields. iamgAddUC opens a single-image picker with request code 11, and onActivityResult passes
 * the picked path to uploadFile. iamgOkUC then loads viewModel.imagPath into binding.img, and qqUC
 * opens a QQ contact using AppDataUtil.KF_QQ. onCreate copies an optional "title" extra into the
 * view model before calling find().
 */
package com.wy.fc.home.inew.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lwkandroid.imagepicker.ImagePicker;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.imagepicker.data.ImagePickType;
import com.wy.fc.base.base.BaseMyActivity;
import com.wy.fc.base.interfaces.GlideImageDisplayer;
import com.wy.fc.base.utils.AppDataUtil;
import com.wy.fc.base.utils.AppUtils;
import com.wy.fc.home.inew.BR;
import com.wy.fc.home.inew.R;
import com.wy.fc.home.inew.databinding.NhomeArtificialActivityBinding;

import java.util.ArrayList;

import me.goldze.mvvmhabit.utils.StringUtils;

/**
 * 人工去水印：上传一张图片并描述水印位置，提交人工处理订单。
 */
@Route(path = "/nhome/ArtificialActivity")
public class ArtificialActivity extends BaseMyActivity<NhomeArtificialActivityBinding, ArtificialActivityViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.nhome_artificial_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected View titleLayout() {
        return binding.head;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the extra is missing or blank, as judged by isTrimEmpty, the view model's title keeps
        // whatever value it already had.
        String title = getIntent().getStringExtra("title");
        if (!StringUtils.isTrimEmpty(title)) {
            viewModel.title.set(title);
        }
        //扣除乐豆数与余额
        viewModel.find();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //选择图片
        viewModel.uc.iamgAddUC.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Request code 11 must match the check in onActivityResult, or the picked image is
                // never uploaded.
                new ImagePicker()
                        .pickType(ImagePickType.SINGLE)//设置选取类型(拍照/单选/多选)
                        .maxNum(1)//设置最大选择数量(int)
                        .needCamera(false)//是否需要在界面中显示相机入口
                        .cachePath(AppUtils.getDiskCachePath(ArtificialActivity.this))//自定义缓存路径
                        .displayer(new GlideImageDisplayer())//自定义图片加载器
                        .start(ArtificialActivity.this, 11); // 开启图片选择器
            }
        });
        //显示上传成功的图片
        viewModel.uc.iamgOkUC.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // imagPath is read when the callback fires, so the view model has to set it before
                // changing iamgOkUC.
                viewModel.processingImageUrl(binding.img, viewModel.imagPath);
            }
        });
        //联系客服
        viewModel.uc.qqUC.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                AppUtils.joinQQ(AppDataUtil.KF_QQ, ArtificialActivity.this);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only handles the result of the picker started with code 11 and confirmed by the user; a
        // cancelled pick leaves data null or resultCode unset and uploads nothing.
        if (requestCode == 11 && data != null && resultCode == Activity.RESULT_OK) {
            ArrayList<ImageBean> imgList = data.getParcelableArrayListExtra("ImageBeans");
            // Only the first entry is uploaded, which matches maxNum(1); an empty or absent list
            // is ignored.
            if (imgList != null && imgList.size() > 0) {
                viewModel.uploadFile(imgList.get(0).getImagePath());
            }
        }
    }

    @Override
    protected boolean statusBarDarkFont() {
        return false;
    }
}
