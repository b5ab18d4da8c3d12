package com.velmemex.driver.model.bean

/**
 * Every field defaults to an empty string, so an unset value reads as "" rather than null.
 */
data class OcrAuthBean(
    var name: String = "", //	String	司机姓名
    var num: String = "", //	String	证件号码
    var type: String = "", //	String	证件类型
    var src: String = "", //	String	图片源
    var owner: String = "", //	String	所有人
    var identificationCode: String = "", //	String	车辆识别代码（车架号）
    var gabarite: String = "", //	String	外廓尺寸
    var totalMass: String = "", //	String	总质量
    var model: String = "", //String	型号
    var licenseNo: String = "", //	String	车牌号
    var useNature: String = "" //	String	使用性质
)
