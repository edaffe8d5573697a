/*
 * Builds a driving-route URI for one of the map apps and starts it with the intent pinned to that
 * app's package. Each builder appends start coordinates only when a start name is given; without a
 * start name, choosing the start is left to the app.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.AppUtils;

/**
 * Hands a navigation to a point over to an installed map app (Baidu, Gaode or Tencent) through
 * its URI scheme. A start of 0/0 with no name means "from where I am".
 */
public class MapNavigationUtils {
    /**
     * These package names serve both the installed checks and the package that each intent is
     * pinned to.
     */
    private static final String BAIDU = "com.baidu.BaiduMap";
    private static final String GAODE = "com.autonavi.minimap";
    private static final String TENCENT = "com.tencent.map";

    public static boolean isBaiduMapInstalled() {
        return AppUtils.isAppInstalled(BAIDU);
    }

    public static boolean isGdMapInstalled() {
        return AppUtils.isAppInstalled(GAODE);
    }

    public static boolean isTencentMapInstalled() {
        return AppUtils.isAppInstalled(TENCENT);
    }

    public static void openBaiDuNavi(Context context, double slat, double slon, String sname, double dlat, double dlon, String dname) {
        // Coordinates are declared as gcj02 to this app, so callers must pass points in that
        // system.
        String uri = "baidumap://map/direction?mode=driving&coord_type=gcj02&destination=latlng:"
                + dlat + "," + dlon + "|name:" + dname
                + (sname == null ? "" : "&origin=latlng:" + slat + "," + slon + "|name:" + sname);
        start(context, BAIDU, uri);
    }

    public static void openGaoDeNavi(Context context, double slat, double slon, String sname, double dlat, double dlon, String dname) {
        String uri = "amapuri://route/plan/?dev=0&t=0&dlat=" + dlat + "&dlon=" + dlon + "&dname=" + dname
                + (sname == null ? "" : "&slat=" + slat + "&slon=" + slon + "&sname=" + sname);
        start(context, GAODE, uri);
    }

    public static void openTencentMap(Context context, double slat, double slon, String sname, double dlat, double dlon, String dname) {
        // Unlike the other two, this URI always carries a from value: a null start name sends a
        // fixed label instead of coordinates.
        String uri = "qqmap://map/routeplan?type=drive&tocoord=" + dlat + "," + dlon + "&to=" + dname
                + (sname == null ? "&from=我的位置" : "&fromcoord=" + slat + "," + slon + "&from=" + sname);
        start(context, TENCENT, uri);
    }

    private static void start(Context context, String pkg, String uri) {
        // Nothing here catches ActivityNotFoundException, so an absent app makes startActivity
        // throw; check the matching installed method first.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(pkg);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
