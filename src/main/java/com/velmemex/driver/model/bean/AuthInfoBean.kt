package com.velmemex.driver.model.bean

import java.math.BigDecimal

/**
 * 认证信息bean
 */
data class AuthInfoBean(
    //公司id
    var driverCompanyId: String = "",
    //所属公司名称
    var driverCompanyName: String = "",
    //保险有效期截止
    var insuranceEnd: String = "",
    //交通险保单
    var insuranceImg: String = "",
    //保险有效期开始
    var insuranceStart: String = "",
    //长度
    var length: String = "",
    //行驶证副页
    var licenseBackImg: String = "",
    //行驶证主页
    var licenseImg: String = "",
    //载重
    var loadWeight: BigDecimal = BigDecimal.ZERO,
    //电话
    var mobile: String = "",
    //车牌号
    var plateNo: String = "",
    //道路运输证
    var transportImg: String = "",
    //道路证号
    var transportNum: String = "",
    var truckLengthName: String = "",
    //能源类型
    var truckEnergyTypeName: String = "",
    //车辆类型
    var truckType: String = "",
    var truckTypeName: String = "",
    var energyType: String = "",
    var owner: String = "",
    var identificationCode: String = "",
    var gabarite: String = "",
    var totalMass: String = "",
    var model: String ="",
    var truckImg:String = "",
    var licenseNo: String = "",
    var useNature: String = "",
    var salesmanId: String = "",
    var salesmanName: String = "",
    var realName: String = "",
    var idCardFrontImg: String = "",
    var idCardBackImg: String = "",
    var idCard: String = "",
    var personAndIdCardImg: String = "",
    var driverLicense: String = "",

    var qualificationCertificate: String = "",
    var qualificationCertificateImg: String = "",
    var faceState: Int = 0,
    var facePhotoUrl: String = "",
)
