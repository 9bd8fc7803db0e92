package com.quabebex.phonecloneapp.phonetransfer;

import android.util.SparseArray;

/** Names of the data binding variables, keyed by their ids. */
public abstract class BindingVariableNames {
    /**
     * The key is the binding variable id and the value is its name. Id 0 stands for all variables
     * at once.
     */
    public static final SparseArray keyNames = new SparseArray<>(3);

    static {
        keyNames.put(0, "_all");
        keyNames.put(1, "isSelected");
        keyNames.put(2, "viewModel");
    }
}
