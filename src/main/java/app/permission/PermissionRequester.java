/*
 * Base for a permission request driven by a PermissionFragment host. startRequest reads the
 * request code and permission list from the host's arguments and passes them to the subclass's
 * launchRequest. Subclasses route matching results into postRequest, which schedules the follow-up
 * task on the main handler after the longest delay the permissions report. Handler tasks are
 * tagged with the lock object, so postRequest and cancelRequest can remove earlier ones as a
 * group.
 */
package app.permission;

import android.app.Activity;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;

import app.experiment.AppUtils;

import com.hjq.permissions.permission.base.IPermission;

import fragments.PermissionFragment;
import fragments.PermissionHost;
import registry.HostCleaner;
import support.MainHandler;

import java.util.ArrayList;

public abstract class PermissionRequester {
    public final Object host;
    public PermissionCallback callback;
    public boolean isPending;
    public boolean isFinished;
    public boolean isRequested;
    /**
     * Token that tags this request's handler tasks.
     */
    public final Object lock = new Object();

    public abstract void launchRequest(Activity activity, ArrayList permissions, int requestCode);

    public PermissionRequester(PermissionHost host) {
        this.host = host;
    }

    public final void startRequest() {
        // When no request is pending, the host's complete is called and nothing is launched.
        if (!this.isPending) {
            ((PermissionHost) this.host).complete();
            return;
        }

        if (this.isRequested) {
            return;
        }
        // isRequested is set before the activity and argument checks, so a request stopped by one
        // of them is not retried by a later call.
        this.isRequested = true;
        Activity activity = ((PermissionFragment) this.host).getActivity();
        if (AppUtils.isActivityGone(activity)) {
            return;
        }

        int requestCode = 0;
        BaseBundle arguments = ((PermissionFragment) this.host).getArguments();
        if (arguments != null) {
            requestCode = arguments.getInt("request_code");
        }
        // Codes of 0 or below, including the 0 used when arguments are missing, stop the request
        // before anything launches.
        if (requestCode <= 0) {
            return;
        }

        ArrayList permissions = null;
        Bundle permissionArguments = ((PermissionFragment) this.host).getArguments();
        if (permissionArguments != null) {
            if (com.bumptech.glide.c.n()) {
                permissions = PermissionBundles.getPermissionList(permissionArguments);
            } else {
                permissions = permissionArguments.getParcelableArrayList("request_permissions");
            }
        }
        if (permissions == null || permissions.isEmpty()) {
            return;
        }

        launchRequest(activity, permissions, requestCode);

        // The callback's onPermissionDenied fires right after launchRequest returns, before any
        // result arrives.
        PermissionCallback callback = this.callback;
        if (callback != null) {
            callback.onPermissionDenied();
        }
    }

    /**
     * Both result hooks do nothing here; each subclass overrides the one its launch produces.
     */
    public void onPermissionDenied(int requestCode) {}

    public void onPermissionGranted(int requestCode) {}

    public final void postRequest() {
        Activity activity = ((PermissionFragment) this.host).getActivity();
        if (AppUtils.isActivityGone(activity)) {
            return;
        }

        Object lock = this.lock;
        Handler handler = MainHandler.HANDLER;
        // Clearing the tasks tagged with the same token first leaves only the newly posted
        // follow-up pending.
        handler.removeCallbacksAndMessages(lock);
        com.facebook.login.c task = new com.facebook.login.c(this, 22);

        int maxDelay = 0;
        ArrayList permissions = null;
        Bundle arguments = ((PermissionFragment) this.host).getArguments();
        if (arguments != null) {
            if (com.bumptech.glide.c.n()) {
                permissions = PermissionBundles.getPermissionList(arguments);
            } else {
                permissions = arguments.getParcelableArrayList("request_permissions");
            }
        }
        if (permissions != null) {
            // The largest k() value sets the wait; example: values 0, 500 and 200 give 500 ms.
            for (IPermission permission : (Iterable<IPermission>)permissions) {
                int delay = permission.k(activity);
                if (delay == 0) {
                    continue;
                }
                maxDelay = Math.max(maxDelay, delay);
            }
        }

        long delayMillis = (long) maxDelay;
        if (delayMillis < 0) {
            delayMillis = 0L;
        }
        long uptimeMillis = SystemClock.uptimeMillis() + delayMillis;
        // Posting at uptime plus the wait, with the lock as token, lets
        // removeCallbacksAndMessages(lock) cancel the task before it runs.
        handler.postAtTime(task, lock, uptimeMillis);
    }

    public final void cancelRequest() {
        Object lock = this.lock;
        MainHandler.HANDLER.removeCallbacksAndMessages(lock);

        // The callback's onPermissionGranted runs, then the callback is cleared, so a second
        // cancel does not call it again.
        PermissionCallback callback = this.callback;
        if (callback != null) {
            callback.onPermissionGranted();
            this.callback = null;
        }

        // Unless the request is finished and while the activity is still alive, HostCleaner is run
        // on the activity.
        if (!this.isFinished) {
            Activity activity = ((PermissionFragment) this.host).getActivity();
            if (AppUtils.isActivityGone(activity)) {
                return;
            }
            HostCleaner.clean(activity);
        }
    }
}
