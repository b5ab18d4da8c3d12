package com.velmemex.driver.model.bean.find;

public class CallItemBean {
}
