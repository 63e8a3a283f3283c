@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("R8MembersKt")

package androidx.navigation.compose

import androidx.navigation.NavBackStackEntry

// navigation-compose members under their R8 names.

/** ComposeNavigator.Destination.content. */
val ComposeNavigator.Destination.j get() = this.content
/** DialogNavigator.Destination.content. */
val DialogNavigator.Destination.k get() = this.content
/** DialogNavigator.popBackStack(entry, savedState). */
fun DialogNavigator.e(entry: NavBackStackEntry, savedState: Boolean) = popBackStack(entry, savedState)
