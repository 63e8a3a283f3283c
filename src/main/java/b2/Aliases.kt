/*
 * Gives Compose's font types, from family and weight to the resolver and typeface result, the
 * names this package's callers use.
 */
package b2

/** R8/readable names (package b2 = androidx.compose.ui.text.font) of real font types. */
typealias FontFamily = androidx.compose.ui.text.font.FontFamily
typealias FontResolver = androidx.compose.ui.text.font.FontFamily.Resolver
typealias FontStyle = androidx.compose.ui.text.font.FontStyle
typealias FontSynthesis = androidx.compose.ui.text.font.FontSynthesis
typealias FontWeight = androidx.compose.ui.text.font.FontWeight
internal typealias ResolvedTypeface = androidx.compose.ui.text.font.TypefaceResult
/**
 * y_2 and z_2 are second names for FontStyle and FontSynthesis, not separate types.
 */
typealias y_2 = androidx.compose.ui.text.font.FontStyle
typealias z_2 = androidx.compose.ui.text.font.FontSynthesis
