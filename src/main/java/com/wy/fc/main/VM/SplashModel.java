/*
 * Asks the server whether the startup ad is switched on, saves the boolean answer in shared
 * preferences under "isOpenAppAd", and then flips an observable so the splash screen can continue.
 * The flip happens on a "0" code, on any other code and on error alike. The view is therefore
 * signalled once per finished request, whatever the outcome.
 */
package com.wy.fc.main.VM;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.support.annotation.NonNull;

import com.wy.fc.base.http.BaseResult;
import com.wy.fc.base.utils.RetrofitClient;
import com.wy.fc.main.api.ApiService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SplashModel extends BaseViewModel {
    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        // Toggled once the ad-switch request has finished
        public ObservableBoolean isOpenAppAdUC = new ObservableBoolean(false);
    }

    public SplashModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }


    public void isOpenAppAd(){
        RetrofitClient.getInstance().create(ApiService.class).ggIsOpen()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResult<Boolean>>() {
                    @Override
                    public void accept(BaseResult<Boolean> baseResult) throws Exception {
                        dismissDialog();
                        // Only a "0" code with non-null data writes the preference; a null payload
                        // leaves any earlier saved value in place.
                        if (StringUtils.equals("0",baseResult.getCode())){
                            if(baseResult.getData()!=null){
                                SPUtils.getInstance().put("isOpenAppAd",baseResult.getData().booleanValue());
                            }
                        }else {
                            // Any other code shows the server's message as a long toast before the
                            // view is signalled.
                            ToastUtils.showLong(baseResult.getMsg());
                        }
                        // Inverting the current value guarantees a change, so ObservableBoolean
                        // notifies observers even on repeated calls.
                        uc.isOpenAppAdUC.set(!uc.isOpenAppAdUC.get());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors flip the flag too, so the splash flow is not left waiting when
                        // the request fails.
                        uc.isOpenAppAdUC.set(!uc.isOpenAppAdUC.get());
                        dismissDialog();
                    }
                });
    }
}
