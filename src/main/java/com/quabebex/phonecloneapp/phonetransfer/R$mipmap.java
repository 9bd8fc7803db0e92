/*
 * Maps each image resource name to a fixed int handle, in the form Android generates for its
 * resource class. Every value shares the 0x7f0f prefix, and the handles rise by one in
 * alphabetical order of name. The class has no methods and holds only these static values.
 */
package com.quabebex.phonecloneapp.phonetransfer;

/**
 * The class is final with a private constructor, so it is only read through its static fields and
 * is never instantiated or subclassed.
 */
public final class R$mipmap {
    /**
     * None of the fields is final, so none is a compile-time constant. They cannot be used as
     * switch case labels, and callers read them at run time instead of having them inlined. Each
     * value keeps 0x7f0f in its upper 16 bits and an entry index in its low 16 bits, which starts
     * at 0x0000 here.
     */
    public static int ic_accept=0x7f0f0000;
    public static int ic_agree_login=0x7f0f0001;
    public static int ic_allfiles=0x7f0f0002;
    public static int ic_app_chose=0x7f0f0003;
    public static int ic_app_version=0x7f0f0004;
    public static int ic_argument_lf=0x7f0f0005;
    public static int ic_back_setting=0x7f0f0006;
    public static int ic_bg=0x7f0f0007;
    public static int ic_chose=0x7f0f0008;
    public static int ic_circlebg=0x7f0f0009;
    public static int ic_connect_fail=0x7f0f000a;
    public static int ic_connect_lf=0x7f0f000b;
    public static int ic_connect_method=0x7f0f000c;
    public static int ic_default_user=0x7f0f000d;
    public static int ic_down_click=0x7f0f000e;
    public static int ic_download_over=0x7f0f000f;
    public static int ic_feedback_lf=0x7f0f0010;
    public static int ic_file=0x7f0f0011;
    public static int ic_file_chose=0x7f0f0012;
    public static int ic_forever=0x7f0f0013;
    public static int ic_go=0x7f0f0014;
    public static int ic_goblue=0x7f0f0015;
    public static int ic_history=0x7f0f0016;
    public static int ic_history_receive=0x7f0f0017;
    public static int ic_img_chose=0x7f0f0018;
    public static int ic_launcher=0x7f0f0019;
    public static int ic_line=0x7f0f001a;
    public static int ic_liuliang=0x7f0f001b;
    public static int ic_loading_bluebg=0x7f0f001c;
    public static int ic_login_close=0x7f0f001d;
    public static int ic_message_chose=0x7f0f001e;
    public static int ic_more=0x7f0f001f;
    public static int ic_music=0x7f0f0020;
    public static int ic_music_chose=0x7f0f0021;
    public static int ic_newphone=0x7f0f0022;
    public static int ic_no_chose=0x7f0f0023;
    public static int ic_noagree_login=0x7f0f0024;
    public static int ic_nochose=0x7f0f0025;
    public static int ic_nodata=0x7f0f0026;
    public static int ic_normal_bg=0x7f0f0027;
    public static int ic_novip_logo=0x7f0f0028;
    public static int ic_oldphone=0x7f0f0029;
    public static int ic_outlogin=0x7f0f002a;
    public static int ic_phone=0x7f0f002b;
    public static int ic_private_lf=0x7f0f002c;
    public static int ic_qq_small_logo=0x7f0f002d;
    public static int ic_safe=0x7f0f002e;
    public static int ic_send=0x7f0f002f;
    public static int ic_setting_lf=0x7f0f0030;
    public static int ic_small_bg=0x7f0f0031;
    public static int ic_smallman=0x7f0f0032;
    public static int ic_speed=0x7f0f0033;
    public static int ic_submit_bg=0x7f0f0034;
    public static int ic_submitred_bg=0x7f0f0035;
    public static int ic_tel_chose=0x7f0f0036;
    public static int ic_times=0x7f0f0037;
    public static int ic_tips=0x7f0f0038;
    public static int ic_tips_messages=0x7f0f0039;
    public static int ic_title_left=0x7f0f003a;
    public static int ic_title_right=0x7f0f003b;
    public static int ic_topbg=0x7f0f003c;
    public static int ic_translate=0x7f0f003d;
    public static int ic_translate_complete=0x7f0f003e;
    public static int ic_update_lf=0x7f0f003f;
    public static int ic_video_chose=0x7f0f0040;
    public static int ic_video_logo=0x7f0f0041;
    public static int ic_vip_logo=0x7f0f0042;
    public static int ic_vip_setting=0x7f0f0043;
    public static int ic_vip_small_logo=0x7f0f0044;
    public static int ic_white_back=0x7f0f0045;
    public static int ic_wx=0x7f0f0046;
    public static int ic_wx_small_logo=0x7f0f0047;
    public static int ic_yindao=0x7f0f0048;
    public static int ic_zfb=0x7f0f0049;
    public static int icon_clone_tutorial=0x7f0f004a;
    public static int icon_guide_top_popup_tutorial=0x7f0f004b;
    public static int icon_modal_ok=0x7f0f004c;
    public static int icon_music_file=0x7f0f004d;
    public static int icon_other_file=0x7f0f004e;
    public static int icon_pdf_file=0x7f0f004f;
    public static int icon_ppt_file=0x7f0f0050;
    public static int icon_top_menu=0x7f0f0051;
    public static int icon_tutorial_down=0x7f0f0052;
    public static int icon_txt_file=0x7f0f0053;
    public static int icon_word_file=0x7f0f0054;
    public static int icon_xls_file=0x7f0f0055;
    /**
     * img_0 to img_4 sit on consecutive handles, 0x7f0f0056 to 0x7f0f005a, so img_0 + 3 equals
     * img_3 here. That adjacency holds only while no other name sorts between them. For example, a
     * name like img_10 sorts after img_1 and would fall inside the run if the handles were
     * assigned in the same order.
     */
    public static int img_0=0x7f0f0056;
    public static int img_1=0x7f0f0057;
    public static int img_2=0x7f0f0058;
    public static int img_3=0x7f0f0059;
    public static int img_4=0x7f0f005a;
    public static int img_loading_logo=0x7f0f005b;
    /**
     * loading_bg takes the last handle, 0x7f0f005c, which gives 93 entries counting up from
     * 0x0000.
     */
    public static int loading_bg=0x7f0f005c;

    /**
     * The constructor is private and empty, so not even code in this package can create an
     * instance.
     */
    private R$mipmap() {
    }
}
