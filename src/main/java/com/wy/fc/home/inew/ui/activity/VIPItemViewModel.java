/*
 * Wraps one VIPBean as a row of the plan list and keeps a link to the parent VIPActivityViewModel.
 * isRecommend starts as GONE, and the parent's adapter makes it VISIBLE for the row at position 0.
 */
package com.wy.fc.home.inew.ui.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.wy.fc.base.bean.VIPBean;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class VIPItemViewModel extends ItemViewModel<VIPActivityViewModel> {
    //使用ObservableField封装一个实体类
    public ObservableField<VIPBean> mItemEntity = new ObservableField<>();
    public ObservableInt isRecommend = new ObservableInt(View.GONE);

    public VIPItemViewModel(@NonNull VIPActivityViewModel viewModel, VIPBean listBean) {
        super(viewModel);
        mItemEntity.set(listBean);
    }

}
