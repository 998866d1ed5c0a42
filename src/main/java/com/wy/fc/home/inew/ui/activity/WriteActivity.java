/*
 * Screen for producing handwriting images from typed or OCR-extracted text. Font and paper option
 * lists are loaded on creation, and the sample on every resume. Each observable UI event on the
 * view model opens one of three things: a selection popup, an image picker or a paid-use
 * confirmation popup. A chosen font or paper writes its index back to the view model and rebuilds
 * the preview image URL from the list's base URL plus the entry. A picked photo goes through Baidu
 * OCR, and any recognised words are passed to the view model's ocrComposing.
 */
package com.wy.fc.home.inew.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.Observable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.hjq.toast.ToastUtils;
import com.lwkandroid.imagepicker.ImagePicker;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.imagepicker.data.ImagePickType;
import com.wy.fc.base.base.BaseMyActivity;
import com.wy.fc.base.bean.BaiduOcrBean;
import com.wy.fc.base.bean.WriteBgBean;
import com.wy.fc.base.bean.WriteFontBean;
import com.wy.fc.base.interfaces.GlideImageDisplayer;
import com.wy.fc.base.popup.VipPop;
import com.wy.fc.base.popup.WriteSelectPop;
import com.wy.fc.base.utils.AppUtils;
import com.wy.fc.base.utils.BaiduOcrUtil;
import com.wy.fc.home.inew.BR;
import com.wy.fc.home.inew.R;
import com.wy.fc.home.inew.databinding.NhomeWriteActivityBinding;

import java.util.ArrayList;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;

@Route(path = "/nhome/WriteActivity")
public class WriteActivity extends BaseMyActivity<NhomeWriteActivityBinding, WriteViewModel> {
    @Override
    protected View titleLayout() {
        return binding.head;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.nhome_write_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These option lists are requested once per activity creation, while the sample at
        // onResume is requested again each time this screen returns to the front.
        viewModel.getfontImgs();
        viewModel.getZImgs();
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.getSample();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.iamgAddUC.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                getImg();
            }
        });
        //字体UC
        viewModel.uc.selectFontUc.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                new WriteSelectPop(WriteActivity.this, null, viewModel.writeFontBean, viewModel.selectWriteFontPosition, "选择字体", new WriteSelectPop.OnDataListener() {
                    @Override
                    public void onSelect(Integer selectWriteFontPosition) {
                        viewModel.selectWriteFontPosition = selectWriteFontPosition;
                        // The preview URL is the base URL concatenated with the selected entry's
                        // font_img. The index supplied by the popup must therefore lie within the
                        // font list.
                        viewModel.fontImg.set(viewModel.writeFontBean.getBaseUrl() + viewModel.writeFontBean.getList().get(viewModel.selectWriteFontPosition).getFont_img());
                    }
                }).DataInit().showPopupWindow();
            }
        });

        //白纸UC
        viewModel.uc.selectBgUc.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                new WriteSelectPop(WriteActivity.this, viewModel.writeBgBean, null, viewModel.selectWriteBgPosition, "选择纸张", new WriteSelectPop.OnDataListener() {
                    @Override
                    public void onSelect(Integer selectWriteBgPosition) {
                        viewModel.selectWriteBgPosition = selectWriteBgPosition;
                        viewModel.bgImg.set(viewModel.writeBgBean.getBaseUrl() + viewModel.writeBgBean.getList().get(viewModel.selectWriteBgPosition).getImage());
                    }
                }).DataInit().showPopupWindow();
            }
        });

        //生成UC
        viewModel.uc.commitPopUc.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The VIP flag is read from preferences when the popup opens, with false as the
                // default. The same captured value decides what onOk does.
                Boolean is_vip = SPUtils.getInstance().getBoolean("isVip", false);

                // The cost text reads menuCaseBean.get(), so that value must already be set when
                // this event fires.
                new VipPop(WriteActivity.this,
                        "懒人手写",
                        "消耗" +(viewModel.menuCaseBean.get().getIntegral()+"金豆，可使用一次"),
                        "图片生成大概需要10~30秒左右，在右上角处理记录中查看进度与下载图片。",
                        is_vip,
                        new VipPop.OnDataListener() {
                            @Override
                            public void onOk(VipPop pop) {
                                pop.dismiss();
                                // VIP users generate directly; everyone else is sent to the VIP
                                // screen.
                                if (is_vip) {
                                    viewModel.write();
                                } else {
                                    ARouter.getInstance().build("/nhome/VIPActivity").navigation();
                                }

                            }

                            @Override
                            public void onNo(VipPop pop) {
                                pop.dismiss();
                                try {
                                    // The non-VIP path pays with points. For example, a cost of
                                    // "20" against a balance of "35" passes (20 <= 35) and
                                    // generates. A balance of "10" sends the user to the welfare
                                    // screen to earn more.
                                    if( Integer.parseInt(viewModel.menuCaseBean.get().getIntegral())<=Integer.parseInt(viewModel.menuCaseBean.get().getIntegral_balance())){
                                        viewModel.write();
                                    }else {
                                        ARouter.getInstance().build("/nhome/WelfareActivity").navigation();
                                    }
                                } catch (Exception e) {
                                    // Any failure here falls back to the welfare screen, including
                                    // a non-numeric cost or balance, or a missing bean.
                                    ARouter.getInstance().build("/nhome/WelfareActivity").navigation();
                                }

                            }

                            @Override
                            public void onSee(VipPop pop) {
                                pop.dismiss();
                                ARouter.getInstance().build("/nhome/WelfareActivity").navigation();
                            }

                        })
                        .DataInit()
                        .showPopupWindow();
            }
        });
    }

    /**
     * Opens a single-image picker with the camera enabled. Request code 11 is what
     * onActivityResult matches to recognise this result.
     */
    private void getImg() {
        //自由配置选项
        ImagePicker imagePicker = new ImagePicker();
        imagePicker
                .pickType(ImagePickType.SINGLE) //设置选取类型(拍照、单选（拍照后预览）、多选)
                .maxNum(1)
                .needCamera(true)
                .cachePath(AppUtils.getDiskCachePath(WriteActivity.this))
                .displayer(new GlideImageDisplayer())
                //启动！
                .start(this, 11);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick can arrive with null data, and such a result is ignored before
        // resultCode is checked.
        if (requestCode == 11 && data != null) {
            if (resultCode == Activity.RESULT_OK) {
                ArrayList<ImageBean> backResultTag = data.getParcelableArrayListExtra("ImageBeans");
                // Only the first entry is read, because the picker is limited to one image.
                String imagePath = backResultTag.get(0).getImagePath();//选中的本地图片路径
                try {
                    // Exceptions thrown while starting the OCR call are only logged. Recognition
                    // failures reported later arrive through onError as a toast.
                    BaiduOcrUtil.getAccurateOcrLocal(this, imagePath, new OnResultListener<BaiduOcrBean>() {
                        @Override
                        public void onResult(BaiduOcrBean result) {
                            // Results without a words list are dropped without notifying the user.
                            if (result.getWords_result() != null)
                                viewModel.ocrComposing(result);
                        }

                        @Override
                        public void onError(OCRError error) {
                            ToastUtils.show("文字提取失败");
                        }
                    });
                } catch (Exception e) {
                    KLog.e(e);
                }
            }
        }
    }

    /**
     * 状态栏字体不使用深色
     */
    @Override
    protected boolean statusBarDarkFont() {
        // Returning false keeps the status bar text light instead of dark.
        return false;
    }
}
