/*
 * Wraps one RechargeBean for a recharge row. It keeps the bean and builds two display strings from
 * it: the price with a 元 suffix and the integral with a 豆 suffix.
 */
package com.wy.fc.home.ui.VM;

import android.databinding.ObservableField;

import com.wy.fc.home.bean.RechargeBean;

import io.reactivex.annotations.NonNull;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class RechargeItemViewModel extends ItemViewModel<RechargeActivityViewModel> {
    public ObservableField<RechargeBean> mItemEntity = new ObservableField<>();
    public ObservableField<String> moneyStr = new ObservableField<>("");
    public ObservableField<String> integralStr = new ObservableField<>("");
    public RechargeItemViewModel(@NonNull RechargeActivityViewModel viewModel, RechargeBean itemEntity) {
        super(viewModel);
        mItemEntity.set(itemEntity);
        // A null bean leaves both strings empty, while mItemEntity still holds null.
        if (itemEntity!=null) {
            moneyStr.set(itemEntity.getPrice()+"元");
            integralStr.set(itemEntity.getIntegral()+"豆");
        }
    }
}
