package com.belletor.pttlib.ble;

import android.bluetooth.BluetoothGatt;

/** The GATT of one device address and its connection state (AndroidBle's STATE_*). */
class BluetoothGattMul {
    final BluetoothGatt gatt;
    int isConnect;

    BluetoothGattMul(BluetoothGatt gatt, int isConnect) {
        this.gatt = gatt;
        this.isConnect = isConnect;
    }
}
