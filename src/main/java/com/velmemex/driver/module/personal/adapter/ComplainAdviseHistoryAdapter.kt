/*
 * Binds one complaint or suggestion record to a list row: user label, formatted creation time,
 * combined text and reply.
 */
package com.velmemex.driver.module.personal.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velmemex.driver.R
import com.velmemex.driver.model.bean.ComplainAdviseBean
import com.velmemex.driver.util.BaseUtils
import com.velmemex.driver.util.TimeUtils

class ComplainAdviseHistoryAdapter : BaseQuickAdapter<ComplainAdviseBean, BaseViewHolder>(R.layout.adapter_complain_advise) {
    override fun convert(helper: BaseViewHolder, item: ComplainAdviseBean?) {
        if (item != null) {
            //投诉/建议  content
            var content = ""
            if (!BaseUtils.isEmptyStr(item.complaints)) {
                content += item.complaints
            }
            // Joins both texts with a comma only when each is present, e.g. complaints "slow" and
            // suggestion "faster" give "slow, faster"; either one alone appears unchanged.
            if (!BaseUtils.isEmptyStr(item.suggession)) {
                content += if (content.isEmpty()) item.suggession else ", ${item.suggession}"
            }
            helper.setText(R.id.tv_user_name, "用户${item.memberid}")
                    .setText(R.id.tv_time, TimeUtils.format(item.createDate))
                    .setText(R.id.tv_content, content)
                    .setText(R.id.tv_reply, item.reply)
            // The reply view is hidden when the reply is empty.
            helper.setVisible(R.id.tv_reply, !BaseUtils.isEmptyObj(item.reply))
        }
    }
}
