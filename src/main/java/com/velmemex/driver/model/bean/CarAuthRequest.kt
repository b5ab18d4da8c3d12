/*
 * Holds one vehicle authentication request as a mutable record of strings, covering plate number,
 * photos, insurance dates, truck details and salesperson. Every field defaults to an empty string,
 * so a request can be built with no arguments and filled in step by step.
 */
package com.velmemex.driver.model.bean

/**
 * As a data class it compares by all these fields, and copy() can change some while keeping the
 * rest. An unset field stays an empty string rather than null, even for dates and weights, which
 * are kept as text.
 */
data class CarAuthRequest(var plateNo: String = "", //出车显示车牌号
                          var licenseImg: String = "",//照片
                          var licenseBackImg: String = "",//照片
                          var headImg: String = "",//照片
                          var insuranceImg: String = "",//照片
                          var insuranceStart: String = "",
                          var insuranceEnd: String = "",
                          var truckType: String = "",//车种
                          var length: String = "",
                          var mobile: String = "",
                          var loadWeight: String = "",
                          var transportImg: String = "",
                          var transportNum: String = "",
                          var hopperImg: String = "",
                          var driverCompanyId: String = "",


                          var energyType: String = "",
                          var truckTypeName: String = "",
                          var owner: String = "",
                          var identificationCode: String = "",
                          var gabarite: String = "",
                          var totalMass: String = "",

                          var model: String = "",
                          var truckImg: String = "",
                          var licenseNo: String = "",
                          var useNature: String = "",
                          var salesmanId: String = "",
                          var salesmanName: String = "")
