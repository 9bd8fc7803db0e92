/*
 * A payment facade shared through PaySdk.getInstance, backed by PayRegistry. Server calls go
 * through PayApiClient. Each runs on the RxJava io scheduler and is observed on the Android main
 * thread by a small observer class that forwards to the caller's callback. Google Play billing
 * work is handed to GooglePayManager and PayManager. initSdk must run before the other calls: it
 * stores the application context, the config and the finish listener, which callInitBack later
 * reports to on the main thread through mHandler. triggerReportOrders filters out purchases that
 * are already reported and uploads the rest.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.concurrent.futures.a_2;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.google.gson.Gson;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.model.UserProfile;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.bean.PayOrderInfo;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.bean.PayParams;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.bean.PayRecord;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.bean.ResponseResult;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.listener.PayCallback;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.listener.DataCallback;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.listener.FinishCallback;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.listener.GoodsCallback;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.listener.CreateOrderCallback;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.listener.PayStatusCallback;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.listener.PurchaseCallback;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.listener.ResponseCallback;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.net.PayApiClient;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.utils.PayCommonUtils;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.utils.PayLog;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.utils.PayPreferences;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.utils.PayManager;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.utils.google.GooglePayManager;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.utils.google.PurchaseReportHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;

import app.util.decode.ObfuscatedStringDecoder;

import app.experiment.DescriptionHandler;
import app.experiment.ObjectHolder;

import config.ConfigRefreshTask;

public class PaySdk {
    /**
     * Bound to the main looper, so anything posted to it, such as the init result, runs on the UI
     * thread whichever thread called. It is shared through getMainHandler and the static
     * getHandler.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Only stored and returned here; the shown code never invokes it.
     */
    private DataCallback appLaunchCallBack;

    /**
     * Stays null until the first initSdk with a non-null context. After that a non-null value
     * marks the SDK as started and is never replaced.
     */
    private Context mCtx;

    private PaySdk() {
    }

    /**
     * The int is ignored; this is the only public way to create an instance.
     */
    public PaySdk(int i) {
        this();
    }

    /**
     * Replaced by every initSdk call that has a non-null context; cleared through
     * clearInitCallBack.
     */
    private FinishCallback mInitCallBack;
    private PayInitConfig mPayInitConfig;

    /**
     * 获取全部产品
     */
    public void findAllGoods(String packageName, GoodsCallback goodsCallback) {
        // An empty or null package name never reaches the network. The error code -2 is delivered
        // right away on the caller's thread, and nothing happens at all if the callback is null.
        if (!TextUtils.isEmpty(packageName)) {
            PayApiClient.getInstance().getPayApi()
                    .findAllGoods(packageName)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PayGoodsObserver(goodsCallback)
                    );
        } else {
            if (goodsCallback != null) {
                goodsCallback.onError(-2, ObfuscatedStringDecoder.decryptWithTiming("",""));
            }
        }
    }

    /**
     * 获取用户购买记录
     */
    public void getPurchaseRecords(ResponseCallback<List<PayRecord>> responseCallback) {
        PayApiClient.getInstance().getPayApi()
                .getPurchaseRecords()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SuccessObserver(responseCallback)
                );
        String text = String.valueOf(new Random().nextInt(110));
        if (text.contains(ObfuscatedStringDecoder.decryptWithTiming("",""))) {
            Pattern pattern = Pattern.compile(ObfuscatedStringDecoder.decryptWithTiming("",""));
            Matcher matcher = pattern.matcher(ObfuscatedStringDecoder.decryptWithTiming("",""));
            boolean result = matcher.matches();
            if (result) {
                String first = matcher.group(1);
                String second = matcher.group(2);
                a_2.B("", "", first.length() > second.length(), System.out);
            }
        }
    }

    /**
     * 获取用户支付状态
     */
    public void queryPayStatus(String mOutTradeNo, PayStatusCallback payStatusCallback) {
        PayLog.showDLog(ObfuscatedStringDecoder.decryptWithTiming("","")+mOutTradeNo);
        if (!TextUtils.isEmpty(mOutTradeNo)) {
            PayApiClient.getInstance().getPayApi()
                    .getUserPayStatus(mOutTradeNo)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PayStatusObserver(payStatusCallback)
                    );
        } else {
            // An empty trade number gets a local result with code -1 and data 1, delivered at
            // once. There is no null check here, unlike findAllGoods, so the callback must be
            // non-null.
            ResponseResult bean = new ResponseResult();
            bean.setCode(-1);
            bean.setData(1);
            bean.setMsg(ObfuscatedStringDecoder.decryptWithTiming("",""));
            payStatusCallback.onPayStatus(bean);
        }

    }

    /**
     * 生成支付订单
     */
    public void createOrder(PayOrderInfo payOrderInfo, CreateOrderCallback orderCallback) {
        // The order body holds the group id, goods id, Google goods id, a constant 2, an optional
        // plan id and the sandbox flag from PayCommonUtils.
        final HashMap<String, Object> params = new HashMap<>();
        params.put(ObfuscatedStringDecoder.decryptWithTiming("",""), payOrderInfo.getGoodsGroupId());
        params.put(ObfuscatedStringDecoder.decryptWithTiming("",""), payOrderInfo.getGoodsId());
        params.put(ObfuscatedStringDecoder.decryptWithTiming("",""), payOrderInfo.getGoogleGoodsId());
        params.put(ObfuscatedStringDecoder.decryptWithTiming("",""), 2);
        // The plan id is sent only when non-empty, so orders without one omit the key instead of
        // sending an empty value.
        if (!TextUtils.isEmpty(payOrderInfo.getGooglePlanId())) {
            params.put(ObfuscatedStringDecoder.decryptWithTiming("",""), payOrderInfo.getGooglePlanId());
        }
        params.put(ObfuscatedStringDecoder.decryptWithTiming("",""), PayCommonUtils.getPaySandboxMode());
        PayApiClient.getInstance().getPayApi()
                .createOrderPost(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CreateOrderObserver(orderCallback)
                );
    }

    /**
     * 初始化sdk
     */
    public void initSdk(Context ctx, PayInitConfig payInitConfig) {
        // A null listener makes callInitBack log but post nothing.
        initSdk(ctx, payInitConfig, null);
    }

    /**
     * 初始化sdk
     * payInitConfig 默认配置
     * initListener 返回监听
     */
    public void initSdk(Context ctx, PayInitConfig payInitConfig, FinishCallback initListener) {
        // On the first call, the application context is kept rather than the given one, so an
        // Activity passed in is not held. Later calls with a context only swap the listener and
        // run billing init again; the first config and context stay. A null context does nothing,
        // and no listener is ever called.
        if (ctx != null && mCtx == null) {
            mCtx = ctx.getApplicationContext();
            this.mPayInitConfig = payInitConfig;
            mInitCallBack = initListener;
            PayPreferences.init(ctx);
            PayLog.showDLog(ObfuscatedStringDecoder.decryptWithTiming("","")+new Gson().toJson(payInitConfig));
            //初始化谷歌支付
            GooglePayManager.getInstance().init();
        } else if (ctx != null) {
            // A later start in the same process: the billing client checks and answers again.
            mInitCallBack = initListener;
            GooglePayManager.getInstance().init();
        }
    }

    /**
     * 查看谷歌内购商品价格
     */
    public void queryGoogleGoodsPriceInApp(String mOutTradeNo, DataCallback<String> dataCallback) {
        // The caller's callback is wrapped together with this instance before being handed to
        // GooglePayManager.
        GooglePayManager.getInstance().queryGoogleGoodsPriceInApp(mOutTradeNo, new MainThreadCallback(PaySdk.this, dataCallback));
    }

    /**
     * 查看谷歌订阅商品详情
     */
    public void queryGoogleGoodsPriceSub(String goodsCode, String googlePlanId, DataCallback<List<ProductDetails.PricingPhase>> dataCallback) {
        GooglePayManager.getInstance().queryGoogleGoodsPriceSub(goodsCode, googlePlanId, new MainThreadListCallback(PaySdk.this, dataCallback));
    }

    /**
     * 发起支付
     */
    public void pay(Activity act, PayParams params, PurchaseCallback purchaseCallback) {
        // Pure delegation; this class keeps no state about the purchase flow.
        PayManager.getInstance().pay(act, params, purchaseCallback);
    }

    /**
     * 获取sdk实例
     */
    public static PaySdk getInstance() {
        // Returns the instance held by PayRegistry. It is null-safe only once that holder is
        // filled.
        return PayRegistry.payContext;
    }

    /**
     * 获取应用启动订单检查回调
     */
    public DataCallback getAppLaunchOrderCheckCallBack() {
        return appLaunchCallBack;
    }

    public Handler getMainHandler() {
        return mHandler;
    }

    public Context getContext() {
        return mCtx;
    }

    public BillingClient getGoogleBillingClient() {
        return GooglePayManager.getInstance().getBillingClient();
    }

    public PayInitConfig getPayInitConfig() {
        return mPayInitConfig;
    }

    public void setAppLaunchOrderCheckCallBack(DataCallback runnable) {
        this.appLaunchCallBack = runnable;
    }

    /**
     * Always logs. It posts only when a listener is set, so the listener runs later on the main
     * thread even when called from the main thread.
     */
    public void callInitBack(boolean state, String reason) {
        PayLog.showDLog(ObfuscatedStringDecoder.decryptWithTiming("","")+state+ObfuscatedStringDecoder.decryptWithTiming("","")+reason);
        if (mInitCallBack != null) {
            mHandler.post(new FinishNotifier(this, state, reason
            ));
        }
    }

    public void appVipRecovery(PayCallback callback) {
        PurchaseReportHelper.recoveryPay(callback);
    }

    public void triggerReportOrders(
            int type, List<Purchase> purchasesList, PayCallback callback) {
        // Example: three purchases, one with empty JSON and one already reported by PayManager,
        // give one array entry and one tempList string. A null purchasesList throws.
        JSONArray jsonArray = new JSONArray();
        // Holds the same JSON strings that are uploaded, so PurchaseReportObserver knows which
        // purchases the server accepted.
        final ArrayList<String> tempList = new ArrayList<>();
        for (Purchase purchase : purchasesList) {
            String originalJson = purchase.getOriginalJson();
            if (TextUtils.isEmpty(originalJson)) continue;

            if (PayManager.getInstance().isPurchaseReported(originalJson)) {
                continue;
            }
                HashMap<String, Object> jsonObject = new HashMap<>();
                jsonObject.put(ObfuscatedStringDecoder.decryptWithTiming("",""), purchase.getOriginalJson());
                jsonArray.put(jsonObject);
                tempList.add(originalJson);
                PayLog.showDLog(ObfuscatedStringDecoder.decryptWithTiming("","")+originalJson);

        }
        // When nothing is left to upload, -1 is reported at once on the caller's thread, with no
        // network call. The callback must be non-null here.
        if (jsonArray.length() == 0) {
            callback.onFail(-1, ObfuscatedStringDecoder.decryptWithTiming("",""));
            PayLog.showDLog(ObfuscatedStringDecoder.decryptWithTiming("","")+type);
            return;
        }
        // 上传
        PayApiClient.getInstance().getPayApi()
                .payOrderReportSuccess(
                        jsonArray.toString(),
                        PayCommonUtils.getPaySandboxMode(),
                        type
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PurchaseReportObserver(this, tempList, type, callback)
                );
    }

    /**
     * Decision order: no fetch gives success. Otherwise the VIP state is loaded, false when there
     * is no stored user. A null callback stops after logging. A fetch that did not activate fails
     * with -201 plus the tag. An activated fetch succeeds if the current order is a points order
     * or the user is VIP, and fails with -201 otherwise. Example: didFetch true, didActivate true,
     * no stored user, not a points order gives onFail(-201).
     */
    private static void applyConfigResult(boolean didFetch, PayCallback actionCallback, String clusterTag, boolean didActivate) {
        if (!didFetch) {
            if (actionCallback != null) {
                actionCallback.onSuccess();
            }
            return;
        }

        ObjectHolder aHolder = ObjectHolder.getInstance();
        aHolder.getClass();
        UserProfile userInfo = ObjectHolder.loadUserInfo();
        boolean hasVIP = (userInfo == null) ? false : userInfo.isVip();
        PayLog.showDLog(ObfuscatedStringDecoder.decryptWithTiming("","") + didActivate + ObfuscatedStringDecoder.decryptWithTiming("","") + hasVIP);
        if (actionCallback == null) return;
        if (!didActivate) {
            actionCallback.onFail(-201, ObfuscatedStringDecoder.decryptWithTiming("","")+ clusterTag);
            return;
        }
        if (PayManager.getInstance().checkCurrentOrderIsPoint()) {
            actionCallback.onSuccess();
        } else if (hasVIP) {
            actionCallback.onSuccess();
        } else {
            actionCallback.onFail(-201, ObfuscatedStringDecoder.decryptWithTiming("",""));
        }
    }

    /**
     * A public entry point that forwards unchanged to the private logic.
     */
    public static void handleConfigResult(boolean didFetch, PayCallback callback, String tag, boolean didActivate) {
        applyConfigResult(didFetch, callback, tag, didActivate);
    }

    /**
     * Static accessors that let code outside an instance reach its handler and init listener.
     */
    public static Handler getHandler(PaySdk sdk) {
        return sdk.mHandler;
    }

    public static FinishCallback getInitCallBack(PaySdk sdk) {
        return sdk.mInitCallBack;
    }

    /**
     * Dropping the listener stops any later callInitBack from posting.
     */
    public static void clearInitCallBack(PaySdk sdk) {
        sdk.mInitCallBack = null;
    }

    /**
     * 刷新配置
     */
    public void refreshConfig(PayCallback actionCallback, boolean refresh, String tag) {
        // The arguments are packed into a ConfigRefreshTask and handed to
        // DescriptionHandler.subscribe2. This method does not call the callback itself.
        DescriptionHandler.getInstance().subscribe2(new ConfigRefreshTask(actionCallback, refresh, tag));
    }

}
