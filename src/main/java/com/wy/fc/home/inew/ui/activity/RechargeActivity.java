/*
 * Turns the recharge view model's toggle flags into UI actions. When purchaseUC changes, a
 * PurchasePop opens, priced from the selected package, and the option the user picks is forwarded
 * to createRechargeOrder. When aliPayOk changes, the view model has just stored the Alipay
 * parameters. The activity then passes itself to doAliPay, because the Alipay call needs an
 * Activity.
 */
package com.wy.fc.home.inew.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.Observable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wy.fc.base.base.BaseMyActivity;
import com.wy.fc.base.popup.PurchasePop;
import com.wy.fc.home.inew.BR;
import com.wy.fc.home.inew.R;
import com.wy.fc.home.inew.databinding.NhomeRechargeActivityBinding;

import me.goldze.mvvmhabit.utils.StringUtils;

@Route(path = "/nhome/RechargeActivity")
public class RechargeActivity extends BaseMyActivity<NhomeRechargeActivityBinding, RechargeActivityViewModel> {

    @Override
    protected View titleLayout() {
        return binding.head;
    }
    @Override
    protected boolean statusBarDarkFont() {
        return false;
    }
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.nhome_recharge_activity;
    }
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //打开选择购买方式提示框
        viewModel.uc.purchaseUC.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // selectItem is not null here, because purchaseClick only flips purchaseUC after
                // checking that selectItem is set.
                new PurchasePop(RechargeActivity.this, StringUtils.rNull(viewModel.selectItem.mItemEntity.get().getPrice()), new PurchasePop.OnMClickListener() {
                    @Override
                    public void onMClick(int type, Integer vipType) {
                        // The Integer is turned into a string by concatenation. For example, 2
                        // becomes "2", and since createRechargeOrder treats every value except "1"
                        // as Alipay, that choice takes the Alipay branch.
                        viewModel.createRechargeOrder(vipType+"");
                    }
                }).DataInit().showPopupWindow();
            }
        });
        //支付宝充值
        viewModel.uc.aliPayOk.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // payParam and order_num are assigned just before aliPayOk is flipped, so this
                // call reads the current order's data.
                viewModel.doAliPay(RechargeActivity.this);
            }
        });
    }
}
