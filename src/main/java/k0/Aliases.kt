package k0

/** R8 name of androidx.compose.runtime.changelist's ChangeList (k0 = runtime.changelist), as ActionLambda kind 1 holds it. */
internal typealias a_2 = androidx.compose.runtime.changelist.ChangeList
