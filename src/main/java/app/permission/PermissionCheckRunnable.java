/*
 * Takes permission groups one by one from a shared iterator and requests the first group that is
 * not fully granted, either at once or after the longest delay its members report. When no
 * ungranted group remains, it instead posts a task built from the requester on the main handler
 * 100 ms later. The iterator is consumed across calls: each run, including the recursive retry,
 * resumes after the last group examined.
 */
package app.permission;

import android.app.Activity;
import android.os.Handler;

import actions.FinishAction;
import callbacks.RequestCallback;

import com.hjq.permissions.permission.base.IPermission;

import java.util.Iterator;
import java.util.List;

import support.Hasher;
import support.MainHandler;
import tasks.DelayedRequestTask;

public final class PermissionCheckRunnable implements Runnable {
    public final PermissionFlow requester;
    public final Iterator iterator;
    public final Activity activity;
    public final RequestCallback callback;
    public final FinishAction finishCallback;

    public PermissionCheckRunnable(
            PermissionFlow requester,
            Iterator iterator,
            Activity activity,
            RequestCallback callback,
            FinishAction finishCallback
    ) {
        this.requester = requester;
        this.iterator = iterator;
        this.activity = activity;
        this.callback = callback;
        this.finishCallback = finishCallback;
    }

    @Override
    public final void run() {
        List permissionGroup = null;
        boolean ready = false;
        while (this.iterator.hasNext()) {
            List candidate = (List)this.iterator.next();
            // Null and empty groups are skipped, and a group is picked only when Hasher.allGranted
            // reports that not all of its members are granted.
            if (candidate == null || candidate.isEmpty()) continue;
            boolean allGranted = Hasher.allGranted(this.activity, candidate);
            if (!allGranted) {
                permissionGroup = candidate;
                break;
            }
        }
        if (permissionGroup == null || permissionGroup.isEmpty()) {
            com.facebook.login.c task = new com.facebook.login.c(this.requester, 24);
            long delayMillis = (long)100;
            Handler handler = MainHandler.HANDLER;
            handler.postDelayed(task, delayMillis);
            return;
        }
        Object candidate = permissionGroup.get(0); // choose first permission in permissionGroup
        IPermission permission = (IPermission)candidate;
        // When the first member's i() holds, at least one entry of its l() list must pass j(), and
        // an empty or null l() counts as passing. If none passes, this group is abandoned and run
        // recurses onto the next group from the same iterator.
        boolean hasAll = permission.i(this.activity);
        if (hasAll) {
            List related = permission.l();
            if (related != null && !related.isEmpty()) {
                ready = false;
                for (IPermission item : (Iterable<IPermission>)related) {
                    boolean ready2 = item.j(this.activity);
                    if (ready2) {
                        ready = true;
                    }
                }
            } else {
                ready = true;
            }
            if (!ready) {
                this.run();
                return;
            }
        }
        // The wait is the largest d() value in the group, and zero values are skipped; example:
        // values 0, 300 and 150 give 300 ms.
        int maxDelay = 0;
        Iterator iterator = permissionGroup.iterator();
        while (iterator.hasNext()) {
            IPermission groupPermission = (IPermission) iterator.next();
            int delay = groupPermission.d(this.activity);
            if (delay == 0) {
                continue;
            }
            maxDelay = Math.max(maxDelay, delay);
        }
        RequestCallback call = this.callback;
        if (maxDelay == 0) {
            FinishAction finish = this.finishCallback;
            PermissionFlow.requestPermissions(
                    this.activity,
                    permissionGroup,
                    call,
                    finish,
                    this
            );
            return;
        }
        Activity activity = this.activity;
        // A nonzero wait posts a DelayedRequestTask carrying the same activity, group and
        // callbacks, to run after maxDelay milliseconds.
        DelayedRequestTask checker = new DelayedRequestTask(this, activity, permissionGroup, call, this.finishCallback, 1);
        Handler handler = MainHandler.HANDLER;
        handler.postDelayed(
                checker,
                (long)maxDelay
        );
    }
}
