package b

/** The drag detectors' default onDragCancel blocks (nothing to do): h for horizontal drags, i for vertical ones. */
object e_2 {
    @JvmField
    val h: () -> Unit = {}

    @JvmField
    val i: () -> Unit = {}
}
