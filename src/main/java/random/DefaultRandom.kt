package random

import kotlin.random.Random

/** Holder of kotlin.random.Random.Default for callers that name it DefaultRandom.INSTANCE. */
object DefaultRandom {
    @JvmField
    val INSTANCE: Random = Random.Default
}
