/*
 * Notice entry with id, title, message and date, an int read status and a boolean expansion flag.
 */
package com.velmemex.driver.model.bean.personal;

public class NoticeItemBean {

    public String noticeId;
    public String title;
    public String message;
    public String date;
    public int readStatus;
    public boolean isExpanded;
}
