/*
 * Plain data holder for a banner entry: id, title, image URL and link URL, all strings.
 */
package com.velmemex.driver.model.bean;

public class BannerItemBean {

    public String id;
    public String title;
    public String imgUrl;
    public String linkUrl;
}
