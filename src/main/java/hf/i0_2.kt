package hf

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlinx.coroutines.Dispatchers under R8's name; b is its IO field. */
object i0_2 {
    @JvmField
    val b: CoroutineDispatcher = Dispatchers.IO
}
