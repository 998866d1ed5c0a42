/*
 * Backs a paged list of MoneyDetailsBean records. Both the pull-to-refresh and load-more commands
 * call getSample, which fetches fifteen records at a time into observableList. The adapter then
 * sets each row's sign and colour from its record. The field page carries the paging state between
 * calls: 1 means start over, a positive value is the next page to fetch, and -1 means the server
 * reported no more pages. After each reply both flags in uc are flipped so the bound view can end
 * its refresh or load-more state.
 */
package com.wy.fc.home.inew.ui.activity;

import android.app.Application;

import androidx.annotation.NonNull;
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
import com.wy.fc.home.inew.BR;
import com.wy.fc.home.inew.R;
import com.wy.fc.home.inew.api.ApiService;
import com.wy.fc.home.inew.databinding.NhomeDetailItemBinding;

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
    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();
    public ObservableField<String> title = new ObservableField<>("记录");
    /**
     * The next page to request. Refresh resets it to 1, getSample advances it while has_more is
     * true, and getSample sets it to -1 once has_more is not true. At -1, load-more stops calling
     * the server.
     */
    public Integer page = 1;
    //标题栏返回键事件
    public BindingCommand backClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    //下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Resetting to 1 before fetching makes getSample clear the old rows before it adds the
            // new first page.
            page = 1;
            getSample();
        }
    });

    //加载更多
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // At -1 no request is sent. Flipping finishLoadmore still fires its change callback,
            // so the view ends the load-more state it started.
            if (page == -1) {
                ToastUtils.show("没有更多数据");
                uc.finishLoadmore.set(!uc.finishLoadmore.get());
            } else {
                getSample();
            }
        }
    });

    /**
     * The value of each flag means nothing by itself. Every update sets the opposite of the
     * current value, so the change callback always fires, and that is how the view learns that a
     * phase has ended.
     */
    public class UIChangeObservable {
        //刷新
        public ObservableBoolean finishRefreshing = new ObservableBoolean(false);
        //加载更多
        public ObservableBoolean finishLoadmore = new ObservableBoolean(false);
    }
    public DetailActivityViewModel(@NonNull Application application) {
        super(application);
    }

    public ObservableList<DetailItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<DetailItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<DetailItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, DetailItemViewModel item) {
            itemBinding.set(BR.viewModel, R.layout.nhome_detail_item);
        }
    });
    /**
     * Sent as the type argument of findIntegralDetail on every page request.
     */
    public String type;
    public BindingRecyclerViewAdapter<DetailItemViewModel> adapter = new BindingRecyclerViewAdapter<DetailItemViewModel>() {
        @Override
        public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, DetailItemViewModel item) {
            // The default binding runs first. The lines after it overwrite the text and colour of
            // the bt view from the row's record.
            super.onBindBinding(binding, variableId, layoutRes, position, item);
            NhomeDetailItemBinding itemBinding = (NhomeDetailItemBinding) binding;

            // Only a type of exactly "1" takes the minus branch with color_FF1B3E. A blank type, a
            // null type or any other value takes the plus branch. For example, type "1" with
            // integral "20" shows -20, type "2" with integral "20" shows +20, and a blank integral
            // shows 0 after the sign.
            if (!StringUtils.isTrimEmpty(item.mItemEntity.get().getType())&&item.mItemEntity.get().getType().equals("1")){
                //消耗
                itemBinding.bt.setTextColor(binding.getRoot().getResources().getColor(R.color.color_FF1B3E));
                itemBinding.bt.setText("-"+(StringUtils.isTrimEmpty(item.mItemEntity.get().getIntegral())?"0":item.mItemEntity.get().getIntegral()));
            }else {
                //赚取
                itemBinding.bt.setTextColor(binding.getRoot().getResources().getColor(R.color.color_CFB60B));
                itemBinding.bt.setText("+"+(StringUtils.isTrimEmpty(item.mItemEntity.get().getIntegral())?"0":item.mItemEntity.get().getIntegral()));
            }
        }
    };

    /**
     * 分页获取积分明细
     */
    public void getSample() {
        // Requests the current page with a page size of 15, filtered by type. The request is tied
        // to the view model's lifecycle and passed through the library's scheduler and exception
        // transformers.
        RetrofitClient.getInstance().create(ApiService.class).findIntegralDetail(page, 15, type)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {

                    }
                })
                .subscribe(new Consumer<BaseResult<BasePageResult<List<MoneyDetailsBean>>>>() {
                    @Override
                    public void accept(BaseResult<BasePageResult<List<MoneyDetailsBean>>> stringBaseResult) throws Exception {
                        dismissDialog();
                        try {
                            dismissDialog();
                            // Both flags flip on every reply, so whichever of refresh or load-more
                            // started this call is ended.
                            uc.finishRefreshing.set(!uc.finishRefreshing.get());
                            uc.finishLoadmore.set(!uc.finishLoadmore.get());
                            // Any code other than "0" leaves both the list and page unchanged and
                            // shows the server's message.
                            if (StringUtils.equals("0", stringBaseResult.getCode())) {
                                // Only page 1 replaces the list. Later pages append, so earlier
                                // rows stay in place.
                                if (page == 1) {
                                    observableList.clear();
                                }
                                // A null or empty page adds no rows, but page is still updated
                                // below.
                                if (stringBaseResult.getData().getData() != null && stringBaseResult.getData().getData().size() > 0) {
                                    for (int i = 0; i < stringBaseResult.getData().getData().size(); i++) {
                                        observableList.add(new DetailItemViewModel(DetailActivityViewModel.this, stringBaseResult.getData().getData().get(i)));
                                    }
                                }
                                // A null has_more is treated as false. Example: if page 1 returns
                                // has_more true, page becomes 2 and the next load-more fetches
                                // page 2. If page 2 then returns has_more false, page becomes -1.
                                if (stringBaseResult.getData().getHas_more() != null && stringBaseResult.getData().getHas_more()) {
                                    page = page + 1;
                                } else {
                                    page = -1;
                                }
                            } else {
                                ToastUtils.show(stringBaseResult.getMsg());
                            }
                        } catch (Exception e) {
                            // Any exception while reading the reply, such as a null data object,
                            // ends here with a generic server-error toast instead of reaching the
                            // error consumer.
                            ToastUtils.show("服务器错误，请稍后重试或者联系客服");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed request leaves page unchanged, so the next refresh or load-more
                        // asks for the same page again.
                        dismissDialog();
                        uc.finishRefreshing.set(!uc.finishRefreshing.get());
                        uc.finishLoadmore.set(!uc.finishLoadmore.get());
                        ToastUtils.show("服务器错误，请稍后重试或者联系客服");
                    }
                });
    }
}
