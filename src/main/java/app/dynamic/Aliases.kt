package app.dynamic

/** Play services' IObjectWrapper. */
typealias ObjectWrapper = com.google.android.gms.dynamic.IObjectWrapper
/** Play services' IObjectWrapper.Stub (asInterface). */
typealias ObjectWrapperStub = com.google.android.gms.dynamic.IObjectWrapper.Stub
