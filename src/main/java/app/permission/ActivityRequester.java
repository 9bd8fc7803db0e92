/*
 * Requests permissions by starting an activity for a result from the host fragment rather than
 * through the runtime dialog. launchRequest reduces the permission list, picks one list of Intents
 * for what remains, and removes the intents no activity can resolve. It then starts the first
 * intent that launches. The result arrives in onPermissionDenied, which ignores other request
 * codes and absorbs one result per earlier failed launch counted in pendingCount. Only after that
 * does it remove the code from PendingRequests and schedule the follow-up through postRequest.
 */
package app.permission;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Build;

import app.experiment.AppUtils;

import com.hjq.permissions.permission.PermissionChannel;
import com.hjq.permissions.permission.base.IPermission;

import fragments.PermissionFragment;
import fragments.PermissionHost;
import registry.PendingRequests;
import registry.RequestRecorder;
import results.ResultFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import support.Hasher;

public final class ActivityRequester extends PermissionRequester {
    /**
     * Number of matching results onPermissionDenied swallows before finishing; launchRequest
     * raises it for each failed launch that still had another intent to try.
     */
    public int pendingCount = 0;

    public ActivityRequester(PermissionHost host) {
        super(host);
    }

    @Override
    public final void onPermissionDenied(int requestCode) {
        // The expected code comes from the host's "request_code" argument and is 0 when there are
        // no arguments, so a result for another request changes nothing.
        int hostRequestCode = 0;
        BaseBundle arguments = ((PermissionFragment) this.host).getArguments();
        if (arguments != null) {
            hostRequestCode = arguments.getInt("request_code");
        }
        if (requestCode != hostRequestCode) {
            return;
        }

        if (this.pendingCount > 0) {
            --this.pendingCount;
            return;
        }
        // Removal takes the PendingRequests class lock, the same lock RuntimePermissionRequester
        // uses for this collection.
        synchronized (PendingRequests.class) {
            PendingRequests.CODES.remove(Integer.valueOf(requestCode));
        }
        super.postRequest();
    }

    @Override
    public final void launchRequest(Activity activity, ArrayList permissions, int requestCode) {
        List flow;

        // An empty request goes straight to the default intents; otherwise a copy is reduced so
        // the original list can still be recorded at the end.
        if (permissions.isEmpty()) {
            flow = Hasher.getDefaultIntents(activity);
        } else {
            ArrayList permissionCopy = new ArrayList(permissions);
            permissionLoop:
            for (IPermission permission : (Iterable<IPermission>)permissions) {
                // A permission whose b() exceeds the running SDK level is dropped. For the others,
                // the entries of a non-empty p() list are removed from the copy when the
                // permission itself, or any of those entries, reports START_ACTIVITY from
                // c(activity). Example: A has p() = [B], A is not START_ACTIVITY and B is, so B is
                // removed and A stays.
                if (permission.b() <= Build.VERSION.SDK_INT) {
                    List related = permission.p();
                    if (related != null && !related.isEmpty()) {
                        PermissionChannel channel = permission.c(activity);
                        if (channel != PermissionChannel.START_ACTIVITY) {
                            if (related.isEmpty()) {
                                continue;
                            }
                            // related permissions are only dropped when one of them opens an activity
                            Iterator iterator = related.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    continue permissionLoop;
                                }
                                channel = ((IPermission) iterator.next()).c(activity);
                            } while (channel != PermissionChannel.START_ACTIVITY);
                        }
                        permissionCopy.removeAll(related);
                    }
                } else {
                    permissionCopy.remove(permission);
                }
            }
            // One remaining permission uses its own n() list. With several, every n() list must
            // match the previous one in size and, element by element, under Intent.filterEquals,
            // and the last list is used. Example: lists [X], [X], [Y] fail at the third, so flow
            // stays null and the default intents are used.
            if (permissionCopy.isEmpty()) {
                flow = Hasher.getDefaultIntents(activity);
            } else if (permissionCopy.size() == 1) {
                IPermission permission = (IPermission)permissionCopy.get(0);
                flow = permission.n(activity);
            } else {
                List item1 = ((IPermission) permissionCopy.get(0)).n(activity);
                flow = null;
                int i = 1;
                comparing:
                while (i < permissionCopy.size()) {
                    IPermission permission = (IPermission) permissionCopy.get(i);
                    List item2 = permission.n(activity);
                    if (item2.size() != item1.size()) {
                        break;
                    }
                    int k = 0;
                    while (k < item2.size()) {
                        Intent intent1 = (Intent) item2.get(k);
                        Intent intent2 = (Intent) item1.get(k);
                        if (!intent1.filterEquals(intent2)) {
                            break comparing;
                        }
                        ++k;
                    }
                    if (i == permissionCopy.size() - 1) {
                        flow = item2;
                        break;
                    }
                    ++i;
                    item1 = item2;
                }
                if (flow == null) {
                    // the permissions open different pages
                    flow = Hasher.getDefaultIntents(activity);
                }
            }
        }

        // Iterator.remove edits flow in place, so the lists from Hasher and n() must be
        // modifiable.
        Iterator intentIterator = flow.iterator();
        while (intentIterator.hasNext()) {
            Intent intent = (Intent) intentIterator.next();
            if (AppUtils.canResolveIntent(activity, intent)) continue;
            intentIterator.remove();
        }

        // When no intent resolves, a single fallback intent is tried instead.
        if (flow.isEmpty()) {
            flow.add(Hasher.getFallbackIntent());
        }

        // Intents are tried in order, skipping nulls, until one startActivityForResult call
        // succeeds. A failure on the last intent does not raise pendingCount because no further
        // attempt follows it.
        intentIterator = flow.iterator();
        while (true) {
            if (!intentIterator.hasNext()) {
                break;
            }
            Intent intent = (Intent) intentIterator.next();
            if (intent == null) continue;
            try {
                ResultFragment host = (ResultFragment)this.host;
                host.startActivityForResult(intent, requestCode);
                break;
            } catch (Exception exception) {
                exception.printStackTrace();
                if (!intentIterator.hasNext()) continue;
                ++this.pendingCount;
            }
        }

        // The original, unreduced permission list is recorded whichever intent launched.
        RequestRecorder.record(permissions);
    }
}
