/*
 * Loads the membership plans from the server as soon as the view model is created, shows them in a
 * RecyclerView with any 365-day plan moved to the front, and tracks which plan the user has
 * picked. The picked plan is held in oData, and the adapter keeps the selected row background in
 * step with it. createRechargeMemberOrder sends the picked plan to the server. For WeChat it hands
 * the reply straight to the WeChat SDK. For any other pay type it stores the Alipay parameters and
 * toggles aliPayOk, so the view can call doAliPay with an Activity. A successful payment on either
 * path calls updateOrder, which confirms order_num with the server, saves the isVip flag and
 * closes the screen.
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

import com.hjq.toast.ToastUtils;
import com.tsy.sdk.pay.alipay.Alipay;
import com.tsy.sdk.pay.weixin.WXPay;
import com.wy.fc.base.bean.VIPBean;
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
import com.wy.fc.home.inew.databinding.NhomeVipItemBinding;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class VIPActivityViewModel extends BaseViewModel {
    /**
     * The plan currently picked, or null until the first row is bound. Rows are matched to it by
     * reference, so it must be the very VIPBean instance that an item holds, not an equal copy.
     */
    public ObservableField<VIPBean> oData = new ObservableField<>();
    /**
     * Binding of the row that currently shows the selected background. The click handler clears
     * this row before it selects the tapped one.
     */
    private NhomeVipItemBinding oBin;
    /**
     * payParam holds the Alipay order string from the create-order reply. order_num is set by both
     * payment paths and is what updateOrder sends.
     */
    public String payParam = "", order_num;

    public VIPActivityViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Starts the plan request right away, so the list fills without any user action.
        findAppMember();
    }

    //界面状态UI事件
    public UIChangeObservable uc = new UIChangeObservable();
    //封装一个界面发生改变的观察者
    public class UIChangeObservable {
        public ObservableBoolean purchaseUC = new ObservableBoolean(false);
        public ObservableBoolean aliPayOk = new ObservableBoolean(false);
    }

    public BindingCommand backClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand purchaseClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Toggles only when AppUtils.isAppLogin(true) passes and a plan is already picked.
            // Otherwise the tap does nothing.
            if (AppUtils.isAppLogin(true) && oData.get() != null)
                uc.purchaseUC.set(!uc.purchaseUC.get());
        }
    });


    public void findAppMember() {
        RetrofitClient.getInstance().create(ApiService.class).findAppMember()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResult<List<VIPBean>>>() {
                    @Override
                    public void accept(BaseResult<List<VIPBean>> model) throws Exception {
                        dismissDialog();
                        try {
                            // A code of "0" means success. Any other code shows the server's
                            // message, and the list is left as it is.
                            if (StringUtils.equals("0", model.getCode())) {
                                //成功
                                if (model.getData() != null && model.getData().size() > 0) {
                                    for (int i = 0; i < model.getData().size(); i++) {
                                        //都加入被观察者列表中，界面自动刷新
                                        if (!StringUtils.isTrimEmpty(model.getData().get(i).getDays()) && model.getData().get(i).getDays().equals("365")) {
                                            observableList.add(0, new VIPItemViewModel(VIPActivityViewModel.this, model.getData().get(i)));
                                        } else {
                                            observableList.add(new VIPItemViewModel(VIPActivityViewModel.this, model.getData().get(i)));
                                        }
                                    }
                                }
                            } else {
                                ToastUtils.show(model.getMsg());
                            }
                        } catch (Exception e) {
                            //异常
                            KLog.e(e);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //关闭对话框
                        dismissDialog();
                        ToastUtils.show("请求超时");
                    }
                });
    }

    /**
     * Adding items to this observable list refreshes the bound RecyclerView.
     */
    public ObservableList<VIPItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<VIPItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<VIPItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, VIPItemViewModel itemViewModel) {
            // Every row uses the same layout, with its item bound to the viewModel variable.
            itemBinding.set(BR.viewModel, R.layout.nhome_vip_item);
        }
    });

    public BindingRecyclerViewAdapter<VIPItemViewModel> adapter = new BindingRecyclerViewAdapter<VIPItemViewModel>() {
        @Override
        public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, final VIPItemViewModel item) {
            super.onBindBinding(binding, variableId, layoutRes, position, item);
            final NhomeVipItemBinding bingd = (NhomeVipItemBinding) binding;
            // Position 0 is the default choice. The first time it is bound with nothing picked,
            // its plan becomes oData. It is also marked as recommended. After the reordering
            // above, this is the 365-day plan whenever one exists.
            if (position == 0) {
                if (oData.get() == null) {
                    oData.set(item.mItemEntity.get());
                }
                item.isRecommend.set(View.VISIBLE);
            }
            // Rows are recycled, so the selected state is worked out again on every bind by
            // comparing references. oBin is pointed at whichever binding now shows the picked
            // plan.
            boolean selected = item.mItemEntity.get() == oData.get();
            bingd.bg.setSelected(selected);
            if (selected) {
                oBin = bingd;
            }
            bingd.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the row already picked does nothing. Otherwise the old row is
                    // cleared through oBin, the tapped row is selected, and both oBin and oData
                    // move to it.
                    if (oData.get() != item.mItemEntity.get()) {
                        oBin.bg.setSelected(false);
                        bingd.bg.setSelected(true);
                        oBin = bingd;
                        oData.set(item.mItemEntity.get());
                    }
                }
            });
        }
    };

    /**
     * Needs oData to be non-null, because its id is read here. A pay_type of "1" takes the WeChat
     * path, and any other value takes the Alipay path. A "支付中" dialog is shown while the request
     * runs.
     */
    public void createRechargeMemberOrder(String pay_type) {
        Map<String, Object> map = new HashMap<>();
        map.put("recharge_id", oData.get().getId());
        map.put("pay_type", pay_type);
        RetrofitClient.getInstance().create(ApiService.class).createRechargeMemberOrder(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("支付中");
                    }
                }).subscribe(new Consumer<BaseResult<Map<String, String>>>() {
            @Override
            public void accept(BaseResult<Map<String, String>> model) throws Exception {
                dismissDialog();
                try {
                    if (StringUtils.equals("0", model.getCode())) {
                        if (pay_type.equals("1"))
                            doWXPay(model.getData());
                        else {
                            // The Alipay payment is not started here, because doAliPay needs an
                            // Activity. The order string and number are stored, and aliPayOk is
                            // toggled so the view can make that call.
                            payParam = model.getData().get("pay_data");
                            order_num = model.getData().get("order_num");
                            uc.aliPayOk.set(!uc.aliPayOk.get());
                        }
                    } else {
                        ToastUtils.show(model.getMsg());
                    }
                } catch (Exception e) {
                    // Any exception while handling the reply, such as missing data, ends in this
                    // generic error toast.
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
     * Builds the WeChat pay JSON from the reply fields. The appid comes from AppDataUtil.APP_ID
     * rather than from the reply, and the SDK is set up with the same id before paying. Success
     * reports the purchase to JiGuangUtils and then calls updateOrder. An error or a cancel
     * reports the purchase as failed.
     */
    private void doWXPay(Map<String, String> data) {
        // Recorded first, so that updateOrder has the order number once the payment succeeds.
        order_num = data.get("order_num");
        String payParameter = GeneralUtils.getJson(
                new String[]{"appid", "partnerid", "prepayid", "package", "noncestr", "timestamp", "sign"},
                new String[]{AppDataUtil.APP_ID, data.get("partnerid"), data.get("prepayid"), data.get("package"), data.get("noncestr"), data.get("timestamp"), data.get("sign")});
        WXPay.init(getApplication(), AppDataUtil.APP_ID);
        WXPay.getInstance().doPay(payParameter, new WXPay.WXPayResultCallBack() {
            @Override
            public void onSuccess() {
                ToastUtils.show("支付成功");
                // The WeChat path reports the plan id as its identifier, while the Alipay path
                // reports order_num.
                JiGuangUtils.PurchaseEven(PushUtil.mContext, SPUtils.getInstance().getString("uid"), "WeCat", oData.get().getId() + "", oData.get().getName(), true, Double.parseDouble(oData.get().getPrice()));
                updateOrder();
            }

            @Override
            public void onError(int errCode) {
                JiGuangUtils.PurchaseEven(PushUtil.mContext, SPUtils.getInstance().getString("uid"), "WeCat", oData.get().getId() + "", oData.get().getName(), false, Double.parseDouble(oData.get().getPrice()));
                // Codes 1 to 3 each show their own message. Any other code is reported, but no
                // toast is shown.
                switch (errCode) {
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
                ToastUtils.show("支付取消");
                JiGuangUtils.PurchaseEven(PushUtil.mContext, SPUtils.getInstance().getString("uid"), "WeCat", oData.get().getId() + "", oData.get().getName(), false, Double.parseDouble(oData.get().getPrice()));
            }
        });
    }

    /**
     * Uses the payParam and order_num stored by a successful non-WeChat createRechargeMemberOrder,
     * so it must come after that call. Success reports the purchase and calls updateOrder.
     */
    public void doAliPay(Activity activity) {
        Alipay alipay = new Alipay(activity, payParam, new Alipay.AlipayResultCallBack() {
            @Override
            public void onSuccess() {
                ToastUtils.show("支付成功");
                JiGuangUtils.PurchaseEven(PushUtil.mContext, SPUtils.getInstance().getString("uid"), "ali", order_num, oData.get().getName(), true, Double.parseDouble(oData.get().getPrice()));
                updateOrder();
            }

            @Override
            public void onDealing() {
                // Only shows a progress toast. The order is not confirmed on this branch.
                ToastUtils.show("支付处理中...");
            }

            @Override
            public void onError(int error_code) {
                dismissDialog();
                JiGuangUtils.PurchaseEven(PushUtil.mContext, SPUtils.getInstance().getString("uid"), "ali", order_num, oData.get().getName(), false, Double.parseDouble(oData.get().getPrice()));
                // Codes 1 to 3 map to specific messages, and every other code shows a generic one.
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
                JiGuangUtils.PurchaseEven(PushUtil.mContext, SPUtils.getInstance().getString("uid"), "ali", order_num, oData.get().getName(), false, Double.parseDouble(oData.get().getPrice()));
                ToastUtils.show("支付取消");
            }
        });

        alipay.doPay();
    }

    /**
     * Sends the order_num left by whichever payment path ran. On code "0" it stores isVip as true
     * and finishes the screen. Otherwise it shows the server's message.
     */
    public void updateOrder() {
        Map<String, Object> map = new HashMap<>();
        map.put("order_num", order_num);
        RetrofitClient.getInstance().create(ApiService.class).updateOrder(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("");
                    }
                }).subscribe(new Consumer<BaseResult>() {
            @Override
            public void accept(BaseResult model) throws Exception {
                dismissDialog();
                try {
                    if (StringUtils.equals("0", model.getCode())) {
                        ToastUtils.show("开通vip成功");
                        SPUtils.getInstance().put("isVip", true);
                        finish();
                    } else {
                        ToastUtils.show(model.getMsg());
                    }
                } catch (Exception e) {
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
}
