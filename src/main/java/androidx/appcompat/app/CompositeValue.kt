package androidx.appcompat.app

/**
 * R8-merged value holder, picked by kind. Kind 25: one processed input of an export (media item,
 * audio decoder name, video decoder name), as the legacy transformation result lists them.
 */
class CompositeValue(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int
)
