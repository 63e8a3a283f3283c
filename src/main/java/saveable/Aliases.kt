@file:Suppress("unused")

package saveable

/** Readable invented names for androidx.compose.runtime.saveable types. */
typealias SaveScope = androidx.compose.runtime.saveable.SaverScope
typealias SaveableHolder = androidx.compose.runtime.saveable.SaveableStateHolder
