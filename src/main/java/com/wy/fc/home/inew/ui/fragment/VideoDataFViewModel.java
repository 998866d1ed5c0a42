/*
 * Backs the video detail screens. initData turns the bound VideoBean into a title, a list of image
 * rows and a video URL. Click commands flip the ObservableBoolean flags in uc, so whichever
 * fragment observes them does the copying, downloading or gallery saving. Image saving runs on a
 * new thread that fills the shared bitmap list, then messages handler, which closes the dialog and
 * flips saveImgUc so the fragment can read bitmap. selectImgs is shared by initData, the row tick
 * boxes and saveClick, so it decides which URLs get saved.
 */
package com.wy.fc.home.inew.ui.fragment;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;
import com.wy.fc.base.bean.VideoBean;
import com.wy.fc.base.utils.ImageUtil;
import com.wy.fc.home.inew.BR;
import com.wy.fc.home.inew.R;
import com.wy.fc.home.inew.databinding.NhomeVideoImgItemBinding;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class VideoDataFViewModel extends BaseViewModel {

    /**
     * Must be assigned by the owning fragment before initData, which dereferences it without a
     * null check.
     */
    public VideoBean data;

    /**
     * URLs currently ticked for saving; initData adds every image, so all rows start ticked, and
     * tick clicks add or remove entries.
     */
    public List<String> selectImgs = new ArrayList<>();
    /**
     * Filled by a save thread and read by the fragment once saveImgUc flips; each save clears it
     * first, so it holds only the latest batch.
     */
    public List<Bitmap> bitmap = new ArrayList<>();
    /**
     * Stays empty until initData finds a non-blank URL; copyUrlClick and the fragments test it
     * with isTrimEmpty to decide whether there is a video.
     */
    public String videoUrl = "";
    /**
     * When false, saveVideoClick only shows a toast instead of flipping saveVideoUC.
     */
    public boolean flag = true;

    /**
     * initData keeps videoShow and noDataShow opposite: one is VISIBLE while the other is
     * INVISIBLE.
     */
    public ObservableInt videoShow = new ObservableInt(View.VISIBLE);
    public ObservableInt noDataShow = new ObservableInt(View.INVISIBLE);
    public ObservableField<String> textStr = new ObservableField<>("");

    public VideoDataFViewModel(Application application) {
        super(application);
    }

    /**
     * Example: if getPics returns three URLs, this gives three rows and three entries in
     * selectImgs; if pics is null or empty, it gives one row built from getImg.
     */
    public void initData() {
        textStr.set(data.getTitle());
        observableImgList.clear();
        // Falls back to the single cover image when there is no picture list, so the row list
        // never starts empty.
        if (data.getPics() == null || data.getPics().size() < 1) {
            selectImgs.add(data.getImg());
            observableImgList.add(new VideoDataImageFItemViewModel(this, data.getImg()));
        } else {
            selectImgs.addAll(data.getPics());
            for (int i = 0; i < data.getPics().size(); i++) {
                observableImgList.add(new VideoDataImageFItemViewModel(this, data.getPics().get(i)));
            }
        }
        // A blank URL counts as no video: the player is hidden and the no-data view is shown.
        if (StringUtils.isTrimEmpty(data.getUrl())) {
            videoShow.set(View.INVISIBLE);
            noDataShow.set(View.VISIBLE);
        } else {
            videoUrl = data.getUrl();
            videoShow.set(View.VISIBLE);
            noDataShow.set(View.INVISIBLE);
        }
    }

    /**
     * Each flag is only a trigger. Commands flip it with set(!get()) because ObservableBoolean
     * notifies only when the value changes, so every click reaches the observers whatever the
     * current value is.
     */
    public class UIChangeObservable {
        public ObservableBoolean saveImgUc = new ObservableBoolean(false);
        public ObservableBoolean copyUC = new ObservableBoolean(false);
        public ObservableBoolean saveVideoUC = new ObservableBoolean(false);
    }

    public UIChangeObservable uc = new UIChangeObservable();

    //保存视频
    public BindingCommand saveVideoClick = new BindingCommand<Void>(new BindingAction() {
        @Override
        public void call() {
            if (flag) {
                uc.saveVideoUC.set(!uc.saveVideoUC.get());
            } else {
                ToastUtils.show("视频正在下载...");
            }
        }
    });
    //复制视频链接
    public BindingCommand copyUrlClick = new BindingCommand<Void>(new BindingAction() {
        // Checks videoUrl, then flips the same copyUC flag that copyTextClick flips; what actually
        // gets copied depends on which fragment observes copyUC.
        @Override
        public void call() {
            if (StringUtils.isTrimEmpty(videoUrl)) {
                ToastUtils.show("无视频链接");
                return;
            }
            uc.copyUC.set(!uc.copyUC.get());
        }
    });
    //复制文案
    public BindingCommand copyTextClick = new BindingCommand<Void>(new BindingAction() {
        @Override
        public void call() {
            // A blank title is refused with a toast before the copy is triggered.
            if (StringUtils.isTrimEmpty(textStr.get())) {
                ToastUtils.show("没有文案！");
                return;
            }
            uc.copyUC.set(!uc.copyUC.get());
        }
    });

    /**
     * Uses the no-argument Handler constructor, so it runs on the looper of the thread that builds
     * the view model. This is how the save threads get back to that thread to close the dialog and
     * flip saveImgUc; the message's what value is not read.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            dismissDialog();
            uc.saveImgUc.set(!uc.saveImgUc.get());

        }
    };

    /** Posted by a save thread whose download failed: closes the dialog and says so. */
    private final Runnable saveFailed = new Runnable() {
        @Override
        public void run() {
            dismissDialog();
            ToastUtils.show("保存图片失败");
        }
    };

    //保存图片
    public BindingCommand saveClick = new BindingCommand<Void>(new BindingAction() {
        @Override
        public void call() {
            // Nothing starts when no row is ticked; the worker reads the selection after the
            // dialog has opened.
            if (selectImgs.size() > 0) {
                showDialog("保存图片中...");
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {

                            // The shared list is cleared before filling so the gallery save sees
                            // only this batch. If a load throws part-way, saveFailed is posted
                            // instead of the message, so saveImgUc does not flip.
                            bitmap.clear();
                            for (String img : selectImgs) {
                                bitmap.add(ImageUtil.getBitmap(img));
                            }
                            Message message = new Message();
                            message.what = 1;
                            handler.sendMessage(message);
                        } catch (Exception e) {
                            KLog.e(e.getMessage());
                            handler.post(saveFailed);
                        }
                    }
                }).start();

            } else {
                ToastUtils.show("请选择需要保存的图片");
            }

        }
    });

    /**
     * Used by a row's own save button: replaces the bitmap list with that one image, ignores
     * selectImgs, and reports through the same handler and saveFailed paths as saveClick.
     */
    public void saveOneImg(String img) {
        showDialog("保存图片中...");
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {

                    bitmap.clear();
                    bitmap.add(ImageUtil.getBitmap(img));

                    Message message = new Message();
                    message.what = 1;
                    handler.sendMessage(message);
                } catch (Exception e) {
                    KLog.e(e.getMessage());
                    handler.post(saveFailed);
                }
            }
        }).start();

    }

    /**
     * Backs the image RecyclerView; initData clears it and rebuilds it from the bean.
     */
    public ObservableList<VideoDataImageFItemViewModel> observableImgList = new ObservableArrayList<VideoDataImageFItemViewModel>();
    public ItemBinding<VideoDataImageFItemViewModel> itemImgBinding = ItemBinding.of(new OnItemBind<VideoDataImageFItemViewModel>() {
        @Override
        public void onItemBind(final ItemBinding itemBinding, final int position, final VideoDataImageFItemViewModel item) {
            // Every row uses the same item layout, with the item view model bound to the viewModel
            // variable.
            itemBinding.set(BR.viewModel, R.layout.nhome_video_img_item);
        }
    });
    /**
     * Adds tick and preview handling on top of the default item binding.
     */
    public BindingRecyclerViewAdapter<VideoDataImageFItemViewModel> imgAdapter = new BindingRecyclerViewAdapter<VideoDataImageFItemViewModel>() {
        @Override
        public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, VideoDataImageFItemViewModel item) {
            super.onBindBinding(binding, variableId, layoutRes, position, item);
            NhomeVideoImgItemBinding bd = (NhomeVideoImgItemBinding) binding;
            // Each row is drawn ticked only while its URL is in selectImgs.
            bd.select.setSelected(selectImgs.contains(item.mItemEntity.get()));
            // A click on the tick area toggles the URL's membership in selectImgs and the view's
            // selected state together, so the two stay in step.
            bd.selectLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectImgs.contains(item.mItemEntity.get())) {
                        bd.select.setSelected(false);
                        selectImgs.remove(item.mItemEntity.get());
                    } else {
                        bd.select.setSelected(true);
                        selectImgs.add(item.mItemEntity.get());
                    }

                }
            });
            // A click anywhere else on the row opens the image preview route, passing the URL as
            // the img extra.
            bd.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/nhome/ImageActivity")
                            .withString("img", item.mItemEntity.get())
                            .navigation();
                }
            });
        }
    };
}
