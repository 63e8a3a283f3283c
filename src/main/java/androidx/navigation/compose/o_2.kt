package androidx.navigation.compose

import android.content.Context

/**
 * Context-reading lambda the code names androidx.navigation.compose.o_2 (an R8 merge of small
 * lambdas): kind 1 gives the cache directory, created if missing (coil's Context.safeCacheDir); kind
 * 3 the AudioManager. No other kind is used.
 */
class o_2(private val context: Context, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        1 -> context.cacheDir.apply { mkdirs() }
        3 -> context.getSystemService(Context.AUDIO_SERVICE)
        else -> throw IllegalArgumentException("kind $kind")
    }
}
