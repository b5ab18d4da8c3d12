/*
 * One entry holding a title, content, a status flag, a type code, a user id and a creation string;
 * defaults are empty, false or zero.
 */
package com.talnomex.driver.bean

data class MsgDataList(
        var content: String = "",
        var status: Boolean = false,
        var title: String = "",
        /*
          1：未认证告警(人车照片未认证, 不限驾)
          2：端点作废(端点作废)
          3：风险告警(超时未认证,超速告警,疲劳驾驶告警)
          4: 限驾告警(超速告警,疲劳驾驶告警)
         */
        var type: Int = 0,
        var userId: Int  = 0,
        var created: String = ""
)
