/*
 * Loads paged detail records from the server into an observable list that a RecyclerView binds to,
 * and gives each row a signed, coloured amount. Refresh resets page to 1 before calling getSample,
 * while load-more calls getSample only while page is not -1. On a success response, getSample
 * clears the list when the page is 1, appends the new rows, and then moves page forward or sets it
 * to -1 based on has_more. Every response, success or error, flips both finish flags so the
 * observing view can stop its refresh and load-more indicators.
 */
package com.wy.fc.home.ui.activity;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.hjq.toast.ToastUtils;
import com.wy.fc.base.bean.MoneyDetailsBean;
import com.wy.fc.base.http.BasePageResult;
import com.wy.fc.base.http.BaseResult;
import com.wy.fc.base.utils.RetrofitClient;
import com.wy.fc.home.BR;
import com.wy.fc.home.R;
import com.wy.fc.home.api.ApiService;
import com.wy.fc.home.databinding.HomeDetailItemBinding;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class DetailActivityViewModel extends BaseViewModel {

    public ObservableField<String> title = new ObservableField<>("记录");

    /**
     * The next page to request: 1 means the first page, whose success response clears the list,
     * and -1 means the server reported no further pages.
     */
    public Integer page = 1;

    /**
     * Sent unchanged as the third argument of every findIntegralDetail request, so it should be
     * assigned before the first getSample call.
     */
    public String type;
    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * The flags are flipped rather than set to a fixed value, so each change fires the observers'
     * callbacks whatever the previous value was.
     */
    public class UIChangeObservable {
        //加载完成
        public ObservableBoolean finishRefreshing = new ObservableBoolean(false);
        public ObservableBoolean finishLoadmore = new ObservableBoolean(false);
    }

    public DetailActivityViewModel(Application application) {
        super(application);
    }

    public BindingCommand backClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * 刷新
     */
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Going back to 1 makes the success handler clear the old rows before it adds fresh
            // ones, and it also undoes the -1 end marker.
            page = 1;
            getSample();
        }
    });

    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // When the end is reached, no request is sent, but finishLoadmore is still flipped so
            // the pull-to-load indicator does not stay open.
            if (page == -1) {
                ToastUtils.show("没有更多数据");
                uc.finishLoadmore.set(!uc.finishLoadmore.get());
            } else {
                getSample();
            }
        }
    });

    public void getSample() {
        // Requests 15 records per page, and each successful response with more data left
        // increments page by one.
        RetrofitClient.getInstance().create(ApiService.class).findIntegralDetail(page, 15, type)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }

                })
                .subscribe(new Consumer<BaseResult<BasePageResult<List<MoneyDetailsBean>>>>() {
                    @Override
                    public void accept(BaseResult<BasePageResult<List<MoneyDetailsBean>>> result) throws Exception {
                        dismissDialog();
                        try {
                            dismissDialog();
                            // Both flags are flipped on every response, whether it came from a
                            // refresh or a load-more, because the view treats any change as the
                            // signal that loading is done.
                            uc.finishRefreshing.set(!uc.finishRefreshing.get());
                            uc.finishLoadmore.set(!uc.finishLoadmore.get());
                            // Only code "0" changes the list or the page; any other code shows the
                            // server's message and leaves the current rows and page as they are.
                            if (StringUtils.equals("0", result.getCode())) {
                                // The list is cleared only after a successful first-page response
                                // arrives, so a failed refresh keeps the rows already on screen.
                                if (page == 1) {
                                    observableList.clear();
                                }
                                // A null or empty record list adds nothing, but page is still
                                // updated below.
                                if (result.getData().getData() != null && result.getData().getData().size() > 0) {
                                    for (int i = 0; i < result.getData().getData().size(); i++) {
                                        observableList.add(new DetailItemViewModel(DetailActivityViewModel.this, result.getData().getData().get(i)));
                                    }
                                }
                                // Example: page 1 returns has_more true, so page becomes 2; the
                                // next call returns has_more false or null, so page becomes -1 and
                                // later load-more taps only show the toast.
                                if (result.getData().getHas_more() == null || !result.getData().getHas_more()) {
                                    page = -1;
                                } else {
                                    page++;
                                }
                            } else {
                                ToastUtils.show(result.getMsg());
                            }

                        } catch (Exception e) {
                            // An exception thrown while reading the result, such as from a null
                            // data wrapper, ends here; the finish flags have already been flipped
                            // and page stays unchanged.
                            ToastUtils.show("服务器错误，请稍后重试或者联系客服");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Page is not changed on a network error, so the next load-more asks for
                        // the same page again.
                        dismissDialog();
                        uc.finishRefreshing.set(!uc.finishRefreshing.get());
                        uc.finishLoadmore.set(!uc.finishLoadmore.get());
                        ToastUtils.show("服务器错误，请稍后重试或者联系客服");
                    }
                });


    }


    //给RecyclerView添加ObservableList
    public ObservableList<DetailItemViewModel> observableList = new ObservableArrayList<>();
    //给RecyclerView添加ItemBinding
    public ItemBinding<DetailItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<DetailItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, DetailItemViewModel item) {
            // Every row uses the same layout, with the item bound to the layout's viewModel
            // variable.
            itemBinding.set(BR.viewModel, R.layout.home_detail_item);
        }
    });

    /**
     * Runs the default binding first and then sets the amount text and colour directly on the
     * row's bt view.
     */
    public BindingRecyclerViewAdapter<DetailItemViewModel> adapter = new BindingRecyclerViewAdapter<DetailItemViewModel>() {
        @Override
        public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, DetailItemViewModel item) {
            super.onBindBinding(binding, variableId, layoutRes, position, item);
            HomeDetailItemBinding mBinding = ((HomeDetailItemBinding) binding);
            // Type "1" shows the amount in color_FF1B3E with a "-" prefix, and any other type,
            // including null or blank, shows it in color_437DFF with "+". A blank integral shows
            // as 0, so integral "20" with type "1" gives "-20", and a blank integral with type "2"
            // gives "+0".
            if (!StringUtils.isTrimEmpty(item.mItemEntity.get().getType()) &&
                    item.mItemEntity.get().getType().equals("1")) {
                mBinding.bt.setTextColor(binding.getRoot().getResources().getColor(R.color.color_FF1B3E));
                mBinding.bt.setText("-" + (!StringUtils.isTrimEmpty(item.mItemEntity.get().getIntegral())
                        ? item.mItemEntity.get().getIntegral() : "0"));
            } else {
                mBinding.bt.setTextColor(binding.getRoot().getResources().getColor(R.color.color_437DFF));
                mBinding.bt.setText("+" + (!StringUtils.isTrimEmpty(item.mItemEntity.get().getIntegral())
                        ? item.mItemEntity.get().getIntegral() : "0"));
            }

        }
    };

}
