package com.bumptech.glide;

import java.util.Random;

/**
 * Random helpers: a number as text, and a length threshold of at least 100.
 */
public final class d_2 {
    private static final Random RANDOM = new Random();

    public static String i(int bound) {
        return String.valueOf(RANDOM.nextInt(bound));
    }

    public static int h() {
        return 100 + RANDOM.nextInt(10);
    }
}
