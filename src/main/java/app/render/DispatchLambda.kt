/*
 * Runs one of three four-argument bodies chosen by kind, casting the arguments and owner to the
 * types that body expects. Kind 0 asks the owner's font resolver for a typeface and writes a
 * tracker back onto the owner. Kind 1 binds a query wrapper to the owner's listener, then builds
 * an SQLite cursor. Every other kind emits one of two composable groups depending on a Boolean.
 * The owner must match the type the chosen branch casts to, or a ClassCastException is thrown.
 */
package app.render

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import androidx.appcompat.app.f_2
import b2.FontFamily
import b2.FontResolver
import b2.FontStyle
import b2.FontSynthesis
import b2.FontWeight
import b2.ResolvedTypeface
import b7.QueryListener
import com.google.android.gms.internal.ads.r71
import ia.CursorUtils
import j0.Composer
import j0.Composer2
import kotlin.jvm.internal.Lambda
import app.animation.AnimatedContentScope
import u8.AnimationComposition
import androidx.compose.ui.Modifier
import video.downloader.xdownloader.pro.R
import we.FourArgFunction
import app.channel.CursorQueryWrapper
import y8.ProgressHolder
import y8.ProgressState
import runtime.*

// One class backs three four-argument lambdas; kind picks which body runs.
class DispatchLambda(val owner: Any, val kind: Int) : Lambda<Any?>(4), FourArgFunction {
    // Only 0 and 1 have their own branches, so kind 2 and kind 7 both reach the composable branch.
    override fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> {
            val family = p0 as FontFamily
            val weight = p1 as FontWeight
            val style = (p2 as FontStyle).value
            val synthesis = (p3 as FontSynthesis).value
            val self = owner as SheetCallback
            val result = (self.fontResolver as FontResolver).resolve(family, weight, style, synthesis)
            // A ResolvedTypeface already carries its final value, so that path returns it directly
            // and leaves the owner's tracker untouched.
            if (result !is ResolvedTypeface) {
                // Results that may still change are chained onto the owner's tracker list
                val tracker = f_2(result, self.typefaceTracker)
                // Storing the new tracker means the next unresolved result chains onto this one
                // instead of the older list.
                self.typefaceTracker = tracker
                tracker.d as Typeface
            } else {
                result.value as Typeface
            }
        }
        1 -> {
            val db = p0 as SQLiteDatabase?
            val driver = p1 as SQLiteCursorDriver?
            val editTable = p2 as String?
            val query = p3 as SQLiteQuery
            (owner as QueryListener).bind(CursorQueryWrapper(query))
            SQLiteCursor(driver, editTable, query)
        }
        else -> {
            val scope = p0 as AnimatedContentScope
            val isDownloading = p1 as Boolean
            val composer = p2 as Composer
            (p3 as Number).toInt()
            // True shows the animation from the owner's progress state; false shows the static
            // download icon.
            if (isDownloading) {
                val composerImpl = composer as Composer2
                // Each branch opens a group with its own key and closes it before returning, so
                // the two branches stay separate in composition.
                composerImpl.startGroup(1799366460)
                r71.l(
                    ((owner as ProgressHolder) as ProgressState).value as AnimationComposition?,
                    androidx.compose.ui.draw.a_2.i(Modifier.Companion, 1.2f),
                    false, false, 0.0f, Int.MAX_VALUE, false, false, false, 0, false, false, null, null,
                    false, null, 0, composerImpl, 1572920, 0, 524220
                )
                composerImpl.endGroup(false)
            } else {
                val composerImpl = composer as Composer2
                composerImpl.startGroup(1799366674)
                androidx.compose.foundation.a_2.b(
                    CursorUtils.loadPainter(R.drawable.ic_un_download, composerImpl), null, null, null,
                    null, 0.0f, null, composerImpl, 56, 124
                )
                composerImpl.endGroup(false)
            }
            // This branch draws as a side effect, so it returns Unit.
            Unit
        }
    }
}
