package androidx.compose.ui.platform

/**
 * R8's merged Runnable x_2(block, kind): kind 3 (the one the tree builds, a PopupLayout posting a
 * snapshot-observer command to its handler) runs the given Function0.
 */
class x_2(private val block: Function0<*>, private val kind: Int) : Runnable {
    override fun run() {
        block.invoke()
    }
}
