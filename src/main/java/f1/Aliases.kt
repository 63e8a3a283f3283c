@file:Suppress("unused")

package f1

/** Function type of a node factory (ComposeUiNode.Constructor: () -> node). */
typealias f_2 = Function0<Any?>
