/*
 * Declares the payment server endpoints for Retrofit, relative to the base URL set in
 * PayApiClient. Each returns an RxJava Observable, so a request is sent only when it is
 * subscribed.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.net;

import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.bean.BaseResponse;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.bean.PayRecord;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.bean.PayGoods;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.bean.ResponseResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 功能描述：网络请求方法列表
 *
 */

public interface PayApiService {

    /**
     * 购买记录列表
     */
    @GET("charge-api/dw/purchase/oG.do")
    Observable<BaseResponse<List<PayRecord>>> getPurchaseRecords();

    /**
     * The argument goes out as the goodsGroupId query parameter, whatever its Java name.
     */
    @GET("charge-api/dw/purchase/getShops.do")
    Observable<BaseResponse<List<PayGoods>>> findAllGoods(@Query("goodsGroupId") String goodsChargeAppId);

    /**
     * Returns ResponseResult unwrapped, not inside BaseResponse like the other endpoints.
     */
    @GET("charge-api/dw/purchase/getS.do")
    Observable<ResponseResult> getUserPayStatus(@Query("orderId") String orderId);

    /**
     * Each map entry becomes one form field of the POST body; the response data is a String.
     */
    @FormUrlEncoded
    @POST("charge-api/dw/purchase/addDd.do")
    Observable<BaseResponse<String>> createOrderPost(@FieldMap Map<String, Object> params);

    @POST("charge-api/dw/purchase/oRV2.do")
    Observable<BaseResponse<List<String>>> payOrderReportSuccess(@Query("orderInfos") String orderInfos, @Query("env") String env,
                                                                 @Query("reportType") int reportType);

}
