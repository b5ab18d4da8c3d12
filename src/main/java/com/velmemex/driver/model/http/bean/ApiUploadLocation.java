/*
 * Empty class with no fields, so an instance carries no data.
 */
package com.velmemex.driver.model.http.bean;

public class ApiUploadLocation {
}
