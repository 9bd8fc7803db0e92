/*
 * Maps names to int identifiers through public static int fields on a final holder class, read
 * directly as R$string.name. Every field is assigned once, in declaration order, when the class is
 * initialized, which the first read of any field triggers. Because the fields are not final, their
 * values are not compile-time constants: each read goes through this class at run time, and none
 * can be used as a switch case label. Declaration order is grouped loosely by name and often
 * disagrees with numeric order, so callers should pick values by field name rather than by
 * position or by adding to a neighbour's value.
 */
package com.quabebex.phonecloneapp.phonetransfer;

/**
 * Declared final and given only a private constructor, so it can neither be subclassed nor
 * instantiated; with no instance members, its fields are reached only statically.
 */
public final class R$string {
    /**
     * app_name is 2131951647 and app_name2 is 2131951648, one apart; only the field name tells
     * them apart, so swapping the two names would silently swap which value every caller reads.
     */
    public static int app_name = 2131951647;
    public static int app_name2 = 2131951648;

    /**
     * _85_off (2131951617) and String_disconnect (2131951616) are the two smallest values in the
     * class, yet the larger one is declared first, an early case of declaration order running
     * against value order.
     */
    public static int _85_off = 2131951617;
    public static int String_disconnect = 2131951616;
    /**
     * annual_membership is 2131951646, just below app_name's 2131951647, though it is declared
     * after it; fields whose names sort together need not have nearby values.
     */
    public static int annual_membership = 2131951646;
    public static int assess_dialog_desc = 2131951650;
    public static int assess_dialog_desc2 = 2131951651;
    public static int automatic_google_build_channels = 2131951652;
    public static int bluetooth_tv_error = 2131951664;
    public static int bluetooth_permission_tips = 2131951663;
    public static int btn_received_title = 2131951675;
    public static int btn_send_title = 2131951676;
    public static int btn_sent_title = 2131951677;
    public static int btn_share_title = 2131951678;
    public static int choose_file = 2131951690;
    public static int connect_fail_tips = 2131951752;
    public static int connect_search_titile = 2131951763;
    public static int connection_hotspot = 2131951769;
    public static int connection_no_install_tips = 2131951772;
    public static int connection_password = 2131951773;
    public static int connection_qr_code_refresh = 2131951774;
    public static int connection_scan_tips = 2131951775;
    public static int connection_send_tips = 2131951776;
    /**
     * connection_mode_wifi_direct (2131951771) is declared before connection_mode_hotspot
     * (2131951770) although it is one higher, so the pair cannot be treated as an ordered range
     * starting at the first declared field.
     */
    public static int connection_mode_wifi_direct = 2131951771;
    public static int connection_mode_hotspot = 2131951770;
    public static int continue_btn = 2131951777;
    public static int copy_success_tip = 2131951778;
    public static int create_local_hotspot = 2131951779;
    /**
     * Like every other field, these three hold nothing but an int, here 2131951827, 2131951829 and
     * 2131951781; no other data is stored in this class.
     */
    public static int gcm_defaultSenderId = 2131951827;
    public static int google_api_key = 2131951829;
    public static int default_web_client_id = 2131951781;

    /**
     * The dialog_ run uses 2131951783, 2131951785 to 2131951789, 2131951791, 2131951793 and
     * 2131951794; 2131951784, 2131951790 and 2131951792 are not among them, so walking the run by
     * adding one would land on values this block does not name.
     */
    public static int dialog_assess_desc = 2131951783;
    public static int dialog_custom_message = 2131951785;
    public static int dialog_custom_ok = 2131951786;
    public static int dialog_custom_title = 2131951787;
    public static int dialog_delete_history_tip = 2131951788;
    public static int dialog_delete_history_tip2 = 2131951789;
    public static int dialog_permission_cancel = 2131951791;
    public static int dialog_sma_permission_message = 2131951793;
    public static int dialog_sma_permission_top = 2131951794;

    public static int discounted_price_before = 2131951795;
    public static int file = 2131951815;
    public static int file_transfer_num_tip = 2131951817;
    public static int file_transfer_size_title = 2131951818;
    public static int file_transfer_time_title = 2131951819;
    public static int go_to_settings = 2131951828;
    public static int google_app_id = 2131951830;
    public static int google_crash_reporting_api_key = 2131951831;
    public static int google_storage_bucket = 2131951832;
    public static int guide_button_text = 2131951840;
    public static int guide_page_subtitle_1 = 2131951841;

    public static int guide_page_subtitle_2 = 2131951842;
    public static int guide_page_subtitle_3 = 2131951843;
    /**
     * The three subtitles take 2131951841 to 2131951843 and the three titles 2131951844 to
     * 2131951846, so subtitle_n and title_n sit exactly three apart; nothing enforces that
     * spacing, so index-based lookups should still go through the named fields.
     */
    public static int guide_page_title_1 = 2131951844;
    public static int guide_page_title_2 = 2131951845;
    public static int guide_page_title_3 = 2131951846;

    /**
     * There is no guide_b_tip2 or guide_b_title2 here: guide_b_tip1 and guide_b_tip3 are
     * consecutive at 2131951836 and 2131951837, so code that builds the second entry's name from a
     * number would find no matching field.
     */
    public static int guide_b_tip1 = 2131951836;
    public static int guide_b_tip3 = 2131951837;
    public static int guide_b_title1 = 2131951838;
    public static int guide_b_title3 = 2131951839;
    /**
     * guide_tip1, guide_tip2, guide_title1 and guide_title2 run from 2131951847 to 2131951850 in
     * declaration order, one of the few stretches where position and value agree.
     */
    public static int guide_tip1 = 2131951847;
    public static int guide_tip2 = 2131951848;
    public static int guide_title1 = 2131951849;
    public static int guide_title2 = 2131951850;
    public static int guide_top_popup_title = 2131951851;
    public static int history_app_title = 2131951853;
    public static int history_doc_title = 2131951870;
    public static int history_file_doc_size_unit = 2131951871;
    public static int history_file_tv_file_time_and_size = 2131951872;
    public static int history_music_title = 2131951873;
    public static int history_ditail_tv_chose_title = 2131951866;
    public static int history_ditail_tv_expecttime_title = 2131951867;
    /**
     * pic_video_history_pic_title and pic_video_history_video_title (2131952141 and 2131952142)
     * are declared among the history_ fields but lie 274 and more above
     * history_ditail_tv_expecttime_title (2131951867).
     */
    public static int pic_video_history_pic_title = 2131952141;
    public static int pic_video_history_video_title = 2131952142;

    /**
     * Most entries pair a base name with a 2 variant one value higher, e.g. history_detail_tv_app
     * 2131951856 and history_detail_tv_app2 2131951857; history_detail_tv_message (2131951860) and
     * history_detail_tv_tel (2131951863) have no such partner.
     */
    public static int history_detail_tv_app = 2131951856;
    public static int history_detail_tv_app2 = 2131951857;
    public static int history_detail_tv_file = 2131951858;
    public static int history_detail_tv_file2 = 2131951859;
    public static int history_detail_tv_message = 2131951860;
    public static int history_detail_tv_music = 2131951861;
    public static int history_detail_tv_music2 = 2131951862;
    public static int history_detail_tv_tel = 2131951863;
    public static int history_detail_tv_video = 2131951864;
    public static int history_detail_tv_video2 = 2131951865;
    /**
     * history_ditail_tv_img and history_ditail_tv_img2 continue the same run at 2131951868 and
     * 2131951869 under the ditail spelling, so a search for detail alone misses them.
     */
    public static int history_ditail_tv_img = 2131951868;
    public static int history_ditail_tv_img2 = 2131951869;

    /**
     * history_detail_toast1 and history_detail_toast2 are 2131951854 and 2131951855, directly
     * below history_detail_tv_app at 2131951856.
     */
    public static int history_detail_toast1 = 2131951854;
    public static int history_detail_toast2 = 2131951855;
    public static int home_file_transfer_btn_desc = 2131951874;
    public static int home_file_transfer_btn_title = 2131951875;
    public static int home_main_toast1 = 2131951876;
    public static int home_phone_clone_btn_desc = 2131951877;
    public static int home_phone_clone_btn_title = 2131951878;
    public static int flow_2_tips = 2131951820;
    public static int flow_bottom_tips = 2131951821;
    public static int function_guide_phone_clone_click = 2131951822;
    public static int function_guide_popup_title = 2131951823;
    public static int function_guide_switch_new_phone = 2131951824;
    public static int function_guide_transfer_data = 2131951825;
    public static int function_guide_transfer_data_click = 2131951826;
    /**
     * index_toast1 to index_toast3 are 2131951898 to 2131951900, and index_tv_function_discribe2
     * continues at 2131951901, so this part of the class happens to run in ascending order.
     */
    public static int index_toast1 = 2131951898;
    public static int index_toast2 = 2131951899;
    public static int index_toast3 = 2131951900;

    public static int index_tv_function_discribe2 = 2131951901;
    public static int index_tv_function_new2 = 2131951902;
    public static int index_tv_function_new_discribe2 = 2131951903;
    public static int index_tv_function_old2 = 2131951904;
    public static int index_tv_function_receive = 2131951905;
    public static int index_tv_function_receive_discribe = 2131951906;
    public static int index_tv_function_send = 2131951907;
    public static int index_tv_function_send_discribe = 2131951908;
    public static int new_device_beizhu = 2131952026;
    public static int new_device_title_two = 2131952027;
    public static int new_device_tv = 2131952028;
    /**
     * install_qr_tip1 and install_qr_tip2 (2131951910, 2131951911) are declared among the
     * new_device and new_guide_b fields, whose values start at 2131952026, so a block's neighbours
     * do not bound a field's value.
     */
    public static int install_qr_tip1 = 2131951910;
    public static int install_qr_tip2 = 2131951911;
    public static int new_guide_b_month_des = 2131952029;
    public static int new_guide_b_subtitle_1 = 2131952030;
    public static int new_guide_b_subtitle_2 = 2131952031;
    public static int new_guide_b_subtitle_3 = 2131952032;
    public static int new_guide_b_title_1 = 2131952033;
    public static int new_guide_b_title_2 = 2131952034;
    public static int new_guide_b_title_3 = 2131952035;
    public static int new_guide_b_week_des = 2131952036;
    public static int new_guide_b_year_des = 2131952037;
    public static int new_pay_banner_subtitle = 2131952038;
    public static int new_pay_banner_title = 2131952039;
    public static int new_pay_banner_title_highlight = 2131952040;
    /**
     * The new_pay_ family is split across two blocks: values missing here, such as 2131952043
     * (new_pay_disclaimer) and 2131952045 (new_pay_disclaimer_month), are declared far below, so
     * any change to this family has to check both blocks.
     */
    public static int new_pay_continue_btn = 2131952042;
    public static int new_pay_disclaimer_forever = 2131952044;
    public static int new_pay_disclaimer_month_year = 2131952046;
    public static int new_pay_disclaimer_week = 2131952047;
    public static int new_pay_save_80 = 2131952055;
    public static int new_pay_table_header_premium = 2131952062;
    public static int new_pay_table_premium_ads = 2131952064;
    public static int new_pay_table_premium_data_types = 2131952065;
    public static int new_pay_table_premium_mode = 2131952066;
    public static int new_pay_table_premium_quality = 2131952067;
    public static int new_pay_table_premium_speed = 2131952068;
    public static int new_pay_trust_encrypted = 2131952077;
    public static int new_pay_trust_rating = 2131952078;
    public static int pay_b_month_price = 2131952094;
    public static int pay_b_weekly = 2131952095;
    public static int pay_b_year_price = 2131952096;
    /**
     * next (2131952082) is declared after pay_b_year_price (2131952096) and is 14 lower; in value
     * it sits just below no_ads (2131952083).
     */
    public static int next = 2131952082;

    public static int limited_time_specials = 2131951915;
    public static int member_benefits = 2131951954;
    public static int no_ads = 2131952083;
    public static int no_daily_limit = 2131952084;
    public static int no_search_device_tips = 2131952086;
    public static int no_transfer_limit = 2131952088;
    public static int pay_buy_btn = 2131952097;
    public static int pay_detainment_price = 2131952098;
    public static int pay_detainment_title = 2131952099;
    public static int pay_fail_retry_dialog_btn = 2131952100;
    public static int pay_fail_retry_dialog_title = 2131952101;
    public static int pay_failed = 2131952102;
    public static int permission_allow = 2131952106;
    public static int permission_subtitle = 2131952128;
    /**
     * transfer_mode_popup_subtitle, transfer_mode_popup_title and transfer_mode_wifi_direct_desc
     * take 2131952228 to 2131952230, while transfer_mode_hotspot_desc, declared last, takes
     * 2131952227, one below the first.
     */
    public static int transfer_mode_popup_subtitle = 2131952228;
    public static int transfer_mode_popup_title = 2131952229;
    public static int transfer_mode_wifi_direct_desc = 2131952230;
    public static int transfer_mode_hotspot_desc = 2131952227;
    public static int permission_title = 2131952131;

    public static int price_reduction_title = 2131952144;
    public static int qr_code_tips = 2131952147;
    public static int select_picture_toast1 = 2131952161;
    public static int select_picture_toast2 = 2131952162;
    public static int send_tip1 = 2131952164;
    public static int send_tip2_file_transfer = 2131952165;
    public static int send_tip2_phone_clone = 2131952166;
    public static int send_tip3 = 2131952167;
    public static int send_tip4 = 2131952168;
    public static int sending_complete_restoring_data_on_the_new_phone = 2131952169;
    public static int string_cancel = 2131952178;
    public static int string_connect_now = 2131952179;
    public static int string_connected = 2131952180;
    public static int string_connecting = 2131952181;
    public static int string_delete_history = 2131952184;
    public static int string_delete_history_and_files = 2131952185;
    public static int string_deselect_all = 2131952186;
    public static int string_device_not_connected = 2131952187;
    public static int string_edit = 2131952188;
    public static int string_my_device = 2131952189;
    public static int string_other_device = 2131952192;
    public static int string_receive_btn_send = 2131952193;
    public static int string_select_all = 2131952196;
    public static int string_transfer_cancel = 2131952199;
    public static int string_transfer_error = 2131952200;
    public static int string_transfer_finish = 2131952203;
    public static int tips_title = 2131952215;
    /**
     * tips_title (2131952215) is declared between string_transfer_finish (2131952203) and this
     * field; string_transfer_error_message (2131952201) fills the gap between
     * string_transfer_error (2131952200) and string_transfer_error_title (2131952202), which is
     * declared much further down.
     */
    public static int string_transfer_error_message = 2131952201;
    public static int supports_all_file_types = 2131952204;
    public static int sure = 2131952205;
    public static int tels_save_tip = 2131952207;
    public static int temporarily_no_records = 2131952208;
    public static int transfer_history_title = 2131952223;
    public static int transfer_limit = 2131952226;
    public static int transfer_succeeded = 2131952240;

    public static int capture_tip3_click = 2131951686;

    public static int transfer_waiting_title = 2131952243;
    /**
     * clone_waiting_title (2131951702) continues the clone_ run right after clone_waiting_steps
     * (2131951701), and cloning_completed follows at 2131951703.
     */
    public static int clone_waiting_title = 2131951702;
    public static int waiting_title = 2131952292;
    public static int transfer_item_receive_title = 2131952224;
    public static int transfer_item_send_title = 2131952225;
    public static int start_phone_clone = 2131952176;
    public static int waiting_for_data_backup = 2131952291;
    public static int file_transfer_completed = 2131951816;
    public static int cloning_completed = 2131951703;
    public static int transfer_flow_1 = 2131952221;
    public static int transfer_flow_2 = 2131952222;
    public static int clone_flow_1 = 2131951692;
    public static int clone_flow_2 = 2131951693;
    public static int personal_input_intercept = 2131952139;
    public static int toast_string_connecting = 2131952220;
    public static int my_device = 2131952022;
    public static int item = 2131951912;
    public static int rate_des = 2131952152;
    public static int nav_rate = 2131952025;
    public static int detect_old_phone = 2131951782;
    public static int string_restart_wi_fi = 2131952195;
    /**
     * string_number_seconds (2131952191) is declared before string_number_minutes (2131952190),
     * one lower, so the two appear in reverse numeric order.
     */
    public static int string_number_seconds = 2131952191;
    public static int string_number_minutes = 2131952190;
    public static int mail_app_not_installed = 2131951931;
    public static int personal_save = 2131952140;
    public static int vpn_open_tips = 2131952290;
    public static int connected_fail = 2131951765;
    public static int connected_to_re_success = 2131951767;

    /**
     * The first three hotspot_ fields fall by one each: creating 2131951888, created 2131951887,
     * create_failed 2131951886; already_creating 2131951880 and connecting 2131951884 break that
     * pattern, and hotspot_connection_failed, declared just below, fills 2131951885.
     */
    public static int hotspot_creating = 2131951888;
    public static int hotspot_created = 2131951887;
    public static int hotspot_create_failed = 2131951886;
    public static int hotspot_already_creating = 2131951880;
    public static int hotspot_connecting = 2131951884;

    public static int hotspot_connection_failed = 2131951885;

    public static int tutorial_title = 2131952273;
    public static int connected_successfully = 2131951766;
    public static int string_to_be_sent = 2131952197;
    public static int connecting_by_scanning_qr_code = 2131951768;

    public static int string_continue_sending = 2131952182;
    public static int string_transfer_error_title = 2131952202;

    /**
     * hotspot_handshake_timeout is 2131951889, and the three hotspot_qr_dialog_ fields are
     * declared title, message, done while their values fall 2131951893, 2131951892, 2131951891.
     */
    public static int hotspot_handshake_timeout = 2131951889;
    public static int hotspot_qr_dialog_title = 2131951893;
    public static int hotspot_qr_dialog_message = 2131951892;
    public static int hotspot_qr_dialog_done = 2131951891;
    public static int permission_not_granted = 2131952122;
    /**
     * Each permission_X_title is one above its partner, e.g. permission_bluetooth_title 2131952108
     * and permission_bluetooth_subtitle 2131952107, or permission_image_title 2131952113 and
     * permission_image 2131952112; permission_sms (2131952125) stands alone with no _title field.
     */
    public static int permission_bluetooth_title = 2131952108;
    public static int permission_bluetooth_subtitle = 2131952107;
    public static int permission_nearby_devices_title = 2131952120;
    public static int permission_nearby_devices_subtitle = 2131952119;
    public static int permission_storage_title = 2131952127;
    public static int permission_storage_subtitle = 2131952126;
    public static int permission_read_contacts_title = 2131952124;
    public static int permission_read_contacts_subtitle = 2131952123;
    public static int permission_write_contacts_title = 2131952137;
    public static int permission_write_contacts_subtitle = 2131952136;
    public static int permission_image_title = 2131952113;
    public static int permission_image = 2131952112;
    public static int permission_music_title = 2131952117;
    public static int permission_music = 2131952116;
    public static int permission_video_title = 2131952133;
    public static int permission_video = 2131952132;
    public static int permission_doc_title = 2131952111;
    public static int permission_doc = 2131952110;
    public static int permission_sms = 2131952125;
    public static int permission_telno_title = 2131952130;
    public static int permission_telno = 2131952129;
    /**
     * string_too_much_data (2131952198) is declared inside the permission_ block but falls in
     * value between string_to_be_sent (2131952197) and string_transfer_cancel (2131952199).
     */
    public static int string_too_much_data = 2131952198;

    /**
     * permission_wifi_ and permission_location_ follow the same spacing, title one above subtitle:
     * 2131952135 over 2131952134 and 2131952115 over 2131952114.
     */
    public static int permission_wifi_title = 2131952135;
    public static int permission_wifi_subtitle = 2131952134;
    public static int permission_location_title = 2131952115;
    public static int permission_location_subtitle = 2131952114;
    public static int permission_nearby_devices_required_toast = 2131952118;
    public static int permission_next = 2131952121;
    public static int permission_denied_toast = 2131952109;
    public static int string_receive_files = 2131952194;
    public static int connect_receive_searching_title = 2131951761;
    public static int vip_limit_tip_message = 2131952288;
    public static int vip_limit_tip_btn = 2131952287;
    public static int user_terms_connect = 2131952284;
    public static int user_terms_version = 2131952285;
    public static int vip_manage = 2131952289;
    public static int string_delete = 2131952183;

    /**
     * clone_steps_1 to clone_steps_4 alternate with their _params partners across 2131951694 to
     * 2131951700, each _params one above its step; clone_steps_4 has no _params field, and
     * clone_waiting_steps, declared first, takes the next value 2131951701.
     */
    public static int clone_waiting_steps = 2131951701;
    public static int clone_steps_1 = 2131951694;
    public static int clone_steps_1_params = 2131951695;
    public static int clone_steps_2 = 2131951696;
    public static int clone_steps_2_params = 2131951697;
    public static int clone_steps_3 = 2131951698;
    public static int clone_steps_3_params = 2131951699;
    public static int clone_steps_4 = 2131951700;

    /**
     * Each _desc and _desc_b pair is one apart, and each plan title takes the value right after
     * its _b field: month_desc_b 2131951958 then monthly_title 2131951959, week_desc_b 2131952294
     * then weekly_title 2131952295, year_desc_b 2131952303 then yearly_title 2131952304, the
     * largest value in the class.
     */
    public static int monthly_title = 2131951959;
    public static int month_desc = 2131951957;
    public static int month_desc_b = 2131951958;
    public static int week_desc = 2131952293;
    public static int week_desc_b = 2131952294;
    public static int year_desc = 2131952302;
    public static int year_desc_b = 2131952303;
    public static int yearly_title = 2131952304;
    public static int weekly_title = 2131952295;

    public static int hotspot_show_qr_to_sender = 2131951895;
    public static int transfer_waiting_steps = 2131952242;
    /**
     * transfer_steps_1 to transfer_steps_4 alternate with their _params fields over 2131952232 to
     * 2131952238, matching the clone_steps_ layout.
     */
    public static int transfer_steps_1 = 2131952232;
    public static int transfer_steps_1_params = 2131952233;
    public static int transfer_steps_2 = 2131952234;
    public static int transfer_steps_2_params = 2131952235;
    public static int transfer_steps_3 = 2131952236;
    public static int transfer_steps_3_params = 2131952237;
    public static int transfer_steps_4 = 2131952238;
    /**
     * transfer_setps_5_params is 2131952231, one below transfer_steps_1, while transfer_steps_5 is
     * 2131952239; sorting this group by value therefore puts the fifth step's parameter field
     * first.
     */
    public static int transfer_setps_5_params = 2131952231;
    public static int transfer_steps_5 = 2131952239;

    public static int share_phone_clone = 2131952170;

    public static int no_senders_found = 2131952087;

    public static int tap_the_screen_to_search_again = 2131952206;

    public static int renewal_reminder_now_price = 2131952155;
    public static int renewal_reminder_now_price2 = 2131952156;

    public static int qr_code_des = 2131952146;

    public static int unlock_vip_without_transfer_limit = 2131952283;

    public static int no_email_software = 2131952085;
    public static int please_select_an_email = 2131952143;

    public static int personal_information_title = 2131952138;

    public static int vip_enjoys_4_privileges = 2131952286;

    /**
     * From here the fields are mostly listed in ascending order, but values already declared
     * higher up are skipped, e.g. 2131951761, between connect_receive_searching_subtitle
     * (2131951760) and connect_receive_tip (2131951762), belongs to
     * connect_receive_searching_title.
     */
    public static int com_google_firebase_crashlytics_mapping_file_id = 2131951704;
    public static int com_google_firebase_crashlytics_version_control_info = 2131951705;
    public static int connect_receive_camera_permission_tip = 2131951753;
    public static int connect_receive_empty_tip = 2131951754;
    public static int connect_receive_no_back_camera = 2131951755;
    public static int connect_receive_no_device_tip = 2131951756;
    public static int connect_receive_open_camera = 2131951757;
    public static int connect_receive_qr_hint = 2131951758;
    public static int connect_receive_retry_tip = 2131951759;
    public static int connect_receive_searching_subtitle = 2131951760;
    public static int connect_receive_tip = 2131951762;
    public static int connect_waite_receive_title = 2131951764;
    public static int daily_price_title = 2131951780;
    public static int feedback_input_hint = 2131951803;
    public static int feedback_input_limit = 2131951804;
    /**
     * feedback_tag_1 to feedback_tag_5 are 2131951805 to 2131951809, consecutive in the same order
     * as their suffixes.
     */
    public static int feedback_tag_1 = 2131951805;
    public static int feedback_tag_2 = 2131951806;
    public static int feedback_tag_3 = 2131951807;
    public static int feedback_tag_4 = 2131951808;
    public static int feedback_tag_5 = 2131951809;
    public static int feedback_tip_dialog_cancel_btn = 2131951810;
    public static int feedback_tip_dialog_sure_btn = 2131951811;
    public static int feedback_tip_dialog_tip1 = 2131951812;
    public static int feedback_tip_dialog_tip2 = 2131951813;
    public static int feedback_title = 2131951814;
    /**
     * hotspot_already_connecting is 2131951879 and hotspot_camera_open_failed 2131951881;
     * 2131951880 between them is hotspot_already_creating, declared in the earlier hotspot_ block.
     */
    public static int hotspot_already_connecting = 2131951879;
    public static int hotspot_camera_open_failed = 2131951881;
    public static int hotspot_camera_permission_required = 2131951882;
    public static int hotspot_cancel = 2131951883;
    public static int hotspot_not_supported = 2131951890;
    public static int hotspot_scan_qr_title = 2131951894;
    public static int hotspot_waiting_for_sender = 2131951896;
    public static int install_now = 2131951909;
    public static int limited_time_offer = 2131951914;
    public static int mine_tv_contack_number = 2131951956;
    public static int new_pay_best_value = 2131952041;
    public static int new_pay_disclaimer = 2131952043;
    public static int new_pay_disclaimer_month = 2131952045;
    public static int new_pay_disclaimer_year = 2131952048;
    public static int new_pay_forever_desc = 2131952049;
    public static int new_pay_month_desc_weekly = 2131952050;
    public static int new_pay_restore_empty = 2131952051;
    public static int new_pay_restore_not_ready = 2131952052;
    public static int new_pay_restore_purchases = 2131952053;
    public static int new_pay_restore_success = 2131952054;
    public static int new_pay_table_free_ads = 2131952056;
    public static int new_pay_table_free_data_types = 2131952057;
    public static int new_pay_table_free_mode = 2131952058;
    public static int new_pay_table_free_quality = 2131952059;
    public static int new_pay_table_free_speed = 2131952060;
    public static int new_pay_table_header_free = 2131952061;
    public static int new_pay_table_header_title = 2131952063;
    public static int new_pay_table_row_ads = 2131952069;
    public static int new_pay_table_row_data_types = 2131952070;
    public static int new_pay_table_row_mode = 2131952071;
    public static int new_pay_table_row_quality = 2131952072;
    public static int new_pay_table_row_speed = 2131952073;
    public static int new_pay_tip_subscription = 2131952074;
    public static int new_pay_tip_with_lifetime = 2131952075;
    public static int new_pay_trust_downloads = 2131952076;
    public static int new_pay_week_desc = 2131952079;
    public static int new_pay_year_desc = 2131952080;
    public static int new_pay_year_desc_weekly = 2131952081;
    public static int pay_goods_forever = 2131952103;
    public static int pay_subscribe = 2131952104;
    public static int pay_tip = 2131952105;
    public static int project_id = 2131952145;
    public static int questionnaire_popup_confirm = 2131952148;
    public static int questionnaire_popup_paragraph_1 = 2131952149;
    public static int questionnaire_popup_paragraph_2 = 2131952150;
    public static int questionnaire_popup_title = 2131952151;
    public static int remove_ad = 2131952153;
    public static int remove_ad_tips = 2131952154;
    public static int select_picture_tv_sure = 2131952163;
    public static int splash_net_tip = 2131952173;
    public static int splash_sdk_init_failed = 2131952174;
    public static int splash_sdk_init_retrying = 2131952175;
    public static int the_file_is_transferring = 2131952209;
    public static int tips_1 = 2131952210;
    public static int tips_2 = 2131952211;
    public static int tips_3 = 2131952212;
    public static int tips_dialog_content = 2131952213;
    public static int tips_dialog_title = 2131952214;
    public static int titlebar_tv_titlebar_right_select_all = 2131952216;
    public static int titlebar_tv_titlebar_right_select_all_no = 2131952217;
    public static int titlebar_tv_titlebar_title = 2131952218;
    public static int toast_open_wifi = 2131952219;
    public static int transfer_successful = 2131952241;
    public static int translate_times_text = 2131952244;
    public static int translate_times_text2 = 2131952245;
    public static int translate_toast1 = 2131952246;
    public static int translate_toast2 = 2131952247;
    public static int translate_toast3 = 2131952248;
    public static int translate_toast4 = 2131952249;
    public static int translate_tv_tips = 2131952250;
    /**
     * tutorial_item_title_1 to _4 take 2131952251 to 2131952254, and the level fields continue
     * straight on with five, four, five and four entries for levels 1 to 4, 18 values from
     * 2131952255 to 2131952272; tutorial_title, declared far above, takes the next value
     * 2131952273.
     */
    public static int tutorial_item_title_1 = 2131952251;
    public static int tutorial_item_title_2 = 2131952252;
    public static int tutorial_item_title_3 = 2131952253;
    public static int tutorial_item_title_4 = 2131952254;
    public static int tutorial_item_title_level_1_1 = 2131952255;
    public static int tutorial_item_title_level_1_2 = 2131952256;
    public static int tutorial_item_title_level_1_3 = 2131952257;
    public static int tutorial_item_title_level_1_4 = 2131952258;
    public static int tutorial_item_title_level_1_5 = 2131952259;
    public static int tutorial_item_title_level_2_1 = 2131952260;
    public static int tutorial_item_title_level_2_2 = 2131952261;
    public static int tutorial_item_title_level_2_3 = 2131952262;
    public static int tutorial_item_title_level_2_4 = 2131952263;
    public static int tutorial_item_title_level_3_1 = 2131952264;
    public static int tutorial_item_title_level_3_2 = 2131952265;
    public static int tutorial_item_title_level_3_3 = 2131952266;
    public static int tutorial_item_title_level_3_4 = 2131952267;
    public static int tutorial_item_title_level_3_5 = 2131952268;
    public static int tutorial_item_title_level_4_1 = 2131952269;
    public static int tutorial_item_title_level_4_2 = 2131952270;
    public static int tutorial_item_title_level_4_3 = 2131952271;
    public static int tutorial_item_title_level_4_4 = 2131952272;
    /**
     * unlock is declared last but its value 2131952282 is below several earlier fields, such as
     * user_terms_connect at 2131952284, so the final field is not the highest one.
     */
    public static int unlock = 2131952282;

    /**
     * Private and empty, so no instance can be created from outside the class; every use is a
     * static field read.
     */
    private R$string() {}
}
