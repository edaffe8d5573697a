/*
 * Adds nothing of its own; every behaviour comes from Umeng's WXCallbackActivity.
 */
package com.uf.bxt.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

}
