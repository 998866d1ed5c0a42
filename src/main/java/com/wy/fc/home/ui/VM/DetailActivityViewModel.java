/*
 * Backs a paged list of balance records. Refresh resets page to 1 and load-more keeps the current
 * page, and both call getSample. getSample requests 15 records of the chosen type, clears the list
 * on page 1, appends each record as a DetailItemViewModel, and then advances page or sets it to -1
 * when the server reports no more. The adapter colours and signs each row's amount by record type,
 * and the uc flags tell the view to stop its refresh and load-more spinners.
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
import com.wy.fc.home.databinding.HomeDetailItemBinding;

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

public class DetailActivityViewModel extends BaseViewModel {
 /**
  * Record type filter, passed unchanged to findIntegralDetail on every request.
  */
 public String type;
    public ObservableField<String> title = new ObservableField<>("记录");
    /**
     * Next page to request; -1 means the last response reported no more data, so load-more stops
     * without sending a request.
     */
    public Integer page = 1;//当前页码，-1表示没有更多

    public DetailActivityViewModel(@NonNull Application application) {
        super(application);

    }

    //封装一个界面改变的观察者
    public  UIChangeObservable uc = new UIChangeObservable();
    /**
     * Each flag is flipped rather than set, so every completion notifies the view even when the
     * same flag repeats.
     */
    public class UIChangeObservable {
        //下拉完成
        public ObservableBoolean finishRefreshing = new ObservableBoolean(false);
        //上拉完成
        public ObservableBoolean finishLoadmore = new ObservableBoolean(false);
    }

    public BindingCommand backClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });



    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingAction() {

        @SuppressLint("CheckResult")
        @Override
        public void call() {
            // Going back to page 1 makes getSample clear the list before it adds the fresh
            // results.
            page = 1;
            getSample();
        }
    });

    //上拉加载更多
    public BindingCommand onLoadMoreCommand = new BindingCommand(
            new BindingAction() {
                @SuppressLint("CheckResult")
                @Override
                public void call() {
                   // Past the last page, only the load-more flag is flipped so the view stops its
                   // spinner.
                   if(page==-1){
                       ToastUtils.showShort("没有更多数据");
                       uc.finishLoadmore.set(!uc.finishLoadmore.get());
                       return;
                   }
                    getSample();
                }
            });



    public ObservableList<DetailItemViewModel> observableList = new ObservableArrayList<>();
    //给RecyclerView添加ObservableList
    public ItemBinding<DetailItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<DetailItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, DetailItemViewModel item) {
            itemBinding.set(BR.viewModel, com.wy.fc.home.R.layout.home_detail_item);
        }
    });

    public BindingRecyclerViewAdapter<DetailItemViewModel> adapter = new BindingRecyclerViewAdapter<DetailItemViewModel>(){
        @Override
        public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, DetailItemViewModel item) {
            super.onBindBinding(binding, variableId, layoutRes, position, item);
            HomeDetailItemBinding bd = (HomeDetailItemBinding) binding;
            if(!StringUtils.isTrimEmpty(item.mItemEntity.get().getType()) && item.mItemEntity.get().getType().equals("1")){
                bd.bt.setTextColor(binding.getRoot().getResources().getColor(R.color.color_FF1B3E));
                bd.bt.setText("-" + (StringUtils.isTrimEmpty(item.mItemEntity.get().getIntegral()) ? "0" : item.mItemEntity.get().getIntegral()));
            }else {
                bd.bt.setTextColor(binding.getRoot().getResources().getColor(R.color.color_437DFF));
                bd.bt.setText("+" + (StringUtils.isTrimEmpty(item.mItemEntity.get().getIntegral()) ? "0" : item.mItemEntity.get().getIntegral()));
            }

        }
    };



    /**
     * Requests the current page with a page size of 15. The subscribe hook shows no dialog, so the
     * dismissDialog calls only close a dialog opened somewhere else.
     */
    public void getSample() {
        RetrofitClient.getInstance().create(ApiService.class).findIntegralDetail(page,15,type) //请求的接口
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与view周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())             //网络错误的过滤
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
                            // Both spinners are told to stop on every response, whichever one
                            // started the request.
                            uc.finishRefreshing.set(!uc.finishRefreshing.get());
                            uc.finishLoadmore.set(!uc.finishLoadmore.get());
                            if (StringUtils.equals("0",result.getCode())) {
                                // Page 1 replaces the list; later pages append to it.
                                if(page==1){
                                    observableList.clear();
                                }
                                if(result.getData().getData()!=null && result.getData().getData().size()>0){
                                    for(int  i  =0;i<result.getData().getData().size();i++){
                                        observableList.add(new DetailItemViewModel(DetailActivityViewModel.this,result.getData().getData().get(i)));
                                    }
                                }
                                // For example, a page 2 response with has_more true makes the next
                                // load ask for page 3, while false or null sets -1.
                                if(result.getData().getHas_more()!=null && result.getData().getHas_more())page++;
                                else page=-1;
                            } else {//错误提示
                                ToastUtils.showLong(result.getMsg());
                            }
                        } catch (Exception e) {
                            // A null page object, or any other error while the response is read,
                            // ends up as this server-error toast.
                            ToastUtils.showShort("服务器错误，请稍后重试或者联系客服");
                        }
                    }
                }, new Consumer<Throwable>() {//请求错误时提示
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // A failed request also stops both spinners and leaves page unchanged, so
                        // the next load-more asks for the same page again.
                        uc.finishRefreshing.set(!uc.finishRefreshing.get());
                        uc.finishLoadmore.set(!uc.finishLoadmore.get());
                        KLog.e(throwable);
                        ToastUtils.showShort("服务器错误，请稍后重试或者联系客服");
                    }
                });
    }



}
