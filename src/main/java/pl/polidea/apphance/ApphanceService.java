/*
 * Defines a six-call cross-process interface, in two halves that must lay out each call's
 * arguments identically. ServiceProxy writes the interface token, then the arguments in a fixed
 * order, and sends them with a synchronous transact. ServiceStub.onTransact reads them back in the
 * same order and calls the matching abstract method that a subclass implements. A nullable
 * Parcelable argument travels as an int flag followed by its contents only when the flag is 1.
 * login also carries an ApphanceCallback binder, which gives the receiving side a channel to call
 * back to the caller.
 */
package pl.polidea.apphance;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import pl.polidea.apphance.common.DebugInfo;
import pl.polidea.apphance.common.Tree;
import pl.polidea.apphance.common.Version;

public interface ApphanceService extends IInterface {
		      
	void login(String _api_key, int dynamic_features, double upl_interval, String upl_geo_loc, Version lib_version, ApphanceCallback callback) throws RemoteException;
	void issue(String apiKey, double timeOfCall, String msg, String additionalMsg, DebugInfo di) throws RemoteException;
	void log(String apiKey, double timeOfCall, String level, String separator, String levelString, String levelColor, DebugInfo di) throws RemoteException;
	void condition(String apiKey, double timeOfCall, Tree thread) throws RemoteException;
	void reportProblem(String apiKey, double timeOfCall, DebugInfo di) throws RemoteException;
	void reportCrash(String apiKey, double timeOfCall, String crashMsg, DebugInfo di) throws RemoteException;
	
	abstract class ServiceStub extends Binder implements ApphanceService {

		/**
		 * The stub checks this token on every call and returns it for INTERFACE_TRANSACTION, and
		 * the proxy writes it, so changing it breaks any peer still using the old value.
		 */
		private static final String DESCRIPTOR = "pl.polidea.apphance.ApphanceServiceInterface";
		
		/**
		 * Codes run consecutively from FIRST_CALL_TRANSACTION, login being +0 and reportCrash +5;
		 * reordering or inserting one renumbers the rest and breaks peers built with the old
		 * numbering.
		 */
		static final int TRANSACTION_login = IBinder.FIRST_CALL_TRANSACTION;
		static final int TRANSACTION_issue = IBinder.FIRST_CALL_TRANSACTION + 1;
		static final int TRANSACTION_log = IBinder.FIRST_CALL_TRANSACTION + 2;
		static final int TRANSACTION_condition = IBinder.FIRST_CALL_TRANSACTION + 3;
		static final int TRANSACTION_reportProblem = IBinder.FIRST_CALL_TRANSACTION + 4;
		static final int TRANSACTION_reportCrash = IBinder.FIRST_CALL_TRANSACTION + 5;

		public ServiceStub() {
			// Registers this object under the descriptor so that asInterface can return it
			// directly to callers in the same process.
			attachInterface(this, DESCRIPTOR);
	    }

		@Override
        public IBinder asBinder() {
            return this;
        }

		@Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flag) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;

                case TRANSACTION_login:
                    data.enforceInterface(DESCRIPTOR);
                    
                    // Reads must match ServiceProxy.login's write order exactly: string, int,
                    // double, string, Version flag and contents, then binder.
                    String apiKey = data.readString();
                    int dynamicFeatures = data.readInt();
                    double uplInterval = data.readDouble();
                    String uplGeoLoc = data.readString();
                    Version libVersion = null;
                    // A flag of 0 means the caller passed null, so nothing follows; any other
                    // value means a Version is packed next.
                    if(data.readInt() != 0) {
                    	libVersion = Version.CREATOR.createFromParcel(data);
                    }
                    // A null binder yields a null callback. Otherwise the result is the local stub
                    // or a proxy around the remote binder.
                    ApphanceCallback callback = ApphanceCallback.CallbackStub.asInterface(data.readStrongBinder());
                    
                    login(apiKey, dynamicFeatures, uplInterval, uplGeoLoc, libVersion, callback);
                    // Reached only after login returns normally; the proxy's readException
                    // consumes this header.
                    reply.writeNoException();
                    
                    return true;
                    
                case TRANSACTION_issue:
                    data.enforceInterface(DESCRIPTOR);  

                    // Every case shares the switch's single scope, hence the numbered variable
                    // names.
                    String apiKey2 = data.readString();
                    double timeOfCall = data.readDouble();
                    String msg = data.readString();
                    String additionalMsg = data.readString();
                    DebugInfo di = null;
                    if(data.readInt() != 0) {
                    	di = DebugInfo.CREATOR.createFromParcel(data);
                    }
                    issue(apiKey2, timeOfCall, msg, additionalMsg, di);
                    reply.writeNoException();
                    
                    return true;
                    
                case TRANSACTION_log:
                    data.enforceInterface(DESCRIPTOR);    
                    
                    // Only position matters on the wire. The four strings arrive in the order the
                    // proxy wrote them and are passed on positionally to log's level, separator,
                    // levelString and levelColor parameters.
                    String apiKey3 = data.readString();
                    double timeOfCall2 = data.readDouble();
                    String msg2 = data.readString();
                    String channel2 = data.readString();
                    String level = data.readString();
                    String color = data.readString();
                    DebugInfo di2 = null;
                    if(data.readInt() != 0) {
                    	di2 = DebugInfo.CREATOR.createFromParcel(data);
                    }
                    
                    log(apiKey3, timeOfCall2, msg2, channel2, level, color, di2);
                    reply.writeNoException();
                    
                    return true;
                    
                case TRANSACTION_condition:
                    data.enforceInterface(DESCRIPTOR);     
                    
                    String apiKey4 = data.readString();
                    double timeOfCall4 = data.readDouble();
                    // Same presence-flag convention as above, applied to the Tree argument.
                    Tree thread = null;
                    if(data.readInt() != 0) {
                    	thread = Tree.CREATOR.createFromParcel(data);
                    }
                    
                    condition(apiKey4, timeOfCall4, thread);
                    reply.writeNoException();
                    
                    return true;
                    
                case TRANSACTION_reportProblem:
                    data.enforceInterface(DESCRIPTOR);  

                    String apiKey5 = data.readString();
                    double timeOfCall5 = data.readDouble();
                    DebugInfo di5 = null;
                    if(data.readInt() != 0) {
                    	di5 = DebugInfo.CREATOR.createFromParcel(data);
                    }
                    
                    reportProblem(apiKey5, timeOfCall5, di5);
                    reply.writeNoException();
                    
                    return true;
                    
                case TRANSACTION_reportCrash:
                    data.enforceInterface(DESCRIPTOR);
                    
                    String apiKey6 = data.readString();
                    double timeOfCall6 = data.readDouble();
                    String crashMsg6 = data.readString();
                    DebugInfo di6 = null;
                    if(data.readInt() != 0) {
                    	di6 = DebugInfo.CREATOR.createFromParcel(data);
                    }
                    
                    reportCrash(apiKey6, timeOfCall6, crashMsg6, di6);
                    reply.writeNoException();
                    
                    return true;
            }

            // Unrecognised codes go to Binder's default handling.
            return super.onTransact(code, data, reply, flag);
        }
		
		/**
		 * Returns null for a null binder, the local stub for an in-process binder, and otherwise a
		 * new ServiceProxy.
		 */
		public static ApphanceService asInterface(IBinder binder) {
	        if (binder == null)
	            return null;
	        
	        IInterface iface = binder.queryLocalInterface(DESCRIPTOR);
	        if (iface != null && iface instanceof ApphanceService)
	            return (ApphanceService) iface;
	        
	        return new ServiceProxy(binder);
	    }
		
		private static class ServiceProxy implements ApphanceService {
			
			/**
			 * Binder that every call in this proxy is sent through.
			 */
			private IBinder remote;
			
			ServiceProxy(IBinder remote) {
				this.remote = remote;
			}
			
			@Override
			public IBinder asBinder() {
				return remote;
			}

			@Override
			public void login(String _api_key, int dynamic_features,
					double upl_interval, String upl_geo_loc,
					Version lib_version, ApphanceCallback callback)
					throws RemoteException {
				// Parcels come from a pool and are handed back in the finally block, whether
				// transact succeeds or throws.
				Parcel data = Parcel.obtain();
	            Parcel reply = Parcel.obtain();
	            
	            try {
	            	data.writeInterfaceToken(getInterfaceDescriptor());
	            	data.writeString(_api_key);
	            	data.writeInt(dynamic_features);
	            	data.writeDouble(upl_interval);
	            	data.writeString(upl_geo_loc);
	            	// For example, with a non-null lib_version the stub sees 1 and decodes a
	            	// Version; with null it sees 0 and passes null to login.
	            	if(lib_version != null) {
	        			data.writeInt(1);
	        			lib_version.writeToParcel(data, 0);
	        		} else {
	        			data.writeInt(0);
	        		}
	        		// For a local CallbackStub, asBinder returns the stub itself, and for a
	        		// CallbackProxy it returns that proxy's remote binder. The service can
	        		// therefore reach the callback either way.
	        		data.writeStrongBinder(callback != null ? callback.asBinder() : null);
	        		// Flag 0 makes the call wait for the stub's reply instead of being one-way.
	        		remote.transact(TRANSACTION_login, data, reply, 0);
	        		// Rethrows on this side any exception recorded on the stub side; without it,
	        		// failures would pass silently.
	        		reply.readException();
	        		
	            } finally {
	            	reply.recycle();
	            	data.recycle();
	            }
			}
			

			@Override
			public void issue(String apiKey, double timeOfCall, String msg,
					String additionalMsg, DebugInfo di) throws RemoteException {
				Parcel data = Parcel.obtain();
	            Parcel reply = Parcel.obtain();
	            
	            try {
	            	data.writeInterfaceToken(getInterfaceDescriptor());
	            	// Layout: token, api key, time, message, additional message, then the
	            	// DebugInfo flag and contents. The stub's TRANSACTION_issue case reads them in
	            	// this order.
	            	data.writeString(apiKey);
	            	data.writeDouble(timeOfCall);
	            	data.writeString(msg);
	            	data.writeString(additionalMsg);
	            	if(di != null) {
	        			data.writeInt(1);
	        			di.writeToParcel(data, 0);
	        		} else {
	        			data.writeInt(0);
	        		}
	        		
	        		remote.transact(TRANSACTION_issue, data, reply, 0);
	        		reply.readException();
	        		
	            } finally {
	            	reply.recycle();
	            	data.recycle();
	            }
			}


			@Override
			public void log(String apiKey, double timeOfCall, String msg,
					String channel, String level, String color, DebugInfo di)
					throws RemoteException {
				Parcel data = Parcel.obtain();
	            Parcel reply = Parcel.obtain();
	            
	            try {
	            	data.writeInterfaceToken(getInterfaceDescriptor());
	            	// Layout: token, api key, time, the four strings in argument order, then the
	            	// DebugInfo flag and contents.
	            	data.writeString(apiKey);
	            	data.writeDouble(timeOfCall);
	            	data.writeString(msg);
	            	data.writeString(channel);
	            	data.writeString(level);
	            	data.writeString(color);
	            	if(di != null) {
	        			data.writeInt(1);
	        			di.writeToParcel(data, 0);
	        		} else {
	        			data.writeInt(0);
	        		}
	            	
	        		remote.transact(TRANSACTION_log, data, reply, 0);
	        		reply.readException();
	        		
	            } finally {
	            	reply.recycle();
	            	data.recycle();
	            }
			}


			@Override
			public void condition(String apiKey, double timeOfCall, Tree thread)
					throws RemoteException {
				Parcel data = Parcel.obtain();
	            Parcel reply = Parcel.obtain();
	            
	            try {
	            	data.writeInterfaceToken(getInterfaceDescriptor());
	            	// Layout: token, api key, time, then the Tree flag and contents.
	            	data.writeString(apiKey);
	            	data.writeDouble(timeOfCall);
	            	if(thread != null) {
	        			data.writeInt(1);
	        			thread.writeToParcel(data, 0);
	        		} else {
	        			data.writeInt(0);
	        		}
	            	
	        		remote.transact(TRANSACTION_condition, data, reply, 0);
	        		reply.readException();
	        		
	            } finally {
	            	reply.recycle();
	            	data.recycle();
	            }
			}


			@Override
			public void reportProblem(String apiKey, double timeOfCall,
					DebugInfo di) throws RemoteException {
				Parcel data = Parcel.obtain();
	            Parcel reply = Parcel.obtain();
	            
	            try {
	            	data.writeInterfaceToken(getInterfaceDescriptor());
	            	// Layout: token, api key, time, then the DebugInfo flag and contents.
	            	data.writeString(apiKey);
	            	data.writeDouble(timeOfCall);
	            	if(di != null) {
	        			data.writeInt(1);
	        			di.writeToParcel(data, 0);
	        		} else {
	        			data.writeInt(0);
	        		} 
	            	
	        		remote.transact(TRANSACTION_reportProblem, data, reply, 0);
	        		reply.readException();
	        		
	            } finally {
	            	reply.recycle();
	            	data.recycle();
	            }
			}


			@Override
			public void reportCrash(String apiKey, double timeOfCall,
					String crashMsg, DebugInfo di) throws RemoteException {
				Parcel data = Parcel.obtain();
	            Parcel reply = Parcel.obtain();
	            
	            try {
	            	data.writeInterfaceToken(getInterfaceDescriptor());
	            	// Layout: token, api key, time, crash message, then the DebugInfo flag and
	            	// contents, matching the TRANSACTION_reportCrash reads.
	            	data.writeString(apiKey);
	            	data.writeDouble(timeOfCall);
	            	data.writeString(crashMsg);
	            	if(di != null) {
	        			data.writeInt(1);
	        			di.writeToParcel(data, 0);
	        		} else {
	        			data.writeInt(0);
	        		}
	            	
	        		remote.transact(TRANSACTION_reportCrash, data, reply, 0);
	        		reply.readException();
	        		
	            } finally {
	            	reply.recycle();
	            	data.recycle();
	            }
			}
			
			
            
            /**
             * Supplies the token every proxy call writes first, the same DESCRIPTOR the stub
             * enforces.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }
			
		}
		
	}
	
}
