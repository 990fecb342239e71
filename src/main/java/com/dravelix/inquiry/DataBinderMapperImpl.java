/*
 * Maps Android layout resource ids and root-view tags to the matching data binding classes for
 * forty layouts of this module, and gives the data binding library four more mappers from library
 * modules. A resource id from R.layout is first turned into a small local id (1 to 40) through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder switches on that local id, checks the root view's tag
 * against the expected "layout/<name>_0" string and builds the binding. getLayoutId runs the other
 * way, from a tag string back to the R.layout id, through InnerLayoutIdLookup. Both tables are
 * filled in static initializers and only read afterwards, so the constants, the lookup puts, the
 * switch cases and the tag map must be kept in step when a layout is added or removed.
 */
package com.dravelix.inquiry;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.billdataqueryfy.quick.R;
import com.dravelix.inquiry.databinding.ActivityAboutBindingImpl;
import com.dravelix.inquiry.databinding.ActivityAccountManagerBindingImpl;
import com.dravelix.inquiry.databinding.ActivityCallingSimulationBindingImpl;
import com.dravelix.inquiry.databinding.ActivityDataMonitorBindingImpl;
import com.dravelix.inquiry.databinding.ActivityFeedbackBindingImpl;
import com.dravelix.inquiry.databinding.ActivityHomeContentDetailBindingImpl;
import com.dravelix.inquiry.databinding.ActivityHomeNetDiagnoseBindingImpl;
import com.dravelix.inquiry.databinding.ActivityHomeUnitConvertBindingImpl;
import com.dravelix.inquiry.databinding.ActivityMainBindingImpl;
import com.dravelix.inquiry.databinding.ActivityPhoneBelongPlaceBindingImpl;
import com.dravelix.inquiry.databinding.ActivityPhoneBelongPlaceDetailBindingImpl;
import com.dravelix.inquiry.databinding.ActivityPhoneInfoInquiryBindingImpl;
import com.dravelix.inquiry.databinding.ActivityPhoneInfoInquiryRealBindingImpl;
import com.dravelix.inquiry.databinding.ActivitySimulationBindingImpl;
import com.dravelix.inquiry.databinding.ActivitySmsLoginBindingImpl;
import com.dravelix.inquiry.databinding.ActivitySplashBindingImpl;
import com.dravelix.inquiry.databinding.ActivityVipBindingImpl;
import com.dravelix.inquiry.databinding.ActivityWebviewBindingImpl;
import com.dravelix.inquiry.databinding.DialogAgreementStrictModeBindingImpl;
import com.dravelix.inquiry.databinding.DialogCommonListBindingImpl;
import com.dravelix.inquiry.databinding.DialogCommonUpdateInfoBindingImpl;
import com.dravelix.inquiry.databinding.DialogGuideBindingImpl;
import com.dravelix.inquiry.databinding.DialogPermissionRingShowBindingImpl;
import com.dravelix.inquiry.databinding.DialogPermissionTipsBindingImpl;
import com.dravelix.inquiry.databinding.DialogPhoneInfoInquiryErrorBindingImpl;
import com.dravelix.inquiry.databinding.DialogPhoneInfoInquiryHintBindingImpl;
import com.dravelix.inquiry.databinding.DialogPhoneInfoInquirySuccessBindingImpl;
import com.dravelix.inquiry.databinding.DialogPhoneInfoInquiryingBindingImpl;
import com.dravelix.inquiry.databinding.DialogToSetOpenBindingImpl;
import com.dravelix.inquiry.databinding.DialogUnitSelectBindingImpl;
import com.dravelix.inquiry.databinding.DialogVipBindingImpl;
import com.dravelix.inquiry.databinding.DialogYinsiNewBindingImpl;
import com.dravelix.inquiry.databinding.FragmentHomeBindingImpl;
import com.dravelix.inquiry.databinding.FragmentMineBindingImpl;
import com.dravelix.inquiry.databinding.FragmentSimulationBindingImpl;
import com.dravelix.inquiry.databinding.FragmentTipBindingImpl;
import com.dravelix.inquiry.databinding.IncludeSplashLayoutLoadingBindingImpl;
import com.dravelix.inquiry.databinding.IncludeTitleBarBindingImpl;
import com.dravelix.inquiry.databinding.ItemVipBindingImpl;
import com.dravelix.inquiry.databinding.LayoutLoadingDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the data binding library's DataBinderMapper with no instance fields, so every
 * instance answers the same way and all of them share the static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout ids run densely from 1 to 40 in import order. None is 0 because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats any value not above 0
   * as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTMANAGER = 2;

  private static final int LAYOUT_ACTIVITYCALLINGSIMULATION = 3;

  private static final int LAYOUT_ACTIVITYDATAMONITOR = 4;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 5;

  private static final int LAYOUT_ACTIVITYHOMECONTENTDETAIL = 6;

  private static final int LAYOUT_ACTIVITYHOMENETDIAGNOSE = 7;

  private static final int LAYOUT_ACTIVITYHOMEUNITCONVERT = 8;

  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ACTIVITYPHONEBELONGPLACE = 10;

  private static final int LAYOUT_ACTIVITYPHONEBELONGPLACEDETAIL = 11;

  private static final int LAYOUT_ACTIVITYPHONEINFOINQUIRY = 12;

  private static final int LAYOUT_ACTIVITYPHONEINFOINQUIRYREAL = 13;

  private static final int LAYOUT_ACTIVITYSIMULATION = 14;

  private static final int LAYOUT_ACTIVITYSMSLOGIN = 15;

  private static final int LAYOUT_ACTIVITYSPLASH = 16;

  private static final int LAYOUT_ACTIVITYVIP = 17;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 18;

  private static final int LAYOUT_DIALOGAGREEMENTSTRICTMODE = 19;

  private static final int LAYOUT_DIALOGCOMMONLIST = 20;

  private static final int LAYOUT_DIALOGCOMMONUPDATEINFO = 21;

  private static final int LAYOUT_DIALOGGUIDE = 22;

  private static final int LAYOUT_DIALOGPERMISSIONRINGSHOW = 23;

  private static final int LAYOUT_DIALOGPERMISSIONTIPS = 24;

  private static final int LAYOUT_DIALOGPHONEINFOINQUIRYERROR = 25;

  private static final int LAYOUT_DIALOGPHONEINFOINQUIRYHINT = 26;

  private static final int LAYOUT_DIALOGPHONEINFOINQUIRYSUCCESS = 27;

  private static final int LAYOUT_DIALOGPHONEINFOINQUIRYING = 28;

  private static final int LAYOUT_DIALOGTOSETOPEN = 29;

  private static final int LAYOUT_DIALOGUNITSELECT = 30;

  private static final int LAYOUT_DIALOGVIP = 31;

  private static final int LAYOUT_DIALOGYINSINEW = 32;

  private static final int LAYOUT_FRAGMENTHOME = 33;

  private static final int LAYOUT_FRAGMENTMINE = 34;

  private static final int LAYOUT_FRAGMENTSIMULATION = 35;

  private static final int LAYOUT_FRAGMENTTIP = 36;

  private static final int LAYOUT_INCLUDESPLASHLAYOUTLOADING = 37;

  private static final int LAYOUT_INCLUDETITLEBAR = 38;

  private static final int LAYOUT_ITEMVIP = 39;

  /**
   * Highest local id. It equals the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup, though those are only starting sizes and do not cap the number of
   * entries.
   */
  private static final int LAYOUT_LAYOUTLOADINGDIALOG = 40;

  /**
   * Keyed by the app's R.layout resource id and valued by the local id above. Resource ids are
   * large, sparse integers, so a SparseIntArray sits between them and the dense switch in
   * getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(40);

  static {
    // Each put pairs one layout resource with its constant. For example, R.layout.activity_about
    // maps to 1, so getDataBinder(component, view, R.layout.activity_about) lands in the first
    // case. A layout missing from this block is never bound by this mapper, even if it has a case
    // below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_manager, LAYOUT_ACTIVITYACCOUNTMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calling_simulation, LAYOUT_ACTIVITYCALLINGSIMULATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_data_monitor, LAYOUT_ACTIVITYDATAMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_content_detail, LAYOUT_ACTIVITYHOMECONTENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_net_diagnose, LAYOUT_ACTIVITYHOMENETDIAGNOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_unit_convert, LAYOUT_ACTIVITYHOMEUNITCONVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_belong_place, LAYOUT_ACTIVITYPHONEBELONGPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_belong_place_detail, LAYOUT_ACTIVITYPHONEBELONGPLACEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_info_inquiry, LAYOUT_ACTIVITYPHONEINFOINQUIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_info_inquiry_real, LAYOUT_ACTIVITYPHONEINFOINQUIRYREAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_simulation, LAYOUT_ACTIVITYSIMULATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sms_login, LAYOUT_ACTIVITYSMSLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_agreement_strict_mode, LAYOUT_DIALOGAGREEMENTSTRICTMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_list, LAYOUT_DIALOGCOMMONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_update_info, LAYOUT_DIALOGCOMMONUPDATEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guide, LAYOUT_DIALOGGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_ring_show, LAYOUT_DIALOGPERMISSIONRINGSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_tips, LAYOUT_DIALOGPERMISSIONTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_phone_info_inquiry_error, LAYOUT_DIALOGPHONEINFOINQUIRYERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_phone_info_inquiry_hint, LAYOUT_DIALOGPHONEINFOINQUIRYHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_phone_info_inquiry_success, LAYOUT_DIALOGPHONEINFOINQUIRYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_phone_info_inquirying, LAYOUT_DIALOGPHONEINFOINQUIRYING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_to_set_open, LAYOUT_DIALOGTOSETOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unit_select, LAYOUT_DIALOGUNITSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip, LAYOUT_DIALOGVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_yinsi_new, LAYOUT_DIALOGYINSINEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_simulation, LAYOUT_FRAGMENTSIMULATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tip, LAYOUT_FRAGMENTTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_splash_layout_loading, LAYOUT_INCLUDESPLASHLAYOUTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title_bar, LAYOUT_INCLUDETITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip, LAYOUT_ITEMVIP);
    // Last of the forty entries. If a resource id were put twice, only the later value would
    // remain, since SparseIntArray.put replaces the value of an existing key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading_dialog, LAYOUT_LAYOUTLOADINGDIALOG);
  }

  /**
   * Returns the mappers of library modules so that layouts this class does not list can be
   * resolved elsewhere. Each call builds a new list holding four new instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the exact number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.cstools.ali.DataBinderMapperImpl());
    result.add(new com.cstools.privacy_dialog.DataBinderMapperImpl());
    return result;
  }

  /**
   * Translates a binding-variable id back to its name through BrIds.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, giving "_all". SparseArray.get returns null for any other id.
    return BrIds.sKeys.get(localId);
  }

  /**
   * Builds the binding for a single-root layout. It returns null when layoutId is not in
   * INTERNAL_LAYOUT_ID_LOOKUP, throws RuntimeException when the view has no tag, and throws
   * IllegalArgumentException when the tag does not match the layout that layoutId names.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id yields 0 from SparseIntArray.get. That value fails the test below and
    // falls through to return null; this covers any layout not listed in the static block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here. A view of an unlisted layout is
      // never checked for a tag and never raises in this method.
      final Object tag = view.getTag();
      // A null tag on a known layout is treated as an error rather than a miss, so the exception
      // propagates instead of a null result being returned.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: compare the tag with the string stored for the same layout
      // in InnerLayoutIdLookup, build the matching BindingImpl on a match, and throw otherwise.
      // equals is called on the string literal, so a tag of any type is compared without a cast,
      // and a non-String tag simply fails the match.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // Example: layoutId R.layout.activity_about gives local id 1. A root tag
          // "layout/activity_about_0" builds ActivityAboutBindingImpl, while a tag
          // "layout/activity_main_0" reaches the throw below with that text in the message.
          if("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // The message names the layout from this case and echoes the received tag, which shows
          // which pair of layout id and view was mismatched.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTMANAGER: {
          if("layout/activity_account_manager_0".equals(tag)) {
            return new ActivityAccountManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALLINGSIMULATION: {
          if("layout/activity_calling_simulation_0".equals(tag)) {
            return new ActivityCallingSimulationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_calling_simulation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDATAMONITOR: {
          if("layout/activity_data_monitor_0".equals(tag)) {
            return new ActivityDataMonitorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_data_monitor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMECONTENTDETAIL: {
          if("layout/activity_home_content_detail_0".equals(tag)) {
            return new ActivityHomeContentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_content_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMENETDIAGNOSE: {
          if("layout/activity_home_net_diagnose_0".equals(tag)) {
            return new ActivityHomeNetDiagnoseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_net_diagnose is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEUNITCONVERT: {
          if("layout/activity_home_unit_convert_0".equals(tag)) {
            return new ActivityHomeUnitConvertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_unit_convert is invalid. Received: " + tag);
        }
        // activity_main is local id 9. The constant's value, not the case's position in the
        // source, selects it, so reordering cases or renumbering constants changes nothing as long
        // as all forty values stay distinct and above 0.
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONEBELONGPLACE: {
          if("layout/activity_phone_belong_place_0".equals(tag)) {
            return new ActivityPhoneBelongPlaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_belong_place is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONEBELONGPLACEDETAIL: {
          if("layout/activity_phone_belong_place_detail_0".equals(tag)) {
            return new ActivityPhoneBelongPlaceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_belong_place_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONEINFOINQUIRY: {
          if("layout/activity_phone_info_inquiry_0".equals(tag)) {
            return new ActivityPhoneInfoInquiryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_info_inquiry is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONEINFOINQUIRYREAL: {
          if("layout/activity_phone_info_inquiry_real_0".equals(tag)) {
            return new ActivityPhoneInfoInquiryRealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_info_inquiry_real is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIMULATION: {
          if("layout/activity_simulation_0".equals(tag)) {
            return new ActivitySimulationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_simulation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMSLOGIN: {
          if("layout/activity_sms_login_0".equals(tag)) {
            return new ActivitySmsLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sms_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAGREEMENTSTRICTMODE: {
          if("layout/dialog_agreement_strict_mode_0".equals(tag)) {
            return new DialogAgreementStrictModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_agreement_strict_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONLIST: {
          if("layout/dialog_common_list_0".equals(tag)) {
            return new DialogCommonListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONUPDATEINFO: {
          if("layout/dialog_common_update_info_0".equals(tag)) {
            return new DialogCommonUpdateInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_update_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGUIDE: {
          if("layout/dialog_guide_0".equals(tag)) {
            return new DialogGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONRINGSHOW: {
          if("layout/dialog_permission_ring_show_0".equals(tag)) {
            return new DialogPermissionRingShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_ring_show is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONTIPS: {
          if("layout/dialog_permission_tips_0".equals(tag)) {
            return new DialogPermissionTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPHONEINFOINQUIRYERROR: {
          if("layout/dialog_phone_info_inquiry_error_0".equals(tag)) {
            return new DialogPhoneInfoInquiryErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_phone_info_inquiry_error is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPHONEINFOINQUIRYHINT: {
          if("layout/dialog_phone_info_inquiry_hint_0".equals(tag)) {
            return new DialogPhoneInfoInquiryHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_phone_info_inquiry_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPHONEINFOINQUIRYSUCCESS: {
          if("layout/dialog_phone_info_inquiry_success_0".equals(tag)) {
            return new DialogPhoneInfoInquirySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_phone_info_inquiry_success is invalid. Received: " + tag);
        }
        // The literal keeps the layout's spelling, inquirying, exactly. Matching is case-sensitive
        // and character for character, so the resource name and this string must agree.
        case  LAYOUT_DIALOGPHONEINFOINQUIRYING: {
          if("layout/dialog_phone_info_inquirying_0".equals(tag)) {
            return new DialogPhoneInfoInquiryingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_phone_info_inquirying is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTOSETOPEN: {
          if("layout/dialog_to_set_open_0".equals(tag)) {
            return new DialogToSetOpenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_to_set_open is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUNITSELECT: {
          if("layout/dialog_unit_select_0".equals(tag)) {
            return new DialogUnitSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_unit_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIP: {
          if("layout/dialog_vip_0".equals(tag)) {
            return new DialogVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGYINSINEW: {
          if("layout/dialog_yinsi_new_0".equals(tag)) {
            return new DialogYinsiNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_yinsi_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIMULATION: {
          if("layout/fragment_simulation_0".equals(tag)) {
            return new FragmentSimulationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_simulation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIP: {
          if("layout/fragment_tip_0".equals(tag)) {
            return new FragmentTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESPLASHLAYOUTLOADING: {
          if("layout/include_splash_layout_loading_0".equals(tag)) {
            return new IncludeSplashLayoutLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_splash_layout_loading is invalid. Received: " + tag);
        }
        // include_title_bar and include_splash_layout_loading are handled like any other
        // single-root layout. The method checks only the tag, not where the view was inflated.
        case  LAYOUT_INCLUDETITLEBAR: {
          if("layout/include_title_bar_0".equals(tag)) {
            return new IncludeTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIP: {
          if("layout/item_vip_0".equals(tag)) {
            return new ItemVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
        }
        // Last case, local id 40. A layout with a lookup put but no case falls out of the switch
        // to return null. A layout with a case but no put never reaches its case.
        case  LAYOUT_LAYOUTLOADINGDIALOG: {
          if("layout/layout_loading_dialog_0".equals(tag)) {
            return new LayoutLoadingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_loading_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached for ids not in the lookup table and for local ids without a case. Every matched case
    // returns or throws before this point.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its R.layout id. It returns 0 for a null tag or for any
   * tag outside the forty strings; for example, "layout/activity_about_1" gives 0 because only the
   * _0 form is stored.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return keeps a null tag out of the map lookup and gives the same 0 that an unknown
    // tag would give.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is turned into 0
    // explicitly.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Multi-root variant that receives every root view of an inflated layout. A null or empty array
   * returns null before any lookup is made.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check must come before views[0] is read further down, or an empty array would
    // throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload, so an unknown id again gives 0 and returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a known layout whose first view has no tag raises an
        // error instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so once the tag check passes, every layout id ends at return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Holds the tag-to-layout map in its own nested class. Java initializes a nested class on first
   * use, so the map is built on the first call to getLayoutId, not when DataBinderMapperImpl
   * loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag literals that getDataBinder compares against, and values are R.layout
     * ids. 40 is only the initial capacity; HashMap grows past its load factor as entries are
     * added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(40);

    static {
      // Each key is "layout/" plus the resource name plus "_0". For example,
      // "layout/activity_about_0" maps to R.layout.activity_about, the id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into local id 1.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_account_manager_0", R.layout.activity_account_manager);
      sKeys.put("layout/activity_calling_simulation_0", R.layout.activity_calling_simulation);
      sKeys.put("layout/activity_data_monitor_0", R.layout.activity_data_monitor);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_home_content_detail_0", R.layout.activity_home_content_detail);
      sKeys.put("layout/activity_home_net_diagnose_0", R.layout.activity_home_net_diagnose);
      sKeys.put("layout/activity_home_unit_convert_0", R.layout.activity_home_unit_convert);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_phone_belong_place_0", R.layout.activity_phone_belong_place);
      sKeys.put("layout/activity_phone_belong_place_detail_0", R.layout.activity_phone_belong_place_detail);
      sKeys.put("layout/activity_phone_info_inquiry_0", R.layout.activity_phone_info_inquiry);
      sKeys.put("layout/activity_phone_info_inquiry_real_0", R.layout.activity_phone_info_inquiry_real);
      sKeys.put("layout/activity_simulation_0", R.layout.activity_simulation);
      sKeys.put("layout/activity_sms_login_0", R.layout.activity_sms_login);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_vip_0", R.layout.activity_vip);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/dialog_agreement_strict_mode_0", R.layout.dialog_agreement_strict_mode);
      sKeys.put("layout/dialog_common_list_0", R.layout.dialog_common_list);
      sKeys.put("layout/dialog_common_update_info_0", R.layout.dialog_common_update_info);
      sKeys.put("layout/dialog_guide_0", R.layout.dialog_guide);
      sKeys.put("layout/dialog_permission_ring_show_0", R.layout.dialog_permission_ring_show);
      sKeys.put("layout/dialog_permission_tips_0", R.layout.dialog_permission_tips);
      sKeys.put("layout/dialog_phone_info_inquiry_error_0", R.layout.dialog_phone_info_inquiry_error);
      sKeys.put("layout/dialog_phone_info_inquiry_hint_0", R.layout.dialog_phone_info_inquiry_hint);
      sKeys.put("layout/dialog_phone_info_inquiry_success_0", R.layout.dialog_phone_info_inquiry_success);
      sKeys.put("layout/dialog_phone_info_inquirying_0", R.layout.dialog_phone_info_inquirying);
      sKeys.put("layout/dialog_to_set_open_0", R.layout.dialog_to_set_open);
      sKeys.put("layout/dialog_unit_select_0", R.layout.dialog_unit_select);
      sKeys.put("layout/dialog_vip_0", R.layout.dialog_vip);
      sKeys.put("layout/dialog_yinsi_new_0", R.layout.dialog_yinsi_new);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_simulation_0", R.layout.fragment_simulation);
      sKeys.put("layout/fragment_tip_0", R.layout.fragment_tip);
      sKeys.put("layout/include_splash_layout_loading_0", R.layout.include_splash_layout_loading);
      sKeys.put("layout/include_title_bar_0", R.layout.include_title_bar);
      sKeys.put("layout/item_vip_0", R.layout.item_vip);
      // Final entry. The forty keys here mirror the forty lookup puts and switch cases one for
      // one.
      sKeys.put("layout/layout_loading_dialog_0", R.layout.layout_loading_dialog);
    }
  }

  /**
   * Table from binding-variable id to name, read by convertBrIdToString. Like InnerLayoutIdLookup,
   * it is filled on first access.
   */
  private static class BrIds {
    /**
     * Capacity 1 matches the single entry below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only registered id and maps to "_all"; no other variable ids are known to this
      // mapper.
      sKeys.put(0, "_all");
    }
  }
}
