/*
 * Lets the user take a photo or pick one gallery image, runs the resulting image file through OCR,
 * and opens the result screen with the recognised text. The view model's two UI-change observables
 * trigger the camera or gallery picker. Both pickers start with request code 11 and a square crop,
 * so one shared branch in onActivityResult handles either source. A successful OCR callback routes
 * to the result screen with the text and the image path, while a failed one only shows a toast.
 */
package com.wy.fc.home.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Observable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.ocr.sdk.exception.OCRError;
import com.lwkandroid.imagepicker.ImagePicker;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.imagepicker.data.ImagePickType;
import com.wy.fc.base.base.BaseMyFragment;
import com.wy.fc.base.interfaces.GlideImageDisplayer;
import com.wy.fc.base.utils.AppUtils;
import com.wy.fc.home.BR;
import com.wy.fc.home.R;
import com.wy.fc.home.databinding.HomeDiscernFragmentBinding;
import com.wy.fc.home.ocr.OCRListener;
import com.wy.fc.home.ocr.OCRUtil;

import java.util.ArrayList;

import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class DiscernFragment extends BaseMyFragment<HomeDiscernFragmentBinding, DiscernViewModel> {
    private Disposable subscribe;


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.home_discern_fragment;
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
    protected View titleLayout() {
        return null;
    }
    /**
     * Each callback fires on any property change of its observable, whatever the new value, so
     * every change opens the picker again.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //相机
        viewModel.uc.takeUC.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                getCamera();
            }
        });
        //相册
        viewModel.uc.mapDepotUC.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                getImg();
            }
        });
    }


    /**
     * Camera-only capture of one image, cropped to a 1:1 shape at 600 by 600 and cached in the
     * app's disk cache path.
     */
    private void getCamera() {
        new ImagePicker()
                .pickType(ImagePickType.ONLY_CAMERA)
                .maxNum(1)
                .needCamera(true)      //是否需要在界面中显示相机入口
                .cachePath(AppUtils.getDiskCachePath(getActivity()))
                .displayer(new GlideImageDisplayer())
                .doCrop(1, 1, 600, 600)      //裁剪功能需要调用这个方法
                .start(this, 11);
    }


    /**
     * Same crop and cache settings as getCamera, but picks one image from the gallery with no
     * camera entry shown.
     */
    private void getImg() {
        //选图片
        new ImagePicker()
                .pickType(ImagePickType.SINGLE)
                .maxNum(1)
                .needCamera(false)      //是否需要在界面中显示相机入口
                .cachePath(AppUtils.getDiskCachePath(getActivity()))
                .doCrop(1, 1, 600, 600)      //裁剪功能需要调用这个方法
                .displayer(new GlideImageDisplayer())
                .start(this, 11);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 11 is shared by both pickers, so this branch handles both sources; a
        // cancelled pick or null data is ignored.
        if (requestCode == 11 && data != null && resultCode == Activity.RESULT_OK) {
            // maxNum(1) on both pickers means only the first entry of the returned list is used.
            ArrayList<ImageBean> resultList = data.getParcelableArrayListExtra("ImageBeans");
            final String resultStr = resultList.get(0).getImagePath();

            try {
                // An empty path skips OCR, so no navigation or toast follows.
                if (!StringUtils.isEmpty(resultStr)) {
                    OCRUtil.recAccurateBasic(getActivity(), resultStr, new OCRListener() {
                        @Override
                        public void onResult(String result) {
                            // The route receives both the recognised text and the cropped image
                            // path as string extras.
                            ARouter.getInstance()
                                    .build("/home/DiscernActivity")
                                    .withString("result",result)
                                    .withString("imgFile",resultStr)
                                    .navigation();
                        }

                        @Override
                        public void onError(OCRError e) {
                            // A failed recognition only shows a short "image invalid" toast and
                            // stays on this screen.
                            ToastUtils.showShort("图片无效");
                        }
                    });
                }
            } catch (Exception e) {
                // Exceptions thrown while starting recognition are logged, not rethrown, so the
                // fragment stays usable.
                KLog.e(e);
            }

        }
    }


}
