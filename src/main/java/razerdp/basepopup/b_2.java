package razerdp.basepopup;

import app.experiment.ObjectHolder;

/**
 * Holds the last activity that ObjectHolder.trackActivity was given, weakly.
 */
public final class b_2 {
    public static final ObjectHolder a = new ObjectHolder(null, 0);
}
