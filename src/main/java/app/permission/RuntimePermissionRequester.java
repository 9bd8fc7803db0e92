/*
 * Requests permissions through the runtime dialog. launchRequest collects each permission's h()
 * string and calls requestPermissions on the host fragment, falling back to the activity's own
 * requestPermissions when the fragment call throws. Matching results arrive in
 * onPermissionGranted, which removes the code from PendingRequests and schedules the follow-up
 * through postRequest.
 */
package app.permission;

import android.app.Activity;
import android.os.BaseBundle;

import androidx.fragment.app.FragmentActivity;

import app.experiment.AppUtils;

import com.hjq.permissions.permission.base.IPermission;

import fragments.PermissionFragment;
import fragments.PermissionHost;
import registry.PendingRequests;
import registry.RequestRecorder;

import java.util.ArrayList;

public final class RuntimePermissionRequester extends PermissionRequester {
    @Override
    public final void launchRequest(Activity activity, ArrayList permissions, int requestCode) {
        // The array length equals the list size, and an empty list gives a zero-length array.
        String[] permissionArray = permissions.isEmpty() ? new String[0] : new String[permissions.size()];
        int index = 0;
        while (index < permissions.size()) {
            IPermission permission = (IPermission) permissions.get(index);
            permissionArray[index] = permission.h();
            ++index;
        }

        try {
            PermissionFragment host = (PermissionFragment) this.host;
            host.requestPermissions(permissionArray, requestCode);
        } catch (Exception exception) {
            exception.printStackTrace();
            PermissionFragment host = (PermissionFragment) this.host;
            activity = host.getActivity();
            // The retry goes directly to the activity only when it is not a FragmentActivity and
            // still alive; a second failure is only printed.
            if (!(activity instanceof FragmentActivity) && !AppUtils.isActivityGone(activity)) {
                try {
                    activity.requestPermissions(permissionArray, requestCode);
                } catch (Exception retryException) {
                    retryException.printStackTrace();
                }
            }
        }

        // The list is recorded whether or not either request call succeeded.
        RequestRecorder.record(permissions);
    }

    public RuntimePermissionRequester(PermissionHost host) {
        super(host);
    }

    @Override
    public final void onPermissionGranted(int requestCode) {
        int hostRequestCode = 0;
        BaseBundle arguments = ((PermissionFragment) this.host).getArguments();
        if (arguments != null) {
            hostRequestCode = arguments.getInt("request_code");
        }

        if (requestCode != hostRequestCode) {
            return;
        }

        // Takes the same PendingRequests class lock as ActivityRequester, so removals from the
        // shared collection do not interleave.
        synchronized (PendingRequests.class) {
            PendingRequests.CODES.remove(Integer.valueOf(requestCode));
        }

        super.postRequest();
    }
}
