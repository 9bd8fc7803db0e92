/*
 * Holds direct references to the receive-history screen's views: the transfer list, the container
 * for the delete controls and two delete actions, all set once at construction and never null. No
 * bound variables exist.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentTransferReceiveBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llyBtnsDelete;

    @NonNull
    public final RecyclerView rvTransferList;

    @NonNull
    public final TextView tvBtnDeleteHistory;

    @NonNull
    public final TextView tvBtnDeleteHistoryAndFile;

    public FragmentTransferReceiveBinding(DataBindingComponent _bindingComponent, View _root,
                                          LinearLayout llyBtnsDelete, RecyclerView rvTransferList,
                                          TextView tvBtnDeleteHistory,
                                          TextView tvBtnDeleteHistoryAndFile) {
        // The third argument 0 tells the base class this binding watches no observable fields.
        super((Object) _bindingComponent, _root, 0);
        this.llyBtnsDelete = llyBtnsDelete;
        this.rvTransferList = rvTransferList;
        this.tvBtnDeleteHistory = tvBtnDeleteHistory;
        this.tvBtnDeleteHistoryAndFile = tvBtnDeleteHistoryAndFile;
    }

}
