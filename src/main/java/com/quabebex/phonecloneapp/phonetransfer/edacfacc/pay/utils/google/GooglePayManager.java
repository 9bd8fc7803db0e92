/*
 * Runs Google Play Billing for the payment SDK: it connects one BillingClient, looks up product
 * details, has an order created, launches the purchase screen and then matches returned purchases
 * to the pending order before asking PayManager to verify them. The state for one payment is kept
 * in instance fields: the order number, the extra order ids and two completion flags. The purchase
 * listener, the extra-order report listener and helper callbacks share that state, and the
 * callbacks reach the private steps through the static accessors at the end. A success callback
 * goes out only after both flags are set, and the state is then cleared. Owned-purchase queries
 * chain two asynchronous queries and merge their results.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.utils.google;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.concurrent.futures.a_2;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.android.billingclient.api.QueryPurchasesParams;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.module.UserHelper;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.PaySdk;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.PayEventReporter;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.bean.PayParams;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.bean.PayOrderInfo;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.listener.DataCallback;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.utils.PayLog;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.utils.PayManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.experiment.AppUtils;

import app.util.decode.ObfuscatedStringDecoder;

/**
 * One shared instance comes from getInstance. All payment state lives in the fields below, so only
 * one payment can be pending at a time.
 */
public class GooglePayManager {
    /**
     * Stays null until init runs. Every billing call below assumes init has already built it.
     */
    private BillingClient mBillingClient;
    private String mOutTradeNo;
    /**
     * Created once with the instance and given to the client builder, so every purchase update
     * arrives at dispatchPurchasesUpdated.
     */
    private final PurchasesUpdatedListener purchasesUpdatedListener = this::dispatchPurchasesUpdated;

    public static final String TAG = ObfuscatedStringDecoder.decryptWithTiming("", "");
    /**
     * Ids returned by the report on unmatched purchases. They are passed along with the main order
     * in the success callback.
     */
    private List<String> mPendingExtraOrderIds = null;
    /**
     * The success gate needs both this flag and mMainCheckDone. This one is set only in
     * handleExtraOrderReport.
     */
    private boolean mExtraReportDone = false;
    /**
     * Set from outside through markMainCheckDone once the main purchase check has finished.
     */
    private boolean mMainCheckDone = false;
    /**
     * Becomes true before the connection result is known, so a second init while still connecting
     * takes the early path and reports failure.
     */
    private boolean isInit = false;
    /**
     * Stays -1 until the connection listener stores a code through setInitStateCode. Only 0, the
     * value of BillingResponseCode.OK, counts as ready.
     */
    private int initStateCode = -1;

    public static GooglePayManager getInstance() {
        return GooglePayHolder.instance;
    }

    public BillingClient getBillingClient() {
        return mBillingClient;
    }

    /**
     * The first call builds and connects the client. Later calls never reconnect: they rerun the
     * launch check and report the stored connection result to PaySdk's init callback.
     */
    public void init() {
        if (isInit) {
            PurchaseReportHelper.appLaunchVipCheck(new AppLaunchOrderCheckForwarder());
            // A repeat call made before the first connection finishes still sees -1 here and
            // reports failure, with the code appended to the message.
            if (initStateCode == 0) {
                PaySdk.getInstance().callInitBack(true, "");
            } else {
                String msg = ObfuscatedStringDecoder.decryptWithTiming("", "") + initStateCode;
                PaySdk.getInstance().callInitBack(false, msg);
            }
            return;
        }

        // Set before building the client, so a nested or repeated call cannot build a second
        // client.
        isInit = true;

        // Pending one-time purchases are allowed, so updates can carry purchases that are not yet
        // PURCHASED. Those are filtered out later. Automatic reconnection is left to the library.
        mBillingClient = BillingClient.newBuilder(PaySdk.getInstance().getContext())
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .setListener(purchasesUpdatedListener)
                .enableAutoServiceReconnection()
                .build();
        PayLog.showDLog(ObfuscatedStringDecoder.decryptWithTiming("", ""), ObfuscatedStringDecoder.decryptWithTiming("", ""));
        long startConnectTime = System.currentTimeMillis();
        // The listener gets this manager and the start time. It is what eventually calls
        // setInitStateCode.
        mBillingClient.startConnection(new BillingConnectionListener(this, startConnectTime));
    }

    /**
     * Needs a ready client, otherwise it fails with 500. payType 1 and 3 share one product type
     * and 2 uses another. The subscription price lookup passes 2, and startGooglePay treats 2 as
     * having subscription offers. Any other value adds no product. The answer goes to
     * handleProductDetailsResult.
     */
    public void queryGoogleProducts(final String productId, final int payType, final DataCallback<ProductDetails> dataCallback) {
        PayLog.showDLog(ObfuscatedStringDecoder.decryptWithTiming("", ""), ObfuscatedStringDecoder.decryptWithTiming("", "")
                + isInit + ObfuscatedStringDecoder.decryptWithTiming("", "") + initStateCode
                + ObfuscatedStringDecoder.decryptWithTiming("", "") + productId + ObfuscatedStringDecoder.decryptWithTiming("", "") + payType);
        if (isInit && initStateCode == 0) {
            ArrayList<QueryProductDetailsParams.Product> productList = new ArrayList<>();
            if (payType == 1 || payType == 3) {
                productList.add(QueryProductDetailsParams.Product.newBuilder()
                        .setProductType(ObfuscatedStringDecoder.decryptWithTiming("", ""))
                        .setProductId(productId)
                        .build());
            }

            if (payType == 2) {
                productList.add(QueryProductDetailsParams.Product.newBuilder()
                        .setProductType(ObfuscatedStringDecoder.decryptWithTiming("", ""))
                        .setProductId(productId)
                        .build());
            }

            QueryProductDetailsParams queryProductDetailsParams =
                    QueryProductDetailsParams.newBuilder()
                            .setProductList(productList)
                            .build();
            mBillingClient.queryProductDetailsAsync(
                    queryProductDetailsParams,
                    (billingResult, result) -> handleProductDetailsResult(dataCallback, productId, billingResult, result)
            );
        } else {
            // A null callback means a not-ready client fails silently, and nothing retries the
            // query.
            if (dataCallback != null) {
                dataCallback.onFail(500, ObfuscatedStringDecoder.decryptWithTiming("", ""));
            }
        }
    }

    /**
     * Starts a new payment. Leftover state from an earlier payment is cleared first, so an old
     * order number or flag cannot match or fire for this one. ProductDetailsCallback gets this
     * manager, the activity and params to continue the chain.
     */
    public void triggerGooglePay(Activity activity, PayParams params) {
        clearPendingPayContext();

        queryGoogleProducts(params.getGoogleGoodsId(), params.getProductType(),
                new ProductDetailsCallback(this, activity, params));
    }

    /**
     * The callback must not be null because it is called directly. The result is the merge of two
     * sequential queries, and both feed the same allPurchases list.
     */
    public void queryActivePurchases(@NonNull DataCallback<List<Purchase>> callback) {
        if (!isBillingReady()) {
            callback.onFail(500, ObfuscatedStringDecoder.decryptWithTiming("", ""));
            return;
        }

        // This list lives across both asynchronous stages. handleQueryPurchasesResult and
        // handleInAppPurchasesResult append to it in turn.
        final List<Purchase> allPurchases = new ArrayList<>();
        mBillingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                        .setProductType(ObfuscatedStringDecoder.decryptWithTiming("", ""))
                        .build(),
                (billingResult, purchaseList) -> handleQueryPurchasesResult(callback, allPurchases, billingResult, purchaseList)
        );
    }

    /**
     * Same readiness test that queryGoogleProducts writes inline.
     */
    private boolean isBillingReady() {
        return isInit && initStateCode == 0;
    }

    /**
     * Resets every per-payment field and unregisters the extra-order listener, so a report
     * answered later cannot set flags for the next payment.
     */
    private void clearPendingPayContext() {
        mOutTradeNo = null;
        mPendingExtraOrderIds = null;
        mExtraReportDone = false;
        mMainCheckDone = false;
        PayManager.getInstance().setExtraOrderReportListener(null);
    }

    /**
     * Reports a completed Google purchase together with the current pay params. Without params
     * nothing is reported beyond a log line.
     */
    private void addGooglePaySuccessEvent(Purchase purchase) {
        PayParams payParams = PayManager.getInstance().getPayPlatformParams();
        if (payParams == null) {
            PayLog.showDLog(ObfuscatedStringDecoder.decryptWithTiming("", ""));
            return;
        }

        PayEventReporter.onGooglePayCallBackInner(
                payParams.getFrom(),
                payParams.getPayPageName(),
                payParams.getGoodsGroupId(),
                payParams.getGoodsId(),
                payParams.getGoogleGoodsId(),
                payParams.getGooglePlanId(),
                purchase.getOrderId(),
                purchase.getOriginalJson(),
                0,
                -1,
                null
        );
    }

    /**
     * Fires at most once per pair of flags. Example: the main check finishes first, sets
     * mMainCheckDone, and this call does nothing. The report then arrives, sets mExtraReportDone,
     * and this call sends the callback. Clearing afterwards resets both flags, so a repeat call
     * does nothing.
     */
    private void tryFireSuccessCallback(String source) {
        if (mMainCheckDone && mExtraReportDone) {
            String outTradeNo = mOutTradeNo;
            PayLog.showDLog(ObfuscatedStringDecoder.decryptWithTiming("", ""), ObfuscatedStringDecoder.decryptWithTiming("", "")
                    + outTradeNo + ObfuscatedStringDecoder.decryptWithTiming("", "") + mPendingExtraOrderIds + ObfuscatedStringDecoder.decryptWithTiming("", "") + source);
            // The ids are read before clearPendingPayContext nulls the field, so the callback
            // still receives them.
            PayManager.getInstance().sendSuccessCallBack(outTradeNo, mPendingExtraOrderIds);
            clearPendingPayContext();
        }
    }

    /**
     * Returns the pricing phase list, not a formatted string. planId may equal either a base plan
     * id or an offer id, and the first offer in list order that matches wins. Null is returned for
     * null details, no offers, no match, or an empty phase list, never an empty list.
     */
    private List<ProductDetails.PricingPhase> extractFormattedPriceSub(ProductDetails productDetails, String planId) {
        if (productDetails == null) return null;

        List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetails = productDetails.getSubscriptionOfferDetails();
        if (subscriptionOfferDetails == null || subscriptionOfferDetails.isEmpty()) {
            return null;
        }

        for (ProductDetails.SubscriptionOfferDetails subscriptionOfferDetail: subscriptionOfferDetails) {
            String basePlanId = subscriptionOfferDetail.getBasePlanId();
            String offerId = subscriptionOfferDetail.getOfferId();

            if (TextUtils.equals(planId, basePlanId) || TextUtils.equals(planId, offerId)) {
                if (subscriptionOfferDetail.getPricingPhases().getPricingPhaseList().isEmpty()) {
                    return null;
                }
                return subscriptionOfferDetail.getPricingPhases().getPricingPhaseList();
            }
        }

        return null;
    }

    /**
     * Formatted price of the one-time offer, or null when the product has none.
     */
    private String extractFormattedPriceInApp(ProductDetails productDetails) {
        if (productDetails == null) return null;

        if (productDetails.getOneTimePurchaseOfferDetails() != null) {
            return productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice();
        }
        return null;
    }

    /**
     * An empty goodId fails with QUERY_PRODUCT_EMPTY before readiness is checked. Otherwise it
     * queries with payType 2 and hands the result to PurchaseQueryCallback along with planId.
     */
    public void queryGoogleGoodsPriceSub(String goodId, String planId, DataCallback<List<ProductDetails.PricingPhase>> callback) {
        PayLog.showDLog(ObfuscatedStringDecoder.decryptWithTiming("", ""), ObfuscatedStringDecoder.decryptWithTiming("", "") + isInit
                + ObfuscatedStringDecoder.decryptWithTiming("", "") + initStateCode + ObfuscatedStringDecoder.decryptWithTiming("", "") + goodId + ObfuscatedStringDecoder.decryptWithTiming("", "") + planId);

        if (TextUtils.isEmpty(goodId)) {
            if (callback != null) {
                callback.onFail(
                        PayManager.PlatformPayFail.QUERY_PRODUCT_EMPTY.code,
                        ObfuscatedStringDecoder.decryptWithTiming("", "")
                );
            }
            return;
        }

        queryGoogleProducts(goodId, 2, new PurchaseQueryCallback(this, callback, planId));
    }

    /**
     * One-time counterpart of the subscription lookup. It queries with payType 1 and continues in
     * ProductDetailsCallback2.
     */
    public void queryGoogleGoodsPriceInApp(String goodId, DataCallback<String> callback) {
        PayLog.showDLog(ObfuscatedStringDecoder.decryptWithTiming("", ""), ObfuscatedStringDecoder.decryptWithTiming("", "") + isInit
                + ObfuscatedStringDecoder.decryptWithTiming("", "") + initStateCode + ObfuscatedStringDecoder.decryptWithTiming("", "") + goodId);

        if (TextUtils.isEmpty(goodId)) {
            if (callback != null) {
                callback.onFail(
                        PayManager.PlatformPayFail.QUERY_PRODUCT_EMPTY.code,
                        ObfuscatedStringDecoder.decryptWithTiming("", "")
                );
            }
            return;
        }

        queryGoogleProducts(goodId, 1, new ProductDetailsCallback2(this, callback));
    }

    /**
     * Asks PaySdk to create the server order. Product type and order id are not set here; they are
     * added in startCheckPurchaseState. CreateOrderCallback keeps the activity and details to
     * launch the purchase afterwards.
     */
    private void createDmOrder(Activity activity, PayParams params, ProductDetails productDetails) {
        PayOrderInfo payOrderInfo = new PayOrderInfo.Builder()
                .setGoodsGroupId(params.getGoodsGroupId())
                .setGoodsId(params.getGoodsId())
                .setGooglePlanId(params.getGooglePlanId())
                .setGoogleGoodsId(params.getGoogleGoodsId())
                .build();

        PaySdk.getInstance().createOrder(payOrderInfo, new CreateOrderCallback(this, activity, productDetails));
    }

    /**
     * Last step before the Play screen opens. It checks the activity and params, picks an offer
     * token for subscriptions and launches the flow. Each failed check sends one inner error and
     * stops.
     */
    private void startGooglePay(Activity activity, ProductDetails productDetails) {
        // A finishing activity cannot host the billing flow, so the payment ends with
        // PAY_PAGE_FINISHED.
        if (activity == null || activity.isFinishing()) {
            PayManager.getInstance().sendErrorInnerCallBack(
                    PayManager.PlatformPayFail.PAY_PAGE_FINISHED.code,
                    PayManager.PlatformPayFail.PAY_PAGE_FINISHED.msg,
                    ObfuscatedStringDecoder.decryptWithTiming("", "")
            );
            return;
        }

        PayParams params = PayManager.getInstance().getPayPlatformParams();
        if (params == null) {
            PayManager.getInstance().sendErrorInnerCallBack(
                    PayManager.PlatformPayFail.PAY_INTERNAL_FAIL.code,
                    PayManager.PlatformPayFail.PAY_INTERNAL_FAIL.msg + ObfuscatedStringDecoder.decryptWithTiming("", ""),
                    ObfuscatedStringDecoder.decryptWithTiming("", "")
            );
            if (String.valueOf(new Random().nextInt(110)).contains(ObfuscatedStringDecoder.decryptWithTiming("", ""))) {
                Matcher matcher = Pattern.compile(ObfuscatedStringDecoder.decryptWithTiming("", ""))
                        .matcher(ObfuscatedStringDecoder.decryptWithTiming("", ""));
                if (matcher.matches()) {
                    String first = matcher.group(1);
                    String second = matcher.group(2);
                    a_2.B("", "", first.length() > second.length(), System.out);
                }
            }

            return;
        }

        BillingFlowParams.ProductDetailsParams.Builder builder = BillingFlowParams.ProductDetailsParams
                .newBuilder()
                .setProductDetails(productDetails);

        // Type 2 purchases need an offer token. With no plan id, the first offer's token is used.
        // With a plan id, the match is on base plan id only, unlike extractFormattedPriceSub, and
        // the first match wins. Example: plan p1 with offers [intro offer token A, plain base plan
        // token B] uses A.
        if (params.getProductType() == 2) {
            List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetails = productDetails.getSubscriptionOfferDetails();
            if (subscriptionOfferDetails == null || subscriptionOfferDetails.isEmpty()) {
                PayManager.getInstance().sendErrorInnerCallBack(
                        PayManager.PlatformPayFail.PURCHASE_SUBS_OFFER_DETAILS_IS_EMPTY.code,
                        PayManager.PlatformPayFail.PURCHASE_SUBS_OFFER_DETAILS_IS_EMPTY.msg + ObfuscatedStringDecoder.decryptWithTiming("", ""),
                        ObfuscatedStringDecoder.decryptWithTiming("", "")
                );
                return;
            }

            if (TextUtils.isEmpty(params.getGooglePlanId())) {
                String offToken = subscriptionOfferDetails.get(0).getOfferToken();
                PayLog.showDLog(ObfuscatedStringDecoder.decryptWithTiming("", ""), ObfuscatedStringDecoder.decryptWithTiming("", "") + offToken);
                builder.setOfferToken(offToken);
            } else {
                String offToken = null;
                for (ProductDetails.SubscriptionOfferDetails offerDetails: subscriptionOfferDetails) {
                    if (TextUtils.equals(offerDetails.getBasePlanId(), params.getGooglePlanId())) {
                        offToken = offerDetails.getOfferToken();
                        break;
                    }
                }

                if (!TextUtils.isEmpty(offToken)) {
                    builder.setOfferToken(offToken);
                    PayLog.showDLog(ObfuscatedStringDecoder.decryptWithTiming("", ""), ObfuscatedStringDecoder.decryptWithTiming("", "") + offToken);
                } else {
                    PayManager.getInstance().sendErrorInnerCallBack(
                            PayManager.PlatformPayFail.PURCHASE_SUBS_OFFER_TOKEN_IS_EMPTY.code,
                            PayManager.PlatformPayFail.PURCHASE_SUBS_OFFER_TOKEN_IS_EMPTY.msg + ObfuscatedStringDecoder.decryptWithTiming("", ""),
                            ObfuscatedStringDecoder.decryptWithTiming("", "")
                    );
                    int masked = new Random().nextInt(17) & 0x6140;
                    boolean matched = ((masked >> 7 | masked << 1) & 0x52b6) == 8253;
                    if (matched) {
                        a_2.B("", "", matched, System.out);
                    }
                    return;
                }
            }
        }

        // Only one product is bought per flow.
        List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
        productDetailsParamsList.add(builder.build());
        // The order number rides along as the profile id. Purchases sent back carry it, which is
        // what lets isPurchaseMatchPending tie a purchase to this order.
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .setObfuscatedAccountId(UserHelper.getUserToken())
                .setObfuscatedProfileId(mOutTradeNo)
                .build();
        // PayManager is told before the flow opens. The purchase outcome arrives later through
        // dispatchPurchasesUpdated, not from this call.
        PayManager.getInstance().onBillingLaunchSuccess();
        PayLog.showDLog(ObfuscatedStringDecoder.decryptWithTiming("", ""), ObfuscatedStringDecoder.decryptWithTiming("", ""));
        mBillingClient.launchBillingFlow(activity, billingFlowParams);
        int nextInt = new Random().nextInt(10);
        if ((int) Math.sqrt((nextInt + 5) * 3) > nextInt + 1199) {
            ObfuscatedStringDecoder.decryptWithTiming("", "");
            ObfuscatedStringDecoder.decryptWithTiming("", "");
        }
    }

    /**
     * Sorts one update's purchases. Non-PURCHASED entries are skipped. The first match for the
     * pending order becomes the valid purchase, and every other purchased entry goes to
     * noMatchList. Example: [A pending, B match, C match, D other product] gives valid B and
     * noMatch [C, D].
     */
    private void handlerNewPurchase(final List<Purchase> purchases) {
        Purchase validPurchase = null;
        final List<Purchase> noMatchList = new ArrayList<>();

        for (Purchase purchase: purchases) {
            int purchaseState = purchase.getPurchaseState();
            if (purchaseState != Purchase.PurchaseState.PURCHASED) {
                PayLog.showDLog(ObfuscatedStringDecoder.decryptWithTiming("", ""), ObfuscatedStringDecoder.decryptWithTiming("", "") + purchase.getOriginalJson());
                continue;
            }

            if (isPurchaseMatchPending(purchase)) {
                if (validPurchase == null) {
                    validPurchase = purchase;
                } else {
                    noMatchList.add(purchase);
                }

            } else {
                noMatchList.add(purchase);
            }
        }

        boolean hasNoMatch = !noMatchList.isEmpty();
        // Report state is reset and the listener is registered before the report is sent, so its
        // answer has a handler whenever it comes back.
        if (hasNoMatch) {
            mPendingExtraOrderIds = null;
            mExtraReportDone = false;
            mMainCheckDone = false;

            PayManager.getInstance().setExtraOrderReportListener(this::handleExtraOrderReport);
            PayManager.getInstance().reportNoMatchPurchase(noMatchList);
        }

        // With no match, the loop only logs unacknowledged purchases of the pending product.
        // Clearing state also unregisters the listener just set, and the payment ends with
        // PURCHASE_UPDATE_VALID_EMPTY.
        if (validPurchase == null) {
            if (PayManager.getInstance().getPayPlatformParams() != null) {
                for (Purchase purchase: purchases) {
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED
                            && !purchase.isAcknowledged()
                            && purchase.getProducts().contains(PayManager.getInstance().getPayPlatformParams().getGoogleGoodsId())) {
                        PayLog.showDLog(ObfuscatedStringDecoder.decryptWithTiming("", ""), ObfuscatedStringDecoder.decryptWithTiming("", "") + mOutTradeNo +
                                ObfuscatedStringDecoder.decryptWithTiming("", "") + purchase.getProducts());
                    }
                }
                PayLog.showDLog(ObfuscatedStringDecoder.decryptWithTiming("", ""), ObfuscatedStringDecoder.decryptWithTiming("", ""));
            } else {
                PayLog.showDLog(ObfuscatedStringDecoder.decryptWithTiming("", ""), ObfuscatedStringDecoder.decryptWithTiming("", ""));
            }

            if (hasNoMatch) {
                clearPendingPayContext();
            }

            PayManager.getInstance().sendErrorThirdCallBack(
                    PayManager.PlatformPayFail.PURCHASE_UPDATE_VALID_EMPTY.code,
                    PayManager.PlatformPayFail.PURCHASE_UPDATE_VALID_EMPTY.msg,
                    ObfuscatedStringDecoder.decryptWithTiming("", "")
            );
            return;
        }

        // hasNoMatch is passed on to PurchaseConsumeCallback together with the purchase.
        startCheckPurchaseState(validPurchase, hasNoMatch);
        if (AppUtils.randomNumberString(110).contains(ObfuscatedStringDecoder.decryptWithTiming("", ""))) {
            Matcher matcher = Pattern.compile(ObfuscatedStringDecoder.decryptWithTiming("", ""))
                    .matcher(ObfuscatedStringDecoder.decryptWithTiming("", ""));
            if (matcher.matches()) {
                String first = matcher.group(1);
                String second = matcher.group(2);
                a_2.B("", "", first.length() > second.length(), System.out);
            }
        }
    }

    /**
     * PayManager hears about the purchase before params are checked, so it is notified even when
     * the check then fails.
     */
    private void startCheckPurchaseState(final Purchase purchase, final boolean hasNoMatch) {
        PayManager.getInstance().onGetGooglePayPurchase(purchase);

        PayParams params = PayManager.getInstance().getPayPlatformParams();
        if (params == null) {
            PayManager.getInstance().sendErrorThirdCallBack(
                    PayManager.PlatformPayFail.PAY_INTERNAL_FAIL.code,
                    PayManager.PlatformPayFail.PAY_INTERNAL_FAIL.msg + ObfuscatedStringDecoder.decryptWithTiming("", ""),
                    ObfuscatedStringDecoder.decryptWithTiming("", "")
            );
            return;
        }

        final String googleOrderInfo = purchase.getOriginalJson();

        PayLog.showDLog(ObfuscatedStringDecoder.decryptWithTiming("", ""), ObfuscatedStringDecoder.decryptWithTiming("", "") + googleOrderInfo);

        // Unlike the order built in createDmOrder, this one carries the product type, the order
        // number and the raw purchase JSON for verification.
        PayOrderInfo information = new PayOrderInfo.Builder()
                .setGoodsGroupId(params.getGoodsGroupId())
                .setGoodsId(params.getGoodsId())
                .setGoogleGoodsId(params.getGoogleGoodsId())
                .setGooglePlanId(params.getGooglePlanId())
                .setProductType(params.getProductType())
                .setOrderId(mOutTradeNo)
                .setGoogleOrderInfo(googleOrderInfo)
                .build();

        // Verification continues in PurchaseConsumeCallback, which can use the static helpers
        // below to mark the main check done and fire the success gate.
        PayManager.getInstance().checkPaySuccessState(information, new PurchaseConsumeCallback(this, purchase, hasNoMatch));
    }

    /**
     * Logging runs before the null check, so results are logged even without a callback. On OK,
     * the product whose id equals productId is chosen, first hit wins. An empty list and a list
     * without that id both fail with QUERY_PRODUCT_EMPTY.
     */
    private static void handleProductDetailsResult(DataCallback<ProductDetails> callback, String productId, BillingResult billingResult, QueryProductDetailsResult result) {
        PayLog.showDLog(ObfuscatedStringDecoder.decryptWithTiming("", ""), ObfuscatedStringDecoder.decryptWithTiming("", "")
                + billingResult.getResponseCode() + ObfuscatedStringDecoder.decryptWithTiming("", "") + result.getProductDetailsList().size());
        if (callback == null) {
            return;
        }

        if (billingResult.getResponseCode() == BillingResponseCode.OK) {
            List<ProductDetails> productDetailsList = result.getProductDetailsList();
            if (productDetailsList.isEmpty()) {
                callback.onFail(
                        PayManager.PlatformPayFail.QUERY_PRODUCT_EMPTY.code,
                        PayManager.PlatformPayFail.QUERY_PRODUCT_EMPTY.msg + ObfuscatedStringDecoder.decryptWithTiming("", "")
                );
                return;
            }

            ProductDetails detail = null;
            for (ProductDetails products: productDetailsList) {
                if (TextUtils.equals(products.getProductId(), productId)) {
                    detail = products;
                    break;
                }
            }

            if (detail != null) {
                callback.onSuccess(detail);
            } else {
                callback.onFail(
                        PayManager.PlatformPayFail.QUERY_PRODUCT_EMPTY.code,
                        PayManager.PlatformPayFail.QUERY_PRODUCT_EMPTY.msg + ObfuscatedStringDecoder.decryptWithTiming("", "")
                );
            }
        } else {
            // Billing response codes pass through unchanged, so callers may get either a billing
            // code or a PlatformPayFail code.
            callback.onFail(billingResult.getResponseCode(), billingResult.getDebugMessage());
        }
    }

    /**
     * Receives every purchase update for this client. OK with purchases goes to
     * handlerNewPurchase. OK with none fails with PURCHASES_EMPTY. USER_CANCELED maps to its own
     * code, and any other code is forwarded raw with its debug message.
     */
    private void dispatchPurchasesUpdated(BillingResult billingResult, List list) {
        if (billingResult.getResponseCode() == BillingResponseCode.OK) {
            if (list == null || list.isEmpty()) {
                PayManager.getInstance().sendErrorThirdCallBack(
                        PayManager.PlatformPayFail.PURCHASES_EMPTY.code,
                        PayManager.PlatformPayFail.PURCHASES_EMPTY.msg,
                        ObfuscatedStringDecoder.decryptWithTiming("", "") + billingResult.getDebugMessage()
                );
            } else {
                PayLog.showDLog(ObfuscatedStringDecoder.decryptWithTiming("", ""), ObfuscatedStringDecoder.decryptWithTiming("", "") + list.size());
                handlerNewPurchase(list);
            }
        } else if (billingResult.getResponseCode() == BillingResponseCode.USER_CANCELED) {
            PayManager.getInstance().sendErrorThirdCallBack(
                    PayManager.PlatformPayFail.PURCHASE_USER_CANCEL.code,
                    PayManager.PlatformPayFail.PURCHASE_USER_CANCEL.msg,
                    ObfuscatedStringDecoder.decryptWithTiming("", "")
            );
        } else {
            PayManager.getInstance().sendErrorThirdCallBack(
                    billingResult.getResponseCode(),
                    billingResult.getDebugMessage(),
                    ObfuscatedStringDecoder.decryptWithTiming("", "")
            );
        }
    }

    /**
     * Answer to the unmatched-purchase report. The ids may be null or empty and are stored as
     * given. The flag is set before the gate is tried, so the callback can fire here if the main
     * check already finished.
     */
    private void handleExtraOrderReport(final List<String> extraOrderIds) {
        mPendingExtraOrderIds = extraOrderIds;
        mExtraReportDone = true;

        PayLog.showDLog(ObfuscatedStringDecoder.decryptWithTiming("", ""), ObfuscatedStringDecoder.decryptWithTiming("", "")
                + (extraOrderIds != null && !extraOrderIds.isEmpty()));

        tryFireSuccessCallback(ObfuscatedStringDecoder.decryptWithTiming("", ""));
    }

    /**
     * A purchase matches when pay params exist, its products include the pending Google goods id,
     * and an order number is set. If the purchase carries a non-empty profile id, that id must
     * equal the order number. Example: order T1 with profile T1 matches, profile T0 does not, and
     * no identifiers at all matches on product alone.
     */
    private boolean isPurchaseMatchPending(Purchase purchase) {
        PayParams params = PayManager.getInstance().getPayPlatformParams();
        if (params == null) {
            int nextInt = new Random().nextInt(10);
            if ((int) Math.sqrt((nextInt + 5) * 3) > nextInt + 2131) {
                ObfuscatedStringDecoder.decryptWithTiming("", "");
                ObfuscatedStringDecoder.decryptWithTiming("", "");
            }
            // With no pending params, no purchase can belong to the current payment.
            return false;
        }

        List<String> skuList = purchase.getProducts();
        if (!skuList.isEmpty()) {
            if (skuList.contains(params.getGoogleGoodsId())) {
                if (!TextUtils.isEmpty(mOutTradeNo)) {
                    // The order number is handed to Google Play as the obfuscated profile id.
                    if (purchase.getAccountIdentifiers() != null) {
                        String obfuscatedProfileId = purchase.getAccountIdentifiers().getObfuscatedProfileId();
                        if (!TextUtils.isEmpty(obfuscatedProfileId)) {
                            return mOutTradeNo.equals(obfuscatedProfileId);
                        }
                    }
                    if (AppUtils.randomNumberString(110).contains(ObfuscatedStringDecoder.decryptWithTiming("", ""))) {
                        Matcher matcher = Pattern.compile(ObfuscatedStringDecoder.decryptWithTiming("", ""))
                                .matcher(ObfuscatedStringDecoder.decryptWithTiming("", ""));
                        if (matcher.matches()) {
                            String first = matcher.group(1);
                            String second = matcher.group(2);
                            a_2.B("", "", first.length() > second.length(), System.out);
                        }
                    }
                    // Accepted without a profile id to compare.
                    return true;
                }
                int masked = new Random().nextInt(56) & 0x27c0;
                int rotated = masked >> 7 | masked << 1;
                boolean matched = (rotated & 0x4654) == 4968;
                if (matched) {
                    boolean differs = (rotated & 0x70) != 5;
                    if (differs) {
                        a_2.B("", "", !differs & !matched | matched & differs, System.out);
                    }
                }
                // A product match without an order number is rejected, since there is no order to
                // attach it to.
                return false;
            }
            if (AppUtils.randomNumberString(110).contains(ObfuscatedStringDecoder.decryptWithTiming("", ""))) {
                Matcher matcher = Pattern.compile(ObfuscatedStringDecoder.decryptWithTiming("", ""))
                        .matcher(ObfuscatedStringDecoder.decryptWithTiming("", ""));
                if (matcher.matches()) {
                    String first = matcher.group(1);
                    String second = matcher.group(2);
                    a_2.B("", "", first.length() > second.length(), System.out);
                }
            }
        }

        return false;
    }

    /**
     * Always returns a new list. Null or empty input gives an empty list. Otherwise only PURCHASED
     * entries are kept, in their original order, so pending purchases are dropped.
     */
    private List<Purchase> filterActivePurchases(List<Purchase> purchases) {
        if (purchases == null || purchases.isEmpty()) {
            List<Purchase> emptyPurchases = new ArrayList<>();
            int nextInt = new Random().nextInt(10);
            if ((int) Math.sqrt((nextInt + 5) * 3) > nextInt + 1023) {
                ObfuscatedStringDecoder.decryptWithTiming("", "");
                ObfuscatedStringDecoder.decryptWithTiming("", "");
            }
            return emptyPurchases;
        }

        List<Purchase> activePurchases = new ArrayList<>();
        for (Purchase purchase: purchases) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                activePurchases.add(purchase);
            }
        }

        int masked = new Random().nextInt(51) & 0x3e80;
        int rotated = masked >> 7 | masked << 1;
        boolean matched = (rotated & 0x707b) == 10764;
        if (matched) {
            boolean differs = (rotated & 0x1c) != 5;
            if (differs) {
                a_2.B("", "", matched & differs | !matched & !differs, System.out);
            }
        }

        return activePurchases;
    }

    /**
     * First stage of queryActivePurchases. On failure the callback fails with the billing code and
     * the second query never runs. On success the results go into the shared list and the second
     * query starts.
     */
    private void handleQueryPurchasesResult(DataCallback<List<Purchase>> callback, List<Purchase> cache, BillingResult billingResult, List<Purchase> subsList) {
        if (billingResult.getResponseCode() != BillingResponseCode.OK) {
            PayLog.showDLog(ObfuscatedStringDecoder.decryptWithTiming("", ""), ObfuscatedStringDecoder.decryptWithTiming("", "") + billingResult.getResponseCode());
            callback.onFail(billingResult.getResponseCode(), billingResult.getDebugMessage());
            return;
        }

        PayLog.showDLog(ObfuscatedStringDecoder.decryptWithTiming("", ""), ObfuscatedStringDecoder.decryptWithTiming("", "") + subsList.size());
        for (Purchase purchase : subsList) {
            PayLog.showDLog(ObfuscatedStringDecoder.decryptWithTiming("", ""), ObfuscatedStringDecoder.decryptWithTiming("", "") + purchase.getOriginalJson());
        }
        cache.addAll(subsList);

        mBillingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                        .setProductType(ObfuscatedStringDecoder.decryptWithTiming("", ""))
                        .build(),
                (inAppResult, inAppList) -> handleInAppPurchasesResult(callback, cache, inAppResult, inAppList)
        );
    }

    /**
     * Second stage. On OK it merges into the shared list, filters and calls onSuccess once with
     * both sets. On failure it calls onFail and drops the first stage's results.
     */
    private void handleInAppPurchasesResult(DataCallback<List<Purchase>> callback, List<Purchase> cache, BillingResult billingResult, List<Purchase> inAppList) {
        if (billingResult.getResponseCode() == BillingResponseCode.OK) {
            for (Purchase purchase: inAppList) {
                PayLog.showDLog(ObfuscatedStringDecoder.decryptWithTiming("", ""), ObfuscatedStringDecoder.decryptWithTiming("", "") + purchase.getOriginalJson());
            }

            PayLog.showDLog(ObfuscatedStringDecoder.decryptWithTiming("", ""), ObfuscatedStringDecoder.decryptWithTiming("", "") + inAppList.size());
            cache.addAll(inAppList);
            callback.onSuccess(filterActivePurchases(cache));
        } else {
            PayLog.showDLog(ObfuscatedStringDecoder.decryptWithTiming("", ""), ObfuscatedStringDecoder.decryptWithTiming("", "") + billingResult.getResponseCode());
            callback.onFail(billingResult.getResponseCode(), billingResult.getDebugMessage());
        }
    }

    /**
     * Used by the connection listener. Storing 0 makes the client count as ready.
     */
    public static void setInitStateCode(GooglePayManager manager, int code) {
        manager.initStateCode = code;
    }

    public static int getInitStateCode(GooglePayManager manager) {
        return manager.initStateCode;
    }

    /**
     * Must be set before launchGooglePay, since the flow sends this value as the profile id and
     * matching compares against it.
     */
    public static void setOutTradeNo(GooglePayManager manager, String outTradeNo) {
        manager.mOutTradeNo = outTradeNo;
    }

    public static String getOutTradeNo(GooglePayManager manager) {
        return manager.mOutTradeNo;
    }

    /**
     * The static helpers from here down give the callback classes access to private steps and
     * fields of a given manager.
     */
    public static void launchGooglePay(GooglePayManager manager, Activity activity, ProductDetails productDetails) {
        manager.startGooglePay(activity, productDetails);
    }

    public static void startDmOrder(GooglePayManager manager, Activity activity, PayParams params, ProductDetails productDetails) {
        manager.createDmOrder(activity, params, productDetails);
    }

    public static String getFormattedPriceInApp(GooglePayManager manager, ProductDetails productDetails) {
        return manager.extractFormattedPriceInApp(productDetails);
    }

    public static List<ProductDetails.PricingPhase> getFormattedPriceSub(GooglePayManager manager, ProductDetails productDetails, String planId) {
        return manager.extractFormattedPriceSub(productDetails, planId);
    }

    public static void dispatchGooglePaySuccess(GooglePayManager manager, Purchase purchase) {
        manager.addGooglePaySuccessEvent(purchase);
    }

    /**
     * Only sets the flag. The caller must then call fireSuccessCallback for the gate to be
     * checked.
     */
    public static void markMainCheckDone(GooglePayManager manager) {
        manager.mMainCheckDone = true;
    }

    /**
     * Lets a caller see whether the unmatched-purchase report has already answered.
     */
    public static boolean isExtraReportDone(GooglePayManager manager) {
        return manager.mExtraReportDone;
    }

    public static void fireSuccessCallback(GooglePayManager manager, String source) {
        manager.tryFireSuccessCallback(source);
    }

    /**
     * Same reset as at the start of a payment, including unregistering the report listener.
     */
    public static void resetPendingPayState(GooglePayManager manager) {
        manager.clearPendingPayContext();
    }
}
