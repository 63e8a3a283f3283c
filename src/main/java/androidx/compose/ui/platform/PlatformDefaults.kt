package androidx.compose.ui.platform

/**
 * A ui.platform singleton that R8 moved into a merged companion (only created there, no member is
 * used); which platform class it was can't be told from its single use.
 */
class PlatformDefaults
