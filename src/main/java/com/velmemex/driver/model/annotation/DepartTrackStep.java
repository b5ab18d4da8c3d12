/*
 * String keys for each track step, from extract through receipt plus exception. Source retention
 * drops the annotation itself after compiling, while its constants are inlined wherever they are
 * used.
 */
package com.velmemex.driver.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface DepartTrackStep {
    String EXTRACT = "extract";
    String ENTER = "enter";
    String UNBOXING = "unboxing";
    String CONTRACT = "contract";
    String LOAD = "load";
    String UNLOAD = "unload";
    String RECEIPT = "receipt";
    String EXCEPTION = "exception";
}
