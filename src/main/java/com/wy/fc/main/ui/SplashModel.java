/*
 * Asks the server whether splash ads are enabled and stores the answer in an observable flag that
 * SplashActivity reads after its delay. The request goes through RxUtils scheduler and exception
 * transformers. The flag changes only when the reply code equals "0" and the data is non-null. On
 * an error or any other code the flag keeps its value, which starts as false. Both the success and
 * error paths call dismissDialog.
 */
package com.wy.fc.main.ui;

import android.app.Application;

import androidx.databinding.ObservableBoolean;

import com.wy.fc.base.http.BaseResult;
import com.wy.fc.base.utils.RetrofitClient;
import com.wy.fc.main.api.ApiService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.StringUtils;

public class SplashModel extends BaseViewModel {
    public UIChangeObservable uc = new UIChangeObservable();
    public SplashModel(Application application) {
        super(application);
    }
    public void isOpenAppAd  () {
        KLog.e("加载广告加载情况中....");
        RetrofitClient.getInstance().create(ApiService.class).ggIsOpen()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {

                    }
                })
                .subscribe(new Consumer<BaseResult<Boolean>>() {
                    @Override
                    public void accept(BaseResult<Boolean> result) throws Exception {
                        dismissDialog();
                        KLog.e("加载成功...."+ result.getData());

                        // The code is compared as the string "0"; a null or different code leaves
                        // the flag unchanged.
                        if (StringUtils.equals("0",result.getCode())){
                            if (result.getData()!=null){
                                uc.isOpenAppAdUC.set( result.getData());
                            }
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                    }
                });
    }
    /**
     * UI state read by the activity; the flag defaults to false, so ads stay off unless the server
     * turns them on.
     */
    public class UIChangeObservable {
        public ObservableBoolean isOpenAppAdUC = new ObservableBoolean(false);//是否请求广告

    }
}
