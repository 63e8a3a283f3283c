@file:Suppress("UNCHECKED_CAST", "unused")

package j0

/** R8-shortened names of androidx.compose.runtime (j0 = androidx.compose.runtime). */
typealias Composer = androidx.compose.runtime.Composer
typealias h_2 = androidx.compose.runtime.Composer
typealias Composer2 = androidx.compose.runtime.Composer
typealias m_2 = androidx.compose.runtime.Composer
typealias c_2 = androidx.compose.runtime.Applier<*>
typealias e1_2 = androidx.compose.runtime.MutableIntState
typealias x0_2 = androidx.compose.runtime.MutableIntState
typealias s2_2 = androidx.compose.runtime.MutableIntState
typealias h0_2 = androidx.compose.runtime.DisposableEffectScope
typealias i0_2 = androidx.compose.runtime.ProvidableCompositionLocal<Any?>
internal typealias j2_2 = androidx.compose.runtime.SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>
typealias j3_2 = androidx.compose.runtime.ProvidableCompositionLocal<*>
typealias n1_2 = androidx.compose.runtime.ProvidableCompositionLocal<*>
internal typealias k2_2 = androidx.compose.runtime.SlotReader
typealias l1_2 = androidx.compose.runtime.CompositionLocalMap
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
typealias v0_2 = androidx.compose.runtime.MovableContentStateReference
internal typealias y_2 = androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
typealias i3_2<T> = androidx.compose.runtime.State<T>
typealias z0_2<T> = androidx.compose.runtime.MutableState<T>
typealias w2_2 = androidx.compose.runtime.MutableState<Any?>
typealias DataStoreState = androidx.compose.runtime.MutableState<Any?>

/** StructuralEqualityPolicy under its R8 name: [a] is the policy instance. */
object l3_2 {
    @JvmField
    val a: androidx.compose.runtime.SnapshotMutationPolicy<Any?> = androidx.compose.runtime.structuralEqualityPolicy()
}

/** OkHttp's disk cache editor (R8 put it in this package too), as the error handler of its sink holds it. */
typealias q0_2 = okhttp3.internal.cache.DiskLruCache.Editor
