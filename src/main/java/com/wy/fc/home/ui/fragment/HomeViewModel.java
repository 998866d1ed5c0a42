/*
 * Builds the home screen's tool list and binds it to a RecyclerView. getData appends hard-coded
 * HomeBean entries, each wrapped in a HomeItemViewModel, to observableList. itemBinding picks a
 * header layout or a tool layout for each row from its top flag. The adapter then tints each tool
 * row's background by type and wires its click to route to a processing screen. homeImageUrl loads
 * a URL into an ImageView with Glide.
 */
package com.wy.fc.home.ui.fragment;

import android.app.Application;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.wy.fc.base.bean.HomeBean;
import com.wy.fc.home.BR;
import com.wy.fc.home.R;
import com.wy.fc.home.databinding.HomeHomeItemBinding;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class HomeViewModel extends BaseViewModel {

    /**
     * The list is observable so that rows added by getData reach the bound adapter without manual
     * notify calls.
     */
    public ObservableList<HomeItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<HomeItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<HomeItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, HomeItemViewModel item) {
            // Rows whose bean has top set are section headers and use the title layout; all others
            // use the tool layout. Both layouts bind the item to the viewModel variable.
            if (item.mItemEntity.get().getTop()) {
                itemBinding.set(BR.viewModel, R.layout.home_home_title_item);
            } else {
                itemBinding.set(BR.viewModel, R.layout.home_home_item);
            }
        }
    });

    public BindingRecyclerViewAdapter<HomeItemViewModel> adapter = new BindingRecyclerViewAdapter<HomeItemViewModel>() {
        @Override
        public void onBindBinding(ViewDataBinding binding, int i, int i1, int i2, HomeItemViewModel item) {
            // The super call runs the normal data binding first, and the extra styling below runs
            // after it on every bind.
            super.onBindBinding(binding, i, i1, i2, item);
            // Only tool rows are styled, because only they were inflated from home_home_item and
            // can be cast to HomeHomeItemBinding. A header row would fail that cast.
            if (!item.mItemEntity.get().getTop()) {
                HomeHomeItemBinding itemBinging = (HomeHomeItemBinding) binding;
                // mutate() gives this row's drawable its own state. Setting the color then does
                // not tint every other view that shares the same background resource.
                GradientDrawable myGrad = (GradientDrawable) itemBinging.bg.getBackground().mutate();
                // Maps the tool type to a pale fill color, and several types share a color: for
                // example, 1000 and 1004 both get #FFFBF0. A type with no case leaves the
                // drawable's current color untouched.
                switch (item.mItemEntity.get().getType()) {
                    case 1000:
                        myGrad.setColor(Color.parseColor("#FFFBF0"));
                        break;
                    case 1001:
                        myGrad.setColor(Color.parseColor("#EBF7EE"));
                        break;
                    case 1002:
                        myGrad.setColor(Color.parseColor("#EBF7EE"));
                        break;
                    case 1003:
                        myGrad.setColor(Color.parseColor("#F1F7FF"));
                        break;
                    case 1004:
                        myGrad.setColor(Color.parseColor("#FFFBF0"));
                        break;
                    case 1005:
                        myGrad.setColor(Color.parseColor("#FFEBEB"));
                        break;
                    case 1006:
                        myGrad.setColor(Color.parseColor("#FFF2FE"));
                        break;
                    case 1007:
                        myGrad.setColor(Color.parseColor("#EBF7EE"));
                        break;
                    case 1008:
                        myGrad.setColor(Color.parseColor("#F1F7FF"));
                        break;
                    case 1009:
                        myGrad.setColor(Color.parseColor("#EBF7EE"));
                        break;
                    case 1010:
                        myGrad.setColor(Color.parseColor("#FFF5EA"));
                        break;
                    case 1011:
                        myGrad.setColor(Color.parseColor("#FFF2FE"));
                        break;
                }
                // The listener is set again on each bind, replacing the one left by the row's
                // previous item, and it reads the item captured for this bind.
                itemBinging.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Type 1011 opens ArtificialActivity and passes only the title string.
                        // Every other type opens ProcessingActivity with the whole HomeBean as a
                        // Parcelable extra, so HomeBean has to stay Parcelable.
                        if (item.mItemEntity.get().getType()==1011){
                            ARouter.getInstance().build("/home/ArtificialActivity").withString("title",item.mItemEntity.get().getTitle()).navigation();
                        }else {
                            ARouter.getInstance().build("/home/ProcessingActivity").withParcelable("homeBean",item.mItemEntity.get()).navigation();
                        }

                    }
                });
            }
        }
    };


    public HomeViewModel(Application application) {
        super(application);
    }

    /**
     * Appends twelve rows in display order, two of them headers with top set, and does not clear
     * the list first, so a second call adds a second copy of every row. Headers carry only a
     * title. Tool rows also set a hint, a hot flag and a type code, and that code drives the color
     * and the navigation in the adapter.
     */
    public void getData() {
        HomeBean homeBeantitle = new HomeBean();
        homeBeantitle.setTop(true);
        homeBeantitle.setTitle("图片工具");
        observableList.add(new HomeItemViewModel(this, homeBeantitle));

        HomeBean homeBean1 = new HomeBean();
        homeBean1.setTop(false);
        homeBean1.setTitle("图片去水印");
        homeBean1.setHint("擦除字幕和水印标识");
        homeBean1.setHot(true);
        homeBean1.setType(1000);
        observableList.add(new HomeItemViewModel(this, homeBean1));

        HomeBean homeBean1L = new HomeBean();
        homeBean1L.setTop(false);
        homeBean1L.setTitle("人工去水印");
        homeBean1L.setHint("去除水印效果更好");
        homeBean1L.setHot(true);
        homeBean1L.setType(1011);
        // Type 1011 is the only entry routed to ArtificialActivity instead of ProcessingActivity.
        observableList.add(new HomeItemViewModel(this, homeBean1L));

        HomeBean homeBean2 = new HomeBean();
        homeBean2.setTop(false);
        homeBean2.setTitle("人像动漫化");
        homeBean2.setHint("将人像转换成动漫形象");
        homeBean2.setHot(true);
        homeBean2.setType(1005);
        observableList.add(new HomeItemViewModel(this, homeBean2));

        HomeBean titleBean = new HomeBean();
        titleBean.setTop(true);
        titleBean.setTitle("图片修复");
        observableList.add(new HomeItemViewModel(this, titleBean));

        HomeBean homeBean4 = new HomeBean();
        homeBean4.setTop(false);
        homeBean4.setTitle("老照片修复");
        homeBean4.setHint("人工智能修复模糊面部");
        homeBean4.setHot(true);
        homeBean4.setType(1004);
        observableList.add(new HomeItemViewModel(this, homeBean4));

        HomeBean homeBean9 = new HomeBean();
        homeBean9.setTop(false);
        homeBean9.setTitle("清晰度增强");
        homeBean9.setHint("使模糊图像更加清晰");
        homeBean9.setHot(true);
        homeBean9.setType(1006);
        observableList.add(new HomeItemViewModel(this, homeBean9));

        HomeBean homeBean5 = new HomeBean();
        homeBean5.setTop(false);
        homeBean5.setTitle("黑白图上色");
        homeBean5.setHint("将黑白图像变成彩色");
        homeBean5.setHot(false);
        homeBean5.setType(1007);
        observableList.add(new HomeItemViewModel(this, homeBean5));

        // This bean has top false, so it is an ordinary tool row of type 1008, not a header.
        HomeBean titleBean2 = new HomeBean();
        titleBean2.setTop(false);
        titleBean2.setTitle("风格转换");
        titleBean2.setHint("将图像转换成不同风格");
        titleBean2.setHot(false);
        titleBean2.setType(1008);
        observableList.add(new HomeItemViewModel(this, titleBean2));

        HomeBean titleBean3 = new HomeBean();
        titleBean3.setTop(false);
        titleBean3.setTitle("图像去雾");
        titleBean3.setHint("将图像进行去雾处理");
        titleBean3.setHot(false);
        titleBean3.setType(1010);
        observableList.add(new HomeItemViewModel(this, titleBean3));

        HomeBean homeBean6 = new HomeBean();
        homeBean6.setTop(false);
        homeBean6.setTitle("拉伸恢复");
        homeBean6.setHint("将拉伸图片恢复正常比例");
        homeBean6.setHot(false);
        homeBean6.setType(1002);
        observableList.add(new HomeItemViewModel(this, homeBean6));

        HomeBean homeBean7 = new HomeBean();
        homeBean7.setTop(false);
        homeBean7.setTitle("无损放大");
        homeBean7.setHint("将图片分辨率放大2倍");
        homeBean7.setHot(false);
        homeBean7.setType(1003);
        observableList.add(new HomeItemViewModel(this, homeBean7));
    }

    public void homeImageUrl(ImageView imageView, String url) {
        // Requests the image at the view's pixel width and height as they are reported at the
        // moment of the call.
        RequestOptions options = new RequestOptions().override(imageView.getWidth(), imageView.getHeight());
        Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);//加载图片
    }
}
