package l3

import android.content.ContentResolver
import android.net.Uri
import android.os.Bundle

/** R8 outline of an API 30 ContentResolver call. */
object x1_2 {
    /** ContentResolver.delete(uri, extras) (API 30); throws SecurityException when the app may not delete it. */
    @JvmStatic
    fun m(resolver: ContentResolver, uri: Uri): Int = resolver.delete(uri, null as Bundle?)
}
