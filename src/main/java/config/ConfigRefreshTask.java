package config;

import com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.FinishListener;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.PaySdk;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.listener.PayCallback;

/**
 * Hands the result of a user config refresh to PaySdk, which answers the callback.
 */
public final class ConfigRefreshTask implements FinishListener {
    public final PayCallback callback;
    public final boolean refresh;
    public final String tag;

    public ConfigRefreshTask(PayCallback callback, boolean refresh, String tag) {
        this.callback = callback;
        this.refresh = refresh;
        this.tag = tag;
    }

    @Override
    public void onFished(boolean result) {
        PaySdk.handleConfigResult(refresh, callback, tag, result);
    }
}
