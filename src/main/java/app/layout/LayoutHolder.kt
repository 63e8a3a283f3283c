package app.layout

import androidx.compose.runtime.State

/** A subcomposed slot's state (SubcomposeLayout's private NodeState): shown is its active flag. */
class LayoutHolder(@JvmField val shown: State<Boolean>)
