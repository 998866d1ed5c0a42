/*
 * Lists a record history with pull-to-refresh and load-more. The routed type argument picks the
 * title and is passed to the view model before the first load. The refresh layout's gestures run
 * the view model's commands, and changes to the view model's finishRefreshing and finishLoadmore
 * flags stop the matching animation.
 */
package com.wy.fc.home.inew.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.Observable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.wy.fc.base.base.BaseMyActivity;
import com.wy.fc.home.inew.BR;
import com.wy.fc.home.inew.R;
import com.wy.fc.home.inew.databinding.NhomeDetailActivityBinding;

import me.goldze.mvvmhabit.utils.StringUtils;

@Route(path = "/nhome/DetailActivity")
public class DetailActivity extends BaseMyActivity<NhomeDetailActivityBinding, DetailActivityViewModel> {

    //记录类型
    @Autowired
    public String type;

    @Override
    protected View titleLayout(){
        return binding.head;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.nhome_detail_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }



    @Override
    protected boolean statusBarDarkFont() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // type is copied before getSample so that the first request uses it. A blank or null value
        // is turned into an empty string and gets the 乐豆明细 title.
        viewModel.type = type;
        if(StringUtils.isTrimEmpty(type)){
            viewModel.title.set("乐豆明细");
            viewModel.type = "";
        }else if(type.equals("2")){
            viewModel.title.set("充值记录");
        }
        //界面统一初始化数据
        viewModel.getSample();
        initView();
    }
    private void initView() {
        //binding绑定的view初始化
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                viewModel.onLoadMoreCommand.execute();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                viewModel.onRefreshCommand.execute();
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The flags carry no value of their own: any change stops the refresh animation or the
        // load-more animation.
        viewModel.uc.finishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                binding.refreshLayout.finishRefresh();
            }
        });
        viewModel.uc.finishLoadmore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                binding.refreshLayout.finishLoadMore();
            }
        });
    }
}
