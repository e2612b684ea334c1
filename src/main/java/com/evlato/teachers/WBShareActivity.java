package com.evlato.teachers;

import com.umeng.socialize.media.WBShareCallBackActivity;

/**
 * sina
 */
public class WBShareActivity extends WBShareCallBackActivity {
}
