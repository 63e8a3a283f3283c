/*
 * Applies the player layout for one orientation when run as an effect. Unless the player is
 * locked, it hides the controls, clears the pending action, requests landscape or portrait from
 * the host activity, and rewires the margins and constraints of the controller, back button, audio
 * track, subtitle, videoQuiet and title views. The landscape flag chooses every branch, and a
 * margin argument at or below zero leaves the matching margin untouched. Each edited LayoutParams
 * is assigned back to its view so the change triggers a new layout, and the remaining orientation
 * work is posted to run after it.
 */
package app.player.ui

import androidx.compose.runtime.MutableState
import androidx.core.view.updateLayoutParams
import androidx.media3.ui.PlayerControlView
import app.databinding.PlayerBinding
import app.layout.OrientationRunnable
import app.media.PlayerGestureController
import kotlinx.coroutines.CoroutineScope
import video.downloader.xdownloader.pro.R

internal class PlayerLayoutCoroutine(
    private val context: android.content.Context,
    private val binding: PlayerBinding,
    private val landscape: Boolean,
    private val scope: PlayerGestureController,
    private val exoController: PlayerControlView,
    private val marginEnd: Float,
    private val subtitleMargin: Float,
    private val topMargin: Float,
    private val isLocked: MutableState<Boolean>,
    private val isShowing: MutableState<Boolean>,
    private val pendingAction: MutableState<Any?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(effectScope: CoroutineScope) {
        // A locked player skips every change below, including the orientation request.
        if (isLocked.value) return
        isShowing.value = false
        pendingAction.value = null
        // With a non-activity context the safe cast gives null, so the orientation assignments
        // below do nothing.
        val activity = context as? android.app.Activity
        binding.fullscreenIcon.setImageResource(if (landscape) R.drawable.play_video_horizontal else R.drawable.play_video_vertical)
        if (landscape) {
            activity?.requestedOrientation = android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            activity?.requestedOrientation = android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        exoController.updateLayoutParams<android.widget.FrameLayout.LayoutParams> {
            if (landscape) {
                // Landscape puts marginEnd on the end edge and clears the bottom margin; for
                // example, 48.7 becomes an end margin of 48 px and a bottom margin of 0. topMargin
                // is reused as the start margin.
                if (this@PlayerLayoutCoroutine.marginEnd > 0) {
                    marginEnd = this@PlayerLayoutCoroutine.marginEnd.toInt()
                    bottomMargin = 0
                }
                if (this@PlayerLayoutCoroutine.topMargin > 0) {
                    marginStart = this@PlayerLayoutCoroutine.topMargin.toInt()
                }
            } else {
                // Portrait always clears the start margin, then moves marginEnd to the bottom
                // edge, mirroring the landscape case.
                marginStart = 0
                if (this@PlayerLayoutCoroutine.marginEnd > 0) {
                    bottomMargin = this@PlayerLayoutCoroutine.marginEnd.toInt()
                    marginEnd = 0
                }
            }
        }
        binding.ivBack.updateLayoutParams<androidx.constraintlayout.widget.ConstraintLayout.LayoutParams> {
            if (this@PlayerLayoutCoroutine.topMargin > 0) {
                topMargin = this@PlayerLayoutCoroutine.topMargin.toInt()
            }
        }
        val audioBtnParams = binding.exoAudioTrack.layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
        val centerId = binding.centerView.id
        // Landscape: vertically centered beside the center view; portrait: below it, horizontally centered
        if (landscape) {
            // -1 is ConstraintLayout's unset value; clearing the other orientation's anchors first
            // stops them from conflicting with the new ones.
            audioBtnParams.topToBottom = -1
            audioBtnParams.startToStart = -1
            audioBtnParams.endToEnd = -1
            audioBtnParams.topMargin = 0
            audioBtnParams.topToTop = centerId
            audioBtnParams.bottomToBottom = centerId
            audioBtnParams.endToStart = centerId
            audioBtnParams.marginEnd = subtitleMargin.toInt()
        } else {
            audioBtnParams.topToTop = -1
            audioBtnParams.bottomToBottom = -1
            audioBtnParams.endToStart = -1
            audioBtnParams.topToBottom = centerId
            audioBtnParams.startToStart = centerId
            audioBtnParams.endToEnd = centerId
            audioBtnParams.marginEnd = 0
            // The float is truncated before the integer division, so a subtitleMargin of 25.6
            // gives 25 and then 12.
            audioBtnParams.topMargin = subtitleMargin.toInt() / 2
        }
        binding.exoAudioTrack.layoutParams = audioBtnParams
        val subBtnParams = binding.exoSubtitle.layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
        if (landscape) {
            subBtnParams.topToBottom = -1
            subBtnParams.startToStart = -1
            subBtnParams.endToEnd = -1
            subBtnParams.topMargin = 0
            subBtnParams.topToTop = centerId
            subBtnParams.bottomToBottom = centerId
            // The subtitle button ends at the audio button, which ends at the center view, forming
            // a row to the left of the center.
            subBtnParams.endToStart = binding.exoAudioTrack.id
            subBtnParams.marginEnd = subtitleMargin.toInt()
        } else {
            subBtnParams.topToTop = -1
            subBtnParams.bottomToBottom = -1
            subBtnParams.endToStart = -1
            subBtnParams.marginEnd = 0
            // Portrait stacks the buttons instead: the audio button sits under the center view and
            // the subtitle button under the audio button.
            subBtnParams.topToBottom = binding.exoAudioTrack.id
            subBtnParams.startToStart = centerId
            subBtnParams.endToEnd = centerId
            subBtnParams.topMargin = subtitleMargin.toInt()
        }
        binding.exoSubtitle.layoutParams = subBtnParams
        val quietBtnParams = binding.videoQuiet.layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
        // videoQuiet sits below the center view in landscape and below the subtitle button in
        // portrait, ending that column.
        quietBtnParams.topToBottom = if (landscape) centerId else binding.exoSubtitle.id
        binding.videoQuiet.layoutParams = quietBtnParams
        val titleParams = binding.tvTitle.layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
        // In landscape the title stops before the subtitle button, so it does not run into the
        // button row.
        titleParams.endToStart = if (landscape) binding.exoSubtitle.id else centerId
        binding.tvTitle.layoutParams = titleParams
        // Posting runs OrientationRunnable on a later main-thread pass, after the layout requested
        // by the assignments above.
        binding.playerContainer.post(OrientationRunnable(1, binding, landscape))
    }
}
