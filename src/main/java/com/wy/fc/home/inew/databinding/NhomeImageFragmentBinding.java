/*
 * Holds the single ImageView reference and a BaseViewModel slot for the image fragment layout,
 * plus inflate and bind factories. Each factory resolves through ViewDataBinding with
 * R.layout.nhome_image_fragment. The overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent().
 */
package com.wy.fc.home.inew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wy.fc.home.inew.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class NhomeImageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  /**
   * Typed as the general BaseViewModel, so any subclass can be stored; getViewModel hands back
   * this field unchanged.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  protected NhomeImageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    // img is the only view exposed; the subclass passes it in after locating it.
    this.img = img;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NhomeImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or only given its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NhomeImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NhomeImageFragmentBinding>inflateInternal(inflater, R.layout.nhome_image_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NhomeImageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NhomeImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the result.
    return ViewDataBinding.<NhomeImageFragmentBinding>inflateInternal(inflater, R.layout.nhome_image_fragment, null, false, component);
  }

  @NonNull
  public static NhomeImageFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NhomeImageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout instead of creating one.
    return (NhomeImageFragmentBinding)bind(component, view, R.layout.nhome_image_fragment);
  }
}
