/*
 * Wraps one HomeBean as a list row of MainAViewModel, exposing the bean and a visibility value
 * that is VISIBLE only when getHot() returns true.
 */
package com.wy.fc.home.inew.ui.activity;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.wy.fc.base.bean.HomeBean;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class MainItemViewModel extends ItemViewModel<MainAViewModel> {
    public ObservableField<HomeBean> mItemEntity = new ObservableField<>();
    public ObservableInt isHot= new ObservableInt(View.GONE);
    public MainItemViewModel(MainAViewModel viewModel, HomeBean bean) {
        super(viewModel);
        mItemEntity.set(bean);
        // A null hot flag skips both branches, leaving isHot at its GONE default, the same as
        // false.
        if(bean.getHot()!=null){
            if(bean.getHot()){
                isHot.set(View.VISIBLE);
            }else{
                isHot.set(View.GONE);
            }
        }

    }

}
