/*
 * Toggles a lock on the player controls on each click. It flips the shared boolean, swaps the lock
 * icon to match, and hides every sibling of the lock button while locked, so that button stays the
 * only visible child.
 */
package app.player.ui

import androidx.core.view.children
import app.databinding.PlayerBinding
import kotlin.jvm.internal.Ref
import video.downloader.xdownloader.pro.R

internal class LockClickListener(
    private val locked: Ref.BooleanRef,
    private val binding: PlayerBinding,
    private val parentView: androidx.constraintlayout.widget.ConstraintLayout
) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        // The Ref.BooleanRef keeps the lock state between clicks.
        locked.element = !locked.element
        binding.lockIcon.setImageResource(if (locked.element) R.drawable.player_lock else R.drawable.player_unlock)
        // Every child except the lock button itself follows the lock state
        for (child in parentView.children) {
            if (child.id != R.id.video_lock) {
                // INVISIBLE keeps each view's space, so the constraint layout does not reflow
                // while locked.
                child.visibility = if (locked.element) android.view.View.INVISIBLE else android.view.View.VISIBLE
            }
        }
    }
}
