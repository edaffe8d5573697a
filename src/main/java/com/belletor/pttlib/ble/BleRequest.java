/*
 * Carries one queued Bluetooth LE operation: its kind, the device address and, where the kind
 * needs them, the characteristic and the value to write.
 */
package com.belletor.pttlib.ble;

/** One GATT operation queued with the service, for the device of an address. */
public class BleRequest {

    public enum RequestType {
        CONNECT_GATT,
        DISCOVER_SERVICE,
        CHARACTERISTIC_NOTIFICATION,
        CHARACTERISTIC_INDICATION,
        CHARACTERISTIC_STOP_NOTIFICATION,
        NOTIFICATION_KEY,
        NOTIFICATION_RX,
        READ_CHARACTERISTIC,
        WRITE_CHARACTERISTIC
    }

    public final RequestType type;
    public final String address;
    public final BleGattCharacteristic characteristic;
    /** What a write puts in the characteristic. */
    public final String value;

    /**
     * For requests that concern only the device, such as connecting or discovering services;
     * characteristic and value stay null.
     */
    public BleRequest(RequestType type, String address) {
        this(type, address, null, null);
    }

    /**
     * Leaves value null; the four-argument constructor is the only one that sets it.
     */
    public BleRequest(RequestType type, String address, BleGattCharacteristic characteristic) {
        this(type, address, characteristic, null);
    }

    public BleRequest(RequestType type, String address, BleGattCharacteristic characteristic, String value) {
        this.type = type;
        this.address = address;
        this.characteristic = characteristic;
        this.value = value;
    }
}
