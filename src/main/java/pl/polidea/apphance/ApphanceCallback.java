/*
 * Defines a cross-process interface with one call, in two halves that must agree on the descriptor
 * string and the transaction code. CallbackStub is the receiving side: a subclass supplies
 * requestExit, and onTransact checks the incoming token and dispatches to it. asInterface gives
 * the caller either the stub object itself, when the binder lives in this process, or a
 * CallbackProxy. The proxy packs the call into a Parcel and sends it through the remote binder.
 */
package pl.polidea.apphance;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ApphanceCallback extends IInterface {
	
	void requestExit() throws RemoteException;
	
	abstract class CallbackStub extends Binder implements ApphanceCallback {

		private static final String DESCRIPTOR = "pl.polidea.apphance.ApphanceCallbackInterface";
		
		/**
		 * Proxy and stub share this code, so both sides of a connection need the same value.
		 */
		static final int TRANSACTION_requestExit = IBinder.FIRST_CALL_TRANSACTION;
		
		public CallbackStub() {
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

	            case TRANSACTION_requestExit:
	                // Rejects a parcel whose leading token is not this descriptor; the proxy
	                // writes that token first.
	                data.enforceInterface(DESCRIPTOR);
	                requestExit();
	                reply.writeNoException();
	                return true;
	        }
	        
	        // Codes not handled above go to Binder's default handling.
	        return super.onTransact(code, data, reply, flag);
	    }
		
		public static ApphanceCallback asInterface(IBinder binder) {
	        if (binder == null)
	            return null;
	        
	        // The binder finds the stub that the constructor attached only when it lives in this
	        // process, so local callers skip marshalling entirely.
	        IInterface iface = binder.queryLocalInterface(DESCRIPTOR);
	        if (iface != null && iface instanceof ApphanceCallback)
	            return (ApphanceCallback) iface;
	        
	        return new CallbackProxy(binder);
	    }
		
		private static class CallbackProxy implements ApphanceCallback {

	        private IBinder remote;

	        CallbackProxy(IBinder remote) {
	            this.remote = remote;
	        }

			@Override
			public IBinder asBinder() {
				return remote;
			}

			@Override
			public void requestExit() throws RemoteException {
				Parcel data = Parcel.obtain();
	            Parcel reply = Parcel.obtain();

	            try {
	                data.writeInterfaceToken(getInterfaceDescriptor());
	                remote.transact(TRANSACTION_requestExit, data, reply, 0);
	                // Rethrows on this side any exception the stub recorded in the reply; the
	                // stub's writeNoException marks success.
	                reply.readException();
	            } finally {
	                // Runs in finally so both pooled parcels go back even when transact throws.
	                reply.recycle();
	                data.recycle();
	            }	
			}
			
			public String getInterfaceDescriptor() {
	            return DESCRIPTOR;
	        }
		}
		
	}
	
}
