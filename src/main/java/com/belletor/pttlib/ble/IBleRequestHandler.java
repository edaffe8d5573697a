package com.belletor.pttlib.ble;

/**
 * Runs one queued {@link BleRequest} on the GATT of its address; the outcome comes back to the
 * service through the GATT callbacks.
 */
public interface IBleRequestHandler {
    boolean connect(String address);

    boolean discoverServices(String address);

    boolean characteristicNotification(String address, BleGattCharacteristic characteristic);

    boolean readCharacteristic(String address, BleGattCharacteristic characteristic);

    boolean writeCharacteristic(String address, BleGattCharacteristic characteristic);

    boolean internalRequestMtu(int mtu, String address);
}
