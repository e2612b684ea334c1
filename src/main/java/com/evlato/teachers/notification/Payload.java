/*
 * Plain public-field holder for one notification's ids, title, content, url and type.
 */
package com.evlato.teachers.notification;

public class Payload {
    public int task_id;
    public String title;
    public String transmissionContent;
    public String url;
    public int type;
    public int message_id;

}
