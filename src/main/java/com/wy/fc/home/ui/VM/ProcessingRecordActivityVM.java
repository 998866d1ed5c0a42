/*
 * Drives a paged list of processing records. onRefreshCommand and onLoadMoreCommand both call
 * getSample(), which requests the page number held in page, adds one ProcessingRecordItemViewModel
 * per record to observableList, and then advances page or marks the end with -1. The adapter then
 * styles each row by hand from the record's handle status. Completion of refresh and load-more is
 * signalled to the view by flipping the two flags in uc.
 */
package com.wy.fc.home.ui.VM;

import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;

import com.wy.fc.base.http.BasePageResult;
import com.wy.fc.base.http.BaseResult;
import com.wy.fc.base.utils.RetrofitClient;
import com.wy.fc.home.BR;
import com.wy.fc.home.R;
import com.wy.fc.home.api.ApiService;
import com.wy.fc.home.bean.MoneyDetailsBean;
import com.wy.fc.home.databinding.HomeProcessingRecordItemBinding;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ProcessingRecordActivityVM extends BaseViewModel {

    public ObservableField<String> title = new ObservableField<>("处理记录");
    /**
     * Paging state: 1 before the first request, the next page to fetch after each page that
     * reports has_more, and -1 once the server reports no more pages.
     */
    public Integer page = 1;



    public ProcessingRecordActivityVM(@NonNull Application application) {
        super(application);
    }

    //视图界面自身包含的属性
    public class UIChangeObservable {
        /**
         * Flipped after each request so the view can stop its refresh or load-more animation.
         * Flipping makes ObservableBoolean notify every time.
         */
        public ObservableBoolean finishRefreshing = new ObservableBoolean(false); //刷新完成
        public ObservableBoolean finishLoadmore = new ObservableBoolean(false);  //加载更多完成
    }

    //请注意这里，是为了方便初始化使用
    public ProcessingRecordActivityVM.UIChangeObservable uc = new ProcessingRecordActivityVM.UIChangeObservable();

    //返回
    public BindingCommand backClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    //刷新
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingAction() {
        @SuppressLint("CheckResult")
        @Override
        public void call() {
            // Resetting to 1 makes getSample() clear the list before adding the first page.
            page = 1;
            getSample();
        }
    });

    //加载更多
    public BindingCommand onLoadMoreCommand = new BindingCommand<>(new BindingAction() {
        @SuppressLint("CheckResult")
        @Override
        public void call() {
            // When page is -1 no request is sent, but finishLoadmore is still flipped so the
            // load-more indicator stops.
            if (page == -1) {
                ToastUtils.showShort("没有更多数据");
                uc.finishLoadmore.set(!uc.finishLoadmore.get());
            } else {
                getSample();
            }
        }
    });

    //双向绑定
    public ObservableList<ProcessingRecordItemViewModel> observableList = new ObservableArrayList<>();//通过ObservableList注入的ViewModel会自动刷新
    public ItemBinding<ProcessingRecordItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<ProcessingRecordItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ProcessingRecordItemViewModel item) {
            // Every row uses the same layout, with the item bound to the layout's viewModel
            // variable.
            itemBinding.set(BR.viewModel, R.layout.home_processing_record_item);
        }
    });
    //用于改变View和View绑定的监听，请注意这里的位置
    public BindingRecyclerViewAdapter<ProcessingRecordItemViewModel> adapter = new BindingRecyclerViewAdapter<ProcessingRecordItemViewModel>() {
        @Override
        public void onBindBinding(final ViewDataBinding binding, int variableId, int layoutRes, int position, ProcessingRecordItemViewModel item) {
            // The standard binding runs first, and the status styling below then overrides the
            // row's views by hand.
            super.onBindBinding(binding, variableId, layoutRes, position, item);
            HomeProcessingRecordItemBinding bd = (HomeProcessingRecordItemBinding) binding;

            MoneyDetailsBean.Dispose dispose = item.mItemEntity.get().getHandle();
            if (dispose != null) {
                // Each branch sets the icon, the button's selected state, the label and the
                // colour, so a recycled row never keeps styling from an earlier record. Status "1"
                // means done, "2" failed and "0" pending.
                switch (dispose.getStatus()) {
                    case "1":
                        bd.icon.setImageResource(R.drawable.home_ok_icon);
                        bd.bt.setSelected(true);
                        bd.state.setText("处理完成");
                        bd.state.setTextColor(binding.getRoot().getResources().getColor(R.color.color_437DFF));
                        break;
                    case "2":
                        bd.icon.setImageResource(R.drawable.home_not_icon);
                        bd.bt.setSelected(false);
                        bd.state.setText("处理失败");
                        bd.state.setTextColor(binding.getRoot().getResources().getColor(R.color.color_FF1B3E));
                        break;
                    case "0":
                        bd.icon.setImageResource(R.drawable.home_processed_icon);
                        bd.bt.setSelected(false);
                        bd.state.setText("待处理");
                        bd.state.setTextColor(binding.getRoot().getResources().getColor(R.color.color_8A8A8A));
                        break;
                    // Any other status value is shown the same way as "1".
                    default:
                        bd.icon.setImageResource(R.drawable.home_ok_icon);
                        bd.bt.setSelected(true);
                        bd.state.setText("处理完成");
                        bd.state.setTextColor(binding.getRoot().getResources().getColor(R.color.color_437DFF));
                        break;

                }
            } else {
                // Records without a handle are always shown as done. Only the button's selected
                // state varies, and it is selected when the mark text contains "水印".
                if (item.mItemEntity.get().getMark().contains("水印")) {
                    bd.bt.setSelected(true);
                } else {
                    bd.bt.setSelected(false);
                }
                bd.icon.setImageResource(R.drawable.home_ok_icon);
                bd.state.setText("处理完成");
                bd.state.setTextColor(binding.getRoot().getResources().getColor(R.color.color_437DFF));
            }
        }
    };

    /**
     * 获取列表数据
     */
    public void getSample() {
        // Asks for 15 records per page, starting at the page number currently held in page.
        RetrofitClient.getInstance().create(ApiService.class)
                .findIntegralDetail(page, 15, "1")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                    }
                }).subscribe(new Consumer<BaseResult<BasePageResult<List<MoneyDetailsBean>>>>() {
            @Override
            public void accept(BaseResult<BasePageResult<List<MoneyDetailsBean>>> baseResult) throws Exception {
                dismissDialog();//请求后取消加载框
                try {
                    dismissDialog();
                    // Both completion flags are flipped on every response, whichever of refresh or
                    // load-more started the request.
                    uc.finishRefreshing.set(!uc.finishRefreshing.get());
                    uc.finishLoadmore.set(!uc.finishLoadmore.get());
                    if (StringUtils.equals("0", baseResult.getCode())) {
                        // The list is cleared only for page 1. Later pages are appended, so after
                        // loading pages 1 and 2 the list holds up to 30 rows.
                        if (page == 1) {
                            observableList.clear();
                        }
                        if (baseResult.getData().getData() != null && baseResult.getData().getData().size() > 0) {
                            for (int i = 0; i < baseResult.getData().getData().size(); i++) {
                                observableList.add(new ProcessingRecordItemViewModel(ProcessingRecordActivityVM.this, baseResult.getData().getData().get(i)));
                            }
                        }
                        // A null has_more is treated as false. For example, if page 1 returns
                        // has_more true, page becomes 2. If page 2 then returns false, page
                        // becomes -1 and the next load-more only shows a toast.
                        if (baseResult.getData().getHas_more() != null && baseResult.getData().getHas_more()) {
                            ++page;
                        } else {
                            page = -1;
                        }
                    } else {
                        // On a non-zero code page is left unchanged, so the next load-more asks
                        // for the same page again.
                        ToastUtils.showLong(baseResult.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showShort("服务器错误，请稍后重试或者联系客服");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissDialog();//请求失败取消加载框
                uc.finishRefreshing.set(!uc.finishRefreshing.get());
                uc.finishLoadmore.set(!uc.finishLoadmore.get());
                KLog.e(throwable);
                ToastUtils.showShort("服务器错误，请稍后重试或者联系客服");
            }
        });
    }
}
