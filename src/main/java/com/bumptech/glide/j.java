package com.bumptech.glide;

import java.util.ArrayList;
import java.util.List;

/**
 * An owner of image requests that joins the lifecycle it is built with; a task joins it when it
 * is built off the main thread.
 */
public class j {
    public final Owners c;

    public j(Owners lifecycle) {
        this.c = lifecycle;
    }

    /**
     * The owners that joined a lifecycle, in the order they joined.
     */
    public static final class Owners {
        public final List<j> joined = new ArrayList<>();

        public synchronized void f(j owner) {
            joined.add(owner);
        }
    }
}
