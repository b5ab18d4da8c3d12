package com.velmemex.driver.model.bean.personal;

public class CompanyItemBean {
}
