/*
 * Drives an image processing screen in one of two modes, picked from injected extras. A non-null
 * homeBean fills the view model with its title and, for types 1001 and 1008, a list of options
 * with the first preselected; every resume then asks the view model for samples. Non-empty imgy
 * and imgc instead show that image pair with a save label. After layout, a draggable handle moves
 * a divider line and the right edge of the tbView overlay above dbImg. View model events open the
 * option picker, join the QQ group, or open the image picker, whose path goes to
 * viewModel.imgDispose; non-VIP users must first finish a GuangGaoUtil video.
 */
package com.wy.fc.home.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lwkandroid.imagepicker.ImagePicker;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.imagepicker.data.ImagePickType;
import com.wy.fc.base.base.BaseMyActivity;
import com.wy.fc.base.bean.HomeBean;
import com.wy.fc.base.bean.KeyToNameBean;
import com.wy.fc.base.interfaces.GlideImageDisplayer;
import com.wy.fc.base.popup.PickerPop;
import com.wy.fc.base.popup.TextPop;
import com.wy.fc.base.utils.AppDataUtil;
import com.wy.fc.base.utils.AppUtils;
import com.wy.fc.base.utils.advertising.GuangGaoUtil;
import com.wy.fc.base.utils.advertising.listener.GGVideoListener;
import com.wy.fc.home.BR;
import com.wy.fc.home.R;
import com.wy.fc.home.databinding.HomeProcessingActivityBinding;
import com.wy.fc.widget.listener.OnTuchListener;

import java.util.ArrayList;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;

/**
 * onCreate reads the public fields below after super.onCreate, so the generated injector must have
 * filled them from the Intent extras by then.
 */
@Route(path = "/home/ProcessingActivity")
public class ProcessingActivity extends BaseMyActivity<HomeProcessingActivityBinding, ProcessingActivityViewModel> {
    @Override
    protected View titleLayout() {
        return binding.head;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.home_processing_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Non-null selects the sample mode; it is checked again in every onResume.
     */
    public HomeBean homeBean;

    /**
     * imgy and imgc only take effect as a pair: if either one is empty, the image pair block in
     * onCreate is skipped.
     */
    public String imgy;

    public String imgc;

    public String title;

    /**
     * Compared as the string "1000" to show rgShow, unlike homeBean.getType(), which is switched
     * on as an int.
     */
    public String type;

    /**
     * A new instance is made on each selectUC event for a non-VIP user; this field keeps the
     * latest one so onDestroy can close it.
     */
    private GuangGaoUtil guangGaoUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (homeBean != null) {
            // Both mode blocks can run; if homeBean and both images are present, the later block
            // overwrites title and sets isOk back to true.
            viewModel.isOk = false;
            viewModel.homeBean.set(homeBean);
            viewModel.title.set(homeBean.getTitle());
            // Any type other than 1001 or 1008 leaves keyToNameBeans, hintStr and the hint
            // visibilities untouched.
            switch (homeBean.getType()) {
                case 1001:
                    viewModel.isHintShow.set(View.VISIBLE);
                    viewModel.isHintShow2.set(View.VISIBLE);
                    // The list is rebuilt from scratch, and hintStr and hintG both start at the
                    // first entry, so the shown choice and the picker's pending choice match.
                    viewModel.keyToNameBeans.clear();
                    viewModel.keyToNameBeans.add(new KeyToNameBean("TO_KID", "变小孩"));
                    viewModel.keyToNameBeans.add(new KeyToNameBean("TO_OLD", "变老人"));
                    viewModel.keyToNameBeans.add(new KeyToNameBean("TO_FEMALE", "变女生"));
                    viewModel.keyToNameBeans.add(new KeyToNameBean("TO_MALE", "变男生"));
                    viewModel.hintStr.set(viewModel.keyToNameBeans.get(0));
                    viewModel.hintG = viewModel.keyToNameBeans.get(0);
                    break;
                case 1008:
                    viewModel.isHintShow.set(View.VISIBLE);
                    // INVISIBLE hides the second hint but keeps its layout space, unlike GONE.
                    viewModel.isHintShow2.set(View.INVISIBLE);
                    viewModel.keyToNameBeans.clear();
                    viewModel.keyToNameBeans.add(new KeyToNameBean("cartoon", "卡通画风格"));
                    viewModel.keyToNameBeans.add(new KeyToNameBean("pencil", "铅笔风格"));
                    viewModel.keyToNameBeans.add(new KeyToNameBean("color_pencil", "彩色铅笔画风格"));
                    viewModel.keyToNameBeans.add(new KeyToNameBean("warm", "彩色糖块油画风格"));
                    viewModel.keyToNameBeans.add(new KeyToNameBean("wave", "神奈川冲浪里油画风格"));
                    viewModel.keyToNameBeans.add(new KeyToNameBean("lavender", "薰衣草油画风格"));
                    viewModel.keyToNameBeans.add(new KeyToNameBean("mononoke", "奇异油画风格"));
                    viewModel.keyToNameBeans.add(new KeyToNameBean("scream", "呐喊油画风格"));
                    viewModel.keyToNameBeans.add(new KeyToNameBean("gothic", "哥特油画风格"));
                    viewModel.hintStr.set(viewModel.keyToNameBeans.get(0));
                    viewModel.hintG = viewModel.keyToNameBeans.get(0);
                    break;
            }
        }

        if (!StringUtils.isEmpty(imgy) && !StringUtils.isEmpty(imgc)) {
            if (!StringUtils.isTrimEmpty(type) && type.equals("1000")) {
                viewModel.rgShow.set(View.VISIBLE);
            } else {
                viewModel.rgShow.set(View.GONE);
            }
            viewModel.title.set(title);
            viewModel.isOk = true;
            // The same paths go into the yImgs/cImgs lists, the single yImg/cImg fields, and one
            // list item that shows imgy.
            viewModel.yImgs.add(imgy);
            viewModel.cImgs.add(imgc);
            viewModel.yImg.set(imgy);
            viewModel.cImg.set(imgc);
            viewModel.observableList.add(new ProcessingItemViewModel(viewModel, imgy));
            viewModel.btStr.set("保存图片(图片显示不全直接保存即可)");
        }

        // post defers this until after layout, so getWidth and getHeight return measured sizes
        // rather than 0.
        binding.dbImg.post(new Runnable() {
            @Override
            public void run() {
                int width = binding.dbImg.getWidth();
                int height = binding.dbImg.getHeight();
                // Both views are pinned to dbImg's measured size so the overlay matches it; if
                // dbImg measures 1080x720, tbImg and dbImg both get explicit 1080x720 params.
                ViewGroup.LayoutParams lp = binding.tbImg.getLayoutParams();
                lp.height = height;
                lp.width = width;
                binding.tbImg.setLayoutParams(lp);

                ViewGroup.LayoutParams lp2 = binding.dbImg.getLayoutParams();
                lp2.height = height;
                lp2.width = width;
                binding.dbImg.setLayoutParams(lp2);

                binding.horizontalPall.initScreenL_R(binding.dbImg, new OnTuchListener() {
                    // left and right are the handle's edges. The divider is centered on the
                    // handle's midpoint: with left 300, right 360, handle width 60 and line width
                    // 4, it spans 328 to 332.
                    @Override
                    public void onTuchMove(int left, int right) {
                        //随拖拽改变分割线与上层视图的位置
                        binding.pallLine.layout(left + (binding.horizontalPall.getWidth() / 2) - (binding.pallLine.getWidth() / 2),
                                binding.pallLine.getTop(),
                                right - (binding.horizontalPall.getWidth() / 2) + (binding.pallLine.getWidth() / 2),
                                binding.pallLine.getBottom());
                        // tbView keeps its left, top and bottom, and its right edge lands one
                        // pixel past the handle midpoint, 331 in that example, so only the part
                        // left of the divider shows.
                        binding.tbView.layout(binding.tbView.getLeft(),
                                binding.tbView.getTop(),
                                right - (binding.horizontalPall.getWidth() / 2) + (1),
                                binding.tbView.getBottom());
                    }
                });
            }
        });
    }

    @Override
    protected boolean statusBarDarkFont() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including the return from the picker or the video, not only
        // the first.
        if (homeBean != null) {
            viewModel.getSample();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Any change of selectUC fires this. isVip is read from SPUtils and defaults to false, so
        // a missing value counts as non-VIP.
        viewModel.uc.selectUC.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (!SPUtils.getInstance().getBoolean("isVip", false)) {
                    guangGaoUtil = new GuangGaoUtil(ProcessingActivity.this);
                    // isFinsh starts false for each new instance and is set true only when the
                    // user declines in TextPop.
                    guangGaoUtil.isFinsh = false;
                    TextPop.OnDataListener onDataListener = new TextPop.OnDataListener() {
                        @Override
                        public void onOk(TextPop pop) {
                            // The picker opens only after the video completes; on error the pop is
                            // dismissed and nothing else happens.
                            guangGaoUtil.playJiliGG(new GGVideoListener() {
                                @Override
                                public void onVideoComplete() {
                                    pop.dismiss();
                                    // taskId is read from SPUtils when the video completes, not
                                    // when the event fired.
                                    viewModel.setTaskDetail(SPUtils.getInstance().getString("taskId"), "1");
                                    getImg();
                                }

                                @Override
                                public void onError() {
                                    pop.dismiss();
                                }
                            });
                        }

                        @Override
                        public void onNo() {
                            guangGaoUtil.isFinsh = true;
                        }
                    };
                    new TextPop(ProcessingActivity.this, onDataListener).DataInit().showPopupWindow();
                } else {
                    getImg();
                }
            }
        });
        viewModel.uc.conversionUC.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // onData updates hintG on each selection, but hintStr changes only on OK. After a
                // cancel, the displayed choice stays the same while hintG holds the last
                // selection.
                new PickerPop(ProcessingActivity.this, viewModel.keyToNameBeans, new PickerPop.OnDataListener() {
                    @Override
                    public void onData(KeyToNameBean s) {
                        viewModel.hintG = s;
                    }

                    @Override
                    public void onOk() {
                        viewModel.hintStr.set(viewModel.hintG);
                    }
                }).InitData().showPopupWindow();
            }
        });
        viewModel.uc.qqUC.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                AppUtils.joinQQ(AppDataUtil.KF_QQ, ProcessingActivity.this);
            }
        });
    }

    /**
     * 打开相册
     */
    private void getImg() {
        // Picks one image without a camera entry. Request code 11 must match the check in
        // onActivityResult.
        new ImagePicker()
                .pickType(ImagePickType.SINGLE)   //设置选取类型
                .maxNum(1)                        //设置最大选择数量
                .needCamera(false)                //是否需要在界面中显示相机入口
                .cachePath(AppUtils.getDiskCachePath(ProcessingActivity.this))  //自定义图片缓存文件夹
                .displayer(new GlideImageDisplayer())    //自定义图片加载器
                .start(ProcessingActivity.this, 11); // 请求码
    }

    /**
     * Closes only the most recently created GuangGaoUtil, if any was created.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (guangGaoUtil != null) {
            guangGaoUtil.closeGG();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, another request code or a null Intent is ignored.
        if (requestCode == 11 && data != null && resultCode == Activity.RESULT_OK) {
            //返回对象集合
            ArrayList<ImageBean> resultList = data.getParcelableArrayListExtra("ImageBeans");
            // Takes the first element, since SINGLE with maxNum(1) returns at most one image.
            String path = resultList.get(0).getImagePath();
            try {
                // Any exception from imgDispose is logged and swallowed, so the screen stays open.
                viewModel.imgDispose(path);
            } catch (Exception e) {
                KLog.e(e);
            }
        }
    }
}
