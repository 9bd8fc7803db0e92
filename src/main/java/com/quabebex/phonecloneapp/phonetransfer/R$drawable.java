/*
 * Lists drawable identifiers in the 0x7f07xxxx range, one public static int per name, with values
 * ascending as the names run in ASCII order. The class only stores values: other code picks a
 * drawable by naming its field. The fields are neither final nor wrapped in methods, so each read
 * fetches the current value, and a write by any code changes what every later reader sees.
 * Numbered families such as avatar1 to avatar8 sit on consecutive ids, but the table as a whole
 * has gaps, so only the field names are a dependable key.
 */
package com.quabebex.phonecloneapp.phonetransfer;

/**
 * The class is final with a private constructor, so it cannot be subclassed or instantiated and
 * carries nothing but static fields.
 */
public final class R$drawable {

    public static int assess_score_top_header_view_bg = 0x7f070077;
    /**
     * avatar1 through avatar8 occupy 0x7f070078 to 0x7f07007f, eight consecutive values. Computing
     * avatarN as avatar1 + (N - 1) matches this table: N = 5 gives 0x7f07007c, the value of
     * avatar5. An array built from the eight fields keeps the same mapping without depending on
     * their adjacency.
     */
    public static int avatar1 = 0x7f070078;
    public static int avatar2 = 0x7f070079;
    public static int avatar3 = 0x7f07007a;
    public static int avatar4 = 0x7f07007b;
    public static int avatar5 = 0x7f07007c;
    public static int avatar6 = 0x7f07007d;
    public static int avatar7 = 0x7f07007e;
    public static int avatar8 = 0x7f07007f;
    /**
     * The list jumps from avatar8 at 0x7f07007f to 0x7f070082 here, so 0x7f070080 and 0x7f070081
     * are named by no field in this class.
     */
    public static int bg_2f8bff_2dp = 0x7f070082;
    public static int bg_34a0ff_12dp = 0x7f070083;
    public static int bg_65b8fc_15dp = 0x7f070084;
    public static int bg_65b8fc_4dp = 0x7f070085;
    public static int bg_blue_radius_4 = 0x7f070086;
    public static int bg_cancel_grey = 0x7f070087;
    public static int bg_circle_666666 = 0x7f070088;
    public static int bg_compressor_file_compressor = 0x7f070089;
    public static int bg_dark_radius_20 = 0x7f07008a;
    public static int bg_f3f9ff_13dp = 0x7f07008b;
    public static int bg_f8f9fb_20dp = 0x7f07008c;
    public static int bg_ff50302f_10 = 0x7f07008d;
    public static int bg_ffd0f7ff_ffffffff_10 = 0x7f07008e;
    public static int bg_ffea3524_23 = 0x7f07008f;
    public static int bg_ffffe7cd_fff7f3ee_10 = 0x7f070090;
    public static int bg_gray_radius_4 = 0x7f070091;
    public static int bg_hotspot_selected = 0x7f070092;
    /**
     * The bg_new_pay_ entries form an unbroken run from 0x7f070093 to 0x7f0700a0, fourteen values
     * that follow the alphabetical order of their suffixes.
     */
    public static int bg_new_pay_continue_btn = 0x7f070093;
    public static int bg_new_pay_free_cell_bottom = 0x7f070094;
    public static int bg_new_pay_free_cell_mid = 0x7f070095;
    public static int bg_new_pay_free_cell_top = 0x7f070096;
    public static int bg_new_pay_goods_item_selector = 0x7f070097;
    public static int bg_new_pay_goods_selected = 0x7f070098;
    public static int bg_new_pay_goods_unselected = 0x7f070099;
    public static int bg_new_pay_premium_cell_bottom = 0x7f07009a;
    public static int bg_new_pay_premium_cell_mid = 0x7f07009b;
    public static int bg_new_pay_premium_cell_top = 0x7f07009c;
    public static int bg_new_pay_radio_unselected = 0x7f07009d;
    public static int bg_new_pay_save_badge = 0x7f07009e;
    public static int bg_new_pay_table_container = 0x7f07009f;
    public static int bg_new_pay_trust_bar = 0x7f0700a0;
    public static int bg_ok_blue = 0x7f0700a1;
    public static int bg_transparent = 0x7f0700a2;
    public static int bg_white_11dp = 0x7f0700a3;
    public static int bg_white_13dp_stroke_eaeaea_1dp = 0x7f0700a4;
    public static int bg_white_radius_16 = 0x7f0700a5;
    public static int bg_white_radius_6 = 0x7f0700a6;
    public static int bg_white_radius_8 = 0x7f0700a7;
    public static int bg_white_top_10 = 0x7f0700a8;
    public static int bg_white_top_20dp = 0x7f0700a9;
    public static int bg_white_top_30raidus = 0x7f0700aa;
    /**
     * There is a wide gap before this entry: the previous field ends at 0x7f0700aa and this one
     * starts at 0x7f0700e4, which leaves 57 values in between with no field here.
     */
    public static int cursor_65b8fc = 0x7f0700e4;
    public static int dialog_loading_img = 0x7f0700ea;
    public static int download_er_code = 0x7f0700eb;
    public static int feedback_top_bg_shape = 0x7f0700ed;
    public static int flow_tag_select = 0x7f0700ef;
    public static int flow_tag_textview_color_selector = 0x7f0700f0;
    public static int flow_tag_textview_selector = 0x7f0700f1;
    public static int flow_tag_unselect = 0x7f0700f2;
    public static int function_guide_line = 0x7f0700f3;
    public static int function_list_item_bg = 0x7f0700f4;
    public static int guide_top_popup_bg_shape = 0x7f0700f7;
    public static int ic_ad_logo = 0x7f0700f8;
    public static int ic_bg_btn_send = 0x7f0700fb;
    public static int ic_bg_home = 0x7f0700fc;
    public static int ic_btn_back = 0x7f0700fd;
    public static int ic_btn_back_ar = 0x7f0700fe;
    public static int ic_btn_bg_home_file_transfer = 0x7f0700ff;
    public static int ic_btn_bg_home_phone_clone = 0x7f070100;
    public static int ic_btn_home_history = 0x7f070101;
    public static int ic_btn_home_menu = 0x7f070102;
    /**
     * ic_btn_home_menu is 0x7f070102 and this field is 0x7f07010b, so the eight values 0x7f070103
     * to 0x7f07010a have no name in this class.
     */
    public static int ic_clone_select_head_logo = 0x7f07010b;
    public static int ic_close_btn = 0x7f07010c;
    public static int ic_dialog_assess_logo = 0x7f07010d;
    public static int ic_guide_b_bg = 0x7f07010e;
    public static int ic_guide_b_bg_new = 0x7f07010f;
    /**
     * The three cover fields hold 0x7f070110, 0x7f070111 and 0x7f070112, so cover k for k from 1
     * to 3 equals 0x7f07010f + k in this table.
     */
    public static int ic_guide_b_cover1 = 0x7f070110;
    public static int ic_guide_b_cover2 = 0x7f070111;
    public static int ic_guide_b_cover3 = 0x7f070112;
    public static int ic_guide_tip_cover1 = 0x7f070113;
    public static int ic_guide_tip_cover2 = 0x7f070114;
    public static int ic_history_noselect_btom = 0x7f070115;
    public static int ic_history_select_btom = 0x7f070116;
    public static int ic_home_vip_logo = 0x7f070117;
    /**
     * ic_home_vip_logo is 0x7f070117 and this field is 0x7f070119, so 0x7f070118 is unnamed here.
     * Adding 1 to one field's value does not always reach the next field.
     */
    public static int ic_left_arrow = 0x7f070119;
    public static int ic_left_back = 0x7f07011a;
    public static int ic_lock_logo = 0x7f07011b;
    public static int ic_mine_noselect_btom = 0x7f07011f;
    public static int ic_mine_select_btom = 0x7f070120;
    /**
     * There is another break in the run: ic_mine_select_btom is 0x7f070120 and this field is
     * 0x7f070125, leaving four unnamed values.
     */
    public static int ic_nav_contact = 0x7f070125;
    public static int ic_nav_rate = 0x7f070126;
    public static int ic_nav_version = 0x7f070127;
    public static int ic_newphone2 = 0x7f070128;
    public static int ic_nodata2 = 0x7f070129;
    public static int ic_oldphone2 = 0x7f07012a;
    public static int ic_pay_b_check_select = 0x7f07012b;
    public static int ic_pay_b_check_unselect = 0x7f07012c;
    public static int ic_pay_b_close_btn = 0x7f07012d;
    public static int ic_pay_b_close_btn_new = 0x7f07012e;
    public static int ic_pay_b_function_hook_logo = 0x7f07012f;
    public static int ic_pay_b_function_hook_logo_new = 0x7f070130;
    public static int ic_pay_b_heand = 0x7f070131;
    public static int ic_pay_b_heand_new = 0x7f070132;
    public static int ic_pay_b_new_bg = 0x7f070133;
    public static int ic_pay_bg = 0x7f070134;
    public static int ic_pay_c_bg = 0x7f070135;
    public static int ic_pay_c_close_btn = 0x7f070136;
    public static int ic_pay_c_functions_bg = 0x7f070137;
    public static int ic_pay_c_no_ads = 0x7f070138;
    public static int ic_pay_c_no_daily_limit = 0x7f070139;
    public static int ic_pay_c_no_transfer_limit = 0x7f07013a;
    public static int ic_pay_c_supports_all_file_types = 0x7f07013b;
    public static int ic_pay_close_btn = 0x7f07013c;
    public static int ic_pay_detainment_dialog_logo = 0x7f07013d;
    public static int ic_pay_detainment_new_b_daily_price_bg = 0x7f07013e;
    public static int ic_pay_detainment_new_daily_price_bg = 0x7f07013f;
    public static int ic_pay_fail_retry_dialog_logo = 0x7f070140;
    public static int ic_pay_function_hook_logo = 0x7f070141;
    /**
     * The four function logos run from 0x7f070142 to 0x7f070145. Logo i for i from 1 to 4 is
     * 0x7f070141 + i, so i = 3 gives 0x7f070144, the value of ic_pay_function_logo3.
     */
    public static int ic_pay_function_logo1 = 0x7f070142;
    public static int ic_pay_function_logo2 = 0x7f070143;
    public static int ic_pay_function_logo3 = 0x7f070144;
    public static int ic_pay_function_logo4 = 0x7f070145;
    public static int ic_pay_function_vip_logo = 0x7f070146;
    public static int ic_pay_functions_bg = 0x7f070147;
    public static int ic_pay_head = 0x7f070148;
    public static int ic_pay_head_bg = 0x7f070149;
    public static int ic_pay_item_select = 0x7f07014a;
    public static int ic_pay_item_unselect = 0x7f07014b;
    public static int ic_pay_vip_logo = 0x7f07014c;
    public static int ic_receive2 = 0x7f07014d;
    public static int ic_renewal_reminder_bg = 0x7f07014e;
    public static int ic_renewal_reminder_close_btn = 0x7f07014f;
    public static int ic_renewal_reminder_discounted_price_bg = 0x7f070150;
    public static int ic_renewal_reminder_head = 0x7f070151;
    public static int ic_right_arrow = 0x7f070152;
    public static int ic_scan_bg = 0x7f070153;
    public static int ic_scan_item_logo = 0x7f070154;
    /**
     * ic_scan_item_logo is 0x7f070154 and this field is 0x7f070156, so 0x7f070155 has no field in
     * this class.
     */
    public static int ic_select_item_right_arrow = 0x7f070156;
    public static int ic_send2 = 0x7f070157;
    public static int ic_send_noselect_btom = 0x7f070158;
    public static int ic_send_select_btom = 0x7f070159;
    public static int ic_transfer = 0x7f07015a;
    public static int ic_transfer_item_logo = 0x7f07015b;
    public static int ic_transfer_progress_lay_logo = 0x7f07015c;
    public static int ic_transfer_successful_logo = 0x7f07015d;
    public static int ic_transfile_noselect = 0x7f07015e;
    public static int ic_transfile_select = 0x7f07015f;
    public static int icon_back_btn = 0x7f070160;
    public static int icon_choose = 0x7f070161;
    public static int icon_compressor_file_file_logo = 0x7f070162;
    public static int icon_compressor_file_folder_logo = 0x7f070163;
    public static int icon_connect_mode = 0x7f070164;
    public static int icon_connect_receive_empty = 0x7f070165;
    public static int icon_connect_receive_tip = 0x7f070166;
    public static int icon_connect_xz = 0x7f070167;
    public static int icon_device_default_avatar = 0x7f070168;
    public static int icon_feedback_modal_star_unsel = 0x7f070169;
    public static int icon_file_option_btn = 0x7f07016a;
    public static int icon_lay_video_file_play_cover = 0x7f07016b;
    public static int icon_link_evaluate = 0x7f07016c;
    public static int icon_modal_close = 0x7f07016d;
    public static int icon_modal_go = 0x7f07016e;
    public static int icon_modal_like = 0x7f07016f;
    public static int icon_modal_rmove_ad_close = 0x7f070170;
    public static int icon_new_vip_cosle = 0x7f070171;
    public static int icon_password = 0x7f070172;
    public static int icon_popup_colse = 0x7f070173;
    public static int icon_popup_jump = 0x7f070174;
    public static int icon_privilage_contect = 0x7f070175;
    public static int icon_privilege_bluetooth = 0x7f070176;
    public static int icon_privilege_location = 0x7f070177;
    public static int icon_privilege_nearby = 0x7f070178;
    public static int icon_privilege_ok = 0x7f070179;
    public static int icon_privilege_sdcard = 0x7f07017a;
    public static int icon_privilege_wifi = 0x7f07017b;
    public static int icon_qr_code_refresh = 0x7f07017c;
    public static int icon_scan_camera_permission = 0x7f07017d;
    public static int icon_scan_jump = 0x7f07017e;
    public static int icon_transfer_mode_close = 0x7f07017f;
    public static int icon_transfer_mode_radio_sel = 0x7f070180;
    public static int icon_transfer_mode_radio_unsel = 0x7f070181;
    public static int icon_un_choose = 0x7f070182;
    public static int icon_vip_center = 0x7f070183;
    /**
     * The four waiting frames are consecutive, from 0x7f070184 to 0x7f070187. Picking frame k for
     * k from 0 to 3 by offset gives 0x7f070184 + k, and a fixed array of the four fields yields
     * the same values without relying on the layout.
     */
    public static int icon_waiting_1 = 0x7f070184;
    public static int icon_waiting_2 = 0x7f070185;
    public static int icon_waiting_3 = 0x7f070186;
    public static int icon_waiting_4 = 0x7f070187;
    public static int icon_wifi = 0x7f070188;
    public static int icon_yd_close = 0x7f070189;
    public static int icon_yd_exchange = 0x7f07018a;
    public static int icon_yd_file = 0x7f07018b;
    public static int icon_yd_noad = 0x7f07018c;
    public static int icon_yd_unlimited = 0x7f07018d;
    public static int img_assess_star = 0x7f07018e;
    public static int img_assess_star_un = 0x7f07018f;
    public static int img_connect_my = 0x7f070190;
    public static int img_function_guide_btn_new_phone = 0x7f070191;
    public static int img_function_guide_btn_transfer_data = 0x7f070192;
    public static int img_guide_light = 0x7f070193;
    public static int img_guide_picture1 = 0x7f070194;
    public static int img_guide_picture2 = 0x7f070195;
    public static int img_guide_picture3 = 0x7f070196;
    public static int img_modal_remove_ad = 0x7f070197;
    public static int img_privilege_picture = 0x7f070198;
    public static int img_questionnaire_popup_bg = 0x7f070199;
    public static int img_scan_qr_code_box = 0x7f07019a;
    public static int img_vip_85 = 0x7f07019b;
    public static int img_vip_banner = 0x7f07019c;
    /**
     * img_yd_1 to img_yd_3 hold 0x7f07019d to 0x7f07019f. The next value, 0x7f0701a0, belongs to
     * img_yd_banner, and img_yd_qy1 to img_yd_qy3 follow at 0x7f0701a1 to 0x7f0701a3. Counting on
     * from img_yd_3 therefore lands on the banner, not on the qy series.
     */
    public static int img_yd_1 = 0x7f07019d;
    public static int img_yd_2 = 0x7f07019e;
    public static int img_yd_3 = 0x7f07019f;
    public static int img_yd_banner = 0x7f0701a0;
    public static int img_yd_qy1 = 0x7f0701a1;
    public static int img_yd_qy2 = 0x7f0701a2;
    public static int img_yd_qy3 = 0x7f0701a3;
    public static int img_yd_subscript = 0x7f0701a4;
    /**
     * This field opens a new block after a gap: img_yd_subscript is 0x7f0701a4 and this field is
     * 0x7f0701e9, which leaves 68 values between them unnamed here.
     */
    public static int new_pay_b_page_bg = 0x7f0701e9;
    public static int new_pay_b_price_item_selector = 0x7f0701ea;
    public static int new_pay_b_price_item_unselector = 0x7f0701eb;
    public static int new_pay_tab_header_bg = 0x7f0701ec;
    /**
     * new_pay_tab_header_bg ends at 0x7f0701ec and this field starts at 0x7f0701fa, a further gap
     * of thirteen unnamed values.
     */
    public static int pay_new_badge_best_value = 0x7f0701fa;
    public static int pay_new_close = 0x7f0701fb;
    public static int pay_new_guide_light = 0x7f0701fc;
    public static int pay_new_icon_download = 0x7f0701fd;
    public static int pay_new_icon_shield = 0x7f0701fe;
    public static int pay_new_icon_star = 0x7f0701ff;
    public static int pay_new_radio_selected = 0x7f070200;
    public static int selector_avatar_border = 0x7f070201;
    public static int selector_click = 0x7f070202;
    public static int selector_new_pay_goods_item = 0x7f070203;
    public static int selector_pay_goods = 0x7f070204;
    /**
     * The shape_ entries form an unbroken run of twenty-seven values, from 0x7f070205 to
     * 0x7f07021f, with underscores and digits sorting ahead of letters inside the names.
     */
    public static int shape_1a000000_10 = 0x7f070205;
    public static int shape_2_ff708deb_23 = 0x7f070206;
    public static int shape_65b5fc_66d3d9_4 = 0x7f070207;
    public static int shape_bfffffff_23 = 0x7f070208;
    public static int shape_bg_fff3f3f3_10 = 0x7f070209;
    public static int shape_bg_history_file_types_select = 0x7f07020a;
    public static int shape_bg_history_file_types_unselect = 0x7f07020b;
    public static int shape_black7_radius = 0x7f07020c;
    public static int shape_blue_3_radius = 0x7f07020d;
    public static int shape_blue_radius = 0x7f07020e;
    public static int shape_ff00fffd_ff00d7ff_24 = 0x7f07020f;
    public static int shape_ff2d77ff_10 = 0x7f070210;
    public static int shape_ff4b6479_7 = 0x7f070211;
    public static int shape_ff5a77ff_24 = 0x7f070212;
    public static int shape_ff6593fc_10 = 0x7f070213;
    public static int shape_ff65b8fc_10 = 0x7f070214;
    public static int shape_ff65b8fc_4 = 0x7f070215;
    public static int shape_ffe9234d_7 = 0x7f070216;
    public static int shape_fff0f0f0_7 = 0x7f070217;
    public static int shape_ffff5e69_10 = 0x7f070218;
    public static int shape_ffff622d_fffe9b33_10 = 0x7f070219;
    public static int shape_ffff9b07_3 = 0x7f07021a;
    public static int shape_ffffffff_17 = 0x7f07021b;
    public static int shape_ffffffff_3_ff283d50_7 = 0x7f07021c;
    public static int shape_ffffffffff_10 = 0x7f07021d;
    public static int shape_remove_ad_button_10 = 0x7f07021e;
    public static int shape_yellow_radius = 0x7f07021f;
    public static int splash_bg_loading = 0x7f070220;
    public static int splash_bg_theme = 0x7f070221;
    /**
     * splash_bg_theme is 0x7f070221 and this field is 0x7f070225, so three values between them are
     * unnamed. tutorial_item_bg_shape, just below, holds the highest value in the class.
     */
    public static int trans_item_progress_bg = 0x7f070225;
    public static int tutorial_item_bg_shape = 0x7f070226;

    /**
     * Empty and private, so no instance can be created and all access stays on the static fields.
     */
    private R$drawable() {}
}
