/*
 * Runs the home screen: a two-column item grid inside a drawer layout, plus reactions to
 * view-model signals. onCreate calls checkUpdateApp(false), then initView sets up the grid, with
 * full-width rows for top items, and loads data. initViewObservable opens the drawer, confirms and
 * carries out logout, shows the update popup after a phone-state permission request, and starts
 * sharing. onResume refreshes user data on each return. The back key needs two presses within two
 * seconds before it sends the task to the background.
 */
package com.wy.fc.home.inew.ui.activity;

import android.Manifest;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hjq.toast.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.wy.fc.base.base.BaseMyActivity;
import com.wy.fc.base.jpush.PushUtil;
import com.wy.fc.base.popup.TextPop;
import com.wy.fc.base.popup.UpdatePop;
import com.wy.fc.base.utils.AppUtils;
import com.wy.fc.home.inew.BR;
import com.wy.fc.home.inew.R;
import com.wy.fc.home.inew.databinding.NhomeMainActivityBinding;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.utils.SPUtils;

@Route(path = "/nhome/MainActivity")
public class MainActivity extends BaseMyActivity<NhomeMainActivityBinding, MainAViewModel> {

    @Override
    protected View titleLayout() {
        return binding.head;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {


        return R.layout.nhome_main_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.dataHome.setHasFixedSize(true);
        viewModel.checkUpdateApp(false);
        initView();

    }

    private void initView() {
        binding.dataHome.setFocusable(false);
        // Vertical scrolling is turned off in the grid's own layout manager, so the list does not
        // scroll by itself.
        GridLayoutManager manager = new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Top items span both columns and the rest take one. For example, a top item
                // followed by two normal items gives one full-width row, then a row of two.
                if (viewModel.observableList.get(position).mItemEntity.get().getTop()) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        binding.dataHome.setLayoutManager(manager);
        // The span lookup is in place before loading, so it applies to the first items that
        // arrive.
        viewModel.getData();
        binding.drawerlayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.mainPortraitUC.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Any change of mainPortraitUC opens the start drawer; its value is not read.
                binding.drawerlayout.openDrawer(Gravity.START);
            }
        });
        viewModel.uc.outLoginUC.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                new TextPop(MainActivity.this, "是否退出登陆？", "取消", "退出", new TextPop.OnDataListener() {
                    @Override
                    public void onOk(TextPop popup) {
                        // On confirm, the push alias and the stored uid and token are removed
                        // before userData runs, so the refresh sees the cleared session.
                        PushUtil.deleteAlia();
                        //清空uid和token
                        SPUtils.getInstance().remove("uid");
                        SPUtils.getInstance().remove("token");
                        //更新个人信息
                        viewModel.userData();
                        popup.dismiss();
                    }

                    @Override
                    public void onNo() {

                    }
                }).DataInit().showPopupWindow();
            }
        });

        viewModel.uc.updateUc.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                RxPermissions rxPermission = new RxPermissions(MainActivity.this);
                rxPermission
                        .request(Manifest.permission.READ_PHONE_STATE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean permission) {
                                // The popup is shown after the READ_PHONE_STATE request whether it
                                // was granted or denied.
                                new UpdatePop(MainActivity.this, viewModel.appUpdateBean).DataInit().showPopupWindow();
                            }
                        });


            }
        });
        viewModel.uc.sharUC.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Any change of sharUC opens the share flow with a fixed page address.
                AppUtils.allShare(MainActivity.this, "https://www.studio.example/");
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this screen, for example after LoginActivity finishes itself on
        // a successful login.
        viewModel.userData();
    }

    /**
     * Time of the last back press that showed the exit hint; 0 means none yet.
     */
    private long exitTime = 0L;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A first press at time t shows the hint and records t. A second press within 2000 ms
            // moves the task back, and a later one shows the hint again. super is not called for
            // back, so the default back handling never finishes this activity.
            if (System.currentTimeMillis() - exitTime > 2000) {
                ToastUtils.show("再按一次退出应用");
                exitTime = System.currentTimeMillis();
            } else {

                // Keeps the activity alive in the background instead of finishing it; with false
                // this acts only when the activity is the task's root.
                moveTaskToBack(false);
                return true;
            }
            return false;

        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected boolean statusBarDarkFont() {
        return false;
    }


}
