// Stands in for the Umeng share SDK's com.umeng.socialize.weixin.view.WXCallbackActivity (not
// served): the activity WeChat calls back into. With no WeChat SDK here it only closes itself.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
