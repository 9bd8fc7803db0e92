package com.bumptech.glide;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.Random;

/**
 * Random helpers: a number as text, and a length threshold of at least 100; the store page.
 */
public final class d_2 {
    private static final Random RANDOM = new Random();

    public static String i(int bound) {
        return String.valueOf(RANDOM.nextInt(bound));
    }

    public static int h() {
        return 100 + RANDOM.nextInt(10);
    }

    /**
     * Opens the app's store page, where a user who rated it above three stars can leave the rating.
     */
    public static void l(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
    }
}
