/*
 * Forwards every message to the wrapped handler and swallows WindowManager.BadTokenException; the
 * handler field must be assigned before any message arrives.
 */
package com.quabebex.phonecloneapp.phonetransfer.util;

import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;

public final class SafeHandler extends Handler {
    public Handler handler;

    @Override
    public final void handleMessage(Message message) {
        try {
            this.handler.handleMessage(message);
        } catch (WindowManager.BadTokenException e) {
        }
    }
}
