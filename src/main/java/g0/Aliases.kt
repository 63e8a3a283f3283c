package g0

/** g_2: material ripple's RippleAlpha. */
typealias g_2 = androidx.compose.material.ripple.RippleAlpha
