/*
 * Wraps a callback so a pointerInput block can hand its scope and that callback to m3_2.d.
 */
package app.search

import androidx.compose.ui.input.pointer.PointerInputScope

import app.ui.content.m3_2

class ScreenEventCollector(
    private val source: () -> Unit
) {

    suspend fun collect(scope: PointerInputScope) {
        m3_2.d(scope) { source() }
    }
}
