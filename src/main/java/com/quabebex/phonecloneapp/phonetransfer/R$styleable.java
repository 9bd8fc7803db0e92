/*
 * Groups attribute ids for six custom views into int arrays and gives each attribute its position
 * in that view's array as a separate int. Each Name_attr field is an index into the array called
 * Name: for example GeneralButton_button_text_size is 8, which selects the ninth id in
 * GeneralButton. Fields written without an initializer hold Java's default 0, so they name the
 * first slot of their array. Every index runs from 0 up to one less than its array's length, so
 * the array order and these numbers must change together.
 */
package com.quabebex.phonecloneapp.phonetransfer;

public final class R$styleable {
    /**
     * No initializer, so this is 0 and points at AVLoadingIndicatorView[0]; the same default gives
     * 0 to CircleProgressbar_radius, CircularProgressBar_maxProgress,
     * GeneralButton_button_background, RadarView_circleColor and SpreadView_spread_center_color.
     */
    public static int AVLoadingIndicatorView_indicatorColor;
    public static int AVLoadingIndicatorView_indicatorName = 1;
    public static int AVLoadingIndicatorView_maxHeight = 2;
    public static int AVLoadingIndicatorView_maxWidth = 3;
    public static int AVLoadingIndicatorView_minHeight = 4;
    public static int AVLoadingIndicatorView_minWidth = 5;
    public static int CircleProgressbar_radius;
    public static int CircleProgressbar_ringColor = 1;
    public static int CircleProgressbar_strokeWidth = 2;
    public static int CircleProgressbar_textColor = 3;
    public static int CircularProgressBar_maxProgress;
    public static int CircularProgressBar_progress = 1;
    public static int CircularProgressBar_progressbarBackgroundColor = 2;
    public static int CircularProgressBar_progressbarColor = 3;
    public static int CircularProgressBar_radius1 = 4;
    public static int CircularProgressBar_strokeWidth1 = 5;
    public static int CircularProgressBar_text = 6;
    public static int CircularProgressBar_textColor1 = 7;
    public static int CircularProgressBar_textSize = 8;
    public static int GeneralButton_button_background;
    public static int GeneralButton_button_corner_radius = 1;
    public static int GeneralButton_button_height = 2;
    public static int GeneralButton_button_text = 3;
    public static int GeneralButton_button_text_align = 4;
    public static int GeneralButton_button_text_bold = 5;
    public static int GeneralButton_button_text_color = 6;
    public static int GeneralButton_button_text_font = 7;
    public static int GeneralButton_button_text_size = 8;
    public static int GeneralButton_button_text_vertical_offset = 9;
    public static int GeneralButton_button_width = 10;
    public static int GeneralButton_enable_light_brushing = 11;
    public static int GeneralButton_enable_scale_animation = 12;
    public static int GeneralButton_light_brushing_duration = 13;
    public static int GeneralButton_light_brushing_image = 14;
    public static int GeneralButton_light_brushing_interpolator = 15;
    public static int GeneralButton_light_brushing_width = 16;
    public static int GeneralButton_scale_animation_duration = 17;
    public static int GeneralButton_scale_animation_interpolator = 18;
    public static int GeneralButton_scale_animation_scale = 19;
    public static int RadarView_circleColor;
    public static int RadarView_circleNum = 1;
    public static int RadarView_flicker = 2;
    public static int RadarView_raindropColor = 3;
    public static int RadarView_raindropNum = 4;
    public static int RadarView_showCross = 5;
    public static int RadarView_showRaindrop = 6;
    public static int RadarView_speed = 7;
    public static int RadarView_sweepColor = 8;
    public static int SpreadView_spread_center_color;
    public static int SpreadView_spread_delay_milliseconds = 1;
    public static int SpreadView_spread_distance = 2;
    public static int SpreadView_spread_max_radius = 3;
    public static int SpreadView_spread_radius = 4;
    public static int SpreadView_spread_spread_color = 5;
    /**
     * Every array here lists its ids in ascending order, which Android's obtainStyledAttributes
     * requires of the attrs it is given; this one holds six ids for indices 0 to 5.
     */
    public static int[] AVLoadingIndicatorView = {
            2130903650, 2130903654, 2130903883, 2130903888, 2130903896, 2130903900
    };
    public static int[] CircleProgressbar = {
            2130904031, 2130904050, 2130904168, 2130904269
    };
    public static int[] CircularProgressBar = {
            2130903886, 2130904019, 2130904022, 2130904023,
            2130904032, 2130904169, 2130904225, 2130904270, 2130904288
    };
    /**
     * Twenty ids, so the GeneralButton_ indices run from 0 to 19; inserting an id anywhere but the
     * end shifts every later index field by one.
     */
    public static int[] GeneralButton = {
            2130903192, 2130903193, 2130903194,
            2130903195, 2130903196, 2130903197,
            2130903198, 2130903199, 2130903200,
            2130903201, 2130903202, 2130903492,
            2130903493, 2130903777, 2130903778,
            2130903779, 2130903780, 2130904058,
            2130904059, 2130904060
    };
    public static int[] RadarView = {
            2130903258, 2130903260, 2130903551, 2130904033,
            2130904034, 2130904091, 2130904096, 2130904115,
            2130904185
    };
    public static int[] SpreadView = {
            2130904120, 2130904121, 2130904122,
            2130904123, 2130904124, 2130904125
    };

    /**
     * Private and empty, so the class is only a holder of static fields and cannot be instantiated
     * from outside it.
     */
    private R$styleable() {}
}
