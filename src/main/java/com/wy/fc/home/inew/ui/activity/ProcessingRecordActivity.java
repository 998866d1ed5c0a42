/*
 * Shows processing records in a two-tab pager. Both tabs are fragments built from the same ARouter
 * route and differ only in the "type" extra they pass ("0" or "1"). After super.onCreate, the
 * title and type fields set the header text and may preselect the second tab. The view model's
 * back toggle and the system back button close the screen the same way: when this activity is the
 * task root, they first open the main screen, so finishing does not empty the task.
 */
package com.wy.fc.home.inew.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.Observable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.wy.fc.base.adapter.ViewPagerAdaper;
import com.wy.fc.base.base.BaseMyActivity;
import com.wy.fc.home.inew.BR;
import com.wy.fc.home.inew.R;
import com.wy.fc.home.inew.databinding.NhomeProcessingRecordActivityBinding;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.StringUtils;

@Route(path = "/nhome/ProcessingRecordActivity")
public class ProcessingRecordActivity extends BaseMyActivity<NhomeProcessingRecordActivityBinding, ProcessingRecordActivityVM> {

    public List<Fragment> fragments = new ArrayList<>();
    /**
     * The tab labels are matched to the fragments list by index, so label 0 belongs to the type
     * "0" fragment and label 1 to the type "1" fragment.
     */
    public String[] mTitles = new String[] { "水印处理","懒人手写"};

    private ViewPagerAdaper viewPagerAdaper;
    private FragmentManager mFragmentManager;

    @Override
    protected View titleLayout() { return binding.head; }
    @Override
    protected boolean statusBarDarkFont() {
        return false;
    }
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.nhome_processing_record_activity;
    }
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * These are filled from the intent extras "title" and "type" and stay null when those extras
     * are not supplied.
     */
    public String title,type;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A blank or whitespace-only title leaves the view model's default header text in place.
        if(!StringUtils.isTrimEmpty(title)){
            viewModel.title.set(title);
        }

        mFragmentManager = getSupportFragmentManager();
        // Navigating to a fragment route returns a new fragment instance instead of starting
        // anything, so the result has to be cast before it is used.
        Fragment Fragment0 = (Fragment) ARouter.getInstance()
                .build("/nhomeF/ProcessingRecordFragment")
                .withString("type","0")
                .navigation();
        Fragment Fragment1 = (Fragment) ARouter.getInstance()
                .build("/nhomeF/ProcessingRecordFragment")
                .withString("type","1")
                .navigation();
        fragments.add(Fragment0);
        fragments.add(Fragment1);
        // The adapter keeps the fragments in insertion order, and setViewPager pairs each page
        // with mTitles by position.
        viewPagerAdaper = new ViewPagerAdaper(mFragmentManager, fragments);
        binding.detailVp.setAdapter(viewPagerAdaper);
        binding.tabs.setViewPager(binding.detailVp, mTitles);
        // Only the exact value "1" selects the second tab. Null, blank, "0" or any other value
        // leaves the pager on the first tab.
        if(!StringUtils.isTrimEmpty(type)){
            if(type.equals("1")){
                binding.tabs.setCurrentTab(1);
            }
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //关闭界面
        viewModel.uc.backUc.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // This is true when no other activity of the task sits below this one. In that
                // case the main screen is opened before finishing.
                if(isTaskRoot()){
                    ARouter.getInstance()
                            .build("/nhome/MainActivity").navigation();
                }
                finish();
            }
        });
    }

    //处理返回事件
    @Override
    public void onBackPressed() {
        // This applies the same task-root check as the view model's back toggle, so both ways out
        // behave alike.
        if(isTaskRoot()){
            ARouter.getInstance()
                    .build("/nhome/MainActivity").navigation();
        }
        finish();
        super.onBackPressed();
    }
}
