package com.quabebex.phonecloneapp.phonetransfer;

/** Ids of the data binding variables, as BindingVariableNames names them. */
public class BR {
    public static final int _all = 0;

    public static final int isSelected = 1;

    public static final int viewModel = 2;
}
