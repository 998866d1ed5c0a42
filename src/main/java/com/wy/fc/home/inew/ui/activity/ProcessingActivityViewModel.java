/*
 * Backs the photo-processing screen. getSample loads sample before/after images for the feature
 * named in homeBean and fills parallel URL lists plus a thumbnail list. imgDispose sends the
 * user's chosen photo, base64-encoded, to the endpoint for homeBean's type. On success it opens
 * ProcessingActivity again with the original path (imgy) and the result (imgc). Views react to the
 * UIChangeObservable flags, and selectClick prepares a bitmap before raising the save flag.
 * homeBean must be set before getSample, imgDispose or clickTJ runs, because each of them
 * dereferences it.
 */
package com.wy.fc.home.inew.ui.activity;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.toast.ToastUtils;
import com.wy.fc.base.bean.HomeBean;
import com.wy.fc.base.bean.ImageBean;
import com.wy.fc.base.bean.KeyToNameBean;
import com.wy.fc.base.bean.MenuCaseBean;
import com.wy.fc.base.http.BaseResult;
import com.wy.fc.base.jpush.JiGuangUtils;
import com.wy.fc.base.jpush.PushUtil;
import com.wy.fc.base.utils.AppUtils;
import com.wy.fc.base.utils.ImageUtil;
import com.wy.fc.base.utils.RetrofitClient;
import com.wy.fc.home.inew.BR;
import com.wy.fc.home.inew.R;
import com.wy.fc.home.inew.api.ApiService;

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
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ProcessingActivityViewModel extends BaseViewModel {

    /**
     * Static, so it is shared by every instance in the process. getSample shows its loading dialog
     * only while this is true, and sets it to false after the first response of any code. Later
     * screens therefore load samples silently. This class never sets it back to true.
     */
    public static Boolean isDemoShow = true;
    /**
     * Describes the selected feature. getType picks the branch in imgDispose, the adapter and
     * clickTJ. getTitle is the lookup key in getSample and is forwarded as "title" on every
     * navigation to the result screen.
     */
    public ObservableField<HomeBean> homeBean = new ObservableField<>();

    /**
     * Holds the latest sample response. Only the first non-null response, while this is still
     * null, fills the image lists and thumbnails. Later responses just replace the bean, so
     * repeated getSample calls do not duplicate rows.
     */
    public ObservableField<MenuCaseBean> menuCaseBean = new ObservableField<>();

    /**
     * Switches selectClick between two modes: saving the displayed result image (true) or starting
     * photo selection after a login check (false). Nothing in this class changes it from the
     * default false.
     */
    public Boolean isOk = false;

    public ObservableInt rgShow = new ObservableInt(View.GONE);

    public ObservableField<String> title = new ObservableField<>();

    /**
     * Button label; getSample appends the handle count from the first sample response.
     */
    public ObservableField<String> btStr = new ObservableField<>("选择图片");
    public ObservableInt isHintShow = new ObservableInt(View.INVISIBLE);
    public ObservableInt isHintShow2 = new ObservableInt(View.INVISIBLE);

    /**
     * Selected option whose key is sent as "type" by comic, as "option" by transformation and as
     * "action_type" by editattr. Those methods call getKey() on it before the request starts,
     * without a null check, so it has to be set first.
     */
    public ObservableField<KeyToNameBean> hintStr = new ObservableField<>();

    /**
     * Read by adapter position for type 1005 to label each thumbnail. It needs at least as many
     * entries as observableList has rows.
     */
    public List<KeyToNameBean> keyToNameBeans = new ArrayList<>();


    /**
     * Original sample images, split from img_y. getSample replaces the list rather than appending
     * to it, and the replacement from Arrays.asList is fixed-size.
     */
    public List<String> yImgs = new ArrayList<>();

    /**
     * Processed sample images, split from img_c and indexed by adapter position on row clicks.
     * Like yImgs, the replacement list is fixed-size.
     */
    public List<String> cImgs = new ArrayList<>();

    /**
     * Original image of the pair currently shown. It is set to yImgs[0] on load and updated on row
     * clicks.
     */
    public ObservableField<String> yImg = new ObservableField<>();

    /**
     * Result image currently shown, and the one selectClick saves. A value containing "http" is
     * downloaded; anything else is opened as a local file path.
     */
    public ObservableField<String> cImg = new ObservableField<>();

    /**
     * Chooses between the two endpoint paths in every processing method. For type 1000 it is
     * copied onto homeBean before navigating.
     */
    public ObservableBoolean seeIs = new ObservableBoolean(false);

    public ObservableBoolean seeOk = new ObservableBoolean(false);

    /**
     * Filled by selectClick, either on a worker thread or inline, and reset to null first.
     * saveImgUc is flipped only after the assignment, so an observer of that flag sees the new
     * value.
     */
    Bitmap bitmap;

    /**
     * Each flag is flipped instead of set to true. ObservableBoolean notifies only when its value
     * changes, so flipping guarantees every event fires the callback, even if the previous event
     * left the flag true.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    public KeyToNameBean hintG;

    /**
     * One-shot event channel from this ViewModel to the view, one flag per event.
     */
    public class UIChangeObservable {

        /**
         * Flipped by selectClick when not in save mode and the login check passes.
         */
        public ObservableBoolean selectUC = new ObservableBoolean(false);

        /**
         * Flipped on each tap of conversionClick.
         */
        public ObservableBoolean conversionUC = new ObservableBoolean(false);

        /**
         * Flipped by serviceClick once the login check passes.
         */
        public ObservableBoolean qqUC = new ObservableBoolean(false);

        /**
         * Flipped once bitmap has been prepared from cImg, either from handleMessage after a
         * download or directly for a local file.
         */
        public ObservableBoolean saveImgUc = new ObservableBoolean(false);
    }

    public ProcessingActivityViewModel(Application application) {
        super(application);
    }

    //返回按键
    public BindingCommand backClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    //在线客服
    public BindingCommand serviceClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The flag is raised only when AppUtils.isAppLogin(true) returns true. Otherwise
            // nothing is signalled to the view.
            if (AppUtils.isAppLogin(true)) {
                uc.qqUC.set(!uc.qqUC.get());
            }
        }
    });

    //人工去水印
    public BindingCommand rgClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Opens the manual watermark-removal screen, passing its title as an extra.
            ARouter.getInstance().build("/nhome/ArtificialActivity")
                    .withString("title", "人工去水印").navigation();
        }
    });

    //选择照片
    public BindingCommand selectClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // In save mode the current result image is turned into a Bitmap for the view to store;
            // otherwise the call is the photo-selection entry point. The dialog shown here is
            // closed by the save path or by the failure runnable below.
            if (isOk) {
                showDialog();
                // Cleared first so a failed download cannot leave an earlier image in place for
                // the save observer.
                bitmap = null;
                if (cImg.get().indexOf("http") != -1) {
                    // The download runs on a new thread because Android forbids network I/O on the
                    // main thread. Results are sent back through handler so the UI work happens on
                    // its looper.
                    Thread thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                bitmap = ImageUtil.getBitmap(cImg.get());
                                Message message = new Message();
                                // The value 1 is not inspected: handleMessage flips saveImgUc for
                                // any message it receives.
                                message.what = 1;
                                handler.sendMessage(message);
                            }catch (Exception e){
                                KLog.e(e.getMessage());
                                // Failure is posted to handler so that closing the dialog and
                                // showing the toast run on the handler's thread, not on this
                                // worker.
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        dismissDialog();
                                        ToastUtils.show("保存失败");
                                    }
                                });
                            }
                        }
                    });
                    thread.start();
                } else {
                    // Local files are read synchronously on the calling thread, and the flag is
                    // flipped right away, without the handler.
                    bitmap = ImageUtil.openImage(cImg.get());
                    uc.saveImgUc.set(!uc.saveImgUc.get());
                }
            } else {//未登录时先检查登录
                if (AppUtils.isAppLogin(true)) {
                    uc.selectUC.set(!uc.selectUC.get());
                }
            }
        }
    });

    /**
     * The no-argument constructor binds to the looper of the thread that builds this ViewModel.
     * selectClick relies on that thread to flip saveImgUc after a download completes.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            //保存图片
            uc.saveImgUc.set(!uc.saveImgUc.get());
        }
    };

    //对比点击
    public BindingCommand conversionClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uc.conversionUC.set(!uc.conversionUC.get());
        }
    });


    /**
     * Thumbnail rows, filled once by getSample from either cImgs or yImgs.
     */
    public ObservableList<ProcessingItemViewModel> observableList = new ObservableArrayList<>();

    /**
     * Every row uses the same item layout, bound through the viewModel variable.
     */
    public ItemBinding<ProcessingItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<ProcessingItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ProcessingItemViewModel item) {
            itemBinding.set(BR.viewModel, R.layout.nhome_processing_item);
        }
    });

    /**
     * Extends the standard binding in two ways: it shows or hides each row's label depending on
     * the feature type, and it attaches the click that swaps the displayed pair.
     */
    public BindingRecyclerViewAdapter<ProcessingItemViewModel> adapter = new BindingRecyclerViewAdapter<ProcessingItemViewModel>() {
        @Override
        public void onBindBinding(final ViewDataBinding binding, final int bindingVariable, final int layoutRes, final int position, final ProcessingItemViewModel item) {
            super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
            // getType returns a boxed value, so both checks are needed before comparing it with
            // 1005 to avoid unboxing a null.
            if (homeBean.get() != null) {
                if (homeBean.get().getType() != null) {
                    if (homeBean.get().getType() == 1005) {//漫画风格
                        item.hintShow.set(View.VISIBLE);
                        // The label comes from keyToNameBeans at the same position as the row. For
                        // example, row 2 shows keyToNameBeans[2].getName().
                        item.hintStr.set(keyToNameBeans.get(position).getName());
                    } else {
                        item.hintShow.set(View.GONE);
                    }
                }
            }
            // A new listener is set on every bind, capturing that bind's position. When a recycled
            // row view is rebound, it therefore reports the row it now shows.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For type 1005 the rows come from cImgs, which can be longer than yImgs. For
                    // example, with 4 results and 1 original, tapping row 3 changes only cImg, and
                    // yImg keeps its previous value.
                    if (position < yImgs.size()) {
                        yImg.set(yImgs.get(position));
                    }
                    cImg.set(cImgs.get(position));

                }
            });

        }
    };


    /**
     * Dispatches on homeBean's type, which must be non-null because the switch unboxes it. Type
     * 1000 calls no server here: it closes the dialog and hands the path to the watermark screen.
     * Each other listed type runs its own request method. Unlisted types, 1009 included, fall to
     * default and do nothing, leaving any open dialog as it is.
     */
    public void imgDispose(String str) {
        switch (homeBean.get().getType()) {
            case 1000://去水印
                dismissDialog();
                homeBean.get().setSee(seeIs.get());
                ARouter.getInstance().build("/nhome/RemoveLogoActivity")
                        .withString("path", str)
                        .withParcelable("homeBean", homeBean.get())
                        .navigation();
                break;
            // The comments on the listed cases and the called method names are the only hints at
            // what each type code means.
            case 1001://改图参数
                editattr(str);
                break;
            case 1002:
                recovery(str);
                break;
            case 1003://无损放大
                enlarge(str);
                break;
            case 1004://图像增强
                enhance(str);
                break;
            case 1005://漫画风格
                comic(str);
                break;
            case 1006://照片变清晰
                definition(str);
                break;
            case 1007://老照片上色
                colourize(str);
                break;
            case 1008://化呆为萌
                transformation(str);
                break;
            case 1010://照片去雾
                defogging(str);
                break;
            default:
                break;
        }
    }

    public void showLoding() {
        // Loading dialog with fixed text, shown by every processing request on subscribe.
        showDialog("处理中...");
    }

    public void disLoding() {
        dismissDialog();
    }

    //获取案例
    public void getSample() {
        RetrofitClient.getInstance().create(ApiService.class)
                .findMenuBuName(homeBean.get().getTitle())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog appears only while the static flag is still true, which in
                        // practice means the first time in the process.
                        if (isDemoShow)
                            showDialog();
                    }
                }).subscribe(new Consumer<BaseResult<MenuCaseBean>>() {
            @Override
            public void accept(BaseResult<MenuCaseBean> baseResult) throws Exception {
                if (isDemoShow) {
                    dismissDialog();
                }
                // Cleared after any response, success or not. The error consumer leaves it set, so
                // a failed first attempt still shows the dialog on the next try.
                isDemoShow = false;
                try {
                    // The server code is a string, and "0" means success. Any other code shows the
                    // server's message and changes no state.
                    if (StringUtils.equals("0", baseResult.getCode())) {//请求成功
                        if (baseResult.getData() != null) {
                            // Both branches store the data. Only the first one, taken while
                            // menuCaseBean is still null, also fills the label, the lists and the
                            // rows.
                            if (menuCaseBean.get() != null) {
                                menuCaseBean.set(baseResult.getData());
                            } else {
                                menuCaseBean.set(baseResult.getData());
                                // For example, a handle_num of 12 makes the label the original
                                // text followed by "(已处理12次)".
                                btStr.set("选择图片"+"(已处理"+baseResult.getData().getHandle_num()+"次)");
                                if (!StringUtils.isTrimEmpty(baseResult.getData().getImg_c())) {
                                    // For example, "a.jpg,b.jpg" gives two entries. A value made
                                    // only of commas, such as ",", splits to a zero-length array,
                                    // so cImgs keeps its prior content. If that content is empty,
                                    // get(0) throws and the catch below logs it.
                                    String[] strings = baseResult.getData().getImg_c().split(",");
                                    if (strings.length > 0) {
                                        cImgs = Arrays.asList(strings);
                                    }
                                    cImg.set(cImgs.get(0));
                                }
                                if (!StringUtils.isTrimEmpty(baseResult.getData().getImg_y())) {
                                    String[] strings = baseResult.getData().getImg_y().split(",");
                                    if (strings.length > 0) {
                                        // This block runs only when img_y is non-empty. The
                                        // row-building code sits inside it, so no rows appear
                                        // without originals, even for type 1005.
                                        yImgs = Arrays.asList(strings);

                                        // Comic style lists the processed samples as thumbnails;
                                        // every other type lists the originals.
                                        if (homeBean.get().getType() == 1005 && cImgs.size() > 0) {//漫画风格
                                            for (int i = 0; i < cImgs.size(); i++) {
                                                observableList.add(new ProcessingItemViewModel(ProcessingActivityViewModel.this, cImgs.get(i)));
                                            }
                                        } else {
                                            for (int i = 0; i < yImgs.size(); i++) {
                                                observableList.add(new ProcessingItemViewModel(ProcessingActivityViewModel.this, yImgs.get(i)));
                                            }
                                        }

                                        // Shows the first original alongside the first result set
                                        // above.
                                        yImg.set(yImgs.get(0));
                                    }
                                }
                            }
                        }
                    } else {
                        ToastUtils.show(baseResult.getMsg());
                    }
                } catch (Exception e) {
                    KLog.e(e);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (isDemoShow) {
                    dismissDialog();
                }
            }
        });
    }


    //图像增强
    public void enhance(final String str) {
        // Encoding happens synchronously on the caller's thread before the request is built, so a
        // large image delays the return from this method.
        String imeStr = ImageUtil.ImageToBase64(str);
        Map<String, Object> map = new HashMap<>();
        map.put("image_base64", imeStr);
        // This method and comic use the client obtained with argument 1; the other processing
        // methods use the no-argument client. seeIs picks the first path when true.
        RetrofitClient.getInstance(1)
                .create(ApiService.class)
                .enhance(seeIs.get() ? "api/v3/photoapp/enhance1" : "/v1/volce/ConvertPhoto", map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The loading dialog opens on subscribe. For code "0" it stays open until
                        // togo2 closes it.
                        showLoding();
                    }
                }).subscribe(new Consumer<BaseResult<String>>() {
            @Override
            public void accept(BaseResult<String> result) throws Exception {
                try {
                    // The success code records the event through clickTJ and passes the returned
                    // string to togo2. Code "2" shows a toast and opens WelfareActivity. Any other
                    // code shows the server's message.
                    switch (result.getCode()) {
                        case "0"://请求成功
                            clickTJ();
                            if (result.getData() != null) {
                                togo2(str, result);
                            }
                            break;
                        case "2"://当前乐豆不足
                            disLoding();
                            ToastUtils.show("当前乐豆不足");
                            ARouter.getInstance().build("/nhome/WelfareActivity").navigation();
                            break;
                        default:
                            disLoding();
                            ToastUtils.show(result.getMsg());
                            break;
                    }
                } catch (Exception e) {
                    disLoding();
                    ToastUtils.show("处理失败");
                    KLog.e(e);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                disLoding();
                ToastUtils.show("请求超时");
            }
        });
    }

    //图像变清晰
    public void definition(final String str) {
        // Same flow as enhance, except that the key is "img", the no-argument client is used and
        // the two paths differ.
        String imeStr = ImageUtil.ImageToBase64(str);
        Map<String, Object> map = new HashMap<>();
        map.put("img", imeStr);
        RetrofitClient.getInstance()
                .create(ApiService.class)
                .enhance(seeIs.get() ? "api/v1/photoapp/enhance1" : "api/v3/photoapp/enhance1", map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoding();
                    }
                }).subscribe(new Consumer<BaseResult<String>>() {
            @Override
            public void accept(BaseResult<String> result) throws Exception {
                try {
                    switch (result.getCode()) {
                        case "0"://请求成功
                            clickTJ();
                            if (result.getData() != null) {
                                togo2(str, result);
                            }
                            break;
                        case "2"://当前乐豆不足
                            disLoding();
                            ToastUtils.show("当前乐豆不足");
                            ARouter.getInstance().build("/nhome/WelfareActivity").navigation();
                            break;
                        default:
                            disLoding();
                            ToastUtils.show(result.getMsg());
                            break;
                    }
                } catch (Exception e) {
                    disLoding();
                    ToastUtils.show("处理失败");
                    KLog.e(e);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                disLoding();
                ToastUtils.show("请求超时");
            }
        });
    }

    //漫画风格
    public void comic(final String str) {
        // Same flow as enhance, plus the selected option's key sent as "type".
        String imeStr = ImageUtil.ImageToBase64(str);
        Map<String, Object> map = new HashMap<>();
        map.put("image_base64", imeStr);
        map.put("type", hintStr.get().getKey());
        RetrofitClient.getInstance(1)
                .create(ApiService.class)
                .comic(seeIs.get() ? "api/v3/photoapp/comic1" : "/v1/volce/JPCartoon", map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoding();
                    }
                }).subscribe(new Consumer<BaseResult<String>>() {
            @Override
            public void accept(BaseResult<String> result) throws Exception {
                try {
                    switch (result.getCode()) {
                        case "0"://请求成功
                            clickTJ();
                            if (result.getData() != null) {
                                togo2(str, result);
                            }
                            break;
                        case "2"://当前乐豆不足
                            disLoding();
                            ToastUtils.show("当前乐豆不足");
                            ARouter.getInstance().build("/nhome/WelfareActivity").navigation();
                            break;
                        default:
                            disLoding();
                            ToastUtils.show(result.getMsg());
                            break;
                    }
                } catch (Exception e) {
                    disLoding();
                    ToastUtils.show("处理失败");
                    KLog.e(e);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                disLoding();
                ToastUtils.show("请求超时");
            }
        });
    }

    //老照片上色
    public void colourize(final String str) {
        // Unlike enhance, the response carries an ImageBean whose base64 image togo writes to disk
        // before navigating.
        String imeStr = ImageUtil.ImageToBase64(str);
        Map<String, Object> map = new HashMap<>();
        map.put("img", imeStr);
        RetrofitClient.getInstance()
                .create(ApiService.class)
                .colourize(seeIs.get() ? "api/v1/photoapp/colourize" : "api/v3/photoapp/colourize", map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoding();
                    }
                }).subscribe(new Consumer<BaseResult<ImageBean>>() {
            @Override
            public void accept(BaseResult<ImageBean> result) throws Exception {
                try {
                    switch (result.getCode()) {
                        case "0"://请求成功
                            clickTJ();
                            if (result.getData() != null) {
                                togo(str, result);
                            }
                            break;
                        case "2"://当前乐豆不足
                            disLoding();
                            ToastUtils.show("当前乐豆不足");
                            ARouter.getInstance().build("/nhome/WelfareActivity").navigation();
                            break;
                        default:
                            disLoding();
                            ToastUtils.show(result.getMsg());
                            break;
                    }
                } catch (Exception e) {
                    disLoding();
                    ToastUtils.show("处理失败");
                    KLog.e(e);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                disLoding();
                ToastUtils.show("请求超时");
            }
        });
    }

    //化呆为萌
    public void transformation(final String str) {
        // Same flow as colourize, plus the selected option's key sent as "option".
        String imeStr = ImageUtil.ImageToBase64(str);
        Map<String, Object> map = new HashMap<>();
        map.put("img", imeStr);
        map.put("option", hintStr.get().getKey());
        RetrofitClient.getInstance()
                .create(ApiService.class)
                .transformation(seeIs.get() ? "api/v1/photoapp/transformation" : "api/v3/photoapp/transformation", map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoding();
                    }
                }).subscribe(new Consumer<BaseResult<ImageBean>>() {
            @Override
            public void accept(BaseResult<ImageBean> result) throws Exception {
                try {
                    switch (result.getCode()) {
                        case "0"://请求成功
                            clickTJ();
                            if (result.getData() != null) {
                                togo(str, result);
                            }
                            break;
                        case "2"://当前乐豆不足
                            disLoding();
                            ToastUtils.show("当前乐豆不足");
                            ARouter.getInstance().build("/nhome/WelfareActivity").navigation();
                            break;
                        default:
                            disLoding();
                            ToastUtils.show(result.getMsg());
                            break;
                    }
                } catch (Exception e) {
                    disLoding();
                    ToastUtils.show("处理失败");
                    KLog.e(e);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                disLoding();
                ToastUtils.show("请求超时");
            }
        });
    }

    //照片去雾
    public void defogging(final String str) {
        // Same flow as colourize, against the defogging paths.
        String imeStr = ImageUtil.ImageToBase64(str);
        Map<String, Object> map = new HashMap<>();
        map.put("img", imeStr);
        RetrofitClient.getInstance()
                .create(ApiService.class)
                .defogging(seeIs.get() ? "api/v1/photoapp/defogging" : "api/v3/photoapp/defogging", map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoding();
                    }
                }).subscribe(new Consumer<BaseResult<ImageBean>>() {
            @Override
            public void accept(BaseResult<ImageBean> result) throws Exception {
                try {
                    switch (result.getCode()) {
                        case "0"://请求成功
                            clickTJ();
                            if (result.getData() != null) {
                                togo(str, result);
                            }
                            break;
                        case "2"://当前乐豆不足
                            disLoding();
                            ToastUtils.show("当前乐豆不足");
                            ARouter.getInstance().build("/nhome/WelfareActivity").navigation();
                            break;
                        default:
                            disLoding();
                            ToastUtils.show(result.getMsg());
                            break;
                    }
                } catch (Exception e) {
                    disLoding();
                    ToastUtils.show("处理失败");
                    KLog.e(e);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                disLoding();
                ToastUtils.show("请求超时");
            }
        });
    }


    //修复人脸/修复面部
    public void recovery(final String str) {
        // Same request shape as colourize, but the success handling is inlined below rather than
        // delegated to togo.
        String imeStr = ImageUtil.ImageToBase64(str);
        Map<String, Object> map = new HashMap<>();
        map.put("img", imeStr);
        RetrofitClient.getInstance()
                .create(ApiService.class)
                .recovery(seeIs.get() ? "api/v1/photoapp/recovery" : "api/v3/photoapp/recovery", map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoding();
                    }
                }).subscribe(new Consumer<BaseResult<ImageBean>>() {
            @Override
            public void accept(BaseResult<ImageBean> result) throws Exception {
                try {
                    switch (result.getCode()) {
                        case "0"://请求成功
                            // The dialog closes before the file is written, and this screen is not
                            // finished, so it stays beneath the result screen.
                            disLoding();
                            clickTJ();
                            if (result.getData() != null) {
                                // Uses the same fixed file as togo, so each result overwrites the
                                // previous one.
                                String filePath=ImageUtil.getDiskCachePath(getApplication())+"/img/img.png";

                                boolean is=ImageUtil.base64ToFile(result.getData().getImage(), filePath);
                                if(is){
                                    ARouter.getInstance().build("/nhome/ProcessingActivity").withString("imgy", str).withString("imgc", filePath)
                                            .withString("title", homeBean.get().getTitle()).navigation();
                                }else {
                                    ToastUtils.show("由于机型问题，文件创建失败！请联系客服处理！");
                                }
                            }
                            break;
                        case "2"://当前乐豆不足
                            disLoding();
                            ToastUtils.show("当前乐豆不足");
                            ARouter.getInstance().build("/nhome/WelfareActivity").navigation();
                            break;
                        default:
                            disLoding();
                            ToastUtils.show(result.getMsg());
                            break;
                    }
                } catch (Exception e) {
                    disLoding();
                    ToastUtils.show("处理失败");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                disLoding();
                ToastUtils.show("请求超时");
            }
        });
    }


    //无损放大
    public void enlarge(final String str) {
        // Same flow as colourize, against the enlarge paths.
        String imeStr = ImageUtil.ImageToBase64(str);
        Map<String, Object> map = new HashMap<>();
        map.put("img", imeStr);
        RetrofitClient.getInstance()
                .create(ApiService.class)
                .enlarge(seeIs.get() ? "api/v1/photoapp/enlarge" : "api/v3/photoapp/enlarge", map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoding();
                    }
                }).subscribe(new Consumer<BaseResult<ImageBean>>() {
            @Override
            public void accept(BaseResult<ImageBean> result) throws Exception {
                try {
                    switch (result.getCode()) {
                        case "0"://请求成功
                            clickTJ();
                            if (result.getData() != null) {
                                togo(str, result);
                            }
                            break;
                        case "2"://当前乐豆不足
                            disLoding();
                            ToastUtils.show("当前乐豆不足");
                            ARouter.getInstance().build("/nhome/WelfareActivity").navigation();
                            break;
                        default:
                            disLoding();
                            ToastUtils.show(result.getMsg());
                            break;
                    }
                } catch (Exception e) {
                    disLoding();
                    ToastUtils.show("处理失败");
                    KLog.e(e);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                disLoding();
                ToastUtils.show("请求超时");
            }
        });
    }

    //图像属性编辑
    public void editattr(final String str) {
        // Same flow as colourize, plus the selected option's key sent as "action_type".
        String imeStr = ImageUtil.ImageToBase64(str);
        Map<String, Object> map = new HashMap<>();
        map.put("img", imeStr);
        map.put("action_type", hintStr.get().getKey());
        RetrofitClient.getInstance()
                .create(ApiService.class)
                .editattr(seeIs.get() ? "api/v1/photoapp/editattr" : "api/v3/photoapp/editattr", map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoding();
                    }
                }).subscribe(new Consumer<BaseResult<ImageBean>>() {
            @Override
            public void accept(BaseResult<ImageBean> result) throws Exception {
                try {
                    switch (result.getCode()) {
                        case "0"://请求成功
                            clickTJ();
                            if (result.getData() != null) {
                                togo(str, result);
                            }
                            break;
                        case "2"://当前乐豆不足
                            disLoding();
                            ToastUtils.show("当前乐豆不足");
                            ARouter.getInstance().build("/nhome/WelfareActivity").navigation();
                            break;
                        default:
                            disLoding();
                            ToastUtils.show(result.getMsg());
                            break;
                    }
                } catch (Exception e) {
                    disLoding();
                    ToastUtils.show("图片处理错误");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                disLoding();
                ToastUtils.show("请求超时");
            }
        });
    }

    /**
     * Decodes the returned base64 image into the fixed cache file. On success it opens the result
     * screen with the original path and the file path, then closes this screen so that Back skips
     * it. On failure it closes the dialog and stays put with a toast.
     */
    private void togo(String yimg, BaseResult<ImageBean> result) {
        String filePath=ImageUtil.getDiskCachePath(getApplication())+"/img/img.png";
        boolean is=ImageUtil.base64ToFile(result.getData().getImage(), filePath);
        if(is){
            ARouter.getInstance().build("/nhome/ProcessingActivity").withString("imgy", yimg).withString("imgc", filePath)
                    .withString("title", homeBean.get().getTitle()).navigation();
            disLoding();
            finish();
        }else{
            disLoding();
            ToastUtils.show("由于机型问题，文件创建失败！请联系客服处理！");
        }

    }

    /**
     * Passes the returned string through unchanged as imgc. On the next screen, selectClick
     * downloads it if it contains "http" and otherwise opens it as a local file. This screen is
     * finished before the navigation starts.
     */
    private void togo2(String yimg, BaseResult<String> result) {
        String str=result.getData();
        finish();
        ARouter.getInstance().build("/nhome/ProcessingActivity").withString("imgy", yimg).withString("imgc",str)
                .withString("title", homeBean.get().getTitle()).navigation();
        disLoding();
    }

    /**
     * Reports a usage event with the stored uid, the type turned into a string (for example
     * "1004") and the title. Every processing method calls it on code "0" before handling the
     * result data.
     */
    public void clickTJ() {
        JiGuangUtils.BrowseEven(PushUtil.mContext, SPUtils.getInstance().getString("uid"), homeBean.get().getType() + "", homeBean.get().getTitle());
    }

    /**
     * Static binding used from layouts through the processing_imageUrlG attribute. The request is
     * sized to the view's current width and height.
     */
    @BindingAdapter(value = {"processing_imageUrlG"}, requireAll = false)
    public static void processingImageUrlG(ImageView view, String url) {
        // Memory and disk caching are both off, so each bind reloads from the source. Results
        // always go to the same file path, so a copy cached under that path could show an earlier
        // image.
        RequestOptions requestOptions = new RequestOptions().override(view.getWidth(), view.getHeight())
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE).error(R.drawable.no_img);//设置加载失败图片
        Glide.with(view.getContext()).load(url).apply(requestOptions).into(view);
    }

}
