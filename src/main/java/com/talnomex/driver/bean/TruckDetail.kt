package com.talnomex.driver.bean

/**
 * Every parameter has a default, so an instance can be built with no arguments. Only id and
 * carTeamId can be null, every text field starts empty, and equals() compares all fields.
 */
data class TruckDetail(
    var id: Int? = null,// id
    var carTeamId: Int? = null,// 车队id
    var carTeamName: String = "",// 车队名称
    var driverAndTruckImg: String = "",// 人车合照
    var energyType: String = "",// 能源类型
    var energyTypeName: String = "",// 能源类型
    var gabarite: String = "",// 车辆外廓尺寸
    var identificationCode: String = "",// 识别码
    var insuranceEnd: String = "",// 保险到期日期
    var insuranceImg: String = "",// 保险证图片
    var insuranceStart: String = "",// 保险开始日期
    var length: String = "",// 车长
    var lengthName: String = "",// 车长name
    var licenseImg: String = "",// 行驶证照片
    var licenseNo: String = "",// 行驶证号
    var loadWeight: String = "",// 载重
    var owner: String = "",// 所有人
    var plateNo: String = "",// 车牌号
    var roadTransportImg: String = "",// 道路运输证照片
    var roadTransportNo: String = "",// 道路运输证号
    var totalMass: String = "",// 总质量
    var truckType: String = "",// 车型分类
    var truckTypeName: String = "",// 车型分类Name
    var mobilePhone: String = "",
    var vehicleBrand: String = "",// 车辆品牌
    var inspectionRecordImg: String = ""// 检查记录表照片
)
