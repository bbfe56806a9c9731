/*
 * Turns an inflated root view into the binding object for one of this module's 54 data-bound
 * layouts, and answers the reverse lookups the data binding runtime asks of a mapper. A layout
 * resource id is first turned into a dense local id from 1 to 54 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's tag and picks one of two
 * switch methods by that local id; each method checks the tag text again before it builds the
 * binding. getLayoutId goes the other way, from a tag string to a resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString names the variable ids kept in InnerBrLookup. All
 * tables are static and filled once in static initializers, so later calls only read them, and a
 * layout this mapper does not know produces null or 0 rather than an exception.
 */
package com.valmerio.kljyds;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmerio.kljyds.databinding.ActivityMarketBindingImpl;
import com.valmerio.kljyds.databinding.ActivitySplashBindingImpl;
import com.valmerio.kljyds.databinding.AgreementBindingImpl;
import com.valmerio.kljyds.databinding.FgMarketListBindingImpl;
import com.valmerio.kljyds.databinding.FragmentAboutBindingImpl;
import com.valmerio.kljyds.databinding.FragmentDetailBindingImpl;
import com.valmerio.kljyds.databinding.FragmentFakeInstallBindingImpl;
import com.valmerio.kljyds.databinding.FragmentFakeVideoBindingImpl;
import com.valmerio.kljyds.databinding.FragmentFakeWithdrawBindingImpl;
import com.valmerio.kljyds.databinding.FragmentFillcodeBindingImpl;
import com.valmerio.kljyds.databinding.FragmentFriends2BindingImpl;
import com.valmerio.kljyds.databinding.FragmentFriendsBindingImpl;
import com.valmerio.kljyds.databinding.FragmentInviteMoney2BindingImpl;
import com.valmerio.kljyds.databinding.FragmentInviteMoneyBindingImpl;
import com.valmerio.kljyds.databinding.FragmentLoginBindingImpl;
import com.valmerio.kljyds.databinding.FragmentMarketAboutBindingImpl;
import com.valmerio.kljyds.databinding.FragmentMarketAddOrderBindingImpl;
import com.valmerio.kljyds.databinding.FragmentMarketAddRoomBindingImpl;
import com.valmerio.kljyds.databinding.FragmentMarketAddStatisicsBindingImpl;
import com.valmerio.kljyds.databinding.FragmentMarketCollectBindingImpl;
import com.valmerio.kljyds.databinding.FragmentMarketDetailBindingImpl;
import com.valmerio.kljyds.databinding.FragmentMarketHomeBindingImpl;
import com.valmerio.kljyds.databinding.FragmentMarketMineBindingImpl;
import com.valmerio.kljyds.databinding.FragmentMarketRecommendBindingImpl;
import com.valmerio.kljyds.databinding.FragmentMarketRecyclerBindingImpl;
import com.valmerio.kljyds.databinding.FragmentMarketRoomManagerBindingImpl;
import com.valmerio.kljyds.databinding.FragmentMarketSeeOrderBindingImpl;
import com.valmerio.kljyds.databinding.FragmentMarketStatisicsChartBindingImpl;
import com.valmerio.kljyds.databinding.FragmentMarketUnregisteredBindingImpl;
import com.valmerio.kljyds.databinding.FragmentMarketVideoBindingImpl;
import com.valmerio.kljyds.databinding.FragmentMarketWebBindingImpl;
import com.valmerio.kljyds.databinding.FragmentMgrHomeBindingImpl;
import com.valmerio.kljyds.databinding.FragmentOnlyRecyclerBindingImpl;
import com.valmerio.kljyds.databinding.FragmentProfileBindingImpl;
import com.valmerio.kljyds.databinding.FragmentRoomRecyclerBindingImpl;
import com.valmerio.kljyds.databinding.FragmentUnregisteredBindingImpl;
import com.valmerio.kljyds.databinding.FragmentWithdraw2BindingImpl;
import com.valmerio.kljyds.databinding.FragmentWithdrawBindingImpl;
import com.valmerio.kljyds.databinding.FragmentWithdrawRecordBindingImpl;
import com.valmerio.kljyds.databinding.MarketPrivacyAgreementBindingImpl;
import com.valmerio.kljyds.databinding.OverlayWechatBindingImpl;
import com.valmerio.kljyds.databinding.PopupLogoutBindingImpl;
import com.valmerio.kljyds.databinding.PopupPrivacyAgreementBindingImpl;
import com.valmerio.kljyds.databinding.PopupQrcodeBindingImpl;
import com.valmerio.kljyds.databinding.PopupRulerBindingImpl;
import com.valmerio.kljyds.databinding.PopupStepBindingImpl;
import com.valmerio.kljyds.databinding.PrivacyBindingImpl;
import com.valmerio.kljyds.databinding.RealNameFinishTipsBindingImpl;
import com.valmerio.kljyds.databinding.RealNameMinorTipsBindingImpl;
import com.valmerio.kljyds.databinding.RealNameTipsBindingImpl;
import com.valmerio.kljyds.databinding.RealNameVerifiedBindingImpl;
import com.valmerio.kljyds.databinding.UpgradeBindingImpl;
import com.valmerio.kljyds.databinding.UpgradeMustBindingImpl;
import com.valmerio.kljyds.databinding.WebLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is a static field, so separate instances of this mapper
 * behave the same and share those tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 54 with no gaps. Id 0 is left unused because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder treats any value not above 0 as a layout it
   * does not handle. The first twelve ids belong to layouts whose resource names begin with two
   * underscores.
   */
  private static final int LAYOUT___AGREEMENT = 1;

  private static final int LAYOUT___MARKET_PRIVACY_AGREEMENT = 2;

  private static final int LAYOUT___POPUP_LOGOUT = 3;

  private static final int LAYOUT___POPUP_PRIVACY_AGREEMENT = 4;

  private static final int LAYOUT___PRIVACY = 5;

  private static final int LAYOUT___REAL_NAME_FINISH_TIPS = 6;

  private static final int LAYOUT___REAL_NAME_MINOR_TIPS = 7;

  private static final int LAYOUT___REAL_NAME_TIPS = 8;

  private static final int LAYOUT___REAL_NAME_VERIFIED = 9;

  private static final int LAYOUT___UPGRADE = 10;

  private static final int LAYOUT___UPGRADE_MUST = 11;

  private static final int LAYOUT___WEB_LAYOUT = 12;

  /**
   * From here on the ids follow the alphabetical order of the remaining layout names, and the
   * constant names drop the underscores of the resource names, so fg_market_list becomes
   * FGMARKETLIST.
   */
  private static final int LAYOUT_ACTIVITYMARKET = 13;

  private static final int LAYOUT_ACTIVITYSPLASH = 14;

  private static final int LAYOUT_FGMARKETLIST = 15;

  private static final int LAYOUT_FRAGMENTABOUT = 16;

  private static final int LAYOUT_FRAGMENTDETAIL = 17;

  private static final int LAYOUT_FRAGMENTFAKEINSTALL = 18;

  private static final int LAYOUT_FRAGMENTFAKEVIDEO = 19;

  private static final int LAYOUT_FRAGMENTFAKEWITHDRAW = 20;

  private static final int LAYOUT_FRAGMENTFILLCODE = 21;

  private static final int LAYOUT_FRAGMENTFRIENDS = 22;

  private static final int LAYOUT_FRAGMENTFRIENDS2 = 23;

  private static final int LAYOUT_FRAGMENTINVITEMONEY = 24;

  private static final int LAYOUT_FRAGMENTINVITEMONEY2 = 25;

  private static final int LAYOUT_FRAGMENTLOGIN = 26;

  private static final int LAYOUT_FRAGMENTMARKETABOUT = 27;

  private static final int LAYOUT_FRAGMENTMARKETADDORDER = 28;

  private static final int LAYOUT_FRAGMENTMARKETADDROOM = 29;

  private static final int LAYOUT_FRAGMENTMARKETADDSTATISICS = 30;

  private static final int LAYOUT_FRAGMENTMARKETCOLLECT = 31;

  private static final int LAYOUT_FRAGMENTMARKETDETAIL = 32;

  private static final int LAYOUT_FRAGMENTMARKETHOME = 33;

  private static final int LAYOUT_FRAGMENTMARKETMINE = 34;

  private static final int LAYOUT_FRAGMENTMARKETRECOMMEND = 35;

  private static final int LAYOUT_FRAGMENTMARKETRECYCLER = 36;

  private static final int LAYOUT_FRAGMENTMARKETROOMMANAGER = 37;

  private static final int LAYOUT_FRAGMENTMARKETSEEORDER = 38;

  private static final int LAYOUT_FRAGMENTMARKETSTATISICSCHART = 39;

  private static final int LAYOUT_FRAGMENTMARKETUNREGISTERED = 40;

  private static final int LAYOUT_FRAGMENTMARKETVIDEO = 41;

  private static final int LAYOUT_FRAGMENTMARKETWEB = 42;

  private static final int LAYOUT_FRAGMENTMGRHOME = 43;

  private static final int LAYOUT_FRAGMENTONLYRECYCLER = 44;

  private static final int LAYOUT_FRAGMENTPROFILE = 45;

  private static final int LAYOUT_FRAGMENTROOMRECYCLER = 46;

  private static final int LAYOUT_FRAGMENTUNREGISTERED = 47;

  private static final int LAYOUT_FRAGMENTWITHDRAW = 48;

  private static final int LAYOUT_FRAGMENTWITHDRAW2 = 49;

  /**
   * Id 50 is the last id createBindingFirstBatch handles, because (50 - 1) / 50 is 0 in integer
   * division.
   */
  private static final int LAYOUT_FRAGMENTWITHDRAWRECORD = 50;

  /**
   * Id 51 is the first id of the second batch, because (51 - 1) / 50 is 1. A layout that takes an
   * id from here on needs its case in createBindingSecondBatch, not the first method.
   */
  private static final int LAYOUT_OVERLAYWECHAT = 51;

  private static final int LAYOUT_POPUPQRCODE = 52;

  private static final int LAYOUT_POPUPRULER = 53;

  /**
   * This is the highest local id and matches the 54 entries of every table below. A new layout
   * would take 55 and still fall in batch 1, since (55 - 1) / 50 is 1.
   */
  private static final int LAYOUT_POPUPSTEP = 54;

  /**
   * Maps R.layout resource ids, which are large and sparse, to the dense local ids above.
   * getDataBinder reads it on every call. The initial capacity of 54 equals the number of puts
   * below, so the array is sized once for them.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(54);

  static {
    // Each layout is registered once here and once in InnerLayoutIdLookup. If a layout is in one
    // table but not the other, it would bind by resource id yet return 0 from getLayoutId, or the
    // reverse.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmerio.kljyds.R.layout.__agreement, LAYOUT___AGREEMENT);
    // Keys are this module's R.layout values, and each value is the constant that selects a switch
    // case. Editing a constant without the matching put, or the reverse, sends views to the wrong
    // case or to none.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmerio.kljyds.R.layout.__market_privacy_agreement, LAYOUT___MARKET_PRIVACY_AGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmerio.kljyds.R.layout.__popup_logout, LAYOUT___POPUP_LOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmerio.kljyds.R.layout.__popup_privacy_agreement, LAYOUT___POPUP_PRIVACY_AGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmerio.kljyds.R.layout.__privacy, LAYOUT___PRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmerio.kljyds.R.layout.__real_name_finish_tips, LAYOUT___REAL_NAME_FINISH_TIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmerio.kljyds.R.layout.__real_name_minor_tips, LAYOUT___REAL_NAME_MINOR_TIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmerio.kljyds.R.layout.__real_name_tips, LAYOUT___REAL_NAME_TIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmerio.kljyds.R.layout.__real_name_verified, LAYOUT___REAL_NAME_VERIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmerio.kljyds.R.layout.__upgrade, LAYOUT___UPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmerio.kljyds.R.layout.__upgrade_must, LAYOUT___UPGRADE_MUST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmerio.kljyds.R.layout.__web_layout, LAYOUT___WEB_LAYOUT);
    // Entries from local id 13 on follow the same order as the constants, so a skipped or shifted
    // line shows up when the three lists are compared side by side.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmerio.kljyds.R.layout.activity_market, LAYOUT_ACTIVITYMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmerio.kljyds.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmerio.kljyds.R.layout.fg_market_list, LAYOUT_FGMARKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmerio.kljyds.R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmerio.kljyds.R.layout.fragment_detail, LAYOUT_FRAGMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmerio.kljyds.R.layout.fragment_fake_install, LAYOUT_FRAGMENTFAKEINSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmerio.kljyds.R.layout.fragment_fake_video, LAYOUT_FRAGMENTFAKEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmerio.kljyds.R.layout.fragment_fake_withdraw, LAYOUT_FRAGMENTFAKEWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmerio.kljyds.R.layout.fragment_fillcode, LAYOUT_FRAGMENTFILLCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmerio.kljyds.R.layout.fragment_friends, LAYOUT_FRAGMENTFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmerio.kljyds.R.layout.fragment_friends2, LAYOUT_FRAGMENTFRIENDS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmerio.kljyds.R.layout.fragment_invite_money, LAYOUT_FRAGMENTINVITEMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmerio.kljyds.R.layout.fragment_invite_money_2, LAYOUT_FRAGMENTINVITEMONEY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmerio.kljyds.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmerio.kljyds.R.layout.fragment_market_about, LAYOUT_FRAGMENTMARKETABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmerio.kljyds.R.layout.fragment_market_add_order, LAYOUT_FRAGMENTMARKETADDORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmerio.kljyds.R.layout.fragment_market_add_room, LAYOUT_FRAGMENTMARKETADDROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmerio.kljyds.R.layout.fragment_market_add_statisics, LAYOUT_FRAGMENTMARKETADDSTATISICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmerio.kljyds.R.layout.fragment_market_collect, LAYOUT_FRAGMENTMARKETCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmerio.kljyds.R.layout.fragment_market_detail, LAYOUT_FRAGMENTMARKETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmerio.kljyds.R.layout.fragment_market_home, LAYOUT_FRAGMENTMARKETHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmerio.kljyds.R.layout.fragment_market_mine, LAYOUT_FRAGMENTMARKETMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmerio.kljyds.R.layout.fragment_market_recommend, LAYOUT_FRAGMENTMARKETRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmerio.kljyds.R.layout.fragment_market_recycler, LAYOUT_FRAGMENTMARKETRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmerio.kljyds.R.layout.fragment_market_room_manager, LAYOUT_FRAGMENTMARKETROOMMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmerio.kljyds.R.layout.fragment_market_see_order, LAYOUT_FRAGMENTMARKETSEEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmerio.kljyds.R.layout.fragment_market_statisics_chart, LAYOUT_FRAGMENTMARKETSTATISICSCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmerio.kljyds.R.layout.fragment_market_unregistered, LAYOUT_FRAGMENTMARKETUNREGISTERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmerio.kljyds.R.layout.fragment_market_video, LAYOUT_FRAGMENTMARKETVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmerio.kljyds.R.layout.fragment_market_web, LAYOUT_FRAGMENTMARKETWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmerio.kljyds.R.layout.fragment_mgr_home, LAYOUT_FRAGMENTMGRHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmerio.kljyds.R.layout.fragment_only_recycler, LAYOUT_FRAGMENTONLYRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmerio.kljyds.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmerio.kljyds.R.layout.fragment_room_recycler, LAYOUT_FRAGMENTROOMRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmerio.kljyds.R.layout.fragment_unregistered, LAYOUT_FRAGMENTUNREGISTERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmerio.kljyds.R.layout.fragment_withdraw, LAYOUT_FRAGMENTWITHDRAW);
    // fragment_withdraw_2 maps to local id 49, so it stays in the first batch next to
    // fragment_withdraw at 48.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmerio.kljyds.R.layout.fragment_withdraw_2, LAYOUT_FRAGMENTWITHDRAW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmerio.kljyds.R.layout.fragment_withdraw_record, LAYOUT_FRAGMENTWITHDRAWRECORD);
    // Local ids from this line to the end of the block, 51 to 54, are served by
    // createBindingSecondBatch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmerio.kljyds.R.layout.overlay_wechat, LAYOUT_OVERLAYWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmerio.kljyds.R.layout.popup_qrcode, LAYOUT_POPUPQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmerio.kljyds.R.layout.popup_ruler, LAYOUT_POPUPRULER);
    // This is the last registration. Put order does not matter to SparseIntArray, which keeps its
    // keys sorted and searches them by binary search.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmerio.kljyds.R.layout.popup_step, LAYOUT_POPUPSTEP);
  }

  /**
   * Builds a fresh two-element list on each call, holding a new instance of each dependency
   * mapper, in the order of the add calls below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Dependency mappers cover layouts and BR ids from the base adapters library and the
    // com.mivono.base module. A view from those modules gets null here and is left to them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.mivono.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles local ids 1 to 50. Each case compares the view's tag with the string layout/<name>_0
   * for its layout and, on a match, constructs that layout's binding class with the given
   * component and view. A matching id with any other tag throws IllegalArgumentException instead
   * of falling through, so a view carrying another layout's tag never gets this binding class.
   */
  public final ViewDataBinding createBindingFirstBatch(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // There is no default branch: an id outside 1 to 50 skips every case and reaches the final
    // return null.
    switch(localizedLayoutId) {
      case  LAYOUT___AGREEMENT: {
        // The literal is the receiver of equals, so a null tag would simply fail the test rather
        // than throw NullPointerException. getDataBinder has already rejected null tags before
        // calling in.
        if ("layout/__agreement_0".equals(tag)) {
          return new AgreementBindingImpl(component, view);
        }
        // String concatenation calls the tag's toString, so a non-String tag object still appears
        // readably in the message.
        throw new IllegalArgumentException("The tag for __agreement is invalid. Received: " + tag);
      }
      case  LAYOUT___MARKET_PRIVACY_AGREEMENT: {
        if ("layout/__market_privacy_agreement_0".equals(tag)) {
          return new MarketPrivacyAgreementBindingImpl(component, view);
        }
        // A layout name with a leading double underscore keeps it inside the tag, giving
        // layout/__market_privacy_agreement_0, even though the binding class name drops it.
        throw new IllegalArgumentException("The tag for __market_privacy_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT___POPUP_LOGOUT: {
        if ("layout/__popup_logout_0".equals(tag)) {
          return new PopupLogoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for __popup_logout is invalid. Received: " + tag);
      }
      case  LAYOUT___POPUP_PRIVACY_AGREEMENT: {
        if ("layout/__popup_privacy_agreement_0".equals(tag)) {
          return new PopupPrivacyAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for __popup_privacy_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT___PRIVACY: {
        if ("layout/__privacy_0".equals(tag)) {
          return new PrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for __privacy is invalid. Received: " + tag);
      }
      case  LAYOUT___REAL_NAME_FINISH_TIPS: {
        if ("layout/__real_name_finish_tips_0".equals(tag)) {
          return new RealNameFinishTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for __real_name_finish_tips is invalid. Received: " + tag);
      }
      case  LAYOUT___REAL_NAME_MINOR_TIPS: {
        if ("layout/__real_name_minor_tips_0".equals(tag)) {
          return new RealNameMinorTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for __real_name_minor_tips is invalid. Received: " + tag);
      }
      case  LAYOUT___REAL_NAME_TIPS: {
        if ("layout/__real_name_tips_0".equals(tag)) {
          return new RealNameTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for __real_name_tips is invalid. Received: " + tag);
      }
      case  LAYOUT___REAL_NAME_VERIFIED: {
        if ("layout/__real_name_verified_0".equals(tag)) {
          return new RealNameVerifiedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for __real_name_verified is invalid. Received: " + tag);
      }
      case  LAYOUT___UPGRADE: {
        if ("layout/__upgrade_0".equals(tag)) {
          return new UpgradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for __upgrade is invalid. Received: " + tag);
      }
      case  LAYOUT___UPGRADE_MUST: {
        if ("layout/__upgrade_must_0".equals(tag)) {
          return new UpgradeMustBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for __upgrade_must is invalid. Received: " + tag);
      }
      case  LAYOUT___WEB_LAYOUT: {
        if ("layout/__web_layout_0".equals(tag)) {
          return new WebLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for __web_layout is invalid. Received: " + tag);
      }
      // Binding class names are the layout name in camel case plus BindingImpl: activity_market
      // gives ActivityMarketBindingImpl, and __agreement, losing its underscores, gives
      // AgreementBindingImpl.
      case  LAYOUT_ACTIVITYMARKET: {
        if ("layout/activity_market_0".equals(tag)) {
          return new ActivityMarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_market is invalid. Received: " + tag);
      }
      // Each case block is braced and ends in either a return or a throw, so no case ever falls
      // through into the next one.
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_FGMARKETLIST: {
        if ("layout/fg_market_list_0".equals(tag)) {
          return new FgMarketListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fg_market_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTABOUT: {
        if ("layout/fragment_about_0".equals(tag)) {
          return new FragmentAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAIL: {
        if ("layout/fragment_detail_0".equals(tag)) {
          return new FragmentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAKEINSTALL: {
        if ("layout/fragment_fake_install_0".equals(tag)) {
          return new FragmentFakeInstallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fake_install is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAKEVIDEO: {
        if ("layout/fragment_fake_video_0".equals(tag)) {
          return new FragmentFakeVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fake_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAKEWITHDRAW: {
        if ("layout/fragment_fake_withdraw_0".equals(tag)) {
          return new FragmentFakeWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fake_withdraw is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILLCODE: {
        if ("layout/fragment_fillcode_0".equals(tag)) {
          return new FragmentFillcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fillcode is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRIENDS: {
        if ("layout/fragment_friends_0".equals(tag)) {
          return new FragmentFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRIENDS2: {
        if ("layout/fragment_friends2_0".equals(tag)) {
          return new FragmentFriends2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friends2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVITEMONEY: {
        if ("layout/fragment_invite_money_0".equals(tag)) {
          return new FragmentInviteMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invite_money is invalid. Received: " + tag);
      }
      // A digit suffix stays part of the tag. fragment_invite_money_2 must carry
      // layout/fragment_invite_money_2_0, and a view tagged layout/fragment_invite_money_0 that
      // arrives with this id would throw here.
      case  LAYOUT_FRAGMENTINVITEMONEY2: {
        if ("layout/fragment_invite_money_2_0".equals(tag)) {
          return new FragmentInviteMoney2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invite_money_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETABOUT: {
        if ("layout/fragment_market_about_0".equals(tag)) {
          return new FragmentMarketAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_about is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETADDORDER: {
        if ("layout/fragment_market_add_order_0".equals(tag)) {
          return new FragmentMarketAddOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_add_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETADDROOM: {
        if ("layout/fragment_market_add_room_0".equals(tag)) {
          return new FragmentMarketAddRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_add_room is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETADDSTATISICS: {
        if ("layout/fragment_market_add_statisics_0".equals(tag)) {
          return new FragmentMarketAddStatisicsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_add_statisics is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETCOLLECT: {
        if ("layout/fragment_market_collect_0".equals(tag)) {
          return new FragmentMarketCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETDETAIL: {
        if ("layout/fragment_market_detail_0".equals(tag)) {
          return new FragmentMarketDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETHOME: {
        if ("layout/fragment_market_home_0".equals(tag)) {
          return new FragmentMarketHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETMINE: {
        if ("layout/fragment_market_mine_0".equals(tag)) {
          return new FragmentMarketMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETRECOMMEND: {
        if ("layout/fragment_market_recommend_0".equals(tag)) {
          return new FragmentMarketRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETRECYCLER: {
        if ("layout/fragment_market_recycler_0".equals(tag)) {
          return new FragmentMarketRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_recycler is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETROOMMANAGER: {
        if ("layout/fragment_market_room_manager_0".equals(tag)) {
          return new FragmentMarketRoomManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_room_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETSEEORDER: {
        if ("layout/fragment_market_see_order_0".equals(tag)) {
          return new FragmentMarketSeeOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_see_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETSTATISICSCHART: {
        if ("layout/fragment_market_statisics_chart_0".equals(tag)) {
          return new FragmentMarketStatisicsChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_statisics_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETUNREGISTERED: {
        if ("layout/fragment_market_unregistered_0".equals(tag)) {
          return new FragmentMarketUnregisteredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_unregistered is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETVIDEO: {
        if ("layout/fragment_market_video_0".equals(tag)) {
          return new FragmentMarketVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETWEB: {
        if ("layout/fragment_market_web_0".equals(tag)) {
          return new FragmentMarketWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_web is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMGRHOME: {
        if ("layout/fragment_mgr_home_0".equals(tag)) {
          return new FragmentMgrHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mgr_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONLYRECYCLER: {
        if ("layout/fragment_only_recycler_0".equals(tag)) {
          return new FragmentOnlyRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_only_recycler is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROOMRECYCLER: {
        if ("layout/fragment_room_recycler_0".equals(tag)) {
          return new FragmentRoomRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_recycler is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUNREGISTERED: {
        if ("layout/fragment_unregistered_0".equals(tag)) {
          return new FragmentUnregisteredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_unregistered is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWITHDRAW: {
        if ("layout/fragment_withdraw_0".equals(tag)) {
          return new FragmentWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdraw is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWITHDRAW2: {
        if ("layout/fragment_withdraw_2_0".equals(tag)) {
          return new FragmentWithdraw2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdraw_2 is invalid. Received: " + tag);
      }
      // This is the last case of the batch, at local id 50. A case for id 51 or higher added to
      // this method would never be reached, because getDataBinder routes those ids to
      // createBindingSecondBatch.
      case  LAYOUT_FRAGMENTWITHDRAWRECORD: {
        if ("layout/fragment_withdraw_record_0".equals(tag)) {
          return new FragmentWithdrawRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdraw_record is invalid. Received: " + tag);
      }
    }
    // Reached only when localizedLayoutId has no case here, for example a direct call with 0 or
    // 51. getDataBinder never sends such ids to this method.
    return null;
  }

  /**
   * Handles local ids 51 to 54 with the same tag test and the same exception as the first batch.
   */
  public final ViewDataBinding createBindingSecondBatch(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Ids 1 to 50 passed here match no case and return null, so each layout's case must sit in the
    // batch its id computes to.
    switch(localizedLayoutId) {
      // Local id 51 is the first value that (localizedLayoutId - 1) / 50 places in batch 1.
      case  LAYOUT_OVERLAYWECHAT: {
        if ("layout/overlay_wechat_0".equals(tag)) {
          return new OverlayWechatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for overlay_wechat is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPQRCODE: {
        if ("layout/popup_qrcode_0".equals(tag)) {
          return new PopupQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_qrcode is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPRULER: {
        if ("layout/popup_ruler_0".equals(tag)) {
          return new PopupRulerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_ruler is invalid. Received: " + tag);
      }
      // Local id 54 is the highest value stored in INTERNAL_LAYOUT_ID_LOOKUP.
      case  LAYOUT_POPUPSTEP: {
        if ("layout/popup_step_0".equals(tag)) {
          return new PopupStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_step is invalid. Received: " + tag);
      }
    }
    // Also reached for ids 55 to 100, which getDataBinder would route to this method although no
    // constant uses them.
    return null;
  }

  /**
   * Entry point for a single root view: it turns the resource id into a local id, checks the tag,
   * then dispatches by batch. A resource id from another module is absent from the lookup, gives
   * 0, and returns null without reading the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, and the test below reads 0 as a
    // layout it does not handle.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // view is only dereferenced once the id is known. A null view with an unknown layout id
      // therefore returns null, while a null view with a known id throws NullPointerException at
      // this call.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to a binding class, so this
      // fails with a plain RuntimeException before either batch method runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in batches of 50
      int batchIndex = (localizedLayoutId - 1) / 50;
      // Worked cases: local id 1 gives (1 - 1) / 50 = 0, id 50 gives 49 / 50 = 0, id 51 gives 50 /
      // 50 = 1, and id 54 gives 53 / 50 = 1. A batchIndex of 2 or more matches neither branch and
      // ends at return null.
      if(batchIndex == 0) {
        return createBindingFirstBatch(component, view, localizedLayoutId, tag);
      }
      // Reached for local ids 51 to 100. Only 51 to 54 have cases; any other id in that range
      // returns null from the switch.
      if(batchIndex == 1) {
        return createBindingSecondBatch(component, view, localizedLayoutId, tag);
      }
    }
    // Unknown layouts, and known ids outside both batches, end here with null.
    return null;
  }

  /**
   * Overload for a layout whose content is several root views. A null or empty array returns null.
   * For a known layout it only requires a tag on the first view, and every path that does not
   * throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // This check runs before views[0] is read, so an empty array cannot raise an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload. An unknown layout skips the tag check and
    // goes straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; tags on the later views play no part.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // This is also the result for a known layout whose first view is tagged.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to a layout resource id; for example,
   * layout/fragment_login_0 gives R.layout.fragment_login. A null tag and an unknown tag both
   * return 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key, but returning early keeps a null tag out of the lookup and
    // gives the same 0 as a miss.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, and a miss yields null. That null must be tested before
    // unboxing, or the return would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a found value gives the int resource id. Android never assigns 0 as a resource id,
    // so callers can read 0 as not found.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding variable id: 0 gives _all and 1 gives vm. Any other id
   * yields null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The int key needs no null check; the missing-key case shows up only as a null return.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Nested holder, so this name table is built on first access to sKeys, which happens on the
   * first convertBrIdToString call, not when the outer class loads.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 2 matches the two entries below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);
    static {
      // These ids must agree with the variable ids the binding classes use, or convertBrIdToString
      // would return the wrong name for an id.
      sKeys.put(0, "_all");
      sKeys.put(1, "vm");
    }
  }

  /**
   * Holder for the tag-to-resource map that getLayoutId reads. Like InnerBrLookup, it is filled on
   * first access to sKeys, not when the outer class loads.
   */
  public static class InnerLayoutIdLookup {
    /**
     * One entry per layout, 54 in all, keyed by the same tag strings that the batch methods
     * compare against.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(54);
    static {
      // Each key is layout/, then the layout name, then _0. It must equal the literal in the
      // matching case of createBindingFirstBatch or createBindingSecondBatch, or a tag could
      // resolve here yet fail the check there.
      sKeys.put("layout/__agreement_0", com.valmerio.kljyds.R.layout.__agreement);
      sKeys.put("layout/__market_privacy_agreement_0", com.valmerio.kljyds.R.layout.__market_privacy_agreement);
      sKeys.put("layout/__popup_logout_0", com.valmerio.kljyds.R.layout.__popup_logout);
      sKeys.put("layout/__popup_privacy_agreement_0", com.valmerio.kljyds.R.layout.__popup_privacy_agreement);
      sKeys.put("layout/__privacy_0", com.valmerio.kljyds.R.layout.__privacy);
      sKeys.put("layout/__real_name_finish_tips_0", com.valmerio.kljyds.R.layout.__real_name_finish_tips);
      sKeys.put("layout/__real_name_minor_tips_0", com.valmerio.kljyds.R.layout.__real_name_minor_tips);
      sKeys.put("layout/__real_name_tips_0", com.valmerio.kljyds.R.layout.__real_name_tips);
      sKeys.put("layout/__real_name_verified_0", com.valmerio.kljyds.R.layout.__real_name_verified);
      sKeys.put("layout/__upgrade_0", com.valmerio.kljyds.R.layout.__upgrade);
      sKeys.put("layout/__upgrade_must_0", com.valmerio.kljyds.R.layout.__upgrade_must);
      sKeys.put("layout/__web_layout_0", com.valmerio.kljyds.R.layout.__web_layout);
      sKeys.put("layout/activity_market_0", com.valmerio.kljyds.R.layout.activity_market);
      sKeys.put("layout/activity_splash_0", com.valmerio.kljyds.R.layout.activity_splash);
      sKeys.put("layout/fg_market_list_0", com.valmerio.kljyds.R.layout.fg_market_list);
      sKeys.put("layout/fragment_about_0", com.valmerio.kljyds.R.layout.fragment_about);
      sKeys.put("layout/fragment_detail_0", com.valmerio.kljyds.R.layout.fragment_detail);
      sKeys.put("layout/fragment_fake_install_0", com.valmerio.kljyds.R.layout.fragment_fake_install);
      sKeys.put("layout/fragment_fake_video_0", com.valmerio.kljyds.R.layout.fragment_fake_video);
      sKeys.put("layout/fragment_fake_withdraw_0", com.valmerio.kljyds.R.layout.fragment_fake_withdraw);
      sKeys.put("layout/fragment_fillcode_0", com.valmerio.kljyds.R.layout.fragment_fillcode);
      sKeys.put("layout/fragment_friends_0", com.valmerio.kljyds.R.layout.fragment_friends);
      sKeys.put("layout/fragment_friends2_0", com.valmerio.kljyds.R.layout.fragment_friends2);
      sKeys.put("layout/fragment_invite_money_0", com.valmerio.kljyds.R.layout.fragment_invite_money);
      sKeys.put("layout/fragment_invite_money_2_0", com.valmerio.kljyds.R.layout.fragment_invite_money_2);
      sKeys.put("layout/fragment_login_0", com.valmerio.kljyds.R.layout.fragment_login);
      sKeys.put("layout/fragment_market_about_0", com.valmerio.kljyds.R.layout.fragment_market_about);
      sKeys.put("layout/fragment_market_add_order_0", com.valmerio.kljyds.R.layout.fragment_market_add_order);
      sKeys.put("layout/fragment_market_add_room_0", com.valmerio.kljyds.R.layout.fragment_market_add_room);
      sKeys.put("layout/fragment_market_add_statisics_0", com.valmerio.kljyds.R.layout.fragment_market_add_statisics);
      sKeys.put("layout/fragment_market_collect_0", com.valmerio.kljyds.R.layout.fragment_market_collect);
      sKeys.put("layout/fragment_market_detail_0", com.valmerio.kljyds.R.layout.fragment_market_detail);
      sKeys.put("layout/fragment_market_home_0", com.valmerio.kljyds.R.layout.fragment_market_home);
      sKeys.put("layout/fragment_market_mine_0", com.valmerio.kljyds.R.layout.fragment_market_mine);
      sKeys.put("layout/fragment_market_recommend_0", com.valmerio.kljyds.R.layout.fragment_market_recommend);
      sKeys.put("layout/fragment_market_recycler_0", com.valmerio.kljyds.R.layout.fragment_market_recycler);
      sKeys.put("layout/fragment_market_room_manager_0", com.valmerio.kljyds.R.layout.fragment_market_room_manager);
      sKeys.put("layout/fragment_market_see_order_0", com.valmerio.kljyds.R.layout.fragment_market_see_order);
      sKeys.put("layout/fragment_market_statisics_chart_0", com.valmerio.kljyds.R.layout.fragment_market_statisics_chart);
      sKeys.put("layout/fragment_market_unregistered_0", com.valmerio.kljyds.R.layout.fragment_market_unregistered);
      sKeys.put("layout/fragment_market_video_0", com.valmerio.kljyds.R.layout.fragment_market_video);
      sKeys.put("layout/fragment_market_web_0", com.valmerio.kljyds.R.layout.fragment_market_web);
      sKeys.put("layout/fragment_mgr_home_0", com.valmerio.kljyds.R.layout.fragment_mgr_home);
      sKeys.put("layout/fragment_only_recycler_0", com.valmerio.kljyds.R.layout.fragment_only_recycler);
      sKeys.put("layout/fragment_profile_0", com.valmerio.kljyds.R.layout.fragment_profile);
      sKeys.put("layout/fragment_room_recycler_0", com.valmerio.kljyds.R.layout.fragment_room_recycler);
      sKeys.put("layout/fragment_unregistered_0", com.valmerio.kljyds.R.layout.fragment_unregistered);
      sKeys.put("layout/fragment_withdraw_0", com.valmerio.kljyds.R.layout.fragment_withdraw);
      sKeys.put("layout/fragment_withdraw_2_0", com.valmerio.kljyds.R.layout.fragment_withdraw_2);
      sKeys.put("layout/fragment_withdraw_record_0", com.valmerio.kljyds.R.layout.fragment_withdraw_record);
      sKeys.put("layout/overlay_wechat_0", com.valmerio.kljyds.R.layout.overlay_wechat);
      sKeys.put("layout/popup_qrcode_0", com.valmerio.kljyds.R.layout.popup_qrcode);
      sKeys.put("layout/popup_ruler_0", com.valmerio.kljyds.R.layout.popup_ruler);
      // This is the last of the 54 entries and matches the highest local id, LAYOUT_POPUPSTEP.
      sKeys.put("layout/popup_step_0", com.valmerio.kljyds.R.layout.popup_step);
    }
  }
}
