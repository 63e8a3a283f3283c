package node


/** Compose library types under the names the code of this package uses. */
typealias ContentDrawingScope = androidx.compose.ui.graphics.drawscope.ContentDrawScope
typealias NodeDrawScope = androidx.compose.ui.graphics.drawscope.ContentDrawScope
internal typealias LayoutDelegate = androidx.compose.ui.node.LayoutNodeLayoutDelegate

/** LayoutEffectModifier: animation's TransitionEffect (an entry of EnterTransition.data.effectsMap). */
internal typealias LayoutEffectModifier = androidx.compose.animation.TransitionEffect

/** The lookahead measure/layout pass of a node's layout delegate (LayoutNodeLayoutDelegate.LookaheadPassDelegate). */
internal typealias LookaheadPass = androidx.compose.ui.node.LayoutNodeLayoutDelegate.LookaheadPassDelegate

/** A node coordinator's lookahead delegate (the lookahead-pass measure result holder). */
internal typealias LookaheadScope = androidx.compose.ui.node.LookaheadDelegate
