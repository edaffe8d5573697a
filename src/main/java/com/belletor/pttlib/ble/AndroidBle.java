/*
 * AndroidBle wraps the platform Bluetooth LE API for InterpttService, keeping one BluetoothGatt
 * per device MAC address in mBluetoothGatts. The request* methods only queue BleRequest objects on
 * the service. Direct methods such as connect, discoverServices, readCharacteristic,
 * writeCharacteristic, characteristicNotification and internalRequestMtu start the GATT operation
 * on the stored connection and return whether it was started. Results arrive in mGattCallback,
 * which clears the service's mOperationInProgress flag and forwards the outcome to the service.
 * characteristicNotification and onDescriptorWrite both read the service's current request, so
 * they depend on that request still being current while the descriptor write runs.
 */
package com.belletor.pttlib.ble;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothAdapter.LeScanCallback;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.util.Log;

import com.belletor.pttlib.LibConstants;
import com.belletor.pttlib.ble.BleRequest.RequestType;
import com.belletor.pttlib.service.InterpttService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.UUID;

/**
 * Scanning uses the LeScanCallback API and GATT calls go through a single shared
 * BluetoothGattCallback; the annotation suppresses lint's API-level checks for these calls.
 */
@SuppressLint("NewApi")
public class AndroidBle implements IBleRequestHandler, IBle {
	protected static final String TAG = "blelib" ;

    /**
     * Values stored in BluetoothGattMul.isConnect; onConnectionStateChange compares the entry's
     * stored value against these, while the platform's newState is compared against the
     * BluetoothProfile constants.
     */
    private static final int STATE_DISCONNECTED = 0;
    private static final int STATE_CONNECTING = 1;
    private static final int STATE_CONNECTED = 2;
	
	private BluetoothAdapter mBtAdapter;
	private InterpttService mService;
    /**
     * Created with no Looper argument, so it binds to the constructing thread's Looper and the
     * delayed requests posted from the GATT callbacks run on that thread.
     */
    private final Handler mHandler;
	/**
	 * Keyed by the device MAC address as returned by BluetoothDevice.getAddress(); stays null when
	 * the constructor returns early.
	 */
	private Map<String, BluetoothGattMul> mBluetoothGatts;
	private BluetoothGatt mBluetoothGattLast ;

	public AndroidBle(InterpttService service) {
		mService = service;
		mHandler = new Handler();
		// Returning here leaves both mBtAdapter and mBluetoothGatts null.
		if ( ! mService.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
			mService.bleNotSupported();
			return;
		}

		final BluetoothManager mgr = (BluetoothManager) mService.getSystemService(Context.BLUETOOTH_SERVICE);
        if (mgr == null) {
			return;
		}

		mBtAdapter = mgr.getAdapter();
        // The map is still created when there is no adapter; adapterEnabled and connect check
        // mBtAdapter themselves.
        if (mBtAdapter == null) {
			mService.bleNoBtAdapter();
		}
		mBluetoothGatts = new HashMap<String,BluetoothGattMul>();
	}
	
	@Override
	public boolean adapterEnabled() {
        return mBtAdapter != null && mBtAdapter.isEnabled();
    }

	@Override
	public boolean characteristicNotification(final String address, BleGattCharacteristic characteristic) {
		// The current request chooses both the enable flag and the descriptor value written below.
		BleRequest curRequest = mService.getCurrentRequest() ;
		if ( mBluetoothGatts.isEmpty() ) {
			return false ;
		}
		if ( mBluetoothGatts.get(address) != null ) {
			BluetoothGatt bluetoothGatt = mBluetoothGatts.get(address).gatt;

			if ( bluetoothGatt == null ) {
				return false ;
			}
			if( characteristic == null ) {
				return false ;
			}

			// Every request type except CHARACTERISTIC_STOP_NOTIFICATION turns local delivery on.
			boolean enable = curRequest.type != BleRequest.RequestType.CHARACTERISTIC_STOP_NOTIFICATION ;
			BluetoothGattCharacteristic gattCharacteristic = characteristic.getGattCharacteristicA();
			if ( !bluetoothGatt.setCharacteristicNotification(gattCharacteristic, enable) ) {
				return false ;
			}

			// setCharacteristicNotification only changes local callback delivery; the remote
			// device starts or stops sending only after its client characteristic configuration
			// descriptor is written.
			BluetoothGattDescriptor descriptor = gattCharacteristic.getDescriptor(InterpttService.DESC_CCC);
			if ( descriptor == null ) {
				return false ;
			}

			// Client configuration value: notify, indicate or off
			byte[] value ;
			// Example: a NOTIFICATION_RX request gives enable true and ENABLE_NOTIFICATION_VALUE,
			// while CHARACTERISTIC_STOP_NOTIFICATION gives enable false and
			// DISABLE_NOTIFICATION_VALUE.
			if ( curRequest.type == BleRequest.RequestType.NOTIFICATION_KEY
					|| curRequest.type == BleRequest.RequestType.NOTIFICATION_RX
					|| curRequest.type == BleRequest.RequestType.CHARACTERISTIC_NOTIFICATION ) {
				value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE ;
			} else if ( curRequest.type == BleRequest.RequestType.CHARACTERISTIC_INDICATION ) {
				value = BluetoothGattDescriptor.ENABLE_INDICATION_VALUE ;
			} else {
				value = BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE ;
			}
			if ( !descriptor.setValue(value) ) {
				return false ;
			}
			// The outcome comes back in onDescriptorWrite, which reads the same current request to
			// decide what to report.
			return bluetoothGatt.writeDescriptor(descriptor);
		}
		return false ;
	}

	@Override
    public boolean connect(final String address) {
        if (mBtAdapter == null || address == null) {
            Log.w(TAG, "BluetoothAdapter not initialized or unspecified address.");
            return false;
        }
        
        // Every stored connection is disconnected, closed and removed before the new one is
        // opened, so after a successful call the map holds only the new address; each close is
        // followed by a 200 ms sleep on the calling thread.
        Iterator<Entry<String, BluetoothGattMul>> iter = mBluetoothGatts.entrySet().iterator();
    	while (iter.hasNext()) {
    		Entry<String, BluetoothGattMul> entry = iter.next();
    		if (entry.getKey() != null) {
    			BluetoothGatt bluetoothGatt = entry.getValue().gatt;
    			bluetoothGatt.disconnect() ;
        		bluetoothGatt.close();
        		iter.remove();
				try {
					Thread.sleep(200);
				} catch (InterruptedException ie) {
				}
    		}
    	}

        final BluetoothDevice device = mBtAdapter.getRemoteDevice(address);
        if (device == null) {
            Log.w(TAG, "Device not found.  Unable to connect.");
            return false;
        }

        BluetoothGatt gatt;
        // Devices whose name matches t3NameMatch are opened with autoConnect true; the isLeAuto
        // flag set here is read back in onConnectionStateChange to decide whether a dropped
        // connection is closed or kept.
        if(mService.t3NameMatch(device.getName())){
            mService.setIsLeAuto(true);
            gatt = device.connectGatt(mService, true, mGattCallback);
        }
        else {
            mService.setIsLeAuto(false);
            gatt = device.connectGatt(mService,false, mGattCallback);
        }
		// The loop above has already emptied the map, so this remove only keeps the address
		// absent.
		if ( gatt == null) {
            mBluetoothGatts.remove(address);
            return false;
        }

        // The entry starts as STATE_CONNECTING, which sends the first connected callback into the
        // service-discovery branch.
        mBluetoothGatts.put(address, new BluetoothGattMul(gatt, STATE_CONNECTING));
        return true;
    }

	@Override
	public void disconnect(final String address) {
			// Disconnects and closes every stored connection, whatever address is passed; the
			// entries remain in the map.
			Iterator<Entry<String, BluetoothGattMul>> iter = mBluetoothGatts.entrySet().iterator();
			while (iter.hasNext()) {
				Entry<String, BluetoothGattMul> entry = iter.next();
				if (entry.getKey() != null) {
					BluetoothGatt bluetoothGatt = entry.getValue().gatt;
					bluetoothGatt.disconnect() ;
					try {
						Thread.sleep(200);
					} catch (InterruptedException ie) {
					}
					bluetoothGatt.close();
				}
			}
	}
	@Override
	public boolean discoverServices(final String address) {
		if ( mBluetoothGatts.isEmpty() ) {
			return false ;
		}

		if ( mBluetoothGatts.get(address) != null ) {
			BluetoothGatt bluetoothGatt = mBluetoothGatts.get(address).gatt;
			
			if ( bluetoothGatt == null ) {
				return false ;
			}
			// A true result only means discovery started; the outcome arrives in
			// onServicesDiscovered. An immediate failure tears down all connections through
			// disconnect.
			boolean result = bluetoothGatt.discoverServices() ;
			if (!result) {
				disconnect(address);
            }

			return result;
			
		}
		return false ;
	}

	@Override
	public void foceDisconnect(final String address) {
		// Unlike disconnect, only the given address is closed, and its entry stays in the map.
		if(mBluetoothGatts.containsKey(address) == false)
			return;
		if ( mBluetoothGatts.isEmpty() ) {
			return ;
		}
		
		if ( mBluetoothGatts.get(address) != null ) {
			
			BluetoothGatt bluetoothGatt = mBluetoothGatts.get(address).gatt;

			if ( bluetoothGatt == null ) {
				return ;
			}
			bluetoothGatt.disconnect() ;
			bluetoothGatt.close();
            try {
                Thread.sleep(200);
            } catch (InterruptedException ie) {
            }
		}
	}
	@Override
	public String getBTAdapterMacAddr() {
		if ( mBtAdapter != null ) {
			return mBtAdapter.getAddress();
		}
		return null ;
	}

	@Override
	public BleGattService getService(final String address, UUID uuid) {
		if ( mBluetoothGatts.isEmpty() ) {
			return null;
		}

		if ( mBluetoothGatts.get(address) != null ) {
			
			BluetoothGatt bluetoothGatt = mBluetoothGatts.get(address).gatt;

			if ( bluetoothGatt == null ) {
				return null;
			}
			BluetoothGattService service = bluetoothGatt.getService(uuid);
			if ( service == null ) {
				return null;
			}
			// The platform service is wrapped so callers work with BleGattService rather than
			// BluetoothGattService.
			return new BleGattService(service);
		}

		return null;
	}

	/**
	 * Returns null when the address is unknown, and an empty list when the GATT has no services,
	 * for example before discovery has completed.
	 */
	@Override
	public ArrayList<BleGattService> getServices(String address) {
		if ( mBluetoothGatts.isEmpty() ) {
			return null ;
		}
		if ( mBluetoothGatts.get(address) != null ) {
			
			BluetoothGatt bluetoothGatt = mBluetoothGatts.get(address).gatt;
			if ( bluetoothGatt == null ) {
				return null ;
			}
			ArrayList<BleGattService> services = new ArrayList<BleGattService>();
			for (BluetoothGattService service : bluetoothGatt.getServices()) {
				services.add(new BleGattService(service));
			}
			return services;
			
		}
		return null;
	}

    @Override
    public boolean readCharacteristic(final String address, BleGattCharacteristic characteristic){
        if ( mBluetoothGatts.isEmpty() ) {
            return false;
        }

        if ( mBluetoothGatts.get(address) != null) {
            BluetoothGatt bluetoothGatt = mBluetoothGatts.get(address).gatt;
            if ( bluetoothGatt == null ) {
                return false ;
            }
            // The read result arrives in onCharacteristicRead, which reports either the value or a
            // failed READ_CHARACTERISTIC.
            return bluetoothGatt.readCharacteristic(characteristic.getGattCharacteristicA());
        }
        return false ;
    }

	/**
	 * Like the other request* methods, this only checks that a connection and characteristic exist
	 * and queues a request addressed with the GATT's own device address; true means queued, not
	 * performed.
	 */
	@Override
	public boolean requestCharacteristicNotification(
			final String address, BleGattCharacteristic characteristic) {
		if ( mBluetoothGatts.isEmpty() ) {
			return false;
		}
		if ( mBluetoothGatts.get(address) != null ) {
			
			BluetoothGatt bluetoothGatt = mBluetoothGatts.get(address).gatt;

			if ( bluetoothGatt == null ) {
				return false ;
			}
			
			if( characteristic == null ) {
				return false ;
			}
			
			mService.addBleRequest(new BleRequest(BleRequest.RequestType.CHARACTERISTIC_NOTIFICATION, bluetoothGatt
					.getDevice().getAddress(), characteristic));
			return true ;
		}
		return false ;
	}
	@Override
	public boolean requestConnect(String address) {
		// The in-progress flag is cleared and CONNECT_GATT is queued without consulting the map,
		// since no connection for the address has to exist yet.
		mService.mOperationInProgress = false ;
		mService.addBleRequest(new BleRequest(BleRequest.RequestType.CONNECT_GATT,address));
		return true ;
	}
	@Override
	public boolean requestIndication(final String address, BleGattCharacteristic characteristic){
		if ( mBluetoothGatts.isEmpty() ) {
			return false;
		}

		if ( mBluetoothGatts.get(address) != null) {
			BluetoothGatt bluetoothGatt = mBluetoothGatts.get(address).gatt;

			if ( bluetoothGatt == null ) {
				return false ;
			}
			if( characteristic == null ) {
				return false ;
			}

			mService.addBleRequest(new BleRequest(BleRequest.RequestType.CHARACTERISTIC_INDICATION, bluetoothGatt
					.getDevice().getAddress(), characteristic));
			return true ;
		}

		return false ;
	}
	@Override
	public boolean requestReadCharacteristic(final String address, BleGattCharacteristic characteristic) {
		if ( mBluetoothGatts.isEmpty() ) {
			return false;
		}
		if ( mBluetoothGatts.get(address) != null) {
			BluetoothGatt bluetoothGatt = mBluetoothGatts.get(address).gatt;

			if ( bluetoothGatt == null ) {
				return false ;
			}
			if( characteristic == null ) {
				return false ;
			}

			mService.addBleRequest(new BleRequest(BleRequest.RequestType.READ_CHARACTERISTIC, bluetoothGatt
					.getDevice().getAddress(), characteristic));
			return true ;
		}

		return false ;
	}
	@Override
	public boolean requestStopNotification(
			final String address, BleGattCharacteristic characteristic) {
		if ( mBluetoothGatts.isEmpty() ) {
			return false;
		}
		if ( mBluetoothGatts.get(address) != null) {
			BluetoothGatt bluetoothGatt = mBluetoothGatts.get(address).gatt;

			if ( bluetoothGatt == null ) {
				return false ;
			}

			if( characteristic == null ) {
				return false ;
			}
			
			mService.addBleRequest(new BleRequest(BleRequest.RequestType.CHARACTERISTIC_STOP_NOTIFICATION, bluetoothGatt
					.getDevice().getAddress(), characteristic));
			return true ;
		}
		return false ;
	}
	@Override
	public boolean requestWriteCharacteristic(
			final String address, BleGattCharacteristic characteristic, String value) {
		if ( mBluetoothGatts.isEmpty() ) {
			return false;
		}

		if ( mBluetoothGatts.get(address) != null) {
			BluetoothGatt bluetoothGatt = mBluetoothGatts.get(address).gatt;
			if ( bluetoothGatt == null ) {
				return false ;
			}
			if( characteristic == null ) {
				return false ;
			}

			// The string value travels inside the request; nothing is written to the
			// characteristic here.
			mService.addBleRequest(new BleRequest(BleRequest.RequestType.WRITE_CHARACTERISTIC, bluetoothGatt
					.getDevice().getAddress(), characteristic, value));
			return true ;
		}
		return false ;
	}
	@Override
	public void startScan() {
		// mBtAdapter must be non-null here; each scan result is passed to the service with a fixed
		// last argument of 0.
		mBtAdapter.startLeScan(mLeScanCallback);
	}

	private LeScanCallback mLeScanCallback = new LeScanCallback() {
		@Override
		public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
					mService.bleDeviceFound(device, rssi, scanRecord, 0);
		}
	};

	@Override
	public void stopScan() {
		mBtAdapter.stopLeScan(mLeScanCallback);
	}

	@Override
	public boolean writeCharacteristic(final String address, BleGattCharacteristic characteristic) {
		// The map is checked for null, then for the address, so an unknown address returns false
		// before the emptiness check matters.
		if ( mBluetoothGatts == null)
			return false ;
		if (mBluetoothGatts.get(address) == null)
			return false ;
		if ( mBluetoothGatts.isEmpty() ) {
			return false;
		}

		BluetoothGatt bluetoothGatt = null ;
		try {
				if (mBluetoothGatts.get(address) == null) {
					return false ;
				}
				bluetoothGatt = mBluetoothGatts.get(address).gatt ;
				if ( bluetoothGatt == null ) {
					return false ;
				}
		} catch (Exception e) {
		}
		if ( bluetoothGatt == null ) {
			return false ;
		}
		// BluetoothGatt.writeCharacteristic sends the value already stored in the characteristic,
		// so the caller must set it first; the outcome arrives in onCharacteristicWrite.
		return bluetoothGatt.writeCharacteristic(characteristic.getGattCharacteristicA());
	}

	@Override
	public boolean internalRequestMtu(int mtu,String address) {
		if ( mBluetoothGatts.isEmpty() ) {
			return false ;
		}

		if ( mBluetoothGatts.get(address) != null ) {
			BluetoothGatt bluetoothGatt = mBluetoothGatts.get(address).gatt;

			if ( bluetoothGatt == null ) {
				return false;
			}

			 // The negotiated size arrives in onMtuChanged and is passed to the service only on
			 // success.
			 return bluetoothGatt.requestMtu(mtu);

		}
		return false ;
	}
	/**
	 * One callback object serves every connection, so each handler identifies the device from
	 * gatt.getDevice().getAddress() and clears mOperationInProgress before any early return.
	 */
	private BluetoothGattCallback mGattCallback = new BluetoothGattCallback(){
	    	@Override
	    	public void onCharacteristicChanged(BluetoothGatt gatt,BluetoothGattCharacteristic characteristic){
	    		String macAddr = gatt.getDevice().getAddress();
		    	mService.mOperationInProgress = false ;
		    	mService.bleCharacteristicChanged(macAddr, characteristic.getUuid().toString(), characteristic.getValue());

	    	}

	    	@Override
	    	public void onCharacteristicRead(BluetoothGatt gatt,final BluetoothGattCharacteristic characteristic, int status){
		    	String mac = gatt.getDevice().getAddress();
		    	mService.mOperationInProgress = false ;
		    	// A failed read is reported as an unsuccessful READ_CHARACTERISTIC and no value is
		    	// passed on.
		    	if ( status != BluetoothGatt.GATT_SUCCESS ) {
			    	mService.requestProcessed(mac, RequestType.READ_CHARACTERISTIC, false) ;
			    	return;
		    	}
		    	mService.bleCharacteristicRead(gatt.getDevice().getAddress(), characteristic.getUuid(), status, characteristic.getValue());
	    	}

	    	@Override
	    	public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status){
					// The flag is cleared before the T3 TX check, so even unreported writes
					// release it.
					mService.mOperationInProgress = false ;
                // Writes to the T3 TX characteristic are not reported
                if (characteristic.getUuid().equals(LibConstants.T3_TX_UUID))
                    return;

		    	String mac = gatt.getDevice().getAddress();
		    	// Other failed writes are reported as an unsuccessful WRITE_CHARACTERISTIC;
		    	// successful ones are passed on with their UUID and status.
		    	if ( status != BluetoothGatt.GATT_SUCCESS ) {
			    	mService.requestProcessed(mac, RequestType.WRITE_CHARACTERISTIC, false) ;
			    	return;
		    	}
		    	mService.bleCharacteristicWrite(gatt.getDevice().getAddress(), characteristic.getUuid(), status);
	    }

		    /**
		     * Callback indicating when GATT client has connected/disconnected to/from a remote
		     * GATT server.
		     * @param status
		     * Status of the connect or disconnect operation.
		     * @param newState
		     * Returns the new connection state. Can be one of {@link BluetoothProfile#STATE_DISCONNECTED} or {@link BluetoothProfile#STATE_CONNECTED}
		     */
		    @Override
					public void onConnectionStateChange(final BluetoothGatt gatt, int status, int newState) {
				    String mac = gatt.getDevice().getAddress();

					mService.mOperationInProgress = false ;
						// Callbacks for addresses no longer in the map are ignored, for example
						// connections closed and removed by connect.
						BluetoothGattMul gattMul = mBluetoothGatts.get(mac);
						if (gattMul == null)
							return;
					// A connected state with a non-success status falls through both branches, so
					// nothing but the cleared flag results.
					if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
				    	int time = 0;
					       // Bonded devices wait 1600 ms before service discovery is queued;
					       // unbonded ones use 0 ms.
					       if(gatt.getDevice().getBondState() == BluetoothDevice.BOND_BONDED){
					    	   time = 1600;
					       }

					    	   // Entries created by connect are STATE_CONNECTING, so this branch
					    	   // is reached only for an entry kept after a disconnect, as happens
					    	   // in the auto-connect case below; the request queue is cleared and
					    	   // a fresh CONNECT_GATT is queued after 500 ms.
					    	   if(gattMul.isConnect == STATE_DISCONNECTED){ //第一次连接
					    		
					    		   mService.clearBleRequest();
					    		   mHandler.postDelayed(new Runnable(){
										   @Override
										   public void run() {
											   mService.addBleRequest(new BleRequest(BleRequest.RequestType.CONNECT_GATT, mac));
										   }
									   }, 500);
								   
					    	   }else{
									   // The stored state changes to STATE_CONNECTED and
									   // DISCOVER_SERVICE is queued after the bond-dependent
									   // delay.
									   gattMul.isConnect = STATE_CONNECTED;

									   mBluetoothGatts.put(mac, gattMul);
									   final int finalTime = time;
									mHandler.postDelayed(new Runnable(){
										   @Override
										   public void run() {
											   mService.addBleRequest(new BleRequest(BleRequest.RequestType.DISCOVER_SERVICE, mac));
										   }
									   }, finalTime);

					    	   }
					}
					   else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
						   // The disconnected branch does not check status; the entry is first
						   // marked STATE_DISCONNECTED.
						   gattMul.isConnect = STATE_DISCONNECTED;
						   mBluetoothGatts.put(mac, gattMul);

						    // Without auto-connect the GATT is closed and its entry removed; with
						    // auto-connect the entry stays marked disconnected, so a later
						    // connected callback takes the reconnect branch above.
						    if(mService.getIsLeAuto() == false){
						       if(mBluetoothGatts.containsKey(mac)) {
									   gatt.close();
									   try {
										   Thread.sleep(200);
									   } catch (InterruptedException ie) {
									   }
									   mBluetoothGatts.remove(mac);
							   }
						    }

						   // Status 22: try to connect once more
						   if(status == 22){
							   mHandler.postDelayed(new Runnable() {
								   @Override
								   public void run() {
									   mService.addBleRequest(new BleRequest(BleRequest.RequestType.CONNECT_GATT, mac));
								   }
							   }, 1000);
						   }

						       // The service is told of the disconnect in every case, after any
						       // cleanup and retry scheduling.
						       mService.bleGattDisConnected(mac);
				   }
	    	}

	    	@Override
	    	public void onDescriptorWrite(BluetoothGatt gatt,BluetoothGattDescriptor descriptor, int status){
	    		  String mac = gatt.getDevice().getAddress();
    	    	  mService.mOperationInProgress = false ;
                  BleRequest curRequest = mService.getCurrentRequest() ;
                  // Only NOTIFICATION_RX, NOTIFICATION_KEY and CHARACTERISTIC_STOP_NOTIFICATION
                  // are reported; descriptor writes done for CHARACTERISTIC_NOTIFICATION or
                  // CHARACTERISTIC_INDICATION return here without a report.
                  if ( curRequest.type != BleRequest.RequestType.NOTIFICATION_RX && curRequest.type != BleRequest.RequestType.NOTIFICATION_KEY
                		   && curRequest.type != BleRequest.RequestType.CHARACTERISTIC_STOP_NOTIFICATION) {
                	  return ;
                  }
                  // Any failure is reported as CHARACTERISTIC_NOTIFICATION, whichever of the three
                  // request types was current.
                  if ( status != BluetoothGatt.GATT_SUCCESS ) {
                	  mService.requestProcessed(mac, RequestType.CHARACTERISTIC_NOTIFICATION, false) ;
                	  return ;
                  }
                  mService.mOperationInProgress = false ;
                  // RX and KEY report notifications as enabled (true); the stop request reports
                  // false.
                  if ( curRequest.type == BleRequest.RequestType.NOTIFICATION_RX ) {
                	  mService.bleCharacteristicNotification(mac,descriptor.getCharacteristic().getUuid().toString(),true, status);
                  } else if ( curRequest.type == BleRequest.RequestType.NOTIFICATION_KEY ) {
                	  mService.bleCharacteristicNotification(mac,descriptor.getCharacteristic().getUuid().toString(),true, status);
                  } else { 
                	  mService.bleCharacteristicNotification(mac,descriptor.getCharacteristic().getUuid().toString(),false, status);
                  }

	    	}
	    
		    @Override
		    public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
				mService.mOperationInProgress = false;
				// On failure the service keeps its previous MTU.
				if (status != BluetoothGatt.GATT_SUCCESS)
				    return;
					mService.setMtu(mtu);
		    }

	    	@Override
	    	public void onServicesDiscovered(BluetoothGatt gatt, int status){
		    	mService.mOperationInProgress = false ;
					   		// On failure the service gets an unsuccessful DISCOVER_SERVICE for
					   		// this address instead of the discovery report.
					   		if ( status == BluetoothGatt.GATT_SUCCESS ) {
							       	mService.bleServiceDiscovered(gatt.getDevice().getAddress());
					   		}	else {
                                String mac = gatt.getDevice().getAddress();
                                mService.requestProcessed(mac, RequestType.DISCOVER_SERVICE, false) ;
                            }
	    	}
	    };


}
