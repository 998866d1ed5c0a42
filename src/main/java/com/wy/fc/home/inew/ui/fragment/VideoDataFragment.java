/*
 * Plays a bean's video and downloads it to external storage. After creation it hands the bean to
 * the view model, sets up the player when a URL exists, and answers copyUC and saveVideoUC.
 * Download events reach it from Aria through the listener proxy; it registers in onCreate and
 * unregisters in onDestroy. taskStart creates the progress popup that running and taskComplete
 * later update, and taskComplete hands the file at path to the gallery.
 */
package com.wy.fc.home.inew.ui.fragment;

import android.Manifest;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.Observable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.hjq.toast.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.wy.fc.base.base.BaseMyFragment;
import com.wy.fc.base.bean.VideoBean;
import com.wy.fc.base.popup.VideoDownloadPop;
import com.wy.fc.base.utils.DateUtils;
import com.wy.fc.base.utils.FileUtils;
import com.wy.fc.base.utils.ImageUtil;
import com.wy.fc.base.utils.TextUtils;
import com.wy.fc.home.inew.BR;
import com.wy.fc.home.inew.R;
import com.wy.fc.home.inew.databinding.NhomeVideoDataFragmentBinding;

import io.reactivex.functions.Consumer;

import java.io.File;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.StringUtils;

import xyz.doikki.videocontroller.StandardVideoController;

@Route(path = "/nhomeF/VideoDataFragment")
public class VideoDataFragment extends BaseMyFragment<NhomeVideoDataFragmentBinding, VideoDataFViewModel> {

    public VideoBean data;
    /**
     * Created in taskStart; running and taskComplete assume it already exists.
     */
    private VideoDownloadPop videoDownloadPop;
    private StandardVideoController controller;

    /**
     * Absolute path of the file being downloaded; set when the download is requested and read in
     * taskComplete.
     */
    private String path;


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.nhome_video_data_fragment;

    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering lets Aria route download events for this fragment to the proxy methods; it
        // is paired with unRegister in onDestroy.
        Aria.download(this).register();
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (data == null) {
            return;
        }
        viewModel.data = data;
        viewModel.initData();
        // The player is configured only when initData found a non-blank URL; otherwise the view
        // model already shows the no-data view.
        if (!StringUtils.isTrimEmpty(viewModel.videoUrl)) {
            initVideo();
        }
    }

    /**
     * Requires a non-blank viewModel.videoUrl. Attaches a standard controller and stretches its
     * thumbnail to fill, showing a screenshot taken from the video.
     */
    private void initVideo() {
        binding.videoView.setUrl(viewModel.videoUrl);
        controller = new StandardVideoController(getActivity());
        controller.addDefaultControlComponent("", false);
        ImageView img = controller.findViewById(xyz.doikki.videocontroller.R.id.thumb);
        img.setScaleType(ImageView.ScaleType.FIT_XY);
        ImageUtil.loadVideoScreenshot(getActivity(),viewModel.videoUrl,img,1 );
        binding.videoView.setVideoController(controller);
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //复制视频链接
        viewModel.uc.copyUC.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Copies the video URL whichever copy command flipped copyUC.
                TextUtils.copyTo(getActivity(), viewModel.videoUrl);
                ToastUtils.show("视频链接已复制");
            }
        });
        //申请权限后下载视频
        viewModel.uc.saveVideoUC.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                new RxPermissions(getActivity())
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.ACCESS_NETWORK_STATE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                // Only a granted result starts a download; a denial does nothing.
                                if (aBoolean) {
                                    // Example: a timestamp T gives a file named T.mp4 under
                                    // tpqsy/video in external storage; its absolute path is kept
                                    // for taskComplete.
                                    File videoFile = FileUtils.createFile(Environment.getExternalStorageDirectory().getAbsolutePath()+ File.separator+"tpqsy/video/",
                                            DateUtils.genTimeStamp()+".mp4");
                                    path = videoFile.getAbsolutePath();
                                    KLog.e("文件地址："+path);
                                    // Starts the download; its start, progress and completion then
                                    // arrive through taskStart, running and taskComplete.
                                    Aria.download(this).load(viewModel.videoUrl).setFilePath(path).create();

                                }
                            }
                        });
            }
        });
    }

    protected void onPre(DownloadTask task) {
    }


    protected void taskStart(DownloadTask task) {
        // Each started task creates and shows a fresh popup.
        videoDownloadPop = new VideoDownloadPop(getActivity()).DataInit();
        videoDownloadPop.showPopupWindow();
    }

    protected void running(DownloadTask task) {
        // Only the percentage is passed on to the popup.
        int p = task.getPercent();
        String str = task.getConvertSpeed();
        Long speed = task.getSpeed();
        videoDownloadPop.setSchedule(p);
    }

    protected void taskResume(DownloadTask task) {
        KLog.e("下载进度4：");
    }

    protected void taskStop(DownloadTask task) {
        KLog.e("下载进度5：");
    }
    protected void taskComplete(DownloadTask task) {
        // Forces the bar to 100 before closing the popup, then asks the gallery to pick up the
        // file at path.
        videoDownloadPop.setSchedule(100);
        ToastUtils.show("视频下载完成！");
        videoDownloadPop.dismiss();
        FileUtils.videoSaveToNotifyGalleryToRefreshWhenVersionGreaterQ(getActivity(), new File(path));
    }
    @Override
    public void onPause() {
        super.onPause();
        // The player pauses and resumes with the fragment, and onDestroy releases it.
        binding.videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.videoView.resume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.videoView.release();
        // Matches the register call in onCreate, so Aria stops sending events to this fragment.
        Aria.download(this).unRegister();
    }

    @Override
    protected boolean statusBarDarkFont() {
        return false;
    }

    @Override
    protected View titleLayout() {
        return null;
    }
}
