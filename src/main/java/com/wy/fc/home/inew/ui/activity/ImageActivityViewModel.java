/*
 * Holds the image viewer's address list, the cached share file path and the downloaded bitmaps,
 * and turns button presses into flag flips in uc that ImageActivity reacts to. Sharing flips
 * shareUC at once. Saving first downloads every image on a worker thread, then uses a Handler to
 * return to the view model's thread, close the dialog and flip saveImgUc.
 */
package com.wy.fc.home.inew.ui.activity;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.wy.fc.base.utils.ImageUtil;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.KLog;

public class ImageActivityViewModel extends BaseViewModel {
    /**
     * Refilled by saveClick in the same order as imgs. An entry is null when ImageUtil.getBitmap
     * could not load that address.
     */
    public List<Bitmap> bitmap = new ArrayList<>();
    public List<String> imgs = new ArrayList<>();
    /**
     * Written by ImageActivity once the first image is cached, and null until then.
     */
    public String filePath;
    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();
    public ImageActivityViewModel(@NonNull Application application) {
        super(application);
    }

    //标题栏返回键事件
    public BindingCommand backClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    //分享
    public BindingCommand shareClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //通知界面发起分享
            uc.shareUC.set(!uc.shareUC.get());
        }
    });

    public class UIChangeObservable {
        public ObservableBoolean shareUC = new ObservableBoolean(false);
        public ObservableBoolean saveImgUc = new ObservableBoolean(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Built with no Looper argument, so handleMessage runs on the thread that created the view
     * model. The dialog and flag update therefore happen there, not on the download thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            dismissDialog();
            uc.saveImgUc.set(!uc.saveImgUc.get());
        }
    };

    public BindingCommand saveClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (bitmap == null) {
                return;
            }
            //异步下载全部图片，完成后通知界面保存到相册
            showDialog("保存图片中...");
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Clearing first keeps a second save from adding the same images again.
                        bitmap.clear();
                        for (String s : imgs){
                            bitmap.add(ImageUtil.getBitmap(s));
                        }
                        Message message = new Message();
                        message.what = 1;
                        handler.sendMessage(message);
                    } catch (Exception e) {
                        KLog.e(e.getMessage());
                    }
                }
            }).start();
        }
    });
}
