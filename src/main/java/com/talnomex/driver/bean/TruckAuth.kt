package com.talnomex.driver.bean

/**
 * Every property has a default, so TruckAuth() builds an empty record; ids start null, text fields
 * start empty, and all accept null.
 */
data class TruckAuth(
    var id: Int? = null,
    var carTeamId: Int? = null,  //车队id
    var carTeamName: String? = "",  //车队名称
    var energyType: String? = "",  //车辆能源类型
    var gabarite: String? = "",  //轮廓尺寸
    var identificationCode: String? = "",  //车辆识别代码
    var insuranceImg: String? = "",  //保险单证明图片
    var licenseImg: String? = "",  //行驶证图片
    var licenseNo: String? = "",
    var loadWeight: String? = "",
    var owner: String? = "",  //所有人
    var plateNo: String? = "",  //车牌号
    var roadTransportImg: String? = "",  //道路运输证图片
    var totalMass: String? = "",  //总质量
    var truckType: String? = "",  //车辆类型
    var driverAndTruckImg: String? = "",  //人车合照图片
    var vehicleBrand: String? = "",  //车辆品牌
    var inspectionRecordImg: String? = "",  //检车记录图片
    var roadTransportNo: String? = "",  //道路运输证号
)
