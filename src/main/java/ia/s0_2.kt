package ia

import android.database.Cursor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.materialize
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.observeReads
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Constraints
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.room.util.getColumnIndexOrThrow

/** Holder of library functions the code calls as ia.s0_2 (an R8 merge target). */
object s0_2 {
    /** Room CursorUtil.getColumnIndexOrThrow(cursor, name). */
    @JvmStatic
    fun Z(cursor: Cursor, name: String): Int = getColumnIndexOrThrow(cursor, name)

    /** composableLambdaInstance(key, tracked, block). */
    @JvmStatic
    fun I(key: Int, block: Any, tracked: Boolean): ComposableLambda = composableLambdaInstance(key, tracked, block)

    /** composableLambda(composer, key, true, block). */
    @JvmStatic
    fun H(composer: Composer, key: Int, block: Any): ComposableLambda = composableLambda(composer, key, true, block)

    /** painterResource(id), in the given composer. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun x0(id: Int, composer: Composer): Painter {
        // At run time a @Composable () -> Painter lambda is a Function2 of Composer and an Int of
        // changed flags. That is why the cast on the next line can invoke it directly. The lambda
        // captures id, so a new one is built on each call.
        val content: @Composable () -> Painter = { painterResource(id) }
        // Passing 0 as the changed flags claims nothing about the arguments, so painterResource
        // reads the id each time. It uses the composer it is given, so x0 only works while that
        // composer is composing.
        return (content as Function2<Composer, Int, Painter>).invoke(composer, 0)
    }

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight), packed. */
    @JvmStatic
    fun a(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        Constraints(minWidth, maxWidth, minHeight, maxHeight).value

    /** DataStore booleanPreferencesKey(name). */
    @JvmStatic
    fun x(name: String): Preferences.Key<Boolean> = booleanPreferencesKey(name)

    /** ObserverModifierNode.observeReads(block). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> s0(node: T, block: Function0<*>) where T : Modifier.Node, T : ObserverModifierNode =
        node.observeReads(block as () -> Unit)

    /** CompositionLocalConsumerModifierNode.currentValueOf(local). */
    @JvmStatic
    fun <T> Q(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<T>): T = node.currentValueOf(local)

    /** Pops the last element of a node vector (DelegatableNode's pop): null when it is null or empty. */
    @JvmStatic
    fun l(vector: MutableVector<Modifier.Node>?): Modifier.Node? =
        if (vector == null || vector.isEmpty()) null else vector.removeAt(vector.size - 1)

    /** Composer.materialize(modifier). */
    @JvmStatic
    fun p0(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
