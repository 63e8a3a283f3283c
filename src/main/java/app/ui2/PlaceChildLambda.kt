/*
 * PlaceChildLambda places the child measured by ConstrainedSizeNode. The leftover space, for
 * example 40 when x is 100 and the child's a is 60, is sent with the layout direction to the
 * node's offsetProvider, and the i2.i_2 result gives the position.
 */
package app.ui2

import kotlin.jvm.internal.Lambda

class PlaceChildLambda(val node: ConstrainedSizeNode, val x: Int, val placeable: o1.a1_2, val y: Int, val scope: o1.r0_2) : Lambda<Any?>(1), we.c_2<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val placementScope = o as o1.z0_2
        // offsetProvider is read when placement runs, not when this lambda is built, so a later
        // assignment on the node is seen.
        val lambda = node.offsetProvider
        val c = placeable
        val a = c.a
        val b = sc.y_2.b(x - a, y - c.b)
        o1.z0_2.f(placementScope, c, (lambda.invoke(i2.k_2(b), scope.layoutDirection) as i2.i_2).a)
        return Unit
    }
}
