/*
 * Drives the processing-record screen, a paged list fetched 15 rows at a time with pull-to-refresh
 * and load-more. The two refresh commands move the shared page counter and call getSample.
 * getSample fills observableList with ProcessingRecordItemViewModel rows. The adapter then styles
 * each row from its record's handle status. Each response or error flips the flags in uc so the
 * view can stop its refresh or load-more animation.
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
import com.wy.fc.home.databinding.HomeProcessingRecordItemBinding;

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

public class ProcessingRecordActivityVM extends BaseViewModel {

    public ObservableField<String> title = new ObservableField<>("处理记录");

    /**
     * Next page to request, starting at 1. After each successful response it is incremented when
     * the server reports more data, or set to -1 when it does not. -1 is the value
     * onLoadMoreCommand checks to stop paging.
     */
    public Integer page = 1;

    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * The flags are flipped rather than set to true because an ObservableBoolean notifies only
     * when its value changes. Flipping makes the view see every completion, whatever the previous
     * value was.
     */
    public class UIChangeObservable {
        //刷新完成
        public ObservableBoolean finishRefreshing = new ObservableBoolean(false);
        //加载完成
        public ObservableBoolean finishLoadmore = new ObservableBoolean(false);
    }

    //返回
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
            // Resetting to 1 makes the response handler clear the list before adding rows, so a
            // pull-to-refresh replaces the old rows instead of appending to them.
            page = 1;
            getSample();
        }
    });
    //加载更多
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // When the last response said there is nothing more, no request is sent. The load-more
            // flag is still flipped so the footer animation stops.
            if (page.intValue() == -1) {
                ToastUtils.show("没有更多数据");
                uc.finishLoadmore.set(!uc.finishLoadmore.get());
                return;
            }
            getSample();
        }
    });

    //observableList
    public ObservableList<ProcessingRecordItemViewModel> observableList = new ObservableArrayList<>();
    //Item的布局
    public ItemBinding<ProcessingRecordItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<ProcessingRecordItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ProcessingRecordItemViewModel item) {
            // Every row uses the same layout, with the item bound to the layout's viewModel
            // variable.
            itemBinding.set(BR.viewModel, R.layout.home_processing_record_item);
        }
    });

    //适配器
    public BindingRecyclerViewAdapter<ProcessingRecordItemViewModel> adapter = new BindingRecyclerViewAdapter<ProcessingRecordItemViewModel>() {
        @Override
        public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes,
                                  int position, ProcessingRecordItemViewModel item) {
            super.onBindBinding(binding, bindingVariable, layoutRes, position, item);

            // Every branch below sets the icon, the selected state of bt, the status text and its
            // color. This way a recycled row never keeps values from the record it showed before.
            HomeProcessingRecordItemBinding binding1 = (HomeProcessingRecordItemBinding) binding;
            if(item.mItemEntity.get().getHandle()!=null){
                // Status "0" shows the pending label in grey, "1" the completed label in blue and
                // "2" the failed label in red. Any other value is drawn the same as "1".
                switch (item.mItemEntity.get().getHandle().getStatus()) {
                    case "0":
                        binding1.icon.setImageResource(R.drawable.home_processed_icon);
                        binding1.bt.setSelected(false);
                        binding1.state.setText("待处理");
                        binding1.state.setTextColor(binding.getRoot().getResources().getColor(R.color.color_8A8A8A));
                        break;
                    case "1":
                        binding1.icon.setImageResource(R.drawable.home_ok_icon);
                        binding1.bt.setSelected(true);
                        binding1.state.setText("处理完成");
                        binding1.state.setTextColor(binding.getRoot().getResources().getColor(R.color.color_437DFF));
                        break;
                    case "2":
                        binding1.icon.setImageResource(R.drawable.home_not_icon);
                        binding1.bt.setSelected(false);
                        binding1.state.setText("处理失败");
                        binding1.state.setTextColor(binding.getRoot().getResources().getColor(R.color.color_FF1B3E));
                        break;
                    default:
                        binding1.icon.setImageResource(R.drawable.home_ok_icon);
                        binding1.bt.setSelected(true);
                        binding1.state.setText("处理完成");
                        binding1.state.setTextColor(binding.getRoot().getResources().getColor(R.color.color_437DFF));
                        break;
                }
            }else{
                // Records without a handle are always shown as completed. Only the selected state
                // of bt varies: it is selected when the mark contains 水印, the same test
                // ProcessingRecordItemViewModel uses to open the image.
                if(item.mItemEntity.get().getMark().contains("水印")){
                    binding1.bt.setSelected(true);
                }else{
                    binding1.bt.setSelected(false);
                }
                binding1.icon.setImageResource(R.drawable.home_ok_icon);
                binding1.state.setText("处理完成");
                binding1.state.setTextColor(binding.getRoot().getResources().getColor(R.color.color_437DFF));
            }
        }
    };


    public ProcessingRecordActivityVM(Application application) {
        super(application);
    }

    /**
     * 获取处理记录列表
     */
    public void getSample() {
        // Requests page number page with 15 rows. The subscription is tied to the lifecycle, so it
        // is dropped when the screen goes away.
        RetrofitClient.getInstance().create(ApiService.class).findIntegralDetail(page,15,"1")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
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
                            // Both flags are flipped before the result is inspected, so the
                            // refresh and load-more indicators stop even when the code is an error
                            // or the unpacking below throws.
                            uc.finishRefreshing.set(!uc.finishRefreshing.get());
                            uc.finishLoadmore.set(!uc.finishLoadmore.get());

                            if (StringUtils.equals("0", result.getCode())) {
                                // Page 1 means a first load or a refresh, so old rows are dropped
                                // here, only once the new response has arrived.
                                if (page.intValue() == 1) {
                                    observableList.clear();
                                }
                                if (result.getData().getData() != null
                                        && result.getData().getData().size() > 0) {
                                    for (int i = 0; i < result.getData().getData().size(); i++) {
                                        observableList.add(new ProcessingRecordItemViewModel(ProcessingRecordActivityVM.this, result.getData().getData().get(i)));
                                    }
                                }
                                // Example: page 1 returns 15 rows with has_more true, so page
                                // becomes 2 and the next load-more asks for page 2. A response
                                // with has_more false or null sets page to -1.
                                if (result.getData().getHas_more() != null
                                        && result.getData().getHas_more()) {
                                    page++;
                                } else {
                                    page = -1;
                                }
                            } else {
                                ToastUtils.show(result.getMsg());
                            }

                        } catch (Exception e) {
                            // Any exception while unpacking the result, such as a missing data
                            // object, ends here with a generic message; rows already added stay in
                            // the list.
                            ToastUtils.show("服务器错误，请稍后重试或者联系客服");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // Network and conversion errors flip the same flags as the success path,
                        // so the indicators stop. The page counter is left unchanged, so retrying
                        // asks for the same page.
                        uc.finishRefreshing.set(!uc.finishRefreshing.get());
                        uc.finishLoadmore.set(!uc.finishLoadmore.get());
                        ToastUtils.show("服务器错误，请稍后重试或者联系客服");
                    }
                });
    }
}
