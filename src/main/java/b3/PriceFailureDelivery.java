package b3;

import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.MainThreadCallback;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.MainThreadListCallback;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.listener.DataCallback;

/**
 * Delivers a price query failure on the main thread: kind 0 for a single price, kind 1 for a
 * list of pricing phases.
 */
public final class PriceFailureDelivery implements Runnable {
    public final DataCallback callback;
    public final int code;
    public final String message;
    public final int kind;

    public PriceFailureDelivery(DataCallback callback, int code, String message, int kind) {
        this.callback = callback;
        this.code = code;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            MainThreadCallback.notifyFail(callback, code, message);
        } else {
            MainThreadListCallback.notifyFail(callback, code, message);
        }
    }
}
