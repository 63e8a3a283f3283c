/*
 * ConstrainedSizeNode measures its single child with the constraints loosened on the axes that
 * sizeMode leaves free. It then sizes itself within the incoming bounds and hands placement to
 * PlaceChildLambda, which asks offsetProvider where to put the child. The intrinsic-size methods
 * are forwarded to p.u0_2 helpers.
 */
package app.ui2

class ConstrainedSizeNode(var sizeMode: Int, var shrinkToFit: Boolean, var offsetProvider: we.e_2<Any?, Any?, Any?>) : v0.k_2(), q1.v_2 {

    override fun a(scope: o1.p_2, measurable: o1.o_2, i: Int): Int {
        return p.u0_2.e(this, scope, measurable, i)
    }

    override fun c(scope: o1.p_2, measurable: o1.o_2, i: Int): Int {
        return p.u0_2.g(this, scope, measurable, i)
    }

    override fun d(scope: o1.r0_2, measurable: o1.o0_2, l: Long): o1.q0_2 {
        // Worked cases: sizeMode 1 keeps both width bounds and, with shrinkToFit, lifts the height
        // cap to Int.MAX_VALUE, while sizeMode 2 does the reverse. Any other mode with shrinkToFit
        // lifts both caps, and shrinkToFit false keeps both caps; the minimum is nonzero only on
        // the axis that sizeMode names.
        val minWidth = if (sizeMode == 1) i2.a_2.k(l) else 0
        val minHeight = if (sizeMode == 2) i2.a_2.j(l) else 0
        val mode = sizeMode
        val placeable = measurable.s(
            ia.s0_2.a(minWidth, if (mode != 1 && shrinkToFit) Int.MAX_VALUE else i2.a_2.i(l), minHeight, if (mode == 2 || !shrinkToFit) i2.a_2.h(l) else Int.MAX_VALUE)
        )
        // The reported size comes from the child's a and b together with the incoming bounds via
        // j_2.A, so it can differ from the child's size, and that difference is what
        // PlaceChildLambda hands to offsetProvider.
        val width = kotlin.jvm.internal.j_2.A(placeable.a, i2.a_2.k(l), i2.a_2.i(l))
        val height = kotlin.jvm.internal.j_2.A(placeable.b, i2.a_2.j(l), i2.a_2.h(l))
        val placeBlock = PlaceChildLambda(this, width, placeable, height, scope)
        return scope.y(width, height, emptyMap(), placeBlock)
    }

    override fun f(scope: o1.p_2, measurable: o1.o_2, i: Int): Int {
        return p.u0_2.f(this, scope, measurable, i)
    }

    override fun h(scope: o1.p_2, measurable: o1.o_2, i: Int): Int {
        return p.u0_2.d(this, scope, measurable, i)
    }
}
