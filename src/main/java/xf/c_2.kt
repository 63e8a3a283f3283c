package xf

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

/** okhttp3.MediaType's static members: a(value) is MediaType.get(value). */
object c_2 {
    @JvmStatic
    fun a(value: String): MediaType = value.toMediaType()
}
