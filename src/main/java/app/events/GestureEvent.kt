package app.events

/** A drag event sent on the gesture channel: whether it starts a drag, the offset (packed) and the velocity (packed). */
class GestureEvent(@JvmField val start: Boolean, @JvmField val offset: Long, @JvmField val velocity: Long)
