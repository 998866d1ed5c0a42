/*
 * Wraps one MoneyDetailsBean in an observable field so a detail list row can bind to it, keeping a
 * reference to the parent list view model.
 */
package com.wy.fc.home.ui.activity;

import androidx.databinding.ObservableField;

import com.wy.fc.base.bean.MoneyDetailsBean;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class DetailItemViewModel extends ItemViewModel<DetailActivityViewModel> {

    public ObservableField<MoneyDetailsBean> mItemEntity;

    public DetailItemViewModel(DetailActivityViewModel viewModel, MoneyDetailsBean mItemEntity) {
        super(viewModel);
        this.mItemEntity = new ObservableField<>();
        this.mItemEntity.set(mItemEntity);
    }
}
