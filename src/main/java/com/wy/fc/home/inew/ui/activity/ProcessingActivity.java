/*
 * Screen that takes a picked photo into a processing flow and shows two stacked images split by a
 * draggable comparison slider. Its launch extras pick the mode: a non-null homeBean fills the
 * option list by type and calls getSample on each resume, while non-empty imgy and imgc show an
 * existing pair with a save button. Events from the view model arrive as property-change callbacks
 * on viewModel.uc. A select event checks VIP state or the balance, requests storage permission and
 * opens a single-image picker with request code 11. onActivityResult then passes the chosen path,
 * compressed first when large, to viewModel.imgDispose.
 */
package com.wy.fc.home.inew.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;
import com.lwkandroid.imagepicker.ImagePicker;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.imagepicker.data.ImagePickType;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.wy.fc.base.base.BaseMyActivity;
import com.wy.fc.base.bean.HomeBean;
import com.wy.fc.base.bean.KeyToNameBean;
import com.wy.fc.base.interfaces.FileListener;
import com.wy.fc.base.interfaces.GlideImageDisplayer;
import com.wy.fc.base.popup.PermissionPop;
import com.wy.fc.base.popup.PickerPop;
import com.wy.fc.base.popup.VipPop;
import com.wy.fc.base.utils.AppDataUtil;
import com.wy.fc.base.utils.AppUtils;
import com.wy.fc.base.utils.ImageUtil;
import com.wy.fc.home.inew.BR;
import com.wy.fc.home.inew.R;
import com.wy.fc.home.inew.databinding.NhomeProcessingActivityBinding;
import com.wy.fc.widget.listener.OnTuchListener;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;

@Route(path = "/nhome/ProcessingActivity")
public class ProcessingActivity extends BaseMyActivity<NhomeProcessingActivityBinding, ProcessingActivityViewModel> {
    /**
     * Filled from extras with these same key names by ProcessingActivity$$ARouter$$Autowired; when
     * they are not passed they stay null, and onCreate uses that to choose the mode.
     */
    @Autowired
    public String imgy,imgc,title,type;
    /**
     * When non-null it selects processing mode, and the VIP popup in the selectUC callback reads
     * its title.
     */
    @Autowired
    public HomeBean homeBean;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.nhome_processing_activity;
    }

    @Override
    protected boolean statusBarDarkFont() {
        return false;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Processing mode clears isOk; only the existing-pair branch below sets it back to true.
        if(homeBean!=null){
            viewModel.isOk=false;
            viewModel.homeBean.set(homeBean);
            viewModel.title.set(homeBean.getTitle());
            // Each known type clears keyToNameBeans before refilling it, so the list never holds
            // entries from an earlier run. Any other type leaves the list and both hint
            // visibilities unchanged.
            switch (homeBean.getType()){
                case 1001:
                    // Type 1001 shows both hint rows. Types 1005 and 1008 set the second row
                    // INVISIBLE, which hides it but keeps its layout space.
                    viewModel.isHintShow.set(View.VISIBLE);
                    viewModel.isHintShow2.set(View.VISIBLE);
                    viewModel.keyToNameBeans.clear();
                    viewModel.keyToNameBeans.add(new KeyToNameBean("TO_KID", "\u53d8\u5c0f\u5b69"));
                    viewModel.keyToNameBeans.add(new KeyToNameBean("TO_OLD", "\u53d8\u8001\u4eba"));
                    viewModel.keyToNameBeans.add(new KeyToNameBean("TO_FEMALE", "\u53d8\u5973\u751f"));
                    viewModel.keyToNameBeans.add(new KeyToNameBean("TO_MALE", "\u53d8\u7537\u751f"));
                    // hintStr, the shown choice, and hintG, the pending picker choice, both start
                    // on the first option, so confirming the picker without scrolling keeps that
                    // option.
                    viewModel.hintStr.set(viewModel.keyToNameBeans.get(0));
                    viewModel.hintG=viewModel.keyToNameBeans.get(0);
                    break;
                case 1005:
                    viewModel.isHintShow.set(View.VISIBLE);
                    viewModel.isHintShow2.set(View.INVISIBLE);
                    viewModel.keyToNameBeans.clear();
                    viewModel.keyToNameBeans.add(new KeyToNameBean("jpcartoon", "\u5168\u56fe\u65e5\u6f2b\u98ce"));
                    viewModel.keyToNameBeans.add(new KeyToNameBean("jpcartoon_head", "\u4eba\u50cf\u65e5\u6f2b\u98ce"));
                    viewModel.keyToNameBeans.add(new KeyToNameBean("tccartoon", "\u840c\u6f2b\u98ce"));
                    viewModel.keyToNameBeans.add(new KeyToNameBean("hkcartoon", "\u56fd\u6f6e\u98ce"));
                    viewModel.keyToNameBeans.add(new KeyToNameBean("classic_cartoon", "\u590d\u53e4\u6f2b\u753b\u98ce"));
                    viewModel.hintStr.set(viewModel.keyToNameBeans.get(0));
                    viewModel.hintG=viewModel.keyToNameBeans.get(0);
                    break;
                case 1008:
                    viewModel.isHintShow.set(View.VISIBLE);
                    viewModel.isHintShow2.set(View.INVISIBLE);
                    viewModel.keyToNameBeans.clear();
                    viewModel.keyToNameBeans.add(new KeyToNameBean("cartoon", "\u5361\u901a\u753b\u98ce\u683c"));
                    viewModel.keyToNameBeans.add(new KeyToNameBean("pencil", "\u94c5\u7b14\u98ce\u683c"));
                    viewModel.keyToNameBeans.add(new KeyToNameBean("color_pencil", "\u5f69\u8272\u94c5\u7b14\u753b\u98ce\u683c"));
                    viewModel.keyToNameBeans.add(new KeyToNameBean("warm", "\u5f69\u8272\u7cd6\u5757\u6cb9\u753b\u98ce\u683c"));
                    viewModel.keyToNameBeans.add(new KeyToNameBean("wave", "\u795e\u5948\u5ddd\u51b2\u6d6a\u91cc\u6cb9\u753b\u98ce\u683c"));
                    viewModel.keyToNameBeans.add(new KeyToNameBean("lavender", "\u85b0\u8863\u8349\u6cb9\u753b\u98ce\u683c"));
                    viewModel.keyToNameBeans.add(new KeyToNameBean("mononoke", "\u5947\u5f02\u6cb9\u753b\u98ce\u683c"));
                    viewModel.keyToNameBeans.add(new KeyToNameBean("scream", "\u5450\u558a\u6cb9\u753b\u98ce\u683c"));
                    viewModel.keyToNameBeans.add(new KeyToNameBean("gothic", "\u54e5\u7279\u6cb9\u753b\u98ce\u683c"));
                    viewModel.hintStr.set(viewModel.keyToNameBeans.get(0));
                    viewModel.hintG=viewModel.keyToNameBeans.get(0);
                    break;
            }
        }
        // Existing-pair mode needs both strings non-empty. If homeBean was also passed, this
        // branch runs after the switch, so its title wins and isOk ends up true.
        if(!StringUtils.isEmpty(imgy) && !StringUtils.isEmpty(imgc)){
            // Only the exact string "1000" makes rgShow VISIBLE; a null, blank or other type hides
            // it.
            if(!StringUtils.isTrimEmpty(type) && type.equals("1000")){
                viewModel.rgShow.set(View.VISIBLE);
            }else{
                viewModel.rgShow.set(View.GONE);
            }
            viewModel.title.set(title);
            viewModel.isOk=true;
            // The strings are appended to yImgs and cImgs without clearing them, and they also
            // become the current yImg and cImg.
            viewModel.yImgs.add(imgy);
            viewModel.cImgs.add(imgc);
            viewModel.yImg.set(imgy);
            viewModel.cImg.set(imgc);
            viewModel.observableList.add(new ProcessingItemViewModel(viewModel, imgy));
            viewModel.btStr.set("\u4fdd\u5b58\u56fe\u7247");
        }
        // Size the overlay image to the base image once it has been laid out, then attach the comparison slider
        binding.dbImg.post(new Runnable() {
            @Override
            public void run() {
                // Inside post these sizes reflect the measured layout. Read directly in onCreate,
                // before layout, they would both be 0.
                int width = binding.dbImg.getWidth();
                int height = binding.dbImg.getHeight();
                ViewGroup.LayoutParams layoutParams = binding.tbImg.getLayoutParams();
                // tbImg gets exactly dbImg's measured size so the two images line up. dbImg is
                // then fixed to the same pixel values in place of its original layout rule.
                layoutParams.height = height;
                layoutParams.width = width;
                binding.tbImg.setLayoutParams(layoutParams);
                ViewGroup.LayoutParams layoutParams1 = binding.dbImg.getLayoutParams();
                layoutParams1.height = height;
                layoutParams1.width = width;
                binding.dbImg.setLayoutParams(layoutParams1);
                // On every drag move the slider reports a left and a right position, and the
                // listener uses them to place the divider line and the clipping view.
                binding.horizontalPall.initScreenL_R(binding.dbImg, new OnTuchListener() {
                    @Override
                    public void onTuchMove(int left, int right) {
                        binding.pallLine.layout(left + binding.horizontalPall.getWidth() / 2 - binding.pallLine.getWidth() / 2,
                                binding.pallLine.getTop(),
                                right - binding.horizontalPall.getWidth() / 2 + binding.pallLine.getWidth() / 2,
                                binding.pallLine.getBottom());
                        // tbView keeps its left edge, and its right edge follows the handle centre
                        // plus one pixel. With right=140 and a handle 40 wide, it ends at
                        // 140-20+1=121.
                        binding.tbView.layout(binding.tbView.getLeft(),
                                binding.tbView.getTop(),
                                right - binding.horizontalPall.getWidth() / 2 + 1,
                                binding.tbView.getBottom());
                    }
                });
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume in processing mode, so getSample is called again after returning
        // from the picker, VIPActivity or WelfareActivity.
        if(homeBean!=null){
            viewModel.getSample();
        }
    }

    @Override
    protected View titleLayout() {
        return binding.head;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.selectUC.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Select events are ignored until menuCaseBean has been set.
                if(viewModel.menuCaseBean.get()==null){
                    return;
                }

                // An isVip preference that was never written reads as false, so such users see the
                // popup.
                if (SPUtils.getInstance().getBoolean("isVip",false)){
                    getImg();
                }else{
                    // The popup text includes the menu case's integral cost. Every outcome goes
                    // through the listener below.
                    new VipPop(ProcessingActivity.this, homeBean.getTitle(), "消耗"+viewModel.menuCaseBean.get().getIntegral() + "金豆，可使用一次", "成为VIP所有功能免费使用", false, new VipPop.OnDataListener() {
                        @Override
                        public void onOk(VipPop p) {
                            // Choosing VIP opens VIPActivity without picking an image, so the user
                            // has to trigger select again after coming back.
                            viewModel.seeIs.set(false);
                            ARouter.getInstance().build("/nhome/VIPActivity").navigation();
                            p.dismiss();
                        }

                        @Override
                        public void onSee(VipPop p) {

                        }

                        @Override
                        public void onNo(VipPop p) {
                            p.dismiss();
                            viewModel.seeIs.set(false);
                            try{
                                // The cost and the balance arrive as strings. Cost "5" with
                                // balance "5" goes on to getImg, while "6" with "5" opens
                                // WelfareActivity. A null or non-numeric value makes parseInt
                                // throw, and the catch also sends the user to WelfareActivity.
                                if (Integer.parseInt(viewModel.menuCaseBean.get().getIntegral())<=Integer.parseInt(viewModel.menuCaseBean.get().getIntegral_balance())){
                                    getImg();
                                }else{
                                    ARouter.getInstance().build("/nhome/WelfareActivity").navigation();
                                }
                            }catch (Exception e){
                                ARouter.getInstance().build("/nhome/WelfareActivity").navigation();
                            }

                        }
                    }).DataInit().showPopupWindow();
                }
            }
        });
        viewModel.uc.conversionUC.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // While the user scrolls, the picker only changes hintG. hintStr changes only on
                // onOk, so closing without OK leaves the shown choice as it was.
                new PickerPop(ProcessingActivity.this, viewModel.keyToNameBeans, new PickerPop.OnDataListener() {
                    @Override
                    public void onData(KeyToNameBean bean) {
                        viewModel.hintG=bean;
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
             AppUtils.joinQQ(AppDataUtil.KF_QQ,ProcessingActivity.this);
            }
        });
        viewModel.uc.saveImgUc.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Each save builds its own RxPermissions for this activity and hands it to
                // ImageUtil together with viewModel.bitmap.
                RxPermissions permissions = new RxPermissions(ProcessingActivity.this);
                // Saves the bitmap held in viewModel.bitmap. The dialog is dismissed as soon as this
                // call returns.
                ImageUtil.saveImageToGallery(permissions, ProcessingActivity.this,viewModel.bitmap);
                dismissDialog();
            }
        });
    }


    /**
     * The explanation popup stays open while the system permission request runs, and the answer
     * callback dismisses it. The picker result comes back to onActivityResult under request code
     * 11.
     */
    private void getImg(){
        PermissionPop pPop = new PermissionPop(this, "相机、相册、存储访问权限说明：", "我们将获取您的相册存储与访问权限，用于选取和保存需要处理的图片").DataInit();
        pPop.showPopupWindow();
        RxPermissions permissions = new RxPermissions(this);
        permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) {
                        pPop.dismiss();
                        // RxPermissions emits true only when both permissions are granted. Any
                        // denial just shows a toast.
                        if (granted) {
                            new ImagePicker()
                                    .pickType(ImagePickType.SINGLE)//设置选取类型(拍照/单选/多选)
                                    .maxNum(1)//设置最大选择数量(int)
                                    .needCamera(false)//是否需要在界面中显示相机入口
                                    .cachePath(AppUtils.getDiskCachePath(ProcessingActivity.this))//自定义缓存路径
                                    .displayer(new GlideImageDisplayer())//自定义图片加载器
                                    .start(ProcessingActivity.this, 11); // 开启图片选择器
                        } else {
                            ToastUtils.show("请授予应用权限，否则此功能无法正常使用！");
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's request 11 with RESULT_OK (-1) and non-null data is handled; cancels
        // and other requests do nothing here.
        if(requestCode ==11 && data!=null && resultCode==-1){
            // The picker is set to single choice, so index 0 holds the chosen image.
            ArrayList<ImageBean> imgLsit = data.getParcelableArrayListExtra("ImageBeans");
            String s = imgLsit.get(0).getImagePath();
            try {
                // getFileOrFilesSize is called with argument 3, and its result is compared against
                // 3. A larger file shows the loading dialog and goes to yasuo, whose callback
                // dismisses the dialog.
                double filesSize = ImageUtil.getFileOrFilesSize(s,3);
                KLog.e("图片大小："+filesSize);
                if(filesSize>3){
                    ToastUtils.show("图片大于3M，可能会导致处理超时,系统将自动压缩图片！");
                    showDialog("处理中...");
                    yasuo(s);
                }else{
                    // A small file goes straight to imgDispose, except that a blank path is
                    // rejected with a toast.
                    if(StringUtils.isTrimEmpty(s)){
                        dismissDialog();
                        ToastUtils.show("图片获取错误，请重新选择！");
                        return;
                    }
                    viewModel.imgDispose(s);
                }
            }catch (Exception e){
                // Any failure while sizing or dispatching is logged and the dialog is closed,
                // without a message to the user.
                dismissDialog();
                KLog.e(e);
            }
        }
    }

    /**
     * Compresses the image at s through ImageUtil and hands the new path to imgDispose. The
     * loading dialog opened in onActivityResult is dismissed in every outcome, and a null path
     * shows the same error toast as a blank pick.
     */
    public void yasuo(String s){
        ImageUtil.compressBitmapToFilePath2(this, s, new FileListener() {
            @Override
            public void complete(String path, boolean is) {
                try {
                    dismissDialog();
                    if(path==null){
                        dismissDialog();
                        ToastUtils.show("图片获取错误，请重新选择！");
                        return;
                    }
                    viewModel.imgDispose(path);
                }catch (Exception e){
                    dismissDialog();
                    KLog.e(e);
                }
            }
        });
    }

}
