// Stand-in for the Umeng share SDK (com.umeng.socialize): no share service here; the platforms the app lists.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    SINA, WEIXIN, WEIXIN_CIRCLE, QQ, QZONE
}
