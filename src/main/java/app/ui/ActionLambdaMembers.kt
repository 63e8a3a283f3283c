@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.SlotReader
import androidx.compose.runtime.changelist.ChangeList
import androidx.compose.runtime.changelist.ComposerChangeListWriter
import androidx.compose.runtime.collection.IntMap

/*
 * Members ActionLambda's kinds 0 to 2 reach; nothing in the app builds those kinds. Kind 1 is
 * ComposerImpl's movable-content step (its changes, reader and implicit root start swapped in and
 * restored): the library's own accessors of those fields, under their R8 names; kind 2 updates a
 * dialog window's parameters (AndroidDialog's effect). Kind 0's state (a start/end request that a
 * refresh runs again) is not identified: its types hold just what it writes.
 */

private val composerClass = ComposerImpl::class.java

/** ComposerImpl.changeListWriter. */
internal val Composer.L: ComposerChangeListWriter
    get() = composerClass.getMethod("access\$getChangeListWriter\$p", composerClass).invoke(null, this) as ComposerChangeListWriter

/** ComposerChangeListWriter.changeList. */
internal var ComposerChangeListWriter.b: ChangeList
    get() = changeList
    set(value) { changeList = value }

/** ComposerChangeListWriter.implicitRootStart. */
internal var ComposerChangeListWriter.e: Boolean
    get() = implicitRootStart
    set(value) { implicitRootStart = value }

/** ComposerImpl.reader. */
internal var Composer.F: SlotReader
    get() = (this as ComposerImpl).reader
    set(value) { (this as ComposerImpl).reader = value }

/** ComposerImpl.providerUpdates. */
internal var Composer.n: IntMap<*>?
    get() = composerClass.getMethod("access\$getProviderUpdates\$p", composerClass).invoke(null, this) as IntMap<*>?
    set(value) { composerClass.getMethod("access\$setProviderUpdates\$p", composerClass, IntMap::class.java).invoke(null, this, value) }

/** ComposerImpl.recomposeMovableContent(from, to) with its index and invalidations at their defaults. */
internal fun Composer.Companion.b(composer: Composer, from: ControlledComposition?, to: ControlledComposition?) {
    composerClass.getDeclaredMethod(
        "recomposeMovableContent\$default", composerClass, ControlledComposition::class.java, ControlledComposition::class.java,
        Integer::class.java, List::class.java, Function0::class.java, Int::class.javaPrimitiveType, Any::class.java,
    ).apply { isAccessible = true }.invoke(null, composer, from, to, null, null, {}, 12, null)
}

/** DialogWrapper.updateParameters(onDismissRequest, properties, layoutDirection) (the class is private in its file). */
internal fun androidx.activity.ComponentDialog.d(
    onDismissRequest: () -> Unit, properties: androidx.compose.ui.window.DialogProperties, layoutDirection: androidx.compose.ui.unit.LayoutDirection,
) {
    javaClass.getMethod(
        "updateParameters", Function0::class.java, androidx.compose.ui.window.DialogProperties::class.java, androidx.compose.ui.unit.LayoutDirection::class.java,
    ).apply { isAccessible = true }.invoke(this, onDismissRequest, properties, layoutDirection)
}

/** Kind 0's owner: its refresh flag. */
class FeedbackOwner(val refresh: androidx.compose.runtime.MutableState<Boolean>)

/** Kind 0's source (unidentified). */
class FeedbackSource

/** Kind 0's request: source, config and the range. */
class FeedbackRequest(val source: FeedbackSource, val config: Any?, val start: Any?, val end: Any?)

/** Kind 0's state: the range, its request, the owner to refresh and the load flags. */
class FeedbackState(val owner: FeedbackOwner, val config: Any?) {
    var start: Any? = null
    var end: Any? = null
    var request: FeedbackRequest? = null
    var finished = false
    var startPending = false
}
