package com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.net;

import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.bean.BaseResponse;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.bean.PayRecord;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.bean.PayGoods;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.bean.ResponseResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import l5.d_2;
import l5.e;
import l5.f;
import l5.o_2;
import l5.t_2;

/**
 * 功能描述：网络请求方法列表
 *
 */

public interface PayApiService {

    /**
     * 购买记录列表
     */
    @f("charge-api/dw/purchase/oG.do")
    Observable<BaseResponse<List<PayRecord>>> getPurchaseRecords();

    @f("charge-api/dw/purchase/getShops.do")
    Observable<BaseResponse<List<PayGoods>>> findAllGoods(@t_2("goodsGroupId") String goodsChargeAppId);

    @f("charge-api/dw/purchase/getS.do")
    Observable<ResponseResult> getUserPayStatus(@t_2("orderId") String orderId);

    @e
    @o_2("charge-api/dw/purchase/addDd.do")
    Observable<BaseResponse<String>> createOrderPost(@d_2 Map<String, Object> params);

    @o_2("charge-api/dw/purchase/oRV2.do")
    Observable<BaseResponse<List<String>>> payOrderReportSuccess(@t_2("orderInfos") String orderInfos, @t_2("env") String env,
                                                                 @t_2("reportType") int reportType);

}
