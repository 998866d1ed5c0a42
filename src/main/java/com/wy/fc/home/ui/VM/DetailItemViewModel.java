/*
 * Wraps one balance record for a list row, holding it in an observable field that the row layout
 * and the parent's adapter read.
 */
package com.wy.fc.home.ui.VM;

import android.databinding.ObservableField;

import com.wy.fc.home.bean.MoneyDetailsBean;

import io.reactivex.annotations.NonNull;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class DetailItemViewModel extends ItemViewModel<DetailActivityViewModel> {
    public ObservableField<MoneyDetailsBean> mItemEntity = new ObservableField<>();
    public DetailItemViewModel(@NonNull DetailActivityViewModel viewModel, MoneyDetailsBean itemEntity) {
        super(viewModel);
        mItemEntity.set(itemEntity);
    }

}
