/*
 * Groups the integer codes the payment code shares: order pay states, the pay protocol version,
 * product kinds, the payment channel and order report kinds, each in its own nested interface as
 * implicit static constants.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.constant;

public interface PayConstants {

    /**
     * 支付订单状态定义
     */
    interface PayStatus {
        int PAY_STATE_NO_PAY = 0;
        int PAY_STATE_SUCCESS = 1;
    }

    /**
     * 公共参数定义
     */
    interface CommonInfo {
        int PAY_VERSION = 2;
    }

    /**
     * 商品类型定义
     */
    interface DmProductType {
        int INAPP = 1;
        int SUBS = 2;
        int POINT = 3;
    }

    /**
     * 付费方式
     */
    interface PayType {
        int GOOGLE = 1001;
    }

    /**
     * 订单上报类型
     */
    interface PayReportType {
        int REAL_ORDER = 1;
        int LAUNCH_ORDER = 2;
        int RECOVERY_ORDER = 3;
    }
}
