package com.talnomex.driver.bean

/**<pre>
 *      文件描述：扫码抢单-订单详情
 * </pre>
 */
data class ScanOrderDetails(
        var abnormalOrderFlag : String? = "",
        var amount : String? = "",
        var authStatus : String? = "",
        var detailState : String? = "",
        var distance : String? = "",
        var evaluateFlag : String? = "",
        var freight : String? = "",
        var freightUnit : String? = "",
        var freightUnitName : String? = "",
        var goodsName : String? = "",
        var id : String? = "",
        var informationFee : String? = "",
        var loadAddr : String? = "",
        var loadDetail : String? = "",
        var loadProvince : String? = "",
        var loadCity : String? = "",
        var loadDistrict : String? = "",
        var loadDate : String? = "",
        var moneyDeduction : String? = "",
        var orderNo : String? = "",
        var paymentTerm : String? = "",
        var plateNo : String? = "",
        var remark : String? = "",
        var unloadAddr : String? = "",
        var unloadProvince : String? = "",
        var unloadCity : String? = "",
        var unloadDistrict : String? = "",
        var unloadDetail : String? = "",
        var weight : String? = "",
        var windowType : String? = ""
)
