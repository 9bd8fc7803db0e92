/*
 * Carries one purchase at a time through Play billing. pay stores the params and purchase callback
 * and starts the billing flow, checkPaySuccessState stores the order and refresh callback and
 * reports the order to the server, and release clears that state. Reported purchases are
 * remembered as a JSON list in PayPreferences, so an order already reported is confirmed by
 * polling the pay status instead of being sent again. Results are handed over by posting to
 * PaySdk's handler, and the public static accessors let the task and observer classes read and
 * change this state.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.utils;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.PaySdk;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.bean.PayOrderInfo;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.bean.PayParams;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.constant.PayConstants;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.listener.PayCallback;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.listener.PurchaseCallback;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.net.PayApiClient;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.utils.google.GooglePayManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util.decode.ObfuscatedStringDecoder;

/**
 * 支付流程：保存当前支付参数、回调与订单，拉起谷歌支付，上报并核对订单，最后在主线程回调结果。
 */
public class PayManager {
    /**
     * Changing this key loses the stored list, so every purchase counts as unreported again and
     * would be re-sent.
     */
    private static final String KEY_REPORTED_PURCHASES = "reported_purchases";
    /**
     * An anonymous TypeToken subclass keeps the List<String> element type, which Gson needs to
     * rebuild the stored list.
     */
    private static final Type REPORTED_TYPE = new TypeToken<List<String>>() {
    }.getType();
    /**
     * Together these bound polling to three retries spaced 2000 ms apart; see
     * handlePayStatusFailed.
     */
    private static final int MAX_QUERY_COUNT = 3;
    private static final long QUERY_DELAY_MS = 2000L;

    private PayParams mPayParams;
    private PurchaseCallback mPurchaseCallback;
    private PayOrderInfo mCurrentOrder;
    private PayCallback mRefreshCallback;
    private PayExtraOrderReportListener mExtraOrderReportListener;
    /**
     * Reset to 0 by checkPaySuccessState and release, raised only by handlePayStatusFailed.
     */
    private int mQueryCount;

    public PayManager(int i) {
    }

    /**
     * Returns the shared instance held in PayManagerHolder.defaultManager; the public constructor
     * can still create others with separate state.
     */
    public static PayManager getInstance() {
        return PayManagerHolder.defaultManager;
    }

    public void pay(Activity activity, PayParams params, PurchaseCallback purchaseCallback) {
        // Stored before the billing flow starts so getPayPlatformParams and handlePurchase see
        // them while it runs; a second pay call replaces both.
        mPayParams = params;
        mPurchaseCallback = purchaseCallback;
        GooglePayManager.getInstance().triggerGooglePay(activity, params);
    }

    public PayParams getPayPlatformParams() {
        return mPayParams;
    }

    public void setExtraOrderReportListener(PayExtraOrderReportListener listener) {
        mExtraOrderReportListener = listener;
    }

    public void onBillingLaunchSuccess() {
        PayLog.showDLog("billing flow launched");
    }

    public void onGetGooglePayPurchase(Purchase purchase) {
        // Posting defers the callback to PaySdk's handler, and mPurchaseCallback is read when the
        // post runs, so a release in between drops the purchase.
        mainHandler().post(() -> handlePurchase(this, purchase));
    }

    public boolean checkCurrentOrderIsPoint() {
        // False with no current order, i.e. before checkPaySuccessState or after release.
        return mCurrentOrder != null && mCurrentOrder.getProductType() == PayConstants.DmProductType.POINT;
    }

    /**
     * 上报谷歌订单并刷新配置；已上报过的订单改为轮询服务器支付状态。
     */
    public void checkPaySuccessState(PayOrderInfo orderInfo, PayCallback callback) {
        // A new call overwrites the previous order, callback and retry count, so only the latest
        // order gets a result.
        mCurrentOrder = orderInfo;
        mRefreshCallback = callback;
        mQueryCount = 0;
        // Matching is by the exact original JSON string; a hit skips the report and posts the
        // first status query at once.
        if (isPurchaseReported(orderInfo.getGoogleOrderInfo())) {
            mainHandler().post(new PayStatusQueryTask(this));
            return;
        }
        JSONArray orderInfos = new JSONArray();
        orderInfos.put(orderInfoJson(orderInfo.getGoogleOrderInfo()));
        // The report runs on the io scheduler and its result is observed on the Android main
        // thread, where PurchaseReportObserver takes it.
        PayApiClient.getInstance().getPayApi()
                .payOrderReportSuccess(orderInfos.toString(), PayCommonUtils.getPaySandboxMode(),
                        PayConstants.PayReportType.REAL_ORDER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PurchaseReportObserver(this));
    }

    /**
     * 上报与当前订单不匹配的已购订单，结果交给 {@link PayExtraOrderReportListener}。
     */
    public void reportNoMatchPurchase(List<Purchase> purchases) {
        // The array is built on the caller's thread; an empty list still posts a report of an
        // empty JSON array.
        JSONArray orderInfos = new JSONArray();
        for (Purchase purchase : purchases) {
            orderInfos.put(orderInfoJson(purchase.getOriginalJson()));
        }
        // Sends through handleJsonArray, whose observer passes results to the extra listener
        // rather than the refresh callback.
        mainHandler().post(() -> handleJsonArray(this, orderInfos));
    }

    public boolean isPurchaseReported(String originalJson) {
        // A null list means nothing was ever stored, so the purchase counts as unreported.
        List<String> reported = PayPreferences.decodeObject(KEY_REPORTED_PURCHASES, REPORTED_TYPE);
        return reported != null && reported.contains(originalJson);
    }

    public void markPurchaseAsReported(List<String> originalJsons, String tag) {
        List<String> reported = PayPreferences.decodeObject(KEY_REPORTED_PURCHASES, REPORTED_TYPE);
        if (reported == null) {
            reported = new ArrayList<>();
        }
        // Example: stored ["a"] and input ["a", "", "b"] give ["a", "b"]; empty and duplicate
        // entries are dropped, and the log shows the input size 3, not the number added.
        for (String json : originalJsons) {
            if (!TextUtils.isEmpty(json) && !reported.contains(json)) {
                reported.add(json);
            }
        }
        // The whole list is rewritten as JSON each time.
        PayPreferences.putString(KEY_REPORTED_PURCHASES, new Gson().toJson(reported));
        PayLog.showDLog(tag, String.valueOf(originalJsons.size()));
    }

    public void markPurchaseAsReported(String originalJson, String tag) {
        List<String> jsons = new ArrayList<>();
        jsons.add(originalJson);
        markPurchaseAsReported(jsons, tag);
    }

    public void sendSuccessCallBack(String outTradeNo, List<String> extraOrderIds) {
        // Delivery happens later on PaySdk's handler, not inside this call.
        mainHandler().post(new SuccessNotifyTask(this, outTradeNo, extraOrderIds));
    }

    /**
     * SDK 内部错误
     */
    public void sendErrorInnerCallBack(int code, String msg, String desc) {
        // code and msg are joined without a separator, so 1009 and "purchase user cancel" log as
        // "1009purchase user cancel".
        PayLog.showELog(desc, code + msg);
        mainHandler().post(new ErrorNotifyTask(this, code, msg));
    }

    /**
     * 支付平台返回的错误
     */
    public void sendErrorThirdCallBack(int code, String msg, String desc) {
        PayLog.showELog(desc, code + msg);
        // Same logging as the inner variant, but delivered through FailNotifyTask instead of
        // ErrorNotifyTask.
        mainHandler().post(new FailNotifyTask(this, code, msg));
    }

    public static PurchaseCallback getPurchaseCallback(PayManager payManager) {
        return payManager.mPurchaseCallback;
    }

    public static PayCallback getRefreshCallback(PayManager payManager) {
        return payManager.mRefreshCallback;
    }

    public static PayExtraOrderReportListener getExtraOrderReportListener(PayManager payManager) {
        return payManager.mExtraOrderReportListener;
    }

    public static PayOrderInfo getCurrentOrder(PayManager payManager) {
        return payManager.mCurrentOrder;
    }

    public static String getOrderLabel(PayManager payManager) {
        // Yields an empty label when no order is set.
        return payManager.mCurrentOrder != null ? payManager.mCurrentOrder.getOrderId() : "";
    }

    public static int getQueryCount(PayManager payManager) {
        return payManager.mQueryCount;
    }

    /**
     * 服务器尚未确认支付：延时再查，超过次数则回调失败。
     */
    public static void handlePayStatusFailed(PayManager payManager) {
        // After checkPaySuccessState resets the count to 0, the first three calls schedule another
        // PayStatusQueryTask 2000 ms later and raise the count to 1, 2 and 3; the fourth call
        // reports failure with code -1 and the current order id as message.
        if (payManager.mQueryCount < MAX_QUERY_COUNT) {
            payManager.mQueryCount++;
            mainHandler().postDelayed(new PayStatusQueryTask(payManager), QUERY_DELAY_MS);
        } else {
            notifyPayFailed(payManager, -1, getOrderLabel(payManager));
        }
    }

    public static void finishOrderRefresh(PayManager payManager) {
        // Does nothing when no refresh callback is set, e.g. after release; neither this nor
        // notifyPayFailed clears state, so release is a separate step.
        if (payManager.mRefreshCallback != null) {
            payManager.mRefreshCallback.onSuccess();
        }
    }

    public static void notifyPayFailed(PayManager payManager, int code, String msg) {
        if (payManager.mRefreshCallback != null) {
            payManager.mRefreshCallback.onFail(code, msg);
        }
    }

    public static void release(PayManager payManager) {
        // mExtraOrderReportListener is not cleared, so it stays registered across orders.
        payManager.mPayParams = null;
        payManager.mPurchaseCallback = null;
        payManager.mCurrentOrder = null;
        payManager.mRefreshCallback = null;
        payManager.mQueryCount = 0;
    }

    public static void handleJsonArray(PayManager payManager, JSONArray orderInfos) {
        // Same report request as checkPaySuccessState, but observed by
        // PayExtraOrderReportObserver.
        PayApiClient.getInstance().getPayApi()
                .payOrderReportSuccess(orderInfos.toString(), PayCommonUtils.getPaySandboxMode(),
                        PayConstants.PayReportType.REAL_ORDER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PayExtraOrderReportObserver(payManager));
    }

    public static void handlePurchase(PayManager payManager, Purchase purchase) {
        // With no purchase callback set, the purchase is dropped without notice.
        if (payManager.mPurchaseCallback != null) {
            payManager.mPurchaseCallback.onGetGooglePayPurchase(purchase);
        }
    }

    // One order entry as PaySdk.triggerReportOrders sends it, under the same hidden key.
    private static JSONObject orderInfoJson(String originalJson) {
        HashMap<String, Object> entry = new HashMap<>();
        entry.put(ObfuscatedStringDecoder.decryptWithTiming("", ""), originalJson);
        return new JSONObject(entry);
    }

    private static Handler mainHandler() {
        // Fetched on every call, so PaySdk must be set up before any method here posts.
        return PaySdk.getInstance().getMainHandler();
    }

    /**
     * Set through setExtraOrderReportListener and kept across release; it receives a list of order
     * ids.
     */
    public interface PayExtraOrderReportListener {
        void onSuccess(List<String> extraOrderIds);
    }

    /**
     * Failure codes 1001 to 1011, one per constant in declaration order, each paired with a
     * lowercase message spelling out the constant's name.
     */
    public enum PlatformPayFail {
        QUERY_PRODUCT_EMPTY(1001, "query product empty"),
        PAY_PAGE_FINISHED(1002, "pay page finished"),
        PAY_INTERNAL_FAIL(1003, "pay internal fail"),
        PAY_CREATE_ORDER_FAIL(1004, "pay create order fail"),
        PURCHASE_SUBS_OFFER_DETAILS_IS_EMPTY(1005, "purchase subs offer details is empty"),
        PURCHASE_SUBS_OFFER_TOKEN_IS_EMPTY(1006, "purchase subs offer token is empty"),
        PURCHASE_UPDATE_VALID_EMPTY(1007, "purchase update valid empty"),
        PURCHASES_EMPTY(1008, "purchases empty"),
        PURCHASE_USER_CANCEL(1009, "purchase user cancel"),
        PURCHASE_RECOVERY_EMPTY_ORIGINAL_JSON(1010, "purchase recovery empty original json"),
        PURCHASE_RECOVERY_PURCHASE_EMPTY(1011, "purchase recovery purchase empty");

        public final int code;
        public final String msg;

        PlatformPayFail(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }
    }
}
