/*
 * Loads the processing-record list page by page and exposes it to the fragment's RecyclerView and
 * refresh layout, together with an item binding, an adapter and refresh signals. The type field
 * picks the source: "0" fetches sample records from the first API client, and any other value
 * fetches handwriting orders from the second client, wrapping each one in a MoneyDetailsBean. Both
 * loaders share page, observableList and uc. A request for page 1 clears the list, a response with
 * more data advances page, and the end of the data sets page to -1, which the load-more command
 * checks. Each response flips the two uc booleans so the view can end its refresh and load-more
 * animations.
 */
package com.wy.fc.home.inew.ui.fragment;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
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
import com.wy.fc.home.inew.databinding.NhomeProcessingRecordItemBinding;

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

public class ProcessingRecordFViewModel extends BaseViewModel {

    /**
     * Must be non-null when getData runs, because equals is called on it.
     */
    public String type = "0";
    /**
     * Next page to request, starting at 1. The value -1 means the server reported no more data,
     * and onRefreshCommand resets it to 1.
     */
    public Integer page = 1;
    public ProcessingRecordFViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Chooses one of the two loaders by type; both of them read and update page and
     * observableList.
     */
    public void getData(){
        if(type.equals("0")){
            getSample();
        }else{
            getWriteOrderList();
        }
    }

    //获取样本处理列表
    public void getSample() {
        // Requests the current page with 15 rows per page. The composed RxUtils transformers tie
        // the request to the view model's lifecycle provider and apply the shared scheduler and
        // exception handling.
        RetrofitClient.getInstance().create(ApiService.class).findIntegralDetail(page, 15, "1")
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
                    public void accept(BaseResult<BasePageResult<List<MoneyDetailsBean>>> result) throws Exception {
                        dismissDialog();
                        try {
                            dismissDialog();
                            // The value is flipped rather than set to true because
                            // ObservableBoolean only notifies when its value changes. Flipping
                            // guarantees a callback on every response, and the fragment relies on
                            // that callback.
                            uc.finishRefreshing.set(!uc.finishRefreshing.get());
                            uc.finishLoadmore.set(!uc.finishLoadmore.get());
                            // A code of "0" means success; any other code shows the server's
                            // message as a toast.
                            if(StringUtils.equals("0",result.getCode())){
                                // Only page 1 replaces the list, and later pages append to it.
                                // Example: a refresh sets page to 1, this response clears the list
                                // and adds 15 rows, and has_more being true moves page to 2.
                                if(page == 1){
                                    observableList.clear();
                                }
                                if(result.getData().getData() != null && result.getData().getData().size() > 0){
                                    for(int i = 0 ; i < result.getData().getData().size(); i++){
                                        observableList.add(new ProcessingRecordFItemViewModel(ProcessingRecordFViewModel.this,result.getData().getData().get(i)));
                                    }
                                }
                                // A null or false has_more ends paging by setting page to -1.
                                if(result.getData().getHas_more() != null && result.getData().getHas_more()){
                                    page ++;
                                }else{
                                    page = -1;
                                }
                            }else{
                                ToastUtils.show(result.getMsg());
                            }
                        }catch (Exception e){
                            ToastUtils.show("服务器错误，请稍后重试或者联系客服");
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On a request error, both flags are still flipped so the refresh layout
                        // stops. Page is left unchanged, so the next load asks for the same page
                        // again.
                        dismissDialog();
                        uc.finishRefreshing.set(!uc.finishRefreshing.get());
                        uc.finishLoadmore.set(!uc.finishLoadmore.get());
                        ToastUtils.show("服务器错误，请稍后重试或者联系客服");
                    }
                });
    }


    //获取手写处理列表
    public void getWriteOrderList() {
        // Uses the client returned by getInstance(1) and a separate endpoint, with the same page
        // size of 15 as the sample loader.
        RetrofitClient.getInstance(1).create(ApiService.class). getWriteOrderList(page,15)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {

                    }
                })
                .subscribe(new Consumer<BaseResult<BasePageResult<List<MoneyDetailsBean.Dispose>>>>() {
                    @Override
                    public void accept(BaseResult<BasePageResult<List<MoneyDetailsBean.Dispose>>> result) throws Exception {
                        dismissDialog();
                        try {
                            uc.finishRefreshing.set(!uc.finishRefreshing.get());
                            uc.finishLoadmore.set(!uc.finishLoadmore.get());
                            if(StringUtils.equals("0",result.getCode())){
                                if(page == 1){
                                    observableList.clear();
                                }
                                if(result.getData().getData() != null && result.getData().getData().size() > 0){
                                    for(int i = 0 ; i < result.getData().getData().size(); i++){
                                        // Each Dispose row becomes a new MoneyDetailsBean carrying
                                        // a fixed mark, the row's create time and the row itself
                                        // as its handle. This lets the item view model and the
                                        // adapter treat both sources the same way.
                                        MoneyDetailsBean bean = new MoneyDetailsBean();
                                        bean.setMark("懒人手写");
                                        bean.setCreate_time(result.getData().getData().get(i).getCreate_time());
                                        bean.setHandle(result.getData().getData().get(i));
                                        observableList.add(new ProcessingRecordFItemViewModel(ProcessingRecordFViewModel.this,bean));
                                    }
                                }
                                if(result.getData().getHas_more() != null && result.getData().getHas_more()){
                                    page ++;
                                }else{
                                    page = -1;
                                }
                            }else{
                                ToastUtils.show(result.getMsg());
                            }
                        }catch (Exception e){
                            ToastUtils.show("服务器错误，请稍后重试或者联系客服");
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        uc.finishRefreshing.set(!uc.finishRefreshing.get());
                        uc.finishLoadmore.set(!uc.finishLoadmore.get());
                        ToastUtils.show("服务器错误，请稍后重试或者联系客服");
                    }
                });
    }

    //下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Resets paging so that the loader clears observableList when the first page arrives.
            page = 1;
            getData();
        }
    });

    //加载更多
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A page of -1 means the last response reported no more data. The flag is still
            // flipped so the load-more footer closes.
            if(page == -1){
                ToastUtils.show("没有更多数据");
                uc.finishLoadmore.set(!uc.finishLoadmore.get());
            }else{
                getData();
            }
        }
    });


    //给RecyclerView添加ObservableList
    public ObservableList<ProcessingRecordFItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Every item uses the same row layout, bound under the viewModel variable.
     */
    public ItemBinding<ProcessingRecordFItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<ProcessingRecordFItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ProcessingRecordFItemViewModel item) {
            itemBinding.set(BR.viewModel, R.layout.nhome_processing_record_item);
        }
    });

    /**
     * After the default variable binding, styles each row's icon, button selection state and
     * status text according to its handle's status.
     */
    public BindingRecyclerViewAdapter<ProcessingRecordFItemViewModel> adapter = new BindingRecyclerViewAdapter<ProcessingRecordFItemViewModel>(){
        @Override
        public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, ProcessingRecordFItemViewModel item) {
            super.onBindBinding(binding, variableId, layoutRes, position, item);
            NhomeProcessingRecordItemBinding processingRecordItemBinding = (NhomeProcessingRecordItemBinding) binding;
            // For rows with a handle, "0" is shown as pending, "1" as done and "2" as failed; any
            // other status is shown the same way as "1".
            if (item.mItemEntity.get().getHandle() != null) {
                switch (item.mItemEntity.get().getHandle().getStatus()) {
                    //未处理
                    case "0":
                        processingRecordItemBinding.icon.setImageResource(R.drawable.nhome_in_progress_icon);
                        processingRecordItemBinding.bt.setSelected(false);
                        processingRecordItemBinding.state.setText("待处理");
                        processingRecordItemBinding.state.setTextColor(binding.getRoot().getResources().getColor(R.color.color_999999));
                        break;
                    //已完成
                    case "1":
                        processingRecordItemBinding.icon.setImageResource(R.drawable.nhome_in_progress_ok_icon);
                        processingRecordItemBinding.bt.setSelected(true);
                        processingRecordItemBinding.state.setText("处理完成");
                        processingRecordItemBinding.state.setTextColor(binding.getRoot().getResources().getColor(R.color.color_CFB60B));
                        break;

                    //处理失败
                    case "2":
                        processingRecordItemBinding.icon.setImageResource(R.drawable.nhome_in_progress_no_icon);
                        processingRecordItemBinding.bt.setSelected(false);
                        processingRecordItemBinding.state.setText("处理失败");
                        processingRecordItemBinding.state.setTextColor(binding.getRoot().getResources().getColor(R.color.color_FF1B3E));
                        break;

                    //已完成
                    default:
                        processingRecordItemBinding.icon.setImageResource(R.drawable.nhome_in_progress_ok_icon);
                        processingRecordItemBinding.bt.setSelected(true);
                        processingRecordItemBinding.state.setText("处理完成");
                        processingRecordItemBinding.state.setTextColor(binding.getRoot().getResources().getColor(R.color.color_CFB60B));
                        break;
                }
            }else {
                // Rows without a handle always show as finished, and only the button's selection
                // depends on the mark. The button is selected when the mark contains "水印", the
                // same rows for which imgClick opens an image.
                if(item.mItemEntity.get().getMark().contains("水印")){
                    processingRecordItemBinding.bt.setSelected(true);
                }else{
                    processingRecordItemBinding.bt.setSelected(false);

                }
                processingRecordItemBinding.icon.setImageResource(R.drawable.nhome_in_progress_ok_icon);
                processingRecordItemBinding.state.setText("处理完成");
                processingRecordItemBinding.state.setTextColor(binding.getRoot().getResources().getColor(R.color.color_CFB60B));
            }
        }
    };
    
    
    //界面刷新  view接收
    public  UIChangeObservable uc = new UIChangeObservable();
    /**
     * Signals watched by the fragment; their values mean nothing on their own, and only a change
     * of value matters.
     */
    public class UIChangeObservable {
        public ObservableBoolean finishRefreshing = new ObservableBoolean(false);
        public ObservableBoolean finishLoadmore = new ObservableBoolean(false);

    }
    
}
