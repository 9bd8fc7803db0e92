/*
 * Maps each attribute name to an int identifier in the 0x7f03xxxx range, with values rising as the
 * names run in ASCII order. Nothing here computes or checks a value: callers read the static
 * fields by name. Every field is a plain public static int rather than a final constant.
 */
package com.quabebex.phonecloneapp.phonetransfer;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated and serves only as a holder of static fields.
 */
public final class R$attr {

    /**
     * Like every field in this class it is not final, so it is not a compile-time constant.
     * Referencing code reads the field at runtime instead of inlining the number, the field cannot
     * serve as a switch case label, and any code may reassign it.
     */
    public static int button_background = 0x7f030098;
    public static int button_corner_radius = 0x7f030099;
    public static int button_height = 0x7f03009a;
    public static int button_text = 0x7f03009b;
    public static int button_text_align = 0x7f03009c;
    public static int button_text_bold = 0x7f03009d;
    public static int button_text_color = 0x7f03009e;
    public static int button_text_font = 0x7f03009f;
    public static int button_text_size = 0x7f0300a0;
    public static int button_text_vertical_offset = 0x7f0300a1;
    public static int button_width = 0x7f0300a2;

    /**
     * Identifiers are not contiguous. circleColor is 0x7f0300da and circleNum is 0x7f0300dc, which
     * skips 0x7f0300db, so one attribute's id cannot be derived from another's by adding an
     * offset.
     */
    public static int circleColor = 0x7f0300da;
    public static int circleNum = 0x7f0300dc;

    public static int enable_light_brushing = 0x7f0301c4;
    public static int enable_scale_animation = 0x7f0301c5;

    public static int flicker = 0x7f0301ff;

    public static int indicatorColor = 0x7f030262;
    public static int indicatorName = 0x7f030266;

    public static int light_brushing_duration = 0x7f0302e1;
    public static int light_brushing_image = 0x7f0302e2;
    public static int light_brushing_interpolator = 0x7f0302e3;
    public static int light_brushing_width = 0x7f0302e4;

    public static int maxHeight = 0x7f03034b;
    public static int maxProgress = 0x7f03034e;
    public static int maxWidth = 0x7f030350;
    public static int minHeight = 0x7f030358;
    public static int minWidth = 0x7f03035c;

    public static int progress = 0x7f0303d3;
    public static int progressbarBackgroundColor = 0x7f0303d6;
    public static int progressbarColor = 0x7f0303d7;

    public static int radius = 0x7f0303df;
    public static int radius1 = 0x7f0303e0;
    public static int raindropColor = 0x7f0303e1;
    public static int raindropNum = 0x7f0303e2;
    public static int ringColor = 0x7f0303f2;

    public static int scale_animation_duration = 0x7f0303fa;
    public static int scale_animation_interpolator = 0x7f0303fb;
    public static int scale_animation_scale = 0x7f0303fc;
    public static int showCross = 0x7f03041b;
    public static int showRaindrop = 0x7f030420;
    public static int speed = 0x7f030433;
    public static int spread_center_color = 0x7f030438;
    public static int spread_delay_milliseconds = 0x7f030439;
    public static int spread_distance = 0x7f03043a;
    public static int spread_max_radius = 0x7f03043b;
    public static int spread_radius = 0x7f03043c;
    public static int spread_spread_color = 0x7f03043d;
    public static int strokeWidth = 0x7f030468;
    public static int strokeWidth1 = 0x7f030469;
    public static int sweepColor = 0x7f030479;

    public static int text = 0x7f0304a1;
    public static int textColor = 0x7f0304cd;
    public static int textColor1 = 0x7f0304ce;
    public static int textSize = 0x7f0304e0;

    /**
     * An empty private constructor means no instance can ever exist, so all access goes through
     * the static fields.
     */
    private R$attr() {}
}
