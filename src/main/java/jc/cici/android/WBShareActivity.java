/*
 * Empty subclass that reuses the Umeng Weibo share callback behavior unchanged.
 */
package jc.cici.android;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity {

}
