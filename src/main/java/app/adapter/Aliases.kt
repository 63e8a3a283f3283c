/*
 * Gives the download-list composables shorter names for Compose runtime types; each alias is the
 * library type itself, so values pass between names unconverted.
 */
@file:Suppress("unused")

package app.adapter

/** Readable invented names for androidx.compose.runtime types used by the download-list composables. */
typealias Composer = androidx.compose.runtime.Composer
/**
 * The same Composer interface, not a separate implementation type.
 */
typealias ComposerImpl = androidx.compose.runtime.Composer
typealias Applier = androidx.compose.runtime.Applier<*>
internal typealias NodeUpdater = androidx.compose.runtime.SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>
typealias IntState = androidx.compose.runtime.MutableIntState
typealias MutableState = androidx.compose.runtime.MutableState<Any?>
typealias State = androidx.compose.runtime.State<Any?>
