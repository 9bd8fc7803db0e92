/*
 * Receives the outcome of the config refresh that PayStatusHandler starts once a status query
 * reports the order paid. On success it logs whether the locally stored user profile is VIP, then
 * asks PayManager to finish the order refresh on the host reached through
 * statusHandler.productFlow. On failure it logs the code and message and reports the pay failure
 * to that same host.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.utils;

import androidx.concurrent.futures.a_2;

import com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.model.UserProfile;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.listener.PayCallback;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util.decode.ObfuscatedStringDecoder;

import app.experiment.AppUtils;
import app.experiment.ObjectHolder;

public final class OrderRefreshCallback implements PayCallback {

    /**
     * Gives access to the PayManager host through productFlow.host, and both callbacks dereference
     * that chain, so it must be non-null by the time a result arrives.
     */
    public final PayStatusHandler statusHandler;

    public OrderRefreshCallback(PayStatusHandler statusHandler) {
        this.statusHandler = statusHandler;
    }

    @Override
    public void onSuccess() {
        // Conditional pattern check; does not affect the refresh result
        if (AppUtils.randomNumberString(110).contains(ObfuscatedStringDecoder.decode("", ""))) {
            Matcher matcher = Pattern.compile(ObfuscatedStringDecoder.decode("", ""))
                    .matcher(ObfuscatedStringDecoder.decode("", ""));
            if (matcher.matches()) {
                String firstGroup = matcher.group(1);
                String secondGroup = matcher.group(2);
                a_2.B("", "", firstGroup.length() > secondGroup.length(), System.out);
            }
        }
        StringBuilder builder = new StringBuilder().append(ObfuscatedStringDecoder.decode("", ""));
        // loadUserInfo may return null, so the log falls back to false instead of dereferencing
        // it; for example, with no saved profile the logged flag is false.
        UserProfile userInfo = ObjectHolder.getInstance().loadUserInfo();
        PayLog.showDLog(builder.append(userInfo != null ? userInfo.isVip() : false).toString());
        PayManager.finishOrderRefresh(statusHandler.productFlow.host);
    }

    @Override
    public void onFail(int code, String message) {
        PayLog.showDLog(ObfuscatedStringDecoder.decode("", "") + code
                + ObfuscatedStringDecoder.decode("", "") + message);
        PayManager.notifyPayFailed(statusHandler.productFlow.host, code, message);
    }
}
