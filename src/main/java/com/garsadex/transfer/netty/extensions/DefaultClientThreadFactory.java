/*
 * Implements ThreadFactory by handing each runnable to a static helper, which builds and returns
 * the thread.
 */
package com.garsadex.transfer.netty.extensions;

import java.util.concurrent.ThreadFactory;

public final class DefaultClientThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable r) {
        return DefaultClientManager$Companion$taskScheduleExecutor$2.createThread(r);
    }
}
