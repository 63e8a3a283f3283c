@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

/** AndroidX Lifecycle's internal classes under the names R8 gave them (apart from Aliases.kt for the suppression). */
package androidx.lifecycle

/** The view model holding the SavedStateHandles of a ViewModelStoreOwner (made by SavedStateHandleSupport's initializer). */
internal typealias u0_2 = SavedStateHandlesVM
