/*
 * Pairs a BaiduMap with a needPermisson flag. The map stays null and the flag false until their
 * setters run, and nothing is checked.
 */
package com.uf.commonlibrary.bean;

import com.baidu.mapapi.map.BaiduMap;

public class BaiduMapBean {
    private BaiduMap map;
    private boolean needPermisson;

    public BaiduMap getMap() {
        return map;
    }

    public boolean isNeedPermisson() {
        return needPermisson;
    }

    public void setMap(BaiduMap map) {
        this.map = map;
    }

    public void setNeedPermisson(boolean needPermisson) {
        this.needPermisson = needPermisson;
    }
}
