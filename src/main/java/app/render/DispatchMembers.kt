package app.render

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.appcompat.app.f_2
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery

// Members DispatchLambda's library kinds (0: ui-text's typeface resolving, 1: sqlite's cursor
// factory) call, under the names they use.

/** The paragraph whose typefaces kind 0 resolves: its font resolver and the head of its list of typefaces that may still change. */
interface SheetCallback {
    val fontResolver: Any?
    var typefaceTracker: f_2?
}

/** FontFamily.Resolver.resolve with the style and synthesis as their int values. */
fun FontFamily.Resolver.resolve(family: FontFamily?, weight: FontWeight, style: Int, synthesis: Int) =
    resolve(family, weight, FontStyle(style), FontSynthesis(synthesis))

/** SupportSQLiteQuery.bindTo. */
fun SupportSQLiteQuery.bind(program: SupportSQLiteProgram) = bindTo(program)
