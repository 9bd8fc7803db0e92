package mapping;

import android.util.SparseArray;

/** Names of com.x.mylibrary's binding variables, keyed by their ids. */
public abstract class BrIdStringTable {
    public static final SparseArray<String> brIdStrings = new SparseArray<String>(1);

    static {
        brIdStrings.put(0, "_all");
    }
}
