/*
 * Turns the root view of an inflated layout into its ViewDataBinding implementation for 120
 * layouts, and answers the other lookups the DataBinderMapper contract asks for. A binding request
 * goes from an R.layout id through INTERNAL_LAYOUT_ID_LOOKUP to an internal id from 1 to 120. The
 * id then picks one of three helpers by (id - 1) / 50, and that helper's switch checks the view's
 * tag before building the binding. getLayoutId maps a tag string back to an R.layout id, and
 * convertBrIdToString maps a small number to a name, each through a nested class filled on first
 * use. All state is static tables written only in static initializers.
 */
package jp.or.tormetra.digitalmembercard;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.or.tormetra.digitalmembercard.databinding.ActivityB1MemberCardBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.ActivityB3CardFaceDescriptionBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.ActivityE02OfficialAppsTutorialBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.ActivityE07LoginBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.ActivityE08SecondLoginBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.ActivityE09PasswordInputBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.ActivityE10PasswordRegistrationBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.ActivityE11AboutMemberNumberBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.ActivityE13ForgetPasswordBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.ActivityE14ForgetPassword2BindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.ActivityE14ForgetPasswordBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.ActivityE16PasswordResetCompleteBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.ActivityE16ReregisterPasswordBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.ActivityE17PasswordRetransmission2BindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.ActivityE17PasswordRetransmission3BindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.ActivityE17PasswordRetransmission4BindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.ActivityE17PasswordRetransmissionBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.ActivityE19LoginErrorBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.ActivityE20PreRegisterConfirmationBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.ActivityE21RegisterPhoneNumberBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.ActivityE221QrcodeCertificateBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.ActivityE22PreRegistationCarBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.ActivityE23ConfirmPhoneAndCarBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.ActivityE382CarInfromationBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.ActivityE38CarInfomationSettingBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.ActivityE49PrivacyPolicyBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.ActivityE51JafAppTermsOfServiceBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.ActivityE52RoadServiceContractBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.ActivityE53JafRelationSiteBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.ActivityE61AppUpdateBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.ActivityPriceWebViewBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.ActivitySimpleTopBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.ActivityTemplate1BindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.CouponCardBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.CouponCardDetailAccentTextBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.CouponCardDetailLabelBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.E22CustomizeQrcodeBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.FragmentB1MemberCardBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.FragmentB2UsageNotesBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.FragmentB3CardFaceDescriptionPage1BindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.FragmentB3CardFaceDescriptionPage2BindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.FragmentB3CardFaceDescriptionPage3BindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.FragmentB3CardFaceDescriptionPageBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.FragmentB4CardStateDescriptionBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.FragmentE02OfficialAppsTutorial1BindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.FragmentE03OfficialAppsTutorial2BindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.FragmentE04OfficialAppsTutorial3BindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.FragmentE05OfficialAppsTutorial4BindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.FragmentE06OfficialAppsTutorial5BindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.FragmentE07LoginBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.FragmentE08SecondLoginBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.FragmentE09PasswordInputBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.FragmentE10PasswordRegistrationBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.FragmentE11AboutMemberNumberBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.FragmentE12QrCodeReaderBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.FragmentE13ForgetPasswordBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.FragmentE14ForgetPasswordBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.FragmentE16PasswordResetCompleteBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.FragmentE16ReregisterPasswordBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.FragmentE17PasswordRetransmission2BindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.FragmentE17PasswordRetransmission3BindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.FragmentE17PasswordRetransmission4BindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.FragmentE17PasswordRetransmissionBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.FragmentE19LoginErrorBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.FragmentE20PreRegisterConfirmationBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.FragmentE21RegisterPhoneNumberBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.FragmentE221QrcodeCertificateBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.FragmentE22PreRegistationCarBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.FragmentE23ConfirmPhoneAndCarBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.FragmentE24CompletePhoneAndCarBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.FragmentE28ImportantInformationNoticeBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.FragmentE30InformationListBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.FragmentE31InformationDetailBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.FragmentE33MessageListBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.FragmentE34MessageDetailBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.FragmentE35SettingAndHelpBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.FragmentE382CarInformationBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.FragmentE383CarInsuranceBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.FragmentE384DealerInformationBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.FragmentE38CarInformationSettingBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.FragmentE392InsuranceRegisterBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.FragmentE393DealerInformationEditBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.FragmentE39CarInformationEditBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.FragmentE40PhoneNumberChangeBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.FragmentE41PushConfBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.FragmentE42PassCodeConfigBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.FragmentE43PassCodeBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.FragmentE45FaqBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.FragmentE49PrivacyPolicyBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.FragmentE50TermsConfirmBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.FragmentE51JafAppTermsOfServiceBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.FragmentE54AboutBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.FragmentE55LicenseBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.FragmentE61AppUpdateBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.FragmentE61ForcedUpdateBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.FragmentWebviewBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.LoadMoreProgressBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.TemplateE55LicenseContentBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.TemplateE55LicenseHeaderBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.TemplateE55LicenseLineBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.ViewB1MemberCardBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.ViewBottomButtonLayoutBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.ViewCommonBarcodeBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.ViewCommonButtonBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.ViewCommonEditText2itemsBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.ViewCommonEditTextBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.ViewCommonHeaderBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.ViewCommonHeadlineBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.ViewCommonLinkBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.ViewCommonLinkButtonBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.ViewCommonPagerBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.ViewCommonProgressbarBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.ViewE28ImportantInformationRowBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.ViewE30InformationRowBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.ViewE33MessageRowBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.ViewE38CarInformationMenuQrRowBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.ViewE38CarInformationMenuRowBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.ViewE38CarInformationRowBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.ViewSampleBindingImpl;
import jp.or.tormetra.digitalmembercard.databinding.WebViewHeaderBindingImpl;

/**
 * Has no instance fields, so every instance answers every query the same way, and all four
 * overridden queries read only the static tables below. The checks are exact. A tag from another
 * layout, or a tag that is not a String at all, fails the equals test in a helper and throws
 * rather than returning a binding of another layout's type.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get answers 0 for an absent key, and
   * getDataBinder reads 0 as "not one of these layouts". The numbers follow the layout names in
   * sorted order and run without gaps up to 116; 117 to 120 follow after them.
   */
  private static final int LAYOUT_ACTIVITYB1MEMBERCARD = 1;

  /**
   * Every id here is a static final int set from a literal, which makes it a constant expression.
   * That is what lets the helpers' switch statements use these names as case labels. Two fields
   * with the same value would become duplicate case labels and stop the class from compiling, so a
   * new layout needs a number no other field uses.
   */
  private static final int LAYOUT_ACTIVITYB3CARDFACEDESCRIPTION = 2;

  private static final int LAYOUT_ACTIVITYE02OFFICIALAPPSTUTORIAL = 3;

  /**
   * The activity and fragment layouts of one screen get separate ids and separate binding classes:
   * 4 here for activity_e07_login, and 47 for fragment_e07_login further down.
   */
  private static final int LAYOUT_ACTIVITYE07LOGIN = 4;

  private static final int LAYOUT_ACTIVITYE08SECONDLOGIN = 5;

  private static final int LAYOUT_ACTIVITYE09PASSWORDINPUT = 6;

  private static final int LAYOUT_ACTIVITYE10PASSWORDREGISTRATION = 7;

  private static final int LAYOUT_ACTIVITYE11ABOUTMEMBERNUMBER = 8;

  private static final int LAYOUT_ACTIVITYE13FORGETPASSWORD = 9;

  /**
   * This id and the next, 10 and 11, belong to layouts whose names differ only by a trailing 2. A
   * name that is a prefix of another sorts first, so the shorter name gets 10.
   */
  private static final int LAYOUT_ACTIVITYE14FORGETPASSWORD = 10;

  private static final int LAYOUT_ACTIVITYE14FORGETPASSWORD2 = 11;

  private static final int LAYOUT_ACTIVITYE16PASSWORDRESETCOMPLETE = 12;

  private static final int LAYOUT_ACTIVITYE16REREGISTERPASSWORD = 13;

  /**
   * Ids 14 to 17 are four separate layouts that share a stem. The name without a digit sorts ahead
   * of the ones ending in 2, 3 and 4, which is why it gets 14.
   */
  private static final int LAYOUT_ACTIVITYE17PASSWORDRETRANSMISSION = 14;

  private static final int LAYOUT_ACTIVITYE17PASSWORDRETRANSMISSION2 = 15;

  private static final int LAYOUT_ACTIVITYE17PASSWORDRETRANSMISSION3 = 16;

  private static final int LAYOUT_ACTIVITYE17PASSWORDRETRANSMISSION4 = 17;

  private static final int LAYOUT_ACTIVITYE19LOGINERROR = 18;

  private static final int LAYOUT_ACTIVITYE20PREREGISTERCONFIRMATION = 19;

  private static final int LAYOUT_ACTIVITYE21REGISTERPHONENUMBER = 20;

  /**
   * The name containing e221 sorts before the one containing e22_, because the character 1 comes
   * before the underscore in character order. That is why 21 goes to the qrcode certificate layout
   * and 22 to the next one.
   */
  private static final int LAYOUT_ACTIVITYE221QRCODECERTIFICATE = 21;

  private static final int LAYOUT_ACTIVITYE22PREREGISTATIONCAR = 22;

  private static final int LAYOUT_ACTIVITYE23CONFIRMPHONEANDCAR = 23;

  /**
   * The same character order puts e382 ahead of e38_, so this layout gets 24 and the one after it
   * gets 25.
   */
  private static final int LAYOUT_ACTIVITYE382CARINFROMATION = 24;

  private static final int LAYOUT_ACTIVITYE38CARINFOMATIONSETTING = 25;

  private static final int LAYOUT_ACTIVITYE49PRIVACYPOLICY = 26;

  private static final int LAYOUT_ACTIVITYE51JAFAPPTERMSOFSERVICE = 27;

  private static final int LAYOUT_ACTIVITYE52ROADSERVICECONTRACT = 28;

  private static final int LAYOUT_ACTIVITYE53JAFRELATIONSITE = 29;

  private static final int LAYOUT_ACTIVITYE61APPUPDATE = 30;

  /**
   * Names after the e-numbered activity layouts, such as price_web_view, simple_top and template1,
   * continue the sorted run at 31 to 33 because they sort after every activity_e name.
   */
  private static final int LAYOUT_ACTIVITYPRICEWEBVIEW = 31;

  private static final int LAYOUT_ACTIVITYSIMPLETOP = 32;

  private static final int LAYOUT_ACTIVITYTEMPLATE1 = 33;

  /**
   * The three coupon_card layouts take 34 to 36, with coupon_card first because it is a prefix of
   * the other two names.
   */
  private static final int LAYOUT_COUPONCARD = 34;

  private static final int LAYOUT_COUPONCARDDETAILACCENTTEXT = 35;

  private static final int LAYOUT_COUPONCARDDETAILLABEL = 36;

  /**
   * A layout name need not start with activity, fragment or view. This one sorts between
   * coupon_card and fragment_ by its leading letter e, so it takes 37.
   */
  private static final int LAYOUT_E22CUSTOMIZEQRCODE = 37;

  private static final int LAYOUT_FRAGMENTB1MEMBERCARD = 38;

  private static final int LAYOUT_FRAGMENTB2USAGENOTES = 39;

  /**
   * The page layout without a digit sits in the sorted run at 40. Its numbered siblings page1 to
   * page3 are 117 to 119, after the run. So 40 is handled by helper 0 and 117 to 119 by helper 2,
   * by (id - 1) / 50.
   */
  private static final int LAYOUT_FRAGMENTB3CARDFACEDESCRIPTIONPAGE = 40;

  private static final int LAYOUT_FRAGMENTB4CARDSTATEDESCRIPTION = 41;

  /**
   * The five tutorial fragment layouts take 42 to 46. Each has its own binding class, and each has
   * a tag string that differs from the others in both the e-number and the final digit.
   */
  private static final int LAYOUT_FRAGMENTE02OFFICIALAPPSTUTORIAL1 = 42;

  private static final int LAYOUT_FRAGMENTE03OFFICIALAPPSTUTORIAL2 = 43;

  private static final int LAYOUT_FRAGMENTE04OFFICIALAPPSTUTORIAL3 = 44;

  private static final int LAYOUT_FRAGMENTE05OFFICIALAPPSTUTORIAL4 = 45;

  private static final int LAYOUT_FRAGMENTE06OFFICIALAPPSTUTORIAL5 = 46;

  private static final int LAYOUT_FRAGMENTE07LOGIN = 47;

  private static final int LAYOUT_FRAGMENTE08SECONDLOGIN = 48;

  private static final int LAYOUT_FRAGMENTE09PASSWORDINPUT = 49;

  /**
   * Id 50 is the last one helper 0 handles, since (50 - 1) / 50 = 0, and its case is the final one
   * in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTE10PASSWORDREGISTRATION = 50;

  /**
   * Id 51 starts helper 1, since (51 - 1) / 50 = 1. A renumbering that moves a layout across this
   * boundary also needs its case moved to the helper that now receives it. Otherwise getDataBinder
   * sends it to a helper with no case for it, and the result is null.
   */
  private static final int LAYOUT_FRAGMENTE11ABOUTMEMBERNUMBER = 51;

  private static final int LAYOUT_FRAGMENTE12QRCODEREADER = 52;

  private static final int LAYOUT_FRAGMENTE13FORGETPASSWORD = 53;

  private static final int LAYOUT_FRAGMENTE14FORGETPASSWORD = 54;

  private static final int LAYOUT_FRAGMENTE16PASSWORDRESETCOMPLETE = 55;

  private static final int LAYOUT_FRAGMENTE16REREGISTERPASSWORD = 56;

  /**
   * The four fragment retransmission layouts take 57 to 60, following the same prefix-first order
   * as their activity counterparts at 14 to 17.
   */
  private static final int LAYOUT_FRAGMENTE17PASSWORDRETRANSMISSION = 57;

  private static final int LAYOUT_FRAGMENTE17PASSWORDRETRANSMISSION2 = 58;

  private static final int LAYOUT_FRAGMENTE17PASSWORDRETRANSMISSION3 = 59;

  private static final int LAYOUT_FRAGMENTE17PASSWORDRETRANSMISSION4 = 60;

  private static final int LAYOUT_FRAGMENTE19LOGINERROR = 61;

  private static final int LAYOUT_FRAGMENTE20PREREGISTERCONFIRMATION = 62;

  private static final int LAYOUT_FRAGMENTE21REGISTERPHONENUMBER = 63;

  private static final int LAYOUT_FRAGMENTE221QRCODECERTIFICATE = 64;

  private static final int LAYOUT_FRAGMENTE22PREREGISTATIONCAR = 65;

  private static final int LAYOUT_FRAGMENTE23CONFIRMPHONEANDCAR = 66;

  private static final int LAYOUT_FRAGMENTE24COMPLETEPHONEANDCAR = 67;

  private static final int LAYOUT_FRAGMENTE28IMPORTANTINFORMATIONNOTICE = 68;

  private static final int LAYOUT_FRAGMENTE30INFORMATIONLIST = 69;

  private static final int LAYOUT_FRAGMENTE31INFORMATIONDETAIL = 70;

  private static final int LAYOUT_FRAGMENTE33MESSAGELIST = 71;

  private static final int LAYOUT_FRAGMENTE34MESSAGEDETAIL = 72;

  private static final int LAYOUT_FRAGMENTE35SETTINGANDHELP = 73;

  /**
   * Like the activity layouts, fragment_e382, e383 and e384 sort before fragment_e38_, so they get
   * 74 to 76 and the e38 setting layout gets 77.
   */
  private static final int LAYOUT_FRAGMENTE382CARINFORMATION = 74;

  private static final int LAYOUT_FRAGMENTE383CARINSURANCE = 75;

  private static final int LAYOUT_FRAGMENTE384DEALERINFORMATION = 76;

  private static final int LAYOUT_FRAGMENTE38CARINFORMATIONSETTING = 77;

  /**
   * The pattern repeats for e392 and e393 at 78 and 79, which come before e39_ at 80.
   */
  private static final int LAYOUT_FRAGMENTE392INSURANCEREGISTER = 78;

  private static final int LAYOUT_FRAGMENTE393DEALERINFORMATIONEDIT = 79;

  private static final int LAYOUT_FRAGMENTE39CARINFORMATIONEDIT = 80;

  private static final int LAYOUT_FRAGMENTE40PHONENUMBERCHANGE = 81;

  private static final int LAYOUT_FRAGMENTE41PUSHCONF = 82;

  private static final int LAYOUT_FRAGMENTE42PASSCODECONFIG = 83;

  private static final int LAYOUT_FRAGMENTE43PASSCODE = 84;

  private static final int LAYOUT_FRAGMENTE45FAQ = 85;

  private static final int LAYOUT_FRAGMENTE49PRIVACYPOLICY = 86;

  private static final int LAYOUT_FRAGMENTE50TERMSCONFIRM = 87;

  private static final int LAYOUT_FRAGMENTE51JAFAPPTERMSOFSERVICE = 88;

  private static final int LAYOUT_FRAGMENTE54ABOUT = 89;

  private static final int LAYOUT_FRAGMENTE55LICENSE = 90;

  /**
   * Only the app_update fragment is in the sorted run, at 91. The forced_update fragment that
   * would sort right after it is id 120 instead, at the end of the table.
   */
  private static final int LAYOUT_FRAGMENTE61APPUPDATE = 91;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 92;

  /**
   * load_more_progress and the three template_ names sort between fragment_ and view_ by their
   * first letters, which gives them 93 to 96.
   */
  private static final int LAYOUT_LOADMOREPROGRESS = 93;

  private static final int LAYOUT_TEMPLATEE55LICENSECONTENT = 94;

  private static final int LAYOUT_TEMPLATEE55LICENSEHEADER = 95;

  private static final int LAYOUT_TEMPLATEE55LICENSELINE = 96;

  /**
   * The view_ layouts begin here at 97 and run to 115. The common view layouts among them, 99 to
   * 108, straddle the boundary between helper 1 and helper 2.
   */
  private static final int LAYOUT_VIEWB1MEMBERCARD = 97;

  private static final int LAYOUT_VIEWBOTTOMBUTTONLAYOUT = 98;

  private static final int LAYOUT_VIEWCOMMONBARCODE = 99;

  /**
   * Id 100 is the last one helper 1 handles, since (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_VIEWCOMMONBUTTON = 100;

  /**
   * Id 101 is the first one helper 2 handles, since (101 - 1) / 50 = 2.
   */
  private static final int LAYOUT_VIEWCOMMONEDITTEXT = 101;

  /**
   * edit_text is a prefix of edit_text_2items, so the shorter name takes 101 and this one 102.
   */
  private static final int LAYOUT_VIEWCOMMONEDITTEXT2ITEMS = 102;

  private static final int LAYOUT_VIEWCOMMONHEADER = 103;

  private static final int LAYOUT_VIEWCOMMONHEADLINE = 104;

  private static final int LAYOUT_VIEWCOMMONLINK = 105;

  private static final int LAYOUT_VIEWCOMMONLINKBUTTON = 106;

  private static final int LAYOUT_VIEWCOMMONPAGER = 107;

  private static final int LAYOUT_VIEWCOMMONPROGRESSBAR = 108;

  private static final int LAYOUT_VIEWE28IMPORTANTINFORMATIONROW = 109;

  private static final int LAYOUT_VIEWE30INFORMATIONROW = 110;

  private static final int LAYOUT_VIEWE33MESSAGEROW = 111;

  /**
   * The three e38 car information row layouts take 112 to 114. menu_qr_row sorts before menu_row
   * because q comes before r, and both sort before the plain row because m comes before r.
   */
  private static final int LAYOUT_VIEWE38CARINFORMATIONMENUQRROW = 112;

  private static final int LAYOUT_VIEWE38CARINFORMATIONMENUROW = 113;

  private static final int LAYOUT_VIEWE38CARINFORMATIONROW = 114;

  private static final int LAYOUT_VIEWSAMPLE = 115;

  /**
   * Id 116 closes the sorted run. web_view_header sorts last because its leading w comes after
   * every other first letter used here.
   */
  private static final int LAYOUT_WEBVIEWHEADER = 116;

  /**
   * Id 117 is the first of the four ids numbered outside the sorted run. Like every other id, it
   * only has to be unique, match its put in INTERNAL_LAYOUT_ID_LOOKUP, and have a case in the
   * helper that (id - 1) / 50 selects.
   */
  private static final int LAYOUT_FRAGMENTB3CARDFACEDESCRIPTIONPAGE1 = 117;

  private static final int LAYOUT_FRAGMENTB3CARDFACEDESCRIPTIONPAGE2 = 118;

  private static final int LAYOUT_FRAGMENTB3CARDFACEDESCRIPTIONPAGE3 = 119;

  /**
   * 120 is both the highest id and the number of layouts, and the same figure sizes the two lookup
   * tables. An id above 150 would give a methodIndex of 3, which getDataBinder's switch has no
   * case for, so that layout would come back as null.
   */
  private static final int LAYOUT_FRAGMENTE61FORCEDUPDATE = 120;

  /**
   * Keys are R.layout resource ids and values are the internal ids above. It is sized for exactly
   * the 120 entries put in the static block, so it never has to grow. Any resource id not put here
   * reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(120);

  static {
    // Each put links one R.layout id to the internal id of the same layout. SparseIntArray keeps
    // its keys sorted and finds them by binary search, so the order of these puts does not change
    // what get returns. R.layout ids are distinct resource ids, so no put replaces an earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.activity_b1_member_card, LAYOUT_ACTIVITYB1MEMBERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.activity_b3_card_face_description, LAYOUT_ACTIVITYB3CARDFACEDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.activity_e02_official_apps_tutorial, LAYOUT_ACTIVITYE02OFFICIALAPPSTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.activity_e07_login, LAYOUT_ACTIVITYE07LOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.activity_e08_second_login, LAYOUT_ACTIVITYE08SECONDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.activity_e09_password_input, LAYOUT_ACTIVITYE09PASSWORDINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.activity_e10_password_registration, LAYOUT_ACTIVITYE10PASSWORDREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.activity_e11_about_member_number, LAYOUT_ACTIVITYE11ABOUTMEMBERNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.activity_e13_forget_password, LAYOUT_ACTIVITYE13FORGETPASSWORD);
    // Two consecutive puts for the two forget_password activity layouts. They differ only in the
    // trailing 2 of the resource name, and each reaches its own internal id, 10 and 11.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.activity_e14_forget_password, LAYOUT_ACTIVITYE14FORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.activity_e14_forget_password2, LAYOUT_ACTIVITYE14FORGETPASSWORD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.activity_e16_password_reset_complete, LAYOUT_ACTIVITYE16PASSWORDRESETCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.activity_e16_reregister_password, LAYOUT_ACTIVITYE16REREGISTERPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.activity_e17_password_retransmission, LAYOUT_ACTIVITYE17PASSWORDRETRANSMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.activity_e17_password_retransmission2, LAYOUT_ACTIVITYE17PASSWORDRETRANSMISSION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.activity_e17_password_retransmission3, LAYOUT_ACTIVITYE17PASSWORDRETRANSMISSION3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.activity_e17_password_retransmission4, LAYOUT_ACTIVITYE17PASSWORDRETRANSMISSION4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.activity_e19_login_error, LAYOUT_ACTIVITYE19LOGINERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.activity_e20_pre_register_confirmation, LAYOUT_ACTIVITYE20PREREGISTERCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.activity_e21_register_phone_number, LAYOUT_ACTIVITYE21REGISTERPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.activity_e221_qrcode_certificate, LAYOUT_ACTIVITYE221QRCODECERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.activity_e22_pre_registation_car, LAYOUT_ACTIVITYE22PREREGISTATIONCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.activity_e23_confirm_phone_and_car, LAYOUT_ACTIVITYE23CONFIRMPHONEANDCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.activity_e382_car_infromation, LAYOUT_ACTIVITYE382CARINFROMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.activity_e38_car_infomation_setting, LAYOUT_ACTIVITYE38CARINFOMATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.activity_e49_privacy_policy, LAYOUT_ACTIVITYE49PRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.activity_e51_jaf_app_terms_of_service, LAYOUT_ACTIVITYE51JAFAPPTERMSOFSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.activity_e52_road_service_contract, LAYOUT_ACTIVITYE52ROADSERVICECONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.activity_e53_jaf_relation_site, LAYOUT_ACTIVITYE53JAFRELATIONSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.activity_e61_app_update, LAYOUT_ACTIVITYE61APPUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.activity_price_web_view, LAYOUT_ACTIVITYPRICEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.activity_simple_top, LAYOUT_ACTIVITYSIMPLETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.activity_template1, LAYOUT_ACTIVITYTEMPLATE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.coupon_card, LAYOUT_COUPONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.coupon_card_detail_accent_text, LAYOUT_COUPONCARDDETAILACCENTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.coupon_card_detail_label, LAYOUT_COUPONCARDDETAILLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.e22_customize_qrcode, LAYOUT_E22CUSTOMIZEQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.fragment_b1_member_card, LAYOUT_FRAGMENTB1MEMBERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.fragment_b2_usage_notes, LAYOUT_FRAGMENTB2USAGENOTES);
    // The page layout without a digit maps to 40 here. Its numbered siblings are put near the end
    // of the block, mapping to 117 to 119.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.fragment_b3_card_face_description_page, LAYOUT_FRAGMENTB3CARDFACEDESCRIPTIONPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.fragment_b4_card_state_description, LAYOUT_FRAGMENTB4CARDSTATEDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.fragment_e02_official_apps_tutorial1, LAYOUT_FRAGMENTE02OFFICIALAPPSTUTORIAL1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.fragment_e03_official_apps_tutorial2, LAYOUT_FRAGMENTE03OFFICIALAPPSTUTORIAL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.fragment_e04_official_apps_tutorial3, LAYOUT_FRAGMENTE04OFFICIALAPPSTUTORIAL3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.fragment_e05_official_apps_tutorial4, LAYOUT_FRAGMENTE05OFFICIALAPPSTUTORIAL4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.fragment_e06_official_apps_tutorial5, LAYOUT_FRAGMENTE06OFFICIALAPPSTUTORIAL5);
    // fragment_e07_login maps to 47. In getDataBinder that gives (47 - 1) / 50 = 0, so helper 0
    // checks its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.fragment_e07_login, LAYOUT_FRAGMENTE07LOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.fragment_e08_second_login, LAYOUT_FRAGMENTE08SECONDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.fragment_e09_password_input, LAYOUT_FRAGMENTE09PASSWORDINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.fragment_e10_password_registration, LAYOUT_FRAGMENTE10PASSWORDREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.fragment_e11_about_member_number, LAYOUT_FRAGMENTE11ABOUTMEMBERNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.fragment_e12_qr_code_reader, LAYOUT_FRAGMENTE12QRCODEREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.fragment_e13_forget_password, LAYOUT_FRAGMENTE13FORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.fragment_e14_forget_password, LAYOUT_FRAGMENTE14FORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.fragment_e16_password_reset_complete, LAYOUT_FRAGMENTE16PASSWORDRESETCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.fragment_e16_reregister_password, LAYOUT_FRAGMENTE16REREGISTERPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.fragment_e17_password_retransmission, LAYOUT_FRAGMENTE17PASSWORDRETRANSMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.fragment_e17_password_retransmission2, LAYOUT_FRAGMENTE17PASSWORDRETRANSMISSION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.fragment_e17_password_retransmission3, LAYOUT_FRAGMENTE17PASSWORDRETRANSMISSION3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.fragment_e17_password_retransmission4, LAYOUT_FRAGMENTE17PASSWORDRETRANSMISSION4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.fragment_e19_login_error, LAYOUT_FRAGMENTE19LOGINERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.fragment_e20_pre_register_confirmation, LAYOUT_FRAGMENTE20PREREGISTERCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.fragment_e21_register_phone_number, LAYOUT_FRAGMENTE21REGISTERPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.fragment_e221_qrcode_certificate, LAYOUT_FRAGMENTE221QRCODECERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.fragment_e22_pre_registation_car, LAYOUT_FRAGMENTE22PREREGISTATIONCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.fragment_e23_confirm_phone_and_car, LAYOUT_FRAGMENTE23CONFIRMPHONEANDCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.fragment_e24_complete_phone_and_car, LAYOUT_FRAGMENTE24COMPLETEPHONEANDCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.fragment_e28_important_information_notice, LAYOUT_FRAGMENTE28IMPORTANTINFORMATIONNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.fragment_e30_information_list, LAYOUT_FRAGMENTE30INFORMATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.fragment_e31_information_detail, LAYOUT_FRAGMENTE31INFORMATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.fragment_e33_message_list, LAYOUT_FRAGMENTE33MESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.fragment_e34_message_detail, LAYOUT_FRAGMENTE34MESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.fragment_e35_setting_and_help, LAYOUT_FRAGMENTE35SETTINGANDHELP);
    // The e382 fragment is put before the e38 setting fragment, matching their internal ids 74 and
    // 77.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.fragment_e382_car_information, LAYOUT_FRAGMENTE382CARINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.fragment_e383_car_insurance, LAYOUT_FRAGMENTE383CARINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.fragment_e384_dealer_information, LAYOUT_FRAGMENTE384DEALERINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.fragment_e38_car_information_setting, LAYOUT_FRAGMENTE38CARINFORMATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.fragment_e392_insurance_register, LAYOUT_FRAGMENTE392INSURANCEREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.fragment_e393_dealer_information_edit, LAYOUT_FRAGMENTE393DEALERINFORMATIONEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.fragment_e39_car_information_edit, LAYOUT_FRAGMENTE39CARINFORMATIONEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.fragment_e40_phone_number_change, LAYOUT_FRAGMENTE40PHONENUMBERCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.fragment_e41_push_conf, LAYOUT_FRAGMENTE41PUSHCONF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.fragment_e42_pass_code_config, LAYOUT_FRAGMENTE42PASSCODECONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.fragment_e43_pass_code, LAYOUT_FRAGMENTE43PASSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.fragment_e45_faq, LAYOUT_FRAGMENTE45FAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.fragment_e49_privacy_policy, LAYOUT_FRAGMENTE49PRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.fragment_e50_terms_confirm, LAYOUT_FRAGMENTE50TERMSCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.fragment_e51_jaf_app_terms_of_service, LAYOUT_FRAGMENTE51JAFAPPTERMSOFSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.fragment_e54_about, LAYOUT_FRAGMENTE54ABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.fragment_e55_license, LAYOUT_FRAGMENTE55LICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.fragment_e61_app_update, LAYOUT_FRAGMENTE61APPUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.load_more_progress, LAYOUT_LOADMOREPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.template_e55_license_content, LAYOUT_TEMPLATEE55LICENSECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.template_e55_license_header, LAYOUT_TEMPLATEE55LICENSEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.template_e55_license_line, LAYOUT_TEMPLATEE55LICENSELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.view_b1_member_card, LAYOUT_VIEWB1MEMBERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.view_bottom_button_layout, LAYOUT_VIEWBOTTOMBUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.view_common_barcode, LAYOUT_VIEWCOMMONBARCODE);
    // view_common_button maps to 100, the highest id helper 1 serves. The next put maps to 101,
    // the lowest id helper 2 serves.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.view_common_button, LAYOUT_VIEWCOMMONBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.view_common_edit_text, LAYOUT_VIEWCOMMONEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.view_common_edit_text_2items, LAYOUT_VIEWCOMMONEDITTEXT2ITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.view_common_header, LAYOUT_VIEWCOMMONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.view_common_headline, LAYOUT_VIEWCOMMONHEADLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.view_common_link, LAYOUT_VIEWCOMMONLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.view_common_link_button, LAYOUT_VIEWCOMMONLINKBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.view_common_pager, LAYOUT_VIEWCOMMONPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.view_common_progressbar, LAYOUT_VIEWCOMMONPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.view_e28_important_information_row, LAYOUT_VIEWE28IMPORTANTINFORMATIONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.view_e30_information_row, LAYOUT_VIEWE30INFORMATIONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.view_e33_message_row, LAYOUT_VIEWE33MESSAGEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.view_e38_car_information_menu_qr_row, LAYOUT_VIEWE38CARINFORMATIONMENUQRROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.view_e38_car_information_menu_row, LAYOUT_VIEWE38CARINFORMATIONMENUROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.view_e38_car_information_row, LAYOUT_VIEWE38CARINFORMATIONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.view_sample, LAYOUT_VIEWSAMPLE);
    // This put ends the sorted run with 116.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.web_view_header, LAYOUT_WEBVIEWHEADER);
    // The four puts from here map to 117 to 120. Putting them after 116 matches their numbers,
    // though any order would give the same table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.fragment_b3_card_face_description_page1, LAYOUT_FRAGMENTB3CARDFACEDESCRIPTIONPAGE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.fragment_b3_card_face_description_page2, LAYOUT_FRAGMENTB3CARDFACEDESCRIPTIONPAGE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.fragment_b3_card_face_description_page3, LAYOUT_FRAGMENTB3CARDFACEDESCRIPTIONPAGE3);
    // After this put the table holds 120 entries. The JVM finishes this static initializer before
    // any thread can use the class's static members, so a lookup never sees a partly filled table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tormetra.digitalmembercard.R.layout.fragment_e61_forced_update, LAYOUT_FRAGMENTE61FORCEDUPDATE);
  }

  /**
   * Builds the binding for internal ids 1 to 50. getDataBinder calls it only after the lookup gave
   * a nonzero id and the tag proved non-null, so tag is never null here. Every case either returns
   * a new binding or throws, so no case falls into the next. Only an id outside 1 to 50 would
   * reach the final return.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    // internalId is the number from INTERNAL_LAYOUT_ID_LOOKUP, not the R.layout id. The caller
    // must translate first, or the value will not line up with these case labels.
    switch(internalId) {
      // Trace for id 1: a request for R.layout.activity_b1_member_card gets internal id 1, and (1
      // - 1) / 50 = 0 sends it here. This case builds ActivityB1MemberCardBindingImpl when the
      // root tag is exactly the string below.
      case  LAYOUT_ACTIVITYB1MEMBERCARD: {
        // The literal is the receiver of equals, so a tag of another type, such as an Integer,
        // simply compares false. String.equals returns true only for a String with the same
        // characters.
        if ("layout/activity_b1_member_card_0".equals(tag)) {
          // The binding is built from the component and the already inflated root view. A new
          // instance is created on every call, and nothing in this class keeps a reference to it.
          return new ActivityB1MemberCardBindingImpl(component, view);
        }
        // A wrong tag means the view did not come from this layout, so the method throws instead
        // of returning null. The message appends the received tag through string concatenation,
        // which prints the tag's toString value.
        throw new IllegalArgumentException("The tag for activity_b1_member_card is invalid. Received: " + tag);
      }
      // Id 2. Like every case here, the block is braced and ends in return or throw, which is why
      // no break is needed between cases.
      case  LAYOUT_ACTIVITYB3CARDFACEDESCRIPTION: {
        if ("layout/activity_b3_card_face_description_0".equals(tag)) {
          return new ActivityB3CardFaceDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_b3_card_face_description is invalid. Received: " + tag);
      }
      // Id 3. Activity layouts and fragment layouts that share an e-number are matched by
      // different tag strings, because the tag begins with the full layout name.
      case  LAYOUT_ACTIVITYE02OFFICIALAPPSTUTORIAL: {
        if ("layout/activity_e02_official_apps_tutorial_0".equals(tag)) {
          return new ActivityE02OfficialAppsTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_e02_official_apps_tutorial is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYE07LOGIN: {
        if ("layout/activity_e07_login_0".equals(tag)) {
          return new ActivityE07LoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_e07_login is invalid. Received: " + tag);
      }
      // Id 5. Each case names one binding class and one tag string, so adding a layout here means
      // adding both, in a case labelled with its new constant.
      case  LAYOUT_ACTIVITYE08SECONDLOGIN: {
        if ("layout/activity_e08_second_login_0".equals(tag)) {
          return new ActivityE08SecondLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_e08_second_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYE09PASSWORDINPUT: {
        if ("layout/activity_e09_password_input_0".equals(tag)) {
          return new ActivityE09PasswordInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_e09_password_input is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYE10PASSWORDREGISTRATION: {
        if ("layout/activity_e10_password_registration_0".equals(tag)) {
          return new ActivityE10PasswordRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_e10_password_registration is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYE11ABOUTMEMBERNUMBER: {
        if ("layout/activity_e11_about_member_number_0".equals(tag)) {
          return new ActivityE11AboutMemberNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_e11_about_member_number is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYE13FORGETPASSWORD: {
        if ("layout/activity_e13_forget_password_0".equals(tag)) {
          return new ActivityE13ForgetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_e13_forget_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYE14FORGETPASSWORD: {
        if ("layout/activity_e14_forget_password_0".equals(tag)) {
          return new ActivityE14ForgetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_e14_forget_password is invalid. Received: " + tag);
      }
      // Id 11. The expected tag ends in password2_0 rather than password_0, so a view inflated
      // from the id 10 layout fails here and throws instead of being bound as this layout.
      case  LAYOUT_ACTIVITYE14FORGETPASSWORD2: {
        if ("layout/activity_e14_forget_password2_0".equals(tag)) {
          return new ActivityE14ForgetPassword2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_e14_forget_password2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYE16PASSWORDRESETCOMPLETE: {
        if ("layout/activity_e16_password_reset_complete_0".equals(tag)) {
          return new ActivityE16PasswordResetCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_e16_password_reset_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYE16REREGISTERPASSWORD: {
        if ("layout/activity_e16_reregister_password_0".equals(tag)) {
          return new ActivityE16ReregisterPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_e16_reregister_password is invalid. Received: " + tag);
      }
      // Ids 14 to 17 are four separate layouts with four binding classes. The tag string decides
      // which one is built, even though their names share a stem.
      case  LAYOUT_ACTIVITYE17PASSWORDRETRANSMISSION: {
        if ("layout/activity_e17_password_retransmission_0".equals(tag)) {
          return new ActivityE17PasswordRetransmissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_e17_password_retransmission is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYE17PASSWORDRETRANSMISSION2: {
        if ("layout/activity_e17_password_retransmission2_0".equals(tag)) {
          return new ActivityE17PasswordRetransmission2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_e17_password_retransmission2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYE17PASSWORDRETRANSMISSION3: {
        if ("layout/activity_e17_password_retransmission3_0".equals(tag)) {
          return new ActivityE17PasswordRetransmission3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_e17_password_retransmission3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYE17PASSWORDRETRANSMISSION4: {
        if ("layout/activity_e17_password_retransmission4_0".equals(tag)) {
          return new ActivityE17PasswordRetransmission4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_e17_password_retransmission4 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYE19LOGINERROR: {
        if ("layout/activity_e19_login_error_0".equals(tag)) {
          return new ActivityE19LoginErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_e19_login_error is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYE20PREREGISTERCONFIRMATION: {
        if ("layout/activity_e20_pre_register_confirmation_0".equals(tag)) {
          return new ActivityE20PreRegisterConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_e20_pre_register_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYE21REGISTERPHONENUMBER: {
        if ("layout/activity_e21_register_phone_number_0".equals(tag)) {
          return new ActivityE21RegisterPhoneNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_e21_register_phone_number is invalid. Received: " + tag);
      }
      // Id 21. This check and the one for id 22 are unrelated despite the similar names: each
      // compares the full tag, so e221 never matches the e22 layout.
      case  LAYOUT_ACTIVITYE221QRCODECERTIFICATE: {
        if ("layout/activity_e221_qrcode_certificate_0".equals(tag)) {
          return new ActivityE221QrcodeCertificateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_e221_qrcode_certificate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYE22PREREGISTATIONCAR: {
        if ("layout/activity_e22_pre_registation_car_0".equals(tag)) {
          return new ActivityE22PreRegistationCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_e22_pre_registation_car is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYE23CONFIRMPHONEANDCAR: {
        if ("layout/activity_e23_confirm_phone_and_car_0".equals(tag)) {
          return new ActivityE23ConfirmPhoneAndCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_e23_confirm_phone_and_car is invalid. Received: " + tag);
      }
      // Id 24. The constant, the tag text and the class name must stay exactly as written, because
      // the check compares characters one by one. Renaming the layout without changing this string
      // would make every binding of it throw.
      case  LAYOUT_ACTIVITYE382CARINFROMATION: {
        if ("layout/activity_e382_car_infromation_0".equals(tag)) {
          return new ActivityE382CarInfromationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_e382_car_infromation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYE38CARINFOMATIONSETTING: {
        if ("layout/activity_e38_car_infomation_setting_0".equals(tag)) {
          return new ActivityE38CarInfomationSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_e38_car_infomation_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYE49PRIVACYPOLICY: {
        if ("layout/activity_e49_privacy_policy_0".equals(tag)) {
          return new ActivityE49PrivacyPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_e49_privacy_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYE51JAFAPPTERMSOFSERVICE: {
        if ("layout/activity_e51_jaf_app_terms_of_service_0".equals(tag)) {
          return new ActivityE51JafAppTermsOfServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_e51_jaf_app_terms_of_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYE52ROADSERVICECONTRACT: {
        if ("layout/activity_e52_road_service_contract_0".equals(tag)) {
          return new ActivityE52RoadServiceContractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_e52_road_service_contract is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYE53JAFRELATIONSITE: {
        if ("layout/activity_e53_jaf_relation_site_0".equals(tag)) {
          return new ActivityE53JafRelationSiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_e53_jaf_relation_site is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYE61APPUPDATE: {
        if ("layout/activity_e61_app_update_0".equals(tag)) {
          return new ActivityE61AppUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_e61_app_update is invalid. Received: " + tag);
      }
      // Id 31. Layouts that are not tied to an e-numbered screen are handled no differently: the
      // tag is checked, and the matching class is built.
      case  LAYOUT_ACTIVITYPRICEWEBVIEW: {
        if ("layout/activity_price_web_view_0".equals(tag)) {
          return new ActivityPriceWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_price_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIMPLETOP: {
        if ("layout/activity_simple_top_0".equals(tag)) {
          return new ActivitySimpleTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_simple_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEMPLATE1: {
        if ("layout/activity_template1_0".equals(tag)) {
          return new ActivityTemplate1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_template1 is invalid. Received: " + tag);
      }
      // Id 34, the first of the three coupon_card cases. Its tag coupon_card_0 cannot match the
      // longer detail tags, because equals requires the whole string to match.
      case  LAYOUT_COUPONCARD: {
        if ("layout/coupon_card_0".equals(tag)) {
          return new CouponCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_card is invalid. Received: " + tag);
      }
      case  LAYOUT_COUPONCARDDETAILACCENTTEXT: {
        if ("layout/coupon_card_detail_accent_text_0".equals(tag)) {
          return new CouponCardDetailAccentTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_card_detail_accent_text is invalid. Received: " + tag);
      }
      case  LAYOUT_COUPONCARDDETAILLABEL: {
        if ("layout/coupon_card_detail_label_0".equals(tag)) {
          return new CouponCardDetailLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_card_detail_label is invalid. Received: " + tag);
      }
      // Id 37. Its binding class name starts with E22 because the layout name does, and both must
      // agree with the R.layout name put in the lookup.
      case  LAYOUT_E22CUSTOMIZEQRCODE: {
        if ("layout/e22_customize_qrcode_0".equals(tag)) {
          return new E22CustomizeQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for e22_customize_qrcode is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTB1MEMBERCARD: {
        if ("layout/fragment_b1_member_card_0".equals(tag)) {
          return new FragmentB1MemberCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_b1_member_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTB2USAGENOTES: {
        if ("layout/fragment_b2_usage_notes_0".equals(tag)) {
          return new FragmentB2UsageNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_b2_usage_notes is invalid. Received: " + tag);
      }
      // Id 40, the page layout without a digit. The numbered pages 117 to 119 are checked in
      // internalGetViewDataBinding2, not here.
      case  LAYOUT_FRAGMENTB3CARDFACEDESCRIPTIONPAGE: {
        if ("layout/fragment_b3_card_face_description_page_0".equals(tag)) {
          return new FragmentB3CardFaceDescriptionPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_b3_card_face_description_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTB4CARDSTATEDESCRIPTION: {
        if ("layout/fragment_b4_card_state_description_0".equals(tag)) {
          return new FragmentB4CardStateDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_b4_card_state_description is invalid. Received: " + tag);
      }
      // Ids 42 to 46 are the five tutorial fragments, each with its own tag and binding class.
      case  LAYOUT_FRAGMENTE02OFFICIALAPPSTUTORIAL1: {
        if ("layout/fragment_e02_official_apps_tutorial1_0".equals(tag)) {
          return new FragmentE02OfficialAppsTutorial1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e02_official_apps_tutorial1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTE03OFFICIALAPPSTUTORIAL2: {
        if ("layout/fragment_e03_official_apps_tutorial2_0".equals(tag)) {
          return new FragmentE03OfficialAppsTutorial2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e03_official_apps_tutorial2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTE04OFFICIALAPPSTUTORIAL3: {
        if ("layout/fragment_e04_official_apps_tutorial3_0".equals(tag)) {
          return new FragmentE04OfficialAppsTutorial3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e04_official_apps_tutorial3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTE05OFFICIALAPPSTUTORIAL4: {
        if ("layout/fragment_e05_official_apps_tutorial4_0".equals(tag)) {
          return new FragmentE05OfficialAppsTutorial4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e05_official_apps_tutorial4 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTE06OFFICIALAPPSTUTORIAL5: {
        if ("layout/fragment_e06_official_apps_tutorial5_0".equals(tag)) {
          return new FragmentE06OfficialAppsTutorial5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e06_official_apps_tutorial5 is invalid. Received: " + tag);
      }
      // Id 47, fragment_e07_login. For the activity layout of the same screen, id 4, the tag
      // begins with activity_ instead, so the two views cannot be bound as each other.
      case  LAYOUT_FRAGMENTE07LOGIN: {
        if ("layout/fragment_e07_login_0".equals(tag)) {
          return new FragmentE07LoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e07_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTE08SECONDLOGIN: {
        if ("layout/fragment_e08_second_login_0".equals(tag)) {
          return new FragmentE08SecondLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e08_second_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTE09PASSWORDINPUT: {
        if ("layout/fragment_e09_password_input_0".equals(tag)) {
          return new FragmentE09PasswordInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e09_password_input is invalid. Received: " + tag);
      }
      // Id 50, the last case this helper has. Its tag check behaves exactly as the one for id 1.
      case  LAYOUT_FRAGMENTE10PASSWORDREGISTRATION: {
        if ("layout/fragment_e10_password_registration_0".equals(tag)) {
          return new FragmentE10PasswordRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e10_password_registration is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 1 to 50. getDataBinder never sends such an id here,
    // because (id - 1) / 50 = 0 holds only for 1 to 50.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 100, the second block of 50. Apart from its set of
   * cases it keeps the contract of internalGetViewDataBinding0: a non-null tag on entry, a new
   * binding for a matching tag, and an IllegalArgumentException for a tag that does not match.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    // Example: id 75 arrives here because (75 - 1) / 50 = 1, and the case for
    // LAYOUT_FRAGMENTE383CARINSURANCE handles it.
    switch(internalId) {
      // Id 51, the first in this block, since (51 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTE11ABOUTMEMBERNUMBER: {
        if ("layout/fragment_e11_about_member_number_0".equals(tag)) {
          return new FragmentE11AboutMemberNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e11_about_member_number is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTE12QRCODEREADER: {
        if ("layout/fragment_e12_qr_code_reader_0".equals(tag)) {
          return new FragmentE12QrCodeReaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e12_qr_code_reader is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTE13FORGETPASSWORD: {
        if ("layout/fragment_e13_forget_password_0".equals(tag)) {
          return new FragmentE13ForgetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e13_forget_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTE14FORGETPASSWORD: {
        if ("layout/fragment_e14_forget_password_0".equals(tag)) {
          return new FragmentE14ForgetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e14_forget_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTE16PASSWORDRESETCOMPLETE: {
        if ("layout/fragment_e16_password_reset_complete_0".equals(tag)) {
          return new FragmentE16PasswordResetCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e16_password_reset_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTE16REREGISTERPASSWORD: {
        if ("layout/fragment_e16_reregister_password_0".equals(tag)) {
          return new FragmentE16ReregisterPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e16_reregister_password is invalid. Received: " + tag);
      }
      // Ids 57 to 60, the four fragment retransmission layouts, each matched by its own full tag
      // string.
      case  LAYOUT_FRAGMENTE17PASSWORDRETRANSMISSION: {
        if ("layout/fragment_e17_password_retransmission_0".equals(tag)) {
          return new FragmentE17PasswordRetransmissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e17_password_retransmission is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTE17PASSWORDRETRANSMISSION2: {
        if ("layout/fragment_e17_password_retransmission2_0".equals(tag)) {
          return new FragmentE17PasswordRetransmission2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e17_password_retransmission2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTE17PASSWORDRETRANSMISSION3: {
        if ("layout/fragment_e17_password_retransmission3_0".equals(tag)) {
          return new FragmentE17PasswordRetransmission3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e17_password_retransmission3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTE17PASSWORDRETRANSMISSION4: {
        if ("layout/fragment_e17_password_retransmission4_0".equals(tag)) {
          return new FragmentE17PasswordRetransmission4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e17_password_retransmission4 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTE19LOGINERROR: {
        if ("layout/fragment_e19_login_error_0".equals(tag)) {
          return new FragmentE19LoginErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e19_login_error is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTE20PREREGISTERCONFIRMATION: {
        if ("layout/fragment_e20_pre_register_confirmation_0".equals(tag)) {
          return new FragmentE20PreRegisterConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e20_pre_register_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTE21REGISTERPHONENUMBER: {
        if ("layout/fragment_e21_register_phone_number_0".equals(tag)) {
          return new FragmentE21RegisterPhoneNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e21_register_phone_number is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTE221QRCODECERTIFICATE: {
        if ("layout/fragment_e221_qrcode_certificate_0".equals(tag)) {
          return new FragmentE221QrcodeCertificateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e221_qrcode_certificate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTE22PREREGISTATIONCAR: {
        if ("layout/fragment_e22_pre_registation_car_0".equals(tag)) {
          return new FragmentE22PreRegistationCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e22_pre_registation_car is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTE23CONFIRMPHONEANDCAR: {
        if ("layout/fragment_e23_confirm_phone_and_car_0".equals(tag)) {
          return new FragmentE23ConfirmPhoneAndCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e23_confirm_phone_and_car is invalid. Received: " + tag);
      }
      // Id 67. Each case builds the class of its own layout only, so a view inflated elsewhere
      // with a different tag is rejected here.
      case  LAYOUT_FRAGMENTE24COMPLETEPHONEANDCAR: {
        if ("layout/fragment_e24_complete_phone_and_car_0".equals(tag)) {
          return new FragmentE24CompletePhoneAndCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e24_complete_phone_and_car is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTE28IMPORTANTINFORMATIONNOTICE: {
        if ("layout/fragment_e28_important_information_notice_0".equals(tag)) {
          return new FragmentE28ImportantInformationNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e28_important_information_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTE30INFORMATIONLIST: {
        if ("layout/fragment_e30_information_list_0".equals(tag)) {
          return new FragmentE30InformationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e30_information_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTE31INFORMATIONDETAIL: {
        if ("layout/fragment_e31_information_detail_0".equals(tag)) {
          return new FragmentE31InformationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e31_information_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTE33MESSAGELIST: {
        if ("layout/fragment_e33_message_list_0".equals(tag)) {
          return new FragmentE33MessageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e33_message_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTE34MESSAGEDETAIL: {
        if ("layout/fragment_e34_message_detail_0".equals(tag)) {
          return new FragmentE34MessageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e34_message_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTE35SETTINGANDHELP: {
        if ("layout/fragment_e35_setting_and_help_0".equals(tag)) {
          return new FragmentE35SettingAndHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e35_setting_and_help is invalid. Received: " + tag);
      }
      // Id 74. fragment_e382 sorts before fragment_e38_, because 2 comes before the underscore in
      // character order. So this id is lower than LAYOUT_FRAGMENTE38CARINFORMATIONSETTING, 77,
      // although its case sits in the same helper.
      case  LAYOUT_FRAGMENTE382CARINFORMATION: {
        if ("layout/fragment_e382_car_information_0".equals(tag)) {
          return new FragmentE382CarInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e382_car_information is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTE383CARINSURANCE: {
        if ("layout/fragment_e383_car_insurance_0".equals(tag)) {
          return new FragmentE383CarInsuranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e383_car_insurance is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTE384DEALERINFORMATION: {
        if ("layout/fragment_e384_dealer_information_0".equals(tag)) {
          return new FragmentE384DealerInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e384_dealer_information is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTE38CARINFORMATIONSETTING: {
        if ("layout/fragment_e38_car_information_setting_0".equals(tag)) {
          return new FragmentE38CarInformationSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e38_car_information_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTE392INSURANCEREGISTER: {
        if ("layout/fragment_e392_insurance_register_0".equals(tag)) {
          return new FragmentE392InsuranceRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e392_insurance_register is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTE393DEALERINFORMATIONEDIT: {
        if ("layout/fragment_e393_dealer_information_edit_0".equals(tag)) {
          return new FragmentE393DealerInformationEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e393_dealer_information_edit is invalid. Received: " + tag);
      }
      // Id 80, after e392 and e393 at 78 and 79, for the same character-order reason.
      case  LAYOUT_FRAGMENTE39CARINFORMATIONEDIT: {
        if ("layout/fragment_e39_car_information_edit_0".equals(tag)) {
          return new FragmentE39CarInformationEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e39_car_information_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTE40PHONENUMBERCHANGE: {
        if ("layout/fragment_e40_phone_number_change_0".equals(tag)) {
          return new FragmentE40PhoneNumberChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e40_phone_number_change is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTE41PUSHCONF: {
        if ("layout/fragment_e41_push_conf_0".equals(tag)) {
          return new FragmentE41PushConfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e41_push_conf is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTE42PASSCODECONFIG: {
        if ("layout/fragment_e42_pass_code_config_0".equals(tag)) {
          return new FragmentE42PassCodeConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e42_pass_code_config is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTE43PASSCODE: {
        if ("layout/fragment_e43_pass_code_0".equals(tag)) {
          return new FragmentE43PassCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e43_pass_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTE45FAQ: {
        if ("layout/fragment_e45_faq_0".equals(tag)) {
          return new FragmentE45FaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e45_faq is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTE49PRIVACYPOLICY: {
        if ("layout/fragment_e49_privacy_policy_0".equals(tag)) {
          return new FragmentE49PrivacyPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e49_privacy_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTE50TERMSCONFIRM: {
        if ("layout/fragment_e50_terms_confirm_0".equals(tag)) {
          return new FragmentE50TermsConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e50_terms_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTE51JAFAPPTERMSOFSERVICE: {
        if ("layout/fragment_e51_jaf_app_terms_of_service_0".equals(tag)) {
          return new FragmentE51JafAppTermsOfServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e51_jaf_app_terms_of_service is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTE54ABOUT: {
        if ("layout/fragment_e54_about_0".equals(tag)) {
          return new FragmentE54AboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e54_about is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTE55LICENSE: {
        if ("layout/fragment_e55_license_0".equals(tag)) {
          return new FragmentE55LicenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e55_license is invalid. Received: " + tag);
      }
      // Id 91. The forced_update fragment, although its name sorts next, is id 120 and is checked
      // in internalGetViewDataBinding2.
      case  LAYOUT_FRAGMENTE61APPUPDATE: {
        if ("layout/fragment_e61_app_update_0".equals(tag)) {
          return new FragmentE61AppUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e61_app_update is invalid. Received: " + tag);
      }
      // Id 92, the last fragment layout in the sorted run.
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_webview_0".equals(tag)) {
          return new FragmentWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
      }
      // Id 93. A layout name without an activity, fragment or view prefix gets a case exactly like
      // the others.
      case  LAYOUT_LOADMOREPROGRESS: {
        if ("layout/load_more_progress_0".equals(tag)) {
          return new LoadMoreProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for load_more_progress is invalid. Received: " + tag);
      }
      // Ids 94 to 96 are the three template layouts, each with its own tag and binding class.
      case  LAYOUT_TEMPLATEE55LICENSECONTENT: {
        if ("layout/template_e55_license_content_0".equals(tag)) {
          return new TemplateE55LicenseContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_e55_license_content is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEE55LICENSEHEADER: {
        if ("layout/template_e55_license_header_0".equals(tag)) {
          return new TemplateE55LicenseHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_e55_license_header is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEE55LICENSELINE: {
        if ("layout/template_e55_license_line_0".equals(tag)) {
          return new TemplateE55LicenseLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_e55_license_line is invalid. Received: " + tag);
      }
      // Id 97 starts the view_ layouts. They continue past this helper into
      // internalGetViewDataBinding2 from 101.
      case  LAYOUT_VIEWB1MEMBERCARD: {
        if ("layout/view_b1_member_card_0".equals(tag)) {
          return new ViewB1MemberCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_b1_member_card is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBOTTOMBUTTONLAYOUT: {
        if ("layout/view_bottom_button_layout_0".equals(tag)) {
          return new ViewBottomButtonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bottom_button_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMMONBARCODE: {
        if ("layout/view_common_barcode_0".equals(tag)) {
          return new ViewCommonBarcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_common_barcode is invalid. Received: " + tag);
      }
      // Id 100, the last case this helper has, since (100 - 1) / 50 = 1 and (101 - 1) / 50 = 2.
      case  LAYOUT_VIEWCOMMONBUTTON: {
        if ("layout/view_common_button_0".equals(tag)) {
          return new ViewCommonButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_common_button is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 51 to 100, which getDataBinder never passes here because (id
    // - 1) / 50 = 1 only for that range.
    return null;
  }

  /**
   * Handles internal ids 101 to 120. Only 20 of the 50 slots in this group are used, which leaves
   * room for 30 more ids (up to 150) before a fourth helper and a case 3 in getDataBinder would be
   * needed.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
    // Ids 101 to 116 finish the sorted run, and 117 to 120 follow in the same switch. The order of
    // cases inside a switch does not affect which one matches.
    switch(internalId) {
      // Id 101, the first in this block, since (101 - 1) / 50 = 2.
      case  LAYOUT_VIEWCOMMONEDITTEXT: {
        if ("layout/view_common_edit_text_0".equals(tag)) {
          return new ViewCommonEditTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_common_edit_text is invalid. Received: " + tag);
      }
      // Id 102. The expected tag ends in _2items_0, so a view from the id 101 layout, tagged
      // view_common_edit_text_0, fails this check.
      case  LAYOUT_VIEWCOMMONEDITTEXT2ITEMS: {
        if ("layout/view_common_edit_text_2items_0".equals(tag)) {
          return new ViewCommonEditText2itemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_common_edit_text_2items is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMMONHEADER: {
        if ("layout/view_common_header_0".equals(tag)) {
          return new ViewCommonHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_common_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMMONHEADLINE: {
        if ("layout/view_common_headline_0".equals(tag)) {
          return new ViewCommonHeadlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_common_headline is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMMONLINK: {
        if ("layout/view_common_link_0".equals(tag)) {
          return new ViewCommonLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_common_link is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMMONLINKBUTTON: {
        if ("layout/view_common_link_button_0".equals(tag)) {
          return new ViewCommonLinkButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_common_link_button is invalid. Received: " + tag);
      }
      // Id 107. Every view_common case in this helper checks its own tag, so each common view
      // layout needs its root tag to match the string here.
      case  LAYOUT_VIEWCOMMONPAGER: {
        if ("layout/view_common_pager_0".equals(tag)) {
          return new ViewCommonPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_common_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMMONPROGRESSBAR: {
        if ("layout/view_common_progressbar_0".equals(tag)) {
          return new ViewCommonProgressbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_common_progressbar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWE28IMPORTANTINFORMATIONROW: {
        if ("layout/view_e28_important_information_row_0".equals(tag)) {
          return new ViewE28ImportantInformationRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_e28_important_information_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWE30INFORMATIONROW: {
        if ("layout/view_e30_information_row_0".equals(tag)) {
          return new ViewE30InformationRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_e30_information_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWE33MESSAGEROW: {
        if ("layout/view_e33_message_row_0".equals(tag)) {
          return new ViewE33MessageRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_e33_message_row is invalid. Received: " + tag);
      }
      // Ids 112 to 114 are the three car information row layouts. Their tags share a long stem,
      // but equals compares them in full.
      case  LAYOUT_VIEWE38CARINFORMATIONMENUQRROW: {
        if ("layout/view_e38_car_information_menu_qr_row_0".equals(tag)) {
          return new ViewE38CarInformationMenuQrRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_e38_car_information_menu_qr_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWE38CARINFORMATIONMENUROW: {
        if ("layout/view_e38_car_information_menu_row_0".equals(tag)) {
          return new ViewE38CarInformationMenuRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_e38_car_information_menu_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWE38CARINFORMATIONROW: {
        if ("layout/view_e38_car_information_row_0".equals(tag)) {
          return new ViewE38CarInformationRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_e38_car_information_row is invalid. Received: " + tag);
      }
      // Id 115. This case builds ViewSampleBindingImpl only when the root tag is exactly
      // view_sample_0.
      case  LAYOUT_VIEWSAMPLE: {
        if ("layout/view_sample_0".equals(tag)) {
          return new ViewSampleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sample is invalid. Received: " + tag);
      }
      // Id 116, the last id of the sorted run.
      case  LAYOUT_WEBVIEWHEADER: {
        if ("layout/web_view_header_0".equals(tag)) {
          return new WebViewHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for web_view_header is invalid. Received: " + tag);
      }
      // Id 117. (117 - 1) / 50 = 2, so page1 lands in this helper, while the page layout without a
      // digit, id 40, is handled by helper 0.
      case  LAYOUT_FRAGMENTB3CARDFACEDESCRIPTIONPAGE1: {
        if ("layout/fragment_b3_card_face_description_page1_0".equals(tag)) {
          return new FragmentB3CardFaceDescriptionPage1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_b3_card_face_description_page1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTB3CARDFACEDESCRIPTIONPAGE2: {
        if ("layout/fragment_b3_card_face_description_page2_0".equals(tag)) {
          return new FragmentB3CardFaceDescriptionPage2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_b3_card_face_description_page2 is invalid. Received: " + tag);
      }
      // Id 119, the last of the three numbered page layouts. Its tag ends in page3_0.
      case  LAYOUT_FRAGMENTB3CARDFACEDESCRIPTIONPAGE3: {
        if ("layout/fragment_b3_card_face_description_page3_0".equals(tag)) {
          return new FragmentB3CardFaceDescriptionPage3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_b3_card_face_description_page3 is invalid. Received: " + tag);
      }
      // Id 120 is the highest id, since (120 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTE61FORCEDUPDATE: {
        // The same exact tag test as every other case, here for the forced_update fragment, which
        // the R.layout lookup maps to 120.
        if ("layout/fragment_e61_forced_update_0".equals(tag)) {
          return new FragmentE61ForcedUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e61_forced_update is invalid. Received: " + tag);
      }
    }
    // Would be reached only by ids 121 to 150, which the lookup never produces.
    return null;
  }

  /**
   * Returns the binding for a single root view inflated from layoutId. It gives null when layoutId
   * is not one of the 120 layouts here. It throws when the view has no tag, or when the tag does
   * not match that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId was never put, so any layout outside the 120
    // gives 0 here. For a known layout, such as R.layout.view_common_button, it gives 100.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a nonzero id leads to the tag check, so an unknown layout returns null even when its
    // view has no tag.
    if(localizedLayoutId > 0) {
      // The root view's tag is read once and passed on to the helper, which compares it against
      // the single string its layout expects.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout with an untagged root view fails here with a plain RuntimeException,
        // before any helper runs. This is distinct from the IllegalArgumentException a helper
        // throws when a tag is present but wrong.
        throw new RuntimeException("view must have a tag");
      }
      // the layouts are handled in groups of 50 per helper method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Example: id 100 gives (100 - 1) / 50 = 1 and goes to helper 1, while id 101 gives 100 / 50
      // = 2 and goes to helper 2.
      switch(methodIndex) {
        case 0: {
          // Helper 0 receives ids 1 to 50, for example 47 for fragment_e07_login.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Helper 1 receives ids 51 to 100, for example 75 for the e383 fragment.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Helper 2 receives ids 101 to 120, the only ids above 100 that the lookup holds.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the lookup gave 0, that is when layoutId is not one of the layouts in
    // INTERNAL_LAYOUT_ID_LOOKUP. A helper's result, null included, is returned directly from the
    // switch instead.
    return null;
  }

  /**
   * Takes several root views instead of one. Only the first element is inspected, and the layout
   * id goes through the same INTERNAL_LAYOUT_ID_LOOKUP translation as in the single-view form.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as in the single-view form: 0 for any layout not among the 120, which skips
    // straight to the final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. If views[0] itself is null, this call throws a
      // NullPointerException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view has no tag throws here, just as in the single-view form.
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so even a known layout gets null here once it passes the tag check.
      // None of these 120 layouts is bound through this multi-view form.
      switch(localizedLayoutId) {
      }
    }
    // Every path through this method that does not throw ends here with null.
    return null;
  }

  /**
   * Maps a tag string, as checked in the helpers, to the R.layout id of its layout, and gives 0
   * for null or any unknown string. For example, layout/fragment_e07_login_0 gives
   * R.layout.fragment_e07_login, which getDataBinder then turns into internal id 47.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // Returning before the map is touched means a null tag does not cause InnerLayoutIdLookup to
      // be loaded. A HashMap accepts a null key, so without this check a null would still read
      // back as absent and give 0, only later.
      return 0;
    }
    // The first call loads InnerLayoutIdLookup, so its 120 puts run only once a tag lookup is
    // actually needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test is needed because unboxing a null Integer throws NullPointerException. With
    // it, a missing key becomes 0, the same value the rest of this class uses for no layout.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric id from 0 to 13 to its name through InnerBrLookup, which is loaded on the first
   * call. Any other id, negative ones included, gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get answers null for a key never put, and that null is what an unknown id
    // returns. For example, 13 gives viewModel and 14 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on: a single instance of the mapper from the data
   * binding library's base adapters package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single entry added below. Each call builds a new list and a new mapper
    // instance, so callers share nothing through the result.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because that class has the same simple name,
    // DataBinderMapperImpl, as the class declared in this file.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the number-to-name table for convertBrIdToString. As a nested class with its own static
   * initializer, it is loaded and filled on the first read of sKeys, not when the outer class
   * loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 14 matches the 14 puts below, ids 0 to 13, so the array does not grow while it is
     * being filled.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Id 0 is _all. The names from 1 on are in sorted order, so each number is that name's
      // position in the sorted list.
      sKeys.put(0, "_all");
      // Each later key is one more than the previous one, so the keys form the unbroken range 0 to
      // 13, and every id in that range has a name.
      sKeys.put(1, "canEdit");
      sKeys.put(2, "ctx");
      sKeys.put(3, "enableClip");
      sKeys.put(4, "hint");
      sKeys.put(5, "isWhiteBack");
      sKeys.put(6, "license");
      sKeys.put(7, "model");
      sKeys.put(8, "onClick");
      // onClick is a prefix of onClickRegistration, so it sorts first and takes 8, leaving 9 for
      // the longer name.
      sKeys.put(9, "onClickRegistration");
      sKeys.put(10, "text");
      sKeys.put(11, "title");
      sKeys.put(12, "value");
      // viewModel at 13 is the highest key. Any id from 14 up gets null from convertBrIdToString.
      sKeys.put(13, "viewModel");
    }
  }

  /**
   * The reverse of the tag checks in the helpers: it maps a tag string to its R.layout id. It is
   * nested so its 120 entries are built only when getLayoutId first runs.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 120 is an initial capacity, not a limit. HashMap rounds it up to 128 buckets with a 0.75
     * load factor, which gives a resize threshold of 96, so the 120 puts below grow the table
     * once, to 256 buckets.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(120);

    static {
      // Each key is the exact tag text the matching helper case checks, so getLayoutId and
      // getDataBinder agree. This key leads to R.layout.activity_b1_member_card, which
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 1, and the case for 1 checks this same string.
      sKeys.put("layout/activity_b1_member_card_0", jp.or.tormetra.digitalmembercard.R.layout.activity_b1_member_card);
      sKeys.put("layout/activity_b3_card_face_description_0", jp.or.tormetra.digitalmembercard.R.layout.activity_b3_card_face_description);
      sKeys.put("layout/activity_e02_official_apps_tutorial_0", jp.or.tormetra.digitalmembercard.R.layout.activity_e02_official_apps_tutorial);
      sKeys.put("layout/activity_e07_login_0", jp.or.tormetra.digitalmembercard.R.layout.activity_e07_login);
      sKeys.put("layout/activity_e08_second_login_0", jp.or.tormetra.digitalmembercard.R.layout.activity_e08_second_login);
      sKeys.put("layout/activity_e09_password_input_0", jp.or.tormetra.digitalmembercard.R.layout.activity_e09_password_input);
      sKeys.put("layout/activity_e10_password_registration_0", jp.or.tormetra.digitalmembercard.R.layout.activity_e10_password_registration);
      sKeys.put("layout/activity_e11_about_member_number_0", jp.or.tormetra.digitalmembercard.R.layout.activity_e11_about_member_number);
      sKeys.put("layout/activity_e13_forget_password_0", jp.or.tormetra.digitalmembercard.R.layout.activity_e13_forget_password);
      // This key and the next differ only in the 2 before _0. HashMap lookups compare whole
      // strings with equals, so each maps to its own layout.
      sKeys.put("layout/activity_e14_forget_password_0", jp.or.tormetra.digitalmembercard.R.layout.activity_e14_forget_password);
      sKeys.put("layout/activity_e14_forget_password2_0", jp.or.tormetra.digitalmembercard.R.layout.activity_e14_forget_password2);
      sKeys.put("layout/activity_e16_password_reset_complete_0", jp.or.tormetra.digitalmembercard.R.layout.activity_e16_password_reset_complete);
      sKeys.put("layout/activity_e16_reregister_password_0", jp.or.tormetra.digitalmembercard.R.layout.activity_e16_reregister_password);
      sKeys.put("layout/activity_e17_password_retransmission_0", jp.or.tormetra.digitalmembercard.R.layout.activity_e17_password_retransmission);
      sKeys.put("layout/activity_e17_password_retransmission2_0", jp.or.tormetra.digitalmembercard.R.layout.activity_e17_password_retransmission2);
      sKeys.put("layout/activity_e17_password_retransmission3_0", jp.or.tormetra.digitalmembercard.R.layout.activity_e17_password_retransmission3);
      sKeys.put("layout/activity_e17_password_retransmission4_0", jp.or.tormetra.digitalmembercard.R.layout.activity_e17_password_retransmission4);
      sKeys.put("layout/activity_e19_login_error_0", jp.or.tormetra.digitalmembercard.R.layout.activity_e19_login_error);
      sKeys.put("layout/activity_e20_pre_register_confirmation_0", jp.or.tormetra.digitalmembercard.R.layout.activity_e20_pre_register_confirmation);
      sKeys.put("layout/activity_e21_register_phone_number_0", jp.or.tormetra.digitalmembercard.R.layout.activity_e21_register_phone_number);
      sKeys.put("layout/activity_e221_qrcode_certificate_0", jp.or.tormetra.digitalmembercard.R.layout.activity_e221_qrcode_certificate);
      sKeys.put("layout/activity_e22_pre_registation_car_0", jp.or.tormetra.digitalmembercard.R.layout.activity_e22_pre_registation_car);
      sKeys.put("layout/activity_e23_confirm_phone_and_car_0", jp.or.tormetra.digitalmembercard.R.layout.activity_e23_confirm_phone_and_car);
      sKeys.put("layout/activity_e382_car_infromation_0", jp.or.tormetra.digitalmembercard.R.layout.activity_e382_car_infromation);
      sKeys.put("layout/activity_e38_car_infomation_setting_0", jp.or.tormetra.digitalmembercard.R.layout.activity_e38_car_infomation_setting);
      sKeys.put("layout/activity_e49_privacy_policy_0", jp.or.tormetra.digitalmembercard.R.layout.activity_e49_privacy_policy);
      sKeys.put("layout/activity_e51_jaf_app_terms_of_service_0", jp.or.tormetra.digitalmembercard.R.layout.activity_e51_jaf_app_terms_of_service);
      sKeys.put("layout/activity_e52_road_service_contract_0", jp.or.tormetra.digitalmembercard.R.layout.activity_e52_road_service_contract);
      sKeys.put("layout/activity_e53_jaf_relation_site_0", jp.or.tormetra.digitalmembercard.R.layout.activity_e53_jaf_relation_site);
      sKeys.put("layout/activity_e61_app_update_0", jp.or.tormetra.digitalmembercard.R.layout.activity_e61_app_update);
      sKeys.put("layout/activity_price_web_view_0", jp.or.tormetra.digitalmembercard.R.layout.activity_price_web_view);
      sKeys.put("layout/activity_simple_top_0", jp.or.tormetra.digitalmembercard.R.layout.activity_simple_top);
      sKeys.put("layout/activity_template1_0", jp.or.tormetra.digitalmembercard.R.layout.activity_template1);
      // The three coupon_card keys are separate strings of different lengths, so a lookup of
      // coupon_card_0 never returns a detail layout.
      sKeys.put("layout/coupon_card_0", jp.or.tormetra.digitalmembercard.R.layout.coupon_card);
      sKeys.put("layout/coupon_card_detail_accent_text_0", jp.or.tormetra.digitalmembercard.R.layout.coupon_card_detail_accent_text);
      sKeys.put("layout/coupon_card_detail_label_0", jp.or.tormetra.digitalmembercard.R.layout.coupon_card_detail_label);
      sKeys.put("layout/e22_customize_qrcode_0", jp.or.tormetra.digitalmembercard.R.layout.e22_customize_qrcode);
      sKeys.put("layout/fragment_b1_member_card_0", jp.or.tormetra.digitalmembercard.R.layout.fragment_b1_member_card);
      sKeys.put("layout/fragment_b2_usage_notes_0", jp.or.tormetra.digitalmembercard.R.layout.fragment_b2_usage_notes);
      // The page layout without a digit is keyed here. Its numbered siblings are keyed near the
      // end, in the same order as their internal ids.
      sKeys.put("layout/fragment_b3_card_face_description_page_0", jp.or.tormetra.digitalmembercard.R.layout.fragment_b3_card_face_description_page);
      sKeys.put("layout/fragment_b4_card_state_description_0", jp.or.tormetra.digitalmembercard.R.layout.fragment_b4_card_state_description);
      sKeys.put("layout/fragment_e02_official_apps_tutorial1_0", jp.or.tormetra.digitalmembercard.R.layout.fragment_e02_official_apps_tutorial1);
      sKeys.put("layout/fragment_e03_official_apps_tutorial2_0", jp.or.tormetra.digitalmembercard.R.layout.fragment_e03_official_apps_tutorial2);
      sKeys.put("layout/fragment_e04_official_apps_tutorial3_0", jp.or.tormetra.digitalmembercard.R.layout.fragment_e04_official_apps_tutorial3);
      sKeys.put("layout/fragment_e05_official_apps_tutorial4_0", jp.or.tormetra.digitalmembercard.R.layout.fragment_e05_official_apps_tutorial4);
      sKeys.put("layout/fragment_e06_official_apps_tutorial5_0", jp.or.tormetra.digitalmembercard.R.layout.fragment_e06_official_apps_tutorial5);
      // This key is the one the fragment_e07_login case checks, so getLayoutId and then
      // getDataBinder on a view tagged with it round-trip to FragmentE07LoginBindingImpl.
      sKeys.put("layout/fragment_e07_login_0", jp.or.tormetra.digitalmembercard.R.layout.fragment_e07_login);
      sKeys.put("layout/fragment_e08_second_login_0", jp.or.tormetra.digitalmembercard.R.layout.fragment_e08_second_login);
      sKeys.put("layout/fragment_e09_password_input_0", jp.or.tormetra.digitalmembercard.R.layout.fragment_e09_password_input);
      sKeys.put("layout/fragment_e10_password_registration_0", jp.or.tormetra.digitalmembercard.R.layout.fragment_e10_password_registration);
      sKeys.put("layout/fragment_e11_about_member_number_0", jp.or.tormetra.digitalmembercard.R.layout.fragment_e11_about_member_number);
      sKeys.put("layout/fragment_e12_qr_code_reader_0", jp.or.tormetra.digitalmembercard.R.layout.fragment_e12_qr_code_reader);
      sKeys.put("layout/fragment_e13_forget_password_0", jp.or.tormetra.digitalmembercard.R.layout.fragment_e13_forget_password);
      sKeys.put("layout/fragment_e14_forget_password_0", jp.or.tormetra.digitalmembercard.R.layout.fragment_e14_forget_password);
      sKeys.put("layout/fragment_e16_password_reset_complete_0", jp.or.tormetra.digitalmembercard.R.layout.fragment_e16_password_reset_complete);
      sKeys.put("layout/fragment_e16_reregister_password_0", jp.or.tormetra.digitalmembercard.R.layout.fragment_e16_reregister_password);
      sKeys.put("layout/fragment_e17_password_retransmission_0", jp.or.tormetra.digitalmembercard.R.layout.fragment_e17_password_retransmission);
      sKeys.put("layout/fragment_e17_password_retransmission2_0", jp.or.tormetra.digitalmembercard.R.layout.fragment_e17_password_retransmission2);
      sKeys.put("layout/fragment_e17_password_retransmission3_0", jp.or.tormetra.digitalmembercard.R.layout.fragment_e17_password_retransmission3);
      sKeys.put("layout/fragment_e17_password_retransmission4_0", jp.or.tormetra.digitalmembercard.R.layout.fragment_e17_password_retransmission4);
      sKeys.put("layout/fragment_e19_login_error_0", jp.or.tormetra.digitalmembercard.R.layout.fragment_e19_login_error);
      sKeys.put("layout/fragment_e20_pre_register_confirmation_0", jp.or.tormetra.digitalmembercard.R.layout.fragment_e20_pre_register_confirmation);
      sKeys.put("layout/fragment_e21_register_phone_number_0", jp.or.tormetra.digitalmembercard.R.layout.fragment_e21_register_phone_number);
      sKeys.put("layout/fragment_e221_qrcode_certificate_0", jp.or.tormetra.digitalmembercard.R.layout.fragment_e221_qrcode_certificate);
      sKeys.put("layout/fragment_e22_pre_registation_car_0", jp.or.tormetra.digitalmembercard.R.layout.fragment_e22_pre_registation_car);
      sKeys.put("layout/fragment_e23_confirm_phone_and_car_0", jp.or.tormetra.digitalmembercard.R.layout.fragment_e23_confirm_phone_and_car);
      sKeys.put("layout/fragment_e24_complete_phone_and_car_0", jp.or.tormetra.digitalmembercard.R.layout.fragment_e24_complete_phone_and_car);
      sKeys.put("layout/fragment_e28_important_information_notice_0", jp.or.tormetra.digitalmembercard.R.layout.fragment_e28_important_information_notice);
      sKeys.put("layout/fragment_e30_information_list_0", jp.or.tormetra.digitalmembercard.R.layout.fragment_e30_information_list);
      sKeys.put("layout/fragment_e31_information_detail_0", jp.or.tormetra.digitalmembercard.R.layout.fragment_e31_information_detail);
      sKeys.put("layout/fragment_e33_message_list_0", jp.or.tormetra.digitalmembercard.R.layout.fragment_e33_message_list);
      sKeys.put("layout/fragment_e34_message_detail_0", jp.or.tormetra.digitalmembercard.R.layout.fragment_e34_message_detail);
      sKeys.put("layout/fragment_e35_setting_and_help_0", jp.or.tormetra.digitalmembercard.R.layout.fragment_e35_setting_and_help);
      sKeys.put("layout/fragment_e382_car_information_0", jp.or.tormetra.digitalmembercard.R.layout.fragment_e382_car_information);
      sKeys.put("layout/fragment_e383_car_insurance_0", jp.or.tormetra.digitalmembercard.R.layout.fragment_e383_car_insurance);
      sKeys.put("layout/fragment_e384_dealer_information_0", jp.or.tormetra.digitalmembercard.R.layout.fragment_e384_dealer_information);
      sKeys.put("layout/fragment_e38_car_information_setting_0", jp.or.tormetra.digitalmembercard.R.layout.fragment_e38_car_information_setting);
      sKeys.put("layout/fragment_e392_insurance_register_0", jp.or.tormetra.digitalmembercard.R.layout.fragment_e392_insurance_register);
      sKeys.put("layout/fragment_e393_dealer_information_edit_0", jp.or.tormetra.digitalmembercard.R.layout.fragment_e393_dealer_information_edit);
      sKeys.put("layout/fragment_e39_car_information_edit_0", jp.or.tormetra.digitalmembercard.R.layout.fragment_e39_car_information_edit);
      sKeys.put("layout/fragment_e40_phone_number_change_0", jp.or.tormetra.digitalmembercard.R.layout.fragment_e40_phone_number_change);
      sKeys.put("layout/fragment_e41_push_conf_0", jp.or.tormetra.digitalmembercard.R.layout.fragment_e41_push_conf);
      sKeys.put("layout/fragment_e42_pass_code_config_0", jp.or.tormetra.digitalmembercard.R.layout.fragment_e42_pass_code_config);
      sKeys.put("layout/fragment_e43_pass_code_0", jp.or.tormetra.digitalmembercard.R.layout.fragment_e43_pass_code);
      sKeys.put("layout/fragment_e45_faq_0", jp.or.tormetra.digitalmembercard.R.layout.fragment_e45_faq);
      sKeys.put("layout/fragment_e49_privacy_policy_0", jp.or.tormetra.digitalmembercard.R.layout.fragment_e49_privacy_policy);
      sKeys.put("layout/fragment_e50_terms_confirm_0", jp.or.tormetra.digitalmembercard.R.layout.fragment_e50_terms_confirm);
      sKeys.put("layout/fragment_e51_jaf_app_terms_of_service_0", jp.or.tormetra.digitalmembercard.R.layout.fragment_e51_jaf_app_terms_of_service);
      sKeys.put("layout/fragment_e54_about_0", jp.or.tormetra.digitalmembercard.R.layout.fragment_e54_about);
      sKeys.put("layout/fragment_e55_license_0", jp.or.tormetra.digitalmembercard.R.layout.fragment_e55_license);
      sKeys.put("layout/fragment_e61_app_update_0", jp.or.tormetra.digitalmembercard.R.layout.fragment_e61_app_update);
      sKeys.put("layout/fragment_webview_0", jp.or.tormetra.digitalmembercard.R.layout.fragment_webview);
      sKeys.put("layout/load_more_progress_0", jp.or.tormetra.digitalmembercard.R.layout.load_more_progress);
      sKeys.put("layout/template_e55_license_content_0", jp.or.tormetra.digitalmembercard.R.layout.template_e55_license_content);
      sKeys.put("layout/template_e55_license_header_0", jp.or.tormetra.digitalmembercard.R.layout.template_e55_license_header);
      sKeys.put("layout/template_e55_license_line_0", jp.or.tormetra.digitalmembercard.R.layout.template_e55_license_line);
      sKeys.put("layout/view_b1_member_card_0", jp.or.tormetra.digitalmembercard.R.layout.view_b1_member_card);
      sKeys.put("layout/view_bottom_button_layout_0", jp.or.tormetra.digitalmembercard.R.layout.view_bottom_button_layout);
      sKeys.put("layout/view_common_barcode_0", jp.or.tormetra.digitalmembercard.R.layout.view_common_barcode);
      // view_common_button is the layout with internal id 100, the last one helper 1 serves. Its
      // key here is the tag that case checks.
      sKeys.put("layout/view_common_button_0", jp.or.tormetra.digitalmembercard.R.layout.view_common_button);
      sKeys.put("layout/view_common_edit_text_0", jp.or.tormetra.digitalmembercard.R.layout.view_common_edit_text);
      // This key ends in _2items_0, matching the check in the case for id 102, and stays distinct
      // from the key on the line before it.
      sKeys.put("layout/view_common_edit_text_2items_0", jp.or.tormetra.digitalmembercard.R.layout.view_common_edit_text_2items);
      sKeys.put("layout/view_common_header_0", jp.or.tormetra.digitalmembercard.R.layout.view_common_header);
      sKeys.put("layout/view_common_headline_0", jp.or.tormetra.digitalmembercard.R.layout.view_common_headline);
      sKeys.put("layout/view_common_link_0", jp.or.tormetra.digitalmembercard.R.layout.view_common_link);
      sKeys.put("layout/view_common_link_button_0", jp.or.tormetra.digitalmembercard.R.layout.view_common_link_button);
      sKeys.put("layout/view_common_pager_0", jp.or.tormetra.digitalmembercard.R.layout.view_common_pager);
      sKeys.put("layout/view_common_progressbar_0", jp.or.tormetra.digitalmembercard.R.layout.view_common_progressbar);
      sKeys.put("layout/view_e28_important_information_row_0", jp.or.tormetra.digitalmembercard.R.layout.view_e28_important_information_row);
      sKeys.put("layout/view_e30_information_row_0", jp.or.tormetra.digitalmembercard.R.layout.view_e30_information_row);
      sKeys.put("layout/view_e33_message_row_0", jp.or.tormetra.digitalmembercard.R.layout.view_e33_message_row);
      sKeys.put("layout/view_e38_car_information_menu_qr_row_0", jp.or.tormetra.digitalmembercard.R.layout.view_e38_car_information_menu_qr_row);
      sKeys.put("layout/view_e38_car_information_menu_row_0", jp.or.tormetra.digitalmembercard.R.layout.view_e38_car_information_menu_row);
      sKeys.put("layout/view_e38_car_information_row_0", jp.or.tormetra.digitalmembercard.R.layout.view_e38_car_information_row);
      sKeys.put("layout/view_sample_0", jp.or.tormetra.digitalmembercard.R.layout.view_sample);
      // web_view_header, internal id 116, is the last key in sorted order. The four keys after it
      // belong to ids 117 to 120.
      sKeys.put("layout/web_view_header_0", jp.or.tormetra.digitalmembercard.R.layout.web_view_header);
      // The numbered page keys map to the R.layout ids that INTERNAL_LAYOUT_ID_LOOKUP turns into
      // 117 to 119.
      sKeys.put("layout/fragment_b3_card_face_description_page1_0", jp.or.tormetra.digitalmembercard.R.layout.fragment_b3_card_face_description_page1);
      sKeys.put("layout/fragment_b3_card_face_description_page2_0", jp.or.tormetra.digitalmembercard.R.layout.fragment_b3_card_face_description_page2);
      sKeys.put("layout/fragment_b3_card_face_description_page3_0", jp.or.tormetra.digitalmembercard.R.layout.fragment_b3_card_face_description_page3);
      // The 120th put. All 120 keys are distinct strings, so no put overwrites another and the map
      // ends with 120 entries.
      sKeys.put("layout/fragment_e61_forced_update_0", jp.or.tormetra.digitalmembercard.R.layout.fragment_e61_forced_update);
    }
  }
}
