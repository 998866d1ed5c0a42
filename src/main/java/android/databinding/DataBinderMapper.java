/*
 * Maps layout resources to their binding classes for the data binding runtime. getLayoutId turns a
 * root view tag such as "layout/home_fragment_0" into an R.layout id. getDataBinder then turns
 * that id plus a view into a binding by calling the static bind method of the matching class. Tags
 * outside the table yield 0, and ids outside it yield null. convertBrIdToString turns a small
 * integer binding-variable id back into its name through the InnerBrLookup array. The two switches
 * must list the same layouts: a layout added to only one either never resolves from its tag, or
 * resolves to an id that binds to null.
 */
package android.databinding;

import android.view.View;

/**
 * Has no fields, so every answer depends only on the arguments, and one instance can serve any
 * number of lookups in any order.
 */
class DataBinderMapper {
    final static int TARGET_MIN_SDK = 16;
    public DataBinderMapper() {
    }
    /**
     * Picks the binding class by layout id and returns the result of its static bind(view,
     * bindingComponent). The view should be the inflated root of that same layout, and
     * bindingComponent is passed through unchanged. For example, R.layout.home_login_activity
     * reaches HomeLoginActivityBinding.bind. Any id not listed, including the 0 that getLayoutId
     * returns for an unknown tag, falls to the default and yields null, so callers must check the
     * result before using it.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        ViewDataBinding binding;
        // Case labels must be compile-time constants, so this switch relies on the R.layout fields
        // of the application's R class being final; each layout appears once, since duplicate
        // labels would not compile.
        switch(layoutId) {
            case com.hn.shanluo.image.processing.R.layout.home_about_us_activity: {
                binding = com.wy.fc.home.databinding.HomeAboutUsActivityBinding.bind(view, bindingComponent);
                break;
            } case com.hn.shanluo.image.processing.R.layout.home_artificial_activity: {
                binding = com.wy.fc.home.databinding.HomeArtificialActivityBinding.bind(view, bindingComponent);
                break;
            } case com.hn.shanluo.image.processing.R.layout.home_detail_activity: {
                binding = com.wy.fc.home.databinding.HomeDetailActivityBinding.bind(view, bindingComponent);
                break;
            } case com.hn.shanluo.image.processing.R.layout.home_detail_item: {
                binding = com.wy.fc.home.databinding.HomeDetailItemBinding.bind(view, bindingComponent);
                break;
            } case com.hn.shanluo.image.processing.R.layout.home_discern_activity: {
                binding = com.wy.fc.home.databinding.HomeDiscernActivityBinding.bind(view, bindingComponent);
                break;
            } case com.hn.shanluo.image.processing.R.layout.home_discern_fragment: {
                binding = com.wy.fc.home.databinding.HomeDiscernFragmentBinding.bind(view, bindingComponent);
                break;
            } case com.hn.shanluo.image.processing.R.layout.home_feedback_activity: {
                binding = com.wy.fc.home.databinding.HomeFeedbackActivityBinding.bind(view, bindingComponent);
                break;
            } case com.hn.shanluo.image.processing.R.layout.home_fragment: {
                binding = com.wy.fc.home.databinding.HomeFragmentBinding.bind(view, bindingComponent);
                break;
            } case com.hn.shanluo.image.processing.R.layout.home_home_item: {
                binding = com.wy.fc.home.databinding.HomeHomeItemBinding.bind(view, bindingComponent);
                break;
            } case com.hn.shanluo.image.processing.R.layout.home_home_title_item: {
                binding = com.wy.fc.home.databinding.HomeHomeTitleItemBinding.bind(view, bindingComponent);
                break;
            } case com.hn.shanluo.image.processing.R.layout.home_image_activity: {
                binding = com.wy.fc.home.databinding.HomeImageActivityBinding.bind(view, bindingComponent);
                break;
            } case com.hn.shanluo.image.processing.R.layout.home_input_code_activity: {
                binding = com.wy.fc.home.databinding.HomeInputCodeActivityBinding.bind(view, bindingComponent);
                break;
            } case com.hn.shanluo.image.processing.R.layout.home_login_activity: {
                binding = com.wy.fc.home.databinding.HomeLoginActivityBinding.bind(view, bindingComponent);
                break;
            } case com.hn.shanluo.image.processing.R.layout.home_person_fragment: {
                binding = com.wy.fc.home.databinding.HomePersonFragmentBinding.bind(view, bindingComponent);
                break;
            } case com.hn.shanluo.image.processing.R.layout.home_processing_activity: {
                binding = com.wy.fc.home.databinding.HomeProcessingActivityBinding.bind(view, bindingComponent);
                break;
            } case com.hn.shanluo.image.processing.R.layout.home_processing_item: {
                binding = com.wy.fc.home.databinding.HomeProcessingItemBinding.bind(view, bindingComponent);
                break;
            } case com.hn.shanluo.image.processing.R.layout.home_processing_record_activity: {
                binding = com.wy.fc.home.databinding.HomeProcessingRecordActivityBinding.bind(view, bindingComponent);
                break;
            } case com.hn.shanluo.image.processing.R.layout.home_processing_record_item: {
                binding = com.wy.fc.home.databinding.HomeProcessingRecordItemBinding.bind(view, bindingComponent);
                break;
            } case com.hn.shanluo.image.processing.R.layout.home_recharge_activity: {
                binding = com.wy.fc.home.databinding.HomeRechargeActivityBinding.bind(view, bindingComponent);
                break;
            } case com.hn.shanluo.image.processing.R.layout.home_recharge_item: {
                binding = com.wy.fc.home.databinding.HomeRechargeItemBinding.bind(view, bindingComponent);
                break;
            } case com.hn.shanluo.image.processing.R.layout.home_relation_activity: {
                binding = com.wy.fc.home.databinding.HomeRelationActivityBinding.bind(view, bindingComponent);
                break;
            } case com.hn.shanluo.image.processing.R.layout.home_remove_logo_activity: {
                binding = com.wy.fc.home.databinding.HomeRemoveLogoActivityBinding.bind(view, bindingComponent);
                break;
            } case com.hn.shanluo.image.processing.R.layout.home_welfare_activity: {
                binding = com.wy.fc.home.databinding.HomeWelfareActivityBinding.bind(view, bindingComponent);
                break;
            } case com.hn.shanluo.image.processing.R.layout.home_welfare_item: {
                binding = com.wy.fc.home.databinding.HomeWelfareItemBinding.bind(view, bindingComponent);
                break;
            } case com.hn.shanluo.image.processing.R.layout.home_x5webview_activity: {
                binding = com.wy.fc.home.databinding.HomeX5webviewActivityBinding.bind(view, bindingComponent);
                break;
            } case com.hn.shanluo.image.processing.R.layout.main_activity_main: {
                binding = com.wy.fc.main.databinding.MainActivityMainBinding.bind(view, bindingComponent);
                break;
            } case com.hn.shanluo.image.processing.R.layout.main_activity_splash: {
                binding = com.wy.fc.main.databinding.MainActivitySplashBinding.bind(view, bindingComponent);
                break;
            } default:
                binding = null;
        }
        // Null here means only that the id matched none of the listed layouts; a bind call that
        // fails does not reach this point as null.
        return binding;
    }
    /**
     * Returns null for every layout id and view array, so a non-null binding comes only from the
     * single-view overload above.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }
    /**
     * Resolves a root view tag to its layout id in two steps. The switch on tag.hashCode() narrows
     * the choice to one candidate, then equals confirms it, because different strings can share a
     * hash and a hash match alone could return the wrong layout. For "layout/home_fragment_0", the
     * hash selects one case and the equals check returns R.layout.home_fragment. A null tag, an
     * unknown tag, or a tag whose hash matches but whose text differs all give 0.
     */
    int getLayoutId(String tag) {
        // Checked first because calling hashCode on a null tag would throw NullPointerException.
        if (tag == null) {
            return 0;
        }
        // String.hashCode is defined by the Java specification, so the fixed case labels below
        // give the same result on every run and device.
        final int code = tag.hashCode();
        switch(code) {
            // Each case label is the hash of the exact tag string tested inside it; renaming a
            // layout's tag means replacing both the string and its label together.
            case -2050652920: {
                if(tag.equals("layout/home_relation_activity_0")) {
                    return com.hn.shanluo.image.processing.R.layout.home_relation_activity;
                }
                // A hash hit whose text differs leaves the switch here and ends at the final
                // return 0, without trying any other case.
                break;
            }
            case -1404800033: {
                if(tag.equals("layout/home_feedback_activity_0")) {
                    return com.hn.shanluo.image.processing.R.layout.home_feedback_activity;
                }
                break;
            }
            case -1328458081: {
                if(tag.equals("layout/home_image_activity_0")) {
                    return com.hn.shanluo.image.processing.R.layout.home_image_activity;
                }
                break;
            }
            case -1083180049: {
                if(tag.equals("layout/home_discern_fragment_0")) {
                    return com.hn.shanluo.image.processing.R.layout.home_discern_fragment;
                }
                break;
            }
            case -484220914: {
                if(tag.equals("layout/home_welfare_activity_0")) {
                    return com.hn.shanluo.image.processing.R.layout.home_welfare_activity;
                }
                break;
            }
            case -354942201: {
                if(tag.equals("layout/main_activity_splash_0")) {
                    return com.hn.shanluo.image.processing.R.layout.main_activity_splash;
                }
                break;
            }
            case -330191342: {
                if(tag.equals("layout/home_welfare_item_0")) {
                    return com.hn.shanluo.image.processing.R.layout.home_welfare_item;
                }
                break;
            }
            case -202074943: {
                if(tag.equals("layout/home_processing_record_item_0")) {
                    return com.hn.shanluo.image.processing.R.layout.home_processing_record_item;
                }
                break;
            }
            case -58370243: {
                if(tag.equals("layout/home_processing_record_activity_0")) {
                    return com.hn.shanluo.image.processing.R.layout.home_processing_record_activity;
                }
                break;
            }
            case -29403903: {
                if(tag.equals("layout/home_recharge_item_0")) {
                    return com.hn.shanluo.image.processing.R.layout.home_recharge_item;
                }
                break;
            }
            case 78294140: {
                if(tag.equals("layout/home_fragment_0")) {
                    return com.hn.shanluo.image.processing.R.layout.home_fragment;
                }
                break;
            }
            case 201511412: {
                if(tag.equals("layout/home_about_us_activity_0")) {
                    return com.hn.shanluo.image.processing.R.layout.home_about_us_activity;
                }
                break;
            }
            case 374992586: {
                if(tag.equals("layout/home_artificial_activity_0")) {
                    return com.hn.shanluo.image.processing.R.layout.home_artificial_activity;
                }
                break;
            }
            case 468490832: {
                if(tag.equals("layout/home_person_fragment_0")) {
                    return com.hn.shanluo.image.processing.R.layout.home_person_fragment;
                }
                break;
            }
            case 596961865: {
                if(tag.equals("layout/home_home_item_0")) {
                    return com.hn.shanluo.image.processing.R.layout.home_home_item;
                }
                break;
            }
            case 681989716: {
                if(tag.equals("layout/home_remove_logo_activity_0")) {
                    return com.hn.shanluo.image.processing.R.layout.home_remove_logo_activity;
                }
                break;
            }
            case 704220629: {
                if(tag.equals("layout/home_processing_item_0")) {
                    return com.hn.shanluo.image.processing.R.layout.home_processing_item;
                }
                break;
            }
            case 914811472: {
                if(tag.equals("layout/home_home_title_item_0")) {
                    return com.hn.shanluo.image.processing.R.layout.home_home_title_item;
                }
                break;
            }
            case 960971987: {
                if(tag.equals("layout/home_detail_activity_0")) {
                    return com.hn.shanluo.image.processing.R.layout.home_detail_activity;
                }
                break;
            }
            case 1182770769: {
                if(tag.equals("layout/home_processing_activity_0")) {
                    return com.hn.shanluo.image.processing.R.layout.home_processing_activity;
                }
                break;
            }
            case 1463751874: {
                if(tag.equals("layout/home_input_code_activity_0")) {
                    return com.hn.shanluo.image.processing.R.layout.home_input_code_activity;
                }
                break;
            }
            case 1727395709: {
                if(tag.equals("layout/home_recharge_activity_0")) {
                    return com.hn.shanluo.image.processing.R.layout.home_recharge_activity;
                }
                break;
            }
            case 1980938558: {
                if(tag.equals("layout/home_x5webview_activity_0")) {
                    return com.hn.shanluo.image.processing.R.layout.home_x5webview_activity;
                }
                break;
            }
            case 1991597009: {
                if(tag.equals("layout/home_login_activity_0")) {
                    return com.hn.shanluo.image.processing.R.layout.home_login_activity;
                }
                break;
            }
            case 1994928537: {
                if(tag.equals("layout/main_activity_main_0")) {
                    return com.hn.shanluo.image.processing.R.layout.main_activity_main;
                }
                break;
            }
            case 2031605998: {
                if(tag.equals("layout/home_discern_activity_0")) {
                    return com.hn.shanluo.image.processing.R.layout.home_discern_activity;
                }
                break;
            }
            case 2127084887: {
                if(tag.equals("layout/home_detail_item_0")) {
                    return com.hn.shanluo.image.processing.R.layout.home_detail_item;
                }
                break;
            }
        }
        // Zero is the "not found" result; getDataBinder has no case for it and so returns null.
        return 0;
    }
    /**
     * Returns the variable name for a binding-variable id by indexing InnerBrLookup.sKeys. An id
     * of 0 gives "_all" and 1 gives "viewModel". Any id below 0, or at or past the array length (2
     * here), gives null instead of throwing ArrayIndexOutOfBoundsException.
     */
    String convertBrIdToString(int localId) {
        if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
            return InnerBrLookup.sKeys[localId];
        }
        return null;
    }
    /**
     * A nested holder, so its array is built only when convertBrIdToString first reads it,
     * following Java's lazy class initialization.
     */
    private static class InnerBrLookup {
        /**
         * The position in this array is the id, so reordering entries changes which name each id
         * returns, while appending leaves existing ids intact.
         */
        static String[] sKeys = new String[]{
            "_all"
            ,"viewModel"};
    }
}
