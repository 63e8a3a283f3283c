package node

/** LayoutEffectModifier: animation's TransitionEffect (an entry of EnterTransition.data.effectsMap). */
internal typealias LayoutEffectModifier = androidx.compose.animation.TransitionEffect
