package app.values

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/** Holder of Compose's int state factory (mutableIntStateOf) under the name OnboardingContent calls. */
object IndexValues {
    /** A new observable int state holding [value]. */
    @JvmStatic
    fun create(value: Int): MutableIntState = mutableIntStateOf(value)
}
