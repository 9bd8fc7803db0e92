package i0;

import android.content.Context;

/**
 * Holds the context it was given.
 */
public final class ContextProvider {
    public final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }
}
