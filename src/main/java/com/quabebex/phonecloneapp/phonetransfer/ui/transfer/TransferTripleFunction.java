/*
 * Three-argument function class shared by the transfer fragments and by coroutine library types,
 * with the owner held as Object and cast per selector. Selectors 0 and 1 unbox three integers for
 * the receive and send progress handlers, and 2 to 4 forward their arguments to library callbacks.
 * A mismatched owner or argument type fails only at invoke time.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.transfer;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.selects.SelectInstance;
import kotlinx.coroutines.sync.MutexImpl;
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;

public final class TransferTripleFunction implements Function3 {
    // Selects which handler this callback dispatches to
    public final int classId;
    public final Object target;

    public TransferTripleFunction(Object target, int i) {
        this.classId = i;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int i = this.classId;
        Object owner = this.target;
        switch (i) {
            case 0:
                // Unboxing all three integers means any null argument throws NullPointerException
                // before the fragment handler runs.
                int receiveFirst = ((Integer) first).intValue();
                int receiveSecond = ((Integer) second).intValue();
                int receiveThird = ((Integer) third).intValue();
                return TransferReceiveFragment.onDownloadProgress((TransferReceiveFragment) owner, receiveFirst, receiveSecond, receiveThird);
            case 1:
                int sendFirst = ((Integer) first).intValue();
                int sendSecond = ((Integer) second).intValue();
                int sendThird = ((Integer) third).intValue();
                return TransferSendFragment.refreshItemOnProcess((TransferSendFragment) owner, sendFirst, sendSecond, sendThird);
            case 2:
                // Selector 2 treats the owner as a Function1 and the first argument as a
                // Throwable, and passes the second argument untyped.
                return CancellableContinuationImpl.a((Function1) owner, (Throwable) first, second, (CoroutineContext) third);
            case 3:
                return MutexImpl.c((MutexImpl) owner, (SelectInstance) first, second, third);
            default:
                // Selector 4 and any other unmatched value cast the second argument to Unit, so
                // any other type there throws ClassCastException.
                return SemaphoreAndMutexImpl.a((SemaphoreAndMutexImpl) owner, (Throwable) first, (Unit) second, (CoroutineContext) third);
        }
    }
}
