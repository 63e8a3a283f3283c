package app.player.ui

/**
 * Click action of one entry in the playback speed list: hands the entry's speed to the callback.
 * Kind 1 is the only kind its caller (SpeedOptionContent) builds.
 */
internal class SpeedSelectAction(
    private val onSelected: (Float) -> Unit,
    private val speed: Float,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        onSelected(speed)
    }
}
