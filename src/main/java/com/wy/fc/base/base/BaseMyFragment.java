/*
 * Fragment version of the base screen, split over two callbacks. onCreateView injects ARouter
 * arguments and inflates the binding. onViewCreated creates the ViewModel, binds it, subscribes to
 * its dialog and finish events, adjusts the status bar and calls the subclass hook. Observers use
 * the view lifecycle, so they end with each view and are added again when the view is recreated.
 * The progress dialog belongs to one view, and onDestroyView dismisses and drops it before
 * unbinding.
 */
package com.wy.fc.base.base;

import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.wy.fc.base.interfaces.DialogListener;
import com.wy.fc.base.utils.CommomDialog;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Fragment 基类：绑定布局与 ViewModel，注入 ARouter 参数（取自 arguments），
 * 处理 ViewModel 发来的加载框/关闭页面请求。
 */
public abstract class BaseMyFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected V binding;
    protected VM viewModel;
    private ProgressDialog dialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //@Autowired 参数来自 arguments，没有 arguments 时不注入
        if (getArguments() != null) {
            ARouter.getInstance().inject(this);
        }
        // attachToParent is false because the FragmentManager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The ViewModel is scoped to this fragment, not the activity, so fragments in one activity
        // get separate instances; it outlives view recreation, and a new view is bound to the same
        // instance.
        viewModel = createViewModel();
        binding.setVariable(initVariableId(), viewModel);
        // Uses the view lifecycle owner so the binding stops observing when the view is destroyed,
        // even while the fragment itself lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        viewModel.injectLifecycleProvider(this);
        //ViewModel 接收页面生命周期(onCreate/onResume/onDestroy)
        getLifecycle().addObserver(viewModel);
        registerUIChangeLiveDataCallBack();
        initStatusBar();
        initViewObservable();
    }

    @SuppressWarnings("unchecked")
    private VM createViewModel() {
        Class<? extends BaseViewModel> modelClass = BaseViewModel.class;
        Class<?> c = getClass();
        // Same generic-argument walk as in the activity base class, stopping at the class that
        // directly extends BaseMyFragment and taking VM from its second type argument.
        while (c != null && c != BaseMyFragment.class) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType
                    && ((ParameterizedType) type).getRawType() == BaseMyFragment.class) {
                Type vm = ((ParameterizedType) type).getActualTypeArguments()[1];
                if (vm instanceof Class) {
                    modelClass = (Class<? extends BaseViewModel>) vm;
                }
                break;
            }
            c = c.getSuperclass();
        }
        // requireActivity throws when the fragment is detached; onViewCreated runs while an
        // activity is attached.
        return (VM) new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(modelClass);
    }

    private void registerUIChangeLiveDataCallBack() {
        viewModel.getUC().showDialogEvent.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String title) {
                showDialog(title);
            }
        });
        viewModel.getUC().dismissDialogEvent.observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                dismissDialog();
            }
        });
        viewModel.getUC().finishEvent.observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                // Finishes the hosting activity, not only this fragment; a detached fragment does
                // nothing.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
    }

    //状态栏文字颜色跟随当前显示的 Fragment；titleLayout 顶部让出状态栏高度
    private void initStatusBar() {
        // Changes only the light-status-bar bit and keeps the other flags the activity set; a
        // hidden fragment leaves the flags alone, so the visible one decides. This runs once per
        // view creation, not each time the fragment is shown later.
        if (!isHidden() && getActivity() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getActivity().getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            if (statusBarDarkFont()) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                // Clearing the bit gives light status bar text.
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        }
        View title = titleLayout();
        if (title != null) {
            // Same status_bar_height lookup as the activity, with 0 when the resource is missing.
            int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
            int height = id > 0 ? getResources().getDimensionPixelSize(id) : 0;
            title.setPadding(title.getPaddingLeft(), title.getPaddingTop() + height,
                    title.getPaddingRight(), title.getPaddingBottom());
        }
    }

    /**
     * Unlike the activity version this runs on the calling thread, so callers must be on the main
     * thread; without an activity nothing is shown.
     */
    public void showDialog(String title) {
        if (getActivity() == null) {
            return;
        }
        if (dialog == null) {
            dialog = new ProgressDialog(getActivity());
            dialog.setCanceledOnTouchOutside(false);
        }
        dialog.setMessage(title);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 显示提示对话框（layoutId 为 0 时用默认布局），按钮结果交给 listener，返回该对话框。
     */
    public CommomDialog showHint(String title, int layoutId, String ok, String cancel, DialogListener listener) {
        CommomDialog commomDialog = new CommomDialog(requireActivity(), layoutId, title, ok, cancel, listener);
        commomDialog.show();
        return commomDialog;
    }

    @Override
    public void onDestroyView() {
        dismissDialog();
        // Dropping the reference makes the next view create a dialog for the current activity
        // instead of reusing one from the destroyed view.
        dialog = null;
        super.onDestroyView();
        if (binding != null) {
            binding.unbind();
        }
    }

    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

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
