/*
 * Gets a subscription handle by running ActionLambda kind 0 on this node. While attached, it calls
 * `c()` on the old handle and `b()` on the new one, and keeps the new handle until `onDetach`
 * drops it.
 */
package app.runtime

import kotlin.jvm.internal.Ref

class SearchNode() : v0.k_2(), q1.h_2, q1.z0_2 {

    var attached = false

    var subscription: y.e0_2? = null

    override fun onObservedReadsChanged() {
        val subscription = Ref.ObjectRef<Any?>()
        ia.s0_2.s0(this, ActionLambda(subscription, 0, this))
        val handle = subscription.element as y.e0_2?
        if (this.attached) {
            this.subscription?.c()
            if (handle != null) handle.b()
            this.subscription = handle
        }
    }

    override fun onDetach() {
        subscription?.c()
        subscription = null
    }
}
