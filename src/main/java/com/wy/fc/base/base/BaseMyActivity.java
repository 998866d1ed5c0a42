/*
 * Base activity for data-bound screens backed by an mvvmhabit BaseViewModel. onCreate runs a fixed
 * sequence: inject ARouter extras, inflate the layout and bind a ViewModel whose class is read
 * from the subclass's generic arguments, subscribe to the ViewModel's dialog and finish events,
 * set up the status bar, then call the subclass hook initViewObservable. The progress dialog is
 * created lazily and reused. onDestroy hides it and unbinds the layout.
 */
package com.wy.fc.base.base;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.wy.fc.base.interfaces.DialogListener;
import com.wy.fc.base.utils.CommomDialog;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Activity 基类：绑定布局与 ViewModel，注入 ARouter 参数，处理 ViewModel 发来的
 * 加载框/关闭页面请求，并设置沉浸式状态栏。
 */
public abstract class BaseMyActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected V binding;
    protected VM viewModel;
    private ProgressDialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注入 @Autowired 参数
        ARouter.getInstance().inject(this);
        initViewDataBinding(savedInstanceState);
        registerUIChangeLiveDataCallBack();
        initStatusBar();
        initViewObservable();
    }

    private void initViewDataBinding(Bundle savedInstanceState) {
        // Inflates the layout whose id the subclass returns and makes it the activity's content
        // view.
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = createViewModel();
        // Puts the ViewModel into the binding variable whose id the subclass names, which is why
        // createViewModel has to run first.
        binding.setVariable(initVariableId(), viewModel);
        // With a lifecycle owner set, LiveData read by the layout updates the views while the
        // activity is active.
        binding.setLifecycleOwner(this);
        viewModel.injectLifecycleProvider(this);
        //ViewModel 接收页面生命周期(onCreate/onResume/onDestroy)
        getLifecycle().addObserver(viewModel);
    }

    @SuppressWarnings("unchecked")
    private VM createViewModel() {
        // Plain BaseViewModel is the fallback when no usable type argument is found.
        Class<? extends BaseViewModel> modelClass = BaseViewModel.class;
        Class<?> c = getClass();
        // Walks up from the concrete class to the first class that directly extends a
        // parameterised BaseMyActivity and takes its second argument, VM. E.g. for A extends
        // BaseMyActivity<ABinding, AViewModel> the loop stops at A and uses AViewModel; if that
        // argument is a type variable rather than a Class, the fallback stays.
        while (c != null && c != BaseMyActivity.class) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType
                    && ((ParameterizedType) type).getRawType() == BaseMyActivity.class) {
                Type vm = ((ParameterizedType) type).getActualTypeArguments()[1];
                if (vm instanceof Class) {
                    modelClass = (Class<? extends BaseViewModel>) vm;
                }
                break;
            }
            c = c.getSuperclass();
        }
        // ViewModelProvider keeps one instance per activity store, so an activity recreated after
        // a configuration change gets back the same ViewModel; the AndroidViewModelFactory must be
        // able to construct the class, e.g. through a constructor taking Application.
        return (VM) new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(modelClass);
    }

    private void registerUIChangeLiveDataCallBack() {
        // Observers are tied to the activity's lifecycle, so events stop arriving once it is
        // destroyed.
        viewModel.getUC().showDialogEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String title) {
                showDialog(title);
            }
        });
        viewModel.getUC().dismissDialogEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                dismissDialog();
            }
        });
        viewModel.getUC().finishEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                finish();
            }
        });
    }

    //透明状态栏，内容延伸到状态栏下；titleLayout 顶部让出状态栏高度
    private void initStatusBar() {
        Window window = getWindow();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        // The light-status-bar flag exists only from API 23, so older devices keep the default
        // status bar text colour.
        if (statusBarDarkFont() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
        window.setStatusBarColor(Color.TRANSPARENT);
        View title = titleLayout();
        if (title != null) {
            // Adds to the existing top padding; e.g. 20px of padding and a 72px status bar give
            // 92px.
            title.setPadding(title.getPaddingLeft(), title.getPaddingTop() + statusBarHeight(),
                    title.getPaddingRight(), title.getPaddingBottom());
        }
    }

    private int statusBarHeight() {
        // Looks up the platform's status_bar_height dimension by name and uses 0 when the resource
        // is missing.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }

    //可在任意线程调用，对话框在主线程显示/关闭
    public void showDialog(final String title) {
        // runOnUiThread runs the block at once on the main thread and posts it from any other
        // thread; a finishing or destroyed activity skips the show.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // The dialog is created once and reused, so repeated calls only change the
                // message.
                if (dialog == null) {
                    dialog = new ProgressDialog(BaseMyActivity.this);
                    dialog.setCanceledOnTouchOutside(false);
                }
                dialog.setMessage(title);
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            }
        });
    }

    public void dismissDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * 显示提示对话框（layoutId 为 0 时用默认布局），按钮结果交给 listener，返回该对话框。
     */
    public CommomDialog showHint(String title, int layoutId, String ok, String cancel, DialogListener listener) {
        CommomDialog commomDialog = new CommomDialog(this, layoutId, title, ok, cancel, listener);
        commomDialog.show();
        return commomDialog;
    }

    @Override
    protected void onDestroy() {
        // On the main thread runOnUiThread runs the dismiss immediately, so the dialog is closed
        // before super.onDestroy tears the activity down.
        dismissDialog();
        super.onDestroy();
        if (binding != null) {
            // Unbinding stops the binding from reacting to further changes in its variables.
            binding.unbind();
        }
    }

    public abstract int initContentView(Bundle savedInstanceState);

    public abstract int initVariableId();

    public void initViewObservable() {
    }

    //状态栏文字是否用深色
    protected boolean statusBarDarkFont() {
        return true;
    }

    //顶部标题栏，需要让出状态栏高度；没有时返回 null
    protected View titleLayout() {
        return null;
    }
}
