/*
 * Supplies threads for broadcast receiving or sending, choosing which static helper builds the
 * thread from a kind value fixed at construction.
 */
package com.garsadex.transfer.transferproto.broadcastconn;

import java.util.concurrent.ThreadFactory;

public final class BroadcastThreadFactory implements ThreadFactory {
    // 0 selects the receiver's executor, anything else the sender's
    public final int kind;
    public BroadcastThreadFactory(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable r) {
        // Any value other than 0, including negatives, takes the sender path.
        switch (this.kind) {
            case 0: return BroadcastReceiver$Companion$taskScheduleExecutor$2.createThread(r);
            default: return BroadcastSender$Companion$taskScheduleExecutor$2.createThread(r);
        }
    }
}
