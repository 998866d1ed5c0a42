/*
 * Asks the server whether a newer build exists for the installed version code. When the server
 * answers with code "0" and a payload, it stores that payload, sets a global update flag and flips
 * an observable so the bound view can react. The request uses the shared Retrofit client, is tied
 * to the view model's lifecycle, runs on the scheduler transformer's threads and has its errors
 * mapped before the result or error arrives.
 */
package com.wy.fc.main.VM;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.support.annotation.NonNull;

import com.wy.fc.base.bean.AppUpdateBean;
import com.wy.fc.base.http.BaseResult;
import com.wy.fc.base.utils.AppDataUtil;
import com.wy.fc.base.utils.AppUtils;
import com.wy.fc.base.utils.RetrofitClient;
import com.wy.fc.main.api.ApiService;
import com.zyyoona7.popup.EasyPopup;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.StringUtils;

public class MainActivityViewModel extends BaseViewModel {
    public UIChangeObservable uc = new UIChangeObservable();
    public EasyPopup updataPop;
    public AppUpdateBean appUpdateBean;

    public class UIChangeObservable {
        // Toggled when an app update is available
        public ObservableBoolean updateUc = new ObservableBoolean(false);
    }

    public MainActivityViewModel(@NonNull Application application) {
        super(application);
    }

    public void checkUpdateApp() {
        // The installed version code is sent as a string, together with AppDataUtil.code and the
        // platform name "Android".
        Integer versionCode = AppUtils.getVersionCode(getApplication());
        RetrofitClient.getInstance().create(ApiService.class)
                .checkUpdateApp(versionCode+"",AppDataUtil.code,"Android")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResult<AppUpdateBean>>() {
                    @Override
                    public void accept(BaseResult<AppUpdateBean> baseResult) throws Exception {
                        dismissDialog();
                        try {
                            // Only a "0" result code with non-null data counts as an available
                            // update; any other response leaves every field untouched.
                            if (StringUtils.equals("0",baseResult.getCode())){
                                if(baseResult.getData()!=null){
                                    AppDataUtil.isUPApp = true;
                                    appUpdateBean = baseResult.getData();
                                    // Inverting the value rather than setting true guarantees a
                                    // change, so ObservableBoolean notifies observers on every
                                    // successful check, including a second one.
                                    uc.updateUc.set(!uc.updateUc.get());
                                }
                            }
                        }catch (Exception e){
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On an error only the dialog is dismissed; the update flag, appUpdateBean
                        // and the observable keep their previous state.
                        dismissDialog();
                    }
                });
    }
}
