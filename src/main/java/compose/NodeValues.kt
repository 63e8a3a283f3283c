package compose

import androidx.compose.runtime.Composer

/**
 * Updater.set as the lowered layouts call it (kotlin.jvm.internal.j_2.f0): block runs on the node
 * when value is new. Outside kotlin.*, because Robolectric loads kotlin.* classes outside its
 * sandbox, where they can't link to the sandbox's Compose classes.
 */
object NodeValues {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun f0(composer: Composer, value: Any?, block: Function2<*, *, *>) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block as Any?.(Any?) -> Unit)
        }
    }
}
