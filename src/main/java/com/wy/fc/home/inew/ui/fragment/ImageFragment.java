/*
 * Shows one image in a fragment with no title bar and light status-bar text. The image's URL
 * arrives as the routed "imgUrl" argument. Once the activity is created, the base fragment's
 * binding is ready, and imgAUrl loads the URL into the layout's ImageView through Glide. A
 * fallback drawable is shown while the image loads and when loading fails.
 */
package com.wy.fc.home.inew.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.wy.fc.base.base.BaseMyFragment;
import com.wy.fc.home.inew.BR;
import com.wy.fc.home.inew.R;
import com.wy.fc.home.inew.databinding.NhomeImageFragmentBinding;

import me.goldze.mvvmhabit.base.BaseViewModel;

@Route(path = "/nhomeF/ImageFragment")
public class ImageFragment extends BaseMyFragment<NhomeImageFragmentBinding, BaseViewModel> {

    @Autowired
    public String imgUrl;

    @Override
    protected boolean statusBarDarkFont() {
        return false;
    }

    @Override
    protected View titleLayout() {
        return null;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        imgAUrl(binding.img, imgUrl);
    }

    /**
     * The request is sized to the view's current width and height, which are both 0 if the view
     * has not been laid out yet. The same no_img drawable serves as both placeholder and error
     * image.
     */
    public static void imgAUrl(ImageView imageView , String url){
        RequestOptions options = new RequestOptions()
                .override(imageView.getWidth(), imageView.getHeight())
                .placeholder(R.drawable.no_img)
                .error(R.drawable.no_img);
        Glide.with(imageView.getContext()).load(url)
                .apply(options)
                .into(imageView);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.nhome_image_fragment;
    }

    @Override
    public int initVariableId() {
        // A plain BaseViewModel is bound under the layout's viewModel variable, since this
        // fragment has no view-model logic of its own.
        return BR.viewModel;
    }
}
