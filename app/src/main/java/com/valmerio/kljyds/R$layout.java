package com.valmerio.kljyds;

/**
 * Holds the layout resource IDs that Android inflation calls take. Every value shares the high 16
 * bits 0x7f0c. The low 16 bits count up by one from 0x0000 in name order, so the table is dense,
 * with no gaps and no two names sharing a value. Names sort by plain character order, and '_'
 * (0x5F) comes before any lowercase letter, which is why the names starting with "__" open the
 * list.
 */
public final class R$layout {

    /**
     * Private so no instance can be made; every member is a static constant read through the
     * class.
     */
    private R$layout() {
        //no-op
    }

    /**
     * Worked split of 0x7f0c0000: package byte 0x7f, type byte 0x0c, entry 0x0000. In decimal it
     * is 2131492864, the form an ID usually has when printed or logged. The platform's own
     * resources use package byte 0x01, so 0x7f marks these as resources packaged with the app. The
     * top bit of 0x7f is clear, so every ID here is a positive int.
     */
    public static final int __ad_container_light = 0x7f0c0000;
    /**
     * Because these fields are static final ints with constant initializers, javac copies the
     * numbers into each class that reads them. A class compiled against a different table keeps
     * its old numbers until it is recompiled too.
     */
    public static final int __ad_native_template2 = 0x7f0c0001;
    public static final int __agreement = 0x7f0c0002;
    public static final int __big_notification = 0x7f0c0003;
    public static final int __download_progress = 0x7f0c0004;
    public static final int __fake_wechat = 0x7f0c0005;
    public static final int __loading = 0x7f0c0006;
    public static final int __market_privacy_agreement = 0x7f0c0007;
    public static final int __popup_logout = 0x7f0c0008;
    public static final int __popup_privacy_agreement = 0x7f0c0009;
    /**
     * Entry 0x000a, decimal 2131492874. A logged decimal ID maps back to a name by subtracting
     * 2131492864 and counting down this list; here that leaves 10.
     */
    public static final int __privacy = 0x7f0c000a;
    public static final int __read_new_seekbar_sdk = 0x7f0c000b;
    public static final int __real_name_finish_tips = 0x7f0c000c;
    public static final int __real_name_minor_tips = 0x7f0c000d;
    public static final int __real_name_tips = 0x7f0c000e;
    public static final int __real_name_verified = 0x7f0c000f;
    public static final int __small_notification = 0x7f0c0010;
    public static final int __toast = 0x7f0c0011;
    public static final int __upgrade = 0x7f0c0012;
    public static final int __upgrade_must = 0x7f0c0013;
    public static final int __web_layout = 0x7f0c0014;
    /**
     * Sorts before every "abc_" name because its second character '_' is lower than 'b'. It is
     * entry 0x0015, which is 21.
     */
    public static final int a_holder_list = 0x7f0c0015;
    public static final int abc_action_bar_title_item = 0x7f0c0016;
    public static final int abc_action_bar_up_container = 0x7f0c0017;
    public static final int abc_action_menu_item_layout = 0x7f0c0018;
    public static final int abc_action_menu_layout = 0x7f0c0019;
    public static final int abc_action_mode_bar = 0x7f0c001a;
    public static final int abc_action_mode_close_item_material = 0x7f0c001b;
    public static final int abc_activity_chooser_view = 0x7f0c001c;
    public static final int abc_activity_chooser_view_list_item = 0x7f0c001d;
    public static final int abc_alert_dialog_button_bar_material = 0x7f0c001e;
    public static final int abc_alert_dialog_material = 0x7f0c001f;
    public static final int abc_alert_dialog_title_material = 0x7f0c0020;
    public static final int abc_cascading_menu_item_layout = 0x7f0c0021;
    public static final int abc_dialog_title_material = 0x7f0c0022;
    public static final int abc_expanded_menu_layout = 0x7f0c0023;
    public static final int abc_list_menu_item_checkbox = 0x7f0c0024;
    public static final int abc_list_menu_item_icon = 0x7f0c0025;
    public static final int abc_list_menu_item_layout = 0x7f0c0026;
    public static final int abc_list_menu_item_radio = 0x7f0c0027;
    public static final int abc_popup_menu_header_item_layout = 0x7f0c0028;
    public static final int abc_popup_menu_item_layout = 0x7f0c0029;
    public static final int abc_screen_content_include = 0x7f0c002a;
    public static final int abc_screen_simple = 0x7f0c002b;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f0c002c;
    public static final int abc_screen_toolbar = 0x7f0c002d;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f0c002e;
    public static final int abc_search_view = 0x7f0c002f;
    public static final int abc_select_dialog_material = 0x7f0c0030;
    public static final int abc_tooltip = 0x7f0c0031;
    /**
     * Entry 0x0032, which is 50. The "abc_" names just above fill entries 0x0016 through 0x0031
     * with no gap.
     */
    public static final int action_bar = 0x7f0c0032;
    public static final int activity_download_confirm_dialog = 0x7f0c0033;
    public static final int activity_market = 0x7f0c0034;
    public static final int activity_qy_feedback_log = 0x7f0c0035;
    public static final int activity_safe_mode_warning = 0x7f0c0036;
    public static final int activity_splash = 0x7f0c0037;
    public static final int adn_download_service_notification_bar = 0x7f0c0038;
    public static final int adn_splash_multiple_btn_item = 0x7f0c0039;
    public static final int applog_activity_simulate = 0x7f0c003a;
    public static final int baidu_mobads_notification_layout = 0x7f0c003b;
    public static final int base__toast = 0x7f0c003c;
    public static final int bottom_bar = 0x7f0c003d;
    public static final int calendar_body = 0x7f0c003e;
    public static final int custom_dialog = 0x7f0c003f;
    public static final int design_bottom_navigation_item = 0x7f0c0040;
    public static final int design_bottom_sheet_dialog = 0x7f0c0041;
    public static final int design_layout_snackbar = 0x7f0c0042;
    public static final int design_layout_snackbar_include = 0x7f0c0043;
    public static final int design_layout_tab_icon = 0x7f0c0044;
    public static final int design_layout_tab_text = 0x7f0c0045;
    public static final int design_menu_item_action_area = 0x7f0c0046;
    public static final int design_navigation_item = 0x7f0c0047;
    public static final int design_navigation_item_header = 0x7f0c0048;
    public static final int design_navigation_item_separator = 0x7f0c0049;
    public static final int design_navigation_item_subheader = 0x7f0c004a;
    public static final int design_navigation_menu = 0x7f0c004b;
    public static final int design_navigation_menu_item = 0x7f0c004c;
    public static final int design_text_input_end_icon = 0x7f0c004d;
    public static final int design_text_input_start_icon = 0x7f0c004e;
    public static final int dialog_footer_style_1 = 0x7f0c004f;
    public static final int dialog_footer_style_2 = 0x7f0c0050;
    public static final int dialog_footer_style_3 = 0x7f0c0051;
    public static final int dialog_header_style_1 = 0x7f0c0052;
    public static final int dialog_header_style_2 = 0x7f0c0053;
    public static final int dialog_header_style_3 = 0x7f0c0054;
    public static final int dialog_header_style_default = 0x7f0c0055;
    public static final int download_confirm_dialog = 0x7f0c0056;
    /**
     * Sits after download_confirm_dialog purely by alphabetical order; the number carries no
     * grouping. Names that share a prefix end up adjacent only because of the sort.
     */
    public static final int fg_market_list = 0x7f0c0057;
    public static final int fragment_about = 0x7f0c0058;
    public static final int fragment_crash_log = 0x7f0c0059;
    public static final int fragment_detail = 0x7f0c005a;
    public static final int fragment_fake_install = 0x7f0c005b;
    public static final int fragment_fake_video = 0x7f0c005c;
    public static final int fragment_fake_withdraw = 0x7f0c005d;
    public static final int fragment_fillcode = 0x7f0c005e;
    public static final int fragment_friends = 0x7f0c005f;
    public static final int fragment_friends2 = 0x7f0c0060;
    public static final int fragment_invite_money = 0x7f0c0061;
    public static final int fragment_invite_money_2 = 0x7f0c0062;
    public static final int fragment_login = 0x7f0c0063;
    public static final int fragment_market_about = 0x7f0c0064;
    public static final int fragment_market_add_order = 0x7f0c0065;
    public static final int fragment_market_add_room = 0x7f0c0066;
    public static final int fragment_market_add_statisics = 0x7f0c0067;
    public static final int fragment_market_collect = 0x7f0c0068;
    public static final int fragment_market_detail = 0x7f0c0069;
    public static final int fragment_market_home = 0x7f0c006a;
    public static final int fragment_market_mine = 0x7f0c006b;
    public static final int fragment_market_recommend = 0x7f0c006c;
    public static final int fragment_market_recycler = 0x7f0c006d;
    public static final int fragment_market_room_manager = 0x7f0c006e;
    public static final int fragment_market_see_order = 0x7f0c006f;
    public static final int fragment_market_statisics_chart = 0x7f0c0070;
    public static final int fragment_market_unregistered = 0x7f0c0071;
    public static final int fragment_market_video = 0x7f0c0072;
    public static final int fragment_market_web = 0x7f0c0073;
    public static final int fragment_mgr_home = 0x7f0c0074;
    public static final int fragment_only_recycler = 0x7f0c0075;
    public static final int fragment_profile = 0x7f0c0076;
    public static final int fragment_room_recycler = 0x7f0c0077;
    public static final int fragment_unregistered = 0x7f0c0078;
    public static final int fragment_withdraw = 0x7f0c0079;
    public static final int fragment_withdraw_2 = 0x7f0c007a;
    public static final int fragment_withdraw_record = 0x7f0c007b;
    public static final int hiad_activity_compliance = 0x7f0c007c;
    public static final int hiad_activity_feedback = 0x7f0c007d;
    public static final int hiad_advertiser_info_dialog = 0x7f0c007e;
    public static final int hiad_ar_view = 0x7f0c007f;
    public static final int hiad_choices_feedback = 0x7f0c0080;
    public static final int hiad_choices_item = 0x7f0c0081;
    public static final int hiad_choices_whythisad = 0x7f0c0082;
    public static final int hiad_choices_whythisad_root = 0x7f0c0083;
    public static final int hiad_choices_wrapper = 0x7f0c0084;
    public static final int hiad_complain_viewstub = 0x7f0c0085;
    public static final int hiad_compliance_choice_view = 0x7f0c0086;
    public static final int hiad_feedback_unlike_label_item = 0x7f0c0087;
    public static final int hiad_feedback_view = 0x7f0c0088;
    public static final int hiad_layout_splash_pro = 0x7f0c0089;
    public static final int hiad_layout_splash_swipe = 0x7f0c008a;
    public static final int hiad_layout_splash_swipe_click = 0x7f0c008b;
    public static final int hiad_layout_splash_twist = 0x7f0c008c;
    public static final int hiad_layout_splash_twist_click = 0x7f0c008d;
    public static final int hiad_loading_dialog_content = 0x7f0c008e;
    public static final int hiad_native_pure_video_view = 0x7f0c008f;
    public static final int hiad_native_video_control_panel = 0x7f0c0090;
    public static final int hiad_native_video_view = 0x7f0c0091;
    public static final int hiad_open_app_dialog = 0x7f0c0092;
    public static final int hiad_permission_dialog_child_item = 0x7f0c0093;
    public static final int hiad_permission_dialog_cotent = 0x7f0c0094;
    public static final int hiad_permission_dialog_parent_item = 0x7f0c0095;
    public static final int hiad_placement_pure_video_view = 0x7f0c0096;
    public static final int hiad_splash_ad_source = 0x7f0c0097;
    public static final int hiad_splash_ad_source_with_click = 0x7f0c0098;
    public static final int hiad_splash_linked_video_view = 0x7f0c0099;
    public static final int hiad_surfaceview_video = 0x7f0c009a;
    public static final int hiad_view_adchoice_root = 0x7f0c009b;
    public static final int hiad_view_banner_ad = 0x7f0c009c;
    public static final int hiad_view_image_ad = 0x7f0c009d;
    public static final int hiad_view_skip_button = 0x7f0c009e;
    public static final int hiad_view_splash_ad = 0x7f0c009f;
    public static final int hiad_view_stub_logo = 0x7f0c00a0;
    public static final int hiad_view_tv_splash_ad = 0x7f0c00a1;
    public static final int hiad_view_tv_splash_ad_elderly = 0x7f0c00a2;
    public static final int hiad_view_video = 0x7f0c00a3;
    public static final int hiad_whythisad_viewstub = 0x7f0c00a4;
    public static final int hiad_window_image_layout = 0x7f0c00a5;
    public static final int hiad_wls_view = 0x7f0c00a6;
    public static final int include_pop_module = 0x7f0c00a7;
    public static final int include_pop_module_small = 0x7f0c00a8;
    public static final int include_title = 0x7f0c00a9;
    public static final int item_add_room = 0x7f0c00aa;
    public static final int item_banner = 0x7f0c00ab;
    public static final int item_cook_material = 0x7f0c00ac;
    public static final int item_cook_step = 0x7f0c00ad;
    public static final int item_crash_log = 0x7f0c00ae;
    public static final int item_fake_withdraw = 0x7f0c00af;
    public static final int item_friend = 0x7f0c00b0;
    public static final int item_market = 0x7f0c00b1;
    public static final int item_market_ana = 0x7f0c00b2;
    public static final int item_market_card = 0x7f0c00b3;
    public static final int item_market_cate = 0x7f0c00b4;
    public static final int item_market_cate_thumb = 0x7f0c00b5;
    public static final int item_market_collect = 0x7f0c00b6;
    public static final int item_market_image = 0x7f0c00b7;
    public static final int item_market_njj = 0x7f0c00b8;
    public static final int item_market_normal = 0x7f0c00b9;
    public static final int item_market_other = 0x7f0c00ba;
    public static final int item_market_simple = 0x7f0c00bb;
    public static final int item_order = 0x7f0c00bc;
    public static final int item_see_room = 0x7f0c00bd;
    public static final int item_town = 0x7f0c00be;
    public static final int item_video = 0x7f0c00bf;
    public static final int item_withdraw = 0x7f0c00c0;
    public static final int item_withdraw_record = 0x7f0c00c1;
    /**
     * The "ksad_" block runs from entry 0x00c2 (194) to 0x0156 (342). Adding or removing any
     * layout whose name sorts earlier shifts every entry after it by one. A numeric ID saved from
     * one build is therefore only meaningful against the table from that same build.
     */
    public static final int ksad_activity_ad_land_page = 0x7f0c00c2;
    public static final int ksad_activity_ad_video_webview = 0x7f0c00c3;
    public static final int ksad_activity_ad_webview = 0x7f0c00c4;
    public static final int ksad_activity_apk_info_landscape = 0x7f0c00c5;
    public static final int ksad_activity_feed_download = 0x7f0c00c6;
    public static final int ksad_activity_fullscreen_native = 0x7f0c00c7;
    public static final int ksad_activity_fullscreen_tk = 0x7f0c00c8;
    public static final int ksad_activity_fullscreen_video_legacy = 0x7f0c00c9;
    public static final int ksad_activity_land_page_horizontal = 0x7f0c00ca;
    public static final int ksad_activity_landpage = 0x7f0c00cb;
    public static final int ksad_activity_playable = 0x7f0c00cc;
    public static final int ksad_activity_preview_topbar = 0x7f0c00cd;
    public static final int ksad_activity_reward_neo = 0x7f0c00ce;
    public static final int ksad_activity_reward_neo_native = 0x7f0c00cf;
    public static final int ksad_activity_reward_preview = 0x7f0c00d0;
    public static final int ksad_activity_reward_video_legacy = 0x7f0c00d1;
    public static final int ksad_activity_simple_ad_webview = 0x7f0c00d2;
    public static final int ksad_activity_title_bar = 0x7f0c00d3;
    public static final int ksad_ad_land_page_native = 0x7f0c00d4;
    public static final int ksad_ad_landingpage_layout = 0x7f0c00d5;
    public static final int ksad_ad_web_card_layout = 0x7f0c00d6;
    public static final int ksad_app_score = 0x7f0c00d7;
    public static final int ksad_author_icon = 0x7f0c00d8;
    public static final int ksad_auto_close = 0x7f0c00d9;
    public static final int ksad_card_tips = 0x7f0c00da;
    public static final int ksad_common_app_card = 0x7f0c00db;
    public static final int ksad_common_app_card_land = 0x7f0c00dc;
    public static final int ksad_content_alliance_toast = 0x7f0c00dd;
    public static final int ksad_content_alliance_toast_2 = 0x7f0c00de;
    public static final int ksad_content_alliance_toast_light = 0x7f0c00df;
    /**
     * Sorts before ksad_detail_webview because ordering follows each name exactly as spelled: 'a'
     * before 'e' at the sixth character.
     */
    public static final int ksad_datail_webview_container = 0x7f0c00e0;
    public static final int ksad_detail_webview = 0x7f0c00e1;
    public static final int ksad_download_dialog_layout = 0x7f0c00e2;
    public static final int ksad_download_progress_bar = 0x7f0c00e3;
    public static final int ksad_download_progress_layout = 0x7f0c00e4;
    public static final int ksad_draw_card_app = 0x7f0c00e5;
    public static final int ksad_draw_card_h5 = 0x7f0c00e6;
    public static final int ksad_draw_download_bar = 0x7f0c00e7;
    public static final int ksad_draw_layout = 0x7f0c00e8;
    public static final int ksad_draw_video_tailframe = 0x7f0c00e9;
    public static final int ksad_endcard_close_view = 0x7f0c00ea;
    public static final int ksad_feed_app_download = 0x7f0c00eb;
    public static final int ksad_feed_label_dislike = 0x7f0c00ec;
    public static final int ksad_feed_open_h5 = 0x7f0c00ed;
    public static final int ksad_feed_shake = 0x7f0c00ee;
    public static final int ksad_feed_text_above_group_image = 0x7f0c00ef;
    public static final int ksad_feed_text_above_image = 0x7f0c00f0;
    public static final int ksad_feed_text_above_video = 0x7f0c00f1;
    public static final int ksad_feed_text_below_image = 0x7f0c00f2;
    public static final int ksad_feed_text_below_video = 0x7f0c00f3;
    public static final int ksad_feed_text_immerse_image = 0x7f0c00f4;
    public static final int ksad_feed_text_left_image = 0x7f0c00f5;
    public static final int ksad_feed_text_right_image = 0x7f0c00f6;
    public static final int ksad_feed_tkview = 0x7f0c00f7;
    public static final int ksad_feed_video = 0x7f0c00f8;
    public static final int ksad_feed_video_palyer_controller = 0x7f0c00f9;
    public static final int ksad_feed_webview = 0x7f0c00fa;
    public static final int ksad_fullscreen_detail_top_toolbar = 0x7f0c00fb;
    public static final int ksad_fullscreen_end_top_toolbar = 0x7f0c00fc;
    public static final int ksad_hand_slide = 0x7f0c00fd;
    public static final int ksad_image_player_sweep = 0x7f0c00fe;
    public static final int ksad_install_dialog = 0x7f0c00ff;
    public static final int ksad_install_tips = 0x7f0c0100;
    public static final int ksad_install_tips_bottom = 0x7f0c0101;
    public static final int ksad_interstitial = 0x7f0c0102;
    public static final int ksad_interstitial_aggregate_manual_tips = 0x7f0c0103;
    public static final int ksad_interstitial_download = 0x7f0c0104;
    public static final int ksad_interstitial_exit_intercept_dialog = 0x7f0c0105;
    public static final int ksad_interstitial_left_slide_to_next = 0x7f0c0106;
    public static final int ksad_interstitial_multi_ad = 0x7f0c0107;
    public static final int ksad_interstitial_native = 0x7f0c0108;
    public static final int ksad_interstitial_native_above = 0x7f0c0109;
    public static final int ksad_interstitial_native_element = 0x7f0c010a;
    public static final int ksad_interstitial_right_slide_to_return = 0x7f0c010b;
    public static final int ksad_interstitial_toast_layout = 0x7f0c010c;
    public static final int ksad_layout_splash_slideview = 0x7f0c010d;
    public static final int ksad_live_origin_dialog = 0x7f0c010e;
    public static final int ksad_live_subscribe_card = 0x7f0c010f;
    public static final int ksad_live_subscribe_dialog = 0x7f0c0110;
    public static final int ksad_live_subscribe_end_dialog = 0x7f0c0111;
    public static final int ksad_logo_layout = 0x7f0c0112;
    public static final int ksad_native_live_layout = 0x7f0c0113;
    public static final int ksad_native_video_layout = 0x7f0c0114;
    public static final int ksad_no_title_common_dialog_content_layout = 0x7f0c0115;
    public static final int ksad_notification_download_completed = 0x7f0c0116;
    public static final int ksad_notification_download_progress_with_control = 0x7f0c0117;
    public static final int ksad_notification_download_progress_without_control = 0x7f0c0118;
    public static final int ksad_playable_end_info = 0x7f0c0119;
    public static final int ksad_playable_pre_tips = 0x7f0c011a;
    public static final int ksad_promote_ad_click = 0x7f0c011b;
    public static final int ksad_push_ad_container = 0x7f0c011c;
    public static final int ksad_reward_actionbar_live_shop = 0x7f0c011d;
    public static final int ksad_reward_actionbar_origin_live_base = 0x7f0c011e;
    public static final int ksad_reward_apk_info_card = 0x7f0c011f;
    public static final int ksad_reward_apk_info_card_native = 0x7f0c0120;
    public static final int ksad_reward_apk_info_card_tag_item = 0x7f0c0121;
    public static final int ksad_reward_apk_info_card_tag_white_item = 0x7f0c0122;
    public static final int ksad_reward_coupon_dialog = 0x7f0c0123;
    public static final int ksad_reward_detail_top_toolbar = 0x7f0c0124;
    public static final int ksad_reward_end_top_toolbar = 0x7f0c0125;
    public static final int ksad_reward_jinniu_dialog = 0x7f0c0126;
    public static final int ksad_reward_jinniu_end = 0x7f0c0127;
    public static final int ksad_reward_live_end_page = 0x7f0c0128;
    public static final int ksad_reward_order_card = 0x7f0c0129;
    public static final int ksad_reward_order_card_coupon = 0x7f0c012a;
    public static final int ksad_reward_order_dialog = 0x7f0c012b;
    public static final int ksad_reward_order_end_dialog = 0x7f0c012c;
    public static final int ksad_reward_order_jinniu = 0x7f0c012d;
    public static final int ksad_reward_playend_native = 0x7f0c012e;
    public static final int ksad_reward_task_dialog_dash = 0x7f0c012f;
    public static final int ksad_reward_task_launch_app_dialog = 0x7f0c0130;
    public static final int ksad_reward_task_step_item_checked = 0x7f0c0131;
    public static final int ksad_reward_task_step_item_unchecked = 0x7f0c0132;
    public static final int ksad_reward_time_close_dialog = 0x7f0c0133;
    public static final int ksad_reward_video_area = 0x7f0c0134;
    public static final int ksad_shake_center = 0x7f0c0135;
    public static final int ksad_shake_tips_title = 0x7f0c0136;
    public static final int ksad_skip_view = 0x7f0c0137;
    public static final int ksad_splash_action_native = 0x7f0c0138;
    public static final int ksad_splash_bottom_view = 0x7f0c0139;
    public static final int ksad_splash_end_card_native = 0x7f0c013a;
    public static final int ksad_splash_rotate_layout = 0x7f0c013b;
    public static final int ksad_splash_screen_layout = 0x7f0c013c;
    public static final int ksad_splash_shake_layout = 0x7f0c013d;
    public static final int ksad_splash_slidelayout = 0x7f0c013e;
    public static final int ksad_split_land_page = 0x7f0c013f;
    public static final int ksad_split_mini_video = 0x7f0c0140;
    public static final int ksad_tk_page = 0x7f0c0141;
    public static final int ksad_toast_corner = 0x7f0c0142;
    public static final int ksad_video_action_bar_landscape_layout = 0x7f0c0143;
    public static final int ksad_video_action_bar_portrait_layout = 0x7f0c0144;
    public static final int ksad_video_actionbar_app_landscape = 0x7f0c0145;
    public static final int ksad_video_actionbar_app_portrait = 0x7f0c0146;
    public static final int ksad_video_actionbar_h5 = 0x7f0c0147;
    public static final int ksad_video_close_dialog = 0x7f0c0148;
    public static final int ksad_video_close_extend_dialog = 0x7f0c0149;
    public static final int ksad_video_play_bar_app_portrait_for_live = 0x7f0c014a;
    public static final int ksad_video_tf_bar_app_landscape = 0x7f0c014b;
    public static final int ksad_video_tf_bar_app_portrait_horizontal = 0x7f0c014c;
    public static final int ksad_video_tf_bar_app_portrait_vertical = 0x7f0c014d;
    public static final int ksad_video_tf_bar_h5_landscape = 0x7f0c014e;
    public static final int ksad_video_tf_bar_h5_portrait_horizontal = 0x7f0c014f;
    public static final int ksad_video_tf_bar_h5_portrait_vertical = 0x7f0c0150;
    public static final int ksad_video_tf_view_landscape_horizontal = 0x7f0c0151;
    public static final int ksad_video_tf_view_landscape_vertical = 0x7f0c0152;
    public static final int ksad_video_tf_view_portrait_horizontal = 0x7f0c0153;
    public static final int ksad_video_tf_view_portrait_vertical = 0x7f0c0154;
    public static final int ksad_video_tk_dialog_layout = 0x7f0c0155;
    public static final int ksad_web_exit_intercept_content_layout = 0x7f0c0156;
    public static final int layout_center_window = 0x7f0c0157;
    public static final int layout_mini_video = 0x7f0c0158;
    public static final int layout_minivideo_controller = 0x7f0c0159;
    public static final int layout_noland_controller = 0x7f0c015a;
    public static final int layout_pureivideo_controller = 0x7f0c015b;
    public static final int layout_splashvideo_controller = 0x7f0c015c;
    public static final int layout_standard_controller = 0x7f0c015d;
    public static final int layout_standard_video = 0x7f0c015e;
    public static final int layout_status_view = 0x7f0c015f;
    public static final int layout_switch = 0x7f0c0160;
    public static final int layout_tab = 0x7f0c0161;
    public static final int layout_tab_bottom = 0x7f0c0162;
    public static final int layout_tab_left = 0x7f0c0163;
    public static final int layout_tab_right = 0x7f0c0164;
    public static final int layout_tab_segment = 0x7f0c0165;
    public static final int layout_tab_top = 0x7f0c0166;
    public static final int market_layout_action_bar = 0x7f0c0167;
    public static final int material_chip_input_combo = 0x7f0c0168;
    public static final int material_clock_display = 0x7f0c0169;
    public static final int material_clock_display_divider = 0x7f0c016a;
    public static final int material_clock_period_toggle = 0x7f0c016b;
    public static final int material_clock_period_toggle_land = 0x7f0c016c;
    public static final int material_clockface_textview = 0x7f0c016d;
    public static final int material_clockface_view = 0x7f0c016e;
    public static final int material_radial_view_group = 0x7f0c016f;
    public static final int material_textinput_timepicker = 0x7f0c0170;
    public static final int material_time_chip = 0x7f0c0171;
    public static final int material_time_input = 0x7f0c0172;
    public static final int material_timepicker = 0x7f0c0173;
    public static final int material_timepicker_dialog = 0x7f0c0174;
    public static final int material_timepicker_textinput_display = 0x7f0c0175;
    public static final int mobads_cutom_notification_layout = 0x7f0c0176;
    public static final int mtrl_alert_dialog = 0x7f0c0177;
    public static final int mtrl_alert_dialog_actions = 0x7f0c0178;
    public static final int mtrl_alert_dialog_title = 0x7f0c0179;
    public static final int mtrl_alert_select_dialog_item = 0x7f0c017a;
    public static final int mtrl_alert_select_dialog_multichoice = 0x7f0c017b;
    public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0c017c;
    public static final int mtrl_calendar_day = 0x7f0c017d;
    public static final int mtrl_calendar_day_of_week = 0x7f0c017e;
    public static final int mtrl_calendar_days_of_week = 0x7f0c017f;
    public static final int mtrl_calendar_horizontal = 0x7f0c0180;
    public static final int mtrl_calendar_month = 0x7f0c0181;
    public static final int mtrl_calendar_month_labeled = 0x7f0c0182;
    public static final int mtrl_calendar_month_navigation = 0x7f0c0183;
    public static final int mtrl_calendar_months = 0x7f0c0184;
    public static final int mtrl_calendar_vertical = 0x7f0c0185;
    public static final int mtrl_calendar_year = 0x7f0c0186;
    public static final int mtrl_layout_snackbar = 0x7f0c0187;
    public static final int mtrl_layout_snackbar_include = 0x7f0c0188;
    public static final int mtrl_navigation_rail_item = 0x7f0c0189;
    public static final int mtrl_picker_actions = 0x7f0c018a;
    public static final int mtrl_picker_dialog = 0x7f0c018b;
    public static final int mtrl_picker_fullscreen = 0x7f0c018c;
    public static final int mtrl_picker_header_dialog = 0x7f0c018d;
    public static final int mtrl_picker_header_fullscreen = 0x7f0c018e;
    public static final int mtrl_picker_header_selection_text = 0x7f0c018f;
    public static final int mtrl_picker_header_title_text = 0x7f0c0190;
    public static final int mtrl_picker_header_toggle = 0x7f0c0191;
    public static final int mtrl_picker_text_input_date = 0x7f0c0192;
    public static final int mtrl_picker_text_input_date_range = 0x7f0c0193;
    /**
     * The "noah_" block runs from entry 0x0194 (404) to 0x01c7 (455). It stays contiguous only
     * because no other name falls between these prefixes alphabetically.
     */
    public static final int noah_activity_hc_debug = 0x7f0c0194;
    public static final int noah_activity_mediation = 0x7f0c0195;
    public static final int noah_activity_noah_debug = 0x7f0c0196;
    public static final int noah_activity_tab_debug = 0x7f0c0197;
    public static final int noah_adapter_log = 0x7f0c0198;
    public static final int noah_adapter_mediation = 0x7f0c0199;
    public static final int noah_adn_browser_activity = 0x7f0c019a;
    public static final int noah_adn_browser_layout = 0x7f0c019b;
    public static final int noah_adn_browser_title_base = 0x7f0c019c;
    public static final int noah_adn_browser_title_full_video = 0x7f0c019d;
    public static final int noah_adn_browser_title_uc = 0x7f0c019e;
    public static final int noah_adn_browser_video_scale_web_layout = 0x7f0c019f;
    public static final int noah_adn_dialog_download = 0x7f0c01a0;
    public static final int noah_adn_dialog_rewardvideo_close = 0x7f0c01a1;
    public static final int noah_adn_dl_task_item = 0x7f0c01a2;
    public static final int noah_adn_download_dialog = 0x7f0c01a3;
    public static final int noah_adn_ewardvideo_banner = 0x7f0c01a4;
    public static final int noah_adn_feed_video_layout = 0x7f0c01a5;
    public static final int noah_adn_hc_dialog_wifi_remind = 0x7f0c01a6;
    public static final int noah_adn_loading_layout = 0x7f0c01a7;
    public static final int noah_adn_new_rewardvideo_banner = 0x7f0c01a8;
    public static final int noah_adn_progress_layout = 0x7f0c01a9;
    public static final int noah_adn_rewardvideo_end_horizontal = 0x7f0c01aa;
    public static final int noah_adn_rewardvideo_end_portrait = 0x7f0c01ab;
    public static final int noah_adn_rewardvideo_layout = 0x7f0c01ac;
    public static final int noah_adn_rewardvideo_new_layout = 0x7f0c01ad;
    public static final int noah_adn_rewardvideo_topbar = 0x7f0c01ae;
    public static final int noah_adn_splash_multiple_btn_layout = 0x7f0c01af;
    public static final int noah_adn_splash_slide_lp_layout = 0x7f0c01b0;
    public static final int noah_adn_splash_slide_unlock_horizontal_layout = 0x7f0c01b1;
    public static final int noah_adn_splash_slide_unlock_layout = 0x7f0c01b2;
    public static final int noah_adn_splash_slide_unlock_vertical_layout = 0x7f0c01b3;
    public static final int noah_adn_splash_slide_unlock_vertical_two_arrow_layout = 0x7f0c01b4;
    public static final int noah_adn_splash_slide_web_layout = 0x7f0c01b5;
    public static final int noah_adn_splash_slide_with_btn_unlock_layout = 0x7f0c01b6;
    public static final int noah_adn_view_hc_live_interact = 0x7f0c01b7;
    public static final int noah_adn_view_style_dialog = 0x7f0c01b8;
    public static final int noah_debug_adapter_adn = 0x7f0c01b9;
    public static final int noah_log_show_layout = 0x7f0c01ba;
    public static final int noah_sdk_bottom_banner_layout = 0x7f0c01bb;
    public static final int noah_sdk_browser_layout = 0x7f0c01bc;
    public static final int noah_sdk_template_banner_ad_layout = 0x7f0c01bd;
    public static final int noah_sdk_template_banner_apk_layout = 0x7f0c01be;
    public static final int noah_sdk_template_banner_live_layout = 0x7f0c01bf;
    public static final int noah_sdk_template_banner_three_ad_layout = 0x7f0c01c0;
    public static final int noah_sdk_template_native_ad_layout = 0x7f0c01c1;
    public static final int noah_sdk_template_native_ad_tv1_layout = 0x7f0c01c2;
    public static final int noah_sdk_template_native_ad_tv2_layout = 0x7f0c01c3;
    public static final int noah_sdk_template_native_app_info_ad_layout = 0x7f0c01c4;
    public static final int noah_sdk_template_native_bubble_layout = 0x7f0c01c5;
    public static final int noah_sdk_template_native_live_layout = 0x7f0c01c6;
    public static final int noah_sdk_template_native_live_tv_layout = 0x7f0c01c7;
    /**
     * Entry 0x01c8 (456). It follows the last "noah_" name directly, as the "noah_" to
     * "notification_" sort requires.
     */
    public static final int notification_action = 0x7f0c01c8;
    public static final int notification_action_tombstone = 0x7f0c01c9;
    public static final int notification_media_action = 0x7f0c01ca;
    public static final int notification_media_cancel_action = 0x7f0c01cb;
    public static final int notification_template_big_media = 0x7f0c01cc;
    public static final int notification_template_big_media_custom = 0x7f0c01cd;
    public static final int notification_template_big_media_narrow = 0x7f0c01ce;
    public static final int notification_template_big_media_narrow_custom = 0x7f0c01cf;
    public static final int notification_template_custom_big = 0x7f0c01d0;
    public static final int notification_template_icon_group = 0x7f0c01d1;
    public static final int notification_template_lines_media = 0x7f0c01d2;
    public static final int notification_template_media = 0x7f0c01d3;
    public static final int notification_template_media_custom = 0x7f0c01d4;
    public static final int notification_template_part_chronometer = 0x7f0c01d5;
    public static final int notification_template_part_time = 0x7f0c01d6;
    public static final int opos_mob_layout_download_manager = 0x7f0c01d7;
    public static final int opos_mob_layout_reward_title = 0x7f0c01d8;
    public static final int opos_mobad_layout_reward_title = 0x7f0c01d9;
    public static final int overlay_wechat = 0x7f0c01da;
    public static final int pager_navigator_layout = 0x7f0c01db;
    public static final int pager_navigator_layout_no_scroll = 0x7f0c01dc;
    public static final int pangolin_interstitial_ad_layout = 0x7f0c01dd;
    public static final int popup_market = 0x7f0c01de;
    public static final int popup_qrcode = 0x7f0c01df;
    public static final int popup_ruler = 0x7f0c01e0;
    public static final int popup_step = 0x7f0c01e1;
    public static final int qy_layout_activity_detail_page = 0x7f0c01e2;
    public static final int qy_layout_activity_trueview = 0x7f0c01e3;
    public static final int qy_layout_banner_video_ad_palyer_controller = 0x7f0c01e4;
    public static final int qy_layout_exit_dialog_no_icon = 0x7f0c01e5;
    public static final int qy_layout_exit_dialog_with_icon = 0x7f0c01e6;
    public static final int qy_layout_feedback_popup_window = 0x7f0c01e7;
    public static final int qy_layout_roll_ad_complete_overlay = 0x7f0c01e8;
    public static final int qy_layout_roll_ad_video_palyer_controller = 0x7f0c01e9;
    public static final int qy_layout_splash_rectify_button = 0x7f0c01ea;
    public static final int qy_layout_splash_screen_full = 0x7f0c01eb;
    public static final int qy_layout_splash_screen_normal = 0x7f0c01ec;
    public static final int qy_layout_splash_screen_rectify = 0x7f0c01ed;
    public static final int qy_layout_splash_screen_rectify_full = 0x7f0c01ee;
    public static final int qy_layout_web_view = 0x7f0c01ef;
    public static final int reward_tip_layout = 0x7f0c01f0;
    /**
     * Comes before sdk_activity_api_ad because, after "sdk_", the next character '_' is lower than
     * 'a'.
     */
    public static final int sdk___toast = 0x7f0c01f1;
    public static final int sdk_activity_api_ad = 0x7f0c01f2;
    public static final int sdk_activity_api_reward_video = 0x7f0c01f3;
    public static final int sdk_activity_base = 0x7f0c01f4;
    public static final int sdk_activity_browser_base = 0x7f0c01f5;
    public static final int sdk_activity_main = 0x7f0c01f6;
    public static final int sdk_activity_read_task = 0x7f0c01f7;
    public static final int sdk_activity_ttdraw_video = 0x7f0c01f8;
    public static final int sdk_activity_zk_reward_video = 0x7f0c01f9;
    public static final int sdk_activity_zk_video = 0x7f0c01fa;
    public static final int sdk_download_progress = 0x7f0c01fb;
    public static final int sdk_download_task_detail = 0x7f0c01fc;
    public static final int sdk_fragment_task_wall = 0x7f0c01fd;
    public static final int sdk_item_ad_download_task = 0x7f0c01fe;
    public static final int sdk_item_task_wal_msg = 0x7f0c01ff;
    public static final int sdk_item_task_wall = 0x7f0c0200;
    public static final int sdk_layout_ad_js = 0x7f0c0201;
    public static final int sdk_layout_ad_js_download = 0x7f0c0202;
    public static final int sdk_layout_qy_bottom = 0x7f0c0203;
    public static final int sdk_layout_qy_overlay = 0x7f0c0204;
    public static final int sdk_layout_tt_jh_parent = 0x7f0c0205;
    public static final int sdk_overlay__read_task = 0x7f0c0206;
    public static final int sdk_overlay_apk_task = 0x7f0c0207;
    public static final int sdk_overlay_apk_task_reward = 0x7f0c0208;
    public static final int sdk_overlay_download_task = 0x7f0c0209;
    public static final int sdk_overlay_task_wall = 0x7f0c020a;
    public static final int sdk_overlay_tip_dl_task = 0x7f0c020b;
    public static final int sdk_overlay_two_button = 0x7f0c020c;
    public static final int sdk_overlay_usagestatus = 0x7f0c020d;
    public static final int sdk_reward__overlay = 0x7f0c020e;
    public static final int sdk_splash_api = 0x7f0c020f;
    public static final int sdk_view_close_time = 0x7f0c0210;
    /**
     * Entry 0x0211 (529), immediately after sdk_view_close_time at 0x0210. Each name's value stays
     * one more than the name before it.
     */
    public static final int search_bar = 0x7f0c0211;
    public static final int select_dialog_item_material = 0x7f0c0212;
    public static final int select_dialog_multichoice_material = 0x7f0c0213;
    public static final int select_dialog_singlechoice_material = 0x7f0c0214;
    public static final int sensors_analytics_debug_mode_dialog_content = 0x7f0c0215;
    public static final int sensors_analytics_dialog_loading = 0x7f0c0216;
    public static final int sensors_analytics_verification_code = 0x7f0c0217;
    public static final int srl_classics_footer = 0x7f0c0218;
    public static final int srl_classics_header = 0x7f0c0219;
    public static final int stub_layout = 0x7f0c021a;
    public static final int support_simple_spinner_dropdown_item = 0x7f0c021b;
    public static final int test_action_chip = 0x7f0c021c;
    public static final int test_chip_zero_corner_radius = 0x7f0c021d;
    public static final int test_design_checkbox = 0x7f0c021e;
    public static final int test_design_radiobutton = 0x7f0c021f;
    public static final int test_navigation_bar_item_layout = 0x7f0c0220;
    public static final int test_reflow_chipgroup = 0x7f0c0221;
    public static final int test_toolbar = 0x7f0c0222;
    public static final int test_toolbar_custom_background = 0x7f0c0223;
    public static final int test_toolbar_elevation = 0x7f0c0224;
    public static final int test_toolbar_surface = 0x7f0c0225;
    public static final int text_view_with_line_height_from_appearance = 0x7f0c0226;
    public static final int text_view_with_line_height_from_layout = 0x7f0c0227;
    public static final int text_view_with_line_height_from_style = 0x7f0c0228;
    public static final int text_view_with_theme_line_height = 0x7f0c0229;
    public static final int text_view_without_line_height = 0x7f0c022a;
    public static final int toolbar = 0x7f0c022b;
    public static final int tt_appdownloader_notification_layout = 0x7f0c022c;
    public static final int ttdownloader_activity_app_detail_info = 0x7f0c022d;
    public static final int ttdownloader_activity_app_privacy_policy = 0x7f0c022e;
    public static final int ttdownloader_dialog_appinfo = 0x7f0c022f;
    public static final int ttdownloader_dialog_select_operation = 0x7f0c0230;
    public static final int ttdownloader_item_permission = 0x7f0c0231;
    /**
     * The "wheel_picker_" block is the last group, entries 0x0232 through 0x0237.
     */
    public static final int wheel_picker_date = 0x7f0c0232;
    public static final int wheel_picker_datime = 0x7f0c0233;
    public static final int wheel_picker_linkage = 0x7f0c0234;
    public static final int wheel_picker_number = 0x7f0c0235;
    public static final int wheel_picker_option = 0x7f0c0236;
    /**
     * Final entry, 0x0237 = 567, so the table holds 568 layouts. A new layout whose name sorts
     * after this one would take 0x0238. One sorting anywhere earlier would instead push this value
     * up by one.
     */
    public static final int wheel_picker_time = 0x7f0c0237;
  }
