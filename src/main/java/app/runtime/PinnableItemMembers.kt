@file:JvmName("PinnableItemMembers")

package app.runtime

import androidx.compose.ui.layout.PinnableContainer

// PinnableContainer (y.e0_2) members under their R8 names, as SearchNode calls them. R8 had merged the
// container and its handle: the lazy layouts' pinnable item is both, and pin() returns itself.

/** PinnableContainer.pin(): pins the item and returns its handle. */
internal fun y.e0_2.b(): PinnableContainer.PinnedHandle = pin()

/** PinnedHandle.release() of the item (its own handle): releases one pin. */
internal fun y.e0_2.c() = (this as PinnableContainer.PinnedHandle).release()
