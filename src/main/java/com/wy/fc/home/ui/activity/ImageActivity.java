/*
 * Shows an image named by the "img" extra and lets the user share it. onCreate stores the string
 * in the view model. A background thread then loads a bitmap from it and saves a copy through
 * ImageUtil, recording the saved path in viewModel.filePath. The share callback reads only that
 * path. If the user taps share before the save has finished, or after it has failed, they get the
 * "nothing to share" toast.
 */
package com.wy.fc.home.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.Observable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hjq.toast.ToastUtils;
import com.wy.fc.base.base.BaseMyActivity;
import com.wy.fc.base.utils.ImageUtil;
import com.wy.fc.home.BR;
import com.wy.fc.home.R;
import com.wy.fc.home.databinding.HomeImageActivityBinding;

import java.io.File;

import me.goldze.mvvmhabit.utils.StringUtils;

@Route(path = "/home/ImageActivity")
public class ImageActivity extends BaseMyActivity<HomeImageActivityBinding, ImageActivityViewModel> {

    public String img;

    @Override
    protected View titleLayout() {
        return binding.head;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.home_image_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected boolean statusBarDarkFont() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null, empty or whitespace-only img skips loading altogether, so filePath is never set
        // and every share attempt ends in the toast.
        if (!StringUtils.isTrimEmpty(img)) {
            viewModel.img.set(img);
            // Loading and saving run off the main thread. filePath is assigned only after both
            // steps finish.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    viewModel.bitmap = ImageUtil.getBitmap(viewModel.img.get());
                    // A null bitmap stops here, before saving, so filePath keeps its previous
                    // value.
                    if (viewModel.bitmap == null)
                        return;
                    viewModel.filePath = ImageUtil.saveImageCa(viewModel.bitmap, getApplicationContext());
                }
            }).start();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.shareUC.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // isTrimEmpty treats a null path as empty, which routes to the toast branch.
                if (!StringUtils.isTrimEmpty(viewModel.filePath)) {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    File file = new File(viewModel.filePath);
                    // If the saved path no longer names a regular file, the chooser still opens,
                    // but the intent carries only the subject, with no type and no stream extra.
                    if (file.exists() && file.isFile()) {
                        intent.setType("image/jpg");
                        Uri u = Uri.fromFile(file);
                        intent.putExtra(Intent.EXTRA_STREAM, u);
                    }
                    intent.putExtra(Intent.EXTRA_SUBJECT, "一键图片去水印");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(Intent.createChooser(intent, "一键图片去水印"));
                } else {
                    ToastUtils.show("无可分享图片");
                }
            }
        });
    }
}
