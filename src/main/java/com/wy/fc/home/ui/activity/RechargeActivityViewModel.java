/*
 * Backs the recharge screen. onCreate loads the packages into observableList, and the adapter
 * keeps exactly one row highlighted as the chosen package. The WeChat button runs
 * createRechargeOrder for that package; a successful order goes to doWXPay. The payment SDK's
 * success callback calls updateOrder, which closes the screen once the server confirms.
 * selectItem, selectBind and order_num are the state carried between these steps.
 */
package com.wy.fc.home.ui.activity;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;
import com.tsy.sdk.pay.alipay.Alipay;
import com.tsy.sdk.pay.weixin.WXPay;
import com.wy.fc.base.bean.RechargeBean;
import com.wy.fc.base.http.BaseResult;
import com.wy.fc.base.utils.AppDataUtil;
import com.wy.fc.base.utils.GeneralUtils;
import com.wy.fc.base.utils.RetrofitClient;
import com.wy.fc.home.BR;
import com.wy.fc.home.R;
import com.wy.fc.home.api.ApiService;
import com.wy.fc.home.databinding.HomeRechargeItemBinding;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class RechargeActivityViewModel extends BaseViewModel {

    public ObservableField<String> title = new ObservableField<>("充值");

    //返回
    public BindingCommand backClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    //明细
    public BindingCommand detailClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the detail screen, passing type "2".
            ARouter.getInstance().build("/home/DetailActivity").withString("type", "2").navigation();
        }
    });

    //微信支付
    public BindingCommand weCatClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Starts the whole flow: create the order, pay with WXPay, then confirm the order with
            // updateOrder.
            createRechargeOrder();
        }
    });

    //支付宝
    public BindingCommand aliClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    /**
     * selectItem is the chosen package and selectBind the row binding that currently shows it. The
     * adapter keeps both in step so a click can clear the old row's highlight.
     */
    public RechargeItemViewModel selectItem;
    public HomeRechargeItemBinding selectBind;

    //observableList
    public ObservableList<RechargeItemViewModel> observableList = new ObservableArrayList<>();
    //Item的布局
    public ItemBinding<RechargeItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<RechargeItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, RechargeItemViewModel item) {
            itemBinding.set(BR.viewModel, R.layout.home_recharge_item);
        }
    });

    //适配器
    public BindingRecyclerViewAdapter<RechargeItemViewModel> adapter = new BindingRecyclerViewAdapter<RechargeItemViewModel>() {
        @Override
        public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes,
                                  final int position, final RechargeItemViewModel item) {
            super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
            HomeRechargeItemBinding bd = (HomeRechargeItemBinding) binding;

            // The row at position 0 becomes the default choice when nothing is selected yet. This
            // also sets selectBind before any click can reach the listener below.
            if (position == 0 && selectItem == null){
                selectItem = item;
            }
            // The comparison is by reference, so selection follows the exact RechargeItemViewModel
            // instance. Rebinding a recycled view recomputes its highlight from this test.
            boolean selected = item == selectItem;
            bd.integral.setSelected(selected);
            bd.money.setSelected(selected);
            bd.fh.setSelected(selected);
            bd.bg.setSelected(selected);
            // Recording the binding whenever the selected item is bound keeps selectBind pointing
            // at the view that shows it, even after recycling.
            if (selected){
                selectBind = bd;
            }

            // A click clears the four selected states on the previously selected row and sets them
            // on this row. It then records this item and binding, and createRechargeOrder later
            // reads selectItem.
            bd.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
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

    public RechargeActivityViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The package list is loaded once, when the view model is created. findRecharge appends to
        // observableList without clearing it.
        findRecharge();
    }


    /**
     * Saved by doWXPay from the create-order response and sent back by updateOrder after a
     * successful payment.
     */
    public String order_num;
    /**
     * 创建充值订单
     */
    public void createRechargeOrder() {
        // With no chosen package there is nothing to order, so no request is sent.
        if (selectItem == null) {
            return;
        }
        final Map<String, Object> map = new HashMap<>();
        // Only the chosen package's id is sent; the payment parameters come back from the server.
        map.put("recharge_id", selectItem.mItemEntity.get().getId());
        RetrofitClient.getInstance().create(ApiService.class).createRechargeOrder(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("支付中");
                    }
                })
                .subscribe(new Consumer<BaseResult<Map<String, String>>>() {
                    @Override
                    public void accept(BaseResult<Map<String, String>> result) throws Exception {
                        dismissDialog();
                        try {
                            // On code "0" the response map carries the payment parameters and is
                            // handed to doWXPay. A null data map ends quietly once the dialog is
                            // closed.
                            if (StringUtils.equals("0", result.getCode())) {
                                if (result.getData() != null) {
                                    // 微信支付
                                    doWXPay(result.getData());
                                }
                            } else {
                                ToastUtils.show(result.getMsg());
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

    /**
     * 更新订单
     */
    public void updateOrder() {
        final Map<String, Object> map = new HashMap<>();
        // Reads the order number saved by doWXPay, so this must run after that method. It is
        // called from the WXPay success callback.
        map.put("order_num", order_num);
        RetrofitClient.getInstance().create(ApiService.class).updateOrder(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("");
                    }
                })
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult result) throws Exception {
                        dismissDialog();
                        try {
                            if (StringUtils.equals("0", result.getCode())) {
                                // The screen closes only when the server accepts the update.
                                // Otherwise the server's message is shown and the user stays on
                                // the screen.
                                finish();
                            } else {
                                ToastUtils.show(result.getMsg());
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





    /**
     * 获取充值列表
     */
    public void findRecharge() {
        RetrofitClient.getInstance().create(ApiService.class).findRecharge()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResult<List<RechargeBean>>>() {
                    @Override
                    public void accept(BaseResult<List<RechargeBean>> result) throws Exception {
                        dismissDialog();
                        try {
                            if (StringUtils.equals("0", result.getCode())) {
                                // Each package becomes one RechargeItemViewModel, in the order the
                                // server sent them. An empty or missing list leaves the screen
                                // without rows.
                                if (result.getData() != null
                                        && result.getData().size() > 0) {
                                    for (int i = 0; i < result.getData().size(); i++) {
                                        observableList.add(new RechargeItemViewModel(RechargeActivityViewModel.this, result.getData().get(i)));
                                    }
                                }
                            } else {
                                ToastUtils.show(result.getMsg());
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


    /**
     * 微信支付
     */
    private void doWXPay(Map<String, String> jsonObject) {
        // Saved before paying so updateOrder can report this order when the payment succeeds.
        order_num = jsonObject.get("order_num");
        // Builds the JSON passed to doPay from two parallel arrays, pairing key i with value i, so
        // both arrays must keep the same order. appid comes from AppDataUtil.APP_ID, and the other
        // six values are copied from the server response.
        String json = GeneralUtils.getJson(
                new String[]{"appid", "partnerid", "prepayid", "package", "noncestr", "timestamp", "sign"},
                new String[]{
                        AppDataUtil.APP_ID,
                        jsonObject.get("partnerid"),
                        jsonObject.get("prepayid"),
                        jsonObject.get("package"),
                        jsonObject.get("noncestr"),
                        jsonObject.get("timestamp"),
                        jsonObject.get("sign")
                });
        //初始化WXPay
        WXPay.init(getApplication(), AppDataUtil.APP_ID);
        //发起支付请求
        WXPay.getInstance().doPay(json, new WXPay.WXPayResultCallBack() {
            @Override
            public void onSuccess() {
                ToastUtils.show("支付成功");
                // A success on the device is reported to the server through updateOrder, which
                // closes the screen when the server confirms it.
                updateOrder();
            }

            @Override
            public void onError(int error_code) {
                // Codes 1, 2 and 3 each get their own message, and any other code shows nothing.
                // The loading dialog was already dismissed when the create-order response arrived.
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
                ToastUtils.show("支付取消");
            }
        });
    }

    /**
     * 支付宝支付
     */
    private void doAliPay(String orderInfo) {
        //初始化支付
        Alipay alipay = new Alipay(getApplication(), orderInfo, new Alipay.AlipayResultCallBack() {
            @Override
            public void onSuccess() {
                dismissDialog();
                ToastUtils.show("支付成功");
            }

            @Override
            public void onDealing() {
                // Only shows a message; unlike onSuccess and onError it does not dismiss the
                // dialog.
                ToastUtils.show("支付处理中...");
            }

            @Override
            public void onError(int error_code) {
                dismissDialog();
                // The dialog is dismissed first. Codes 1, 2 and 3 each get a specific message, and
                // any other code falls through to a generic payment-error toast.
                switch (error_code) {
                    case 1:
                        ToastUtils.show("支付失败:支付结果解析错误");
                        break;
                    case 3:
                        ToastUtils.show("支付失败:网络连接错误");
                        break;
                    case 2:
                        ToastUtils.show("支付错误:支付码支付失败");
                        break;
                    default:
                        ToastUtils.show("支付错误");
                        break;
                }
            }

            @Override
            public void onCancel() {
                ToastUtils.show("支付取消");
            }
        });
        //发起支付请求
        alipay.doPay();
    }
}
