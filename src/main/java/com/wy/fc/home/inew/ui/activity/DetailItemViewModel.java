/*
 * Wraps one MoneyDetailsBean for a single list row. The record is held in the observable
 * mItemEntity, which the list adapter reads to set the row's sign, amount and colour.
 */
package com.wy.fc.home.inew.ui.activity;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.wy.fc.base.bean.MoneyDetailsBean;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class DetailItemViewModel extends ItemViewModel<DetailActivityViewModel> {
    public ObservableField<MoneyDetailsBean> mItemEntity;

    public DetailItemViewModel(@NonNull DetailActivityViewModel viewModel, MoneyDetailsBean entity) {
        super(viewModel);
        mItemEntity = new ObservableField<>();
        mItemEntity.set(entity);
    }

}
