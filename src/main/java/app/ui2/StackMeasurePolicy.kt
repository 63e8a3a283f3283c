/*
 * StackMeasurePolicy lays children out in one shared box with a single alignment. Children not
 * flagged matchParent in StackChildData are measured first and set the layout size, and
 * matchParent children are then measured to exactly that size. A single child skips the arrays and
 * is placed by DrawLayerLambda, while several children are placed by ScreenLambda kind 0 using the
 * shared width and height holders. Intrinsic measurements are forwarded to k7.b0_2 helpers.
 */
package app.ui2

import app.ui.t1_2

class StackMeasurePolicy(val alignment: v0.c_2, val keepMinConstraints: Boolean) : o1.p0_2 {

    override fun a(scope: q1.w0_2, list: List<o1.o_2>, i: Int): Int {
        return k7.b0_2.d(this, scope, list, i)
    }

    override fun b(scope: o1.r0_2, list: List<o1.o0_2>, l: Long): o1.q0_2 {
        // With no children, the layout takes its size from i2.a_2.k and j of the constraints and
        // uses t1_2.u as its placement block.
        if (list.isEmpty()) {
            return scope.y(i2.a_2.k(l), i2.a_2.j(l), emptyMap(), t1_2.u)
        }
        // Without propagation the children may be smaller than the minimum size.
        val l0: Long = if (keepMinConstraints) {
            l
        } else {
            i2.a_2.b(l, 0, 0, 0, 0, 10)
        }
        if (list.size == 1) {
            val measurable = list[0]
            val stackChildData = measurable.z() as? StackChildData
            val width: Int
            val placeable: o1.a1_2
            val height: Int
            // A single matchParent child is measured against vg.c_2.n of the lower bounds, and the
            // layout takes exactly those bounds. Otherwise the layout grows to the child's a and b
            // wherever they exceed those bounds.
            if (stackChildData == null || !stackChildData.matchParent) {
                placeable = measurable.s(l0)
                width = Math.max(i2.a_2.k(l), placeable.a)
                height = Math.max(i2.a_2.j(l), placeable.b)
            } else {
                width = i2.a_2.k(l)
                height = i2.a_2.j(l)
                placeable = measurable.s(vg.c_2.n(i2.a_2.k(l), i2.a_2.j(l)))
            }
            return scope.y(width, height, emptyMap(), DrawLayerLambda(placeable, measurable, scope, width, height, alignment))
        }
        val placeables = arrayOfNulls<o1.a1_2>(list.size)
        // w and w1 start at the lower bounds and only grow as children are measured; ScreenLambda
        // reads them when it places the children.
        val w = kotlin.jvm.internal.w_2()
        w.a = i2.a_2.k(l)
        val w1 = kotlin.jvm.internal.w_2()
        w1.a = i2.a_2.j(l)
        var hasMatchParent = false
        for (index in 0 until list.size) {
            val measurable2 = list[index]
            val stackChildData2 = measurable2.z() as? StackChildData
            if (stackChildData2 == null || !stackChildData2.matchParent) {
                val measured = measurable2.s(l0)
                placeables[index] = measured
                w.a = Math.max(w.a, measured.a)
                w1.a = Math.max(w1.a, measured.b)
            } else {
                // A skipped slot stays null until the second pass; because this flag is set
                // whenever a slot is skipped, every slot is filled before placement.
                hasMatchParent = true
            }
        }
        if (hasMatchParent) {
            val maxWidth = w.a
            // Example: with lower bounds of 0 and children of 80 by 40 and 120 by 30, the size is
            // 120 by 40, and a matchParent child gets exactly 120 by 40. A side still at
            // Int.MAX_VALUE instead gets a minimum of 0.
            val minWidth = if (maxWidth != Int.MAX_VALUE) maxWidth else 0
            val maxHeight = w1.a
            val matchConstraints = ia.s0_2.a(minWidth, maxWidth, if (maxHeight != Int.MAX_VALUE) maxHeight else 0, maxHeight)
            for (index in 0 until list.size) {
                val measurable3 = list[index]
                val stackChildData3 = measurable3.z() as? StackChildData
                if (stackChildData3 != null && stackChildData3.matchParent) {
                    placeables[index] = measurable3.s(matchConstraints)
                }
            }
        }
        return scope.y(w.a, w1.a, emptyMap(), ScreenLambda(placeables, list, scope, w, w1, alignment, 0))
    }

    override fun c(scope: q1.w0_2, list: List<o1.o_2>, i: Int): Int {
        return k7.b0_2.b(this, scope, list, i)
    }

    override fun d(scope: q1.w0_2, list: List<o1.o_2>, i: Int): Int {
        return k7.b0_2.f(this, scope, list, i)
    }

    override fun e(scope: q1.w0_2, list: List<o1.o_2>, i: Int): Int {
        return k7.b0_2.h(this, scope, list, i)
    }
}
