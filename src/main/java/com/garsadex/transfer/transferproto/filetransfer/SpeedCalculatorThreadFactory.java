/*
 * Creates speed calculator threads by passing each runnable to a static helper that builds the
 * thread.
 */
package com.garsadex.transfer.transferproto.filetransfer;

import java.util.concurrent.ThreadFactory;

public final class SpeedCalculatorThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable r) {
        return SpeedCalculator$Companion$taskScheduleExecutor$2.createThread(r);
    }
}
