/*
 * Holds direct references to the send-history screen's views: the transfer list, a container for
 * delete controls and one delete-history action, each set once at construction. Unlike the receive
 * screen it has no delete-with-file action, and no bound variables.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentTransferSendBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llyBtnsDelete;

    @NonNull
    public final RecyclerView rvTransferList;

    @NonNull
    public final TextView tvBtnDeleteHistory;

    public FragmentTransferSendBinding(DataBindingComponent _bindingComponent, View _root,
                                       LinearLayout llyBtnsDelete, RecyclerView rvTransferList,
                                       TextView tvBtnDeleteHistory) {
        // Zero observable fields are declared for the base class.
        super((Object) _bindingComponent, _root, 0);
        this.llyBtnsDelete = llyBtnsDelete;
        this.rvTransferList = rvTransferList;
        this.tvBtnDeleteHistory = tvBtnDeleteHistory;
    }

}
