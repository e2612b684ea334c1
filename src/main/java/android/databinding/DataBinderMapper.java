/*
 * Resolves data-binding lookups for the layouts of com.evlato.teachers. getLayoutId turns a layout
 * tag string such as "layout/activity_login_0" into an R.layout id. getDataBinder turns such an id
 * plus an inflated root View into the matching binding object, and convertBrIdToString turns a
 * small integer id into a property name. Every id getLayoutId can return has a case in
 * getDataBinder, so a tag read from a view can be resolved to a layout id and passed straight in
 * for binding. On an unknown key each method returns a sentinel instead of throwing: 0 for a tag,
 * null for a layout id or an out-of-range property id. There is no instance state, and the only
 * shared data are the constant TARGET_MIN_SDK and the static name array in InnerBrLookup, so calls
 * may come in any order.
 */
package android.databinding;

import android.view.View;

import com.common.library.databinding.ActivityWebViewBinding;
import com.evlato.teachers.databinding.ActivityAboutMeBinding;
import com.evlato.teachers.databinding.ActivityAccountInfoBinding;
import com.evlato.teachers.databinding.ActivityAddAddressBinding;
import com.evlato.teachers.databinding.ActivityAddressBinding;
import com.evlato.teachers.databinding.ActivityBackBinding;
import com.evlato.teachers.databinding.ActivityCashcenterBinding;
import com.evlato.teachers.databinding.ActivityCommentBinding;
import com.evlato.teachers.databinding.ActivityContentBinding;
import com.evlato.teachers.databinding.ActivityFeedbackBinding;
import com.evlato.teachers.databinding.ActivityFollowBinding;
import com.evlato.teachers.databinding.ActivityForgetpasswordBinding;
import com.evlato.teachers.databinding.ActivityGetstudentBinding;
import com.evlato.teachers.databinding.ActivityGocashBinding;
import com.evlato.teachers.databinding.ActivityGuideBinding;
import com.evlato.teachers.databinding.ActivityHelpBinding;
import com.evlato.teachers.databinding.ActivityLoginBinding;
import com.evlato.teachers.databinding.ActivityMainBinding;
import com.evlato.teachers.databinding.ActivityMemberinfoBinding;
import com.evlato.teachers.databinding.ActivityMenumoreBinding;
import com.evlato.teachers.databinding.ActivityMessageBinding;
import com.evlato.teachers.databinding.ActivityMineBinding;
import com.evlato.teachers.databinding.ActivityMoneyBinding;
import com.evlato.teachers.databinding.ActivityMyOrderBinding;
import com.evlato.teachers.databinding.ActivityMyPartnerBinding;
import com.evlato.teachers.databinding.ActivityMystudentBinding;
import com.evlato.teachers.databinding.ActivityOrderConfirmlBinding;
import com.evlato.teachers.databinding.ActivityOrderDetailBinding;
import com.evlato.teachers.databinding.ActivityPayBinding;
import com.evlato.teachers.databinding.ActivityPrivacyStatementBinding;
import com.evlato.teachers.databinding.ActivityRechargeBinding;
import com.evlato.teachers.databinding.ActivityRegisterBinding;
import com.evlato.teachers.databinding.ActivityRepairNameBinding;
import com.evlato.teachers.databinding.ActivityResetpasswordBinding;
import com.evlato.teachers.databinding.ActivityScanBinding;
import com.evlato.teachers.databinding.ActivitySchooldetailBinding;
import com.evlato.teachers.databinding.ActivitySchoollistBinding;
import com.evlato.teachers.databinding.ActivitySearchBinding;
import com.evlato.teachers.databinding.ActivitySecondtheacherBinding;
import com.evlato.teachers.databinding.ActivitySettingBinding;
import com.evlato.teachers.databinding.ActivityShareBinding;
import com.evlato.teachers.databinding.ActivitySplashBinding;
import com.evlato.teachers.databinding.ActivityVersionBinding;
import com.evlato.teachers.databinding.ActivityWelcomeBinding;
import com.evlato.teachers.databinding.DialogBaseBinding;
import com.evlato.teachers.databinding.DialogClassBinding;
import com.evlato.teachers.databinding.DialogCommissionBinding;
import com.evlato.teachers.databinding.DialogEditBinding;
import com.evlato.teachers.databinding.DialogPayBinding;
import com.evlato.teachers.databinding.FragmentHomeBinding;
import com.evlato.teachers.databinding.FragmentMineBinding;
import com.evlato.teachers.databinding.FragmentMyOrderBinding;
import com.evlato.teachers.databinding.ItemAddressRBinding;
import com.evlato.teachers.databinding.ItemCashBinding;
import com.evlato.teachers.databinding.ItemClassBinding;
import com.evlato.teachers.databinding.ItemCommentBinding;
import com.evlato.teachers.databinding.ItemDialogBaseBinding;
import com.evlato.teachers.databinding.ItemGetstudentBinding;
import com.evlato.teachers.databinding.ItemIncomeBinding;
import com.evlato.teachers.databinding.ItemLife2Binding;
import com.evlato.teachers.databinding.ItemLife3Binding;
import com.evlato.teachers.databinding.ItemMajorBinding;
import com.evlato.teachers.databinding.ItemMenuBinding;
import com.evlato.teachers.databinding.ItemMessageBinding;
import com.evlato.teachers.databinding.ItemMyorderBinding;
import com.evlato.teachers.databinding.ItemMystudentBinding;
import com.evlato.teachers.databinding.ItemQuestionBinding;
import com.evlato.teachers.databinding.ItemRechargeBinding;
import com.evlato.teachers.databinding.ItemRechargelistBinding;
import com.evlato.teachers.databinding.ItemSchoolBinding;
import com.evlato.teachers.databinding.ItemStudentBinding;
import com.evlato.teachers.databinding.ItemTeacherBinding;
import com.evlato.teachers.databinding.ItemTextviewBinding;
import com.evlato.teachers.databinding.RecycleviewLayoutBinding;

/**
 * Package-private, so only classes in android.databinding can create it or call it. It keeps no
 * fields of its own, so one instance can serve any number of lookups.
 */
class DataBinderMapper {
  /**
   * Compile-time constant of 15. Because it is static final with a literal value, any class in
   * this package that reads it gets 15 compiled into its own code. A change here reaches those
   * readers only once they are rebuilt as well.
   */
  final static int TARGET_MIN_SDK = 15;

  /**
   * Takes no arguments and sets nothing, because all lookup data lives either in the switch tables
   * below or in static fields.
   */
  public DataBinderMapper() {
  }

  /**
   * Returns the binding for a single root view. layoutId selects the binding class, and that
   * class's static bind(view, bindingComponent) builds the result from the given view;
   * bindingComponent is passed through unchanged. For example, getDataBinder(component, root,
   * R.layout.activity_login) returns ActivityLoginBinding.bind(root, component). A layoutId with
   * no case falls out of the switch and yields null, and that includes the 0 that getLayoutId
   * returns on a miss, since Android resource ids are never 0. Callers must therefore check the
   * result.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Java requires each case label to be a distinct compile-time constant, so every R.layout
    // field used here must be a constant int and no two layouts may share an id. Adding a layout
    // means adding both an import and a case. Each case returns directly, so no break is needed.
    switch(layoutId) {
                // Cases run alphabetically by layout name for readability only; the switch matches
                // by value, so their order has no effect on the result.
                case com.evlato.teachers.R.layout.activity_about_me: {
          return ActivityAboutMeBinding.bind(view, bindingComponent);
        }
                case com.evlato.teachers.R.layout.activity_account_info: {
          return ActivityAccountInfoBinding.bind(view, bindingComponent);
        }
                case com.evlato.teachers.R.layout.activity_add_address: {
          return ActivityAddAddressBinding.bind(view, bindingComponent);
        }
                case com.evlato.teachers.R.layout.activity_address: {
          return ActivityAddressBinding.bind(view, bindingComponent);
        }
                case com.evlato.teachers.R.layout.activity_back: {
          return ActivityBackBinding.bind(view, bindingComponent);
        }
                case com.evlato.teachers.R.layout.activity_cashcenter: {
          return ActivityCashcenterBinding.bind(view, bindingComponent);
        }
                case com.evlato.teachers.R.layout.activity_comment: {
          return ActivityCommentBinding.bind(view, bindingComponent);
        }
                case com.evlato.teachers.R.layout.activity_content: {
          return ActivityContentBinding.bind(view, bindingComponent);
        }
                case com.evlato.teachers.R.layout.activity_feedback: {
          return ActivityFeedbackBinding.bind(view, bindingComponent);
        }
                case com.evlato.teachers.R.layout.activity_follow: {
          return ActivityFollowBinding.bind(view, bindingComponent);
        }
                case com.evlato.teachers.R.layout.activity_forgetpassword: {
          return ActivityForgetpasswordBinding.bind(view, bindingComponent);
        }
                case com.evlato.teachers.R.layout.activity_getstudent: {
          return ActivityGetstudentBinding.bind(view, bindingComponent);
        }
                case com.evlato.teachers.R.layout.activity_gocash: {
          return ActivityGocashBinding.bind(view, bindingComponent);
        }
                case com.evlato.teachers.R.layout.activity_guide: {
          return ActivityGuideBinding.bind(view, bindingComponent);
        }
                case com.evlato.teachers.R.layout.activity_help: {
          return ActivityHelpBinding.bind(view, bindingComponent);
        }
                case com.evlato.teachers.R.layout.activity_login: {
          return ActivityLoginBinding.bind(view, bindingComponent);
        }
                // Every case has the same shape: bind receives a View that already exists, so this
                // method never inflates anything and only wraps the view tree the caller passes
                // in.
                case com.evlato.teachers.R.layout.activity_main: {
          return ActivityMainBinding.bind(view, bindingComponent);
        }
                case com.evlato.teachers.R.layout.activity_memberinfo: {
          return ActivityMemberinfoBinding.bind(view, bindingComponent);
        }
                case com.evlato.teachers.R.layout.activity_menumore: {
          return ActivityMenumoreBinding.bind(view, bindingComponent);
        }
                case com.evlato.teachers.R.layout.activity_message: {
          return ActivityMessageBinding.bind(view, bindingComponent);
        }
                case com.evlato.teachers.R.layout.activity_mine: {
          return ActivityMineBinding.bind(view, bindingComponent);
        }
                case com.evlato.teachers.R.layout.activity_money: {
          return ActivityMoneyBinding.bind(view, bindingComponent);
        }
                case com.evlato.teachers.R.layout.activity_my_order: {
          return ActivityMyOrderBinding.bind(view, bindingComponent);
        }
                case com.evlato.teachers.R.layout.activity_my_partner: {
          return ActivityMyPartnerBinding.bind(view, bindingComponent);
        }
                case com.evlato.teachers.R.layout.activity_mystudent: {
          return ActivityMystudentBinding.bind(view, bindingComponent);
        }
                case com.evlato.teachers.R.layout.activity_order_confirml: {
          return ActivityOrderConfirmlBinding.bind(view, bindingComponent);
        }
                case com.evlato.teachers.R.layout.activity_order_detail: {
          return ActivityOrderDetailBinding.bind(view, bindingComponent);
        }
                case com.evlato.teachers.R.layout.activity_pay: {
          return ActivityPayBinding.bind(view, bindingComponent);
        }
                case com.evlato.teachers.R.layout.activity_privacy_statement: {
          return ActivityPrivacyStatementBinding.bind(view, bindingComponent);
        }
                case com.evlato.teachers.R.layout.activity_recharge: {
          return ActivityRechargeBinding.bind(view, bindingComponent);
        }
                case com.evlato.teachers.R.layout.activity_register: {
          return ActivityRegisterBinding.bind(view, bindingComponent);
        }
                case com.evlato.teachers.R.layout.activity_repair_name: {
          return ActivityRepairNameBinding.bind(view, bindingComponent);
        }
                case com.evlato.teachers.R.layout.activity_resetpassword: {
          return ActivityResetpasswordBinding.bind(view, bindingComponent);
        }
                case com.evlato.teachers.R.layout.activity_scan: {
          return ActivityScanBinding.bind(view, bindingComponent);
        }
                case com.evlato.teachers.R.layout.activity_schooldetail: {
          return ActivitySchooldetailBinding.bind(view, bindingComponent);
        }
                case com.evlato.teachers.R.layout.activity_schoollist: {
          return ActivitySchoollistBinding.bind(view, bindingComponent);
        }
                case com.evlato.teachers.R.layout.activity_search: {
          return ActivitySearchBinding.bind(view, bindingComponent);
        }
                // The layout name is used as it stands; the binding class name is formed from the
                // same spelling, so the case and the import must be kept in step if the layout is
                // renamed.
                case com.evlato.teachers.R.layout.activity_secondtheacher: {
          return ActivitySecondtheacherBinding.bind(view, bindingComponent);
        }
                case com.evlato.teachers.R.layout.activity_setting: {
          return ActivitySettingBinding.bind(view, bindingComponent);
        }
                case com.evlato.teachers.R.layout.activity_share: {
          return ActivityShareBinding.bind(view, bindingComponent);
        }
                case com.evlato.teachers.R.layout.activity_splash: {
          return ActivitySplashBinding.bind(view, bindingComponent);
        }
                case com.evlato.teachers.R.layout.activity_version: {
          return ActivityVersionBinding.bind(view, bindingComponent);
        }
                // The binding class comes from com.common.library, but the case label is this
                // app's com.evlato.teachers.R id for that layout. A view is matched here only when
                // it carries that app id.
                case com.evlato.teachers.R.layout.activity_web_view: {
          return ActivityWebViewBinding.bind(view, bindingComponent);
        }
                case com.evlato.teachers.R.layout.activity_welcome: {
          return ActivityWelcomeBinding.bind(view, bindingComponent);
        }
                // Dialog layouts go through the same path as activities. Nothing in this method
                // tells activity, dialog, fragment or item layouts apart except the id.
                case com.evlato.teachers.R.layout.dialog_base: {
          return DialogBaseBinding.bind(view, bindingComponent);
        }
                case com.evlato.teachers.R.layout.dialog_class: {
          return DialogClassBinding.bind(view, bindingComponent);
        }
                case com.evlato.teachers.R.layout.dialog_commission: {
          return DialogCommissionBinding.bind(view, bindingComponent);
        }
                case com.evlato.teachers.R.layout.dialog_edit: {
          return DialogEditBinding.bind(view, bindingComponent);
        }
                case com.evlato.teachers.R.layout.dialog_pay: {
          return DialogPayBinding.bind(view, bindingComponent);
        }
                // Fragment layouts are bound from the fragment's root view in the same way; which
                // fragment owns the view plays no part in the lookup.
                case com.evlato.teachers.R.layout.fragment_home: {
          return FragmentHomeBinding.bind(view, bindingComponent);
        }
                case com.evlato.teachers.R.layout.fragment_mine: {
          return FragmentMineBinding.bind(view, bindingComponent);
        }
                case com.evlato.teachers.R.layout.fragment_my_order: {
          return FragmentMyOrderBinding.bind(view, bindingComponent);
        }
                // List item layouts follow. This method keeps no cache, so binding the same item
                // view twice calls bind twice.
                case com.evlato.teachers.R.layout.item_address_r: {
          return ItemAddressRBinding.bind(view, bindingComponent);
        }
                case com.evlato.teachers.R.layout.item_cash: {
          return ItemCashBinding.bind(view, bindingComponent);
        }
                case com.evlato.teachers.R.layout.item_class: {
          return ItemClassBinding.bind(view, bindingComponent);
        }
                case com.evlato.teachers.R.layout.item_comment: {
          return ItemCommentBinding.bind(view, bindingComponent);
        }
                case com.evlato.teachers.R.layout.item_dialog_base: {
          return ItemDialogBaseBinding.bind(view, bindingComponent);
        }
                case com.evlato.teachers.R.layout.item_getstudent: {
          return ItemGetstudentBinding.bind(view, bindingComponent);
        }
                case com.evlato.teachers.R.layout.item_income: {
          return ItemIncomeBinding.bind(view, bindingComponent);
        }
                case com.evlato.teachers.R.layout.item_life2: {
          return ItemLife2Binding.bind(view, bindingComponent);
        }
                case com.evlato.teachers.R.layout.item_life3: {
          return ItemLife3Binding.bind(view, bindingComponent);
        }
                case com.evlato.teachers.R.layout.item_major: {
          return ItemMajorBinding.bind(view, bindingComponent);
        }
                case com.evlato.teachers.R.layout.item_menu: {
          return ItemMenuBinding.bind(view, bindingComponent);
        }
                case com.evlato.teachers.R.layout.item_message: {
          return ItemMessageBinding.bind(view, bindingComponent);
        }
                case com.evlato.teachers.R.layout.item_myorder: {
          return ItemMyorderBinding.bind(view, bindingComponent);
        }
                case com.evlato.teachers.R.layout.item_mystudent: {
          return ItemMystudentBinding.bind(view, bindingComponent);
        }
                case com.evlato.teachers.R.layout.item_question: {
          return ItemQuestionBinding.bind(view, bindingComponent);
        }
                case com.evlato.teachers.R.layout.item_recharge: {
          return ItemRechargeBinding.bind(view, bindingComponent);
        }
                case com.evlato.teachers.R.layout.item_rechargelist: {
          return ItemRechargelistBinding.bind(view, bindingComponent);
        }
                case com.evlato.teachers.R.layout.item_school: {
          return ItemSchoolBinding.bind(view, bindingComponent);
        }
                case com.evlato.teachers.R.layout.item_student: {
          return ItemStudentBinding.bind(view, bindingComponent);
        }
                case com.evlato.teachers.R.layout.item_teacher: {
          return ItemTeacherBinding.bind(view, bindingComponent);
        }
                case com.evlato.teachers.R.layout.item_textview: {
          return ItemTextviewBinding.bind(view, bindingComponent);
        }
                // Last of the 74 cases, and the only layout here whose name does not begin with
                // activity_, dialog_, fragment_ or item_.
                case com.evlato.teachers.R.layout.recycleview_layout: {
          return RecycleviewLayoutBinding.bind(view, bindingComponent);
        }
    }
    // Reached only when layoutId matches none of the cases above. Returning null instead of
    // throwing tells the caller this mapper does not know the layout.
    return null;
  }

  /**
   * Overload for a layout whose root arrives as several views at once. It has no cases and never
   * inspects the array, so it returns null for every layoutId and for any array, null or empty
   * included.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    return null;
  }

  /**
   * Maps a view tag string to its layout id and returns 0 when the tag is null or not recognized.
   * Only exact strings of the form layout/<name>_0 for the 74 names below match.
   * "layout/activity_main" without the suffix, a different suffix such as _1, or any change in
   * letter case all return 0.
   */
  int getLayoutId(String tag) {
    // Guards the hashCode call below, which would throw NullPointerException on a null tag. A view
    // without a tag therefore maps to 0 like any unknown tag.
    if (tag == null) {
      return 0;
    }
    // String.hashCode is fixed by the Java specification as s[0]*31^(n-1) + ... + s[n-1], in int
    // arithmetic that wraps on overflow. Each case label is therefore a stable constant for its
    // tag, and switching on the hash picks a candidate in one step instead of comparing against
    // every tag.
    final int code = tag.hashCode();
    // Different strings can share a hash, so a hash match alone is never trusted. Each case
    // confirms with equals and breaks out on a mismatch, which falls through to return 0. Java
    // forbids duplicate case labels, so two tags with equal hashes would have to share one case
    // holding two equals checks.
    switch(code) {
      // Case order follows no pattern by name, and it does not matter, since the labels are
      // distinct and at most one can match.
      case 2013163103: {
        // A tag of exactly "layout/activity_register_0" passes this check and returns the
        // activity_register id. Any other string that happens to produce the same hash fails the
        // check and reaches the break.
        if (tag.equals("layout/activity_register_0")) {
          return com.evlato.teachers.R.layout.activity_register;
        }
        // Reaching a break like this one means the hash matched but the string did not; control
        // leaves the switch and the method returns 0.
        break;
      }
      case -794819310: {
        if (tag.equals("layout/activity_secondtheacher_0")) {
          return com.evlato.teachers.R.layout.activity_secondtheacher;
        }
        break;
      }
      case -123896335: {
        if (tag.equals("layout/item_address_r_0")) {
          return com.evlato.teachers.R.layout.item_address_r;
        }
        break;
      }
      case 498387613: {
        if (tag.equals("layout/item_getstudent_0")) {
          return com.evlato.teachers.R.layout.item_getstudent;
        }
        break;
      }
      case 1848238175: {
        if (tag.equals("layout/item_recharge_0")) {
          return com.evlato.teachers.R.layout.item_recharge;
        }
        break;
      }
      case 1018505606: {
        if (tag.equals("layout/activity_about_me_0")) {
          return com.evlato.teachers.R.layout.activity_about_me;
        }
        break;
      }
      case -1927043225: {
        if (tag.equals("layout/dialog_pay_0")) {
          return com.evlato.teachers.R.layout.dialog_pay;
        }
        break;
      }
      case 423753077: {
        if (tag.equals("layout/activity_main_0")) {
          return com.evlato.teachers.R.layout.activity_main;
        }
        break;
      }
      case -1936169559: {
        if (tag.equals("layout/item_comment_0")) {
          return com.evlato.teachers.R.layout.item_comment;
        }
        break;
      }
      case -1625932074: {
        if (tag.equals("layout/fragment_my_order_0")) {
          return com.evlato.teachers.R.layout.fragment_my_order;
        }
        break;
      }
      case -1398886442: {
        if (tag.equals("layout/activity_setting_0")) {
          return com.evlato.teachers.R.layout.activity_setting;
        }
        break;
      }
      case -122828763: {
        if (tag.equals("layout/activity_comment_0")) {
          return com.evlato.teachers.R.layout.activity_comment;
        }
        break;
      }
      case -1964702084: {
        if (tag.equals("layout/activity_account_info_0")) {
          return com.evlato.teachers.R.layout.activity_account_info;
        }
        break;
      }
      case 1095221443: {
        if (tag.equals("layout/item_major_0")) {
          return com.evlato.teachers.R.layout.item_major;
        }
        break;
      }
      case -1115993926: {
        if (tag.equals("layout/fragment_home_0")) {
          return com.evlato.teachers.R.layout.fragment_home;
        }
        break;
      }
      case 1116848322: {
        if (tag.equals("layout/item_class_0")) {
          return com.evlato.teachers.R.layout.item_class;
        }
        break;
      }
      case -1160248911: {
        if (tag.equals("layout/activity_my_partner_0")) {
          return com.evlato.teachers.R.layout.activity_my_partner;
        }
        break;
      }
      case -1695797561: {
        if (tag.equals("layout/recycleview_layout_0")) {
          return com.evlato.teachers.R.layout.recycleview_layout;
        }
        break;
      }
      case -1933657149: {
        if (tag.equals("layout/activity_repair_name_0")) {
          return com.evlato.teachers.R.layout.activity_repair_name;
        }
        break;
      }
      case -1322413031: {
        if (tag.equals("layout/item_mystudent_0")) {
          return com.evlato.teachers.R.layout.item_mystudent;
        }
        break;
      }
      case 597136697: {
        if (tag.equals("layout/activity_scan_0")) {
          return com.evlato.teachers.R.layout.activity_scan;
        }
        break;
      }
      case 656627590: {
        if (tag.equals("layout/activity_money_0")) {
          return com.evlato.teachers.R.layout.activity_money;
        }
        break;
      }
      case -1774721685: {
        if (tag.equals("layout/item_cash_0")) {
          return com.evlato.teachers.R.layout.item_cash;
        }
        break;
      }
      case -895291796: {
        if (tag.equals("layout/item_teacher_0")) {
          return com.evlato.teachers.R.layout.item_teacher;
        }
        break;
      }
      case 108650787: {
        if (tag.equals("layout/activity_back_0")) {
          return com.evlato.teachers.R.layout.activity_back;
        }
        break;
      }
      case -34915234: {
        if (tag.equals("layout/activity_version_0")) {
          return com.evlato.teachers.R.layout.activity_version;
        }
        break;
      }
      case -1881166511: {
        if (tag.equals("layout/item_message_0")) {
          return com.evlato.teachers.R.layout.item_message;
        }
        break;
      }
      case -237232145: {
        if (tag.equals("layout/activity_login_0")) {
          return com.evlato.teachers.R.layout.activity_login;
        }
        break;
      }
      case -1526932867: {
        if (tag.equals("layout/item_rechargelist_0")) {
          return com.evlato.teachers.R.layout.item_rechargelist;
        }
        break;
      }
      case -2102441138: {
        if (tag.equals("layout/activity_schoollist_0")) {
          return com.evlato.teachers.R.layout.activity_schoollist;
        }
        break;
      }
      case 989875351: {
        if (tag.equals("layout/activity_gocash_0")) {
          return com.evlato.teachers.R.layout.activity_gocash;
        }
        break;
      }
      case -1125295858: {
        if (tag.equals("layout/dialog_commission_0")) {
          return com.evlato.teachers.R.layout.dialog_commission;
        }
        break;
      }
      case 1950510782: {
        if (tag.equals("layout/activity_privacy_statement_0")) {
          return com.evlato.teachers.R.layout.activity_privacy_statement;
        }
        break;
      }
      case -2112491903: {
        if (tag.equals("layout/activity_schooldetail_0")) {
          return com.evlato.teachers.R.layout.activity_schooldetail;
        }
        break;
      }
      case 1474640613: {
        if (tag.equals("layout/activity_share_0")) {
          return com.evlato.teachers.R.layout.activity_share;
        }
        break;
      }
      case 817979513: {
        if (tag.equals("layout/activity_order_confirml_0")) {
          return com.evlato.teachers.R.layout.activity_order_confirml;
        }
        break;
      }
      case -9777420: {
        if (tag.equals("layout/dialog_base_0")) {
          return com.evlato.teachers.R.layout.dialog_base;
        }
        break;
      }
      case -978359506: {
        if (tag.equals("layout/fragment_mine_0")) {
          return com.evlato.teachers.R.layout.fragment_mine;
        }
        break;
      }
      case -337080159: {
        if (tag.equals("layout/item_income_0")) {
          return com.evlato.teachers.R.layout.item_income;
        }
        break;
      }
      case 1880846981: {
        if (tag.equals("layout/item_student_0")) {
          return com.evlato.teachers.R.layout.item_student;
        }
        break;
      }
      case -1118239828: {
        if (tag.equals("layout/item_school_0")) {
          return com.evlato.teachers.R.layout.item_school;
        }
        break;
      }
      case 37288196: {
        if (tag.equals("layout/activity_cashcenter_0")) {
          return com.evlato.teachers.R.layout.activity_cashcenter;
        }
        break;
      }
      case 431281551: {
        if (tag.equals("layout/activity_mine_0")) {
          return com.evlato.teachers.R.layout.activity_mine;
        }
        break;
      }
      case 1836337045: {
        if (tag.equals("layout/activity_mystudent_0")) {
          return com.evlato.teachers.R.layout.activity_mystudent;
        }
        break;
      }
      case -1893018638: {
        if (tag.equals("layout/item_dialog_base_0")) {
          return com.evlato.teachers.R.layout.item_dialog_base;
        }
        break;
      }
      case -67825715: {
        if (tag.equals("layout/activity_message_0")) {
          return com.evlato.teachers.R.layout.activity_message;
        }
        break;
      }
      // This tag resolves to the same app R id that the web view case in getDataBinder switches
      // on, so the two lookups agree for that layout.
      case 697109804: {
        if (tag.equals("layout/activity_web_view_0")) {
          return com.evlato.teachers.R.layout.activity_web_view;
        }
        break;
      }
      case 1505883588: {
        if (tag.equals("layout/activity_forgetpassword_0")) {
          return com.evlato.teachers.R.layout.activity_forgetpassword;
        }
        break;
      }
      case 883138743: {
        if (tag.equals("layout/dialog_class_0")) {
          return com.evlato.teachers.R.layout.dialog_class;
        }
        break;
      }
      case -665651284: {
        if (tag.equals("layout/item_myorder_0")) {
          return com.evlato.teachers.R.layout.item_myorder;
        }
        break;
      }
      case 78597101: {
        if (tag.equals("layout/dialog_edit_0")) {
          return com.evlato.teachers.R.layout.dialog_edit;
        }
        break;
      }
      case 965078975: {
        if (tag.equals("layout/activity_content_0")) {
          return com.evlato.teachers.R.layout.activity_content;
        }
        break;
      }
      case -1185609680: {
        if (tag.equals("layout/activity_resetpassword_0")) {
          return com.evlato.teachers.R.layout.activity_resetpassword;
        }
        break;
      }
      case -436210172: {
        if (tag.equals("layout/activity_memberinfo_0")) {
          return com.evlato.teachers.R.layout.activity_memberinfo;
        }
        break;
      }
      case 101625572: {
        if (tag.equals("layout/activity_search_0")) {
          return com.evlato.teachers.R.layout.activity_search;
        }
        break;
      }
      case 238844609: {
        if (tag.equals("layout/activity_feedback_0")) {
          return com.evlato.teachers.R.layout.activity_feedback;
        }
        break;
      }
      case -205567522: {
        if (tag.equals("layout/item_question_0")) {
          return com.evlato.teachers.R.layout.item_question;
        }
        break;
      }
      case 1509509342: {
        if (tag.equals("layout/activity_order_detail_0")) {
          return com.evlato.teachers.R.layout.activity_order_detail;
        }
        break;
      }
      case 284392701: {
        if (tag.equals("layout/activity_help_0")) {
          return com.evlato.teachers.R.layout.activity_help;
        }
        break;
      }
      case 1135448247: {
        if (tag.equals("layout/activity_my_order_0")) {
          return com.evlato.teachers.R.layout.activity_my_order;
        }
        break;
      }
      case -364607839: {
        if (tag.equals("layout/activity_getstudent_0")) {
          return com.evlato.teachers.R.layout.activity_getstudent;
        }
        break;
      }
      case 1573928931: {
        if (tag.equals("layout/activity_splash_0")) {
          return com.evlato.teachers.R.layout.activity_splash;
        }
        break;
      }
      case -2048236422: {
        if (tag.equals("layout/activity_address_0")) {
          return com.evlato.teachers.R.layout.activity_address;
        }
        break;
      }
      case -206318910: {
        if (tag.equals("layout/activity_guide_0")) {
          return com.evlato.teachers.R.layout.activity_guide;
        }
        break;
      }
      case -1646113106: {
        if (tag.equals("layout/activity_pay_0")) {
          return com.evlato.teachers.R.layout.activity_pay;
        }
        break;
      }
      case 2052490314: {
        if (tag.equals("layout/item_textview_0")) {
          return com.evlato.teachers.R.layout.item_textview;
        }
        break;
      }
      case 969949288: {
        if (tag.equals("layout/activity_welcome_0")) {
          return com.evlato.teachers.R.layout.activity_welcome;
        }
        break;
      }
      case -1484872553: {
        if (tag.equals("layout/item_menu_0")) {
          return com.evlato.teachers.R.layout.item_menu;
        }
        break;
      }
      case -1977069604: {
        if (tag.equals("layout/activity_add_address_0")) {
          return com.evlato.teachers.R.layout.activity_add_address;
        }
        break;
      }
      // The labels here and in the next case differ by 961, which is 31 squared. The two tags
      // differ only in the digit 3 versus 2, whose char values differ by 1, and two characters
      // (_0) follow that digit, so the hash weights it by 31^2.
      case 432698433: {
        if (tag.equals("layout/item_life3_0")) {
          return com.evlato.teachers.R.layout.item_life3;
        }
        break;
      }
      case 432697472: {
        if (tag.equals("layout/item_life2_0")) {
          return com.evlato.teachers.R.layout.item_life2;
        }
        break;
      }
      case -100374352: {
        if (tag.equals("layout/activity_menumore_0")) {
          return com.evlato.teachers.R.layout.activity_menumore;
        }
        break;
      }
      case -485218643: {
        if (tag.equals("layout/activity_follow_0")) {
          return com.evlato.teachers.R.layout.activity_follow;
        }
        break;
      }
      // Last candidate. As with every case, a hash hit without an exact string match ends at 0.
      case -2067739293: {
        if (tag.equals("layout/activity_recharge_0")) {
          return com.evlato.teachers.R.layout.activity_recharge;
        }
        break;
      }
    }
    // Shared miss result for a non-null tag whose hash matches no case or whose equals check
    // failed. Android resource ids are never 0, so this cannot be mistaken for a real layout.
    return 0;
  }

  /**
   * Turns a numeric property id into its name by indexing InnerBrLookup.sKeys. localId 1 gives
   * "data", localId 9 gives "onClickListener", and localId 12 gives "visibilityIndex", the last of
   * the 13 entries.
   */
  String convertBrIdToString(int localId) {
    // Both bounds are checked so that negative ids, and ids of 13 or more, return null instead of
    // throwing ArrayIndexOutOfBoundsException. With 13 entries the valid range is 0 through 12.
    if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
      // Returns the array element itself. Java strings are immutable, so a caller cannot alter the
      // table through the name it receives.
      return InnerBrLookup.sKeys[localId];
    }
    // An unknown id yields null, the same sentinel getDataBinder uses, and callers must handle it
    // rather than expect an empty string.
    return null;
  }

  /**
   * Holding the table in its own nested class means Java initializes it only on first use, so the
   * array is built the first time convertBrIdToString reads it rather than when the outer class
   * loads.
   */
  private static class InnerBrLookup {
    /**
     * Position is the id: the entry at index n is the name for localId n, so inserting or
     * reordering entries shifts the name that every later id maps to. "_all" sits at index 0.
     * "isSelect" at 4 and "isselect" at 5 are separate entries because string comparison is case
     * sensitive.
     */
    static String[] sKeys = new String[]{
      "_all",
      "data",
      "dtype",
      "info",
      "isSelect",
      "isselect",
      "member",
      "message",
      "model",
      "onClickListener",
      "title",
      "type",
      "visibilityIndex"};
  }
}
