/*
 * Shows a list of processing records with pull-to-refresh and load-more. onCreate applies the
 * title extra, asks the view model for its first data through getSample, and attaches the refresh
 * listener. Gestures are forwarded to the view model's commands. The view model then signals
 * through its uc flags when each operation ends, and initViewObservable uses those signals to stop
 * the refresh or load-more animation.
 */
package com.wy.fc.home.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.Observable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.wy.fc.base.base.BaseMyActivity;
import com.wy.fc.home.BR;
import com.wy.fc.home.R;
import com.wy.fc.home.databinding.HomeProcessingRecordActivityBinding;

import me.goldze.mvvmhabit.utils.StringUtils;

@Route(path = "/home/ProcessingRecordActivity")
public class ProcessingRecordActivity extends BaseMyActivity<HomeProcessingRecordActivityBinding, ProcessingRecordActivityVM> {

    public String title;

    @Override
    protected View titleLayout() {
        return binding.head;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.home_processing_record_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected boolean statusBarDarkFont() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A blank or whitespace-only title leaves the view model's default title in place.
        if (!StringUtils.isTrimEmpty(title))
            viewModel.title.set(title);
        // The first load is requested directly, not through the refresh gesture.
        viewModel.getSample();

        initView();
    }

    private void initView() {
        // Pulling down runs onRefreshCommand and pulling up runs onLoadMoreCommand. The layout
        // stays in its busy state until the matching finish call below.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.onLoadMoreCommand.execute();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.onRefreshCommand.execute();
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.finishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // This runs on every change of finishRefreshing. Without it, the refresh header
                // would never close.
                binding.refreshLayout.finishRefresh();
            }
        });
        viewModel.uc.finishLoadmore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Load-more is closed the same way, through finishLoadmore.
                binding.refreshLayout.finishLoadMore();
            }
        });
    }
}
