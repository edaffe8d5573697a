/*
 * Receives item clicks from OrderLogAdapter on behalf of one OrderLogsActivity, which it keeps in
 * a final field set by the constructor.
 */
package com.uf.repair.ui;

import android.view.View;

import app.repair.orderdetail.OrderLogAdapter;

class OrderLogsItemClickListener implements OrderLogAdapter.OnItemClickListener{
    final OrderLogsActivity activity;

    OrderLogsItemClickListener(OrderLogsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {

    }
}
