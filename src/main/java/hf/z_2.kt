@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package hf

import android.net.Uri
import android.view.View
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.text.TextFieldCursorHandle
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Owner
import androidx.compose.ui.node.requireOwner
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Holder of static helpers the code calls as hf.z_2 (an R8 merge target): library members hand on
 * to the library; P and Q are the app's URL helpers.
 */
object z_2 {
    /** kotlinx.serialization: throwMissingFieldException(seen, goldenMask, descriptor). */
    @JvmStatic
    fun q0(seen: Int, goldenMask: Int, descriptor: SerialDescriptor) =
        throwMissingFieldException(seen, goldenMask, descriptor)

    /** LayoutNode.requireOwner(). */
    @JvmStatic
    fun W(node: LayoutNode): Owner = node.requireOwner()

    /** View.setViewTreeLifecycleOwner(owner). */
    @JvmStatic
    fun Z(view: View, owner: LifecycleOwner?) = view.setViewTreeLifecycleOwner(owner)

    /** CoreTextField's TextFieldCursorHandle(manager) lowered. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun q(manager: TextFieldSelectionManager, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { TextFieldCursorHandle(manager) }
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }

    /** The host (domain) of a URL or bare address, without a leading "www."; the text itself if it has none. */
    @JvmStatic
    fun P(url: String): String {
        val host = Uri.parse(if (url.contains("://")) url else "http://$url").host ?: return url
        return host.removePrefix("www.")
    }

    /** Whether the extractors take the link directly (ScreenLambda's copied link: extract it, else open it as a page). */
    @JvmStatic
    fun Q(text: String): Boolean = app.link.LinkHelper.isDirectLink(text)

    /** The app's media thumbnail with its duration (MediaItemContent rows). */
    @Composable
    @JvmStatic
    fun l(thumbnail: String?, url: String?, duration: Long, type: Int, path: String?) =
        app.main.MediaThumbnail(thumbnail, url, duration, type, path)

    /** awaitEachGesture: runs the per-gesture block (s.c0_2, s.d0_2) for each gesture until cancelled. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun A(scope: androidx.compose.ui.input.pointer.PointerInputScope, block: Function2<*, *, *>) =
        scope.awaitEachGesture(block as suspend androidx.compose.ui.input.pointer.AwaitPointerEventScope.() -> Unit)

    /** The player's seek indicator (app.player.ui.SeekIndicator), as PlayerOverlayContent calls it. */
    @Composable
    @JvmStatic
    fun n(scope: androidx.compose.foundation.layout.BoxWithConstraintsScope, visible: Boolean, controller: app.media.PlayerGestureController, duration: Long) =
        app.player.ui.seekIndicator(scope, visible, controller, duration, androidx.compose.runtime.currentComposer, 0)

    /** The seek indicator lowered, as ControlsOverlayContent restarts it. */
    @JvmStatic
    @JvmName("nLowered")
    fun n(scope: androidx.compose.foundation.layout.BoxWithConstraintsScope, visible: Boolean, controller: app.media.PlayerGestureController, duration: Long, composer: Composer, changed: Int) =
        app.player.ui.seekIndicator(scope, visible, controller, duration, composer, changed)
}
