package com.uf.ptt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.pm.PackageManager;

import com.belletor.pttlib.LibConstants;
import com.belletor.pttlib.service.BaseServiceObserver;
import com.belletor.pttlib.service.InterpttService;
import com.belletor.pttlib.service.InterpttService.HandmicState;
import com.belletor.pttlib.service.InterpttService.MicState;
import com.belletor.pttlib.utils.LibSettings;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;


/**
 * PTT-07 with a Bluetooth LE hand-mic (a T3), played through Robolectric's Bluetooth shadows: the
 * service finds or reconnects it, and its talk key asks the talk server for the microphone and
 * gives it back.
 */
public class HandmicTest extends IntercomTest {

    private static final String MIC = "C4:7F:51:00:00:03";

    private BluetoothAdapter adapter;
    private BluetoothDevice handmic;
    private final List<HandmicState> states = new ArrayList<>();

    @Before
    public void phoneWithBluetooth() throws Exception {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        handmic = adapter.getRemoteDevice(MIC);
        shadowOf(handmic).setName("T3-PTT");
        // the settings are kept from the start they were first read in: no hand-mic paired yet
        LibSettings.getInstance(app).setHandmicAddress(null);
    }

    /** The service tells of the hand-mic. */
    @Override
    protected void serviceStarted() {
        service.registerObserver(new BaseServiceObserver() {
            @Override
            public void onTargetHandmicStateChanged(BluetoothDevice device, HandmicState state) {
                states.add(state);
            }
        });
    }

    /** The hand-mic takes the phone's connection: it offers its T3 service, whose key notifications are allowed. */
    private BluetoothGattCharacteristic handmicConnects(int gattIndex) {
        until(() -> shadowOf(handmic).getBluetoothGatts().size() > gattIndex);
        BluetoothGatt gatt = shadowOf(handmic).getBluetoothGatts().get(gattIndex);
        BluetoothGattService t3 = new BluetoothGattService(LibConstants.T3_SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic rx = new BluetoothGattCharacteristic(LibConstants.T3_RX_UUID,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        rx.addDescriptor(new BluetoothGattDescriptor(InterpttService.DESC_CCC, BluetoothGattDescriptor.PERMISSION_WRITE));
        t3.addCharacteristic(rx);
        t3.addCharacteristic(new BluetoothGattCharacteristic(LibConstants.T3_TX_UUID,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        shadowOf(gatt).addDiscoverableService(t3);
        shadowOf(gatt).allowCharacteristicNotification(rx);
        states.clear();
        shadowOf(gatt).notifyConnection(MIC);
        until(() -> states.contains(HandmicState.CONNECTED));
        return rx;
    }

    /** The hand-mic notifies its key (LK_VAL_* in hex). */
    private void key(BluetoothGattCharacteristic rx, String hex) {
        BluetoothGatt gatt = shadowOf(handmic).getBluetoothGatts().get(shadowOf(handmic).getBluetoothGatts().size() - 1);
        byte[] value = new byte[hex.length() / 2];
        for (int i = 0; i < value.length; i++) {
            value[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        rx.setValue(value);
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, rx);
    }

    /** PTT-07: a T3 hand-mic is found and paired; its key down asks for the microphone, its key up gives it back. */
    @Test
    public void aFoundHandmicsKeyTalks() {
        inTheChannel();
        until(() -> shadowOf(adapter).getLeScanCallbacks().size() == 1);
        shadowOf(adapter).getSingleLeScanCallback().onLeScan(handmic, -60, new byte[0]);
        BluetoothGattCharacteristic rx = handmicConnects(0);
        assertEquals(MIC, LibSettings.getInstance(app).getHandmicAddress());
        assertTrue(shadowOf(adapter).getLeScanCallbacks().isEmpty());

        key(rx, LibConstants.LK_VAL_PRESS_DOWN);
        until(() -> service.getMicState() == MicState.MIC_TALKING);
        assertTrue(talk.journal().contains("ApplyMic 5101"));
        key(rx, LibConstants.LK_VAL_PRESS_UP);
        until(() -> talk.journal().contains("ApplyMic giveback 5101"));
        assertEquals(MicState.MIC_READY, service.getMicState());
    }

    /** The paired hand-mic connects with no scan; when it drops the loss is told, and back by itself its key talks again. */
    @Test
    public void thePairedHandmicComesBack() {
        LibSettings.getInstance(app).setHandmicAddress(MIC);
        inTheChannel();
        assertTrue(shadowOf(adapter).getLeScanCallbacks().isEmpty());
        handmicConnects(0);

        BluetoothGatt first = shadowOf(handmic).getBluetoothGatts().get(0);
        shadowOf(first).notifyDisconnection(MIC);
        until(() -> states.contains(HandmicState.DISCONNECTED));
        shadowOf(first).notifyConnection(MIC);
        BluetoothGattCharacteristic rx = handmicConnects(1);

        key(rx, LibConstants.LK_VAL_PRESS_DOWN);
        until(() -> service.getMicState() == MicState.MIC_TALKING);
    }
}
