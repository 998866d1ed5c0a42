/*
 * Backs a handwriting screen: the user types, pastes or loads text from an OCR result, picks a
 * font and a paper background, and submits all three to the server. getfontImgs and getZImgs fill
 * writeFontBean and writeBgBean and preselect index 0, which is what lets commitClick pass its
 * checks and write() build its request. The click commands do not open pickers or popups
 * themselves; they flip booleans in uc that the view observes. Each network call binds to the
 * lifecycle, runs through the shared scheduler and exception transformers, and treats code "0" as
 * success, otherwise showing the server message.
 */
package com.wy.fc.home.inew.ui.activity;

import android.app.Application;
import android.widget.ImageView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.toast.ToastUtils;
import com.wy.fc.base.bean.BaiduOcrBean;
import com.wy.fc.base.bean.MenuCaseBean;
import com.wy.fc.base.bean.WriteBgBean;
import com.wy.fc.base.bean.WriteFontBean;
import com.wy.fc.base.http.BaseResult;
import com.wy.fc.base.utils.AppUtils;
import com.wy.fc.base.utils.RetrofitClient;
import com.wy.fc.base.utils.TextUtils;
import com.wy.fc.home.inew.R;
import com.wy.fc.home.inew.api.ApiService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.StringUtils;

/**
 * finish, showDialog, dismissDialog and getLifecycleProvider are called unqualified below and come
 * from BaseViewModel.
 */
public class WriteViewModel extends BaseViewModel {
    public ObservableField<String> title = new ObservableField<>("懒人手写");
    public BindingCommand backClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    /**
     * ocrComposing replaces this text, pasteClick appends to it, and cleanClick and a successful
     * write() empty it.
     */
    public ObservableField<String> textStr = new ObservableField<>("");
    /**
     * Character counter kept as length/9999 by textChange; it only reports the length and does not
     * cut the text.
     */
    public ObservableField<String> textHintStr = new ObservableField<>("0/9999");
    /**
     * Filled by getSample.
     */
    public ObservableField<MenuCaseBean> menuCaseBean = new ObservableField<>();
    /**
     * Both stay null until getZImgs or getfontImgs succeeds; bgClick and fontClick return early
     * while they are null.
     */
    public WriteBgBean writeBgBean;
    public WriteFontBean writeFontBean;
    /**
     * Indexes into the font and paper lists, with -1 meaning nothing is chosen. The code here sets
     * them to 0 only when the matching list is non-empty, so commitClick's -1 checks also ensure
     * write() has a loaded, non-empty list to index.
     */
    public Integer selectWriteFontPosition = -1;
    public Integer selectWriteBgPosition = -1;
    /**
     * Full preview URLs, built as the bean's baseUrl plus the selected item's image path.
     */
    public ObservableField<String> fontImg = new ObservableField<>("");
    public ObservableField<String> bgImg = new ObservableField<>("");
    public UIChangeObservable uc = new UIChangeObservable();

    public WriteViewModel(Application application) {
        super(application);
    }

    /**
     * Only a login check passing leads to the navigation, which passes type "1" to the record
     * screen.
     */
    public BindingCommand recordClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (AppUtils.isAppLogin(true)) {
                ARouter.getInstance().build("/nhome/ProcessingRecordActivity")
                        .withString("type", "1")
                        .navigation();
            }
        }
    });
    /**
     * Runs on each edit with the current text; s.length() counts UTF-16 units, so a character
     * outside the Basic Multilingual Plane adds 2.
     */
    public BindingCommand<String> textChange = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            textHintStr.set(s.length() + "/9999");
        }
    });
    /**
     * Only flips iamgAddUC; any image picking is left to the view that observes it.
     */
    public BindingCommand ocrClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.iamgAddUC.set(!uc.iamgAddUC.get());
        }
    });

    /**
     * Ignored until the font list has loaded, so the view never gets a picker request with no data
     * behind it.
     */
    public BindingCommand fontClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (writeFontBean == null) {
                return;
            }
            uc.selectFontUc.set(!uc.selectFontUc.get());
        }
    });
    /**
     * Same guard as fontClick, for the paper list.
     */
    public BindingCommand bgClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (writeBgBean == null) {
                return;
            }
            uc.selectBgUc.set(!uc.selectBgUc.get());
        }
    });


    //粘贴
    public BindingCommand pasteClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Whitespace-only clipboard text counts as empty and is rejected with a toast;
            // otherwise it is added at the end of the current text, not at the cursor.
            String paste = TextUtils.pasteTo(getApplication());
            if (StringUtils.isTrimEmpty(paste)) {
                ToastUtils.show("没有复制内容");
                return;
            }
            textStr.set(textStr.get() + paste);
        }
    });
    //清空
    public BindingCommand cleanClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            textStr.set("");
        }
    });
    public BindingCommand commitClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Checks run in order and stop at the first failure: text, font, paper, then login.
            // Passing them only toggles commitPopUc; the request is sent later by write(), which
            // relies on these checks for its list indexes.
            if (StringUtils.isTrimEmpty(textStr.get())) {
                ToastUtils.show("请输入手写内容!");
                return;
            }
            if (selectWriteFontPosition == -1) {
                ToastUtils.show("请选择字体!");
                return;
            }
            if (selectWriteBgPosition == -1) {
                ToastUtils.show("请选择纸张!");
                return;
            }
            if (AppUtils.isAppLogin(true)) {
                uc.commitPopUc.set(!uc.commitPopUc.get());
            }
        }
    });

    //Ocr
    public void ocrComposing(BaiduOcrBean baiduOcrBean) {
        // Rebuilds the page layout from OCR boxes in the order they arrive: pst and psl hold the
        // previous box's top and left, pht its width and phl its height, all 0 before the first
        // box.
        StringBuilder stringBuilder = new StringBuilder("");
        List<BaiduOcrBean.Word> words_result = baiduOcrBean.getWords_result();
        int pst = 0, pht = 0, psl = 0, phl = 0;
        for (int i = 0; i < words_result.size(); i++) {
            String words = words_result.get(i).getWords();
            int top = words_result.get(i).getLocation().getTop();
            int left = words_result.get(i).getLocation().getLeft();
            int width = words_result.get(i).getLocation().getWidth();
            int height = words_result.get(i).getLocation().getHeight();
            // Average character width in pixels, used as the unit that turns horizontal gaps into
            // spaces; width 80 for "abcd" gives 20.
            int columnCount = width / words.length(); //平均字符的宽度 width/字符长度
            int ecl;
            int rows = -1;  //与上一段之间的行数,第一段为-1
            // Vertical gap below the previous box, measured in heights of the current box. Integer
            // division truncates toward zero, so rows is negative only when the gap is at most
            // -height: with equal heights of 20, a box at the same top gives (0-20)/20 = -1 and
            // stays on the line, while a box 10 pixels lower gives -10/20 = 0 and starts a new
            // line.
            if (i > 0) {
                //当前的top减上一次的top，再减去上一次的字符高度，再除以当前字的高度得到空了几行
                rows = (top - pst - phl) / height;
            }
            // A new line gets rows+1 newlines, one to end the previous line and one per blank
            // line, and its indent counts from the left edge: top 70 after a box at top 10 with
            // height 20 gives (70-10-20)/20 = 2, so three newlines, and left 40 with columnCount
            // 20 gives 2 spaces.
            if (rows >= 0) {
                //有几行就直接换行符隔开
                ecl = left / columnCount;
                for (int r = 0; r < rows + 1; r++) {
                    stringBuilder.append("\n");
                }
            } else {
                // On the same line, the gap after the previous box's right edge is divided by the
                // character width of the current box. For the first box this is
                // left / columnCount.
                ecl = (left - psl - pht) / columnCount;
            }
            // A negative ecl, from boxes that overlap horizontally, adds no spaces; the words are
            // appended in both branches.
            if (ecl >= 0) {
                //按缩进补空格
                for (int e = 0; e < ecl; e++) {
                    stringBuilder.append(" ");
                }
                stringBuilder.append(words);
            } else {
                stringBuilder.append(words);
            }
            // Remember this box so the next one measures its gaps from it.
            pst = top;
            psl = left;
            pht = width;
            phl = height;
        }
        // Replaces, rather than appends to, any text already entered.
        textStr.set(stringBuilder.toString());
    }

    //获取样本
    public void getSample() {
        // Fetches the menu entry by name behind a loading dialog; on code "0" with non-null data
        // it stores the bean in menuCaseBean, and null data leaves the old value. Both the result
        // and error paths close the dialog, and exceptions raised while handling the result are
        // only logged.
        RetrofitClient.getInstance().create(ApiService.class)
                .findMenuBuName("懒人手写")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        showDialog();
                    }
                }).subscribe(new Consumer<BaseResult<MenuCaseBean>>() {
            @Override
            public void accept(BaseResult<MenuCaseBean> baseResult) throws Exception {
                dismissDialog();
                try {
                    if (StringUtils.equals("0", baseResult.getCode())) {
                        if (baseResult.getData() != null) {
                            if (menuCaseBean.get() != null) {
                                menuCaseBean.set(baseResult.getData());
                                return;
                            }
                            menuCaseBean.set(baseResult.getData());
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
                dismissDialog();
            }
        });
    }

    //获取字体
    public void getfontImgs() {
        // Uses the client from getInstance(1), as getZImgs and write() do. On success it stores
        // the whole bean and selects the first font, building fontImg from baseUrl plus that
        // entry's font_img; a null or empty list leaves selectWriteFontPosition at its previous
        // value.
        RetrofitClient.getInstance(1).create(ApiService.class)
                .getfontImgs()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                    }
                }).subscribe(new Consumer<BaseResult<WriteFontBean>>() {
            @Override
            public void accept(BaseResult<WriteFontBean> baseResult) throws Exception {
                dismissDialog();
                try {
                    if (StringUtils.equals("0", baseResult.getCode())) {
                        writeFontBean = baseResult.getData();
                        if (writeFontBean.getList() != null && writeFontBean.getList().size() > 0) {
                            selectWriteFontPosition = 0;
                            fontImg.set(writeFontBean.getBaseUrl() + writeFontBean.getList().get(selectWriteFontPosition).getFont_img());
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
                dismissDialog();
            }
        });
    }

    //获取纸张
    public void getZImgs() {
        // Same flow as getfontImgs, for paper backgrounds: it stores writeBgBean, selects index 0
        // and sets bgImg from baseUrl plus the first item's image.
        RetrofitClient.getInstance(1).create(ApiService.class)
                .getZImgs()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                    }
                }).subscribe(new Consumer<BaseResult<WriteBgBean>>() {
            @Override
            public void accept(BaseResult<WriteBgBean> baseResult) throws Exception {
                dismissDialog();
                try {
                    if (StringUtils.equals("0", baseResult.getCode())) {
                        writeBgBean = baseResult.getData();
                        if (writeBgBean.getList() != null && writeBgBean.getList().size() > 0) {
                            selectWriteBgPosition = 0;
                            bgImg.set(writeBgBean.getBaseUrl() + writeBgBean.getList().get(selectWriteBgPosition).getImage());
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
                dismissDialog();
            }
        });

    }

    //提交
    public void write() {
        // Sends the chosen paper id as b_id, the font id as f_id and the text. It indexes both
        // lists directly, so it must only run after commitClick's checks pass. On success the text
        // is cleared and a toast points the user to the processing records that recordClick opens.
        Map map = new HashMap<>();
        map.put("b_id", writeBgBean.getList().get(selectWriteBgPosition).getId());
        map.put("f_id", writeFontBean.getList().get(selectWriteFontPosition).getId());
        map.put("text", textStr.get());
        RetrofitClient.getInstance(1).create(ApiService.class)
                .write(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        showDialog();
                    }
                }).subscribe(new Consumer<BaseResult>() {
            @Override
            public void accept(BaseResult baseResult) throws Exception {
                dismissDialog();
                try {
                    if (StringUtils.equals("0", baseResult.getCode())) {
                        ToastUtils.show("提交成功，请前往处理记录查看！");
                        textStr.set("");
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
                dismissDialog();
            }
        });
    }


    /**
     * Loads url into imageView with Glide, rounding the corners and showing no_img while loading
     * and when loading fails.
     */
    public static void fontRoundedImage(ImageView imageView, String url) {
        // Corner radius passed to RoundedCorners, in pixels.
        int cornersDie = 14;
        RoundedCorners roundedCorners = new RoundedCorners(cornersDie);
        RequestOptions myOption;
        //使用控件实际大小
        myOption = new RequestOptions()
                .override(imageView.getWidth(), imageView.getHeight());
        //设置错误的图片以及占位图
        myOption = RequestOptions.bitmapTransform(roundedCorners).
                placeholder(R.drawable.no_img).
                error(R.drawable.no_img);
        Glide.with(imageView.getContext())
                .load(url)
                .apply(myOption)
                .into(imageView);
    }

    /**
     * Signals for the view. ObservableBoolean notifies listeners only when its value changes, so
     * each command flips the value instead of setting true; observers should react to any change,
     * not only to true.
     */
    public class UIChangeObservable {
        public ObservableBoolean iamgAddUC = new ObservableBoolean(false);
        public ObservableBoolean commitPopUc = new ObservableBoolean(false);
        public ObservableBoolean selectFontUc = new ObservableBoolean(false);
        public ObservableBoolean selectBgUc = new ObservableBoolean(false);
    }
}
