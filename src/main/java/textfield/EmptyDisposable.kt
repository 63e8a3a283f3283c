package textfield

import androidx.compose.runtime.DisposableEffectResult

/** The result of a DisposableEffect whose onDispose does nothing (CoreTextField's input restart). The kind tells the call sites apart. */
class EmptyDisposable(private val kind: Int) : DisposableEffectResult {
    override fun dispose() {}
}
