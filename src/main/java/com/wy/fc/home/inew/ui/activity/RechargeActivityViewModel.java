/*
 * Loads the recharge packages, tracks which one the user has picked, creates a server order for it
 * and completes payment through WeChat or Alipay. onCreate calls findRecharge, which fills
 * observableList. The adapter makes the first bound row the default selection and moves the
 * selection when a row is tapped. Both pay commands and the activity's popup call
 * createRechargeOrder. A WeChat response goes straight to doWXPay. An Alipay response is stored
 * and signalled through aliPayOk so the activity can call doAliPay. After a successful payment,
 * either path calls updateOrder, which closes the screen once the server confirms. The payment
 * callbacks read selectItem when they run, not when the order was made.
 */
package com.wy.fc.home.inew.ui.activity;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;
import com.tsy.sdk.pay.alipay.Alipay;
import com.tsy.sdk.pay.weixin.WXPay;
import com.wy.fc.base.bean.RechargeBean;
import com.wy.fc.base.http.BaseResult;
import com.wy.fc.base.jpush.JiGuangUtils;
import com.wy.fc.base.jpush.PushUtil;
import com.wy.fc.base.utils.AppDataUtil;
import com.wy.fc.base.utils.AppUtils;
import com.wy.fc.base.utils.GeneralUtils;
import com.wy.fc.base.utils.RetrofitClient;
import com.wy.fc.home.inew.BR;
import com.wy.fc.home.inew.R;
import com.wy.fc.home.inew.api.ApiService;
import com.wy.fc.home.inew.databinding.NhomeRechargeItemBinding;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class RechargeActivityViewModel extends BaseViewModel {

    /**
     * Cleared at the start of every createRechargeOrder and filled only in the Alipay branch, so a
     * failed request leaves it empty rather than holding the previous order's data.
     */
    public String payParam = "";//支付参数
    /**
     * Set by both payment branches and sent by updateOrder. A new order overwrites it.
     */
    public String order_num;//充值订单号

    //标题
    public ObservableField<String> title = new ObservableField<>("充值");

    public RechargeActivityViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Each call appends rows and never clears the list, so loading twice would show every
        // package twice.
        findRecharge();
    }

    /**
     * Both flags work as events. The view model flips them and never resets them.
     */
    public class UIChangeObservable {
        public ObservableBoolean aliPayOk = new ObservableBoolean(false);
        //选择购买方式
        public ObservableBoolean purchaseUC = new ObservableBoolean(false);
    }
    public UIChangeObservable uc = new UIChangeObservable();
    //后退
    public BindingCommand backClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    //打开充值明细
    public BindingCommand detailClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance()
                    .build("/nhome/DetailActivity")
                    .withString("type","2")
                    .navigation();
        }
    });
    //微信充值
    public BindingCommand weCatClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // "1" selects the WeChat branch in createRechargeOrder.
            createRechargeOrder("1");
        }
    });
    //支付宝充值
    public BindingCommand aliClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Any value other than "1" selects the Alipay branch in createRechargeOrder.
            createRechargeOrder("2");
        }
    });
    //购买
    public BindingCommand purchaseClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // selectItem stays null until the adapter binds the first row, so tapping before the
            // list has loaded does nothing.
            if(AppUtils.isAppLogin(true) && selectItem!=null){
                uc.purchaseUC.set(!uc.purchaseUC.get());
            }
        }
    });

    /*****************************以下为列表********************************************************/
    public ObservableList<RechargeItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Every row uses the same layout, with the row model bound to the viewModel variable.
     */
    public ItemBinding<RechargeItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<RechargeItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, RechargeItemViewModel item) {
            itemBinding.set(BR.viewModel, R.layout.nhome_recharge_item);
        }
    });
    /**
     * This is the binding of the row currently drawn as selected. The click listener uses it to
     * clear that row's highlight.
     */
    public NhomeRechargeItemBinding selectBind;//选中的item
    public RechargeItemViewModel selectItem;//选中的item
    /**
     * Selection is kept in selectItem rather than in the row models, and each bind redraws the
     * highlight from it. A recycled view therefore picks up the correct state.
     */
    public BindingRecyclerViewAdapter<RechargeItemViewModel> adapter = new BindingRecyclerViewAdapter<RechargeItemViewModel>() {
        @Override
        public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, RechargeItemViewModel item) {
            super.onBindBinding(binding, variableId, layoutRes, position, item);
            NhomeRechargeItemBinding bd = (NhomeRechargeItemBinding) binding;
            // When nothing has been chosen yet, the row at position 0 becomes the default the
            // first time it is bound.
            if(selectItem==null && position==0){
                selectItem = item;
            }
            // This compares references, so it is true only for the exact model object stored in
            // selectItem.
            boolean selected = item == selectItem;
            bd.integral.setSelected(selected);
            bd.money.setSelected(selected);
            bd.fh.setSelected(selected);
            bd.bg.setSelected(selected);
            if(selected){
                selectBind = bd;
            }
            // The listener is replaced on every bind, so it always refers to the item and binding
            // currently shown in this view.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The previous row's four views are cleared before this row's are set. This
                    // keeps exactly one row highlighted.
                    selectBind.integral.setSelected(false);
                    selectBind.money.setSelected(false);
                    selectBind.fh.setSelected(false);
                    selectBind.bg.setSelected(false);

                    bd.integral.setSelected(true);
                    bd.money.setSelected(true);
                    bd.fh.setSelected(true);
                    bd.bg.setSelected(true);
                    selectItem = item;
                    selectBind = bd;
                }
            });
        }
    };

    //支付
    public void createRechargeOrder(String pay_type){
        // Cleared first, so the early return below also leaves no old payment parameters behind.
        payParam = "";
        // There is nothing to buy before a package has been chosen or loaded, so the method
        // returns without a request and without a message.
        if(selectItem==null){
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("recharge_id", selectItem.mItemEntity.get().getId());
        map.put("pay_type", pay_type);
        // The request is tied to the view model's lifecycle and passes through the shared
        // scheduler and exception transformers before the handlers below see it.
        RetrofitClient.getInstance().create(ApiService.class).createRechargeOrder2(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        showDialog("支付中");
                    }
                })
                .subscribe(new Consumer<BaseResult<Map<String,String>>>() {
                    @Override
                    public void accept(BaseResult<Map<String,String>> result) throws Exception {
                        dismissDialog();
                        try{
                            // A code of "0" means success. Any other code shows the server's
                            // message.
                            if(StringUtils.equals("0", result.getCode())) {
                                // A success response without data only dismisses the dialog, with
                                // no message and no payment.
                                if(result.getData()!=null){
                                    // The exact string "1" selects WeChat. Every other pay_type,
                                    // including the popup's converted values, is handled as
                                    // Alipay.
                                    if(pay_type.equals("1")){
                                        //微信支付
                                        doWXPay(result.getData());
                                    }else{
                                        //支付宝支付
                                        payParam = result.getData().get("pay_data");
                                        order_num = result.getData().get("order_num");
                                        // Flipping the flag notifies the activity, which then
                                        // calls doAliPay with payParam already set.
                                        uc.aliPayOk.set(!uc.aliPayOk.get());
                                    }
                                }
                            }else{
                                ToastUtils.show(result.getMsg());
                            }
                        }catch (Exception e){
                            // Exceptions thrown inside this handler, such as from the payment
                            // calls, are caught here and shown as a generic server-error toast.
                            ToastUtils.show("服务器错误，请稍后重试或者联系客服");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // Network and transformer errors take this path, and the loading dialog is
                        // closed before the toast.
                        ToastUtils.show("服务器错误，请稍后重试或者联系客服");
                    }
                });
    }

    //更改充值订单状态
    public void updateOrder(){
        Map<String, Object> map = new HashMap<>();
        // Sends the order number saved by the most recent createRechargeOrder.
        map.put("order_num", order_num);
        RetrofitClient.getInstance().create(ApiService.class).updateOrder(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        showDialog("");
                    }
                })
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult result) throws Exception {
                        dismissDialog();
                        try{
                            if(StringUtils.equals("0", result.getCode())) {
                                // The screen closes only after the server accepts the status
                                // change. Otherwise it stays open with the server's message.
                                finish();
                            }else{
                                ToastUtils.show(result.getMsg());
                            }
                        }catch (Exception e){
                            ToastUtils.show("服务器错误，请稍后重试或者联系客服");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        ToastUtils.show("服务器错误，请稍后重试或者联系客服");
                    }
                });
    }

    //获取充值金额
    public void findRecharge(){
        RetrofitClient.getInstance().create(ApiService.class).findRecharge()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResult<List<RechargeBean>>>() {
                    @Override
                    public void accept(BaseResult<List<RechargeBean>> result) throws Exception {
                        dismissDialog();
                        try{
                            if(StringUtils.equals("0", result.getCode())) {
                                // A null or empty list adds no rows, and selectItem stays null, so
                                // the purchase command is ignored.
                                if(result.getData()!=null && result.getData().size()>0){
                                    for(int i=0;i<result.getData().size();i++){
                                        // Each row model gets this view model and its package
                                        // bean, in the server's order. That makes the first
                                        // package the default selection.
                                        observableList.add(new RechargeItemViewModel(RechargeActivityViewModel.this, result.getData().get(i)));
                                    }
                                }
                            }else{
                                ToastUtils.show(result.getMsg());
                            }
                        }catch (Exception e){
                            ToastUtils.show("服务器错误，请稍后重试或者联系客服");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        ToastUtils.show("服务器错误，请稍后重试或者联系客服");
                    }
                });
    }

    /**
     * --------------------------------------------------支付-----------------------------------------------------
     */

    // 微信支付
    private void doWXPay(Map<String,String> map) {

        // Saved so that updateOrder can refer to this order after payment succeeds.
        order_num = map.get("order_num");

        // Keys and values are paired by position. appid comes from the app constant, and the other
        // six values come from the server map.
        final String json = GeneralUtils.getJson(new String[]{"appid", "partnerid", "prepayid", "package", "noncestr", "timestamp", "sign"},
                new String[]{AppDataUtil.APP_ID, map.get("partnerid"), map.get("prepayid"), map.get("package"), map.get("noncestr"), map.get("timestamp"), map.get("sign")});
        // Initialised on every payment, before getInstance is called.
        WXPay.init(getApplication(), AppDataUtil.APP_ID);
        WXPay.getInstance().doPay(json, new WXPay.WXPayResultCallBack() {
            @Override
            public void onSuccess() {
                ToastUtils.show("支付成功");
                // The purchase event is reported with the currently selected package and its price
                // parsed as a double. Only after that is the server order updated.
                JiGuangUtils.PurchaseEven(PushUtil.mContext,
                        SPUtils.getInstance().getString("uid"),"WeCat",
                        selectItem.mItemEntity.get().getId(),selectItem.mItemEntity.get().getName(),
                        true, Double.parseDouble(selectItem.mItemEntity.get().getPrice()));

                updateOrder();
            }

            @Override
            public void onError(int error_code) {
                JiGuangUtils.PurchaseEven(PushUtil.mContext,
                        SPUtils.getInstance().getString("uid"),"WeCat",
                        selectItem.mItemEntity.get().getId(),selectItem.mItemEntity.get().getName(),
                        false, Double.parseDouble(selectItem.mItemEntity.get().getPrice()));
                // Only codes 1, 2 and 3 show a message. Any other code shows nothing beyond the
                // failed event.
                switch (error_code) {
                    case 1:
                        ToastUtils.show("未安装微信或微信版本过低");
                        break;
                    case 2:
                        ToastUtils.show("参数错误");
                        break;
                    case 3:
                        ToastUtils.show("支付失败");
                        break;
                }
            }

            @Override
            public void onCancel() {
                JiGuangUtils.PurchaseEven(PushUtil.mContext,
                        SPUtils.getInstance().getString("uid"),"WeCat",
                        selectItem.mItemEntity.get().getId(),selectItem.mItemEntity.get().getName(),
                        false, Double.parseDouble(selectItem.mItemEntity.get().getPrice()));
                ToastUtils.show("支付取消");
            }
        });
    }

    public void doAliPay(Activity activity) {
        // Uses payParam from the latest Alipay order and starts the payment as soon as the object
        // is built.
        new Alipay(activity, payParam, new Alipay.AlipayResultCallBack() {
            @Override
            public void onSuccess() {
                ToastUtils.show("支付成功");
                JiGuangUtils.PurchaseEven(PushUtil.mContext,
                        SPUtils.getInstance().getString("uid"),"ali",
                        selectItem.mItemEntity.get().getId(),selectItem.mItemEntity.get().getName(),
                        true, Double.parseDouble(selectItem.mItemEntity.get().getPrice()));
                updateOrder();
            }

            @Override
            public void onDealing() {
                // No event is reported and updateOrder is not called in this state.
                ToastUtils.show("支付处理中...");
            }

            @Override
            public void onError(int error_code) {
                // Closes the loading dialog before reporting the failed event and mapping the
                // error code.
                dismissDialog();
                JiGuangUtils.PurchaseEven(PushUtil.mContext,
                        SPUtils.getInstance().getString("uid"),"ali",
                        selectItem.mItemEntity.get().getId(),selectItem.mItemEntity.get().getName(),
                        false, Double.parseDouble(selectItem.mItemEntity.get().getPrice()));
                // Codes 1 to 3 get specific messages, and every other code falls through to the
                // generic payment-error toast.
                switch (error_code) {
                    case 1:
                        ToastUtils.show("支付失败:支付结果解析错误");
                        break;
                    case 2:
                        ToastUtils.show("支付错误:支付码支付失败");
                        break;
                    case 3:
                        ToastUtils.show("支付失败:网络连接错误");
                        break;
                    default:
                        ToastUtils.show("支付错误");
                        break;
                }
            }

            @Override
            public void onCancel() {
                // A cancellation is reported as an unsuccessful purchase event, the same as an
                // error.
                JiGuangUtils.PurchaseEven(PushUtil.mContext,
                        SPUtils.getInstance().getString("uid"),"ali",
                        selectItem.mItemEntity.get().getId(),selectItem.mItemEntity.get().getName(),
                        false, Double.parseDouble(selectItem.mItemEntity.get().getPrice()));
                ToastUtils.show("支付取消");
            }
        }).doPay();
    }
}
