/*
 * Drives a recharge screen. On creation it fetches the recharge packages and wraps each one in a
 * RechargeItemViewModel inside observableList, which the RecyclerView adapter binds with one row
 * layout. The adapter keeps a single selection in selectItem and selectBind, defaulting to the
 * first row and moving it on each tap. weCatClick creates an order for the selected package; the
 * response parameters feed doWXPay, and a successful payment calls updateOrder with the stored
 * order_num, which closes the screen when the server accepts it. Each request shares one chain:
 * lifecycle binding, scheduler switching, exception mapping, a progress dialog, and a check for
 * code "0".
 */
package com.wy.fc.home.ui.VM;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tsy.sdk.pay.alipay.Alipay;
import com.tsy.sdk.pay.weixin.WXPay;
import com.wy.fc.base.http.BaseResult;
import com.wy.fc.base.utils.AppDataUtil;
import com.wy.fc.base.utils.GeneralUtils;
import com.wy.fc.base.utils.RetrofitClient;
import com.wy.fc.home.BR;
import com.wy.fc.home.R;
import com.wy.fc.home.api.ApiService;
import com.wy.fc.home.bean.RechargeBean;
import com.wy.fc.home.databinding.HomeRechargeItemBinding;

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
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class RechargeActivityViewModel extends BaseViewModel {
    public ObservableField<String> title = new ObservableField<>("充值");
    public BindingCommand backClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    /**
     * Currently chosen package. It stays null until the adapter binds row 0, and
     * createRechargeOrder reads its id.
     */
    public RechargeItemViewModel selectItem;
    /**
     * Binding of the row that is highlighted now, kept so the next tap can clear its four selected
     * views.
     */
    public HomeRechargeItemBinding selectBind;
    public BindingCommand detailClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the detail screen with type "2".
            ARouter.getInstance().build("/home/DetailActivity")
                    .withString("type","2")
                    .navigation();
        }
    });
    public BindingCommand weCatClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            createRechargeOrder();
        }
    });
    public BindingCommand aliClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });
    /**
     * Order number from the create-order response. doWXPay stores it before payment starts so that
     * updateOrder can send it from the success callback; it is null until a payment has begun.
     */
    public String order_num;

    public ObservableList<RechargeItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<RechargeItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<RechargeItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, RechargeItemViewModel item) {
            // Every item uses the same row layout, with the item bound to the viewModel variable.
            itemBinding.set(BR.viewModel, R.layout.home_recharge_item);
        }
    });

    public BindingRecyclerViewAdapter<RechargeItemViewModel> adapter = new BindingRecyclerViewAdapter<RechargeItemViewModel>() {
        @Override
        public void onBindBinding(ViewDataBinding binding, final int variableId, final int layoutRes, final int position, final RechargeItemViewModel item) {
            super.onBindBinding(binding, variableId, layoutRes, position, item);
            final HomeRechargeItemBinding bd = (HomeRechargeItemBinding) binding;
            // Row 0 becomes the default selection only while nothing is selected. A later rebind
            // of row 0, after the user picked another row, therefore keeps the user's choice.
            if (position == 0 && selectItem == null) {
                selectItem = item;
            }
            // Compares references, so the selection follows the item object and not its position.
            boolean selected = item == selectItem;
            bd.integral.setSelected(selected);
            bd.money.setSelected(selected);
            bd.fh.setSelected(selected);
            bd.bg.setSelected(selected);
            // Records this row's binding whenever it shows the selected item, so a tap can clear
            // the highlight.
            if (selected) {
                selectBind = bd;
            }
            // A tap clears the four views of the old selection, lights up this row, and then moves
            // both selectItem and selectBind to it. The step relies on selectBind having been set
            // when the selected row was bound.
            bd.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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

    public RechargeActivityViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Loads the package list as soon as the view model is created.
        findRecharge();
    }

    public void createRechargeOrder() {
        // The request body carries only the selected package id. selectItem must already be set,
        // which happens once the first row is bound, so this path needs a non-empty list.
        Map<String, Object> map = new HashMap<>();
        map.put("recharge_id",selectItem.mItemEntity.get().getId());
        // Runs the request off the main thread, disposes it with the lifecycle, and turns failures
        // into the error consumer.
        RetrofitClient.getInstance().create(ApiService.class)
                .createRechargeOrder(map)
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
                    public void accept(BaseResult<Map<String,String>> baseResult) throws Exception {
                        dismissDialog();
                        try {
                            // On code "0" the returned map goes straight to doWXPay; if the data
                            // is null, nothing happens. Any other code shows the server's message.
                            if (StringUtils.equals("0", baseResult.getCode())) {
                                if (baseResult.getData() != null) {
                                    doWXPay(baseResult.getData());
                                }
                            } else {
                                ToastUtils.showLong(baseResult.getMsg());
                            }
                        } catch (Exception e) {
                            ToastUtils.showShort("服务器错误，请稍后重试或者联系客服");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network or mapping failures close the dialog, log the error and show the
                        // same generic toast.
                        dismissDialog();
                        KLog.e(throwable);
                        ToastUtils.showShort("服务器错误，请稍后重试或者联系客服");
                    }
                });
    }
    /**
     * Sends the paid order number back to the server after a successful payment, and closes the
     * screen only when the reply code is "0".
     */
    public void updateOrder() {
        Map<String, Object> map = new HashMap<>();
        map.put("order_num",order_num);
        RetrofitClient.getInstance().create(ApiService.class)
                .updateOrder(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        // Shows the progress dialog with an empty message while the order is
                        // updated.
                        showDialog("");
                    }
                })
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult baseResult) throws Exception {
                        dismissDialog();
                        try {
                            if (StringUtils.equals("0", baseResult.getCode())) {
                                finish();
                            } else {
                                ToastUtils.showLong(baseResult.getMsg());
                            }
                        } catch (Exception e) {
                            ToastUtils.showShort("服务器错误，请稍后重试或者联系客服");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        KLog.e(throwable);
                        ToastUtils.showShort("服务器错误，请稍后重试或者联系客服");
                    }
                });
    }

    /**
     * Fetches the package list. Items are appended without clearing the list first, and the only
     * caller is onCreate.
     */
    public void findRecharge() {
        RetrofitClient.getInstance().create(ApiService.class)
                .findRecharge()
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
                    public void accept(BaseResult<List<RechargeBean>> baseResult) throws Exception {
                        dismissDialog();
                        try {
                            if (StringUtils.equals("0", baseResult.getCode())) {
                                // A null or empty list leaves observableList empty, so no row is
                                // ever bound and selectItem stays null.
                                if (baseResult.getData() != null && baseResult.getData().size() > 0) {
                                    for (int i = 0; i < baseResult.getData().size(); i++) {
                                        // Each bean is wrapped with this view model as its parent,
                                        // in server order.
                                        observableList.add(new RechargeItemViewModel(RechargeActivityViewModel.this, baseResult.getData().get(i)));
                                    }
                                }
                            } else {
                                ToastUtils.showLong(baseResult.getMsg());
                            }
                        } catch (Exception e) {
                            ToastUtils.showShort("服务器错误，请稍后重试或者联系客服");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        KLog.e(throwable);
                        ToastUtils.showShort("服务器错误，请稍后重试或者联系客服");
                    }
                });
    }
    /**
     * 执行实际的支付操作
     */
    private void doWXPay(Map<String,String> map) {
        // Saves the order number first so the success callback can report it.
        order_num = map.get("order_num");
        // Builds the payment JSON from two parallel arrays, key by key. The app id comes from
        // AppDataUtil and the rest from the server map; a missing key gives null from Map.get.
        String orderInfo = GeneralUtils.getJson(new String[]{"appid", "partnerid", "prepayid", "package", "noncestr", "timestamp", "sign"},
                new String[]{AppDataUtil.APP_ID,map.get("partnerid"),map.get("prepayid"),map.get("package"),map.get("noncestr"),map.get("timestamp"),map.get("sign")});
        WXPay.init(getApplication(), AppDataUtil.APP_ID);//要在支付前调用
        // Payment runs asynchronously, and its result arrives in one of the three callbacks below.
        WXPay.getInstance().doPay(orderInfo, new WXPay.WXPayResultCallBack() {
            @Override
            public void onSuccess() {
                ToastUtils.showShort("支付成功");
                // Only a successful payment reports the order back. A failed or cancelled payment
                // leaves the order untouched.
                updateOrder();
            }

            @Override
            public void onError(int error_code) {
                // Codes 1 to 3 each show their own message, and any other code shows nothing.
                switch (error_code) {
                    case 1:
                        ToastUtils.showShort("未安装微信或微信版本过低");
                        break;
                    case 2:
                        ToastUtils.showShort("参数错误");
                        break;
                    case 3:
                        ToastUtils.showShort("支付失败");
                        break;
                }
            }

            @Override
            public void onCancel() {
                ToastUtils.showShort("支付取消");
            }
        });
    }

    private void doAliPay(String orderInfo) {
        Alipay alipay = new Alipay(getApplication(), orderInfo, new Alipay.AlipayResultCallBack() {
            @Override
            public void onSuccess() {
                // The dialog is closed on success and on error, but not on the in-progress or
                // cancel callbacks.
                dismissDialog();
                ToastUtils.showShort("支付成功");
            }

            @Override
            public void onDealing() {
                ToastUtils.showShort("支付处理中...");
            }

            @Override
            public void onError(int error_code) {
                dismissDialog();
                // Codes 1, 2 and 3 get specific messages, and every other code falls to the
                // generic one.
                switch (error_code) {
                    case 1:
                        ToastUtils.showShort("支付失败:支付结果解析错误");
                        break;

                    case 3:
                        ToastUtils.showShort("支付失败:网络连接错误");
                        break;

                    case 2:
                        ToastUtils.showShort("支付错误:支付码支付失败");
                        break;

                    default:
                        ToastUtils.showShort("支付错误");
                        break;
                }
            }

            @Override
            public void onCancel() {
                ToastUtils.showShort("支付取消");
            }
        });
        alipay.doPay();
    }
}
