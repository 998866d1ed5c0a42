/*
 * Row model for one image URL in the video screens' image list. mItemEntity holds the URL that the
 * adapter's tick and preview handlers and the row's save button read, and saveClick hands it to
 * the parent's saveOneImg. The static binding adapter loads the videoImgAUrl attribute with Glide,
 * using rounded corners and the no_img drawable both while loading and on error.
 */
package com.wy.fc.home.inew.ui.fragment;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.toast.ToastUtils;
import com.wy.fc.home.inew.R;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.StringUtils;

public class VideoDataImageFItemViewModel extends ItemViewModel<VideoDataFViewModel>{
    public ObservableField<String> mItemEntity = new ObservableField<>();

    public VideoDataImageFItemViewModel(VideoDataFViewModel viewModel, String items) {
        super(viewModel);
        mItemEntity.set(items);
    }
    //保存图片
    public BindingCommand saveClick = new BindingCommand<Void>(new BindingAction() {
        @Override
        public void call() {

            // A blank URL shows an error toast instead of starting a save thread.
            if (StringUtils.isTrimEmpty(mItemEntity.get())) {
                ToastUtils.show("图片错误！");
            } else {
                viewModel.saveOneImg(mItemEntity.get());
            }
        }
    });
    @BindingAdapter(value = {"videoImgAUrl"}, requireAll = false)
    public static void videoImgAUrl(ImageView imageView, String url ) {
        RoundedCorners roundedCorners = new RoundedCorners(8);//数字是弧形的弧度
        RequestOptions requestOptions = new RequestOptions()
                .override(imageView.getWidth(), imageView.getHeight());//图片宽高

        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners).placeholder(R.drawable.no_img).error(R.drawable.no_img);
        Glide.with(imageView.getContext()).load(url)
                    .apply(options)
                    .into(imageView);

    }
}
