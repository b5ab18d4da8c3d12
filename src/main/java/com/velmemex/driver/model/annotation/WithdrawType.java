/*
 * Int status codes for a withdrawal. The values jump from 3 to 7 and then to 111, so treat them as
 * separate codes, not as a contiguous range.
 */
package com.velmemex.driver.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface WithdrawType {
    /**
     * 未支付
     */
    int NOT_PAY = 0;
    /**
     * 结算中
     */
    int SETTING_DOING = 1;
    /**
     * 交易成功
     */
    int DEAL_SUCCESS = 2;
    /**
     * 交易失败
     */
    int DEAL_FAILD = 3;
    /**
     * 银行处理中
     */
    int BANK_DOING = 7;
    /**
     * 账户不存在
     */
    int NOT_EXISTENT = 111;
}
