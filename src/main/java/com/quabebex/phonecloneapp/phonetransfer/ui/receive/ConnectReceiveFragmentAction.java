/*
 * Adapts five static callbacks of the receive fragment to Kotlin's single-argument function type,
 * choosing one by the selector given at construction. The argument arrives as an untyped Object
 * and is cast or unboxed to whatever that handler expects. The handler's return value is passed
 * back unchanged.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.receive;

import com.x.mylibrary.conn.ui.fragment.WifiP2pConnectionFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ConnectReceiveFragmentAction implements Function1 {
    // Selects which handler this callback dispatches to
    public final int classId;
    public final ConnectReceiveFragment fragment;

    public ConnectReceiveFragmentAction(ConnectReceiveFragment connectReceiveFragment, int i) {
        this.classId = i;
        this.fragment = connectReceiveFragment;
    }

    @Override
    public final Object invoke(Object value) {
        int i = this.classId;
        ConnectReceiveFragment connectReceiveFragment = this.fragment;
        switch (i) {
            case 0:
                // Unboxing assumes a non-null Long. A null here throws NullPointerException, and
                // any other type throws ClassCastException.
                long longValue = ((Long) value).longValue();
                return ConnectReceiveFragment.onLongChanged(connectReceiveFragment, longValue);
            case 1:
                return ConnectReceiveFragment.onPeerChanged(connectReceiveFragment, (WifiP2pConnectionFragment.Companion.P2pPeer) value);
            case 2:
                // This case unboxes to a primitive, unlike the last case, so a null Boolean throws
                // instead of reaching the handler.
                boolean booleanValue = ((Boolean) value).booleanValue();
                return ConnectReceiveFragment.onBooleanChanged(connectReceiveFragment, booleanValue);
            case 3:
                return ConnectReceiveFragment.onListChanged(connectReceiveFragment, (List) value);
            default:
                // Any selector not 0 to 3 lands here. The Boolean stays boxed, so a null value
                // reaches the handler as null.
                return ConnectReceiveFragment.onBooleanStateChanged(connectReceiveFragment, (Boolean) value);
        }
    }
}
