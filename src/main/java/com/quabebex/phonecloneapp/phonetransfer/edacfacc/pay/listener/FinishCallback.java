/*
 * Receives an exit notice with a show-more flag and a URL.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.listener;

/**
 * 退出接口回调
 *
 */
public interface FinishCallback {

    void onFinish(boolean showMore, String moreUrl);

}
