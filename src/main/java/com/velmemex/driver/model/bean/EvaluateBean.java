/*
 * Carries the fields of one evaluation, both for writing a new one or appending to it and for
 * filtering by create or update date ranges. Every getter returns its field as stored except
 * getContent, which passes content through BaseUtils.getString, so the text read back may differ
 * from what setContent received. No setter validates or converts its input.
 */
package com.velmemex.driver.model.bean;

import com.velmemex.driver.util.BaseUtils;

public class EvaluateBean {
    private String appendContent;//是	String	追加内容
    private String appraiserMemberId;//String	评论人会员id,会员评论时必填
    private String appraiserUserId;//String	评论人用户id,非会员评论时必填
    private String content;//是	String	内容
    /**
     * The date bounds are held as strings, so their format is whatever the caller supplies; the
     * bean neither parses them nor checks that start comes before end.
     */
    private String createDateEnd;//常用	Date	评论结束时间
    private String createDateStart;//常用	Date	评论开始时间
    private String customerId;//否	String	被评论人会员Id
    /**
     * Grade is a primitive int, so an unset grade reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    private int grade;//是	Int	5 1:差评 2:中评 3:好评-1:讨厌 0:中立 1:喜欢
    private String id;//运单,评论表,追加评论时必填
    /**
     * ids is a single string kept apart from id; nothing here splits or joins the two.
     */
    private String ids;
    private String orderNo;//是	String	订单号
    private String remarks;//是	String	备注
    /**
     * type is a String even though its documented values are digits, so compare it against strings
     * such as "0", not ints.
     */
    private String type;//是	String	2 0:司机 1:货主 2:平台
    private String updateDateEnd;//常用	Date	评论结束时间
    private String updateDateStart;//常用	Date	评论开始时间

    public String getAppendContent() {
        return appendContent;
    }

    public String getAppraiserMemberId() {
        return appraiserMemberId;
    }

    public String getAppraiserUserId() {
        return appraiserUserId;
    }

    /**
     * The only getter that does not return the raw field.
     */
    public String getContent() {
        return BaseUtils.getString(content);
    }

    public String getCreateDateEnd() {
        return createDateEnd;
    }

    public String getCreateDateStart() {
        return createDateStart;
    }

    public String getCustomerId() {
        return customerId;
    }

    public int getGrade() {
        return grade;
    }

    public String getId() {
        return id;
    }

    public String getIds() {
        return ids;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getType() {
        return type;
    }

    public String getUpdateDateEnd() {
        return updateDateEnd;
    }

    public String getUpdateDateStart() {
        return updateDateStart;
    }

    public void setAppendContent(String appendContent) {
        this.appendContent = appendContent;
    }

    public void setAppraiserMemberId(String appraiserMemberId) {
        this.appraiserMemberId = appraiserMemberId;
    }

    public void setAppraiserUserId(String appraiserUserId) {
        this.appraiserUserId = appraiserUserId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateDateEnd(String createDateEnd) {
        this.createDateEnd = createDateEnd;
    }

    public void setCreateDateStart(String createDateStart) {
        this.createDateStart = createDateStart;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdateDateEnd(String updateDateEnd) {
        this.updateDateEnd = updateDateEnd;
    }

    public void setUpdateDateStart(String updateDateStart) {
        this.updateDateStart = updateDateStart;
    }
}
