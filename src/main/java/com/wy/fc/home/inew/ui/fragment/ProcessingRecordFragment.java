/*
 * Hosts the processing-record list for one type, which arrives as a routed argument and is handed
 * to the view model before the first load. Pull-to-refresh and load-more gestures on the refresh
 * layout are forwarded to the view model's commands. The fragment also observes the view model's
 * uc flags, so each response ends the matching refresh or load-more animation.
 */
package com.wy.fc.home.inew.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.wy.fc.base.base.BaseMyFragment;
import com.wy.fc.home.inew.BR;
import com.wy.fc.home.inew.R;
import com.wy.fc.home.inew.databinding.NhomeProcessingRecordFragmentBinding;

@Route(path = "/nhomeF/ProcessingRecordFragment")
public class ProcessingRecordFragment extends BaseMyFragment<NhomeProcessingRecordFragmentBinding, ProcessingRecordFViewModel> {

    @Autowired
    public String type;

    @Override
    protected boolean statusBarDarkFont() {
        return false;
    }

    @Override
    protected View titleLayout() {
        return null;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Copied before initView and getData so that the first request uses the routed type rather
        // than the view model's default of "0".
        viewModel.type = type;
        initView();
        viewModel.getData();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.nhome_processing_record_fragment;
    }

    private void initView(){
        // Gestures go through the view model's commands so that the paging rules stay there: a
        // refresh resets page to 1, and load more stops once page is -1.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.onLoadMoreCommand.execute();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.onRefreshCommand.execute();
            }
        });
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //下拉刷新完成
        viewModel.uc.finishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Any change to the flag, to true or to false, ends the refresh animation, and
                // that is why the view model flips it on every response.
                binding.refreshLayout.finishRefresh();
            }
        });
        //加载更多完成
        viewModel.uc.finishLoadmore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Any change to this flag likewise ends the load-more animation, including the
                // case where no request is made because no data is left.
                binding.refreshLayout.finishLoadMore();
            }
        });
    }
}
