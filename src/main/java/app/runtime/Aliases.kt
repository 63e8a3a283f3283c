/*
 * Gives other names to Compose runtime types and the coroutine Dispatchers; each alias is its
 * target type, so values pass between the names without conversion.
 */
@file:Suppress("unused")

package app.runtime

/** Readable invented names for androidx.compose.runtime types. */
typealias Composer = androidx.compose.runtime.Composer
/**
 * These four names and Composer all denote one interface, so overloads that differ only by these
 * names would clash.
 */
typealias UiComposer = androidx.compose.runtime.Composer
typealias Composer2 = androidx.compose.runtime.Composer
typealias GroupComposer = androidx.compose.runtime.Composer
typealias UiComposerImpl = androidx.compose.runtime.Composer
/**
 * Values of this star-projected Applier can be read but not passed to methods that take its node
 * type.
 */
typealias NodeApplier = androidx.compose.runtime.Applier<*>
typealias UiApplier = androidx.compose.runtime.Applier<*>
typealias RecomposeScope = androidx.compose.runtime.ScopeUpdateScope
typealias DisposableResult = androidx.compose.runtime.DisposableEffectResult
/**
 * State is covariant, so a State<String> fits here, but MutableState<Any?> is invariant and does
 * not accept a MutableState<String>.
 */
typealias ComposeState = androidx.compose.runtime.State<Any?>
typealias MutableState = androidx.compose.runtime.MutableState<Any?>
typealias MutableValueState = androidx.compose.runtime.MutableState<Any?>
typealias ObservableState = androidx.compose.runtime.State<Any?>
typealias UiState<T> = androidx.compose.runtime.MutableState<T>
/** kotlinx.coroutines.Dispatchers (DispatcherKind.Default is Dispatchers.Default). */
typealias DispatcherKind = kotlinx.coroutines.Dispatchers
