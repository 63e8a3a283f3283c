package app.layout

import app.databinding.PlayerBinding

/**
 * Posted on the player container after PlayerLayoutCoroutine re-anchors the controls for a new
 * orientation: on that later main-thread pass it lays the container out again with the new
 * constraints. Kind 1 is the only kind its caller builds.
 */
class OrientationRunnable(
    private val kind: Int,
    private val binding: PlayerBinding,
    private val landscape: Boolean
) : Runnable {
    override fun run() {
        binding.playerContainer.requestLayout()
    }
}
