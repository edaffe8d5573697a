package com.belletor.pttlib.ble;

import android.bluetooth.BluetoothGattCharacteristic;

/** A characteristic of a device's service, to read, write or be notified of. */
public class BleGattCharacteristic {
    private final BluetoothGattCharacteristic characteristic;

    public BleGattCharacteristic(BluetoothGattCharacteristic characteristic) {
        this.characteristic = characteristic;
    }

    public BluetoothGattCharacteristic getGattCharacteristicA() {
        return characteristic;
    }

    /** The value the next write sends. */
    public void setValue(byte[] value) {
        characteristic.setValue(value);
    }
}
