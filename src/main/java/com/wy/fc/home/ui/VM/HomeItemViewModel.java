/*
 * Wraps one HomeBean as a list row, keeping it in an observable field and deriving a hot-badge
 * visibility from its hot value.
 */
package com.wy.fc.home.ui.VM;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;

import com.wy.fc.home.bean.HomeBean;

import io.reactivex.annotations.NonNull;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class HomeItemViewModel extends ItemViewModel<HomeViewModel> {
    public ObservableField<HomeBean> mItemEntity = new ObservableField<>();
    public ObservableInt isHot = new ObservableInt(View.GONE);

    public HomeItemViewModel(@NonNull HomeViewModel viewModel, HomeBean itemEntity) {
        super(viewModel);
        mItemEntity.set(itemEntity);
        // A null hot value leaves the default GONE. True shows the badge, and false hides it.
        if (itemEntity.getHot() != null) {
            if (itemEntity.getHot()) {
                isHot.set(View.VISIBLE);
            } else {
                isHot.set(View.GONE);
            }
        }
    }

}
