/*
 * Starts the map and location SDKs. Privacy consent is marked as given before initialize, because
 * both SDKs expect that flag first, and BD09LL is chosen as the coordinate type. If initialize
 * throws BaiduMapSDKException, the remaining settings still run.
 */
package app.startup;

import android.app.Application;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.common.BaiduMapSDKException;

import app.task.AppTask;

public class MapInitializer extends AppTask {
    @Override
    public void run() {
        // 设置是否已获得用户同意隐私政策
        SDKInitializer.setAgreePrivacy((Application) context, true);
        try {
            SDKInitializer.initialize((Application) context);
        } catch (BaiduMapSDKException e) {
        }
        // 设置使用的坐标类型
        SDKInitializer.setCoordType(CoordType.BD09LL);

        //同意定位隐私权限
        LocationClient.setAgreePrivacy(true);
    }
}
