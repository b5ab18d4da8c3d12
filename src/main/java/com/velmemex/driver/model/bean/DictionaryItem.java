/*
 * Public fields with no logic; sort is an int and reads zero when unset.
 */
package com.velmemex.driver.model.bean;

public class DictionaryItem {
    public String value;
    public String label;
    public int sort;
    public String id;
    public String type;
}
