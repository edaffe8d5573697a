/*
 * Initialises the analytics SDK for a phone device with an empty push secret, then enables
 * encryption of the data it sends.
 */
package app.startup;

import com.umeng.commonsdk.UMConfigure;

import app.task.AppTask;

public class UmengInitializer extends AppTask {

    @Override
    public void run() {
        UMConfigure.init(context, "YOUR_UMENG_APPKEY",
                "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        UMConfigure.setEncryptEnabled(true);
    }
}
