/*
 * String keys for dictionary types. The annotation is kept only in source, and its constants are
 * compile-time values inlined where they are used.
 */
package com.velmemex.driver.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface DictionaryType {
    String EXPRESS = "express";
    String SERVICE_PHONE = "service_phone";//热线电话
    String ENERGY_TYPE = "energy_type";
    String MODEL_MANAGEMENT = "model_management";
    String CAPTAIN_MANAGEMENT = "captain_management";
}
