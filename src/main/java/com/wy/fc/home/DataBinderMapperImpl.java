/*
 * Turns a layout resource id plus an inflated root view into the matching binding object for this
 * module's 22 layouts, and answers the other lookups the data binding library asks a mapper for. A
 * view is resolved in two steps: the static table converts the platform R.layout id into a small
 * local number, then a switch on that number checks the root view's tag string before constructing
 * the binding class. getLayoutId goes the other way, from tag string back to R.layout id, through
 * a separate map held in a nested class, and convertBrIdToString names binding variable ids.
 * collectDependencies hands back the mappers of other libraries so layouts this class does not
 * know can be resolved there.
 */
package com.wy.fc.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wy.fc.home.databinding.HomeAboutUsActivityBindingImpl;
import com.wy.fc.home.databinding.HomeArtificialActivityBindingImpl;
import com.wy.fc.home.databinding.HomeDetailActivityBindingImpl;
import com.wy.fc.home.databinding.HomeDetailItemBindingImpl;
import com.wy.fc.home.databinding.HomeDiscernActivityBindingImpl;
import com.wy.fc.home.databinding.HomeFeedbackActivityBindingImpl;
import com.wy.fc.home.databinding.HomeFragmentBindingImpl;
import com.wy.fc.home.databinding.HomeHomeItemBindingImpl;
import com.wy.fc.home.databinding.HomeHomeTitleItemBindingImpl;
import com.wy.fc.home.databinding.HomeImageActivityBindingImpl;
import com.wy.fc.home.databinding.HomeInputCodeActivityBindingImpl;
import com.wy.fc.home.databinding.HomeLoginActivityBindingImpl;
import com.wy.fc.home.databinding.HomePersonFragmentBindingImpl;
import com.wy.fc.home.databinding.HomeProcessingRecordActivityBindingImpl;
import com.wy.fc.home.databinding.HomeProcessingRecordItemBindingImpl;
import com.wy.fc.home.databinding.HomeRechargeActivityBindingImpl;
import com.wy.fc.home.databinding.HomeRechargeItemBindingImpl;
import com.wy.fc.home.databinding.HomeRelationActivityBindingImpl;
import com.wy.fc.home.databinding.HomeWebviewActivityBindingImpl;
import com.wy.fc.home.databinding.HomeWelfareActivityBindingImpl;
import com.wy.fc.home.databinding.HomeWelfareItemBindingImpl;
import com.wy.fc.home.databinding.HomeX5webviewActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every table is static and filled once when its class initializes, so
 * any number of instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run 1 to 22 with no gaps or repeats; they must stay above zero because the
   * lookup table reports an unknown layout as 0, and each value must match exactly one case label
   * in getDataBinder.
   */
  private static final int LAYOUT_HOMEABOUTUSACTIVITY = 1;

  private static final int LAYOUT_HOMEARTIFICIALACTIVITY = 2;

  private static final int LAYOUT_HOMEDETAILACTIVITY = 3;

  private static final int LAYOUT_HOMEDETAILITEM = 4;

  private static final int LAYOUT_HOMEDISCERNACTIVITY = 5;

  private static final int LAYOUT_HOMEFEEDBACKACTIVITY = 6;

  private static final int LAYOUT_HOMEFRAGMENT = 7;

  private static final int LAYOUT_HOMEHOMEITEM = 8;

  private static final int LAYOUT_HOMEHOMETITLEITEM = 9;

  private static final int LAYOUT_HOMEIMAGEACTIVITY = 10;

  private static final int LAYOUT_HOMEINPUTCODEACTIVITY = 11;

  private static final int LAYOUT_HOMELOGINACTIVITY = 12;

  private static final int LAYOUT_HOMEPERSONFRAGMENT = 13;

  private static final int LAYOUT_HOMEPROCESSINGRECORDACTIVITY = 14;

  private static final int LAYOUT_HOMEPROCESSINGRECORDITEM = 15;

  private static final int LAYOUT_HOMERECHARGEACTIVITY = 16;

  private static final int LAYOUT_HOMERECHARGEITEM = 17;

  private static final int LAYOUT_HOMERELATIONACTIVITY = 18;

  private static final int LAYOUT_HOMEWEBVIEWACTIVITY = 19;

  private static final int LAYOUT_HOMEWELFAREACTIVITY = 20;

  private static final int LAYOUT_HOMEWELFAREITEM = 21;

  private static final int LAYOUT_HOMEX5WEBVIEWACTIVITY = 22;

  /**
   * Maps R.layout ids to the local numbers above; the initial capacity of 22 equals the number of
   * entries put in the static block, so adding a layout means adding a constant, a put here, a
   * case in getDataBinder and a tag entry in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // The table is complete before any method can run, since the static block executes when the
    // class initializes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_about_us_activity, LAYOUT_HOMEABOUTUSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_artificial_activity, LAYOUT_HOMEARTIFICIALACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_detail_activity, LAYOUT_HOMEDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_detail_item, LAYOUT_HOMEDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_discern_activity, LAYOUT_HOMEDISCERNACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_feedback_activity, LAYOUT_HOMEFEEDBACKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_home_item, LAYOUT_HOMEHOMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_home_title_item, LAYOUT_HOMEHOMETITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_image_activity, LAYOUT_HOMEIMAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_input_code_activity, LAYOUT_HOMEINPUTCODEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_login_activity, LAYOUT_HOMELOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_person_fragment, LAYOUT_HOMEPERSONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_processing_record_activity, LAYOUT_HOMEPROCESSINGRECORDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_processing_record_item, LAYOUT_HOMEPROCESSINGRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_recharge_activity, LAYOUT_HOMERECHARGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_recharge_item, LAYOUT_HOMERECHARGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_relation_activity, LAYOUT_HOMERELATIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_webview_activity, LAYOUT_HOMEWEBVIEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_welfare_activity, LAYOUT_HOMEWELFAREACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_welfare_item, LAYOUT_HOMEWELFAREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_x5webview_activity, LAYOUT_HOMEX5WEBVIEWACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so a layout from another module
    // yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts of this module go on to the tag checks; any other id falls through to the null
    // return at the end, leaving it to the mappers from collectDependencies.
    if(localizedLayoutId > 0) {
      // For a known layout a missing tag on the root view is treated as an error rather than as a
      // miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.home_login_activity maps to 12, case LAYOUT_HOMELOGINACTIVITY expects
      // the tag "layout/home_login_activity_0", and only on that match returns a new
      // HomeLoginActivityBindingImpl on the view.
      switch(localizedLayoutId) {
        case  LAYOUT_HOMEABOUTUSACTIVITY: {
          // The literal goes first in equals so a tag of any other type simply fails the match;
          // each tag string must equal the key used for the same layout in InnerLayoutIdLookup.
          if ("layout/home_about_us_activity_0".equals(tag)) {
            return new HomeAboutUsActivityBindingImpl(component, view);
          }
          // A known layout whose root carries some other tag throws instead of returning null, so
          // a wrong tag is never passed over quietly.
          throw new IllegalArgumentException("The tag for home_about_us_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEARTIFICIALACTIVITY: {
          if ("layout/home_artificial_activity_0".equals(tag)) {
            return new HomeArtificialActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_artificial_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEDETAILACTIVITY: {
          if ("layout/home_detail_activity_0".equals(tag)) {
            return new HomeDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEDETAILITEM: {
          if ("layout/home_detail_item_0".equals(tag)) {
            return new HomeDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEDISCERNACTIVITY: {
          if ("layout/home_discern_activity_0".equals(tag)) {
            return new HomeDiscernActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_discern_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFEEDBACKACTIVITY: {
          if ("layout/home_feedback_activity_0".equals(tag)) {
            return new HomeFeedbackActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_feedback_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENT: {
          if ("layout/home_fragment_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEHOMEITEM: {
          if ("layout/home_home_item_0".equals(tag)) {
            return new HomeHomeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_home_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEHOMETITLEITEM: {
          if ("layout/home_home_title_item_0".equals(tag)) {
            return new HomeHomeTitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_home_title_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEIMAGEACTIVITY: {
          if ("layout/home_image_activity_0".equals(tag)) {
            return new HomeImageActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_image_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEINPUTCODEACTIVITY: {
          if ("layout/home_input_code_activity_0".equals(tag)) {
            return new HomeInputCodeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_input_code_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELOGINACTIVITY: {
          if ("layout/home_login_activity_0".equals(tag)) {
            return new HomeLoginActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_login_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEPERSONFRAGMENT: {
          if ("layout/home_person_fragment_0".equals(tag)) {
            return new HomePersonFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_person_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEPROCESSINGRECORDACTIVITY: {
          if ("layout/home_processing_record_activity_0".equals(tag)) {
            return new HomeProcessingRecordActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_processing_record_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEPROCESSINGRECORDITEM: {
          if ("layout/home_processing_record_item_0".equals(tag)) {
            return new HomeProcessingRecordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_processing_record_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMERECHARGEACTIVITY: {
          if ("layout/home_recharge_activity_0".equals(tag)) {
            return new HomeRechargeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_recharge_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMERECHARGEITEM: {
          if ("layout/home_recharge_item_0".equals(tag)) {
            return new HomeRechargeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_recharge_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMERELATIONACTIVITY: {
          if ("layout/home_relation_activity_0".equals(tag)) {
            return new HomeRelationActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_relation_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEWEBVIEWACTIVITY: {
          if ("layout/home_webview_activity_0".equals(tag)) {
            return new HomeWebviewActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_webview_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEWELFAREACTIVITY: {
          if ("layout/home_welfare_activity_0".equals(tag)) {
            return new HomeWelfareActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_welfare_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEWELFAREITEM: {
          if ("layout/home_welfare_item_0".equals(tag)) {
            return new HomeWelfareItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_welfare_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEX5WEBVIEWACTIVITY: {
          if ("layout/home_x5webview_activity_0".equals(tag)) {
            return new HomeX5webviewActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_x5webview_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every case either
    // returns or throws and each of the 22 stored numbers has a case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same layout lookup as the single-view overload, with 0 again meaning the layout is not one
    // of this module's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a null tag throws for a layout of this module.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for every input that does not throw, including this module's layouts, because no
    // switch follows the tag check in this overload.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 at once; 0 stands for no layout here and for an unknown tag below.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup triggers its class initialization, so the tag map is
    // built only when a tag lookup is first needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing, since turning a null Integer into the int result
    // would throw NullPointerException; for example "layout/home_fragment_0" returns
    // R.layout.home_fragment and an unknown tag returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids not stored, so only 0 and 1 give names, "_all" and
    // "viewModel", and any other id comes back as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on every call, with capacity 5 matching the five mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // Each entry is the mapper of another module or library, so layouts and ids owned there are
    // resolved by their own mapper rather than this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ls.widget.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable names keyed by id, kept in a nested class so the table is created on the
   * first use of convertBrIdToString rather than with the outer class.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Tag-to-layout map for getLayoutId, likewise built on first access; its 22 entries mirror
   * INTERNAL_LAYOUT_ID_LOOKUP in reverse, keyed by the same tag strings getDataBinder checks.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      sKeys.put("layout/home_about_us_activity_0", R.layout.home_about_us_activity);
      sKeys.put("layout/home_artificial_activity_0", R.layout.home_artificial_activity);
      sKeys.put("layout/home_detail_activity_0", R.layout.home_detail_activity);
      sKeys.put("layout/home_detail_item_0", R.layout.home_detail_item);
      sKeys.put("layout/home_discern_activity_0", R.layout.home_discern_activity);
      sKeys.put("layout/home_feedback_activity_0", R.layout.home_feedback_activity);
      sKeys.put("layout/home_fragment_0", R.layout.home_fragment);
      sKeys.put("layout/home_home_item_0", R.layout.home_home_item);
      sKeys.put("layout/home_home_title_item_0", R.layout.home_home_title_item);
      sKeys.put("layout/home_image_activity_0", R.layout.home_image_activity);
      sKeys.put("layout/home_input_code_activity_0", R.layout.home_input_code_activity);
      sKeys.put("layout/home_login_activity_0", R.layout.home_login_activity);
      sKeys.put("layout/home_person_fragment_0", R.layout.home_person_fragment);
      sKeys.put("layout/home_processing_record_activity_0", R.layout.home_processing_record_activity);
      sKeys.put("layout/home_processing_record_item_0", R.layout.home_processing_record_item);
      sKeys.put("layout/home_recharge_activity_0", R.layout.home_recharge_activity);
      sKeys.put("layout/home_recharge_item_0", R.layout.home_recharge_item);
      sKeys.put("layout/home_relation_activity_0", R.layout.home_relation_activity);
      sKeys.put("layout/home_webview_activity_0", R.layout.home_webview_activity);
      sKeys.put("layout/home_welfare_activity_0", R.layout.home_welfare_activity);
      sKeys.put("layout/home_welfare_item_0", R.layout.home_welfare_item);
      sKeys.put("layout/home_x5webview_activity_0", R.layout.home_x5webview_activity);
    }
  }
}
