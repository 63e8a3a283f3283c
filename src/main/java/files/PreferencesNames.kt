package files

import android.content.Context
import android.content.res.Resources
import androidx.core.graphics.TypefaceCompatUtil
import java.io.Closeable
import java.io.File
import java.io.InputStream

/** androidx.core's TypefaceCompatUtil file helpers, in the argument order the app calls them. */
object PreferencesNames {
    /** TypefaceCompatUtil.getTempFile(context). */
    @JvmStatic
    fun getTempFile(context: Context): File? = TypefaceCompatUtil.getTempFile(context)

    /** TypefaceCompatUtil.copyToFile(file, input). */
    @JvmStatic
    fun copyToFile(input: InputStream, file: File): Boolean = TypefaceCompatUtil.copyToFile(file, input)

    /** TypefaceCompatUtil.copyToFile(file, resources, id). */
    @JvmStatic
    fun copyResourceToFile(file: File, resources: Resources, resourceId: Int): Boolean =
        TypefaceCompatUtil.copyToFile(file, resources, resourceId)

    /** TypefaceCompatUtil.closeQuietly(closeable). */
    @JvmStatic
    fun closeQuietly(closeable: Closeable?) = TypefaceCompatUtil.closeQuietly(closeable)
}
