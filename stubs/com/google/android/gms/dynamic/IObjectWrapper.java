package com.google.android.gms.dynamic;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for Play services' IObjectWrapper (play-services-basement is not served here): the
 * binder interface and its Stub.asInterface, the only members the app calls.
 */
public interface IObjectWrapper extends IInterface {

    /** Stand-in for IObjectWrapper.Stub: only asInterface. */
    abstract class Stub extends android.os.Binder implements IObjectWrapper {
        private static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

        /** The local IObjectWrapper behind the binder, or null (no remote proxy in this stand-in). */
        public static IObjectWrapper asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IObjectWrapper ? (IObjectWrapper) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
