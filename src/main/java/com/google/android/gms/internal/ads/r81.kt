package com.google.android.gms.internal.ads

import java.io.InputStream
import java.io.OutputStream

/**
 * Holder of static functions that R8 merged under this name: Kotlin collections and io helpers,
 * each handing on to the real library. The app's own composables that share this name are not
 * here.
 */
object r81 {
    /** listOf(element). */
    @JvmStatic
    fun Q(element: Any?): List<Any?> = listOf(element)

    /**
     * listOf(vararg elements). The call sites pass either the elements or, as R8's listOf(T[])
     * takes them, one array holding them; a single array argument is taken as the elements.
     */
    @JvmStatic
    fun R(vararg elements: Any?): List<Any?> {
        val only = elements.singleOrNull()
        return if (only is Array<*>) only.asList() else elements.asList()
    }

    /** InputStream.copyTo(out) with the default buffer size. */
    @JvmStatic
    fun x(input: InputStream, out: OutputStream): Long = input.copyTo(out)
}
