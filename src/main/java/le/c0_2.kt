package le

import java.io.File

/** kotlin.io.FilesKt's resolve under R8's names. */
object c0_2 {
    @JvmStatic
    fun w0(file: File, relative: String): File = file.resolve(relative)
}
