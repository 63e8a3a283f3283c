/*
 * Gives alternative names to a few Compose runtime types: the composer, the node applier, the
 * UI-node updater, the coroutine scope canceller, disposable effects and the state interfaces.
 * Each alias names an existing library type and adds no type of its own, so every name for one
 * target can be used in place of any other. The internal aliases can be used only inside this
 * module.
 */
@file:Suppress("unused")

package runtime

/** Readable invented names for androidx.compose.runtime types. */
typealias Composer = androidx.compose.runtime.Composer
/**
 * These seven names and Composer above all mean the same Composer interface, so a value typed with
 * any one of them can be passed wherever another is expected.
 */
typealias ComposerApi = androidx.compose.runtime.Composer
typealias ComposerHandle = androidx.compose.runtime.Composer
typealias DefaultComposer = androidx.compose.runtime.Composer
typealias CompositionHandle = androidx.compose.runtime.Composer
typealias ComposerImpl = androidx.compose.runtime.Composer
typealias Composer2 = androidx.compose.runtime.Composer
typealias CompositionRecorder = androidx.compose.runtime.Composer
/**
 * Applier and NodeApplier are star-projected, so code using them cannot pass nodes in without a
 * cast.
 */
typealias Applier = androidx.compose.runtime.Applier<*>
typealias NodeApplier = androidx.compose.runtime.Applier<*>
/**
 * Both updater names fix the node type to ComposeUiNode.
 */
internal typealias NodeUpdater = androidx.compose.runtime.SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>
internal typealias SkippableUpdater = androidx.compose.runtime.SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>
internal typealias CoroutineScopeHolder = androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
typealias DisposableEffectResult = androidx.compose.runtime.DisposableEffectResult
typealias EffectScope = androidx.compose.runtime.DisposableEffectScope

/**
 * The generic names keep their type parameter; DerivedState is only another name for plain
 * State<T>.
 */
typealias ComposeState<T> = androidx.compose.runtime.State<T>
typealias State<T> = androidx.compose.runtime.State<T>
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
typealias DerivedState<T> = androidx.compose.runtime.State<T>
/**
 * These names fix the value type to Any?, so reads return Any? and callers must cast.
 */
typealias DataStoreState = androidx.compose.runtime.MutableState<Any?>
typealias MutableValueState = androidx.compose.runtime.MutableState<Any?>
typealias ReadableState = androidx.compose.runtime.State<Any?>
typealias SharedState = androidx.compose.runtime.State<Any?>
typealias StateValue = androidx.compose.runtime.State<Any?>
typealias ValueState = androidx.compose.runtime.State<Any?>
/**
 * The float and int state names hold primitive values.
 */
typealias FloatValueState = androidx.compose.runtime.FloatState
typealias MutableFloatState = androidx.compose.runtime.MutableFloatState
typealias IntStateHolder = androidx.compose.runtime.MutableIntState
typealias SnapshotIntState = androidx.compose.runtime.MutableIntState
