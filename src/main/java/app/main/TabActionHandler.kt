/*
 * Called with an untyped value: actions 0 and 1 cast it to MediaInfo and pass it to the view
 * model's handleMedia, and any other action casts it to Number and sends it on as a Float.
 */
package app.main

import app.browser.MediaInfo
import app.media.MediaViewModel

class TabActionHandler(
    private val viewModel: MediaViewModel,
    private val action: Int,
) : (Any?) -> Unit {
    fun onMedia(media: MediaInfo) {
        when (action) {
            0 -> viewModel.handleMedia(media)
            else -> viewModel.handleMedia(media)
        }
    }

    override fun invoke(value: Any?) {
        when (action) {
            0 -> onMedia(value as MediaInfo)
            1 -> onMedia(value as MediaInfo)
            else -> viewModel.updateValue((value as Number).toFloat())
        }
    }
}
