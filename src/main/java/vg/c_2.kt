package vg

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Constraints
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/**
 * Static holder of library constants under one name: the composer's empty slot marker, Alignment
 * constants, the Job context key and Constraints.fixed.
 */
object c_2 {
    /** Composer.Empty: the marker of an empty slot. */
    @JvmField
    val m: Any = Composer.Empty

    @JvmField
    val H: Alignment.Horizontal = Alignment.Start

    @JvmField
    val G: Alignment.Horizontal = Alignment.CenterHorizontally

    @JvmField
    val E: Alignment.Vertical = Alignment.CenterVertically

    @JvmField
    val u: Alignment = Alignment.Center

    @JvmField
    val y: Alignment = Alignment.TopStart

    @JvmField
    val B: Alignment = Alignment.BottomCenter

    @JvmField
    val C: Alignment = Alignment.CenterEnd

    @JvmField
    val x: Alignment = Alignment.CenterStart

    @JvmField
    val z: Alignment = Alignment.CenterEnd

    /** The context key of a coroutine's Job. */
    @JvmField
    val i: CoroutineContext.Key<Job> = Job

    /** Constraints.fixed(width, height). */
    @JvmStatic
    fun n(width: Int, height: Int): Constraints = Constraints.fixed(width, height)
}
