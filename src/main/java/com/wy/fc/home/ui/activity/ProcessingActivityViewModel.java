/*
 * ViewModel for an image-processing screen. getSample looks up a sample record by homeBean's title
 * and fills two parallel URL lists (original and processed) plus the item list shown in a
 * RecyclerView; tapping an item swaps the displayed pair. imgDispose sends a chosen image to a
 * processing endpoint picked by homeBean's type. On success the result is written to a cache file
 * and the same screen route is opened with the original path and the result path. homeBean must be
 * set before getSample or imgDispose, and hintStr before editattr or transformation, since both
 * are dereferenced without null checks.
 */
package com.wy.fc.home.ui.activity;

import android.app.Application;
import android.graphics.Bitmap;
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
import com.wy.fc.base.bean.TaskBean;
import com.wy.fc.base.http.BaseResult;
import com.wy.fc.base.utils.AppUtils;
import com.wy.fc.base.utils.DateUtils;
import com.wy.fc.base.utils.ImageUtil;
import com.wy.fc.base.utils.RetrofitClient;
import com.wy.fc.home.BR;
import com.wy.fc.home.R;
import com.wy.fc.home.api.ApiService;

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

/**
 * finish, showDialog, dismissDialog, getApplication and getLifecycleProvider used throughout are
 * inherited from BaseViewModel rather than defined here.
 */
public class ProcessingActivityViewModel extends BaseViewModel {

    /**
     * Static, so a single value is shared by every instance of this ViewModel and outlives any one
     * screen.
     */
    public static Boolean isCompact=false;//是否处理了图片




    public ProcessingActivityViewModel(Application application) {
        super(application);
    }
    /**
     * Its title is sent to findMenuBuName and passed on as the result screen's title; its type
     * picks the branch in imgDispose; get() is called without a null check, so it must be filled
     * first.
     */
    public ObservableField<HomeBean> homeBean=new ObservableField<>();
    /**
     * Holds the last sample record; getSample checks for an existing value to decide whether to
     * rebuild the lists.
     */
    public ObservableField<MenuCaseBean> menuCaseBean=new ObservableField<>();
    /**
     * Switches selectClick between two modes: true saves the processed image to the gallery, false
     * toggles selectUC to ask the view to pick an image.
     */
    public Boolean isOk=false;
    public ObservableInt rgShow=new ObservableInt(View.GONE);
    public ObservableField<String> title= new ObservableField<>();

    /*模板*/
    public ObservableField<String> btStr= new ObservableField<>("选择图片");
    public ObservableInt isHintShow= new ObservableInt(View.INVISIBLE);
    public ObservableInt isHintShow2= new ObservableInt(View.INVISIBLE);
    /**
     * Its key is sent as "option" by transformation and as "action_type" by editattr, so it must
     * be non-null before either is called or get().getKey() throws before any request starts.
     */
    public ObservableField<KeyToNameBean> hintStr= new ObservableField<>();
    public KeyToNameBean hintG;
    public List<KeyToNameBean> keyToNameBeans=new ArrayList<>();
    /**
     * Parallel to cImgs by index: the adapter's click handler reads the same position from both
     * lists.
     */
    public List<String> yImgs=new ArrayList<>();//原始图
    /**
     * Assigned from Arrays.asList in getSample, which gives a fixed-size list, so add or remove on
     * it would throw.
     */
    public List<String> cImgs=new ArrayList<>();//处理后图
    /**
     * Together with cImg, the pair currently shown; getSample seeds both with index 0 and item
     * clicks replace them.
     */
    public ObservableField<String> yImg= new ObservableField<>();//原始图
    public ObservableField<String> cImg= new ObservableField<>();//处理后图

    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * Each flag is toggled rather than set to true, so every tap changes the value and fires the
     * observer even when the previous event was the same.
     */
    public class UIChangeObservable {
        public ObservableBoolean selectUC = new ObservableBoolean(false);
        public ObservableBoolean conversionUC = new ObservableBoolean(false);
        //客服更改
        public ObservableBoolean qqUC = new ObservableBoolean(false);
    }


    /**
     * Closes the screen through the inherited finish.
     */
    public  BindingCommand backClick=new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    public  BindingCommand serviceClick=new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // isAppLogin(true) gates the action; the flag flips only when it returns true.
            if(AppUtils.isAppLogin(true)){
                uc.qqUC.set(!uc.qqUC.get());
            }
        }
    });

    public BindingCommand rgClick = new BindingCommand<>(new BindingAction()
    {
        @Override
        public void call() {
            // Opens the ArtificialActivity route with a fixed title extra; nothing from this
            // ViewModel's state is passed along.
            ARouter.getInstance().build("/home/ArtificialActivity").withString("title","人工去水印").navigation();
        }
    });

    /*处理结果界面选择按钮*/
    public  BindingCommand selectClick=new BindingCommand<>(new BindingAction() {
        // In result mode (isOk) saves cImg to the gallery; otherwise, once login passes, toggles
        // selectUC.
        @Override
        public void call() {
            if(isOk){
                // Cleared first so a failed load leaves no earlier image in the field.
                bitmap=null;
                if(cImg.get().indexOf("http")!=-1)//网络链接
                   {
                    final String path = cImg.get();
                    // The remote fetch runs on a plain background thread; the field and the toast
                    // are both touched from that thread, and the thread is not tied to the
                    // ViewModel's lifecycle.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            Bitmap bm = ImageUtil.getBitmap(path);
                            bitmap = bm;
                            if(ImageUtil.saveImageToGallery(getApplication(),bm)) {
                                com.hjq.toast.ToastUtils.show("已成功保存至相册");
                            }
                        }
                    }).start();
               }else{//本地路径
                    // The local file is decoded and saved synchronously on the calling thread.
                    bitmap = ImageUtil.openImage(cImg.get());
                    if(ImageUtil.saveImageToGallery(getApplication(),bitmap)) {
                        com.hjq.toast.ToastUtils.show("已成功保存至相册");
                    }
                }
            }else{
                if(AppUtils.isAppLogin(true)){
                    uc.selectUC.set(!uc.selectUC.get());
                }
            }
        }
    });
    /**
     * Holds the last image decoded by selectClick; written from both the calling thread and the
     * download thread.
     */
    Bitmap bitmap;
    //处理结果界面对比按钮
    public  BindingCommand conversionClick=new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
                    // Each tap flips conversionUC, so the view sees a change on every press.
                    uc.conversionUC.set(!uc.conversionUC.get());
                }
    });

    /*获取模板*/
    public void getSample() {
        // Looks the sample up by homeBean's title; the compose chain below (lifecycle binding,
        // thread switching, error conversion) is the same one every request in this class uses,
        // except setTaskDetail, which omits the lifecycle binding.
        RetrofitClient.getInstance().create(ApiService.class).findMenuBuName(homeBean.get().getTitle())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        // The dialog opened here is closed by both the success and the error
                        // consumer, so neither path leaves it up.
                        showDialog();

                    }
                })
                .subscribe(new Consumer<BaseResult<MenuCaseBean>>() {
                    @Override
                    public void accept(BaseResult<MenuCaseBean> result) throws Exception {
                        dismissDialog();
                        try {
                            // "0" is the only success code; any other code just shows the server's
                            // message.
                            if(StringUtils.equals("0", result.getCode())){
                                if(result.getData()!=null){
                                    // On a repeat load only the bean is replaced and the method
                                    // returns early, so the item list is not appended to a second
                                    // time and the label and shown images keep their earlier
                                    // values.
                                    if(menuCaseBean.get()!=null){
                                        menuCaseBean.set(result.getData());
                                        return;
                                    }
                                    menuCaseBean.set(result.getData());
                                    btStr.set("选择图片(已处理"+result.getData().getHandle_num()+"次)");
                                    /*原始图*/
                                    if(!StringUtils.isTrimEmpty(result.getData().getImg_y())){
                                        // The field is a comma-joined URL list: "a.png,b.png"
                                        // gives yImgs [a.png, b.png], two item ViewModels, and
                                        // yImg "a.png".
                                        String[] split = result.getData().getImg_y().split(",");
                                        if(split.length>0){
                                            yImgs= Arrays.asList(split);
                                            for(int i=0;i<yImgs.size();i++){
                                                // Each item gets this ViewModel and one URL, so item
                                                // i matches yImgs index i and the adapter's click
                                                // handler can rely on that.
                                                observableList.add(new ProcessingItemViewModel(ProcessingActivityViewModel.this,yImgs.get(i)));
                                            }
                                            yImg.set(yImgs.get(0));
                                        }
                                    }
                                    /*处理后图*/
                                    if(!StringUtils.isTrimEmpty(result.getData().getImg_c())){
                                        String[] split = result.getData().getImg_c().split(",");
                                        if(split.length>0){
                                            // Processed URLs are split the same way and shown from
                                            // index 0, keeping them aligned with the originals by
                                            // position.
                                            cImgs= Arrays.asList(split);
                                        }
                                        cImg.set(cImgs.get(0));
                                    }
                                }

                            }else{
                                ToastUtils.show(result.getMsg());
                            }
                        }catch (Exception e){
                            // Exceptions thrown while reading the result are logged here, so they
                            // never reach the error consumer below.
                            KLog.e(e);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network or converted errors only close the dialog; no message is shown
                        // for a failed sample load.
                        dismissDialog();

                    }
                });
    }

    /**
     * 图片处理
     * @param url
     */
    public  void imgDispose(String url) {
        // Type codes absent from this switch (e.g. 1006 or 1009) fall to default and do nothing,
        // leaving the user on this screen with no feedback.
        switch (homeBean.get().getType()){
            case 1000://标志处理
                ARouter.getInstance()
                        .build("/home/RemoveLogoActivity2")
                        .withString("path", url)
                        .withParcelable("homeBean",homeBean.get())
                        .navigation();
                // Unlike the other branches, 1000 hands the path and homeBean to another route and
                // closes this screen straight away, without making a request here.
                finish();
                break;
            case 1001://改变属性
                editattr(url);
                break;
            case 1002://老照片修复
                recovery(url);
                break;
            case 1003://图片放大
                enlarge(url);
                break;
            case 1004://清析度增强
                enhance(url);
                break;
            case 1005://漫画化
                comic(url);
                break;
            case 1007://黑白照片上色
                colourize(url);
                break;
            case 1008://转绘
                transformation(url);
                break;
            case 1010://图像去雾
                defogging(url);
                break;
            default:
                break;
        }
    }
    /*基本接口*/


    /**
     * 图像去雾
     */
    public void defogging(String url) {
        // The whole image is Base64-encoded synchronously before the request starts, so a large
        // file delays the call on the calling thread; this method is the pattern the other
        // endpoint methods below repeat.
        String base64 = ImageUtil.ImageToBase64(url);
        Map<String ,Object >map=new HashMap<>();
        map.put("img",base64);
        RetrofitClient.getInstance().create(ApiService.class).defogging(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResult<ImageBean>>() {
                    @Override
                    public void accept(BaseResult<ImageBean> result) throws Exception {
                        dismissDialog();
                        try {
                            // Code "0" moves on to togo, "2" shows an insufficient-balance toast
                            // and opens WelfareActivity, and any other code shows the server's
                            // message; a null code would throw inside the try and only be logged.
                            switch (result.getCode()){
                                case "0":
                                    // Called on every success code, before the null check on data.
                                    clickTJ();
                                    if(result.getData()!=null){
                                        // Skipped when data is null, so a success code without
                                        // data leaves the user here with no message.
                                        togo(url,result);
                                    }
                                    break;
                                case "2"://乐豆不足
                                    ToastUtils.show("当前乐豆不足");
                                    ARouter.getInstance().build("/home/WelfareActivity").navigation();
                                    break;
                                default:
                                    ToastUtils.show(result.getMsg());
                                    break;
                            }
                        }catch (Exception e){
                            KLog.e(e);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // Every failure, whatever its cause, is reported with the same timeout
                        // text.
                        ToastUtils.show("请求超时");

                    }
                });
    }

    /**
     * 转绘
     */
    public void transformation(String url) {
        // Same flow as defogging, plus the selected style key sent as "option".
        String base64 = ImageUtil.ImageToBase64(url);
        Map<String ,Object >map=new HashMap<>();
        map.put("img",base64);
        map.put("option", hintStr.get().getKey());
        RetrofitClient.getInstance().create(ApiService.class).transformation(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResult<ImageBean>>() {
                    @Override
                    public void accept(BaseResult<ImageBean> result) throws Exception {
                        dismissDialog();
                        try {
                            switch (result.getCode()){
                                case "0":
                                    clickTJ();
                                    if(result.getData()!=null){
                                        togo(url,result);
                                    }
                                    break;
                                case "2"://乐豆不足
                                    ToastUtils.show("当前乐豆不足");
                                    ARouter.getInstance().build("/home/WelfareActivity").navigation();
                                    break;
                                default:
                                    ToastUtils.show(result.getMsg());
                                    break;
                            }
                        }catch (Exception e){
                            KLog.e(e);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        ToastUtils.show("请求超时");

                    }
                });
    }


    /**
     * Empty in this class; every processing success calls it just before handling the result data.
     */
    public void clickTJ(){}

    /**
     * 黑白照片上色
     */
    public void colourize(String url) {
        // Same flow as defogging, against the colourize endpoint with only the image field.
        String base64 = ImageUtil.ImageToBase64(url);
        Map<String ,Object >map=new HashMap<>();
        map.put("img",base64);
        RetrofitClient.getInstance().create(ApiService.class).colourize(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResult<ImageBean>>() {
                    @Override
                    public void accept(BaseResult<ImageBean> result) throws Exception {
                        dismissDialog();
                        try {
                            switch (result.getCode()){
                                case "0":
                                    clickTJ();
                                    if(result.getData()!=null){
                                        togo(url,result);
                                    }
                                    break;
                                case "2"://乐豆不足
                                    ToastUtils.show("当前乐豆不足");
                                    ARouter.getInstance().build("/home/WelfareActivity").navigation();
                                    break;
                                default:
                                    ToastUtils.show(result.getMsg());
                                    break;
                            }
                        }catch (Exception e){
                            KLog.e(e);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        ToastUtils.show("请求超时");

                    }
                });
    }

    /**
     * 漫画化
     */
    public void comic(String url) {
        // Same flow as defogging, against the comic endpoint with only the image field.
        String base64 = ImageUtil.ImageToBase64(url);
        Map<String ,Object >map=new HashMap<>();
        map.put("img",base64);
        RetrofitClient.getInstance().create(ApiService.class).comic(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResult<ImageBean>>() {
                    @Override
                    public void accept(BaseResult<ImageBean> result) throws Exception {
                        dismissDialog();
                        try {
                            switch (result.getCode()){
                                case "0":
                                    clickTJ();
                                    if(result.getData()!=null){
                                        togo(url,result);
                                    }
                                    break;
                                case "2"://乐豆不足
                                    ToastUtils.show("当前乐豆不足");
                                    ARouter.getInstance().build("/home/WelfareActivity").navigation();
                                    break;
                                default:
                                    ToastUtils.show(result.getMsg());
                                    break;
                            }
                        }catch (Exception e){
                            KLog.e(e);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        ToastUtils.show("请求超时");

                    }
                });
    }


    /**
     * 图片高清处理
     */
    public void   enhance(String url) {
        // Same flow as defogging, against the enhance endpoint with only the image field.
        String base64 = ImageUtil.ImageToBase64(url);
        Map<String ,Object >map=new HashMap<>();
        map.put("img",base64);
        RetrofitClient.getInstance().create(ApiService.class).enhance(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResult<ImageBean>>() {
                    @Override
                    public void accept(BaseResult<ImageBean> result) throws Exception {
                        dismissDialog();
                        try {
                            switch (result.getCode()){
                                case "0":
                                    clickTJ();
                                    if(result.getData()!=null){
                                        togo(url,result);
                                    }
                                    break;
                                case "2"://乐豆不足
                                    ToastUtils.show("当前乐豆不足");
                                    ARouter.getInstance().build("/home/WelfareActivity").navigation();
                                    break;
                                default:
                                    ToastUtils.show(result.getMsg());
                                    break;
                            }
                        }catch (Exception e){
                            KLog.e(e);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        ToastUtils.show("请求超时");

                    }
                });
    }

    /**
     * 图片放大
     */
    public void   enlarge(String url) {
        // Same flow as defogging, against the enlarge endpoint with only the image field.
        String base64 = ImageUtil.ImageToBase64(url);
        Map<String ,Object >map=new HashMap<>();
        map.put("img",base64);
        RetrofitClient.getInstance().create(ApiService.class).enlarge(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResult<ImageBean>>() {
                    @Override
                    public void accept(BaseResult<ImageBean> result) throws Exception {
                        dismissDialog();
                        try {
                            switch (result.getCode()){
                                case "0":
                                    clickTJ();
                                    if(result.getData()!=null){
                                        togo(url,result);
                                    }
                                    break;
                                case "2"://乐豆不足
                                    ToastUtils.show("当前乐豆不足");
                                    ARouter.getInstance().build("/home/WelfareActivity").navigation();
                                    break;
                                default:
                                    ToastUtils.show(result.getMsg());
                                    break;
                            }
                        }catch (Exception e){
                            KLog.e(e);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        ToastUtils.show("请求超时");

                    }
                });
    }
    /**
     * 老照片修复
     */
    public void recovery(String url) {
        // Same request shape as defogging, but the success branch writes the file and navigates
        // inline instead of calling togo.
        String base64 = ImageUtil.ImageToBase64(url);
        Map<String ,Object >map=new HashMap<>();
        map.put("img",base64);
        RetrofitClient.getInstance().create(ApiService.class).recovery(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResult<ImageBean>>() {
                    @Override
                    public void accept(BaseResult<ImageBean> result) throws Exception {
                        dismissDialog();
                        try {
                            switch (result.getCode()){
                                case "0":
                                    clickTJ();
                                    if(result.getData()!=null){
                                        // The same fixed cache file as togo, so each new result
                                        // overwrites the previous one at that path.
                                        String dcp = ImageUtil.getDiskCachePath(getApplication())+"/img/img.png";
                                       if( ImageUtil.base64ToFile(result.getData().getImage(),dcp)){
                                           // No finish here, unlike togo, so this screen stays on
                                           // the back stack beneath the result screen.
                                           ARouter.getInstance()
                                                   .build("/home/ProcessingActivity")
                                                   .withString("imgy",url)
                                                   .withString("imgc", dcp)
                                                   .withString("title",   homeBean.get().getTitle())
                                                   .navigation();
                                       }else{
                                           ToastUtils.show("由于机型问题，文件创建失败！请联系客服处理！");
                                       }

                                    }
                                    break;
                                case "2"://乐豆不足
                                    ToastUtils.show("当前乐豆不足");
                                    ARouter.getInstance().build("/home/WelfareActivity").navigation();
                                    break;
                                default:
                                    ToastUtils.show(result.getMsg());
                                    break;
                            }
                        }catch (Exception e){
                            KLog.e(e);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        ToastUtils.show("请求超时");
                    }
                });
    }


    /**
     * 人脸属性
     */
    public void   editattr(String url) {
        // Same flow as defogging, with the selected attribute key sent as "action_type".
        String base64 = ImageUtil.ImageToBase64(url);
        Map<String ,Object >map=new HashMap<>();
        map.put("img",base64);
        map.put("action_type", hintStr.get().getKey());
        RetrofitClient.getInstance().create(ApiService.class).editattr(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResult<ImageBean>>() {
                    @Override
                    public void accept(BaseResult<ImageBean> result) throws Exception {
                        dismissDialog();
                        try {
                            switch (result.getCode()){
                                case "0":
                                    clickTJ();
                                    if(result.getData()!=null){
                                      togo(url,result);
                                    }
                                    break;
                                case "2"://乐豆不足
                                    ToastUtils.show("当前乐豆不足");
                                    ARouter.getInstance().build("/home/WelfareActivity").navigation();
                                    break;
                                default:
                                    ToastUtils.show(result.getMsg());
                                    break;
                            }
                        }catch (Exception e){
                            KLog.e(e);
                            // The only processing method that also tells the user when reading the
                            // result throws.
                            ToastUtils.show("图片处理错误");
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        ToastUtils.show("请求超时");

                    }
                });
    }

    /*跳转结果界面*/
    private void togo(String url,BaseResult<ImageBean> result) {
        // Every result goes to one fixed file, img.png under the disk cache's img folder, so
        // earlier results at that path are replaced.
        String dcp = ImageUtil.getDiskCachePath(getApplication())+"/img/img.png";
        // The returned Base64 image is decoded to that file; only when the write succeeds does
        // navigation happen.
        if( ImageUtil.base64ToFile(result.getData().getImage(),dcp)){
            // The result screen gets the original input path as imgy and the written file as imgc,
            // which that screen can then split into its yImgs and cImgs.
            ARouter.getInstance()
                    .build("/home/ProcessingActivity")
                    .withString("imgy",url)
                    .withString("imgc", dcp)
                    .withString("title",   homeBean.get().getTitle())
                    .navigation();
            // Closes this screen after navigation, so back returns past it.
            finish();
        }else{
            ToastUtils.show("由于机型问题，文件创建失败！请联系客服处理！");
        }
    }


    /*提交做任务信息*/
    public void setTaskDetail(String id,String type){
        // Not bound to the lifecycle like the other requests, so the call keeps running and its
        // consumers still run after the screen closes.
        RetrofitClient.getInstance().create(ApiService.class).setTaskDetail(id)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        showDialog();

                    }
                })
                .subscribe(new Consumer<BaseResult<TaskBean>>() {
                    @Override
                    public void accept(BaseResult<TaskBean> result) throws Exception {
                       dismissDialog();
                        try {
                            dismissDialog();
                            // Non-zero codes are ignored silently; only success shows a toast.
                            if(StringUtils.equals("0", result.getCode())){
                             ToastUtils.show("已完成");
                                // The empty check runs first, so a null type never reaches equals;
                                // only type "1" stores the current timestamp under oldVideoDate.
                                if(!StringUtils.isTrimEmpty(type)&&type.equals("1")){
                                    SPUtils.getInstance().put("oldVideoDate", DateUtils.genTimeStamp());
                                }
                            }
                        }catch (Exception e){
                            KLog.e(e);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();

                    }
                });
    }









    /***新界面***/
    public ObservableList<ProcessingItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Every item uses the same layout and is bound to the layout's viewModel variable.
     */
    public ItemBinding<ProcessingItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<ProcessingItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ProcessingItemViewModel item) {
            itemBinding.set(BR.viewModel, R.layout.home_processing_item);
        }
    });

    /*条目点击*/
    public BindingRecyclerViewAdapter<ProcessingItemViewModel> adapter = new BindingRecyclerViewAdapter<ProcessingItemViewModel>(){
        @Override
        public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, ProcessingItemViewModel item) {
            // The default binding must run first so the item's layout is populated before the
            // listener is added.
            super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   // position is captured when the row is bound; tapping row i shows yImgs[i] and
                   // cImgs[i], so the processed list must hold an entry for every original.
                   yImg.set(yImgs.get(position));
                   cImg.set(cImgs.get(position));
                }
            });
        }
    };

    /*Glide 加载处理结果图*/
    @BindingAdapter("processingImageUrl")
    public static void processingImageUrlG(ImageView imageView, String url) {
        // With both caches skipped, a reused path such as the fixed img.png written by togo is
        // read fresh on every load instead of showing an older cached image; override caps the
        // decoded size at the view's current width and height.
        RequestOptions requestOptions = new RequestOptions()
                .override(imageView.getWidth(), imageView.getHeight()) //防止图片原图暴增内存
                .skipMemoryCache(true)//跳过内存缓存
                .diskCacheStrategy(DiskCacheStrategy.NONE)//跳过硬盘缓存
                .placeholder(R.drawable.no_img) //加载成功之前占位图
                .error(R.drawable.no_img); //加载错误之后的错误图

        // Loads into the view using its own context; a load failure shows the same no_img drawable
        // as the placeholder.
        Glide.with(imageView.getContext())
                //大图Url
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }

}
