package com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.listener;

import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.bean.PayGoods;

import java.util.List;

public interface GoodsCallback {

    /**
     * 获取服务器的商品列表
     * @param payGoodsList 商品列表
     */
    void onPayGoods(List<PayGoods> payGoodsList);

    /**
     * 请求失败回调
     *
     * @param code   错误代码
     * @param errMsg 错误信息
     */
    void onError(int code, String errMsg);
}
