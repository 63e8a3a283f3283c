package hf

/** R8's names for kotlinx.coroutines types (the hf slot). */
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
typealias y_2 = kotlinx.coroutines.CoroutineScope
typealias b1_2 = kotlinx.coroutines.Job
