/*
 * Drives a screen where the user uploads a picture and submits it as a paid processing order. find
 * loads the user's balance and the per-order cost. uploadFile stores the path returned by the
 * server in imagPath. submitClick checks that path, rejects a repeat of the last successful order,
 * checks the balance, and only then calls addOrder. Every request runs through the same lifecycle,
 * thread and error transformers and shows a dialog while it is pending, and the view learns of
 * picker and upload events by watching the flags in uc.
 */
package com.wy.fc.home.ui.VM;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.wy.fc.base.http.BaseResult;
import com.wy.fc.base.utils.RetrofitClient;
import com.wy.fc.home.api.ApiService;
import com.wy.fc.home.bean.ArtificialBean;
import com.wy.fc.home.bean.ImageBean;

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
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ArtificialActivityViewModel extends BaseViewModel {

    public ObservableField<String> title = new ObservableField<>("");
    /**
     * Stays null until find succeeds; while it is null, submitClick skips the balance check.
     */
    public ArtificialBean artificialBean;
    /**
     * Holds the path returned by the upload, not the local file path; empty means nothing has been
     * uploaded yet.
     */
    public String imagPath = "";
    /**
     * Copy of imagPath made after a successful order, compared against imagPath to block
     * submitting the same upload twice.
     */
    public String okPath = "";
    /**
     * Shows a cost of 120 until find replaces it with the cost from the server.
     */
    public ObservableField<String> explainO = new ObservableField<>("1.处理一次需扣除120乐豆；");
    public ObservableField<String> markStr = new ObservableField<>("");//备注
    /**
     * Visibility value for the add-image control: 0 is View.VISIBLE, and it becomes View.INVISIBLE
     * once an upload succeeds.
     */
    public ObservableInt imgAddIsShow = new ObservableInt(0);
    public ArtificialActivityViewModel(@NonNull Application application) {
        super(application);
    }

    //封装一个界面改变的观察者
    public  UIChangeObservable uc = new UIChangeObservable();
    /**
     * These flags are flipped rather than set to true, so every event changes the value and
     * observers fire even when the same event repeats.
     */
    public class UIChangeObservable {
        //添加图片
        public ObservableBoolean iamgAddUC = new ObservableBoolean(false);
        //图片添加成功
        public ObservableBoolean iamgOkUC = new ObservableBoolean(false);
    }

    //返回点击事件
    public BindingCommand backClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand serviceClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/home/RelationActivity").navigation();
        }
    });

    //点击添加图片指令
    public BindingCommand imgAddClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.iamgAddUC.set(!uc.iamgAddUC.get());
        }
    });

    //提交处理
    public BindingCommand submitClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The checks run in this order: no upload, same upload already ordered, then balance.
            // For example, a balance of 100 against a cost of 120 (or a null cost, which defaults
            // to 120) shows the shortage toast and opens the welfare screen instead of ordering.
            if(StringUtils.isTrimEmpty(imagPath)) {
                ToastUtils.showShort("请添加需处理的图片");
            }else if(!StringUtils.isTrimEmpty(okPath) && okPath.equals(imagPath)){
                ToastUtils.showShort("请勿重复提交");
            }else if(artificialBean!=null && artificialBean.getIntegral_balance()<(artificialBean.getTask().getIntegral()==null ? 120 : artificialBean.getTask().getIntegral())){
                ToastUtils.showShort("当前乐豆不足");
                ARouter.getInstance().build("/home/WelfareActivity").navigation();
            }else{
              addOrder();
            }

        }
    });




    /**
     * A code of "0" stores the bean and rewrites the cost text; any other code shows the server
     * message. Any exception while the result is read is logged and shown as the generic failure
     * toast.
     */
    public void find(){
        RetrofitClient.getInstance().create(ApiService.class).find()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        showDialog();
                    }
                }).subscribe(new Consumer<BaseResult<ArtificialBean>>() {
            @Override
            public void accept(BaseResult<ArtificialBean> loginResultBaseResult) throws Exception {
                dismissDialog();
                try {
                    if (StringUtils.equals("0", loginResultBaseResult.getCode())) {
                        artificialBean = loginResultBaseResult.getData();
                        // A null cost falls back to 120, the same default submitClick uses for its
                        // balance check.
                        Integer xiaofei = loginResultBaseResult.getData().getTask().getIntegral();
                        explainO.set("1.处理一次需扣除"+(xiaofei == null ? 120 : xiaofei)+"乐豆；" ) ;
                    } else {
                        ToastUtils.showLong(loginResultBaseResult.getMsg());
                    }


                } catch (Exception e) {
                    KLog.e(e);
                    ToastUtils.showLong("提交失败");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissDialog();
                ToastUtils.showLong("提交失败");
                KLog.e(throwable);
            }
        });
    }

    /**
     * Does nothing for a null or blank path. The file is sent as a multipart part named "img"
     * under its own file name.
     */
    public void uploadFile(String path){//上传文件
        if(!StringUtils.isTrimEmpty(path)){
                File file = new File(path);
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                MultipartBody.Part body = MultipartBody.Part.createFormData("img", file.getName(), requestFile);
                RetrofitClient.getInstance().create(ApiService.class).uploadFile(body)
                        .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                        .compose(RxUtils.schedulersTransformer())
                        .compose(RxUtils.exceptionTransformer())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) {
                                showDialog();
                            }
                        }).subscribe(new Consumer<BaseResult<String>>() {
                    @Override
                    public void accept(BaseResult<String> loginResultBaseResult) throws Exception {
                        dismissDialog();
                        try {
                            // Success is judged only by non-blank data, not by the result code,
                            // and a blank value keeps any earlier imagPath.
                            if(StringUtils.isTrimEmpty(loginResultBaseResult.getData())){
                                ToastUtils.showShort("图片有误，请重新选择");
                            }else {
                                imagPath = loginResultBaseResult.getData();
                                // INVISIBLE hides the add control but keeps its space in the
                                // layout.
                                imgAddIsShow.set(View.INVISIBLE);
                                // Flipping the flag tells the view to show the uploaded picture.
                                uc.iamgOkUC.set(!uc.iamgOkUC.get());
                            }
                        } catch (Exception e) {
                            KLog.e(e);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        ToastUtils.showShort("图片有误，请重新选择");
                        KLog.e(throwable);
                    }
                });


        }
    }

    /**
     * Sends the remark, the uploaded path and the platform tag "Android" as one map.
     */
    public void addOrder() {
        Map<String, Object> map = new HashMap<>();
        map.put("mark",markStr.get());//备注
        map.put("img_src", imagPath);//图片
        map.put("type", "Android");
        RetrofitClient.getInstance().create(ApiService.class).addOrder(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        showDialog();
                    }
                }).subscribe(new Consumer<BaseResult<ImageBean>>() {
            @Override
            public void accept(BaseResult<ImageBean> loginResultBaseResult) throws Exception {
                dismissDialog();
                try {
                    if (StringUtils.equals("0", loginResultBaseResult.getCode())) {
                        // Recording the submitted path here is what makes submitClick reject the
                        // same picture next time; a failed order leaves okPath unchanged so the
                        // picture can be retried.
                        okPath = imagPath;
                        ToastUtils.showLong("提交成功");
                    } else {
                        ToastUtils.showLong(loginResultBaseResult.getMsg());
                    }


                } catch (Exception e) {
                    KLog.e(e);
                    ToastUtils.showLong("提交失败");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissDialog();
                ToastUtils.showLong("提交失败");
                KLog.e(throwable);
            }
        });
    }
}
