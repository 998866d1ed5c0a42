/*
 * Holds one recharge package for a row and precomputes its two display strings.
 */
package com.wy.fc.home.ui.activity;

import androidx.databinding.ObservableField;

import com.wy.fc.base.bean.RechargeBean;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class RechargeItemViewModel extends ItemViewModel<RechargeActivityViewModel> {

    public ObservableField<RechargeBean> mItemEntity = new ObservableField<>();


    public ObservableField<String> moneyStr = new ObservableField<>("");
    public ObservableField<String> integralStr = new ObservableField<>("");
    public RechargeItemViewModel(RechargeActivityViewModel viewModel, RechargeBean item) {
        super(viewModel);
        this.mItemEntity.set(item);
        // For a price of 6, moneyStr becomes "6元". With a null item both strings stay empty.
        if(item!=null){
            moneyStr.set(item.getPrice()+"元");
            integralStr.set(item.getIntegral()+"豆");
        }
    }

}
