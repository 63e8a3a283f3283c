@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package util

import android.content.Context
import android.os.Build

/** Holder of androidx.collection's binarySearch and the instant-app check, as the callers name them. */
object CollectionUtils {
    /** ContainerHelpers.binarySearch: the index of value in the first size keys, or its inverted insertion point. */
    @JvmStatic
    fun binarySearch(keys: IntArray, size: Int, value: Int): Int =
        androidx.collection.internal.binarySearch(keys, size, value)

    /** InstantApps.isInstantApp: whether the app runs as an instant app (API 26+). */
    @JvmStatic
    fun isInstantApp(context: Context): Boolean =
        Build.VERSION.SDK_INT >= 26 && context.packageManager.isInstantApp
}
