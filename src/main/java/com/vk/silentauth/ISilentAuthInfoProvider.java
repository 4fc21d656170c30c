/*
 * Binder interface for a silent-auth info provider, in the standard AIDL shape. Stub is the
 * service side: it checks the interface token, unmarshals arguments for transaction 1 or 2 and
 * writes the reply. asInterface returns the local object in the same process, and otherwise a
 * proxy that holds the remote binder. Default is a no-op implementation that returns null from
 * every call.
 */
package com.vk.silentauth;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface ISilentAuthInfoProvider extends IInterface {
    String DESCRIPTOR = "com.vk.silentauth.ISilentAuthInfoProvider";

    List<SilentAuthInfo> getSilentAuthInfos(int i, String str, String str2, String str3, String str4, String str5, String str6) throws RemoteException;

    void updateTokenByExtendedHash(Bundle bundle) throws RemoteException;

    class _Parcel {
    }

    public static abstract class Stub extends Binder implements ISilentAuthInfoProvider {

        public Stub() {
            attachInterface(this, ISilentAuthInfoProvider.DESCRIPTOR);
        }

        /**
         * A null binder yields null. A binder that has a local implementation under DESCRIPTOR is
         * returned as is, avoiding a proxy, and any other binder is wrapped in a new proxy.
         */
        public static ISilentAuthInfoProvider asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(ISilentAuthInfoProvider.DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof ISilentAuthInfoProvider)) {
                RemoteBinderProxy proxy = new RemoteBinderProxy();
                proxy.remote = iBinder;
                return proxy;
            }
            return (ISilentAuthInfoProvider) queryLocalInterface;
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // Codes from 1 to 16777215 are the user call range, and for those the caller must have
            // written this interface's descriptor first, or enforceInterface throws.
            if (i >= 1 && i <= 16777215) {
                parcel.enforceInterface(ISilentAuthInfoProvider.DESCRIPTOR);
            }
            // 1598968902 is the interface transaction: reply with the descriptor
            if (i != 1598968902) {
                Bundle bundle = null;
                if (i != 1) {
                    if (i != 2) {
                        return super.onTransact(i, parcel, parcel2, i2);
                    }
                    // The Bundle is sent as a presence int followed by the parcel, and a zero flag
                    // means a null Bundle reaches the implementation.
                    if (parcel.readInt() != 0) {
                        bundle = (Bundle) Bundle.CREATOR.createFromParcel(parcel);
                    }
                    updateTokenByExtendedHash(bundle);
                    parcel2.writeNoException();
                    return true;
                }
                // The seven arguments are read in declaration order, an int then six strings, so
                // the caller must write them in that exact order. The reply carries a no-exception
                // header before the typed list.
                List<SilentAuthInfo> silentAuthInfos = getSilentAuthInfos(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
                parcel2.writeNoException();
                parcel2.writeTypedList(silentAuthInfos);
                return true;
            }
            parcel2.writeString(ISilentAuthInfoProvider.DESCRIPTOR);
            return true;
        }
    }

    /**
     * Every method returns null or does nothing, so callers get empty results without a remote
     * service.
     */
    public static class Default implements ISilentAuthInfoProvider {
        @Override // com.vk.silentauth.ISilentAuthInfoProvider
        public List<SilentAuthInfo> getSilentAuthInfos(int i, String str, String str2, String str3, String str4, String str5, String str6) throws RemoteException {
            return null;
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return null;
        }

        @Override // com.vk.silentauth.ISilentAuthInfoProvider
        public void updateTokenByExtendedHash(Bundle bundle) throws RemoteException {
        }
    }
}
