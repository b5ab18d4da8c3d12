package com.velmemex.driver.model.bean.money;

public class WithdrawRecordItemBean {
}
