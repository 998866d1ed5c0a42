/*
 * Backs a personal profile screen. It holds observable fields that layouts bind to (avatar,
 * blurred background, nickname, points balance, and whether the logout and update entries show),
 * plus click commands and two static Glide binding adapters. userData checks the uid and token
 * stored in SPUtils: if both are present it calls findUserInfo, which fetches the user over
 * Retrofit and fills the fields, and otherwise it resets the fields to their logged-out defaults.
 * checkUpdateApp sends the installed version code, stores any returned update data in
 * appUpdateBean and flips uc.updateUc. The uc flags are toggled rather than set, so each event
 * changes the value and notifies observers.
 */
package com.wy.fc.home.ui.fragment;

import android.app.Application;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.toast.ToastUtils;
import com.wy.fc.base.bean.AppUpdateBean;
import com.wy.fc.base.bean.UserBean;
import com.wy.fc.base.http.BaseResult;
import com.wy.fc.base.utils.AppDataUtil;
import com.wy.fc.base.utils.AppUtils;
import com.wy.fc.base.utils.RetrofitClient;
import com.wy.fc.base.utils.TextUtils;
import com.wy.fc.home.R;
import com.wy.fc.home.api.ApiService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import jp.wasabeef.glide.transformations.BlurTransformation;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RegexUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;

public class PersonViewModel extends BaseViewModel {

    /**
     * Whole UserBean from the last findUserInfo reply whose code was "0"; the display fields below
     * are derived from it.
     */
    public ObservableField<UserBean> user = new ObservableField<>();
    /**
     * An empty string means no avatar; personImage then falls back to the banner drawable.
     */
    public ObservableField<String> headImg = new ObservableField<>("");
    /**
     * Typed Object because it receives either a drawable resource id (logged out) or the icon URL
     * string (logged in), and loadImageBg accepts both.
     */
    public ObservableField<Object> headBgImg = new ObservableField<>();
    public ObservableField<String> nickname = new ObservableField<>("点击头像登陆");
    /**
     * Shows the user's integral balance; "----" is the placeholder while logged out.
     */
    public ObservableField<String> venosaStr = new ObservableField<>("----");
    /**
     * Holds a View visibility constant; INVISIBLE keeps the entry's layout space while hiding it.
     */
    public ObservableInt showOutLogin = new ObservableInt(View.INVISIBLE);
    /**
     * Starts GONE and becomes VISIBLE only when checkUpdateApp receives update data; nothing in
     * this class sets it back.
     */
    public ObservableInt showUP = new ObservableInt(View.GONE);

    /**
     * Assigned just before uc.updateUc is toggled, so an observer reacting to that toggle can read
     * it.
     */
    public AppUpdateBean appUpdateBean;

    public PersonViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Both uid and token must be non-empty to load the profile; if either is missing, every
     * display field is reset to its logged-out value.
     */
    public void userData(){
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("uid")) && !TextUtils.isEmpty(SPUtils.getInstance().getString("token"))){
            findUserInfo();
        }else {
            headImg.set("");
            // Passes a resource id rather than a URL; loadImageBg blurs whichever it gets.
            headBgImg.set(R.drawable.index_banner);//背景高斯模糊
            venosaStr.set("----");
            nickname.set("点击头像登陆");
            showOutLogin.set(View.INVISIBLE);
        }

    }

    /**
     * 获取APP更新所需数据源
     */
    public void checkUpdateApp(){
        // The installed version code is sent as a string together with AppDataUtil.code and the
        // platform name.
        Integer integer = AppUtils.getVersionCode(getApplication());
        RetrofitClient.getInstance().create(ApiService.class)
                .checkUpdateApp(integer + "", AppDataUtil.code, "Android")
                .compose(RxUtils.bindToLifecycle(this.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The progress dialog opened here is closed in both the success and the
                        // error consumer, so it is dismissed either way.
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResult<AppUpdateBean>>() {
                    @Override
                    public void accept(BaseResult<AppUpdateBean> result) throws Exception {
                        dismissDialog();
                        try {
                            // Cleared before each check so that a "no update" or failed result
                            // overwrites a true flag left by an earlier check.
                            AppDataUtil.isUPApp = false;
                            // Code "0" with non-null data means an update exists; "0" with null
                            // data or any other code is reported with the same toast.
                            if (StringUtils.equals("0", result.getCode())){
                                //更新App
                                if (result.getData() != null){
                                    AppDataUtil.isUPApp = true;
                                    showUP.set(View.VISIBLE);
                                    appUpdateBean = result.getData();
                                    // Inverts the current value because ObservableBoolean notifies
                                    // only when its value changes.
                                    uc.updateUc.set(!uc.updateUc.get());
                                }else {
                                    //当前已是最新版
                                    ToastUtils.show("当前已是最新版！");
                                }
                            }else {
                                //当前已是最新版
                                ToastUtils.show("当前已是最新版！");
                            }
                        }catch (Exception e){
                            // Any exception while handling the reply is reported with the same
                            // toast as "no update".
                            ToastUtils.show("当前已是最新版！");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        //当前已是最新版
                        ToastUtils.show("当前已是最新版！");
                    }
                });
    }

    /**
     * 获取用户信息
     */
    public void findUserInfo(){
        // The reply is applied only when its code is "0"; for any other code or an error, the
        // fields keep their current values.
        RetrofitClient.getInstance().create(ApiService.class)
                .findUserInfo()
                .compose(RxUtils.bindToLifecycle(this.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResult<UserBean>>() {
                    @Override
                    public void accept(BaseResult<UserBean> result) throws Exception {
                        dismissDialog();
                        // If the code is "0" but getData() is null, the dereferences below throw
                        // and the exception is logged, leaving the fields partly or wholly
                        // unchanged.
                        try {
                            if (StringUtils.equals("0", result.getCode())){
                                user.set(result.getData());
                                headImg.set(result.getData().getUser_icon());
                                // The same icon URL feeds both the round avatar and the blurred
                                // background.
                                headBgImg.set(result.getData().getUser_icon());//背景高斯模糊
                                venosaStr.set(result.getData().getIntegral_balance());
                                //姓名
                                String user_name = result.getData().getUser_name();
                                // A name that is an exact mobile number is masked in the middle,
                                // e.g. 13812345678 becomes 138****5678; other names are shown as
                                // they are.
                                if (RegexUtils.isMobileExact(user_name)){
                                    user_name = user_name.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
                                }
                                //用户名
                                nickname.set(user_name);
                                showOutLogin.set(View.VISIBLE);
                            }
                        }catch (Exception e){
                            KLog.e(e);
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
     * Flags whose values carry no meaning; only a change matters, so each event inverts the
     * current value.
     */
    public class UIChangeObservable {
        public ObservableBoolean iconClickUC = new ObservableBoolean(false);//头像点击
        public ObservableBoolean outLoginUC = new ObservableBoolean(false);//退出登录
        public ObservableBoolean updateUc = new ObservableBoolean(false);
    }

    /**
     * Loads the avatar with a circle crop and shows the banner drawable as the placeholder and the
     * error image. A source that TextUtils.isEmpty reports as empty is swapped for the banner.
     */
    @BindingAdapter(value = {"personUrl"}, requireAll = true)
    public static void personImage(ImageView imageView, Object img) {
        RequestOptions options = new RequestOptions().override(imageView.getWidth(), imageView.getHeight());
        options = RequestOptions
                .bitmapTransform(new CircleCrop())
                .placeholder(R.drawable.index_banner)
                .error(R.drawable.index_banner);
        Glide.with(imageView.getContext())
                .load(TextUtils.isEmpty(img) ? R.drawable.index_banner : img)
                .apply(options)
                .into(imageView);
    }

    /**
     * Loads the background through a BlurTransformation with radius 25 and sampling 1. A null
     * source is replaced by the banner drawable before loading.
     */
    @BindingAdapter(value = {"bgImg"}, requireAll = true)
    public static void loadImageBg(ImageView imageView, Object img) {
        if (img == null) {
            img = R.drawable.index_banner;
        }
        RequestOptions options = new RequestOptions().override(imageView.getWidth(), imageView.getHeight());
        options = RequestOptions
                .bitmapTransform(new BlurTransformation(25, 1));
        Glide.with(imageView.getContext())
                .load(img)
                .apply(options)
                .into(imageView);
    }

    //UI事件
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * 头像点击事件
     */
    public BindingCommand iconClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The flag toggle fires regardless of login state; the boolean returned by
            // AppUtils.isAppLogin is not used here.
            uc.iconClickUC.set(!uc.iconClickUC.get());
            AppUtils.isAppLogin(false);
        }
    });

    /**
     * 用户信息点击事件
     */
    public BindingCommand nameClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Acts only when a non-blank uid is stored; that uid is handed to TextUtils.copyTo and
            // a confirmation toast follows.
            if (!StringUtils.isTrimEmpty(SPUtils.getInstance().getString("uid"))){
                TextUtils.copyTo(getApplication(), SPUtils.getInstance().getString("uid"));
                ToastUtils.show("用户信息已复制");
            }
        }
    });

    /**
     * 福利点击事件
     */
    public BindingCommand moneyClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Navigation depends on AppUtils.isAppLogin returning true; this command and
            // rechargeClick pass false, while the welfare, opinion, record and relation commands
            // pass true.
            if (AppUtils.isAppLogin(false)) {
                //福利界面
                ARouter.getInstance().build("/nhome/WelfareActivity").navigation();
            }
        }
    });

    /**
     * 积分点击事件
     */
    public BindingCommand rechargeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (AppUtils.isAppLogin(false)){
                //我的积分
                ARouter.getInstance().build("/home/RechargeActivity").navigation();
            }
        }
    });

    /**
     * 优惠券点击事件
     */
    public BindingCommand welfareClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (AppUtils.isAppLogin(true)){
                ARouter.getInstance().build("/nhome/WelfareActivity").navigation();
            }
        }
    });

    /**
     * 投诉建议点击事件
     */
    public BindingCommand opinionClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (AppUtils.isAppLogin(true)){
                ARouter.getInstance().build("/home/FeedbackActivity").navigation();
            }
        }
    });

    /**
     * 投诉记录
     */
    public BindingCommand processingRecordClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (AppUtils.isAppLogin(true)){
                ARouter.getInstance().build("/home/ProcessingRecordActivity").navigation();
            }
        }
    });

    /**
     * 隐私协议点击事件
     */
    public BindingCommand privacyClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //隐私协议页面
            ARouter.getInstance().build("/home/BaseWebViewActivity")
                    .withString("title", "")
                    .withString("url", AppDataUtil.yinsi)
                    .navigation();
        }
    });


    /**
     * 紧急号码点击事件
     */
    public BindingCommand relationClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (AppUtils.isAppLogin(true)){
                //紧急号码页面
                ARouter.getInstance().build("/home/RelationActivity").navigation();
            }
        }
    });

    /**
     * APP更新点击事件
     */
    public BindingCommand updateClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Every tap starts a new update request and shows the progress dialog again.
            checkUpdateApp();
        }
    });

    /**
     * 关于我们点击事件
     */
    public BindingCommand regardClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //关于我们页面
            ARouter.getInstance().build("/home/AboutUsActivity").navigation();
        }
    });

    /**
     * 退出登录点击事件
     */
    public BindingCommand outLoginClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (AppUtils.isAppLogin(false)) {
                // Only signals the logout request through the flag; no stored data is cleared in
                // this class.
                uc.outLoginUC.set(!uc.outLoginUC.get());
            }
        }
    });

}
