/*
 * Drives a screen where a signed-in user describes where a watermark sits, uploads an image and
 * submits a paid processing order. find loads an ArtificialBean that supplies the cost and the
 * user's balance. uploadFile sends the chosen local file and stores the server's returned path in
 * imagPath. submitClick validates the input and then calls addOrder, which records the submitted
 * path in okPath so the same upload cannot be sent twice. Dialogs are requested by flipping the
 * flags in uc. Each request shows the loading dialog on subscribe and dismisses it on either
 * result or error.
 */
package com.wy.fc.home.ui.activity;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;
import com.wy.fc.base.bean.ArtificialBean;
import com.wy.fc.base.bean.HomeBean;
import com.wy.fc.base.bean.ImageBean;
import com.wy.fc.base.http.BaseResult;
import com.wy.fc.base.utils.AppUtils;
import com.wy.fc.base.utils.RetrofitClient;
import com.wy.fc.home.api.ApiService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.StringUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ArtificialActivityViewModel extends BaseViewModel{
    /**
     * Null until find succeeds; while it is null, submitClick skips the balance check entirely.
     */
    public ArtificialBean artificialBean;
    //标题
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<HomeBean> homeBean = new ObservableField<>();

    //选择的图片
    public String imagPath = "";
    /**
     * imagPath above holds the server path returned by uploadFile, not the local file path. okPath
     * holds the path of the last image whose order succeeded, and submitClick compares the two to
     * block resubmission.
     */
    public String okPath = "";
    //描述
    public ObservableField<String> explainO = new ObservableField<>("1.处理一次需扣除200乐豆；");
    //水印说明
    public ObservableField<String> markStr = new ObservableField<>("");
    //选择图片按钮显示
    public ObservableInt imgAddIsShow = new ObservableInt(View.VISIBLE);

    public ArtificialActivityViewModel(@NonNull Application application) {
        super(application);
    }
    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * Every flag is flipped rather than set to true. ObservableBoolean only notifies observers
     * when its value changes, so flipping gives the view a callback on each request, even a
     * repeated one.
     */
    public class UIChangeObservable {
        //选择图片弹框
        public ObservableBoolean iamgAddUC = new ObservableBoolean(false);
        //处理成功弹框
        public ObservableBoolean iamgOkUC = new ObservableBoolean(false);
        //有问题请联系我们弹框
        public ObservableBoolean qqUC = new ObservableBoolean(false);
    }

    //按钮点击事件
    //关闭页面
    public BindingCommand backClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    //有问题可请联系我们
    public BindingCommand serviceClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (AppUtils.isAppLogin(true)){
                // The contact dialog is toggled only when AppUtils.isAppLogin(true) returns true;
                // otherwise the tap does nothing here.
                uc.qqUC.set(!uc.qqUC.get());
            }
        }
    });
    //选择图片
    public BindingCommand imgAddClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.iamgAddUC.set(!uc.iamgAddUC.get());
        }
    });
    //提交
    public BindingCommand submitClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (AppUtils.isAppLogin(true)){
                // The checks run in a fixed order: login, description, image, duplicate, then
                // balance. The first one that fails shows its toast and stops, so no request is
                // sent.
                if (StringUtils.isTrimEmpty(markStr.get())){
                    ToastUtils.show("请描述要去除水印的位置");
                    return;
                }
                if (StringUtils.isTrimEmpty(imagPath)){
                    ToastUtils.show("请添加需处理的图片");
                    return;
                }
                // Example: after uploading image A and submitting it successfully, okPath equals
                // imagPath, so a second tap shows the duplicate toast. A new upload B changes
                // imagPath and allows submission again.
                if (StringUtils.isTrimEmpty(okPath) || !okPath.equals(imagPath)){
                    // The cost falls back to 120 when the task has no integral. For example, a
                    // balance of 100 against a null integral fails the check and opens
                    // "/nhome/WelfareActivity" instead of ordering.
                    if (artificialBean != null && artificialBean.getIntegral_balance() < (artificialBean.getTask().getIntegral() == null ? 120 : artificialBean.getTask().getIntegral())) {
                        ToastUtils.show("当前乐豆不足");
                        ARouter.getInstance().build("/nhome/WelfareActivity").navigation();
                        return ;
                    }
                    addOrder();
                }else{
                    ToastUtils.show("请勿重复提交");
                }
            }
        }
    });

    /**
     * Loads the task data. The transformers tie the request to the lifecycle provider, apply the
     * thread schedulers and map errors, in that order, before the subscriber sees anything.
     */
    public void find(){
        RetrofitClient.getInstance().create(ApiService.class).find()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResult<ArtificialBean>>() {
                    @Override
                    public void accept(BaseResult<ArtificialBean> result) throws Exception {
                    dismissDialog();
                    try {
                        // Only a code of "0" counts as success; any other code shows the server's
                        // message. If the data or its task is null, the resulting exception is
                        // logged and explainO keeps its earlier text.
                        if (StringUtils.equals("0",result.getCode())) {
                            artificialBean = result.getData();
                            Integer integral = result.getData().getTask().getIntegral();
                            // Rebuilds the first description line from the fetched cost; for
                            // example, an integral of 150 puts 150 where the default of 120 would
                            // otherwise appear.
                            explainO.set("1.处理一次需扣除"+(integral==null?120:integral)+"乐豆；");
                        }else{
                            ToastUtils.show(result.getMsg());
                        }
                    }catch (Exception e){
                        KLog.e(e);
                    }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                    dismissDialog();
                    }
                });
    }

    /**
     * 图片上传
     * @param path 本地图片路径
     */
    public void uploadFile(String path){
        // A null or blank path returns at once, with no request and no toast.
        if (StringUtils.isTrimEmpty(path)){
            return ;
        }
        File file = new File(path);
        // The whole file is sent as a single multipart part named "img", carrying the local file's
        // name.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part mFile = MultipartBody.Part.createFormData("img", file.getName(), requestFile);
        RetrofitClient.getInstance().create(ApiService.class).uploadFile(mFile)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResult<String>>() {
                    @Override
                    public void accept(BaseResult<String> result) throws Exception {
                    dismissDialog();
                    try {
                        // Success is judged by non-blank data alone; the result code is not
                        // checked here.
                        if (StringUtils.isTrimEmpty(result.getData())) {
                            ToastUtils.show("图片有误，请重新选择");
                            return ;
                        }
                        // Overwrites imagPath with the server path. okPath is left unchanged, so a
                        // freshly uploaded image becomes submittable.
                        imagPath = result.getData();
                        // INVISIBLE hides the add button but keeps its space in the layout, so
                        // surrounding views do not shift.
                        imgAddIsShow.set(View.INVISIBLE);
                        //图片上传成功
                        uc.iamgOkUC.set(!uc.iamgOkUC.get());
                    }catch (Exception e){
                        KLog.e(e);
                    }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                    dismissDialog();
                    ToastUtils.show("图片有误，请重新选择");
                    }
                });
    }


    /**
     * 提交
     */
    public void addOrder(){
        // The request body carries the mark text, the uploaded server path, is_news fixed at 1 and
        // type fixed to "Android".
        Map<String,Object> map = new HashMap<>();
        map.put("mark",markStr.get());
        map.put("img_src",imagPath);
        map.put("is_news",1);
        map.put("type","Android");


        RetrofitClient.getInstance().create(ApiService.class).addOrder(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResult<ImageBean>>() {
                    @Override
                    public void accept(BaseResult<ImageBean> result) throws Exception {
                    dismissDialog();
                    try {
                        if (StringUtils.equals("0",result.getCode())) {
                            // Recording the path here is what makes submitClick refuse the same
                            // image again. A non-"0" code, an exception or a network error leaves
                            // okPath unchanged, so the user can retry.
                            okPath = imagPath ;
                            ToastUtils.show("提交成功");
                        }else{
                            ToastUtils.show(result.getMsg());
                        }
                    }catch (Exception e){
                        KLog.e(e);
                        ToastUtils.show("提交失败");
                    }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                    dismissDialog();
                    ToastUtils.show("提交失败");
                    }
                });
    }
}
