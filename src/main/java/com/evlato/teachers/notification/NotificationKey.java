/*
 * Shared string keys for the notification package; each constant's value is exactly its own field
 * name.
 */
package com.evlato.teachers.notification;

public class NotificationKey {

    public static final String KEY_PAYMENT_LISTENER = "KEY_PAYMENT_LISTENER";

    public static final String PEARLS = "PEARLS";

    public static final String CITY = "CITY";

    public static final String NICKNAME = "NICKNAME";

    public static final String FORGETPASSWORD = "FORGETPASSWORD";
}
