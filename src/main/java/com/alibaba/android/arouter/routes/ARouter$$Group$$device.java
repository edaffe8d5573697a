/*
 * Registers ten device-module activity routes into the "device" group of the map ARouter supplies.
 * Each key is "/device/" plus the activity's simple class name, and each value is an ACTIVITY
 * RouteMeta with that class, a lowercase path, the group name and no parameter types. The entries
 * don't depend on each other, so their order matters only if two keys clash, in which case the
 * later put wins.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.uf.device.ui.AddDeviceActivity;
import com.uf.device.ui.AddDeviceThreeActivity;
import com.uf.device.ui.AddDeviceTwoActivity;
import com.uf.device.ui.DeviceDetailActivity;
import com.uf.device.ui.IoTCgqWebViewActivity;
import com.uf.device.ui.IoTWebViewActivity;
import com.uf.device.ui.ObjectDetailActivity;
import com.uf.device.ui.QrCodeObjActivity;
import com.uf.device.ui.ScanCodeDetailActivity;
import com.uf.device.ui.list.DeviceManagerActivity;

import java.util.Map;

public class ARouter$$Group$$device implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Priority -1 and extra Integer.MIN_VALUE are the values ARouter's @Route annotation defaults
    // to when a route sets neither. Every route in these groups uses them.
    atlas.put("/device/AddDeviceActivity", RouteMeta.build(RouteType.ACTIVITY, AddDeviceActivity.class, "/device/adddeviceactivity", "device", null, -1, Integer.MIN_VALUE));
    atlas.put("/device/AddDeviceThreeActivity", RouteMeta.build(RouteType.ACTIVITY, AddDeviceThreeActivity.class, "/device/adddevicethreeactivity", "device", null, -1, Integer.MIN_VALUE));
    atlas.put("/device/AddDeviceTwoActivity", RouteMeta.build(RouteType.ACTIVITY, AddDeviceTwoActivity.class, "/device/adddevicetwoactivity", "device", null, -1, Integer.MIN_VALUE));
    atlas.put("/device/DeviceDetailActivity", RouteMeta.build(RouteType.ACTIVITY, DeviceDetailActivity.class, "/device/devicedetailactivity", "device", null, -1, Integer.MIN_VALUE));
    // DeviceManagerActivity comes from the ui.list subpackage, yet its key uses only the simple
    // class name, which keeps it beside the other /device/ routes.
    atlas.put("/device/DeviceManagerActivity", RouteMeta.build(RouteType.ACTIVITY, DeviceManagerActivity.class, "/device/devicemanageractivity", "device", null, -1, Integer.MIN_VALUE));
    atlas.put("/device/IoTCgqWebViewActivity", RouteMeta.build(RouteType.ACTIVITY, IoTCgqWebViewActivity.class, "/device/iotcgqwebviewactivity", "device", null, -1, Integer.MIN_VALUE));
    atlas.put("/device/IoTWebViewActivity", RouteMeta.build(RouteType.ACTIVITY, IoTWebViewActivity.class, "/device/iotwebviewactivity", "device", null, -1, Integer.MIN_VALUE));
    atlas.put("/device/ObjectDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ObjectDetailActivity.class, "/device/objectdetailactivity", "device", null, -1, Integer.MIN_VALUE));
    atlas.put("/device/QrCodeObjActivity", RouteMeta.build(RouteType.ACTIVITY, QrCodeObjActivity.class, "/device/qrcodeobjactivity", "device", null, -1, Integer.MIN_VALUE));
    atlas.put("/device/ScanCodeDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ScanCodeDetailActivity.class, "/device/scancodedetailactivity", "device", null, -1, Integer.MIN_VALUE));
  }
}
