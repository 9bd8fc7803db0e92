/*
 * Holds named int identifiers as public static non-final fields in a final class that its private
 * constructor keeps from being instantiated.
 */
package com.quabebex.phonecloneapp.phonetransfer;

public final class R$style {
    public static int AppTheme = 2132017164;
    public static int SplashTheme = 2132017565;
    public static int CustomDialog = 2132017440;
    public static int AVLoadingIndicatorView = 2132017152;
    public static int AVLoadingIndicatorView_Large = 2132017153;
    public static int AVLoadingIndicatorView_Small = 2132017154;

    public static int Theme_PhoneCloneNew = 2132017793;

    private R$style() {}
}
