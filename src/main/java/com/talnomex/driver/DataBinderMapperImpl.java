/*
 * Turns Android layout resource ids and root-view tags into concrete data-binding objects for 56
 * activity, fragment and item layouts. A resource id first goes through INTERNAL_LAYOUT_ID_LOOKUP
 * to a dense local index from 1 to 56. That index picks one of two helper methods by blocks of 50,
 * and the helper's switch checks the view's tag string against the one layout it expects before
 * constructing the binding class. Two nested lookup holders answer the reverse questions: tag
 * string to resource id, and binding-variable id to variable name. All tables are static, filled
 * once in static initializers and only read afterwards.
 */
package com.talnomex.driver;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talnomex.driver.databinding.ActivityAgreementBindingImpl;
import com.talnomex.driver.databinding.ActivityForgetPasswordBindingImpl;
import com.talnomex.driver.databinding.ActivityLoginBindingImpl;
import com.talnomex.driver.databinding.ActivityMainBindingImpl;
import com.talnomex.driver.databinding.ActivityRegisterBindingImpl;
import com.talnomex.driver.databinding.ActivityWebviewBindingImpl;
import com.talnomex.driver.databinding.FragmentAbnormalFeedbackBindingImpl;
import com.talnomex.driver.databinding.FragmentAboutUsBindingImpl;
import com.talnomex.driver.databinding.FragmentAlreadyWithdrawBindingImpl;
import com.talnomex.driver.databinding.FragmentBankCardBindingImpl;
import com.talnomex.driver.databinding.FragmentCarDataAuthenticationBindingImpl;
import com.talnomex.driver.databinding.FragmentCarListBindingImpl;
import com.talnomex.driver.databinding.FragmentCarMessageBindingImpl;
import com.talnomex.driver.databinding.FragmentChangePwdBindingImpl;
import com.talnomex.driver.databinding.FragmentCollectMoneyBindingImpl;
import com.talnomex.driver.databinding.FragmentComplainAdviceBindingImpl;
import com.talnomex.driver.databinding.FragmentComplaintAdviseHistoryBindingImpl;
import com.talnomex.driver.databinding.FragmentComplaintOrAdviseBindingImpl;
import com.talnomex.driver.databinding.FragmentErrorOrderBindingImpl;
import com.talnomex.driver.databinding.FragmentFindGoodsBindingImpl;
import com.talnomex.driver.databinding.FragmentGasolineCardBindingImpl;
import com.talnomex.driver.databinding.FragmentMainBindingImpl;
import com.talnomex.driver.databinding.FragmentMainOrderBindingImpl;
import com.talnomex.driver.databinding.FragmentMyBindingImpl;
import com.talnomex.driver.databinding.FragmentMyCommunicationBindingImpl;
import com.talnomex.driver.databinding.FragmentNotWithdrawBindingImpl;
import com.talnomex.driver.databinding.FragmentNotificationBindingImpl;
import com.talnomex.driver.databinding.FragmentOrderDetailsBindingImpl;
import com.talnomex.driver.databinding.FragmentOverOrderBindingImpl;
import com.talnomex.driver.databinding.FragmentPalletDetailsBindingImpl;
import com.talnomex.driver.databinding.FragmentPersonalAuthenticationBindingImpl;
import com.talnomex.driver.databinding.FragmentPersonalMessageBindingImpl;
import com.talnomex.driver.databinding.FragmentPicturesOfLoadingBindingImpl;
import com.talnomex.driver.databinding.FragmentScanOrderBindingImpl;
import com.talnomex.driver.databinding.FragmentScanOrderDetailsBindingImpl;
import com.talnomex.driver.databinding.FragmentSelectAddressBindingImpl;
import com.talnomex.driver.databinding.FragmentServiceEvaluationBindingImpl;
import com.talnomex.driver.databinding.FragmentTakeOrdersBindingImpl;
import com.talnomex.driver.databinding.FragmentVehicleCertificationBindingImpl;
import com.talnomex.driver.databinding.FragmentWaitOrderBindingImpl;
import com.talnomex.driver.databinding.FragmentWithdrawAccountBindingImpl;
import com.talnomex.driver.databinding.FragmentWithdrawDetailBindingImpl;
import com.talnomex.driver.databinding.FragmentWithdrawErrorBindingImpl;
import com.talnomex.driver.databinding.ItemAlreadyWithdrawBindingImpl;
import com.talnomex.driver.databinding.ItemCarBindingImpl;
import com.talnomex.driver.databinding.ItemComplaintAdviseHistoryBindingImpl;
import com.talnomex.driver.databinding.ItemErrorOrderBindingImpl;
import com.talnomex.driver.databinding.ItemFreightSettlementPopupBindingImpl;
import com.talnomex.driver.databinding.ItemNotWithdrawBindingImpl;
import com.talnomex.driver.databinding.ItemNotificationBindingImpl;
import com.talnomex.driver.databinding.ItemOverOrderBindingImpl;
import com.talnomex.driver.databinding.ItemSelectAddressBindingImpl;
import com.talnomex.driver.databinding.ItemSupplyGoodsBindingImpl;
import com.talnomex.driver.databinding.ItemVehicleCertificationBindingImpl;
import com.talnomex.driver.databinding.ItemWaitOrderBindingImpl;
import com.talnomex.driver.databinding.ItemWithdrawAccountBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no state of their own; every table is static, so any number of instances share
 * the same data. Adding a layout takes four matching edits: a new index constant, a put in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the helper that (index-1)/50 selects, and a put in
 * InnerLayoutIdLookup. If any one is missing, that layout either returns null or cannot be found
 * by its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats any value of 0 or less as a layout it does not know. Indices must stay
   * unique and contiguous so that (index-1)/50 sends each one to the helper that holds its case.
   */
  private static final int LAYOUT_ACTIVITYAGREEMENT = 1;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYREGISTER = 5;

  /**
   * Index 6 ends the activity_ layouts. The constants, the puts and the switch cases all follow
   * the same order, which makes them easy to compare side by side, though neither the sparse array
   * nor the switch depends on that order.
   */
  private static final int LAYOUT_ACTIVITYWEBVIEW = 6;

  /**
   * The fragment_ layouts run from index 7 to 43 and take exactly the same path as the activity_
   * ones.
   */
  private static final int LAYOUT_FRAGMENTABNORMALFEEDBACK = 7;

  private static final int LAYOUT_FRAGMENTABOUTUS = 8;

  private static final int LAYOUT_FRAGMENTALREADYWITHDRAW = 9;

  private static final int LAYOUT_FRAGMENTBANKCARD = 10;

  private static final int LAYOUT_FRAGMENTCARDATAAUTHENTICATION = 11;

  private static final int LAYOUT_FRAGMENTCARLIST = 12;

  private static final int LAYOUT_FRAGMENTCARMESSAGE = 13;

  private static final int LAYOUT_FRAGMENTCHANGEPWD = 14;

  private static final int LAYOUT_FRAGMENTCOLLECTMONEY = 15;

  private static final int LAYOUT_FRAGMENTCOMPLAINADVICE = 16;

  private static final int LAYOUT_FRAGMENTCOMPLAINTADVISEHISTORY = 17;

  private static final int LAYOUT_FRAGMENTCOMPLAINTORADVISE = 18;

  private static final int LAYOUT_FRAGMENTERRORORDER = 19;

  private static final int LAYOUT_FRAGMENTFINDGOODS = 20;

  private static final int LAYOUT_FRAGMENTGASOLINECARD = 21;

  private static final int LAYOUT_FRAGMENTMAIN = 22;

  private static final int LAYOUT_FRAGMENTMAINORDER = 23;

  private static final int LAYOUT_FRAGMENTMY = 24;

  private static final int LAYOUT_FRAGMENTMYCOMMUNICATION = 25;

  private static final int LAYOUT_FRAGMENTNOTWITHDRAW = 26;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 27;

  private static final int LAYOUT_FRAGMENTORDERDETAILS = 28;

  private static final int LAYOUT_FRAGMENTOVERORDER = 29;

  private static final int LAYOUT_FRAGMENTPALLETDETAILS = 30;

  private static final int LAYOUT_FRAGMENTPERSONALAUTHENTICATION = 31;

  private static final int LAYOUT_FRAGMENTPERSONALMESSAGE = 32;

  private static final int LAYOUT_FRAGMENTPICTURESOFLOADING = 33;

  private static final int LAYOUT_FRAGMENTSCANORDER = 34;

  private static final int LAYOUT_FRAGMENTSCANORDERDETAILS = 35;

  private static final int LAYOUT_FRAGMENTSELECTADDRESS = 36;

  private static final int LAYOUT_FRAGMENTSERVICEEVALUATION = 37;

  private static final int LAYOUT_FRAGMENTTAKEORDERS = 38;

  private static final int LAYOUT_FRAGMENTVEHICLECERTIFICATION = 39;

  private static final int LAYOUT_FRAGMENTWAITORDER = 40;

  private static final int LAYOUT_FRAGMENTWITHDRAWACCOUNT = 41;

  private static final int LAYOUT_FRAGMENTWITHDRAWDETAIL = 42;

  private static final int LAYOUT_FRAGMENTWITHDRAWERROR = 43;

  /**
   * The item_ layouts begin here at index 44 and run to 56, straddling the boundary between the
   * two helper methods.
   */
  private static final int LAYOUT_ITEMALREADYWITHDRAW = 44;

  private static final int LAYOUT_ITEMCAR = 45;

  private static final int LAYOUT_ITEMCOMPLAINTADVISEHISTORY = 46;

  private static final int LAYOUT_ITEMERRORORDER = 47;

  private static final int LAYOUT_ITEMFREIGHTSETTLEMENTPOPUP = 48;

  private static final int LAYOUT_ITEMNOTWITHDRAW = 49;

  /**
   * 50 is the last index that getDataBinder sends to internalGetViewDataBinding0, because
   * (50-1)/50 = 0 in integer division.
   */
  private static final int LAYOUT_ITEMNOTIFICATION = 50;

  /**
   * 51 is the first index routed to internalGetViewDataBinding1: (51-1)/50 = 1, so its case has to
   * live in the second helper, not the first.
   */
  private static final int LAYOUT_ITEMOVERORDER = 51;

  private static final int LAYOUT_ITEMSELECTADDRESS = 52;

  private static final int LAYOUT_ITEMSUPPLYGOODS = 53;

  private static final int LAYOUT_ITEMVEHICLECERTIFICATION = 54;

  private static final int LAYOUT_ITEMWAITORDER = 55;

  /**
   * 56 is the highest index and matches the initial capacity of both INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup.sKeys. A 101st layout would give (101-1)/50 = 2, which no case in
   * getDataBinder handles, so that call would fall through to return null.
   */
  private static final int LAYOUT_ITEMWITHDRAWACCOUNT = 56;

  /**
   * Maps each R.layout resource id to its local index from 1 to 56. The capacity of 56 only sizes
   * the array at the start, since SparseIntArray grows as entries are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(56);

  static {
    // The static block runs once, when the class is initialized, so the table is full before any
    // getDataBinder call can read it. If two puts used the same R.layout key, the later one would
    // overwrite the earlier, and one index would become unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agreement, LAYOUT_ACTIVITYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_abnormal_feedback, LAYOUT_FRAGMENTABNORMALFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_us, LAYOUT_FRAGMENTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_already_withdraw, LAYOUT_FRAGMENTALREADYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bank_card, LAYOUT_FRAGMENTBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_data_authentication, LAYOUT_FRAGMENTCARDATAAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_list, LAYOUT_FRAGMENTCARLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_message, LAYOUT_FRAGMENTCARMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_pwd, LAYOUT_FRAGMENTCHANGEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect_money, LAYOUT_FRAGMENTCOLLECTMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_complain_advice, LAYOUT_FRAGMENTCOMPLAINADVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_complaint_advise_history, LAYOUT_FRAGMENTCOMPLAINTADVISEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_complaint_or_advise, LAYOUT_FRAGMENTCOMPLAINTORADVISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_error_order, LAYOUT_FRAGMENTERRORORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_goods, LAYOUT_FRAGMENTFINDGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gasoline_card, LAYOUT_FRAGMENTGASOLINECARD);
    // fragment_main and fragment_main_order are separate keys with separate indices, 22 and 23,
    // even though their names share a prefix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_order, LAYOUT_FRAGMENTMAINORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_communication, LAYOUT_FRAGMENTMYCOMMUNICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_not_withdraw, LAYOUT_FRAGMENTNOTWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_details, LAYOUT_FRAGMENTORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_over_order, LAYOUT_FRAGMENTOVERORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pallet_details, LAYOUT_FRAGMENTPALLETDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_authentication, LAYOUT_FRAGMENTPERSONALAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_message, LAYOUT_FRAGMENTPERSONALMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pictures_of_loading, LAYOUT_FRAGMENTPICTURESOFLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_order, LAYOUT_FRAGMENTSCANORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_order_details, LAYOUT_FRAGMENTSCANORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_address, LAYOUT_FRAGMENTSELECTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_evaluation, LAYOUT_FRAGMENTSERVICEEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_take_orders, LAYOUT_FRAGMENTTAKEORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicle_certification, LAYOUT_FRAGMENTVEHICLECERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wait_order, LAYOUT_FRAGMENTWAITORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdraw_account, LAYOUT_FRAGMENTWITHDRAWACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdraw_detail, LAYOUT_FRAGMENTWITHDRAWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdraw_error, LAYOUT_FRAGMENTWITHDRAWERROR);
    // From here on the item_ layouts are registered, indices 44 through 56.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_already_withdraw, LAYOUT_ITEMALREADYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_car, LAYOUT_ITEMCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_complaint_advise_history, LAYOUT_ITEMCOMPLAINTADVISEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_error_order, LAYOUT_ITEMERRORORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_freight_settlement_popup, LAYOUT_ITEMFREIGHTSETTLEMENTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_not_withdraw, LAYOUT_ITEMNOTWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_over_order, LAYOUT_ITEMOVERORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_address, LAYOUT_ITEMSELECTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_supply_goods, LAYOUT_ITEMSUPPLYGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vehicle_certification, LAYOUT_ITEMVEHICLECERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wait_order, LAYOUT_ITEMWAITORDER);
    // Each of the 56 index constants appears in exactly one put. A layout left out of this block
    // makes getDataBinder return null for it, even if a helper still has a case for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdraw_account, LAYOUT_ITEMWITHDRAWACCOUNT);
  }

  /**
   * Builds the binding for a single inflated root view, where layoutId is the R.layout resource id
   * and not the local index. The result is null when the id is not registered here. A registered
   * id whose view has a missing or wrong tag throws an exception instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not registered, such as a resource id handled by another mapper, gives
    // SparseIntArray's default of 0, so the check below skips straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every valid index is at least 1, so any value of 0 or below means the layout is not one of
    // the 56.
    if(localizedLayoutId > 0) {
      // The helpers compare this tag with a fixed string such as "layout/activity_login_0". The
      // match is how they confirm that the view belongs to the layout the id names.
      final Object tag = view.getTag();
      if(tag == null) {
        // For a registered layout, a root view with no tag counts as a caller error and throws.
        // That keeps it distinct from the null result that means "not our layout", and it also
        // ensures the helpers never see a null tag.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50 per lookup method
      switch((localizedLayoutId-1)/50) {
        // Worked case: index 23 (LAYOUT_FRAGMENTMAINORDER) gives (23-1)/50 = 0 and goes to helper
        // 0, while index 56 gives (56-1)/50 = 1 and goes to helper 1. No index from 1 to 56
        // produces any other block number.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Helper 1 holds only indices 51 to 56, the last six item_ layouts.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for ids not in INTERNAL_LAYOUT_ID_LOOKUP, so callers must be ready for a null
    // result.
    return null;
  }

  /**
   * Overload for layouts whose root is made of several views; only views[0] is ever inspected. A
   * null or empty array returns null. A registered id whose first view has no tag throws. Every
   * other path ends in return null, because this method has no switch and builds no binding for
   * any of the 56 layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes before views[0] is read, so an empty array returns null instead of throwing
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id-to-index lookup as the single-view overload, with 0 again meaning the id is
    // not registered.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same tag rule as the single-view path: a registered layout whose first view has a null
        // tag counts as an error.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Even a registered layout with a properly tagged first view gets null from this overload.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout resource id. It returns 0 for a
   * null tag or for any tag not in the table, so 0 stands for "unknown" in both cases.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here is what first initializes that nested class, so its
    // 56-entry map is built on the first call and not when this class loads. Example:
    // "layout/item_car_0" gives R.layout.item_car, while "layout/item_car_1" is not a key and
    // gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check keeps a missing entry from being auto-unboxed, which would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of the binding variable for a numeric id: for example, 7 gives "mobile" and
   * 10 gives "unReadNum". Ids outside 0 to 10 return null, because SparseArray.get returns null
   * for a missing key. The first call triggers InnerBrLookup's static initializer.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists other mappers alongside this one: the base-adapters mapper from the androidx data
   * binding library and a second mapper from another package. Each call builds a new list holding
   * new mapper instances. The list is an ordinary mutable ArrayList sized for exactly the two
   * entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chen.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles indices 1 to 50. Each case accepts exactly one tag string, of the form
   * "layout/<name>_0", and constructs the matching binding class from the given component and
   * view. Any other tag throws IllegalArgumentException naming the layout and the tag received.
   * Because equals is called on the string literal, a tag that is not a String simply compares
   * false and goes to the exception, not a ClassCastException.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // When called from getDataBinder, localizedLayoutId is already known to lie between 1 and 50,
    // and tag is already known to be non-null.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYAGREEMENT: {
        if ("layout/activity_agreement_0".equals(tag)) {
          return new ActivityAgreementBindingImpl(component, view);
        }
        // Throwing here rather than returning null tells the caller that the resource id was
        // recognised but the view's tag did not match it. A null result would look the same as an
        // unregistered layout.
        throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGETPASSWORD: {
        if ("layout/activity_forget_password_0".equals(tag)) {
          return new ActivityForgetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
      }
      // Worked path: R.layout.activity_login maps to index 3, (3-1)/50 = 0 routes it to this
      // helper, and this case then requires the tag "layout/activity_login_0".
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTABNORMALFEEDBACK: {
        if ("layout/fragment_abnormal_feedback_0".equals(tag)) {
          return new FragmentAbnormalFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_abnormal_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTABOUTUS: {
        if ("layout/fragment_about_us_0".equals(tag)) {
          return new FragmentAboutUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALREADYWITHDRAW: {
        if ("layout/fragment_already_withdraw_0".equals(tag)) {
          return new FragmentAlreadyWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_already_withdraw is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBANKCARD: {
        if ("layout/fragment_bank_card_0".equals(tag)) {
          return new FragmentBankCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bank_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARDATAAUTHENTICATION: {
        if ("layout/fragment_car_data_authentication_0".equals(tag)) {
          return new FragmentCarDataAuthenticationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_data_authentication is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARLIST: {
        if ("layout/fragment_car_list_0".equals(tag)) {
          return new FragmentCarListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARMESSAGE: {
        if ("layout/fragment_car_message_0".equals(tag)) {
          return new FragmentCarMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPWD: {
        if ("layout/fragment_change_pwd_0".equals(tag)) {
          return new FragmentChangePwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECTMONEY: {
        if ("layout/fragment_collect_money_0".equals(tag)) {
          return new FragmentCollectMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collect_money is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMPLAINADVICE: {
        if ("layout/fragment_complain_advice_0".equals(tag)) {
          return new FragmentComplainAdviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_complain_advice is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMPLAINTADVISEHISTORY: {
        if ("layout/fragment_complaint_advise_history_0".equals(tag)) {
          return new FragmentComplaintAdviseHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_complaint_advise_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMPLAINTORADVISE: {
        if ("layout/fragment_complaint_or_advise_0".equals(tag)) {
          return new FragmentComplaintOrAdviseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_complaint_or_advise is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTERRORORDER: {
        if ("layout/fragment_error_order_0".equals(tag)) {
          return new FragmentErrorOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_error_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINDGOODS: {
        if ("layout/fragment_find_goods_0".equals(tag)) {
          return new FragmentFindGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGASOLINECARD: {
        if ("layout/fragment_gasoline_card_0".equals(tag)) {
          return new FragmentGasolineCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gasoline_card is invalid. Received: " + tag);
      }
      // The comparison is exact equality, so a view tagged "layout/fragment_main_order_0" fails
      // this case even though it shares its start, and that view can only be bound through index
      // 23.
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINORDER: {
        if ("layout/fragment_main_order_0".equals(tag)) {
          return new FragmentMainOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_order is invalid. Received: " + tag);
      }
      // fragment_my and fragment_my_communication likewise need their own full tag strings;
      // neither case accepts the other's tag.
      case  LAYOUT_FRAGMENTMY: {
        if ("layout/fragment_my_0".equals(tag)) {
          return new FragmentMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYCOMMUNICATION: {
        if ("layout/fragment_my_communication_0".equals(tag)) {
          return new FragmentMyCommunicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_communication is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTWITHDRAW: {
        if ("layout/fragment_not_withdraw_0".equals(tag)) {
          return new FragmentNotWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_not_withdraw is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATION: {
        if ("layout/fragment_notification_0".equals(tag)) {
          return new FragmentNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERDETAILS: {
        if ("layout/fragment_order_details_0".equals(tag)) {
          return new FragmentOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOVERORDER: {
        if ("layout/fragment_over_order_0".equals(tag)) {
          return new FragmentOverOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_over_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPALLETDETAILS: {
        if ("layout/fragment_pallet_details_0".equals(tag)) {
          return new FragmentPalletDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pallet_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONALAUTHENTICATION: {
        if ("layout/fragment_personal_authentication_0".equals(tag)) {
          return new FragmentPersonalAuthenticationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_authentication is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONALMESSAGE: {
        if ("layout/fragment_personal_message_0".equals(tag)) {
          return new FragmentPersonalMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPICTURESOFLOADING: {
        if ("layout/fragment_pictures_of_loading_0".equals(tag)) {
          return new FragmentPicturesOfLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pictures_of_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCANORDER: {
        if ("layout/fragment_scan_order_0".equals(tag)) {
          return new FragmentScanOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCANORDERDETAILS: {
        if ("layout/fragment_scan_order_details_0".equals(tag)) {
          return new FragmentScanOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan_order_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTADDRESS: {
        if ("layout/fragment_select_address_0".equals(tag)) {
          return new FragmentSelectAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICEEVALUATION: {
        if ("layout/fragment_service_evaluation_0".equals(tag)) {
          return new FragmentServiceEvaluationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_evaluation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTAKEORDERS: {
        if ("layout/fragment_take_orders_0".equals(tag)) {
          return new FragmentTakeOrdersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_take_orders is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVEHICLECERTIFICATION: {
        if ("layout/fragment_vehicle_certification_0".equals(tag)) {
          return new FragmentVehicleCertificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle_certification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWAITORDER: {
        if ("layout/fragment_wait_order_0".equals(tag)) {
          return new FragmentWaitOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wait_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWITHDRAWACCOUNT: {
        if ("layout/fragment_withdraw_account_0".equals(tag)) {
          return new FragmentWithdrawAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdraw_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWITHDRAWDETAIL: {
        if ("layout/fragment_withdraw_detail_0".equals(tag)) {
          return new FragmentWithdrawDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdraw_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWITHDRAWERROR: {
        if ("layout/fragment_withdraw_error_0".equals(tag)) {
          return new FragmentWithdrawErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdraw_error is invalid. Received: " + tag);
      }
      // First item_ case, index 44; the item_ layouts follow the same accept-one-tag-or-throw rule
      // as the fragment ones.
      case  LAYOUT_ITEMALREADYWITHDRAW: {
        if ("layout/item_already_withdraw_0".equals(tag)) {
          return new ItemAlreadyWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_already_withdraw is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCAR: {
        if ("layout/item_car_0".equals(tag)) {
          return new ItemCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_car is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMPLAINTADVISEHISTORY: {
        if ("layout/item_complaint_advise_history_0".equals(tag)) {
          return new ItemComplaintAdviseHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_complaint_advise_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMERRORORDER: {
        if ("layout/item_error_order_0".equals(tag)) {
          return new ItemErrorOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_error_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFREIGHTSETTLEMENTPOPUP: {
        if ("layout/item_freight_settlement_popup_0".equals(tag)) {
          return new ItemFreightSettlementPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_freight_settlement_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTWITHDRAW: {
        if ("layout/item_not_withdraw_0".equals(tag)) {
          return new ItemNotWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_not_withdraw is invalid. Received: " + tag);
      }
      // Index 50 is the last case this helper holds; item_over_order at 51 and everything after it
      // belong to internalGetViewDataBinding1.
      case  LAYOUT_ITEMNOTIFICATION: {
        if ("layout/item_notification_0".equals(tag)) {
          return new ItemNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      }
    }
    // Only reached for an index with no case here. Every index from 1 to 50 has a case, so
    // getDataBinder's routing never gets here.
    return null;
  }

  /**
   * Handles indices 51 to 56 with the same rule as helper 0: one exact tag per case, a binding on
   * a match, IllegalArgumentException on a mismatch.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // item_over_order sits in this helper because its index, 51, gives (51-1)/50 = 1. If the
      // constant were renumbered below 51 without moving this case, helper 0's switch would not
      // find it and would return null.
      case  LAYOUT_ITEMOVERORDER: {
        if ("layout/item_over_order_0".equals(tag)) {
          return new ItemOverOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_over_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTADDRESS: {
        if ("layout/item_select_address_0".equals(tag)) {
          return new ItemSelectAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUPPLYGOODS: {
        if ("layout/item_supply_goods_0".equals(tag)) {
          return new ItemSupplyGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_supply_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEHICLECERTIFICATION: {
        if ("layout/item_vehicle_certification_0".equals(tag)) {
          return new ItemVehicleCertificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vehicle_certification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWAITORDER: {
        if ("layout/item_wait_order_0".equals(tag)) {
          return new ItemWaitOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wait_order is invalid. Received: " + tag);
      }
      // Index 56 is the highest; the next layout added would take index 57, and its case would
      // belong in this helper.
      case  LAYOUT_ITEMWITHDRAWACCOUNT: {
        if ("layout/item_withdraw_account_0".equals(tag)) {
          return new ItemWithdrawAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_withdraw_account is invalid. Received: " + tag);
      }
    }
    // Reached only for an index with no case here, such as any value from 1 to 50, which
    // getDataBinder never sends to this helper.
    return null;
  }

  /**
   * Holds binding-variable names by numeric id, read only by convertBrIdToString. As a separate
   * nested class it is initialized on first access, so this table is not built when the outer
   * class loads.
   */
  private static class InnerBrLookup {
    /**
     * 11 entries for ids 0 to 10. Here 0 is a real key mapped to "_all", unlike
     * INTERNAL_LAYOUT_ID_LOOKUP, where 0 is the missing-key default.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "appVersion");
      sKeys.put(3, "carTeam");
      sKeys.put(4, "data");
      sKeys.put(5, "location");
      sKeys.put(6, "manager");
      sKeys.put(7, "mobile");
      sKeys.put(8, "realName");
      sKeys.put(9, "title");
      // 10 is the highest id, so convertBrIdToString(11) or any larger id returns null.
      sKeys.put(10, "unReadNum");
    }
  }

  /**
   * Reverses the tag check done in the helpers. Each tag string that some case accepts appears
   * here as a key, mapped to the same R.layout id registered in INTERNAL_LAYOUT_ID_LOOKUP. Keeping
   * the three in step means getLayoutId(tag), followed by getDataBinder with that id, reaches the
   * case that accepts the same tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are exact strings: the lookup is case-sensitive and needs the "layout/" prefix and the
     * "_0" suffix.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(56);

    static {
      // Example: "layout/activity_agreement_0" gives R.layout.activity_agreement, which
      // INTERNAL_LAYOUT_ID_LOOKUP maps to index 1.
      sKeys.put("layout/activity_agreement_0", R.layout.activity_agreement);
      sKeys.put("layout/activity_forget_password_0", R.layout.activity_forget_password);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/fragment_abnormal_feedback_0", R.layout.fragment_abnormal_feedback);
      sKeys.put("layout/fragment_about_us_0", R.layout.fragment_about_us);
      sKeys.put("layout/fragment_already_withdraw_0", R.layout.fragment_already_withdraw);
      sKeys.put("layout/fragment_bank_card_0", R.layout.fragment_bank_card);
      sKeys.put("layout/fragment_car_data_authentication_0", R.layout.fragment_car_data_authentication);
      sKeys.put("layout/fragment_car_list_0", R.layout.fragment_car_list);
      sKeys.put("layout/fragment_car_message_0", R.layout.fragment_car_message);
      sKeys.put("layout/fragment_change_pwd_0", R.layout.fragment_change_pwd);
      sKeys.put("layout/fragment_collect_money_0", R.layout.fragment_collect_money);
      sKeys.put("layout/fragment_complain_advice_0", R.layout.fragment_complain_advice);
      sKeys.put("layout/fragment_complaint_advise_history_0", R.layout.fragment_complaint_advise_history);
      sKeys.put("layout/fragment_complaint_or_advise_0", R.layout.fragment_complaint_or_advise);
      sKeys.put("layout/fragment_error_order_0", R.layout.fragment_error_order);
      sKeys.put("layout/fragment_find_goods_0", R.layout.fragment_find_goods);
      sKeys.put("layout/fragment_gasoline_card_0", R.layout.fragment_gasoline_card);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      // "layout/fragment_main_order_0" and "layout/fragment_main_0" on the line above are separate
      // keys, so neither lookup returns the other's id.
      sKeys.put("layout/fragment_main_order_0", R.layout.fragment_main_order);
      sKeys.put("layout/fragment_my_0", R.layout.fragment_my);
      sKeys.put("layout/fragment_my_communication_0", R.layout.fragment_my_communication);
      sKeys.put("layout/fragment_not_withdraw_0", R.layout.fragment_not_withdraw);
      sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
      sKeys.put("layout/fragment_order_details_0", R.layout.fragment_order_details);
      sKeys.put("layout/fragment_over_order_0", R.layout.fragment_over_order);
      sKeys.put("layout/fragment_pallet_details_0", R.layout.fragment_pallet_details);
      sKeys.put("layout/fragment_personal_authentication_0", R.layout.fragment_personal_authentication);
      sKeys.put("layout/fragment_personal_message_0", R.layout.fragment_personal_message);
      sKeys.put("layout/fragment_pictures_of_loading_0", R.layout.fragment_pictures_of_loading);
      sKeys.put("layout/fragment_scan_order_0", R.layout.fragment_scan_order);
      sKeys.put("layout/fragment_scan_order_details_0", R.layout.fragment_scan_order_details);
      sKeys.put("layout/fragment_select_address_0", R.layout.fragment_select_address);
      sKeys.put("layout/fragment_service_evaluation_0", R.layout.fragment_service_evaluation);
      sKeys.put("layout/fragment_take_orders_0", R.layout.fragment_take_orders);
      sKeys.put("layout/fragment_vehicle_certification_0", R.layout.fragment_vehicle_certification);
      sKeys.put("layout/fragment_wait_order_0", R.layout.fragment_wait_order);
      sKeys.put("layout/fragment_withdraw_account_0", R.layout.fragment_withdraw_account);
      sKeys.put("layout/fragment_withdraw_detail_0", R.layout.fragment_withdraw_detail);
      sKeys.put("layout/fragment_withdraw_error_0", R.layout.fragment_withdraw_error);
      sKeys.put("layout/item_already_withdraw_0", R.layout.item_already_withdraw);
      sKeys.put("layout/item_car_0", R.layout.item_car);
      sKeys.put("layout/item_complaint_advise_history_0", R.layout.item_complaint_advise_history);
      sKeys.put("layout/item_error_order_0", R.layout.item_error_order);
      sKeys.put("layout/item_freight_settlement_popup_0", R.layout.item_freight_settlement_popup);
      sKeys.put("layout/item_not_withdraw_0", R.layout.item_not_withdraw);
      sKeys.put("layout/item_notification_0", R.layout.item_notification);
      // First key whose layout is served by internalGetViewDataBinding1, because its index is 51.
      sKeys.put("layout/item_over_order_0", R.layout.item_over_order);
      sKeys.put("layout/item_select_address_0", R.layout.item_select_address);
      sKeys.put("layout/item_supply_goods_0", R.layout.item_supply_goods);
      sKeys.put("layout/item_vehicle_certification_0", R.layout.item_vehicle_certification);
      sKeys.put("layout/item_wait_order_0", R.layout.item_wait_order);
      // Last of the 56 keys, matching index 56. A layout missing from this block makes getLayoutId
      // return 0 for its tag, even though getDataBinder can still bind it by resource id.
      sKeys.put("layout/item_withdraw_account_0", R.layout.item_withdraw_account);
    }
  }
}
