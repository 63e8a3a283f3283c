package androidx.navigation.compose

/** R8 names of real navigation-compose types. */
typealias g_2 = androidx.navigation.compose.ComposeNavigator.Destination
typealias l_2 = androidx.navigation.compose.DialogNavigator.Destination
typealias m_2 = androidx.navigation.compose.DialogNavigator
