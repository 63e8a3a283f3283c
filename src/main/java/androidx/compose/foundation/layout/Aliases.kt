package androidx.compose.foundation.layout

/** The scope of a BoxWithConstraints, as the player's overlay pieces (ControlsOverlayContent) take it. */
typealias c_2 = BoxWithConstraintsScope
