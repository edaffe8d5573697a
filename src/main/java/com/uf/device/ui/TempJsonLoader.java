/*
 * Appends the fetched template rows to the activity's shared list, then converts their stored
 * photos for display; loadData posts it through a Handler.
 */
package com.uf.device.ui;

import com.uf.commonlibrary.bean.ObjTempDetailEntity;

class TempJsonLoader implements Runnable {
    final ObjectDetailActivity activity;
    final ObjTempDetailEntity entity;

    TempJsonLoader(ObjectDetailActivity host, ObjTempDetailEntity entity) {
        this.activity = host;
        this.entity = entity;
    }

    @Override
    public void run() {
        activity.tempJsonList.addAll(entity.getData().getTemp_json());
        activity. initImageItems();
    }
}
