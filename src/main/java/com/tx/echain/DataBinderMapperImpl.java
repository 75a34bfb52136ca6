/*
 * Maps Android layout resources to their data binding classes for the app's 92 bound layouts. A
 * resource id from R.layout is first turned into a small internal number, 1 to 92, through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then picks one of two switch helpers by dividing that
 * number into blocks of 50. The helper checks the root view's tag string and builds the matching
 * binding class around the view. The nested lookup classes go the other way: getLayoutId turns a
 * tag string back into a resource id, and convertBrIdToString turns a small binding-variable id
 * into its name. collectDependencies hands back one more mapper from the base adapters library.
 */
package com.tx.echain;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.tx.echain.databinding.ActivityAboutUsBindingImpl;
import com.tx.echain.databinding.ActivityAddressListBindingImpl;
import com.tx.echain.databinding.ActivityBasicNaviBindingImpl;
import com.tx.echain.databinding.ActivityBreakbulkBindingImpl;
import com.tx.echain.databinding.ActivityBreakbulkDetailsBindingImpl;
import com.tx.echain.databinding.ActivityCarLengthModeBindingImpl;
import com.tx.echain.databinding.ActivityCgChangePhoneBindingImpl;
import com.tx.echain.databinding.ActivityCgInputPhoneBindingImpl;
import com.tx.echain.databinding.ActivityCgLoginBindingImpl;
import com.tx.echain.databinding.ActivityCgModifyDataBindingImpl;
import com.tx.echain.databinding.ActivityCgOrderDetailsBindingImpl;
import com.tx.echain.databinding.ActivityCgRegisterBindingImpl;
import com.tx.echain.databinding.ActivityConfirmOrderRealBindingImpl;
import com.tx.echain.databinding.ActivityConsigneeBindingImpl;
import com.tx.echain.databinding.ActivityDrEvaluateBindingImpl;
import com.tx.echain.databinding.ActivityDrInfoBindingImpl;
import com.tx.echain.databinding.ActivityDrLoginBindingImpl;
import com.tx.echain.databinding.ActivityDrMileageBindingImpl;
import com.tx.echain.databinding.ActivityDrOrderAlbumBindingImpl;
import com.tx.echain.databinding.ActivityDrSettingBindingImpl;
import com.tx.echain.databinding.ActivityDrSourceBindingImpl;
import com.tx.echain.databinding.ActivityDrSourceDetailsBindingImpl;
import com.tx.echain.databinding.ActivityDriverHomeBindingImpl;
import com.tx.echain.databinding.ActivityDriverOrderBindingImpl;
import com.tx.echain.databinding.ActivityDriverOrderDetailsBindingImpl;
import com.tx.echain.databinding.ActivityExchangeRealBindingImpl;
import com.tx.echain.databinding.ActivityIntegralMallBindingImpl;
import com.tx.echain.databinding.ActivityIntegralRecordBindingImpl;
import com.tx.echain.databinding.ActivityMainBindingImpl;
import com.tx.echain.databinding.ActivityManufacturerBindingImpl;
import com.tx.echain.databinding.ActivityMapBindingImpl;
import com.tx.echain.databinding.ActivityMessageBindingImpl;
import com.tx.echain.databinding.ActivityMfAbsoulteBindingImpl;
import com.tx.echain.databinding.ActivityMfCancelOrderBindingImpl;
import com.tx.echain.databinding.ActivityMfCaptchaLoginBindingImpl;
import com.tx.echain.databinding.ActivityMfCommentBindingImpl;
import com.tx.echain.databinding.ActivityMfDriverInfoBindingImpl;
import com.tx.echain.databinding.ActivityMfExpressQueryBindingImpl;
import com.tx.echain.databinding.ActivityMfLabonQueryBindingImpl;
import com.tx.echain.databinding.ActivityMfLoginBindingImpl;
import com.tx.echain.databinding.ActivityMfLogisticsDetailsBindingImpl;
import com.tx.echain.databinding.ActivityMfLookLogisticsBindingImpl;
import com.tx.echain.databinding.ActivityMfMileageBindingImpl;
import com.tx.echain.databinding.ActivityMfMineOrderBindingImpl;
import com.tx.echain.databinding.ActivityMfMineOrderDetailsBindingImpl;
import com.tx.echain.databinding.ActivityMfModifyDataBindingImpl;
import com.tx.echain.databinding.ActivityMfRegisterBindingImpl;
import com.tx.echain.databinding.ActivityMfSubmissionSuccessBindingImpl;
import com.tx.echain.databinding.ActivityOrderSearchBindingImpl;
import com.tx.echain.databinding.ActivityPayBindingImpl;
import com.tx.echain.databinding.ActivityPhotoViewBindingImpl;
import com.tx.echain.databinding.ActivityResetPwdBindingImpl;
import com.tx.echain.databinding.ActivitySettingBindingImpl;
import com.tx.echain.databinding.ActivitySplashBindingImpl;
import com.tx.echain.databinding.DetailsBarBlueBindingImpl;
import com.tx.echain.databinding.DialogBottomIdcardPhotoBindingImpl;
import com.tx.echain.databinding.DialogConfirmBindingImpl;
import com.tx.echain.databinding.DialogDrOrderSubmitBindingImpl;
import com.tx.echain.databinding.DialogLineBindingImpl;
import com.tx.echain.databinding.DialogNewGoodsAddressBindingImpl;
import com.tx.echain.databinding.DialogPhotoBindingImpl;
import com.tx.echain.databinding.DialogReminderBindingImpl;
import com.tx.echain.databinding.DialogWebviewBindingImpl;
import com.tx.echain.databinding.DrawerviewDriverMineBindingImpl;
import com.tx.echain.databinding.FragmentCgHomeBindingImpl;
import com.tx.echain.databinding.FragmentCgMineBindingImpl;
import com.tx.echain.databinding.FragmentCgOrderBindingImpl;
import com.tx.echain.databinding.FragmentDrOrderAlbumBindingImpl;
import com.tx.echain.databinding.FragmentDriverOrderListBindingImpl;
import com.tx.echain.databinding.FragmentMfCompletedBindingImpl;
import com.tx.echain.databinding.FragmentMfHomeBindingImpl;
import com.tx.echain.databinding.FragmentMfMineBindingImpl;
import com.tx.echain.databinding.FragmentMfPreOrderBindingImpl;
import com.tx.echain.databinding.FragmentMfStayGoodsBindingImpl;
import com.tx.echain.databinding.ItemRecyclerEvaluateBindingImpl;
import com.tx.echain.databinding.ItemRecyclerMfExchangeRealBindingImpl;
import com.tx.echain.databinding.ItemRecyclerMfIntegralMallBindingImpl;
import com.tx.echain.databinding.ItemRecyclerMfIntegralRecordOneBindingImpl;
import com.tx.echain.databinding.ItemRecyclerMfMineBindingImpl;
import com.tx.echain.databinding.ItemRecyclerMfSettingBindingImpl;
import com.tx.echain.databinding.ItemRecyclerMileageBindingImpl;
import com.tx.echain.databinding.ItemRecyclerTraceBindingImpl;
import com.tx.echain.databinding.LayoutMfHeaderExchangeBindingImpl;
import com.tx.echain.databinding.LayoutMfModifyDataCompanyBindingImpl;
import com.tx.echain.databinding.LayoutMfModifyDataMineBindingImpl;
import com.tx.echain.databinding.LayoutMineOrderBindingImpl;
import com.tx.echain.databinding.LayoutWebviewBindingImpl;
import com.tx.echain.databinding.StartActivityAddressListBindingImpl;
import com.tx.echain.databinding.TitleBarBlueAddressBindingImpl;
import com.tx.echain.databinding.TitleBarBlueBindingImpl;
import com.tx.echain.databinding.TitleBarBlueSerachBindingImpl;
import com.tx.echain.databinding.TitleBarWhiteBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper and fills in its lookup methods. All state is static and
 * filled in class initializers, so every instance shares the same tables. Adding a bound layout
 * takes four coordinated edits: a new LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a
 * case in the helper whose block matches (id - 1) / 50, and a tag entry in InnerLayoutIdLookup. If
 * any of the four is left out, that layout either gets no binding (null) or fails the tag check.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it
   * does not hold, and getDataBinder treats 0 as "not one of ours". The numbers run without gaps
   * up to 92. Each number's position also decides which helper switch holds its case, through (id
   * - 1) / 50, so renumbering a constant can move its case into a different block.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYADDRESSLIST = 2;

  private static final int LAYOUT_ACTIVITYBASICNAVI = 3;

  private static final int LAYOUT_ACTIVITYBREAKBULK = 4;

  private static final int LAYOUT_ACTIVITYBREAKBULKDETAILS = 5;

  private static final int LAYOUT_ACTIVITYCARLENGTHMODE = 6;

  private static final int LAYOUT_ACTIVITYCGCHANGEPHONE = 7;

  private static final int LAYOUT_ACTIVITYCGINPUTPHONE = 8;

  private static final int LAYOUT_ACTIVITYCGLOGIN = 9;

  private static final int LAYOUT_ACTIVITYCGMODIFYDATA = 10;

  private static final int LAYOUT_ACTIVITYCGORDERDETAILS = 11;

  private static final int LAYOUT_ACTIVITYCGREGISTER = 12;

  private static final int LAYOUT_ACTIVITYCONFIRMORDERREAL = 13;

  private static final int LAYOUT_ACTIVITYCONSIGNEE = 14;

  private static final int LAYOUT_ACTIVITYDREVALUATE = 15;

  private static final int LAYOUT_ACTIVITYDRINFO = 16;

  private static final int LAYOUT_ACTIVITYDRLOGIN = 17;

  private static final int LAYOUT_ACTIVITYDRMILEAGE = 18;

  private static final int LAYOUT_ACTIVITYDRORDERALBUM = 19;

  private static final int LAYOUT_ACTIVITYDRSETTING = 20;

  private static final int LAYOUT_ACTIVITYDRSOURCE = 21;

  private static final int LAYOUT_ACTIVITYDRSOURCEDETAILS = 22;

  private static final int LAYOUT_ACTIVITYDRIVERHOME = 23;

  private static final int LAYOUT_ACTIVITYDRIVERORDER = 24;

  private static final int LAYOUT_ACTIVITYDRIVERORDERDETAILS = 25;

  private static final int LAYOUT_ACTIVITYEXCHANGEREAL = 26;

  private static final int LAYOUT_ACTIVITYINTEGRALMALL = 27;

  private static final int LAYOUT_ACTIVITYINTEGRALRECORD = 28;

  private static final int LAYOUT_ACTIVITYMAIN = 29;

  private static final int LAYOUT_ACTIVITYMANUFACTURER = 30;

  private static final int LAYOUT_ACTIVITYMAP = 31;

  private static final int LAYOUT_ACTIVITYMESSAGE = 32;

  private static final int LAYOUT_ACTIVITYMFABSOULTE = 33;

  private static final int LAYOUT_ACTIVITYMFCANCELORDER = 34;

  private static final int LAYOUT_ACTIVITYMFCAPTCHALOGIN = 35;

  private static final int LAYOUT_ACTIVITYMFCOMMENT = 36;

  private static final int LAYOUT_ACTIVITYMFDRIVERINFO = 37;

  private static final int LAYOUT_ACTIVITYMFEXPRESSQUERY = 38;

  private static final int LAYOUT_ACTIVITYMFLABONQUERY = 39;

  private static final int LAYOUT_ACTIVITYMFLOGIN = 40;

  private static final int LAYOUT_ACTIVITYMFLOGISTICSDETAILS = 41;

  private static final int LAYOUT_ACTIVITYMFLOOKLOGISTICS = 42;

  private static final int LAYOUT_ACTIVITYMFMILEAGE = 43;

  private static final int LAYOUT_ACTIVITYMFMINEORDER = 44;

  private static final int LAYOUT_ACTIVITYMFMINEORDERDETAILS = 45;

  private static final int LAYOUT_ACTIVITYMFMODIFYDATA = 46;

  private static final int LAYOUT_ACTIVITYMFREGISTER = 47;

  private static final int LAYOUT_ACTIVITYMFSUBMISSIONSUCCESS = 48;

  private static final int LAYOUT_ACTIVITYORDERSEARCH = 49;

  /**
   * The 50th and last number in block 0: (50 - 1) / 50 = 0, so its case has to sit in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYPAY = 50;

  /**
   * The first number in block 1: (51 - 1) / 50 = 1. Every constant from here to 92 has its case in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYPHOTOVIEW = 51;

  private static final int LAYOUT_ACTIVITYRESETPWD = 52;

  private static final int LAYOUT_ACTIVITYSETTING = 53;

  private static final int LAYOUT_ACTIVITYSPLASH = 54;

  private static final int LAYOUT_DETAILSBARBLUE = 55;

  private static final int LAYOUT_DIALOGBOTTOMIDCARDPHOTO = 56;

  private static final int LAYOUT_DIALOGCONFIRM = 57;

  private static final int LAYOUT_DIALOGDRORDERSUBMIT = 58;

  private static final int LAYOUT_DIALOGLINE = 59;

  private static final int LAYOUT_DIALOGNEWGOODSADDRESS = 60;

  private static final int LAYOUT_DIALOGPHOTO = 61;

  private static final int LAYOUT_DIALOGREMINDER = 62;

  private static final int LAYOUT_DIALOGWEBVIEW = 63;

  private static final int LAYOUT_DRAWERVIEWDRIVERMINE = 64;

  private static final int LAYOUT_FRAGMENTCGHOME = 65;

  private static final int LAYOUT_FRAGMENTCGMINE = 66;

  private static final int LAYOUT_FRAGMENTCGORDER = 67;

  private static final int LAYOUT_FRAGMENTDRORDERALBUM = 68;

  private static final int LAYOUT_FRAGMENTDRIVERORDERLIST = 69;

  private static final int LAYOUT_FRAGMENTMFCOMPLETED = 70;

  private static final int LAYOUT_FRAGMENTMFHOME = 71;

  private static final int LAYOUT_FRAGMENTMFMINE = 72;

  private static final int LAYOUT_FRAGMENTMFPREORDER = 73;

  private static final int LAYOUT_FRAGMENTMFSTAYGOODS = 74;

  private static final int LAYOUT_ITEMRECYCLEREVALUATE = 75;

  private static final int LAYOUT_ITEMRECYCLERMFEXCHANGEREAL = 76;

  private static final int LAYOUT_ITEMRECYCLERMFINTEGRALMALL = 77;

  private static final int LAYOUT_ITEMRECYCLERMFINTEGRALRECORDONE = 78;

  private static final int LAYOUT_ITEMRECYCLERMFMINE = 79;

  private static final int LAYOUT_ITEMRECYCLERMFSETTING = 80;

  private static final int LAYOUT_ITEMRECYCLERMILEAGE = 81;

  private static final int LAYOUT_ITEMRECYCLERTRACE = 82;

  private static final int LAYOUT_LAYOUTMFHEADEREXCHANGE = 83;

  private static final int LAYOUT_LAYOUTMFMODIFYDATACOMPANY = 84;

  private static final int LAYOUT_LAYOUTMFMODIFYDATAMINE = 85;

  private static final int LAYOUT_LAYOUTMINEORDER = 86;

  private static final int LAYOUT_LAYOUTWEBVIEW = 87;

  private static final int LAYOUT_STARTACTIVITYADDRESSLIST = 88;

  private static final int LAYOUT_TITLEBARBLUE = 89;

  private static final int LAYOUT_TITLEBARBLUEADDRESS = 90;

  private static final int LAYOUT_TITLEBARBLUESERACH = 91;

  /**
   * The highest internal number. (92 - 1) / 50 = 1, so it still falls in block 1. A 101st layout
   * would give (101 - 1) / 50 = 2, which getDataBinder has no case for, so its binder lookup would
   * return null until a third helper and case were added.
   */
  private static final int LAYOUT_TITLEBARWHITE = 92;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ numbers above. The capacity of 92
   * equals the number of puts below, so the array does not need to grow during static init.
   * Lookups for any other resource id return the SparseIntArray default of 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(92);

  static {
    // Filled once when the class is initialized, before any getDataBinder call can read it. Each
    // resource id appears exactly once, so no put overwrites another. The order of puts does not
    // affect lookups because SparseIntArray keeps its keys sorted for a binary search.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_list, LAYOUT_ACTIVITYADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_basic_navi, LAYOUT_ACTIVITYBASICNAVI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_breakbulk, LAYOUT_ACTIVITYBREAKBULK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_breakbulk_details, LAYOUT_ACTIVITYBREAKBULKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_length_mode, LAYOUT_ACTIVITYCARLENGTHMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cg_change_phone, LAYOUT_ACTIVITYCGCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cg_input_phone, LAYOUT_ACTIVITYCGINPUTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cg_login, LAYOUT_ACTIVITYCGLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cg_modify_data, LAYOUT_ACTIVITYCGMODIFYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cg_order_details, LAYOUT_ACTIVITYCGORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cg_register, LAYOUT_ACTIVITYCGREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_order_real, LAYOUT_ACTIVITYCONFIRMORDERREAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consignee, LAYOUT_ACTIVITYCONSIGNEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dr_evaluate, LAYOUT_ACTIVITYDREVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dr_info, LAYOUT_ACTIVITYDRINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dr_login, LAYOUT_ACTIVITYDRLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dr_mileage, LAYOUT_ACTIVITYDRMILEAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dr_order_album, LAYOUT_ACTIVITYDRORDERALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dr_setting, LAYOUT_ACTIVITYDRSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dr_source, LAYOUT_ACTIVITYDRSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dr_source_details, LAYOUT_ACTIVITYDRSOURCEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driver_home, LAYOUT_ACTIVITYDRIVERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driver_order, LAYOUT_ACTIVITYDRIVERORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driver_order_details, LAYOUT_ACTIVITYDRIVERORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_real, LAYOUT_ACTIVITYEXCHANGEREAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral_mall, LAYOUT_ACTIVITYINTEGRALMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral_record, LAYOUT_ACTIVITYINTEGRALRECORD);
    // For example, R.layout.activity_main maps to 29. getDataBinder then takes (29 - 1) / 50 = 0
    // and sends the call to internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manufacturer, LAYOUT_ACTIVITYMANUFACTURER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map, LAYOUT_ACTIVITYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mf_absoulte, LAYOUT_ACTIVITYMFABSOULTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mf_cancel_order, LAYOUT_ACTIVITYMFCANCELORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mf_captcha_login, LAYOUT_ACTIVITYMFCAPTCHALOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mf_comment, LAYOUT_ACTIVITYMFCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mf_driver_info, LAYOUT_ACTIVITYMFDRIVERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mf_express_query, LAYOUT_ACTIVITYMFEXPRESSQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mf_labon_query, LAYOUT_ACTIVITYMFLABONQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mf_login, LAYOUT_ACTIVITYMFLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mf_logistics_details, LAYOUT_ACTIVITYMFLOGISTICSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mf_look_logistics, LAYOUT_ACTIVITYMFLOOKLOGISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mf_mileage, LAYOUT_ACTIVITYMFMILEAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mf_mine_order, LAYOUT_ACTIVITYMFMINEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mf_mine_order_details, LAYOUT_ACTIVITYMFMINEORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mf_modify_data, LAYOUT_ACTIVITYMFMODIFYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mf_register, LAYOUT_ACTIVITYMFREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mf_submission_success, LAYOUT_ACTIVITYMFSUBMISSIONSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_search, LAYOUT_ACTIVITYORDERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_view, LAYOUT_ACTIVITYPHOTOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_pwd, LAYOUT_ACTIVITYRESETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    // From here on the keys are dialogs, bars, fragments, list items and included layouts rather
    // than screens. They go through exactly the same mapping, so any layout with data binding
    // needs a row here, whatever it is used for.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.details_bar_blue, LAYOUT_DETAILSBARBLUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_idcard_photo, LAYOUT_DIALOGBOTTOMIDCARDPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dr_order_submit, LAYOUT_DIALOGDRORDERSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_line, LAYOUT_DIALOGLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_goods_address, LAYOUT_DIALOGNEWGOODSADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_photo, LAYOUT_DIALOGPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reminder, LAYOUT_DIALOGREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_webview, LAYOUT_DIALOGWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawerview_driver_mine, LAYOUT_DRAWERVIEWDRIVERMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cg_home, LAYOUT_FRAGMENTCGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cg_mine, LAYOUT_FRAGMENTCGMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cg_order, LAYOUT_FRAGMENTCGORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dr_order_album, LAYOUT_FRAGMENTDRORDERALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_driver_order_list, LAYOUT_FRAGMENTDRIVERORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mf_completed, LAYOUT_FRAGMENTMFCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mf_home, LAYOUT_FRAGMENTMFHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mf_mine, LAYOUT_FRAGMENTMFMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mf_pre_order, LAYOUT_FRAGMENTMFPREORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mf_stay_goods, LAYOUT_FRAGMENTMFSTAYGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_evaluate, LAYOUT_ITEMRECYCLEREVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_mf_exchange_real, LAYOUT_ITEMRECYCLERMFEXCHANGEREAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_mf_integral_mall, LAYOUT_ITEMRECYCLERMFINTEGRALMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_mf_integral_record_one, LAYOUT_ITEMRECYCLERMFINTEGRALRECORDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_mf_mine, LAYOUT_ITEMRECYCLERMFMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_mf_setting, LAYOUT_ITEMRECYCLERMFSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_mileage, LAYOUT_ITEMRECYCLERMILEAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_trace, LAYOUT_ITEMRECYCLERTRACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mf_header_exchange, LAYOUT_LAYOUTMFHEADEREXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mf_modify_data_company, LAYOUT_LAYOUTMFMODIFYDATACOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mf_modify_data_mine, LAYOUT_LAYOUTMFMODIFYDATAMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mine_order, LAYOUT_LAYOUTMINEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_webview, LAYOUT_LAYOUTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.start_activity_address_list, LAYOUT_STARTACTIVITYADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_bar_blue, LAYOUT_TITLEBARBLUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_bar_blue_address, LAYOUT_TITLEBARBLUEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_bar_blue_serach, LAYOUT_TITLEBARBLUESERACH);
    // The 92nd and last put. This count must match both the capacity above and the number of tag
    // entries in InnerLayoutIdLookup, or some layouts will resolve in one direction but not the
    // other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_bar_white, LAYOUT_TITLEBARWHITE);
  }

  /**
   * Builds a binding for internal numbers 1 to 50. Each case accepts exactly one tag string and
   * wraps the given view in the binding class for that layout, passing the DataBindingComponent
   * through unchanged. When the number is in range but the tag differs, the method throws
   * IllegalArgumentException. It returns null only for numbers outside 1 to 50, which
   * getDataBinder never passes in.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The case labels are compile-time constants, so the switch can jump straight to the right
    // layout without checking the cases one after another.
    switch(internalId) {
      // Every case has the same shape: compare the tag, construct on a match, throw otherwise. The
      // braces give each case its own scope, and the throw ends the case, so control never falls
      // through to the next label.
      case  LAYOUT_ACTIVITYABOUTUS: {
        // Putting the literal first makes the comparison null-safe and type-safe: String.equals
        // returns false for any tag that is not an equal String, including a tag of another type.
        // getDataBinder has already rejected null before this point.
        if ("layout/activity_about_us_0".equals(tag)) {
          return new ActivityAboutUsBindingImpl(component, view);
        }
        // The message includes the tag that was received, so a mismatch between a view and the
        // layout id it was passed with shows up directly in the stack trace. The exception ends
        // the call, so nothing half-bound is returned.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESSLIST: {
        // A view that was inflated from another layout carries that layout's tag, for example
        // "layout/activity_main_0". If it arrives here with the activity_address_list id, it fails
        // this comparison and takes the throw below.
        if ("layout/activity_address_list_0".equals(tag)) {
          return new ActivityAddressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBASICNAVI: {
        if ("layout/activity_basic_navi_0".equals(tag)) {
          return new ActivityBasicNaviBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_basic_navi is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBREAKBULK: {
        if ("layout/activity_breakbulk_0".equals(tag)) {
          return new ActivityBreakbulkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_breakbulk is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBREAKBULKDETAILS: {
        if ("layout/activity_breakbulk_details_0".equals(tag)) {
          return new ActivityBreakbulkDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_breakbulk_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARLENGTHMODE: {
        if ("layout/activity_car_length_mode_0".equals(tag)) {
          return new ActivityCarLengthModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_length_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCGCHANGEPHONE: {
        if ("layout/activity_cg_change_phone_0".equals(tag)) {
          return new ActivityCgChangePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cg_change_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCGINPUTPHONE: {
        if ("layout/activity_cg_input_phone_0".equals(tag)) {
          return new ActivityCgInputPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cg_input_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCGLOGIN: {
        if ("layout/activity_cg_login_0".equals(tag)) {
          return new ActivityCgLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cg_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCGMODIFYDATA: {
        if ("layout/activity_cg_modify_data_0".equals(tag)) {
          return new ActivityCgModifyDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cg_modify_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCGORDERDETAILS: {
        if ("layout/activity_cg_order_details_0".equals(tag)) {
          return new ActivityCgOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cg_order_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCGREGISTER: {
        if ("layout/activity_cg_register_0".equals(tag)) {
          return new ActivityCgRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cg_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIRMORDERREAL: {
        if ("layout/activity_confirm_order_real_0".equals(tag)) {
          return new ActivityConfirmOrderRealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_order_real is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONSIGNEE: {
        if ("layout/activity_consignee_0".equals(tag)) {
          return new ActivityConsigneeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_consignee is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDREVALUATE: {
        if ("layout/activity_dr_evaluate_0".equals(tag)) {
          return new ActivityDrEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dr_evaluate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRINFO: {
        if ("layout/activity_dr_info_0".equals(tag)) {
          return new ActivityDrInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dr_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRLOGIN: {
        if ("layout/activity_dr_login_0".equals(tag)) {
          return new ActivityDrLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dr_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRMILEAGE: {
        if ("layout/activity_dr_mileage_0".equals(tag)) {
          return new ActivityDrMileageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dr_mileage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRORDERALBUM: {
        if ("layout/activity_dr_order_album_0".equals(tag)) {
          return new ActivityDrOrderAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dr_order_album is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRSETTING: {
        if ("layout/activity_dr_setting_0".equals(tag)) {
          return new ActivityDrSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dr_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRSOURCE: {
        if ("layout/activity_dr_source_0".equals(tag)) {
          return new ActivityDrSourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dr_source is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRSOURCEDETAILS: {
        if ("layout/activity_dr_source_details_0".equals(tag)) {
          return new ActivityDrSourceDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dr_source_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRIVERHOME: {
        if ("layout/activity_driver_home_0".equals(tag)) {
          return new ActivityDriverHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_driver_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRIVERORDER: {
        if ("layout/activity_driver_order_0".equals(tag)) {
          return new ActivityDriverOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_driver_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRIVERORDERDETAILS: {
        if ("layout/activity_driver_order_details_0".equals(tag)) {
          return new ActivityDriverOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_driver_order_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXCHANGEREAL: {
        if ("layout/activity_exchange_real_0".equals(tag)) {
          return new ActivityExchangeRealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange_real is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTEGRALMALL: {
        if ("layout/activity_integral_mall_0".equals(tag)) {
          return new ActivityIntegralMallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_integral_mall is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTEGRALRECORD: {
        if ("layout/activity_integral_record_0".equals(tag)) {
          return new ActivityIntegralRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_integral_record is invalid. Received: " + tag);
      }
      // Worked path: a view tagged "layout/activity_main_0" with internal number 29 matches here
      // and returns a new ActivityMainBindingImpl. The same view passed with number 30 would reach
      // the activity_manufacturer case and throw instead.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANUFACTURER: {
        if ("layout/activity_manufacturer_0".equals(tag)) {
          return new ActivityManufacturerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manufacturer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAP: {
        if ("layout/activity_map_0".equals(tag)) {
          return new ActivityMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGE: {
        if ("layout/activity_message_0".equals(tag)) {
          return new ActivityMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      }
      // The case label, the tag literal and the class name all keep the layout's spelling exactly
      // as it is written, so a rename has to change all of them together, along with the matching
      // entries in both lookup tables.
      case  LAYOUT_ACTIVITYMFABSOULTE: {
        if ("layout/activity_mf_absoulte_0".equals(tag)) {
          return new ActivityMfAbsoulteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mf_absoulte is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMFCANCELORDER: {
        if ("layout/activity_mf_cancel_order_0".equals(tag)) {
          return new ActivityMfCancelOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mf_cancel_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMFCAPTCHALOGIN: {
        if ("layout/activity_mf_captcha_login_0".equals(tag)) {
          return new ActivityMfCaptchaLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mf_captcha_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMFCOMMENT: {
        if ("layout/activity_mf_comment_0".equals(tag)) {
          return new ActivityMfCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mf_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMFDRIVERINFO: {
        if ("layout/activity_mf_driver_info_0".equals(tag)) {
          return new ActivityMfDriverInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mf_driver_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMFEXPRESSQUERY: {
        if ("layout/activity_mf_express_query_0".equals(tag)) {
          return new ActivityMfExpressQueryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mf_express_query is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMFLABONQUERY: {
        if ("layout/activity_mf_labon_query_0".equals(tag)) {
          return new ActivityMfLabonQueryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mf_labon_query is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMFLOGIN: {
        if ("layout/activity_mf_login_0".equals(tag)) {
          return new ActivityMfLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mf_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMFLOGISTICSDETAILS: {
        if ("layout/activity_mf_logistics_details_0".equals(tag)) {
          return new ActivityMfLogisticsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mf_logistics_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMFLOOKLOGISTICS: {
        if ("layout/activity_mf_look_logistics_0".equals(tag)) {
          return new ActivityMfLookLogisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mf_look_logistics is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMFMILEAGE: {
        if ("layout/activity_mf_mileage_0".equals(tag)) {
          return new ActivityMfMileageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mf_mileage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMFMINEORDER: {
        if ("layout/activity_mf_mine_order_0".equals(tag)) {
          return new ActivityMfMineOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mf_mine_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMFMINEORDERDETAILS: {
        if ("layout/activity_mf_mine_order_details_0".equals(tag)) {
          return new ActivityMfMineOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mf_mine_order_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMFMODIFYDATA: {
        if ("layout/activity_mf_modify_data_0".equals(tag)) {
          return new ActivityMfModifyDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mf_modify_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMFREGISTER: {
        if ("layout/activity_mf_register_0".equals(tag)) {
          return new ActivityMfRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mf_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMFSUBMISSIONSUCCESS: {
        if ("layout/activity_mf_submission_success_0".equals(tag)) {
          return new ActivityMfSubmissionSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mf_submission_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERSEARCH: {
        if ("layout/activity_order_search_0".equals(tag)) {
          return new ActivityOrderSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_search is invalid. Received: " + tag);
      }
      // Last case in this block (number 50). Any case added here for a number above 50 would never
      // be reached, because getDataBinder sends those numbers to the other helper.
      case  LAYOUT_ACTIVITYPAY: {
        if ("layout/activity_pay_0".equals(tag)) {
          return new ActivityPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
      }
    }
    // Reached only when no case matches, which means the number is outside 1 to 50. The caller
    // gets null rather than an exception in that situation.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, but for internal numbers 51 to 92. It returns a
   * binding on a tag match, throws IllegalArgumentException on a mismatch, and returns null for
   * numbers it has no case for.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Number 51, the first one routed here: getDataBinder computes (51 - 1) / 50 = 1 and calls
      // this method.
      case  LAYOUT_ACTIVITYPHOTOVIEW: {
        if ("layout/activity_photo_view_0".equals(tag)) {
          return new ActivityPhotoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESETPWD: {
        if ("layout/activity_reset_pwd_0".equals(tag)) {
          return new ActivityResetPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      // The layouts from here on are not activities, but they are checked the same way. Each one
      // needs its own tagged root view when it is bound on its own.
      case  LAYOUT_DETAILSBARBLUE: {
        if ("layout/details_bar_blue_0".equals(tag)) {
          return new DetailsBarBlueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for details_bar_blue is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMIDCARDPHOTO: {
        if ("layout/dialog_bottom_idcard_photo_0".equals(tag)) {
          return new DialogBottomIdcardPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_idcard_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONFIRM: {
        if ("layout/dialog_confirm_0".equals(tag)) {
          return new DialogConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDRORDERSUBMIT: {
        if ("layout/dialog_dr_order_submit_0".equals(tag)) {
          return new DialogDrOrderSubmitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_dr_order_submit is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLINE: {
        if ("layout/dialog_line_0".equals(tag)) {
          return new DialogLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_line is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEWGOODSADDRESS: {
        if ("layout/dialog_new_goods_address_0".equals(tag)) {
          return new DialogNewGoodsAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_goods_address is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPHOTO: {
        if ("layout/dialog_photo_0".equals(tag)) {
          return new DialogPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREMINDER: {
        if ("layout/dialog_reminder_0".equals(tag)) {
          return new DialogReminderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reminder is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWEBVIEW: {
        if ("layout/dialog_webview_0".equals(tag)) {
          return new DialogWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAWERVIEWDRIVERMINE: {
        if ("layout/drawerview_driver_mine_0".equals(tag)) {
          return new DrawerviewDriverMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drawerview_driver_mine is invalid. Received: " + tag);
      }
      // Fragment layouts (numbers 65 to 74) take the same path. The view passed in must be the
      // inflated root that carries the tag, not some inner child.
      case  LAYOUT_FRAGMENTCGHOME: {
        if ("layout/fragment_cg_home_0".equals(tag)) {
          return new FragmentCgHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cg_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCGMINE: {
        if ("layout/fragment_cg_mine_0".equals(tag)) {
          return new FragmentCgMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cg_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCGORDER: {
        if ("layout/fragment_cg_order_0".equals(tag)) {
          return new FragmentCgOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cg_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRORDERALBUM: {
        if ("layout/fragment_dr_order_album_0".equals(tag)) {
          return new FragmentDrOrderAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dr_order_album is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRIVERORDERLIST: {
        if ("layout/fragment_driver_order_list_0".equals(tag)) {
          return new FragmentDriverOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_driver_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMFCOMPLETED: {
        if ("layout/fragment_mf_completed_0".equals(tag)) {
          return new FragmentMfCompletedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mf_completed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMFHOME: {
        if ("layout/fragment_mf_home_0".equals(tag)) {
          return new FragmentMfHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mf_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMFMINE: {
        if ("layout/fragment_mf_mine_0".equals(tag)) {
          return new FragmentMfMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mf_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMFPREORDER: {
        if ("layout/fragment_mf_pre_order_0".equals(tag)) {
          return new FragmentMfPreOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mf_pre_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMFSTAYGOODS: {
        if ("layout/fragment_mf_stay_goods_0".equals(tag)) {
          return new FragmentMfStayGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mf_stay_goods is invalid. Received: " + tag);
      }
      // List item layouts (75 to 82) can go through this switch once for every item view that is
      // bound. Each call does one string comparison before the constructor runs.
      case  LAYOUT_ITEMRECYCLEREVALUATE: {
        if ("layout/item_recycler_evaluate_0".equals(tag)) {
          return new ItemRecyclerEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recycler_evaluate is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECYCLERMFEXCHANGEREAL: {
        if ("layout/item_recycler_mf_exchange_real_0".equals(tag)) {
          return new ItemRecyclerMfExchangeRealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recycler_mf_exchange_real is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECYCLERMFINTEGRALMALL: {
        if ("layout/item_recycler_mf_integral_mall_0".equals(tag)) {
          return new ItemRecyclerMfIntegralMallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recycler_mf_integral_mall is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECYCLERMFINTEGRALRECORDONE: {
        if ("layout/item_recycler_mf_integral_record_one_0".equals(tag)) {
          return new ItemRecyclerMfIntegralRecordOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recycler_mf_integral_record_one is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECYCLERMFMINE: {
        if ("layout/item_recycler_mf_mine_0".equals(tag)) {
          return new ItemRecyclerMfMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recycler_mf_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECYCLERMFSETTING: {
        if ("layout/item_recycler_mf_setting_0".equals(tag)) {
          return new ItemRecyclerMfSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recycler_mf_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECYCLERMILEAGE: {
        if ("layout/item_recycler_mileage_0".equals(tag)) {
          return new ItemRecyclerMileageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recycler_mileage is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECYCLERTRACE: {
        if ("layout/item_recycler_trace_0".equals(tag)) {
          return new ItemRecyclerTraceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recycler_trace is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMFHEADEREXCHANGE: {
        if ("layout/layout_mf_header_exchange_0".equals(tag)) {
          return new LayoutMfHeaderExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mf_header_exchange is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMFMODIFYDATACOMPANY: {
        if ("layout/layout_mf_modify_data_company_0".equals(tag)) {
          return new LayoutMfModifyDataCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mf_modify_data_company is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMFMODIFYDATAMINE: {
        if ("layout/layout_mf_modify_data_mine_0".equals(tag)) {
          return new LayoutMfModifyDataMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mf_modify_data_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMINEORDER: {
        if ("layout/layout_mine_order_0".equals(tag)) {
          return new LayoutMineOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mine_order is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWEBVIEW: {
        if ("layout/layout_webview_0".equals(tag)) {
          return new LayoutWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_webview is invalid. Received: " + tag);
      }
      // Number 88. (88 - 1) / 50 = 1 confirms that this case belongs in this helper.
      case  LAYOUT_STARTACTIVITYADDRESSLIST: {
        if ("layout/start_activity_address_list_0".equals(tag)) {
          return new StartActivityAddressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for start_activity_address_list is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLEBARBLUE: {
        if ("layout/title_bar_blue_0".equals(tag)) {
          return new TitleBarBlueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_bar_blue is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLEBARBLUEADDRESS: {
        if ("layout/title_bar_blue_address_0".equals(tag)) {
          return new TitleBarBlueAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_bar_blue_address is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLEBARBLUESERACH: {
        if ("layout/title_bar_blue_serach_0".equals(tag)) {
          return new TitleBarBlueSerachBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_bar_blue_serach is invalid. Received: " + tag);
      }
      // Number 92, the last case. A layout added after it needs a case here only while its number
      // stays at or below 100, because (100 - 1) / 50 = 1 but (101 - 1) / 50 = 2.
      case  LAYOUT_TITLEBARWHITE: {
        if ("layout/title_bar_white_0".equals(tag)) {
          return new TitleBarWhiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_bar_white is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers with no case in 51 to 92. getDataBinder's block selection keeps
    // that from happening for valid input.
    return null;
  }

  /**
   * Single-root entry point. It translates the resource id, requires a non-null tag on the view,
   * and delegates to a block helper. It returns null when the resource id is not in
   * INTERNAL_LAYOUT_ID_LOOKUP. It throws RuntimeException when the tag is missing and
   * IllegalArgumentException when the tag names a different layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id comes back as 0 from SparseIntArray.get, which the next check filters
    // out.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only numbers of 1 or more are ours. Any other id skips the tag read entirely and ends at
    // return null, so the view is never touched for a foreign layout.
    if(localizedLayoutId > 0) {
      // The tag is read only once and then shared with the helper, so the check and the tag
      // comparison both see the same value. A null view would fail here with a
      // NullPointerException.
      final Object tag = view.getTag();
      // A missing tag stops the call here with a RuntimeException, before any helper runs. The
      // helpers therefore never see a null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // each helper method handles a block of 50 internal layout ids
      switch((localizedLayoutId - 1) / 50) {
        // Both labels are constant expressions: (1 - 1) / 50 = 0 and (51 - 1) / 50 = 1. For
        // example, number 50 gives 49 / 50 = 0 and goes to block 0, while number 51 gives 50 / 50
        // = 1 and goes to block 1. Integer division drops the remainder, which is what sorts every
        // number into its block of 50.
        case (LAYOUT_ACTIVITYABOUTUS - 1) / 50:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        // Numbers 51 to 92 take this branch. A quotient of 2 or more matches neither label, leaves
        // the switch and ends at the return null below.
        case (LAYOUT_ACTIVITYPHOTOVIEW - 1) / 50:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
    }
    // Returned for unknown resource ids, and for numbers that fit neither block.
    return null;
  }

  /**
   * Multi-root entry point. It returns null for a null or empty array, and it reads the tag only
   * from the first view. After the tag check its switch has no cases, so every layout listed in
   * this class ends at return null here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check comes before views[0] is read, so an empty array cannot cause an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked for a tag. The other elements of the array are not read anywhere
      // in this method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case labels, so every value leaves the switch at once and control continues to the
      // return below.
      switch(localizedLayoutId) {
      }
    }
    // The same null is returned for unknown ids and for known ids whose first view has a non-null
    // tag.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout resource id. It returns 0 for a null tag and
   * for any string not in the table, so callers have to treat 0 as "no layout". For example,
   * "layout/dialog_confirm_0" returns R.layout.dialog_confirm, while "layout/dialog_confirm_1"
   * returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key, but the table has no entry for it. Returning early makes
    // the result for null explicit as 0.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, and get returns null on a miss. That null is checked before it
    // is unboxed to int, since unboxing null would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a small binding-variable id into its name through InnerBrLookup. Only 0 and 1 are
   * present. Any other id, including a negative one, returns null because SparseArray.get returns
   * null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding one new instance of the base adapters library mapper.
   * Callers get their own list and can change it without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add that follows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested class keeps this table out of the outer class's static init. Java runs its
   * initializer the first time sKeys is touched, which means the first call to
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 3 with two puts, so the array never has to grow.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 maps to "_all", and id 1 maps to the one named variable below. The keys are the same
      // small ints that convertBrIdToString receives.
      sKeys.put(0, "_all");
      // Id 1 is "orderInfoBean". convertBrIdToString(1) returns this string, and
      // convertBrIdToString(2) returns null.
      sKeys.put(1, "orderInfoBean");
    }
  }

  /**
   * The tag-to-resource table lives in its own nested class, so Java builds it on the first
   * getLayoutId call rather than when the outer class loads. getDataBinder never touches it, so
   * binding a view does not pay for filling this map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, an initial capacity of 92 gives a 128-slot table with
     * a resize threshold of 96. All 92 entries below therefore fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(92);

    static {
      // Each key must be spelled exactly like the literal that the matching helper case compares
      // against. Round trip: getLayoutId("layout/activity_about_us_0") returns
      // R.layout.activity_about_us, INTERNAL_LAYOUT_ID_LOOKUP turns that into 1, and block 0
      // accepts the same tag and builds ActivityAboutUsBindingImpl.
      sKeys.put("layout/activity_about_us_0", com.tx.echain.R.layout.activity_about_us);
      sKeys.put("layout/activity_address_list_0", com.tx.echain.R.layout.activity_address_list);
      sKeys.put("layout/activity_basic_navi_0", com.tx.echain.R.layout.activity_basic_navi);
      sKeys.put("layout/activity_breakbulk_0", com.tx.echain.R.layout.activity_breakbulk);
      sKeys.put("layout/activity_breakbulk_details_0", com.tx.echain.R.layout.activity_breakbulk_details);
      sKeys.put("layout/activity_car_length_mode_0", com.tx.echain.R.layout.activity_car_length_mode);
      sKeys.put("layout/activity_cg_change_phone_0", com.tx.echain.R.layout.activity_cg_change_phone);
      sKeys.put("layout/activity_cg_input_phone_0", com.tx.echain.R.layout.activity_cg_input_phone);
      sKeys.put("layout/activity_cg_login_0", com.tx.echain.R.layout.activity_cg_login);
      sKeys.put("layout/activity_cg_modify_data_0", com.tx.echain.R.layout.activity_cg_modify_data);
      sKeys.put("layout/activity_cg_order_details_0", com.tx.echain.R.layout.activity_cg_order_details);
      sKeys.put("layout/activity_cg_register_0", com.tx.echain.R.layout.activity_cg_register);
      sKeys.put("layout/activity_confirm_order_real_0", com.tx.echain.R.layout.activity_confirm_order_real);
      sKeys.put("layout/activity_consignee_0", com.tx.echain.R.layout.activity_consignee);
      sKeys.put("layout/activity_dr_evaluate_0", com.tx.echain.R.layout.activity_dr_evaluate);
      sKeys.put("layout/activity_dr_info_0", com.tx.echain.R.layout.activity_dr_info);
      sKeys.put("layout/activity_dr_login_0", com.tx.echain.R.layout.activity_dr_login);
      sKeys.put("layout/activity_dr_mileage_0", com.tx.echain.R.layout.activity_dr_mileage);
      sKeys.put("layout/activity_dr_order_album_0", com.tx.echain.R.layout.activity_dr_order_album);
      sKeys.put("layout/activity_dr_setting_0", com.tx.echain.R.layout.activity_dr_setting);
      sKeys.put("layout/activity_dr_source_0", com.tx.echain.R.layout.activity_dr_source);
      sKeys.put("layout/activity_dr_source_details_0", com.tx.echain.R.layout.activity_dr_source_details);
      sKeys.put("layout/activity_driver_home_0", com.tx.echain.R.layout.activity_driver_home);
      sKeys.put("layout/activity_driver_order_0", com.tx.echain.R.layout.activity_driver_order);
      sKeys.put("layout/activity_driver_order_details_0", com.tx.echain.R.layout.activity_driver_order_details);
      sKeys.put("layout/activity_exchange_real_0", com.tx.echain.R.layout.activity_exchange_real);
      sKeys.put("layout/activity_integral_mall_0", com.tx.echain.R.layout.activity_integral_mall);
      sKeys.put("layout/activity_integral_record_0", com.tx.echain.R.layout.activity_integral_record);
      // Same string as the activity_main case in internalGetViewDataBinding0. If one is edited and
      // not the other, getLayoutId and getDataBinder stop agreeing for that layout.
      sKeys.put("layout/activity_main_0", com.tx.echain.R.layout.activity_main);
      sKeys.put("layout/activity_manufacturer_0", com.tx.echain.R.layout.activity_manufacturer);
      sKeys.put("layout/activity_map_0", com.tx.echain.R.layout.activity_map);
      sKeys.put("layout/activity_message_0", com.tx.echain.R.layout.activity_message);
      sKeys.put("layout/activity_mf_absoulte_0", com.tx.echain.R.layout.activity_mf_absoulte);
      sKeys.put("layout/activity_mf_cancel_order_0", com.tx.echain.R.layout.activity_mf_cancel_order);
      sKeys.put("layout/activity_mf_captcha_login_0", com.tx.echain.R.layout.activity_mf_captcha_login);
      sKeys.put("layout/activity_mf_comment_0", com.tx.echain.R.layout.activity_mf_comment);
      sKeys.put("layout/activity_mf_driver_info_0", com.tx.echain.R.layout.activity_mf_driver_info);
      sKeys.put("layout/activity_mf_express_query_0", com.tx.echain.R.layout.activity_mf_express_query);
      sKeys.put("layout/activity_mf_labon_query_0", com.tx.echain.R.layout.activity_mf_labon_query);
      sKeys.put("layout/activity_mf_login_0", com.tx.echain.R.layout.activity_mf_login);
      sKeys.put("layout/activity_mf_logistics_details_0", com.tx.echain.R.layout.activity_mf_logistics_details);
      sKeys.put("layout/activity_mf_look_logistics_0", com.tx.echain.R.layout.activity_mf_look_logistics);
      sKeys.put("layout/activity_mf_mileage_0", com.tx.echain.R.layout.activity_mf_mileage);
      sKeys.put("layout/activity_mf_mine_order_0", com.tx.echain.R.layout.activity_mf_mine_order);
      sKeys.put("layout/activity_mf_mine_order_details_0", com.tx.echain.R.layout.activity_mf_mine_order_details);
      sKeys.put("layout/activity_mf_modify_data_0", com.tx.echain.R.layout.activity_mf_modify_data);
      sKeys.put("layout/activity_mf_register_0", com.tx.echain.R.layout.activity_mf_register);
      sKeys.put("layout/activity_mf_submission_success_0", com.tx.echain.R.layout.activity_mf_submission_success);
      sKeys.put("layout/activity_order_search_0", com.tx.echain.R.layout.activity_order_search);
      sKeys.put("layout/activity_pay_0", com.tx.echain.R.layout.activity_pay);
      sKeys.put("layout/activity_photo_view_0", com.tx.echain.R.layout.activity_photo_view);
      sKeys.put("layout/activity_reset_pwd_0", com.tx.echain.R.layout.activity_reset_pwd);
      sKeys.put("layout/activity_setting_0", com.tx.echain.R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", com.tx.echain.R.layout.activity_splash);
      // Layouts from 55 onward use the same "layout/<name>_0" key pattern as the activities, so
      // getLayoutId handles them the same way.
      sKeys.put("layout/details_bar_blue_0", com.tx.echain.R.layout.details_bar_blue);
      sKeys.put("layout/dialog_bottom_idcard_photo_0", com.tx.echain.R.layout.dialog_bottom_idcard_photo);
      sKeys.put("layout/dialog_confirm_0", com.tx.echain.R.layout.dialog_confirm);
      sKeys.put("layout/dialog_dr_order_submit_0", com.tx.echain.R.layout.dialog_dr_order_submit);
      sKeys.put("layout/dialog_line_0", com.tx.echain.R.layout.dialog_line);
      sKeys.put("layout/dialog_new_goods_address_0", com.tx.echain.R.layout.dialog_new_goods_address);
      sKeys.put("layout/dialog_photo_0", com.tx.echain.R.layout.dialog_photo);
      sKeys.put("layout/dialog_reminder_0", com.tx.echain.R.layout.dialog_reminder);
      sKeys.put("layout/dialog_webview_0", com.tx.echain.R.layout.dialog_webview);
      sKeys.put("layout/drawerview_driver_mine_0", com.tx.echain.R.layout.drawerview_driver_mine);
      sKeys.put("layout/fragment_cg_home_0", com.tx.echain.R.layout.fragment_cg_home);
      sKeys.put("layout/fragment_cg_mine_0", com.tx.echain.R.layout.fragment_cg_mine);
      sKeys.put("layout/fragment_cg_order_0", com.tx.echain.R.layout.fragment_cg_order);
      sKeys.put("layout/fragment_dr_order_album_0", com.tx.echain.R.layout.fragment_dr_order_album);
      sKeys.put("layout/fragment_driver_order_list_0", com.tx.echain.R.layout.fragment_driver_order_list);
      sKeys.put("layout/fragment_mf_completed_0", com.tx.echain.R.layout.fragment_mf_completed);
      sKeys.put("layout/fragment_mf_home_0", com.tx.echain.R.layout.fragment_mf_home);
      sKeys.put("layout/fragment_mf_mine_0", com.tx.echain.R.layout.fragment_mf_mine);
      sKeys.put("layout/fragment_mf_pre_order_0", com.tx.echain.R.layout.fragment_mf_pre_order);
      sKeys.put("layout/fragment_mf_stay_goods_0", com.tx.echain.R.layout.fragment_mf_stay_goods);
      sKeys.put("layout/item_recycler_evaluate_0", com.tx.echain.R.layout.item_recycler_evaluate);
      sKeys.put("layout/item_recycler_mf_exchange_real_0", com.tx.echain.R.layout.item_recycler_mf_exchange_real);
      sKeys.put("layout/item_recycler_mf_integral_mall_0", com.tx.echain.R.layout.item_recycler_mf_integral_mall);
      sKeys.put("layout/item_recycler_mf_integral_record_one_0", com.tx.echain.R.layout.item_recycler_mf_integral_record_one);
      sKeys.put("layout/item_recycler_mf_mine_0", com.tx.echain.R.layout.item_recycler_mf_mine);
      sKeys.put("layout/item_recycler_mf_setting_0", com.tx.echain.R.layout.item_recycler_mf_setting);
      sKeys.put("layout/item_recycler_mileage_0", com.tx.echain.R.layout.item_recycler_mileage);
      sKeys.put("layout/item_recycler_trace_0", com.tx.echain.R.layout.item_recycler_trace);
      sKeys.put("layout/layout_mf_header_exchange_0", com.tx.echain.R.layout.layout_mf_header_exchange);
      sKeys.put("layout/layout_mf_modify_data_company_0", com.tx.echain.R.layout.layout_mf_modify_data_company);
      sKeys.put("layout/layout_mf_modify_data_mine_0", com.tx.echain.R.layout.layout_mf_modify_data_mine);
      sKeys.put("layout/layout_mine_order_0", com.tx.echain.R.layout.layout_mine_order);
      sKeys.put("layout/layout_webview_0", com.tx.echain.R.layout.layout_webview);
      sKeys.put("layout/start_activity_address_list_0", com.tx.echain.R.layout.start_activity_address_list);
      sKeys.put("layout/title_bar_blue_0", com.tx.echain.R.layout.title_bar_blue);
      sKeys.put("layout/title_bar_blue_address_0", com.tx.echain.R.layout.title_bar_blue_address);
      sKeys.put("layout/title_bar_blue_serach_0", com.tx.echain.R.layout.title_bar_blue_serach);
      // The 92nd and last entry. The count matches INTERNAL_LAYOUT_ID_LOOKUP, so every tag
      // accepted by a helper case also resolves in getLayoutId.
      sKeys.put("layout/title_bar_white_0", com.tx.echain.R.layout.title_bar_white);
    }
  }
}
