/*
 * Builds the home tool list. getData appends fixed entries to observableList: section headers
 * marked top and tool rows that carry a type code. itemBinding picks the title layout for headers
 * and the item layout for everything else. The adapter then tints each tool row's background by
 * type and attaches a click that, after a login check, opens one activity for type 1011 and
 * another for every other type, passing the bean as a parcelable. homeImageUrl loads a url into an
 * ImageView at the view's current size.
 */
package com.wy.fc.home.ui.VM;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.wy.fc.base.utils.AppUtils;
import com.wy.fc.home.BR;
import com.wy.fc.home.R;
import com.wy.fc.home.bean.HomeBean;
import com.wy.fc.home.databinding.HomeHomeItemBinding;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class HomeViewModel extends BaseViewModel {
    //条目列表
    public ObservableList<HomeItemViewModel> observableList = new ObservableArrayList<>();

    public ItemBinding<HomeItemViewModel> itemBinding =
            ItemBinding.of(new OnItemBind<HomeItemViewModel>() {
                // The layout depends only on the entry's top flag. Both layouts bind the item
                // under BR.viewModel.
                @Override
                public void onItemBind(ItemBinding itemBinding, int position, HomeItemViewModel item) {
                    if (item.mItemEntity.get().getTop()) {
                        itemBinding.set(BR.viewModel, R.layout.home_home_title_item);
                    } else {
                        itemBinding.set(BR.viewModel, R.layout.home_home_item);
                    }
                }
            });

    //按类型设置条目背景色并处理点击跳转
    public BindingRecyclerViewAdapter<HomeItemViewModel> adapter = new BindingRecyclerViewAdapter<HomeItemViewModel>() {
        @Override
        public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position,
                                  final HomeItemViewModel item) {
            // The super call binds the item to the layout. All extra work below applies only to
            // non-header rows.
            super.onBindBinding(binding, variableId, layoutRes, position, item);
            if (!item.mItemEntity.get().getTop()) {
                // The cast holds because itemBinding gives every non-top item the home_home_item
                // layout.
                HomeHomeItemBinding homeBinding = (HomeHomeItemBinding) binding;
                // The item background must be a GradientDrawable, or this cast fails. Its colour
                // is changed on this view's own mutated copy.
                GradientDrawable mGradientDrawable = (GradientDrawable) homeBinding.bg.getBackground().mutate();
                // The switch unboxes the type, so each tool row needs a non-null type. An unlisted
                // type falls to default and keeps the drawable's own colour. Several types share a
                // colour, for example 1001, 1002, 1007 and 1009 all use the same green.
                switch (item.mItemEntity.get().getType()) {
                    case 1000:
                        mGradientDrawable.setColor(Color.parseColor("#FFFBF0"));
                        break;
                    case 1001:
                        mGradientDrawable.setColor(Color.parseColor("#EBF7EE"));
                        break;
                    case 1002:
                        mGradientDrawable.setColor(Color.parseColor("#EBF7EE"));
                        break;
                    case 1003:
                        mGradientDrawable.setColor(Color.parseColor("#F1F7FF"));
                        break;
                    case 1004:
                        mGradientDrawable.setColor(Color.parseColor("#FFFBF0"));
                        break;
                    case 1005:
                        mGradientDrawable.setColor(Color.parseColor("#FFEBEB"));
                        break;
                    case 1006:
                        mGradientDrawable.setColor(Color.parseColor("#FFF2FE"));
                        break;
                    case 1007:
                        mGradientDrawable.setColor(Color.parseColor("#EBF7EE"));
                        break;
                    case 1008:
                        mGradientDrawable.setColor(Color.parseColor("#F1F7FF"));
                        break;
                    case 1009:
                        mGradientDrawable.setColor(Color.parseColor("#EBF7EE"));
                        break;
                    case 1010:
                        mGradientDrawable.setColor(Color.parseColor("#FFF5EA"));
                        break;
                    case 1011:
                        mGradientDrawable.setColor(Color.parseColor("#FFF2FE"));
                        break;
                    default:
                        break;
                }
                // A new listener is set on every bind, replacing the one left by the recycled
                // view's earlier item, so a click always uses the item that is currently bound.
                homeBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (AppUtils.isAppLogin(true)) {
                            //人工去水印单独进入人工处理界面
                            if (item.mItemEntity.get().getType().intValue() == 1011) {
                                ARouter.getInstance().build("/home/ArtificialActivity")
                                        .withParcelable("homeBean", item.mItemEntity.get())
                                        .navigation();
                            } else {
                                ARouter.getInstance().build("/home/ProcessingActivity")
                                        .withParcelable("homeBean", item.mItemEntity.get())
                                        .navigation();
                            }
                        }
                    }
                });
            }
        }
    };

    public HomeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Appends without clearing, so a second call duplicates every entry. List order is display
     * order: a header, four tool rows, a second header, then seven tool rows. Headers get no type
     * or hint, which is fine because the adapter reads the type only for non-top rows.
     */
    public void getData() {
        HomeBean homeBean = new HomeBean();
        homeBean.setTop(true);
        homeBean.setTitle("图片工具");
        observableList.add(new HomeItemViewModel(this, homeBean));

        HomeBean homeBean1 = new HomeBean();
        homeBean1.setTop(false);
        homeBean1.setTitle("图片去水印");
        homeBean1.setHint("擦除字幕和水印标识");
        // Hot set to true makes the item model show its badge. The last five tools set it false.
        homeBean1.setHot(true);
        homeBean1.setType(1000);
        observableList.add(new HomeItemViewModel(this, homeBean1));

        HomeBean homeBean10 = new HomeBean();
        homeBean10.setTop(false);
        homeBean10.setTitle("人工去水印");
        homeBean10.setHint("去除水印效果更好");
        homeBean10.setHot(true);
        homeBean10.setType(1011);
        observableList.add(new HomeItemViewModel(this, homeBean10));

        HomeBean homeBean2 = new HomeBean();
        homeBean2.setTop(false);
        homeBean2.setTitle("人脸转换");
        homeBean2.setHint("实现性别互换,年龄改变");
        homeBean2.setHot(true);
        homeBean2.setType(1001);
        observableList.add(new HomeItemViewModel(this, homeBean2));

        HomeBean homeBean13 = new HomeBean();
        homeBean13.setTop(false);
        homeBean13.setTitle("人像动漫化");
        homeBean13.setHint("将人像转换成动漫形象");
        homeBean13.setHot(true);
        homeBean13.setType(1005);
        observableList.add(new HomeItemViewModel(this, homeBean13));

        HomeBean homeBean3 = new HomeBean();
        homeBean3.setTop(true);
        homeBean3.setTitle("图片修复");
        observableList.add(new HomeItemViewModel(this, homeBean3));

        HomeBean homeBean5 = new HomeBean();
        homeBean5.setTop(false);
        homeBean5.setTitle("老照片修复");
        homeBean5.setHint("人工智能修复模糊面部");
        homeBean5.setHot(true);
        homeBean5.setType(1004);
        observableList.add(new HomeItemViewModel(this, homeBean5));

        HomeBean homeBean6 = new HomeBean();
        homeBean6.setTop(false);
        homeBean6.setTitle("清晰度增强");
        homeBean6.setHint("使模糊图像更加清晰");
        homeBean6.setHot(true);
        homeBean6.setType(1006);
        observableList.add(new HomeItemViewModel(this, homeBean6));

        HomeBean homeBean7 = new HomeBean();
        homeBean7.setTop(false);
        homeBean7.setTitle("黑白图上色");
        homeBean7.setHint("将黑白图像变成彩色");
        homeBean7.setHot(false);
        homeBean7.setType(1007);
        observableList.add(new HomeItemViewModel(this, homeBean7));

        HomeBean homeBean8 = new HomeBean();
        homeBean8.setTop(false);
        homeBean8.setTitle("风格转换");
        homeBean8.setHint("将图像转换成不同风格");
        homeBean8.setHot(false);
        homeBean8.setType(1008);
        observableList.add(new HomeItemViewModel(this, homeBean8));

        HomeBean homeBean12 = new HomeBean();
        homeBean12.setTop(false);
        homeBean12.setTitle("图像去雾");
        homeBean12.setHint("将图像进行去雾处理");
        homeBean12.setHot(false);
        homeBean12.setType(1010);
        observableList.add(new HomeItemViewModel(this, homeBean12));

        HomeBean homeBean9 = new HomeBean();
        homeBean9.setTop(false);
        homeBean9.setTitle("拉伸恢复");
        homeBean9.setHint("将拉伸图片恢复正常比例");
        homeBean9.setHot(false);
        homeBean9.setType(1002);
        observableList.add(new HomeItemViewModel(this, homeBean9));

        HomeBean homeBean11 = new HomeBean();
        homeBean11.setTop(false);
        homeBean11.setTitle("无损放大");
        homeBean11.setHint("将图片分辨率放大2倍");
        homeBean11.setHot(false);
        homeBean11.setType(1003);
        observableList.add(new HomeItemViewModel(this, homeBean11));

    }

    public void homeImageUrl(ImageView imageView, String url) {
        // The size override uses the view's current width and height in pixels, read at the moment
        // of the call.
        RequestOptions mRequestOptions = new RequestOptions().override(imageView.getWidth(), imageView.getHeight());
        Glide.with(imageView.getContext())
                .load(url)
                .apply(mRequestOptions)
                .into(imageView);
    }
}
