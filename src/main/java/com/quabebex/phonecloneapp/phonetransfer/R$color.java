/*
 * Holds one public static int identifier per color name in the 0x7f05xxxx range, ordered by the
 * ASCII order of the names. Because uppercase letters sort before lowercase, the capitalised
 * SelectColor comes first and takes 0x7f050000. Lookups are by field name only, and no code here
 * reads or validates a value.
 */
package com.quabebex.phonecloneapp.phonetransfer;

/**
 * The class is final with a private constructor, so it exists only to carry the static fields
 * below.
 */
public final class R$color {

    public static int SelectColor = 0x7f050000;
    public static int black = 0x7f050029;
    public static int circle_progress = 0x7f05003f;
    public static int circle_progress_bg = 0x7f050040;
    public static int colorAccent = 0x7f050041;
    public static int colorPrimary = 0x7f050042;
    public static int colorPrimaryDark = 0x7f050043;
    public static int minetextColor = 0x7f0502c8;

    /**
     * The new_pay_ group runs without gaps from 0x7f050300 to 0x7f05031b, which is twenty-eight
     * entries. Its neighbours sit well apart, with minetextColor at 0x7f0502c8 just before it. A
     * run of related names therefore maps to a run of ids only inside such a group, never across
     * the whole table.
     */
    public static int new_pay_bottom_link = 0x7f050300;
    public static int new_pay_bottom_text = 0x7f050301;
    public static int new_pay_continue_btn_bg = 0x7f050302;
    public static int new_pay_goods_desc = 0x7f050303;
    public static int new_pay_goods_price = 0x7f050304;
    public static int new_pay_goods_selected_bg = 0x7f050305;
    public static int new_pay_goods_selected_border = 0x7f050306;
    public static int new_pay_goods_title = 0x7f050307;
    public static int new_pay_goods_unselected_bg = 0x7f050308;
    public static int new_pay_goods_unselected_border = 0x7f050309;
    public static int new_pay_save_badge_end = 0x7f05030a;
    public static int new_pay_save_badge_start = 0x7f05030b;
    public static int new_pay_subtitle_text = 0x7f05030c;
    public static int new_pay_table_border = 0x7f05030d;
    public static int new_pay_table_free_cell_bg = 0x7f05030e;
    public static int new_pay_table_free_cell_text = 0x7f05030f;
    public static int new_pay_table_header_bg = 0x7f050310;
    public static int new_pay_table_header_free = 0x7f050311;
    public static int new_pay_table_header_premium = 0x7f050312;
    public static int new_pay_table_header_text = 0x7f050313;
    public static int new_pay_table_premium_cell_bg = 0x7f050314;
    public static int new_pay_table_premium_cell_text = 0x7f050315;
    public static int new_pay_table_row_text = 0x7f050316;
    public static int new_pay_title_highlight = 0x7f050317;
    public static int new_pay_title_text = 0x7f050318;
    public static int new_pay_trust_bar_bg = 0x7f050319;
    public static int new_pay_trust_bar_border = 0x7f05031a;

    public static int new_pay_trust_text = 0x7f05031b;

    public static int pager_indicator_select_color = 0x7f05031f;
    public static int pager_indicator_unselect_color = 0x7f050320;
    public static int pay_c_price_select = 0x7f050321;
    public static int pay_c_price_unselect = 0x7f050322;
    public static int pay_c_title_select = 0x7f050323;
    public static int pay_c_title_unselect = 0x7f050324;
    public static int textColor = 0x7f050339;
    public static int textSecondColor = 0x7f05033a;
    public static int transparent = 0x7f05033e;
    /**
     * Like every field here it is mutable and not a compile-time constant, so each read sees the
     * field's current value rather than an inlined literal.
     */
    public static int unSelectColor = 0x7f050358;

    /**
     * Empty and private, so the class cannot be instantiated.
     */
    private R$color() {}
}
