/*
 * Shows a parsed video result in three tabs: images, video and copy text. Each tab is a Fragment
 * looked up by its ARouter path and given the same VideoBean under "data". onCreate reads data,
 * which the companion injector fills from the Intent extra of the same name. data must be non-null
 * by then, because its URL is checked. A non-blank URL opens the video tab, and otherwise the
 * pager stays on the first tab.
 */
package com.wy.fc.home.inew.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.wy.fc.base.adapter.ViewPagerAdaper;
import com.wy.fc.base.base.BaseMyActivity;
import com.wy.fc.base.bean.VideoBean;
import com.wy.fc.home.inew.BR;
import com.wy.fc.home.inew.R;
import com.wy.fc.home.inew.databinding.NhomeVideoDataActivityBinding;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.StringUtils;

/**
 * 视频解析
 */
@Route(path = "/nhome/VideoDataActivity")
public class VideoDataActivity extends BaseMyActivity<NhomeVideoDataActivityBinding, VideoDataViewModel> {
    //FragmentManager
    private FragmentManager mFragmentManager;
    //ViewPager的适配器
    private ViewPagerAdaper viewPagerAdaper;
    //存放Fragment的集合
    public List<Fragment> fragments = new ArrayList<>();
    //title
    public String[] mTitles = {"图片", "视频", "文案"};
    /**
     * The parsed result passed to every tab fragment; it is filled from the launching Intent.
     */
    public VideoBean data;

    @Override
    protected boolean statusBarDarkFont() {
        return false;
    }

    @Override
    protected View titleLayout() {
        return binding.head;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.nhome_video_data_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFragmentManager = getSupportFragmentManager();
        // The fragments are added in the same order as mTitles, so each tab title matches its
        // page.
        Fragment f0 = (Fragment) ARouter.getInstance().build("/nhomeF/VideoDataImageFragment").withParcelable("data", data).navigation();
        Fragment f1 = (Fragment) ARouter.getInstance().build("/nhomeF/VideoDataFragment").withParcelable("data", data).navigation();
        Fragment f2 = (Fragment) ARouter.getInstance().build("/nhomeF/VideoDataFontFragment").withParcelable("data", data).navigation();

        fragments.add(f0);
        fragments.add(f1);
        fragments.add(f2);
        viewPagerAdaper = new ViewPagerAdaper(mFragmentManager, fragments);
        binding.detailVp.setAdapter(viewPagerAdaper);
        // Links the tab strip to the pager and labels the tabs with mTitles.
        binding.tabs.setViewPager(binding.detailVp, mTitles);
        // Index 1 is the "视频" tab. A blank or whitespace-only URL leaves the pager on the image
        // tab.
        if (!StringUtils.isTrimEmpty(data.getUrl()))
            binding.tabs.setCurrentTab(1);
    }
}
