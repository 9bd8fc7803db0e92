/*
 * Builds, once at class load, a lookup from a layout's root tag string to that layout's resource
 * id, held in one public static HashMap. Each key is the resource folder, a slash, the layout name
 * and the suffix "_0", and each value is the matching R.layout id, boxed to Integer because the
 * map is a raw type. Three layouts appear under both "layout/" and "layout-ar/", and both keys
 * give the same id, so a tag read from either folder's inflated view resolves to the same layout.
 * Nothing here removes or changes entries after the static block.
 */
package com.quabebex.phonecloneapp.phonetransfer;

import java.util.HashMap;

/** Maps the binding tags of layouts to their layout resource ids. */
public abstract class LayoutIdMap {
    /**
     * Holds 53 entries once the static block finishes, one per put below, and the initial capacity
     * matches that count. A get with a tag that was never put, or with null, returns null, so a
     * caller must handle a missing layout rather than expect a default id.
     */
    public static final HashMap layoutIds = new HashMap<>(53);

    static {
        // Every key ends in "_0": for example the tag "layout/activity_clone_client_0" maps to
        // R.layout.activity_clone_client, so a lookup must pass the full tag, suffix included, not
        // the bare layout name.
        layoutIds.put("layout/activity_clone_client_0", R.layout.activity_clone_client);
        layoutIds.put("layout/activity_clone_select_0", R.layout.activity_clone_select);
        layoutIds.put("layout/activity_connect_receive_0", R.layout.activity_connect_receive);
        layoutIds.put("layout/activity_feedback_0", R.layout.activity_feedback);
        layoutIds.put("layout/activity_file_transfer_0", R.layout.activity_file_transfer);
        layoutIds.put("layout/activity_guide_0", R.layout.activity_guide);
        layoutIds.put("layout/activity_home2_0", R.layout.activity_home2);
        layoutIds.put("layout/activity_new_pay_0", R.layout.activity_new_pay);
        layoutIds.put("layout/activity_pay_0", R.layout.activity_pay);
        layoutIds.put("layout/activity_permission_request_0", R.layout.activity_permission_request);
        layoutIds.put("layout/activity_personal_inflormation_0", R.layout.activity_personal_inflormation);
        layoutIds.put("layout/activity_phone_clone_0", R.layout.activity_phone_clone);
        layoutIds.put("layout/activity_select_and_send_0", R.layout.activity_select_and_send);
        layoutIds.put("layout/activity_share_0", R.layout.activity_share);
        layoutIds.put("layout/activity_splash_0", R.layout.activity_splash);
        layoutIds.put("layout/activity_transfer_0", R.layout.activity_transfer);
        layoutIds.put("layout/activity_tutorial_0", R.layout.activity_tutorial);
        layoutIds.put("layout/adapter_device_list_item_0", R.layout.adapter_device_list_item);
        layoutIds.put("layout/adapter_new_guide_page_item_0", R.layout.adapter_new_guide_page_item);
        layoutIds.put("layout/dialog_interactive_0", R.layout.dialog_interactive);
        layoutIds.put("layout/dialog_transfer_mode_select_0", R.layout.dialog_transfer_mode_select);
        layoutIds.put("layout/fragment_clone_main_select_0", R.layout.fragment_clone_main_select);
        layoutIds.put("layout/fragment_clone_select_0", R.layout.fragment_clone_select);
        layoutIds.put("layout/fragment_clone_select_start_0", R.layout.fragment_clone_select_start);
        layoutIds.put("layout/fragment_connect_receive_0", R.layout.fragment_connect_receive);
        layoutIds.put("layout/fragment_connect_receive_v2_0", R.layout.fragment_connect_receive_v2);
        layoutIds.put("layout/fragment_select_0", R.layout.fragment_select);
        layoutIds.put("layout/fragment_select_picture_0", R.layout.fragment_select_picture);
        layoutIds.put("layout/fragment_transfer_receive_0", R.layout.fragment_transfer_receive);
        layoutIds.put("layout/fragment_transfer_send_0", R.layout.fragment_transfer_send);
        layoutIds.put("layout/item_avatar_0", R.layout.item_avatar);
        layoutIds.put("layout/item_new_pay_goods_0", R.layout.item_new_pay_goods);
        layoutIds.put("layout/item_pay_goods_0", R.layout.item_pay_goods);
        layoutIds.put("layout/layout_camera_permission_refuse_0", R.layout.layout_camera_permission_refuse);
        layoutIds.put("layout/layout_connect_success_0", R.layout.layout_connect_success);
        layoutIds.put("layout/layout_file_list_0", R.layout.layout_file_list);
        layoutIds.put("layout/layout_nav_header_0", R.layout.layout_nav_header);
        layoutIds.put("layout/layout_new_pay_goods_item_0", R.layout.layout_new_pay_goods_item);
        layoutIds.put("layout/layout_permission_item_0", R.layout.layout_permission_item);
        layoutIds.put("layout/layout_search_empty_0", R.layout.layout_search_empty);
        layoutIds.put("layout/layout_search_list_0", R.layout.layout_search_list);
        layoutIds.put("layout/layout_search_loading_0", R.layout.layout_search_loading);
        layoutIds.put("layout/layout_select_page_title_0", R.layout.layout_select_page_title);
        // These "layout-ar/" keys sit beside their "layout/" twins and map to the same id, so
        // layout_select_page_title, layout_titlebar and layout_titlebar_2 each resolve from two
        // tags; a new folder variant needs its own put, since the map does no prefix matching.
        layoutIds.put("layout-ar/layout_select_page_title_0", R.layout.layout_select_page_title);
        layoutIds.put("layout-ar/layout_titlebar_0", R.layout.layout_titlebar);
        layoutIds.put("layout/layout_titlebar_0", R.layout.layout_titlebar);
        layoutIds.put("layout-ar/layout_titlebar_2_0", R.layout.layout_titlebar_2);
        layoutIds.put("layout/layout_titlebar_2_0", R.layout.layout_titlebar_2);
        layoutIds.put("layout/layout_to_be_connected_0", R.layout.layout_to_be_connected);
        layoutIds.put("layout/layout_to_be_connected_steps_0", R.layout.layout_to_be_connected_steps);
        layoutIds.put("layout/layout_to_be_connected_v2_0", R.layout.layout_to_be_connected_v2);
        layoutIds.put("layout/popup_ask_guide_0", R.layout.popup_ask_guide);
        layoutIds.put("layout/popup_function_guide_0", R.layout.popup_function_guide);
    }
}
