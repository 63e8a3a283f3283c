package v0

/** androidx.compose.ui types under the short names the lowered code uses. */
typealias Modifier = androidx.compose.ui.Modifier
typealias l_2 = androidx.compose.ui.Modifier
typealias c_2 = androidx.compose.ui.Alignment
typealias d_2 = androidx.compose.ui.Alignment.Horizontal
typealias e_2 = androidx.compose.ui.Alignment.Vertical
typealias f_2 = androidx.compose.ui.Alignment
/** The composed element of Modifier.materialize's fold (ComposableLambda kind 6): the library's
 * ComposedModifier is package-private, so any element passes and Composer.materialize runs it (`o`). */
typealias h_2 = androidx.compose.ui.Modifier.Element
typealias j_2 = androidx.compose.ui.Modifier.Element
typealias k_2 = androidx.compose.ui.Modifier.Node
typealias a_2 = androidx.compose.ui.BiasAlignment.Horizontal
typealias b_2 = androidx.compose.ui.BiasAlignment
