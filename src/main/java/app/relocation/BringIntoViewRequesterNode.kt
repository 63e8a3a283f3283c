/*
 * Lists the node in its requester only while attached, so forwarded requests reach only attached
 * nodes.
 */
package app.relocation

/**
 * Registers itself with its [requester] while attached.
 */
internal class BringIntoViewRequesterNode(
    var requester: BringIntoViewRequesterImpl,
) : BringIntoViewChildNode() {

    override fun onAttach() {
        // Removing first prevents a duplicate entry.
        requester.requesters.remove(this)
        requester.requesters += this
    }

    override fun onDetach() {
        requester.requesters -= this
    }
}
