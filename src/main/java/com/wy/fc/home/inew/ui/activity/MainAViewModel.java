/*
 * Backs a home screen and a personal page: it builds a fixed list of tool entries for a
 * RecyclerView, sends clicks to ARouter paths, and loads the user profile and update status from
 * the server into observable fields that layouts bind to. getData fills observableList.
 * itemBinding then picks a layout for each position, and adapter decorates each bound row and
 * attaches its click route; both use the same below-position-two rule. Events the view must handle
 * are signalled by flipping the ObservableBoolean flags in uc. userData chooses between a server
 * fetch through findUserInfo and a logged-out reset, and checkUpdateApp stores any update in
 * appUpdateBean before signalling updateUc.
 */
package com.wy.fc.home.inew.ui.activity;

import android.app.Application;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.toast.ToastUtils;
import com.wy.fc.base.bean.AppUpdateBean;
import com.wy.fc.base.bean.HomeBean;
import com.wy.fc.base.bean.UserBean;
import com.wy.fc.base.http.BaseResult;
import com.wy.fc.base.utils.AppDataUtil;
import com.wy.fc.base.utils.AppUtils;
import com.wy.fc.base.utils.RetrofitClient;
import com.wy.fc.base.utils.TextUtils;
import com.wy.fc.home.inew.BR;
import com.wy.fc.home.inew.R;
import com.wy.fc.home.inew.api.ApiService;
import com.wy.fc.home.inew.databinding.NhomeMainBigItemBinding;
import com.wy.fc.home.inew.databinding.NhomeMainItemBinding;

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
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Fields are initialised in declaration order, but uc is only read inside command callbacks and
 * request callbacks. It is therefore already assigned when any of those run, even though it is
 * declared after the commands that use it.
 */
public class MainAViewModel extends BaseViewModel {

    //使用教程
    public BindingCommand jcClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the shared web page screen with a fixed title and the tutorial address held in
            // AppDataUtil.jiaocheng.
            ARouter.getInstance().build("/home/BaseWebViewActivity").withString("title","使用教程").withString("url", AppDataUtil.jiaocheng).navigation();
        }
    });
    //会员
    public BindingCommand vipClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Navigates to the VIP screen with no login check and no extras.
            ARouter.getInstance().build("/nhome/VIPActivity").navigation();
        }
    });

    public MainAViewModel (@NonNull Application application) {
        // BaseViewModel needs the Application; getApplication() is later used for the version code
        // and for clipboard copies.
        super(application);
    }

    //获取数据
    public void getData(){
        // The list is never cleared here, so a second call appends another six entries. The first
        // two added entries take the big layout because itemBinding chooses by position, not by
        // entry.
        HomeBean bean1 = new HomeBean();
        bean1.setTop(false);
        bean1.setTitle("图片去水印");
        bean1.setHint("擦除字幕和水印标识");
        bean1.setHot(true);
        // type is the key that both the adapter's drawable switch and the click routing switch
        // read; 1000 has no routing case, so it opens ProcessingActivity.
        bean1.setType(1000);
        observableList.add(new MainItemViewModel(this, bean1));

        HomeBean bean2 = new HomeBean();
        bean2.setTop(false);
        bean2.setTitle("人工去水印");
        bean2.setHint("去除水印效果更好");
        bean2.setHot(true);
        // Type 1011 is the one entry whose click opens ArtificialActivity, passing only the title
        // instead of the whole bean.
        bean2.setType(1011);
        observableList.add(new MainItemViewModel(this, bean2));

        HomeBean bean3 = new HomeBean();
        bean3.setTop(false);
        bean3.setTitle("清晰度增强");
        bean3.setHint("使模糊图像更加清晰");
        bean3.setHot(true);
        bean3.setType(1006);
        observableList.add(new MainItemViewModel(this, bean3));

        HomeBean bean4 = new HomeBean();
        bean4.setTop(false);
        bean4.setTitle("懒人手写");
        bean4.setHint("懒人快速手写生成器");
        bean4.setHot(true);
        // Type 2000 routes to WriteActivity, with the bean passed as the homeBean parcelable.
        bean4.setType(2000);
        observableList.add(new MainItemViewModel(this, bean4));

        HomeBean top = new HomeBean();
        // A top entry is a section header. It carries only a title and no type, and the adapter
        // gives it no drawables and no click listener.
        top.setTop(true);
        top.setTitle("图片修复");
        // This header is added fifth, at index 4, so the title layout is used. Moved to index 0 or
        // 1 it would get the big layout instead, because position is checked first.
        observableList.add(new MainItemViewModel(this, top));

        HomeBean bean5 = new HomeBean();
        bean5.setTop(false);
        bean5.setTitle("老照片修复");
        bean5.setHint("人工智能修复模糊面部");
        bean5.setHot(false);
        bean5.setType(1004);
        observableList.add(new MainItemViewModel(this, bean5));
    }

    /**
     * ObservableArrayList notifies the bound RecyclerView adapter of each add, so rows appear as
     * getData appends them, with no separate refresh call.
     */
    public ObservableList<MainItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Chooses the layout per row, and every layout receives the item through the viewModel binding
     * variable.
     */
    public ItemBinding<MainItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MainItemViewModel>() { //通过OnItemBind接口指定Item的布局ID
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MainItemViewModel item) {
            // Position is tested before the top flag. Indices 0 and 1 always get the big card,
            // whatever the entry is; with getData's order these are the types 1000 and 1011.
            if(position < 2){
                itemBinding.set(BR.viewModel, R.layout.nhome_main_big_item);
            }else if(item.mItemEntity.get().getTop()){
                // The header layout is only reachable from index 2 on.
                itemBinding.set(BR.viewModel, R.layout.nhome_main_title_item);
            }else{
                itemBinding.set(BR.viewModel, R.layout.nhome_main_item);
            }
        }
    });

    /**
     * Extends the library's default binding so that each non-header row gets a background, an icon
     * and a click route based on its type.
     */
    public BindingRecyclerViewAdapter<MainItemViewModel> adapter = new BindingRecyclerViewAdapter<MainItemViewModel>(){
        @Override
        public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, MainItemViewModel item) {
            // The super call sets the viewModel variable first, so the layout's own bindings are
            // in place before the drawables below are applied.
            super.onBindBinding(binding, variableId, layoutRes, position, item);
            // Header rows skip everything below, so they keep their layout's look and get no click
            // listener.
            if(!item.mItemEntity.get().getTop()){
                NhomeMainBigItemBinding bigItemBinding = null;
                NhomeMainItemBinding mainItemBinding = null;
                // The binding is cast using the same position-below-two rule as itemBinding. If
                // either rule changes without the other, the cast no longer matches the inflated
                // layout and throws ClassCastException.
                if(position < 2){
                    bigItemBinding = (NhomeMainBigItemBinding)binding;
                }else{
                    mainItemBinding = (NhomeMainItemBinding)binding;
                }

                // Each case sets the same pair of drawables on whichever binding is non-null. A
                // type with no case, for example 0 from a bean with no type set, sets no drawables
                // on the row.
                switch (item.mItemEntity.get().getType()){
                    // Example: type 1000 at index 0 gets nhome_main_bg_1 and nhome_main_icon_1 on
                    // the big card; at index 2 or later it would get the same drawables on the
                    // small card.
                    case 1000:
                        if(position < 2){
                            bigItemBinding.bg.setBackgroundResource(R.drawable.nhome_main_bg_1);
                            bigItemBinding.icon.setImageResource(R.drawable.nhome_main_icon_1);
                        }else{
                            mainItemBinding.bg.setBackgroundResource(R.drawable.nhome_main_bg_1);
                            mainItemBinding.icon.setImageResource(R.drawable.nhome_main_icon_1);
                        }
                        break;
                    case 1001:
                        if(position < 2){
                            bigItemBinding.bg.setBackgroundResource(R.drawable.nhome_main_bg_3);
                            bigItemBinding.icon.setImageResource(R.drawable.nhome_main_icon_2);
                        }else{
                            mainItemBinding.bg.setBackgroundResource(R.drawable.nhome_main_bg_3);
                            mainItemBinding.icon.setImageResource(R.drawable.nhome_main_icon_2);
                        }
                        break;
                    case 1002:
                        if(position < 2){
                            bigItemBinding.bg.setBackgroundResource(R.drawable.nhome_main_bg_5);
                            bigItemBinding.icon.setImageResource(R.drawable.nhome_main_icon_5);
                        }else{
                            mainItemBinding.bg.setBackgroundResource(R.drawable.nhome_main_bg_5);
                            mainItemBinding.icon.setImageResource(R.drawable.nhome_main_icon_5);
                        }
                        break;
                    case 1003:
                        if(position < 2){
                            bigItemBinding.bg.setBackgroundResource(R.drawable.nhome_main_bg_5);
                            bigItemBinding.icon.setImageResource(R.drawable.nhome_main_icon_6);
                        }else{
                            mainItemBinding.bg.setBackgroundResource(R.drawable.nhome_main_bg_5);
                            mainItemBinding.icon.setImageResource(R.drawable.nhome_main_icon_6);
                        }
                        break;
                    case 1004:
                        if(position < 2){
                            bigItemBinding.bg.setBackgroundResource(R.drawable.nhome_main_bg_5);
                            bigItemBinding.icon.setImageResource(R.drawable.nhome_main_icon_7);
                        }else{
                            mainItemBinding.bg.setBackgroundResource(R.drawable.nhome_main_bg_5);
                            mainItemBinding.icon.setImageResource(R.drawable.nhome_main_icon_7);
                        }
                        break;
                    case 1005:
                        if(position < 2){
                            bigItemBinding.bg.setBackgroundResource(R.drawable.nhome_main_bg_5);
                            bigItemBinding.icon.setImageResource(R.drawable.nhome_main_icon_4);
                        }else{
                            mainItemBinding.bg.setBackgroundResource(R.drawable.nhome_main_bg_5);
                            mainItemBinding.icon.setImageResource(R.drawable.nhome_main_icon_4);
                        }
                        break;
                    // Type 1006, the third entry, lands at index 2, so this case uses the
                    // mainItemBinding branch.
                    case 1006:
                        if(position < 2){
                            bigItemBinding.bg.setBackgroundResource(R.drawable.nhome_main_bg_3);
                            bigItemBinding.icon.setImageResource(R.drawable.nhome_main_icon_8);
                        }else{
                            mainItemBinding.bg.setBackgroundResource(R.drawable.nhome_main_bg_3);
                            mainItemBinding.icon.setImageResource(R.drawable.nhome_main_icon_8);
                        }
                        break;
                    case 1007:
                        if(position < 2){
                            bigItemBinding.bg.setBackgroundResource(R.drawable.nhome_main_bg_5);
                            bigItemBinding.icon.setImageResource(R.drawable.nhome_main_icon_9);
                        }else{
                            mainItemBinding.bg.setBackgroundResource(R.drawable.nhome_main_bg_5);
                            mainItemBinding.icon.setImageResource(R.drawable.nhome_main_icon_9);
                        }
                        break;
                    case 1008:
                        if(position < 2){
                            bigItemBinding.bg.setBackgroundResource(R.drawable.nhome_main_bg_5);
                            bigItemBinding.icon.setImageResource(R.drawable.nhome_main_icon_10);
                        }else{
                            mainItemBinding.bg.setBackgroundResource(R.drawable.nhome_main_bg_5);
                            mainItemBinding.icon.setImageResource(R.drawable.nhome_main_icon_10);
                        }
                        break;
                    case 1009:
                        if(position < 2){
                            bigItemBinding.bg.setBackgroundResource(R.drawable.nhome_main_bg_5);
                            bigItemBinding.icon.setImageResource(R.drawable.nhome_main_icon_11);
                        }else{
                            mainItemBinding.bg.setBackgroundResource(R.drawable.nhome_main_bg_5);
                            mainItemBinding.icon.setImageResource(R.drawable.nhome_main_icon_11);
                        }
                        break;
                    case 1010:
                        if(position < 2){
                            bigItemBinding.bg.setBackgroundResource(R.drawable.nhome_main_bg_5);
                            bigItemBinding.icon.setImageResource(R.drawable.nhome_main_icon_12);
                        }else{
                            mainItemBinding.bg.setBackgroundResource(R.drawable.nhome_main_bg_5);
                            mainItemBinding.icon.setImageResource(R.drawable.nhome_main_icon_12);
                        }
                        break;
                    case 1011:
                        if(position < 2){
                            bigItemBinding.bg.setBackgroundResource(R.drawable.nhome_main_bg_2);
                            bigItemBinding.icon.setImageResource(R.drawable.nhome_main_icon_3);
                        }else{
                            mainItemBinding.bg.setBackgroundResource(R.drawable.nhome_main_bg_2);
                            mainItemBinding.icon.setImageResource(R.drawable.nhome_main_icon_3);
                        }
                        break;
                    // Type 2000 gets the nhome_main_bg_4 background, which no other case here
                    // uses.
                    case 2000:
                        if(position < 2){
                            bigItemBinding.bg.setBackgroundResource(R.drawable.nhome_main_bg_4);
                            bigItemBinding.icon.setImageResource(R.drawable.nhome_main_icon_20);
                        }else{
                            mainItemBinding.bg.setBackgroundResource(R.drawable.nhome_main_bg_4);
                            mainItemBinding.icon.setImageResource(R.drawable.nhome_main_icon_20);
                        }
                        break;
                    // No entry built in getData has type 2001. It is handled here and in the click
                    // switch below, so such an entry can be added without other changes.
                    case 2001:
                        if(position < 2){
                            bigItemBinding.bg.setBackgroundResource(R.drawable.nhome_main_bg_4_1);
                            bigItemBinding.icon.setImageResource(R.drawable.nhome_r_vido_logo_1);
                        }else{
                            mainItemBinding.bg.setBackgroundResource(R.drawable.nhome_main_bg_4_1);
                            mainItemBinding.icon.setImageResource(R.drawable.nhome_r_vido_logo_1);
                        }
                        break;
                }

                // A new listener replaces the old one on every bind, so a recycled view always
                // routes to the item it currently shows. The type is read again at click time from
                // mItemEntity.
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (item.mItemEntity.get().getType()){
                            case 1011:
                                ARouter.getInstance().build("/nhome/ArtificialActivity").withString("title",item.mItemEntity.get().getTitle()).navigation();
                                break;
                            case 2000:
                                ARouter.getInstance().build("/nhome/WriteActivity").withParcelable("homeBean",item.mItemEntity.get()).navigation();
                                break;
                            case 2001:
                                ARouter.getInstance().build("/nhome/VideoRemoveActivity").withParcelable("homeBean",item.mItemEntity.get()).navigation();
                                break;
                            default:
                                // The default branch covers every other type, including 1000, 1004
                                // and 1006 from getData. ProcessingActivity receives the whole
                                // bean and works out the operation from it.
                                ARouter.getInstance().build("/nhome/ProcessingActivity").withParcelable("homeBean",item.mItemEntity.get()).navigation();
                                break;

                        }

                    }
                });
            }
        }
    };



    /**
     * ==============================我的=========================================
     */

    //关于我们
    public BindingCommand regardClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Navigates to the about page with no login check.
            ARouter.getInstance().build("/home/AboutUsActivity").navigation();
        }
    });


    //点击分享
    public BindingCommand sharClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // ObservableBoolean only notifies when its value changes, so the flag is flipped
            // rather than set to true. Each click then fires the view's callback; the value itself
            // carries no meaning.
            uc.sharUC.set(!uc.sharUC.get());
        }
    });

    //注销
    public BindingCommand cnacelClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the account cancellation screen without checking login first.
            ARouter.getInstance().build("/nhome/CancelActivity").navigation();
        }
    });

    //登出
    public BindingCommand outLoginClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The flag is only flipped when AppUtils.isAppLogin(false) returns true, so no logout
            // event reaches the view otherwise.
            if(AppUtils.isAppLogin(false)){
                uc.outLoginUC.set(!uc.outLoginUC.get());
            }
        }
    });

    /**
     * Holds one-shot signals for the view. Every field is toggled rather than set, and observers
     * should react to the change itself, not to true or false.
     */
    public class UIChangeObservable{
        //点击头像
        public ObservableBoolean iconClickUC = new ObservableBoolean(false);
        //登出
        public ObservableBoolean outLoginUC = new ObservableBoolean(false);
        //更新
        public ObservableBoolean updateUc = new ObservableBoolean(false);
        //点击大头像
        public ObservableBoolean mainPortraitUC = new ObservableBoolean(false);
        //点击分享
        public ObservableBoolean sharUC = new ObservableBoolean(false);
    }

    /**
     * Created once per ViewModel, so the view can register its callbacks on these flags a single
     * time.
     */
    public UIChangeObservable uc = new UIChangeObservable();


    public BindingCommand mainPortraitClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Flipped on every click with no login check, unlike the logout flag.
            uc.mainPortraitUC.set(!uc.mainPortraitUC.get());
        }
    });

    public BindingCommand iconClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The flag is flipped before the login check runs, and the result of isAppLogin(false)
            // is not used, so the view is signalled whether or not the user is logged in.
            uc.iconClickUC.set(!uc.iconClickUC.get());
            AppUtils.isAppLogin(false);
        }
    });

    //用户信息
    public ObservableField<UserBean> user = new ObservableField<>();

    //头像
    public ObservableField<String> headImg = new ObservableField<>("");
    /**
     * Typed Object so that it can hold either an int drawable id, set by userData when logged out,
     * or an icon URL string, set by findUserInfo; loadImageBg accepts both.
     */
    public ObservableField<Object> headBgImg = new ObservableField<>();
    //昵称
    public ObservableField<String> nickname = new ObservableField<>("点击头像登陆");
    //靓币
    public ObservableField<String> venosaStr = new ObservableField<>("----");

    //是否显示登出
    public ObservableInt showOutLogin = new ObservableInt(View.INVISIBLE);
    //是否显示版本
    public ObservableInt showUP = new ObservableInt(View.GONE);

    //是否显示VIP图标
    public ObservableInt showVipIcon = new ObservableInt(View.GONE);
    //VIP 时间
    public ObservableField<String> vipTime = new ObservableField<>("");

    //复制
    public BindingCommand nameClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The uid is read from preferences rather than from user, so copying works even before
            // findUserInfo has returned. A uid that is blank after trimming leads to neither a
            // copy nor a toast.
            if (!StringUtils.isTrimEmpty(SPUtils.getInstance().getString("uid"))) {
                //把信息复制到粘贴板
                com.wy.fc.base.utils.TextUtils.copyTo(getApplication(), SPUtils.getInstance().getString("uid"));
                ToastUtils.show("用户信息已复制");
            }
        }
    });

    //查看福利
    public BindingCommand moneyClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Uses isAppLogin(false), while welfareClick below passes true; both end on
            // WelfareActivity.
            if(AppUtils.isAppLogin(false)){
                ARouter.getInstance().build("/nhome/WelfareActivity").navigation();
            }
        }
    });

    //充值
    public BindingCommand rechargeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Navigation to recharge happens only when the login check returns true.
            if(AppUtils.isAppLogin(false)){
                ARouter.getInstance().build("/nhome/RechargeActivity").navigation();
            }
        }
    });

    //赚靓币
    public BindingCommand welfareClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Same destination as moneyClick but with isAppLogin(true). The same true argument
            // guards the feedback, processing record and relation screens below.
            if(AppUtils.isAppLogin(true)){
                ARouter.getInstance().build("/nhome/WelfareActivity").navigation();
            }
        }
    });

    //意见反馈
    public BindingCommand opinionClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Navigation to the feedback screen happens only when isAppLogin(true) returns true.
            if(AppUtils.isAppLogin(true)){
                ARouter.getInstance().build("/nhome/FeedbackActivity").navigation();
            }
        }
    });

    //处理记录
    public BindingCommand processingRecordClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Navigation to the processing record screen happens only when isAppLogin(true)
            // returns true.
            if(AppUtils.isAppLogin(true)){
                ARouter.getInstance().build("/nhome/ProcessingRecordActivity").navigation();
            }
        }
    });

    //隐私协议
    public BindingCommand privacyClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the web page screen with an empty title and the address in AppDataUtil.yinsi,
            // with no login check.
            ARouter.getInstance().build("/home/BaseWebViewActivity").withString("title","").withString("url", AppDataUtil.yinsi).navigation();
        }
    });


    public BindingCommand relationClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Navigation to the relation screen happens only when isAppLogin(true) returns true.
            if(AppUtils.isAppLogin(true)){
                ARouter.getInstance().build("/nhome/RelationActivity").navigation();
            }
        }
    });

    //检测更新
    public AppUpdateBean appUpdateBean;
    public BindingCommand updateClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A manual check passes true, so the user sees a toast for no update and for a failed
            // request. Callers doing a silent check pass false.
            checkUpdateApp(true);
        }
    });

    //检测更新
    public void checkUpdateApp(boolean isToast) {
        // The version code is sent as a decimal string, for example 12 becomes "12", with
        // AppDataUtil.code and the platform name "Android".
        Integer versionCode = AppUtils.getVersionCode(getApplication());
        // bindToLifecycle ties the request to the lifecycle provider, schedulersTransformer
        // handles thread switching, and exceptionTransformer converts network errors before they
        // reach the error consumer.
        RetrofitClient.getInstance().create(ApiService.class)
                .checkUpdateApp(versionCode+"", AppDataUtil.code,"Android")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                    }
                })
                .subscribe(new Consumer<BaseResult<AppUpdateBean>>() { //请求成功
                    @Override
                    public void accept(BaseResult<AppUpdateBean> homeBaseResult) throws Exception {
                        //关闭对话框
                        dismissDialog();

                        try {
                            // Cleared before the response is read, so a failed parse or a non-zero
                            // code leaves the global flag false rather than carrying over a stale
                            // true.
                            AppDataUtil.isUPApp = false;
                            // An update counts only when the code is "0" and the payload is
                            // non-null. Code "0" with null data means the installed version is
                            // current.
                            if(StringUtils.equals("0",homeBaseResult.getCode())){
                                if (homeBaseResult.getData() != null){
                                    // appUpdateBean is assigned before updateUc is flipped, so the
                                    // view's callback can read the update details as soon as it
                                    // fires.
                                    AppDataUtil.isUPApp = true;
                                    // Nothing in this method sets showUP back to GONE, so once
                                    // shown it stays visible for this ViewModel's lifetime.
                                    showUP.set(View.VISIBLE);
                                    appUpdateBean = homeBaseResult.getData();
                                    uc.updateUc.set(!uc.updateUc.get());
                                }else{
                                    if(isToast){
                                        ToastUtils.show("当前已是最新版！");
                                    }
                                }
                            }else{
                                if(isToast){
                                    ToastUtils.show("当前已是最新版！");
                                }
                            }
                        }catch (Exception e){
                            // Any exception while handling the response is reported as up to date
                            // when toasts are wanted.
                            if(isToast){
                                ToastUtils.show("当前已是最新版！");
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //关闭对话框
                        dismissDialog();
                        // Network failures report that the check failed when isToast is true, so
                        // the user can tell them apart from having no update.
                        if(isToast){
                            ToastUtils.show("检查更新失败，请稍后重试");
                        }
                    }
                });
    }

    //我的数据展示
    public void userData(){
        // Both uid and token must be non-empty to count as logged in. If either is missing, the
        // screen falls back to the defaults below and makes no request.
        if(!TextUtils.isEmpty(SPUtils.getInstance().getString("uid")) && !TextUtils.isEmpty(SPUtils.getInstance().getString("token"))){
            findUserInfo();
        }else{
            headImg.set("");
            // An int resource id is stored here, whereas findUserInfo stores a URL string;
            // loadImageBg handles both.
            headBgImg.set(R.drawable.index_banner);
            venosaStr.set("----");
            nickname.set("点击头像登陆");
            showOutLogin.set(View.INVISIBLE);
            vipTime.set("");
            showVipIcon.set(View.GONE);
            // VIP is cleared in preferences but vipTime is left as stored, whereas findUserInfo's
            // non-VIP branch also clears vipTime.
            SPUtils.getInstance().put("isVip",false);
        }
    }

    //获取用户
    public void findUserInfo() {
        // The result fills the profile fields. showOutLogin is made visible on every outcome,
        // success, server error, parse exception or network failure, because a token exists.
        RetrofitClient.getInstance().create(ApiService.class)
                .findUserInfo()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                    }
                })
                .subscribe(new Consumer<BaseResult<UserBean>>() { //请求成功
                    @Override
                    public void accept(BaseResult<UserBean> result) throws Exception {
                        //关闭对话框
                        dismissDialog();
                        try {
                            // On any code other than "0" the fields keep their previous values and
                            // only the logout control is shown.
                            if(StringUtils.equals("0",result.getCode())){
                                // If getData() is null, the next line throws a
                                // NullPointerException, which the catch below logs. user has
                                // already been set to null by then, and the remaining fields are
                                // not updated.
                                user.set(result.getData());
                                headImg.set(result.getData().getUser_icon());
                                headBgImg.set(result.getData().getUser_icon());
                                venosaStr.set(result.getData().getIntegral_balance());
                                // A null is_vip counts as not VIP. Only an explicit true stores
                                // the VIP flag and expiry in preferences and shows the icon.
                                if(result.getData().getIs_vip() != null && result.getData().getIs_vip()){
                                    SPUtils.getInstance().put("isVip",result.getData().getIs_vip().booleanValue());
                                    SPUtils.getInstance().put("vipTime",result.getData().getVip_time());
                                    vipTime.set(result.getData().getVip_time());
                                    showVipIcon.set(View.VISIBLE);
                                }else{
                                    SPUtils.getInstance().put("isVip",false);
                                    SPUtils.getInstance().put("vipTime","");
                                    vipTime.set("");
                                    showVipIcon.set(View.GONE);
                                }
                                String name = result.getData().getUser_name();
                                //手机号中间四位打码
                                if(RegexUtils.isMobileExact(name)){
                                    // For a name that RegexUtils.isMobileExact accepts, digits
                                    // four to seven are masked, for example 13800001111 becomes
                                    // 138****1111. Other names are shown unchanged.
                                    name = name.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
                                }
                                nickname.set(name);
                                showOutLogin.set(View.VISIBLE);
                            }else{
                                showOutLogin.set(View.VISIBLE);
                            }
                        }catch (Exception e){
                            // Logs the exception and still shows the logout control, as the other
                            // paths do.
                            KLog.e(e);
                            showOutLogin.set(View.VISIBLE);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //关闭对话框
                        dismissDialog();
                        // Network failures leave the previous profile values on screen.
                        showOutLogin.set(View.VISIBLE);
                    }
                });
    }


    /**
     * Static binding adapter for the personImage attribute. requireAll false lets layouts that
     * omit the attribute still compile, in which case imageUrl arrives as null.
     */
    @BindingAdapter(value = {"personImage"}, requireAll = false)
    public static void personImage(ImageView imageView, Object imageUrl) {
        RequestOptions requestOptions = new RequestOptions().override(imageView.getWidth(), imageView.getHeight());
        // This reassignment replaces the sized options built on the line above, so the request
        // uses only a circle crop with index_banner as placeholder and error image.
        requestOptions = RequestOptions.bitmapTransform(new CircleCrop())
                .placeholder(R.drawable.index_banner)
                .error(R.drawable.index_banner);

        // An image source that TextUtils.isEmpty reports as empty, such as the "" that userData
        // sets when logged out, loads the local index_banner drawable instead of a URL.
        Glide.with(imageView.getContext())
                .load(TextUtils.isEmpty(imageUrl) ? R.drawable.index_banner : imageUrl)
                .apply(requestOptions)
                .into(imageView);
    }

    @BindingAdapter(value = {"personImageA"}, requireAll = false)
    public static void personImageA(ImageView imageView, Object imageUrl) {
        RequestOptions requestOptions = new RequestOptions().override(imageView.getWidth(), imageView.getHeight());
        // Here the placeholder and error image are nhome_me, but an empty source still loads
        // index_banner, so the logged-out look differs from the look of a failed load.
        requestOptions = RequestOptions.bitmapTransform(new CircleCrop())
                .placeholder(R.drawable.nhome_me)
                .error(R.drawable.nhome_me);

        Glide.with(imageView.getContext())
                .load(TextUtils.isEmpty(imageUrl) ? R.drawable.index_banner : imageUrl)
                .apply(requestOptions)
                .into(imageView);
    }


    /**
     * Draws the blurred profile background from either a drawable id or a URL, both of which
     * Glide's load accepts.
     */
    @BindingAdapter(value = {"loadImageBg"}, requireAll = false)
    public static void loadImageBg(ImageView imageView, Object imgRes) {
        // A null source, such as the initial value of headBgImg, falls back to the index_banner
        // drawable.
        if (imgRes == null){
            imgRes = R.drawable.index_banner;
        }
        RequestOptions requestOptions = new RequestOptions().override(imageView.getWidth(), imageView.getHeight());
        //高斯模糊背景
        requestOptions = RequestOptions.bitmapTransform(new BlurTransformation(25, 1));
        // The image loads with the current view's context; the blur applies to whichever source
        // was chosen above.
        Glide.with(imageView.getContext())
                .load(imgRes)
                .apply(requestOptions)
                .into(imageView);
    }

}
