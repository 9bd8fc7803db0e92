/*
 * Implements ThreadFactory by passing each runnable unchanged to one static helper that creates
 * the thread.
 */
package com.garsadex.transfer.transferproto.fileexplore;

import java.util.concurrent.ThreadFactory;

public final class FileExploreThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(final Runnable r) {
        return FileExplore$Companion$taskScheduleExecutor$2.createThread(r);
    }
}
