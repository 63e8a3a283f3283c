/*
 * Estimates a total across all items by running FileSizeLambda concurrently on the IO dispatcher
 * for the last two items plus CollectionUtils.take(items, 8), then scaling their average to
 * items.size.
 */
package app.media2

import app.launcher.CoroutineLauncher
import app.lists.CollectionUtils
import app.tasks.DispatcherIO
import app.tasks.TaskScope

suspend fun TailSumCoroutine(scope: TaskScope, items: List<String>): Long {
    val batches = CollectionUtils.take(items, 8)
    val sampleCount = kotlin.math.min(2, items.size)
    val sampleIndices = items.takeLast(sampleCount)
    val sampled = CollectionUtils.concat(sampleIndices, batches)
    val pending = sampled.map { s -> CoroutineLauncher.start(scope, DispatcherIO.instance, FileSizeLambda(s, null), 2) }
    // Dividing before multiplying truncates: total 10 over 3 samples with 20 items gives 60.
    var total = 0L
    for (result in pending) {
        total += result.await()
    }
    // Average over the sampled items, scaled up to the whole list
    return if (sampled.isEmpty()) 0L else total / sampled.size * items.size
}
