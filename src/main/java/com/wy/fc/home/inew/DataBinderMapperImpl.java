/*
 * Maps this module's layout resources to their data binding classes, so that the androidx data
 * binding library can build a binding object for an inflated view. A layout resource id is first
 * turned into a small internal id through INTERNAL_LAYOUT_ID_LOOKUP. The single-view getDataBinder
 * then switches on that id, checks the root view's tag against the one expected string and
 * constructs the matching binding class. getLayoutId works the other way, from a tag string to a
 * resource id, through InnerLayoutIdLookup, and convertBrIdToString names the two bindable
 * property ids held in InnerBrLookup. All tables are static and filled once during class
 * initialization, so the instance methods share no per-instance state and need no call order.
 */
package com.wy.fc.home.inew;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wy.fc.home.inew.databinding.NhomeArtificialActivityBindingImpl;
import com.wy.fc.home.inew.databinding.NhomeCancelActivityBindingImpl;
import com.wy.fc.home.inew.databinding.NhomeDetailActivityBindingImpl;
import com.wy.fc.home.inew.databinding.NhomeDetailItemBindingImpl;
import com.wy.fc.home.inew.databinding.NhomeFeedbackActivityBindingImpl;
import com.wy.fc.home.inew.databinding.NhomeImageActivityBindingImpl;
import com.wy.fc.home.inew.databinding.NhomeImageFragmentBindingImpl;
import com.wy.fc.home.inew.databinding.NhomeInputCodeActivityBindingImpl;
import com.wy.fc.home.inew.databinding.NhomeLoginActivityBindingImpl;
import com.wy.fc.home.inew.databinding.NhomeMainActivityBindingImpl;
import com.wy.fc.home.inew.databinding.NhomeMainBigItemBindingImpl;
import com.wy.fc.home.inew.databinding.NhomeMainItemBindingImpl;
import com.wy.fc.home.inew.databinding.NhomeMainTitleItemBindingImpl;
import com.wy.fc.home.inew.databinding.NhomeProcessingActivityBindingImpl;
import com.wy.fc.home.inew.databinding.NhomeProcessingItemBindingImpl;
import com.wy.fc.home.inew.databinding.NhomeProcessingRecordActivityBindingImpl;
import com.wy.fc.home.inew.databinding.NhomeProcessingRecordFragmentBindingImpl;
import com.wy.fc.home.inew.databinding.NhomeProcessingRecordItemBindingImpl;
import com.wy.fc.home.inew.databinding.NhomeRechargeActivityBindingImpl;
import com.wy.fc.home.inew.databinding.NhomeRechargeItemBindingImpl;
import com.wy.fc.home.inew.databinding.NhomeRelationActivityBindingImpl;
import com.wy.fc.home.inew.databinding.NhomeRemoveLogoActivityBindingImpl;
import com.wy.fc.home.inew.databinding.NhomeVideoCourseActivityBindingImpl;
import com.wy.fc.home.inew.databinding.NhomeVideoDataActivityBindingImpl;
import com.wy.fc.home.inew.databinding.NhomeVideoDataFontFragmentBindingImpl;
import com.wy.fc.home.inew.databinding.NhomeVideoDataFragmentBindingImpl;
import com.wy.fc.home.inew.databinding.NhomeVideoDataImageFragmentBindingImpl;
import com.wy.fc.home.inew.databinding.NhomeVideoImgItemBindingImpl;
import com.wy.fc.home.inew.databinding.NhomeVideoRemoveActivityBindingImpl;
import com.wy.fc.home.inew.databinding.NhomeVipActivityBindingImpl;
import com.wy.fc.home.inew.databinding.NhomeVipItemBindingImpl;
import com.wy.fc.home.inew.databinding.NhomeWelfareActivityBindingImpl;
import com.wy.fc.home.inew.databinding.NhomeWelfareItemBindingImpl;
import com.wy.fc.home.inew.databinding.NhomeWriteActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each of the 34 layouts appears in four places that must stay in step: a LAYOUT_ constant, a put
 * into INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder and an entry in
 * InnerLayoutIdLookup. A layout left out of any one of them goes unresolved by one of the methods
 * without any error at load time.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 34 with no gaps and none equal to 0. SparseIntArray.get returns 0
   * for a missing key, and getDataBinder treats any value above 0 as a known layout, so a constant
   * of 0 would make its layout unreachable.
   */
  private static final int LAYOUT_NHOMEARTIFICIALACTIVITY = 1;

  private static final int LAYOUT_NHOMECANCELACTIVITY = 2;

  private static final int LAYOUT_NHOMEDETAILACTIVITY = 3;

  private static final int LAYOUT_NHOMEDETAILITEM = 4;

  private static final int LAYOUT_NHOMEFEEDBACKACTIVITY = 5;

  private static final int LAYOUT_NHOMEIMAGEACTIVITY = 6;

  private static final int LAYOUT_NHOMEIMAGEFRAGMENT = 7;

  private static final int LAYOUT_NHOMEINPUTCODEACTIVITY = 8;

  private static final int LAYOUT_NHOMELOGINACTIVITY = 9;

  private static final int LAYOUT_NHOMEMAINACTIVITY = 10;

  private static final int LAYOUT_NHOMEMAINBIGITEM = 11;

  private static final int LAYOUT_NHOMEMAINITEM = 12;

  private static final int LAYOUT_NHOMEMAINTITLEITEM = 13;

  private static final int LAYOUT_NHOMEPROCESSINGACTIVITY = 14;

  private static final int LAYOUT_NHOMEPROCESSINGITEM = 15;

  private static final int LAYOUT_NHOMEPROCESSINGRECORDACTIVITY = 16;

  private static final int LAYOUT_NHOMEPROCESSINGRECORDFRAGMENT = 17;

  private static final int LAYOUT_NHOMEPROCESSINGRECORDITEM = 18;

  private static final int LAYOUT_NHOMERECHARGEACTIVITY = 19;

  private static final int LAYOUT_NHOMERECHARGEITEM = 20;

  private static final int LAYOUT_NHOMERELATIONACTIVITY = 21;

  private static final int LAYOUT_NHOMEREMOVELOGOACTIVITY = 22;

  private static final int LAYOUT_NHOMEVIDEOCOURSEACTIVITY = 23;

  private static final int LAYOUT_NHOMEVIDEODATAACTIVITY = 24;

  private static final int LAYOUT_NHOMEVIDEODATAFONTFRAGMENT = 25;

  private static final int LAYOUT_NHOMEVIDEODATAFRAGMENT = 26;

  private static final int LAYOUT_NHOMEVIDEODATAIMAGEFRAGMENT = 27;

  private static final int LAYOUT_NHOMEVIDEOIMGITEM = 28;

  private static final int LAYOUT_NHOMEVIDEOREMOVEACTIVITY = 29;

  private static final int LAYOUT_NHOMEVIPACTIVITY = 30;

  private static final int LAYOUT_NHOMEVIPITEM = 31;

  private static final int LAYOUT_NHOMEWELFAREACTIVITY = 32;

  private static final int LAYOUT_NHOMEWELFAREITEM = 33;

  /**
   * The highest internal id equals the layout count of 34. A new layout would take 35 and would
   * also need its own case in the switch below, or it would fall through to the null return.
   */
  private static final int LAYOUT_NHOMEWRITEACTIVITY = 34;

  /**
   * Keyed by the layout resource id from R.layout and valued by the internal id. The initial
   * capacity of 34 matches the number of puts, so the array holds every entry at its starting
   * size.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

  static {
    // Filled once in the static initializer, before any method of the class can run. Each resource
    // id is put once; a second put with the same key would silently replace the earlier internal
    // id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nhome_artificial_activity, LAYOUT_NHOMEARTIFICIALACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nhome_cancel_activity, LAYOUT_NHOMECANCELACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nhome_detail_activity, LAYOUT_NHOMEDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nhome_detail_item, LAYOUT_NHOMEDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nhome_feedback_activity, LAYOUT_NHOMEFEEDBACKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nhome_image_activity, LAYOUT_NHOMEIMAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nhome_image_fragment, LAYOUT_NHOMEIMAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nhome_input_code_activity, LAYOUT_NHOMEINPUTCODEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nhome_login_activity, LAYOUT_NHOMELOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nhome_main_activity, LAYOUT_NHOMEMAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nhome_main_big_item, LAYOUT_NHOMEMAINBIGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nhome_main_item, LAYOUT_NHOMEMAINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nhome_main_title_item, LAYOUT_NHOMEMAINTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nhome_processing_activity, LAYOUT_NHOMEPROCESSINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nhome_processing_item, LAYOUT_NHOMEPROCESSINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nhome_processing_record_activity, LAYOUT_NHOMEPROCESSINGRECORDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nhome_processing_record_fragment, LAYOUT_NHOMEPROCESSINGRECORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nhome_processing_record_item, LAYOUT_NHOMEPROCESSINGRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nhome_recharge_activity, LAYOUT_NHOMERECHARGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nhome_recharge_item, LAYOUT_NHOMERECHARGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nhome_relation_activity, LAYOUT_NHOMERELATIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nhome_remove_logo_activity, LAYOUT_NHOMEREMOVELOGOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nhome_video_course_activity, LAYOUT_NHOMEVIDEOCOURSEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nhome_video_data_activity, LAYOUT_NHOMEVIDEODATAACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nhome_video_data_font_fragment, LAYOUT_NHOMEVIDEODATAFONTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nhome_video_data_fragment, LAYOUT_NHOMEVIDEODATAFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nhome_video_data_image_fragment, LAYOUT_NHOMEVIDEODATAIMAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nhome_video_img_item, LAYOUT_NHOMEVIDEOIMGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nhome_video_remove_activity, LAYOUT_NHOMEVIDEOREMOVEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nhome_vip_activity, LAYOUT_NHOMEVIPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nhome_vip_item, LAYOUT_NHOMEVIPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nhome_welfare_activity, LAYOUT_NHOMEWELFAREACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nhome_welfare_item, LAYOUT_NHOMEWELFAREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nhome_write_activity, LAYOUT_NHOMEWRITEACTIVITY);
  }

  /**
   * Builds the binding for a single root view. A layoutId from this module yields a new binding
   * object, and any other layoutId yields null, which marks the layout as unknown to this mapper.
   * A known layout whose view carries a missing or wrong tag makes it throw instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.nhome_vip_item maps to 31 and reaches the LAYOUT_NHOMEVIPITEM case,
    // while a resource id that was never put into the table yields 0 and skips straight to the
    // final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views for layouts
      // outside this table never have their tags inspected.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a binding class. Failing with a
      // RuntimeException keeps that case apart from the null return, which would look like an
      // unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No default branch is needed: the lookup yields only 1 to 34 or 0, the 0 case never enters
      // this block, and each of the 34 values has its own case that either returns or throws.
      switch(localizedLayoutId) {
        // Each case compares the tag against one exact string. Calling equals on the literal keeps
        // the test false for a tag that is not a String, so such a tag reaches the exception
        // instead of failing on a cast.
        case  LAYOUT_NHOMEARTIFICIALACTIVITY: {
          if("layout/nhome_artificial_activity_0".equals(tag)) {
            // The new binding receives the component passed in and the tagged root view. This
            // mapper keeps no reference to the object it returns.
            return new NhomeArtificialActivityBindingImpl(component, view);
          }
          // Thrown when the layout id is known but the tag does not match, e.g. a view tagged
          // layout/nhome_cancel_activity_0 passed with R.layout.nhome_artificial_activity. The
          // received tag is placed in the message to show what was found.
          throw new IllegalArgumentException("The tag for nhome_artificial_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_NHOMECANCELACTIVITY: {
          if("layout/nhome_cancel_activity_0".equals(tag)) {
            return new NhomeCancelActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nhome_cancel_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_NHOMEDETAILACTIVITY: {
          if("layout/nhome_detail_activity_0".equals(tag)) {
            return new NhomeDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nhome_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_NHOMEDETAILITEM: {
          if("layout/nhome_detail_item_0".equals(tag)) {
            return new NhomeDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nhome_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NHOMEFEEDBACKACTIVITY: {
          if("layout/nhome_feedback_activity_0".equals(tag)) {
            return new NhomeFeedbackActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nhome_feedback_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_NHOMEIMAGEACTIVITY: {
          if("layout/nhome_image_activity_0".equals(tag)) {
            return new NhomeImageActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nhome_image_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_NHOMEIMAGEFRAGMENT: {
          if("layout/nhome_image_fragment_0".equals(tag)) {
            return new NhomeImageFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nhome_image_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NHOMEINPUTCODEACTIVITY: {
          if("layout/nhome_input_code_activity_0".equals(tag)) {
            return new NhomeInputCodeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nhome_input_code_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_NHOMELOGINACTIVITY: {
          if("layout/nhome_login_activity_0".equals(tag)) {
            return new NhomeLoginActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nhome_login_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_NHOMEMAINACTIVITY: {
          if("layout/nhome_main_activity_0".equals(tag)) {
            return new NhomeMainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nhome_main_activity is invalid. Received: " + tag);
        }
        // Item layouts follow the same rule as activity and fragment layouts; nothing in this
        // mapper treats them differently beyond the class it constructs.
        case  LAYOUT_NHOMEMAINBIGITEM: {
          if("layout/nhome_main_big_item_0".equals(tag)) {
            return new NhomeMainBigItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nhome_main_big_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NHOMEMAINITEM: {
          if("layout/nhome_main_item_0".equals(tag)) {
            return new NhomeMainItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nhome_main_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NHOMEMAINTITLEITEM: {
          if("layout/nhome_main_title_item_0".equals(tag)) {
            return new NhomeMainTitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nhome_main_title_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NHOMEPROCESSINGACTIVITY: {
          if("layout/nhome_processing_activity_0".equals(tag)) {
            return new NhomeProcessingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nhome_processing_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_NHOMEPROCESSINGITEM: {
          if("layout/nhome_processing_item_0".equals(tag)) {
            return new NhomeProcessingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nhome_processing_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NHOMEPROCESSINGRECORDACTIVITY: {
          if("layout/nhome_processing_record_activity_0".equals(tag)) {
            return new NhomeProcessingRecordActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nhome_processing_record_activity is invalid. Received: " + tag);
        }
        // Fragment layouts go through the same tag test. The tag alone decides, so a fragment view
        // passed with another layout's id is rejected rather than bound to the wrong class.
        case  LAYOUT_NHOMEPROCESSINGRECORDFRAGMENT: {
          if("layout/nhome_processing_record_fragment_0".equals(tag)) {
            return new NhomeProcessingRecordFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nhome_processing_record_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NHOMEPROCESSINGRECORDITEM: {
          if("layout/nhome_processing_record_item_0".equals(tag)) {
            return new NhomeProcessingRecordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nhome_processing_record_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NHOMERECHARGEACTIVITY: {
          if("layout/nhome_recharge_activity_0".equals(tag)) {
            return new NhomeRechargeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nhome_recharge_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_NHOMERECHARGEITEM: {
          if("layout/nhome_recharge_item_0".equals(tag)) {
            return new NhomeRechargeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nhome_recharge_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NHOMERELATIONACTIVITY: {
          if("layout/nhome_relation_activity_0".equals(tag)) {
            return new NhomeRelationActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nhome_relation_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_NHOMEREMOVELOGOACTIVITY: {
          if("layout/nhome_remove_logo_activity_0".equals(tag)) {
            return new NhomeRemoveLogoActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nhome_remove_logo_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_NHOMEVIDEOCOURSEACTIVITY: {
          if("layout/nhome_video_course_activity_0".equals(tag)) {
            return new NhomeVideoCourseActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nhome_video_course_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_NHOMEVIDEODATAACTIVITY: {
          if("layout/nhome_video_data_activity_0".equals(tag)) {
            return new NhomeVideoDataActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nhome_video_data_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_NHOMEVIDEODATAFONTFRAGMENT: {
          if("layout/nhome_video_data_font_fragment_0".equals(tag)) {
            return new NhomeVideoDataFontFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nhome_video_data_font_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NHOMEVIDEODATAFRAGMENT: {
          if("layout/nhome_video_data_fragment_0".equals(tag)) {
            return new NhomeVideoDataFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nhome_video_data_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NHOMEVIDEODATAIMAGEFRAGMENT: {
          if("layout/nhome_video_data_image_fragment_0".equals(tag)) {
            return new NhomeVideoDataImageFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nhome_video_data_image_fragment is invalid. Received: " + tag);
        }
        // The tag must match character for character. An upper-case or trimmed variant of this
        // string falls through to the exception below.
        case  LAYOUT_NHOMEVIDEOIMGITEM: {
          if("layout/nhome_video_img_item_0".equals(tag)) {
            return new NhomeVideoImgItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nhome_video_img_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NHOMEVIDEOREMOVEACTIVITY: {
          if("layout/nhome_video_remove_activity_0".equals(tag)) {
            return new NhomeVideoRemoveActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nhome_video_remove_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_NHOMEVIPACTIVITY: {
          if("layout/nhome_vip_activity_0".equals(tag)) {
            return new NhomeVipActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nhome_vip_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_NHOMEVIPITEM: {
          if("layout/nhome_vip_item_0".equals(tag)) {
            return new NhomeVipItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nhome_vip_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NHOMEWELFAREACTIVITY: {
          if("layout/nhome_welfare_activity_0".equals(tag)) {
            return new NhomeWelfareActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nhome_welfare_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_NHOMEWELFAREITEM: {
          if("layout/nhome_welfare_item_0".equals(tag)) {
            return new NhomeWelfareItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nhome_welfare_item is invalid. Received: " + tag);
        }
        // Last case, for internal id 34. Past the switch, only the path for an unknown layout
        // remains, and it reaches the final return.
        case  LAYOUT_NHOMEWRITEACTIVITY: {
          if("layout/nhome_write_activity_0".equals(tag)) {
            return new NhomeWriteActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nhome_write_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when INTERNAL_LAYOUT_ID_LOOKUP returned 0, since every case inside the switch
    // returns or throws.
    return null;
  }

  /**
   * Multi-root variant. A null or empty array yields null before any lookup, and for a known
   * layout only the first view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking the length first keeps the views[0] access below from throwing
    // ArrayIndexOutOfBoundsException on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-internal lookup as the single-view overload, with 0 again meaning the
    // layout is not in this table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read; the remaining views in the array are not consulted.
      final Object tag = views[0].getTag();
      // A tagless first view of a known layout is treated as an error, with the same
      // RuntimeException as in the single-view overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload returns null for each input,
    // including a known layout whose first view is tagged.
    return null;
  }

  /**
   * Reverse lookup from a root view tag to its layout resource id. It answers 0 when the tag is
   * null or is not one of the 34 strings registered in InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before InnerLayoutIdLookup is touched, so a null tag neither loads that holder class
    // nor queries its map.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here is the first use of InnerLayoutIdLookup, so its static block runs on the
    // first non-null tag and not when the mapper itself loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check. For example, layout/nhome_vip_item_0 gives
    // R.layout.nhome_vip_item, and an unregistered tag gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable property id into its name through InnerBrLookup. Id 0 gives _all, id 1 gives
   * viewModel, and any other id gives null, which is what SparseArray.get returns for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the further mappers this one relies on, so the library can consult them as well. Each
   * call creates new instances of all five, and the list's capacity of 5 fits them exactly.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The base adapters mapper comes first, and the other four follow in the order written; the
    // returned ArrayList keeps that order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ls.widget.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the bindable property names keyed by id. As a nested holder class, it is initialized
   * only when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 matches the two entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Ids 0 and 1 are the only keys, so every other id maps to null.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Maps each expected tag string straight to its layout resource id. Its keys repeat, as text,
   * the string literals tested in the single-view getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized at 34, one slot per layout. A tag changed in the switch but not here would make
     * getLayoutId and getDataBinder disagree about that layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(34);

    static {
      // Each key is the exact tag that the matching switch case accepts, and each value is the
      // resource id that INTERNAL_LAYOUT_ID_LOOKUP turns into that same case's internal id. Tag,
      // resource id and binding class therefore form one consistent loop.
      sKeys.put("layout/nhome_artificial_activity_0", R.layout.nhome_artificial_activity);
      sKeys.put("layout/nhome_cancel_activity_0", R.layout.nhome_cancel_activity);
      sKeys.put("layout/nhome_detail_activity_0", R.layout.nhome_detail_activity);
      sKeys.put("layout/nhome_detail_item_0", R.layout.nhome_detail_item);
      sKeys.put("layout/nhome_feedback_activity_0", R.layout.nhome_feedback_activity);
      sKeys.put("layout/nhome_image_activity_0", R.layout.nhome_image_activity);
      sKeys.put("layout/nhome_image_fragment_0", R.layout.nhome_image_fragment);
      sKeys.put("layout/nhome_input_code_activity_0", R.layout.nhome_input_code_activity);
      sKeys.put("layout/nhome_login_activity_0", R.layout.nhome_login_activity);
      sKeys.put("layout/nhome_main_activity_0", R.layout.nhome_main_activity);
      sKeys.put("layout/nhome_main_big_item_0", R.layout.nhome_main_big_item);
      sKeys.put("layout/nhome_main_item_0", R.layout.nhome_main_item);
      sKeys.put("layout/nhome_main_title_item_0", R.layout.nhome_main_title_item);
      sKeys.put("layout/nhome_processing_activity_0", R.layout.nhome_processing_activity);
      sKeys.put("layout/nhome_processing_item_0", R.layout.nhome_processing_item);
      sKeys.put("layout/nhome_processing_record_activity_0", R.layout.nhome_processing_record_activity);
      sKeys.put("layout/nhome_processing_record_fragment_0", R.layout.nhome_processing_record_fragment);
      sKeys.put("layout/nhome_processing_record_item_0", R.layout.nhome_processing_record_item);
      sKeys.put("layout/nhome_recharge_activity_0", R.layout.nhome_recharge_activity);
      sKeys.put("layout/nhome_recharge_item_0", R.layout.nhome_recharge_item);
      sKeys.put("layout/nhome_relation_activity_0", R.layout.nhome_relation_activity);
      sKeys.put("layout/nhome_remove_logo_activity_0", R.layout.nhome_remove_logo_activity);
      sKeys.put("layout/nhome_video_course_activity_0", R.layout.nhome_video_course_activity);
      sKeys.put("layout/nhome_video_data_activity_0", R.layout.nhome_video_data_activity);
      sKeys.put("layout/nhome_video_data_font_fragment_0", R.layout.nhome_video_data_font_fragment);
      sKeys.put("layout/nhome_video_data_fragment_0", R.layout.nhome_video_data_fragment);
      sKeys.put("layout/nhome_video_data_image_fragment_0", R.layout.nhome_video_data_image_fragment);
      sKeys.put("layout/nhome_video_img_item_0", R.layout.nhome_video_img_item);
      sKeys.put("layout/nhome_video_remove_activity_0", R.layout.nhome_video_remove_activity);
      sKeys.put("layout/nhome_vip_activity_0", R.layout.nhome_vip_activity);
      sKeys.put("layout/nhome_vip_item_0", R.layout.nhome_vip_item);
      sKeys.put("layout/nhome_welfare_activity_0", R.layout.nhome_welfare_activity);
      sKeys.put("layout/nhome_welfare_item_0", R.layout.nhome_welfare_item);
      // Final entry. With it the map holds 34 keys, the same count as INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/nhome_write_activity_0", R.layout.nhome_write_activity);
    }
  }
}
