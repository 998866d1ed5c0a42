/*
 * Binds the nhome_video_data_image_fragment layout to code by keeping the RecyclerView and the
 * save TextView found at inflation. It also holds a VideoDataFViewModel for the concrete subclass,
 * which implements setViewModel. Each inflate overload resolves to ViewDataBinding.inflateInternal
 * with this layout's id, and each bind overload resolves to ViewDataBinding.bind on an existing
 * view. Overloads without a component pass DataBindingUtil.getDefaultComponent(). The getter only
 * reads what the subclass stored, so a model has to be set before it can be read back.
 */
package com.wy.fc.home.inew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wy.fc.home.inew.R;
import com.wy.fc.home.inew.ui.fragment.VideoDataFViewModel;

/**
 * Binding for layout nhome_video_data_image_fragment. It exposes the image grid, the save
 * button and a VideoDataFViewModel variable.
 */
public abstract class NhomeVideoDataImageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final TextView save;

  @Bindable
  protected VideoDataFViewModel mViewModel;

  /**
   * Both views are final and assigned once here, so they point at the same widgets for the
   * binding's whole life; the super call registers the root and the count of tracked observable
   * fields.
   */
  protected NhomeVideoDataImageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recy, TextView save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recy = recy;
    this.save = save;
  }

  public abstract void setViewModel(@Nullable VideoDataFViewModel viewModel);

  @Nullable
  public VideoDataFViewModel getViewModel() {
    // Null until a view model has been set through the subclass.
    return mViewModel;
  }

  @NonNull
  public static NhomeVideoDataImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot go on to the layout inflater
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static NhomeVideoDataImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NhomeVideoDataImageFragmentBinding>inflateInternal(inflater, R.layout.nhome_video_data_image_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NhomeVideoDataImageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static NhomeVideoDataImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the root view to a hierarchy
    // itself.
    return ViewDataBinding.<NhomeVideoDataImageFragmentBinding>inflateInternal(inflater, R.layout.nhome_video_data_image_fragment, null, false, component);
  }

  /**
   * The view must be the root of an inflated nhome_video_data_image_fragment layout.
   */
  public static NhomeVideoDataImageFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static NhomeVideoDataImageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (NhomeVideoDataImageFragmentBinding)bind(component, view, R.layout.nhome_video_data_image_fragment);
  }
}
