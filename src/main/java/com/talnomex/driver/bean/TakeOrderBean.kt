package com.talnomex.driver.bean

/**接单信息类*/
data class TakeOrderBean(

        /**运费金额、余额*/
        var amount: Number = 0,
        /**车主认证*/
        var authStatus: Int = 0,
        /**当前窗口状态:1竞价中2中标通知*/
        var detailState: Int = 0,
        /**距离*/
        var distance: Int = 0,
        /**是否评价*/
        var evaluateFlag: Int = 0,
        /**运费价格*/
        var freight: Number = 0,
        var freightUnitName: String = "",
        var goodsName: String = "",
        /**关联信息id*/
        var id: Int? = 0,
        /**装货地址*/
        var loadAddr: String = "",
        var loadDate: String = "",
        /**车牌号*/
        var plateNo: String = "",
        var unloadAddr: String = "",
        var weight: Number = 0,
        /**窗口类型:1接单2已结账3去评价*/
        var windowType: Int = 0,
        /**异常订单标记*/
        var abnormalOrderFlag: Int = 0,
        /**订单编号*/
        var orderNo: String = ""
)
