/*
 * Generic wrapper that holds a single public list of items of type T.
 */
package com.velmemex.driver.model.bean;

import java.util.List;

public class CommonListBean<T> {

    public List<T> list;
}
