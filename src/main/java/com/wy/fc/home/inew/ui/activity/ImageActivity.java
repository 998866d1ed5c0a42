package com.wy.fc.home.inew.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.databinding.Observable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.wy.fc.base.adapter.ViewPagerAdaper;
import com.wy.fc.base.base.BaseMyActivity;
import com.wy.fc.base.utils.ImageUtil;
import com.wy.fc.home.inew.BR;
import com.wy.fc.home.inew.R;
import com.wy.fc.home.inew.databinding.NhomeImageActivityBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.StringUtils;

/**
 * 图片浏览页
 * 进入该页面界面显示图片，并异步缓存第一张图片用于分享
 */
@Route(path = "/nhome/ImageActivity")
public class ImageActivity extends BaseMyActivity<NhomeImageActivityBinding, ImageActivityViewModel> {
    /**
     * Holds the pager's fragments in the same order as viewModel.imgs.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.nhome_image_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected boolean statusBarDarkFont() {
        return false;
    }

    @Override
    protected View titleLayout() {
        return binding.head;
    }

    /**
     * Split on commas in onCreate. A blank value skips all setup, so the page has no pager content
     * and nothing to share.
     */
    @Autowired
    public String img;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!StringUtils.isTrimEmpty(img)) {
            // Example: "a.jpg,b.jpg" gives two entries. A value made only of commas splits into
            // zero pieces, so the whole string is added as the single entry. Arrays.asList returns
            // a fixed-size list, so later code must not add to or remove from imgs.
            String[] split = img.split(",");
            if (split.length > 0) {
                viewModel.imgs = Arrays.asList(split);
            } else {
                viewModel.imgs.add(img);
            }
            // Loading runs off the main thread. Until it finishes, or if the first image fails to
            // load, filePath stays null and a share shows the no-image toast.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Bitmap drawable = ImageUtil.getBitmap(viewModel.imgs.get(0));
                    if (drawable==null){
                        return;
                    }
                    //缓存bitmap
                    viewModel.filePath = ImageUtil.saveImageCa(drawable, getApplicationContext());
                }
            }).start();
            for (int i = 0; i < viewModel.imgs.size(); i++) {
                // Each page is built through the router with its address passed as imgUrl, and the
                // returned object is cast to Fragment.
                Fragment fragment = (Fragment) ARouter.getInstance().build("/nhomeF/ImageFragment").withString("imgUrl", viewModel.imgs.get(i)).navigation();
                fragmentList.add(fragment);
            }
            ViewPagerAdaper viewPagerAdaper = new ViewPagerAdaper(getSupportFragmentManager(), fragmentList);
            binding.vp.setAdapter(viewPagerAdaper);
            binding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.shareUC.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                try {
                    if (!StringUtils.isTrimEmpty(viewModel.filePath)) {
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        File file = new File(viewModel.filePath);
                        // If the cached file is missing, the chooser still opens, with only the
                        // subject and no image stream.
                        if (file.exists() && file.isFile()) {
                            intent.setType("image/jpg");
                            // The authority is the package name plus .fileprovider. It must match
                            // the FileProvider declared for this app, or getUriForFile throws and
                            // the catch below only logs the error.
                            Uri uri = FileProvider.getUriForFile(ImageActivity.this, getPackageName() + ".fileprovider", file);
                            intent.putExtra(Intent.EXTRA_STREAM, uri);
                        }
                        intent.putExtra(Intent.EXTRA_SUBJECT, "一键图片去水印");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(Intent.createChooser(intent, "一键图片去水印"));
                    } else {
                        ToastUtils.show("无可分享图片");
                    }
                } catch (Exception e) {
                    KLog.e(e.getMessage());
                }
            }
        });
        // saveImgUc flips after the view model has downloaded every image. The whole bitmap list
        // is then handed to the gallery helper, along with a permission requester for this
        // activity.
        viewModel.uc.saveImgUc.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                RxPermissions rxPermissions = new RxPermissions(ImageActivity.this);
                ImageUtil.saveImageToGalleryAll(rxPermissions, ImageActivity.this, viewModel.bitmap);
            }
        });
    }
}
