/*
 * Maps a single untyped argument to a result chosen by kind, covering semantics marking, popup
 * refresh, view-tree owner lookups, context unwrapping, navigation option changes and destination
 * lookups. Companion fields hold shared instances for most kinds. Kinds that only change their
 * argument return Unit. View lookups read owners stored as view tags, and destination lookups go
 * through findDestination, which the same kind value steers.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.popup

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.compose.ui.window.PopupLayout
import androidx.lifecycle.f1_2
import androidx.lifecycle.u0_2
import androidx.lifecycle.v_2
import database.Database
import database.Statement
import navigation.AnimSpec
import navigation.NavGroup
import navigation.NavNode
import navigation.NavOptionsSpec
import navigation.PopUpSpec
import navigation.StackEntry
import nodes.PlacedNode
import prefs.PreferenceKey
import savedstate.StateRegistryOwner
import semantics.SemanticsConfig
import semantics.SemanticsKeys
import semantics.SemanticsReceiver
import video.downloader.xdownloader.pro.R
import viewmodel.InitializerScope
import navigation.startId
import navigation.primaryFlag
import navigation.secondaryFlag
import navigation.flag
import navigation.node
import navigation.findNode

class NavigationLambda(val kind: Int) : (Any?) -> Any? {
    companion object {
        @JvmField val markSemantics = NavigationLambda(0)
        @JvmField val ignoreNode = NavigationLambda(1)
        @JvmField val refreshPopup = NavigationLambda(2)
        @JvmField val emptyForContext = NavigationLambda(3)
        @JvmField val emptyForAnyContext = NavigationLambda(4)
        @JvmField val entryToString = NavigationLambda(5)
        @JvmField val handleInitializer = NavigationLambda(6)
        @JvmField val currentViewParent = NavigationLambda(7)
        @JvmField val lifecycleOwnerOfView = NavigationLambda(8)
        @JvmField val viewParent = NavigationLambda(9)
        @JvmField val storeOwnerOfView = NavigationLambda(10)
        @JvmField val unwrapContext = NavigationLambda(11)
        @JvmField val unwrapBaseContext = NavigationLambda(12)
        @JvmField val setSecondaryFlag = NavigationLambda(13)
        @JvmField val matchingParent = NavigationLambda(14)
        @JvmField val matchingParentNode = NavigationLambda(15)
        @JvmField val noAnimation = NavigationLambda(16)
        @JvmField val popUpFlag = NavigationLambda(17)
        @JvmField val parentNode = NavigationLambda(18)
        @JvmField val startNode = NavigationLambda(19)
        @JvmField val setPrimaryFlag = NavigationLambda(20)
        @JvmField val entryNode = NavigationLambda(21)
        @JvmField val parentOfView = NavigationLambda(28)
        @JvmField val registryOwnerOfView = NavigationLambda(29)
    }

    /**
     * Unwraps a single level: a wrapper yields its base context and anything else yields null, so
     * a wrapper around another wrapper returns the inner wrapper.
     */
    fun unwrapContextBase(context: Context): Context? =
        if (context is ContextWrapper) context.baseContext else null

    /**
     * Gives null when the parent is not a View, for example when the view has no parent.
     */
    fun parentView(view: View): View? = view.parent as? View

    /**
     * Kind 19 falls to the else branch, where a group resolves its own start destination through
     * findNode and a plain node yields null.
     */
    fun findDestination(destination: NavNode): NavNode? = when (kind) {
        // The parent is returned only when this node is its start destination; for example, a node
        // with id 5 under a parent whose start id is 5 yields the parent, and a start id of 7
        // yields null.
        14, 15 -> destination.parent?.takeIf { it.startDestinationId == destination.id }
        18 -> destination.parent
        else -> if (destination is NavGroup) destination.findNode(destination.startDestinationId) else null
    }

    override fun invoke(target: Any?): Any? {
        when (kind) {
            0 -> {
                val params = target as SemanticsReceiver
                (params as SemanticsConfig).put(SemanticsKeys.markerKey, Unit)
                return Unit
            }
            1 -> {
                val scrollState = target as PlacedNode?
                return Unit
            }
            2 -> {
                val popup = target as PopupLayout
                // o is called only while the popup is attached to a window, and otherwise nothing
                // happens.
                if (popup.isAttachedToWindow) popup.o()
                return Unit
            }
            3, 4 -> {
                val context = target as Context
                return emptyList<Any?>()
            }
            5 -> {
                val entry = target as Map.Entry<*, *>
                // Formats one preference entry as two spaces, the key name, " = " and the value's
                // string form, so a key named theme with value 1 gives "  theme = 1".
                return "  ${(entry.key as PreferenceKey<*>).name} = ${entry.value}"
            }
            6 -> {
                val scope = target as InitializerScope
                return u0_2()
            }
            7, 9, 28 -> return parentView(target as View)
            8 -> {
                val foundView = target as View
                // as? gives null both when the tag is unset and when it holds another type.
                return foundView.getTag(R.id.view_tree_lifecycle_owner) as? v_2
            }
            10 -> {
                val foundView = target as View
                return foundView.getTag(R.id.view_tree_view_model_store_owner) as? f1_2
            }
            11, 12 -> return unwrapContextBase(target as Context)
            13 -> {
                val controller = target as NavOptionsSpec
                controller.restoreState = true
                return Unit
            }
            14, 15, 18, 19 -> return findDestination(target as NavNode)
            16 -> {
                val anim = target as AnimSpec
                anim.enter = 0
                anim.exit = 0
                return Unit
            }
            17 -> {
                val computationScheduler = target as PopUpSpec
                computationScheduler.saveState = true
                return Unit
            }
            20 -> {
                val controller = target as NavOptionsSpec
                controller.launchSingleTop = true
                return Unit
            }
            // A null entry throws from the !! instead of returning null.
            21 -> return (target as StackEntry?)!!.destination
            // No companion field exists for kinds 22 to 27; they act on a Database or Statement
            // passed in directly.
            22 -> {
                val type = target as Database
                return type.status()
            }
            23 -> {
                val type = target as Database
                return type.details()
            }
            24 -> {
                val type = target as Database
                return type.summary()
            }
            25 -> {
                val type = target as Database
                return null
            }
            26 -> {
                val type = target as Statement
                return type.read()
            }
            27 -> {
                val type = target as Statement
                return type.count()
            }
            else -> {
                // Kind 29 and any other unlisted kind read the saved-state registry owner tag.
                val foundView = target as View
                return foundView.getTag(R.id.view_tree_saved_state_registry_owner) as? StateRegistryOwner
            }
        }
    }
}
