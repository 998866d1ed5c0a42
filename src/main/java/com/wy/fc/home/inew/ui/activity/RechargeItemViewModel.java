/*
 * Wraps one recharge option for a list row, keeping the bean plus a price label and a bean-count
 * label that the row layout binds to.
 */
package com.wy.fc.home.inew.ui.activity;

import androidx.databinding.ObservableField;

import com.wy.fc.base.bean.RechargeBean;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class RechargeItemViewModel extends ItemViewModel<RechargeActivityViewModel> {
    public ObservableField<RechargeBean> mItemEntity = new ObservableField<>();

    public ObservableField<String> moneyStr = new ObservableField<>("");
    public ObservableField<String> integralStr = new ObservableField<>("");
    public RechargeItemViewModel(RechargeActivityViewModel viewModel,RechargeBean bean) {
        super(viewModel);
        mItemEntity.set(bean);
        // A null bean leaves both labels at their empty-string defaults. Otherwise a price of 30
        // becomes "30元" and an integral of 300 becomes "300豆".
        if (bean != null) {
            moneyStr.set(bean.getPrice() + "元");
            integralStr.set(bean.getIntegral() + "豆");
        }
    }

}
