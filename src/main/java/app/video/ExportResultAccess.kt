@file:JvmName("ExportResultAccess")

package app.video

import androidx.media3.transformer.ExportResult

/**
 * The processed inputs of an export result: media3 keeps this field package-private, so it is read
 * from the library's own field.
 */
@Suppress("UNCHECKED_CAST")
val ExportResult.processedInputs: List<ExportResult.ProcessedInput>
    get() = ExportResult::class.java.getDeclaredField("processedInputs")
        .apply { isAccessible = true }.get(this) as List<ExportResult.ProcessedInput>
