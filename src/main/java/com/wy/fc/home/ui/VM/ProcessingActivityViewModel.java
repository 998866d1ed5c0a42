/*
 * Drives a screen for one image-processing feature: it loads sample before/after image pairs,
 * saves the current processed image to the gallery, and sends a chosen image to a server endpoint
 * for processing. getSample looks up the feature's sample config by homeBean's title. It fills
 * menuCaseBean, the button text, the parallel yImgs/cImgs URL lists and the recycler rows; tapping
 * a row switches yImg and cImg to that index. imgDispose branches on homeBean's type to one of the
 * request methods. Each of these Base64-encodes the file, posts it, writes the returned Base64
 * image to one fixed cache file and reopens ProcessingActivity with the input and output paths.
 * homeBean must be set before getSample or imgDispose runs, and transformation and editattr also
 * need hintStr set.
 */
package com.wy.fc.home.ui.VM;

import android.app.Application;
import android.databinding.BindingAdapter;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.wy.fc.base.bean.KeyToNameBean;
import com.wy.fc.base.http.BaseResult;
import com.wy.fc.base.utils.ImageUtil;
import com.wy.fc.base.utils.RetrofitClient;
import com.wy.fc.home.BR;
import com.wy.fc.home.R;
import com.wy.fc.home.api.ApiService;
import com.wy.fc.home.bean.HomeBean;
import com.wy.fc.home.bean.ImageBean;
import com.wy.fc.home.bean.MenuCaseBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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

/**
 * ViewModel exposed to data binding. Screen state lives in Observable fields and click handlers
 * are BindingCommands, so the view reacts to field changes and this class holds no view reference.
 */
public class ProcessingActivityViewModel extends BaseViewModel {
    public static Boolean isCompact = false;
    //调后台配置的相关参数
    public ObservableField<HomeBean> homeBean = new ObservableField<>();
    /**
     * Holds the sample config returned by getSample. selectClick reads its integral_balance and
     * integral with no null check and parses both as ints, so a successful getSample has to finish
     * before that branch runs.
     */
    public ObservableField<MenuCaseBean> menuCaseBean = new ObservableField<>();
    /**
     * Chooses the branch in selectClick: true saves the current cImg to the gallery, false runs
     * the balance check. No method in this class changes it, so it stays false unless it is set
     * from outside.
     */
    public Boolean isOk = false;

    public ObservableField<String> title = new ObservableField<>();//标题
    /**
     * getSample rewrites this on the first successful load to append the cost, e.g. integral "20"
     * gives 选择图片(20豆).
     */
    public ObservableField<String> btStr = new ObservableField<>("选择图片");//按钮文本

    /**
     * Both hint flags hold View visibility constants for the layout; they start INVISIBLE and this
     * class never changes them.
     */
    public ObservableInt isHintShow = new ObservableInt(View.INVISIBLE);
    public ObservableInt isHintShow2 = new ObservableInt(View.INVISIBLE);
    /**
     * Its key is sent as "option" by transformation and as "action_type" by editattr. Both call
     * get().getKey() directly, so it has to hold a value before an image of those types is
     * dispatched.
     */
    public ObservableField<KeyToNameBean> hintStr = new ObservableField<>();
    public KeyToNameBean hintG;

    //图片index逻辑
    public List<KeyToNameBean> keyToNameBeans = new ArrayList<>();
    /**
     * Parallel to cImgs: the row click reads both lists at the same position, so entry i here is
     * the before image paired with entry i there. getSample replaces both with Arrays.asList
     * views, which are fixed-size, so add or remove on them throws UnsupportedOperationException.
     */
    public List<String> yImgs = new ArrayList<>();
    /**
     * Processed-sample URLs split from img_c; which one is shown follows the row position picked
     * in the recycler.
     */
    public List<String> cImgs = new ArrayList<>();
    /**
     * Before image currently shown; set to the first sample by getSample and changed by row
     * clicks.
     */
    public ObservableField<String> yImg = new ObservableField<>();
    /**
     * After image currently shown, and the one selectClick saves. If it contains "http" anywhere
     * it is downloaded, otherwise it is opened as a local path.
     */
    public ObservableField<String> cImg = new ObservableField<>();
    /**
     * Last bitmap loaded by selectClick. In the http case it is assigned on the worker thread, so
     * right after the click it may still be null.
     */
    Bitmap bitmap;
    //封装一个界面变化的Observable
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Flags the view observes to trigger actions. ObservableBoolean only notifies when the value
     * changes, so each handler flips the flag instead of setting true, and every tap fires a
     * change whatever the current value is.
     */
    public class UIChangeObservable {
        //选择
        public ObservableBoolean selectUC = new ObservableBoolean(false);

        /**
         * Flipped by conversionClick; the value itself carries no meaning, only the change does.
         */
        public ObservableBoolean conversionUC = new ObservableBoolean(false);
    }

    //关闭界面命令
    public BindingCommand backClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    /**
     * Main button. With isOk set it saves cImg to the gallery; otherwise it checks the bean
     * balance against the cost and either sends the user to the welfare screen or signals the view
     * through selectUC.
     */
    public BindingCommand selectClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (isOk) {
                // Cleared first so a bitmap from an earlier save is not reused if this load fails.
                bitmap = null;
                if (cImg.get().indexOf("http") != -1) {
                    // The remote load runs on a new thread so the calling thread is not held by
                    // it. The success toast is posted to the main looper rather than shown from
                    // the worker thread.
                    new Thread(new Runnable() {
                        public void run() {
                            final Bitmap bm = ImageUtil.getBitmap(cImg.get());
                            bitmap = bm;
                            // A failed download returns null here and the user gets no message at
                            // all.
                            if (bm != null) {
                                ImageUtil.saveImageToGallery(getApplication(), bm);
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtils.showShort("已成功保存至相册");
                                    }
                                });
                            }
                        }
                    }).start();

                } else {
                    // A local file is read synchronously on the calling thread, so the toast can
                    // be shown directly without a Handler.
                    bitmap = ImageUtil.openImage(cImg.get());
                    if (bitmap != null) {
                        ImageUtil.saveImageToGallery(getApplication(), bitmap);
                        ToastUtils.showShort("已成功保存至相册");
                    }
                }
            } else {
                // Both values are strings from the server, parsed as ints. E.g. balance "5" and
                // cost "20": 5 < 20, so the shortage toast shows and WelfareActivity opens.
                // Balance "20" and cost "20" is not less, so selectUC is flipped. A string that is
                // not an integer makes parseInt throw.
                if (Integer.parseInt(menuCaseBean.get().getIntegral_balance()) < Integer.parseInt(menuCaseBean.get().getIntegral())) {
                    ToastUtils.showShort("当前乐豆不足");
                    ARouter.getInstance().build("/home/WelfareActivity").navigation();
                } else {
                    // Flipping rather than setting true means a second tap also reaches the view,
                    // since ObservableBoolean skips notification when the value stays the same.
                    uc.selectUC.set(!uc.selectUC.get());
                }
            }
        }
    });
    public BindingCommand conversionClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Same toggle pattern as selectUC; the view reacts to the change, not to the true or
            // false value.
            uc.conversionUC.set(!uc.conversionUC.get());
        }
    });
    /**
     * Recycler rows, one per before-image URL, added by getSample on its first successful load.
     * Each row gets this ViewModel as its parent.
     */
    public ObservableList<ProcessingItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<ProcessingItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<ProcessingItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ProcessingItemViewModel item) {
            // Every row uses the same layout and binds the item to the layout's viewModel
            // variable, whatever its position.
            itemBinding.set(BR.viewModel, R.layout.home_processing_item);
        }
    });
    /**
     * Custom adapter so each row's root view gets a click listener that switches the pair shown in
     * the large before/after views.
     */
    public BindingRecyclerViewAdapter<ProcessingItemViewModel> adapter = new BindingRecyclerViewAdapter<ProcessingItemViewModel>() {
        @Override
        public void onBindBinding(final ViewDataBinding binding, int variableId, int layoutRes, final int position, final ProcessingItemViewModel item) {
            // The super call must run first so the item is bound to the layout before the listener
            // is attached.
            super.onBindBinding(binding, variableId, layoutRes, position, item);
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is captured when the row is bound and indexes both lists. This is
                    // what keeps yImgs and cImgs paired by index.
                    yImg.set(yImgs.get(position));
                    cImg.set(cImgs.get(position));
                }
            });
        }
    };

    public ProcessingActivityViewModel(@NonNull Application application) {
        super(application);


    }


    //处理image
    public void imgDispose(String path) {
        // Branches on the feature type from homeBean. Types with no case, such as 1006 or 1009,
        // fall out of the switch and nothing happens to the picked image.
        switch (homeBean.get().getType()) {
            case 1000:
                // This type makes no request here. It hands the raw path and the whole homeBean,
                // as a Parcelable, to RemoveLogoActivity, which does its own handling.
                ARouter.getInstance()
                        .build("/home/RemoveLogoActivity")
                        .withString("path", path)
                        .withParcelable("homeBean", homeBean.get())
                        .navigation();
                break;
            case 1001:
                // Every other listed type sends the same picked path to its own request method.
                // Those methods share one result flow and differ only in endpoint and extra
                // parameters.
                editattr(path);
                break;
            case 1002:
                recovery(path);
                break;
            case 1003:
                enlarge(path);
                break;
            case 1004:
                enhance(path);
                break;
            case 1005:
                comic(path);
                break;
            case 1007:
                colourize(path);
                break;
            case 1008:
                transformation(path);
                break;
            case 1010:
                defogging(path);
                break;

        }

    }

    //查询样本图片
    public void getSample() {
        // Fetches the sample config by homeBean's title. The transformers tie the request to the
        // view lifecycle, move it off the main thread and convert network errors. showDialog runs
        // on subscribe and both outcomes call dismissDialog.
        RetrofitClient.getInstance().create(ApiService.class)
                .findMenuBuName(homeBean.get().getTitle())
                .compose(RxUtils.<BaseResult<MenuCaseBean>>bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResult<MenuCaseBean>>() {
                    @Override
                    public void accept(BaseResult<MenuCaseBean> baseResult) throws Exception {
                        dismissDialog();
                        try {
                            // Only code "0" is treated as success; any other code shows the
                            // server's message and leaves all fields unchanged.
                            if (StringUtils.equals("0", baseResult.getCode())) {
                                if (baseResult.getData() != null) {
                                    // On a later call, with a bean already held, only the bean is
                                    // replaced, which refreshes balance and cost. The button text,
                                    // sample lists and rows are not rebuilt, so rows are not added
                                    // twice.
                                    if (menuCaseBean.get() != null) {
                                        menuCaseBean.set(baseResult.getData());
                                    } else {
                                        menuCaseBean.set(baseResult.getData());
                                        btStr.set("选择图片(" + baseResult.getData().getIntegral() + "豆)");
                                        if (!StringUtils.isTrimEmpty(baseResult.getData().getImg_y())) {
                                            // The field is a comma-separated URL list, e.g.
                                            // "a.png,b.png" gives two entries. Each entry becomes
                                            // one recycler row, and the first becomes the initial
                                            // before image.
                                            String[] ys = baseResult.getData().getImg_y().split(",");
                                            if (ys.length > 0) {
                                                yImgs = Arrays.asList(ys);
                                                for (int i = 0; i < yImgs.size(); i++) {
                                                    // Passing this ViewModel lets each row refer back to
                                                    // its parent screen.
                                                    observableList.add(new ProcessingItemViewModel(ProcessingActivityViewModel.this, yImgs.get(i)));
                                                }
                                                // Index 0 is safe here because the length check
                                                // above guarantees at least one entry.
                                                yImg.set(yImgs.get(0));
                                            }
                                        }
                                        if (!StringUtils.isTrimEmpty(baseResult.getData().getImg_c())) {
                                            String[] cs = baseResult.getData().getImg_c().split(",");
                                            if (cs.length > 0) {
                                                // Replaces the empty initial list with the
                                                // processed-sample URLs, in the same order as the
                                                // rows built from img_y.
                                                cImgs = Arrays.asList(cs);
                                            }
                                            // Shows the first processed sample alongside the first
                                            // before image set above.
                                            cImg.set(cImgs.get(0));
                                        }
                                    }

                                }
                            } else {
                                ToastUtils.showLong(baseResult.getMsg());
                            }
                        } catch (Exception e) {
                            // Anything thrown while filling the fields is only logged, so the
                            // screen keeps whatever state it had reached.
                            KLog.e(e);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Unlike the processing methods, a failed sample lookup shows no toast; it
                        // only closes the dialog and logs.
                        dismissDialog();
                        KLog.e(throwable);
                    }
                });
    }

    //图片增强
    public void enhance(String path) {
        // The file at path is Base64-encoded and sent under the key "img". comic, colourize,
        // defogging, recovery and enlarge build the same map and differ only in the ApiService
        // endpoint they call.
        String base64 = ImageUtil.ImageToBase64(path);
        Map<String, Object> map = new HashMap<>();
        map.put("img", base64);
        // Same lifecycle, thread and error transformers as getSample, so a response arriving after
        // the view is gone is dropped, and the callbacks run where the UI can be updated.
        RetrofitClient.getInstance().create(ApiService.class)
                .enhance(map)
                .compose(RxUtils.<BaseResult<ImageBean>>bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResult<ImageBean>>() {
                    @Override
                    public void accept(BaseResult<ImageBean> baseResult) throws Exception {
                        // The dialog is closed before the result is inspected, so it disappears on
                        // every response code, including failures.
                        dismissDialog();
                        boolean isSave;
                        try {
                            // The response code is a string: "0" means success, "2" leads to the
                            // welfare screen, and anything else shows the server's message.
                            switch (baseResult.getCode()) {
                                case "0":
                                    if (baseResult.getData() != null) {
                                        // Each run writes to the same file under the app's disk
                                        // cache, so it overwrites the previous result. The next
                                        // ProcessingActivity reads the image just written, not an
                                        // older one.
                                        String imgPath = ImageUtil.getDiskCachePath(getApplication()) + "/img/img.png";
                                        // base64ToFile reports whether the write succeeded. On
                                        // false the user sees the file-creation error and stays on
                                        // this screen.
                                        isSave = ImageUtil.base64ToFile(baseResult.getData().getImage(), imgPath);
                                        if (isSave) {
                                            // Opens a new ProcessingActivity with the picked file
                                            // as imgy and the result file as imgc, which become
                                            // its before and after images, and the same title for
                                            // its sample lookup.
                                            ARouter.getInstance()
                                                    .build("/home/ProcessingActivity")
                                                    .withString("imgy", path)
                                                    .withString("imgc", imgPath)
                                                    .withString("title", homeBean.get().getTitle())
                                                    .navigation();
                                        } else {
                                            ToastUtils.showLong("由于机型问题，文件创建失败！请联系客服处理！");
                                        }
                                    }
                                    // A success response with null data falls through to here
                                    // without navigating or showing any message.
                                    break;
                                case "2":
                                    // Code "2" gets the same handling as the local balance check
                                    // in selectClick: the shortage toast, then WelfareActivity.
                                    ToastUtils.showShort("当前乐豆不足");
                                    ARouter.getInstance().build("/home/WelfareActivity").navigation();
                                    break;
                                default:
                                    ToastUtils.showLong(baseResult.getMsg());
                                    break;

                            }
                        } catch (Exception e) {
                            // Exceptions in the handler, for example from a missing image field,
                            // are only logged here; editattr also shows a toast.
                            KLog.e(e);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // Every transport or conversion error shows the same timeout message,
                        // whatever the actual cause was.
                        ToastUtils.showLong("请求超时");
                        KLog.e(throwable);
                    }
                });
    }

    //照片漫画
    public void comic(String path) {
        // Same request and result flow as enhance, sent to the comic endpoint.
        String base64 = ImageUtil.ImageToBase64(path);
        Map<String, Object> map = new HashMap<>();
        map.put("img", base64);
        RetrofitClient.getInstance().create(ApiService.class)
                .comic(map)
                .compose(RxUtils.<BaseResult<ImageBean>>bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResult<ImageBean>>() {
                    @Override
                    public void accept(BaseResult<ImageBean> baseResult) throws Exception {
                        dismissDialog();
                        boolean isSave;
                        try {
                            switch (baseResult.getCode()) {
                                case "0":
                                    if (baseResult.getData() != null) {
                                        String imgPath = ImageUtil.getDiskCachePath(getApplication()) + "/img/img.png";
                                        isSave = ImageUtil.base64ToFile(baseResult.getData().getImage(), imgPath);
                                        if (isSave) {
                                            ARouter.getInstance()
                                                    .build("/home/ProcessingActivity")
                                                    .withString("imgy", path)
                                                    .withString("imgc", imgPath)
                                                    .withString("title", homeBean.get().getTitle())
                                                    .navigation();
                                        } else {
                                            ToastUtils.showLong("由于机型问题，文件创建失败！请联系客服处理！");
                                        }
                                    }
                                    break;
                                case "2":
                                    ToastUtils.showShort("当前乐豆不足");
                                    ARouter.getInstance().build("/home/WelfareActivity").navigation();
                                    break;
                                default:
                                    ToastUtils.showLong(baseResult.getMsg());
                                    break;

                            }
                        } catch (Exception e) {
                            KLog.e(e);
                        }


                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        ToastUtils.showLong("请求超时");
                        KLog.e(throwable);
                    }
                });
    }

    //黑白照片上色
    public void colourize(String path) {
        // Same request and result flow as enhance, sent to the colourize endpoint.
        String base64 = ImageUtil.ImageToBase64(path);
        Map<String, Object> map = new HashMap<>();
        map.put("img", base64);
        RetrofitClient.getInstance().create(ApiService.class)
                .colourize(map)
                .compose(RxUtils.<BaseResult<ImageBean>>bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResult<ImageBean>>() {
                    @Override
                    public void accept(BaseResult<ImageBean> baseResult) throws Exception {
                        dismissDialog();
                        boolean isSave;
                        try {
                            switch (baseResult.getCode()) {
                                case "0":
                                    if (baseResult.getData() != null) {
                                        String imgPath = ImageUtil.getDiskCachePath(getApplication()) + "/img/img.png";
                                        isSave = ImageUtil.base64ToFile(baseResult.getData().getImage(), imgPath);
                                        if (isSave) {
                                            ARouter.getInstance()
                                                    .build("/home/ProcessingActivity")
                                                    .withString("imgy", path)
                                                    .withString("imgc", imgPath)
                                                    .withString("title", homeBean.get().getTitle())
                                                    .navigation();
                                        } else {
                                            ToastUtils.showLong("由于机型问题，文件创建失败！请联系客服处理！");
                                        }
                                    }
                                    break;
                                case "2":
                                    ToastUtils.showShort("当前乐豆不足");
                                    ARouter.getInstance().build("/home/WelfareActivity").navigation();
                                    break;
                                default:
                                    ToastUtils.showLong(baseResult.getMsg());
                                    break;

                            }
                        } catch (Exception e) {
                            KLog.e(e);
                        }


                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        ToastUtils.showLong("请求超时");
                        KLog.e(throwable);
                    }
                });
    }

    //人像绘图/自由绘图
    public void transformation(String path) {
        // Same flow as enhance, plus the selected hint's key sent as "option".
        String base64 = ImageUtil.ImageToBase64(path);
        Map<String, Object> map = new HashMap<>();
        map.put("img", base64);
        // Read at call time, so the option is whatever hint is selected when the image is
        // dispatched.
        map.put("option", hintStr.get().getKey());
        RetrofitClient.getInstance().create(ApiService.class)
                .transformation(map)
                .compose(RxUtils.<BaseResult<ImageBean>>bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResult<ImageBean>>() {
                    @Override
                    public void accept(BaseResult<ImageBean> baseResult) throws Exception {
                        dismissDialog();
                        boolean isSave;
                        try {
                            switch (baseResult.getCode()) {
                                case "0":
                                    if (baseResult.getData() != null) {
                                        String imgPath = ImageUtil.getDiskCachePath(getApplication()) + "/img/img.png";
                                        isSave = ImageUtil.base64ToFile(baseResult.getData().getImage(), imgPath);
                                        if (isSave) {
                                            ARouter.getInstance()
                                                    .build("/home/ProcessingActivity")
                                                    .withString("imgy", path)
                                                    .withString("imgc", imgPath)
                                                    .withString("title", homeBean.get().getTitle())
                                                    .navigation();
                                        } else {
                                            ToastUtils.showLong("由于机型问题，文件创建失败！请联系客服处理！");
                                        }
                                    }
                                    break;
                                case "2":
                                    ToastUtils.showShort("当前乐豆不足");
                                    ARouter.getInstance().build("/home/WelfareActivity").navigation();
                                    break;
                                default:
                                    ToastUtils.showLong(baseResult.getMsg());
                                    break;

                            }
                        } catch (Exception e) {
                            KLog.e(e);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        ToastUtils.showLong("请求超时");
                        KLog.e(throwable);
                    }
                });
    }


    //图像去雾
    public void defogging(String path) {
        // Same request and result flow as enhance, sent to the defogging endpoint.
        String base64 = ImageUtil.ImageToBase64(path);
        Map<String, Object> map = new HashMap<>();
        map.put("img", base64);
        RetrofitClient.getInstance().create(ApiService.class)
                .defogging(map)
                .compose(RxUtils.<BaseResult<ImageBean>>bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResult<ImageBean>>() {
                    @Override
                    public void accept(BaseResult<ImageBean> baseResult) throws Exception {
                        dismissDialog();
                        boolean isSave;
                        try {
                            switch (baseResult.getCode()) {
                                case "0":
                                    if (baseResult.getData() != null) {
                                        String imgPath = ImageUtil.getDiskCachePath(getApplication()) + "/img/img.png";
                                        isSave = ImageUtil.base64ToFile(baseResult.getData().getImage(), imgPath);
                                        if (isSave) {
                                            ARouter.getInstance()
                                                    .build("/home/ProcessingActivity")
                                                    .withString("imgy", path)
                                                    .withString("imgc", imgPath)
                                                    .withString("title", homeBean.get().getTitle())
                                                    .navigation();
                                        } else {
                                            ToastUtils.showLong("由于机型问题，文件创建失败！请联系客服处理！");
                                        }
                                    }
                                    break;
                                case "2":
                                    ToastUtils.showShort("当前乐豆不足");
                                    ARouter.getInstance().build("/home/WelfareActivity").navigation();
                                    break;
                                default:
                                    ToastUtils.showLong(baseResult.getMsg());
                                    break;

                            }
                        } catch (Exception e) {
                            KLog.e(e);
                        }


                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        ToastUtils.showLong("请求超时");
                        KLog.e(throwable);
                    }
                });
    }

    //旧照片修复
    public void recovery(String path) {
        // Same request and result flow as enhance, sent to the recovery endpoint.
        String base64 = ImageUtil.ImageToBase64(path);
        Map<String, Object> map = new HashMap<>();
        map.put("img", base64);
        RetrofitClient.getInstance().create(ApiService.class)
                .recovery(map)
                .compose(RxUtils.<BaseResult<ImageBean>>bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResult<ImageBean>>() {
                    @Override
                    public void accept(BaseResult<ImageBean> baseResult) throws Exception {
                        dismissDialog();
                        boolean isSave;
                        try {
                            switch (baseResult.getCode()) {
                                case "0":
                                    if (baseResult.getData() != null) {
                                        String imgPath = ImageUtil.getDiskCachePath(getApplication()) + "/img/img.png";
                                        isSave = ImageUtil.base64ToFile(baseResult.getData().getImage(), imgPath);
                                        if (isSave) {
                                            ARouter.getInstance()
                                                    .build("/home/ProcessingActivity")
                                                    .withString("imgy", path)
                                                    .withString("imgc", imgPath)
                                                    .withString("title", homeBean.get().getTitle())
                                                    .navigation();
                                        } else {
                                            ToastUtils.showLong("由于机型问题，文件创建失败！请联系客服处理！");
                                        }
                                    }
                                    break;
                                case "2":
                                    ToastUtils.showShort("当前乐豆不足");
                                    ARouter.getInstance().build("/home/WelfareActivity").navigation();
                                    break;
                                default:
                                    ToastUtils.showLong(baseResult.getMsg());
                                    break;

                            }
                        } catch (Exception e) {
                            KLog.e(e);
                        }


                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        ToastUtils.showLong("请求超时");
                        KLog.e(throwable);
                    }
                });
    }

    //超清放大
    public void enlarge(String path) {
        // Same request and result flow as enhance, sent to the enlarge endpoint.
        String base64 = ImageUtil.ImageToBase64(path);
        Map<String, Object> map = new HashMap<>();
        map.put("img", base64);
        RetrofitClient.getInstance().create(ApiService.class)
                .enlarge(map)
                .compose(RxUtils.<BaseResult<ImageBean>>bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResult<ImageBean>>() {
                    @Override
                    public void accept(BaseResult<ImageBean> baseResult) throws Exception {
                        dismissDialog();
                        boolean isSave;
                        try {
                            switch (baseResult.getCode()) {
                                case "0":
                                    if (baseResult.getData() != null) {
                                        String imgPath = ImageUtil.getDiskCachePath(getApplication()) + "/img/img.png";
                                        isSave = ImageUtil.base64ToFile(baseResult.getData().getImage(), imgPath);
                                        if (isSave) {
                                            ARouter.getInstance()
                                                    .build("/home/ProcessingActivity")
                                                    .withString("imgy", path)
                                                    .withString("imgc", imgPath)
                                                    .withString("title", homeBean.get().getTitle())
                                                    .navigation();
                                        } else {
                                            ToastUtils.showLong("由于机型问题，文件创建失败！请联系客服处理！");
                                        }
                                    }
                                    break;
                                case "2":
                                    ToastUtils.showShort("当前乐豆不足");
                                    ARouter.getInstance().build("/home/WelfareActivity").navigation();
                                    break;
                                default:
                                    ToastUtils.showLong(baseResult.getMsg());
                                    break;

                            }
                        } catch (Exception e) {
                            KLog.e(e);
                        }


                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        ToastUtils.showLong("请求超时");
                        KLog.e(throwable);
                    }
                });
    }

    //属性编辑
    public void editattr(String path) {
        // Same flow as enhance, plus the selected hint's key sent as "action_type". The response
        // shape differs: the image is read from a result map instead of a direct field.
        String base64 = ImageUtil.ImageToBase64(path);
        Map<String, Object> map = new HashMap<>();
        map.put("img", base64);
        map.put("action_type", hintStr.get().getKey());
        RetrofitClient.getInstance().create(ApiService.class)
                .editattr(map)
                .compose(RxUtils.<BaseResult<ImageBean>>bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResult<ImageBean>>() {
                    @Override
                    public void accept(BaseResult<ImageBean> baseResult) throws Exception {
                        dismissDialog();
                        boolean isSave;
                        try {
                            switch (baseResult.getCode()) {
                                case "0":
                                    if (baseResult.getData() != null) {
                                        String imgPath = ImageUtil.getDiskCachePath(getApplication()) + "/img/img.png";
                                        // The image is looked up under "image" in the result map
                                        // and cast to String. A missing key passes null to
                                        // base64ToFile, and a value of another type throws
                                        // ClassCastException, which the catch below handles.
                                        isSave = ImageUtil.base64ToFile((String) baseResult.getData().getResult().get("image"), imgPath);
                                        if (isSave) {
                                            ARouter.getInstance()
                                                    .build("/home/ProcessingActivity")
                                                    .withString("imgy", path)
                                                    .withString("imgc", imgPath)
                                                    .withString("title", homeBean.get().getTitle())
                                                    .navigation();
                                        } else {
                                            ToastUtils.showLong("由于机型问题，文件创建失败！请联系客服处理！");
                                        }
                                    }
                                    break;
                                case "2":
                                    ToastUtils.showShort("当前乐豆不足");
                                    ARouter.getInstance().build("/home/WelfareActivity").navigation();
                                    break;
                                default:
                                    ToastUtils.showLong(baseResult.getMsg());
                                    break;

                            }
                        } catch (Exception e) {
                            KLog.e(e);
                            // Only this method also tells the user when the result could not be
                            // handled, instead of just logging it.
                            ToastUtils.showShort("图片处理错误");
                        }


                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        ToastUtils.showLong("请求超时");
                        KLog.e(throwable);
                    }
                });
    }

    /**
     * Data binding adapter for the processingImageUrlG layout attribute. It is static so the
     * binding layer can call it without an instance of this ViewModel.
     */
    @BindingAdapter(value = {"processingImageUrlG"})
    public static void processingImageUrlG(ImageView imageView, String url) {
        // The load is sized to the view's current width and height. Memory and disk caching are
        // both turned off, so a path whose content changes, such as the fixed result file the
        // processing methods overwrite, is read fresh on every bind.
        RequestOptions mRequestOptions = new RequestOptions()
                .override(imageView.getWidth(), imageView.getHeight())
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.no_img)
                .error(R.drawable.no_img);
        // Glide is keyed to the view's context, so the load is tied to that context's lifecycle.
        // The no_img drawable shows while loading and on failure.
        Glide.with(imageView.getContext()).load(url).apply(mRequestOptions).into(imageView);
    }
}
