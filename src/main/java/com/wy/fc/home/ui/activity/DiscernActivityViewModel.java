/*
 * Backs a screen that shows image recognition text. The field result keeps the original text and
 * resultStr is the editable copy the view binds to. Copy puts resultStr on the clipboard; derive
 * only flips deriveUC for the view to act on; restore writes result back into resultStr; proofread
 * toggles whether the image is shown. setImage loads a local file into an ImageView through Glide.
 */
package com.wy.fc.home.ui.activity;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.toast.ToastUtils;
import com.wy.fc.home.R;

import java.io.File;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.StringUtils;

public class DiscernActivityViewModel extends BaseViewModel {
    //图片识别结果
    public String result = "";
    /**
     * Copy and derive both check this bound text rather than result, so they see whatever the user
     * has edited.
     */
    public ObservableField<String> resultStr = new ObservableField("");
    public ObservableInt showImg = new ObservableInt(View.GONE);

    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        public ObservableBoolean showImgUC = new ObservableBoolean(false);
        public ObservableBoolean deriveUC = new ObservableBoolean(false);
    }

    public DiscernActivityViewModel(Application application) {
        super(application);
    }

    public BindingCommand backClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    public BindingCommand copyClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A null or empty text shows the toast "无识别结果" and nothing is copied.
            if (!StringUtils.isEmpty(resultStr.get())) {
                ClipboardManager cmb = (ClipboardManager) getApplication()
                        .getSystemService(getApplication().CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("Label", resultStr.get()));
                ToastUtils.show("识别结果已复制");
            } else {
                ToastUtils.show("无识别结果");
            }
        }
    });
    public BindingCommand deriveClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!StringUtils.isEmpty(resultStr.get())) {
                // The flag is flipped rather than set, so every tap reaches the view's listener.
                uc.deriveUC.set(!uc.deriveUC.get());
            } else {
                ToastUtils.show("无识别结果");
            }
        }
    });

    public BindingCommand restoreClick = new BindingCommand(new BindingAction() {

        @Override
        public void call() {
            // Discards any edits by putting the original recognition text back into the bound
            // field.
            resultStr.set(result);
        }
    });

    public BindingCommand proofreadClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.showImgUC.set(!uc.showImgUC.get());
            // Visibility follows the flag that was just toggled, so it alternates on each tap,
            // starting from GONE.
            showImg.set(uc.showImgUC.get() ? View.VISIBLE : View.GONE);
        }
    });

    public void setImage(ImageView target, File file) {
        // Decodes the image at the view's current width and height, and shows no_img while loading
        // and if loading fails.
        RequestOptions options = new RequestOptions()
                .override(target.getWidth(), target.getHeight())
                .placeholder(R.drawable.no_img)
                .error(R.drawable.no_img);
        Glide.with(target.getContext()).load(file).apply(options).into(target);
    }
}
