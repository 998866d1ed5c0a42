/*
 * Backs a screen that shows a recognition result as text beside its source image. resultStr holds
 * the shown text, and result holds the value restoreClick puts back. Copy and export act only when
 * the shown text is not empty. Proofread toggles showImg between gone and visible, and setImage
 * loads an image file into a view through Glide.
 */
package com.wy.fc.home.ui.VM;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.wy.fc.home.R;

import java.io.File;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class DiscernActivityViewModel extends BaseViewModel {

    /**
     * Value that restoreClick copies back into resultStr; nothing in this class assigns it.
     */
    public String result = "";
    public ObservableField<String> resultStr = new ObservableField<>("");
    /**
     * 8 is View.GONE, so the image starts hidden.
     */
    public ObservableInt showImg = new ObservableInt(8);
    public DiscernActivityViewModel(@NonNull Application application) {
        super(application);
    }

    //封装一个界面改变的观察者
    public  UIChangeObservable uc = new UIChangeObservable();
    public class UIChangeObservable {
        //显示图片还是显示文字
        public ObservableBoolean showImgUC = new ObservableBoolean(false);
        //导出
        public ObservableBoolean deriveUC = new ObservableBoolean(false);
    }

    //返回点击事件
    public BindingCommand backClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    //复制
    public BindingCommand copyClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Copies the currently shown text, not result, as plain text under the label "Label".
            if(!StringUtils.isEmpty(resultStr.get())){
                ClipboardManager cm = (ClipboardManager) getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("Label", resultStr.get());
                cm.setPrimaryClip(mClipData);
                ToastUtils.showShort("识别结果已复制");
            }else {
                ToastUtils.showShort("无识别结果");
            }
        }
    });

    //导出
    public BindingCommand deriveClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(!StringUtils.isEmpty(resultStr.get())){
                // This model only checks that there is text; flipping the flag lets the view carry
                // out the export.
                uc.deriveUC.set(!uc.deriveUC.get());
            }else {
                ToastUtils.showShort("无识别结果");
            }
        }
    });

    //还原
    public BindingCommand restoreClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            resultStr.set(result);
        }
    });

    //校对
    public BindingCommand proofreadClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The flag is flipped first, then read: true gives VISIBLE and false gives GONE, so
            // the first tap shows the image.
            uc.showImgUC.set(!uc.showImgUC.get());
            showImg.set(!uc.showImgUC.get()?View.GONE:View.VISIBLE);
        }
    });


    /**
     * Asks Glide for an image sized to the view's current width and height, and shows no_img while
     * loading and if loading fails.
     */
    public void setImage(final ImageView imageView, File str) {
        RequestOptions mRequestOptions = new RequestOptions()
                .override(imageView.getWidth(),imageView.getHeight())  //按控件宽高加载
                .placeholder(R.drawable.no_img)    //加载成功之前占位图
                .error(R.drawable.no_img);

        //用Glide加载图片文件
        Glide.with(imageView.getContext()).load(str).apply(mRequestOptions).into(imageView);
    }
}
