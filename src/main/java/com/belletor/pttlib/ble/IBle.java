package com.belletor.pttlib.ble;

import java.util.ArrayList;
import java.util.UUID;

/**
 * The Bluetooth LE API the service uses: scanning, and connecting and reading or writing a
 * hand-mic by its address. The request* calls only queue a request with the service, which runs
 * them one at a time through {@link IBleRequestHandler}.
 */
public interface IBle {
    boolean adapterEnabled();

    void startScan();

    void stopScan();

    boolean requestConnect(String address);

    void disconnect(String address);

    void foceDisconnect(String address);

    String getBTAdapterMacAddr();

    BleGattService getService(String address, UUID uuid);

    ArrayList<BleGattService> getServices(String address);

    boolean requestCharacteristicNotification(String address, BleGattCharacteristic characteristic);

    boolean requestIndication(String address, BleGattCharacteristic characteristic);

    boolean requestReadCharacteristic(String address, BleGattCharacteristic characteristic);

    boolean requestStopNotification(String address, BleGattCharacteristic characteristic);

    boolean requestWriteCharacteristic(String address, BleGattCharacteristic characteristic, String value);
}
