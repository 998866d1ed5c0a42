/*
 * Drives the personal page: it holds the profile values the layout binds to, the click commands
 * that open other screens through ARouter, and two Glide binding adapters for a round avatar and a
 * blurred background. userData() chooses between loading the profile with findUserInfo() and
 * resetting every bound field to its logged-out default, based on the stored uid and token.
 * checkUpdateApp() asks the server for a newer version and stores any result in appUpdateBean. The
 * view is told to open popups by flipping the flags in uc.
 */
package com.wy.fc.home.ui.VM;

import android.app.Application;
import android.databinding.BindingAdapter;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.wy.fc.base.bean.AppUpdateBean;
import com.wy.fc.base.http.BaseResult;
import com.wy.fc.base.utils.AppDataUtil;
import com.wy.fc.base.utils.AppUtils;
import com.wy.fc.base.utils.RetrofitClient;
import com.wy.fc.base.utils.TextUtils;
import com.wy.fc.home.R;
import com.wy.fc.home.api.ApiService;
import com.wy.fc.home.bean.UserBean;
import com.zyyoona7.popup.EasyPopup;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import jp.wasabeef.glide.transformations.BlurTransformation;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class PersonViewModel extends BaseViewModel {
    /**
     * Holds the whole profile returned by findUserInfo(). The separate fields below are filled
     * from it.
     */
    public ObservableField<UserBean> user = new ObservableField<>();
    //头像
    public ObservableField<String> headImg = new ObservableField<>("");
    /**
     * Typed as Object so it can hold either the avatar URL string or a drawable resource id;
     * userData() stores the banner drawable here when logged out.
     */
    public ObservableField<Object> headBgImg = new ObservableField<>();
    //昵称
    public ObservableField<String> nickname = new ObservableField<>("点击头像登陆");
    public ObservableField<String> venosaStr = new ObservableField<>("----");
    /**
     * INVISIBLE while logged out and VISIBLE once a profile has loaded.
     */
    public ObservableInt showOutLogin = new ObservableInt(View.INVISIBLE);
    /**
     * Stays GONE until checkUpdateApp() finds an update, and nothing in this class sets it back.
     */
    public ObservableInt showUP = new ObservableInt(View.GONE);
    /**
     * Set before uc.updateUc is flipped, so a listener on that flag can already read the update
     * details.
     */
    public AppUpdateBean appUpdateBean;


    public PersonViewModel(@NonNull Application application) {
        super(application);
    }

    /*加载头像*/
    @BindingAdapter(value = {"personImage"})
    public static void personImage(ImageView imageView, Object url) {
        new RequestOptions().override(imageView.getWidth(), imageView.getHeight());
        RequestOptions mRequestOptions = RequestOptions.bitmapTransform(new CircleCrop())
                .placeholder(R.drawable.index_banner)
                .error(R.drawable.index_banner);
        // When the project's emptiness check reports the url as empty, the banner drawable is
        // loaded instead of the url. The circle crop applies to the placeholder and the error
        // image as well.
        Glide.with(imageView.getContext())
                .load(TextUtils.isEmpty(url) ? R.drawable.index_banner : url)
                .apply(mRequestOptions)
                .into(imageView);
    }

    /*图片高斯模糊*/
    @BindingAdapter(value = {"personGSImage"})
    public static void loadImageBg(ImageView imageView, Object url) {

        new RequestOptions().override(imageView.getWidth(), imageView.getHeight());
        // Blur radius 25 with sampling 1, meaning the image is blurred without being scaled down
        // first.
        RequestOptions mRequestOptions = RequestOptions.bitmapTransform(new BlurTransformation(25, 1));
        Glide.with(imageView.getContext())
                .load(url)
                .apply(mRequestOptions)
                .into(imageView);
    }

    //请注意这里，是为了方便初始化使用
    public PersonViewModel.UIChangeObservable uc = new PersonViewModel.UIChangeObservable();

    /**
     * Each flag is flipped on every event instead of being set to true. ObservableBoolean notifies
     * only when its value changes, so flipping makes every click reach the observer, even when the
     * popup was already shown once.
     */
    public class UIChangeObservable {
        //弹窗是否打开
        public ObservableBoolean iconClickUC = new ObservableBoolean(false);
        public ObservableBoolean outLoginUC = new ObservableBoolean(false);
        public ObservableBoolean updateUc = new ObservableBoolean(false);

    }

    //头像点击事件
    public BindingCommand iconClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The popup flag is flipped whether or not the user is logged in, and the result of
            // the login check is ignored.
            uc.iconClickUC.set(!uc.iconClickUC.get());
            AppUtils.isAppLogin(false);
        }
    });
    //个人金额详情点击事件
    public BindingCommand moneyClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // This passes false to the login check, while welfareClick passes true; both open the
            // same screen only when the check returns true.
            if (AppUtils.isAppLogin(false)) {
                ARouter.getInstance().build("/home/WelfareActivity").navigation();
            }
        }
    });
    //福利点击事件
    public BindingCommand welfareClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (AppUtils.isAppLogin(true)) {
                ARouter.getInstance().build("/home/WelfareActivity").navigation();
            }
        }
    });

    //意见反馈点击事件
    public BindingCommand opinionClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (AppUtils.isAppLogin(true)) {
                ARouter.getInstance().build("/home/FeedbackActivity").navigation();
            }
        }
    });

    //处理记录点击事件
    public BindingCommand processingRecordClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (AppUtils.isAppLogin(true)) {
                ARouter.getInstance().build("/home/ProcessingRecordActivity").navigation();
            }
        }
    });

    //隐私政策点击事件
    public BindingCommand privacyClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/home/BaseWebViewActivity")
                    .withString("title", "")
                    .withString("url", "http://www.app-site.example/yinsi.html")
                    .navigation();
        }
    });

    public BindingCommand relationClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/home/RelationActivity").navigation();
        }
    });

    //检查更新点击事件
    public BindingCommand updateClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            checkUpdateApp();
        }
    });

    //关于我们点击事件
    public BindingCommand regardClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/home/AboutUsActivity").navigation();
        }
    });

    //退出登录点击事件
    public BindingCommand outLoginClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (AppUtils.isAppLogin(false)) {
                // The logout confirmation is requested only when the login check passes.
                uc.outLoginUC.set(!uc.outLoginUC.get());
            }
        }
    });

    public EasyPopup updataPop;

    //数据请求
    public void userData() {
        // Both the stored uid and the token must be non-empty to fetch the profile. If either is
        // missing, the page shows the logged-out defaults.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("uid")) &&
                !TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            findUserInfo();
        } else {
            // These values are the same as the field initialisers, except headBgImg, which gets
            // the banner drawable here, so a logout puts the page back to its first-launch state.
            headImg.set("");
            headBgImg.set(R.drawable.index_banner);
            venosaStr.set("----");
            nickname.set("点击头像登陆");
            showOutLogin.set(View.INVISIBLE);
        }
    }

    /**
     * 更新app
     */
    public void checkUpdateApp() {
        // The version code is sent as a string together with the app code and the platform name
        // "Android".
        Integer versionCode = AppUtils.getVersionCode(getApplication());
        RetrofitClient.getInstance().create(ApiService.class)
                .checkUpdateApp("" + versionCode, AppDataUtil.code, "Android")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        showDialog();//请求前显示加载框
                    }
                }).subscribe(new Consumer<BaseResult<AppUpdateBean>>() {
            @Override
            public void accept(BaseResult<AppUpdateBean> baseResult) throws Exception {
                dismissDialog();//请求后取消加载框
                try {
                    // The flag is cleared first, so a failed or empty check never leaves an
                    // earlier "update available" state in place.
                    AppDataUtil.isUPApp = false;
                    // An update is reported only when the code is "0" and data is present. A
                    // non-zero code, a null data object and an exception all show the same
                    // "already up to date" toast.
                    if (StringUtils.equals("0", baseResult.getCode())) {
                        if (baseResult.getData() != null) {
                            AppDataUtil.isUPApp = true;
                            showUP.set(View.VISIBLE);
                            appUpdateBean = baseResult.getData();
                            // appUpdateBean was assigned on the line above, so the popup triggered
                            // by this flip sees the new data.
                            uc.updateUc.set(!uc.updateUc.get());
                        } else {
                            ToastUtils.showLong("当前已是最新版！");
                        }
                    } else {
                        // A non-zero code and an exception show the same toast as the no-update
                        // case.
                        ToastUtils.showLong("当前已是最新版！");
                    }
                } catch (Exception e) {
                    ToastUtils.showLong("当前已是最新版！");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissDialog();//请求失败取消加载框
                KLog.e(throwable);
                // Network or mapping errors reach this consumer, not the success branch, so the
                // user gets a "check failed, retry later" toast instead of "up to date".
                ToastUtils.showLong("检查更新失败，请稍后重试");
            }
        });
    }

    /**
     * 获取用户信息
     */
    public void findUserInfo() {
        RetrofitClient.getInstance().create(ApiService.class)
                .findUserInfo()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                    }
                }).subscribe(new Consumer<BaseResult<UserBean>>() {
            @Override
            public void accept(BaseResult<UserBean> baseResult) throws Exception {
                dismissDialog();//请求后取消加载框
                try {
                    // If the code is "0" but data is null, user is set to null and the next line
                    // throws. The exception is only logged, so the other fields keep their
                    // previous values.
                    if (StringUtils.equals("0", baseResult.getCode())) {
                        user.set(baseResult.getData());
                        headImg.set(baseResult.getData().getUser_icon());
                        headBgImg.set(baseResult.getData().getUser_icon());
                        venosaStr.set(baseResult.getData().getIntegral_balance());
                        nickname.set(baseResult.getData().getUser_name());
                        // This is reached only after every profile field has been set, so the
                        // logout entry appears together with the filled-in profile.
                        showOutLogin.set(View.VISIBLE);
                    }
                } catch (Exception e) {
                    KLog.e(e);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissDialog();//请求失败取消加载框
                KLog.e(throwable);
            }
        });
    }
}
