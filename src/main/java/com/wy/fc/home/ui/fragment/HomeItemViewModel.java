/*
 * Wraps one HomeBean for a list row and turns its hot flag into a View visibility value for the
 * row.
 */
package com.wy.fc.home.ui.fragment;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.wy.fc.base.bean.HomeBean;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class HomeItemViewModel extends ItemViewModel<HomeViewModel> {
    public ObservableField<HomeBean> mItemEntity = new ObservableField<>();
    public ObservableInt isHot = new ObservableInt(View.GONE);

    public HomeItemViewModel(HomeViewModel viewModel, HomeBean entity) {
        super(viewModel);
        mItemEntity.set(entity);
        // A null hot flag leaves isHot at its initial GONE, so only an explicit true makes the
        // view visible.
        if (entity.getHot() != null) {
            if (entity.getHot()) {
                isHot.set(View.VISIBLE);
            } else {
                isHot.set(View.GONE);
            }
        }

    }

}
