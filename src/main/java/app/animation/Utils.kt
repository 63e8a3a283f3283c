/*
 * Stateless static helpers, grouped by purpose: string building, code-to-name lookups, modifier
 * chaining and weighting, resolving a modifier-local value by walking up the ancestors, wrappers
 * for intrinsic measurement, converting a 3x3 matrix to a 4x4 matrix, and tables that map motion
 * attribute names to ids. No state is shared between functions, so they can be called in any
 * order.
 */
package app.animation

import android.os.Parcel
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.node.LayoutNode
import app.compose.ComposeLambda
import app.coroutines.Continuation
import app.dynamic.ObjectWrapper
import app.dynamic.ObjectWrapperStub
import app.format.ValueFormatter
import app.functions.BinaryAction
import app.functions.OneArgFunction
import app.helpers.CursorUtils
import app.home.ContentLambdaHolder
import app.home.ContentOwner
import app.home.ContentOwnerImpl
import app.home.ContentWrapper
import app.home.Placeholder
import app.layout.IntrinsicInfo
import app.layout.IntrinsicMeasureScope
import app.layout.MeasureScopeInput
import app.layout.SizeRequest
import app.modifier.CombinedModifier
import app.modifier.EmptyModifier
import app.modifier.Modifier
import app.modifier.ModifierElement
import app.modifier.Node
import app.modifierlocal.ModifierLocalKey
import app.modifierlocal.ModifierLocalRead
import app.node.DelegatingNode
import app.node.FixedMeasurer
import app.node.IntrinsicDimension
import app.node.IntrinsicMeasurer
import app.node.IntrinsicMinMax
import app.runtime.DispatcherKind
import app.transform.TransformHolder
import app.ui.ValueTable
import app.ui.content.Runner
import app.ui2.WeightScope
import app.ui2.WeightScopeImpl
import app.vector.MutableVector
import com.google.android.gms.internal.ads.dk0
import kotlin.jvm.internal.a0_2
import kotlin.jvm.internal.n_2

/**
 * Shared static helper functions.
 */
object Utils {

    // ===== String builder/formatting functions =====

    @JvmStatic
    fun appendFields(sb: StringBuilder, a: Int, s1: String, b: Int, s2: String) {
        // The caller's builder is appended to in place, in the order a, s1, b, s2, and nothing is
        // returned.
        sb.append(a).append(s1).append(b).append(s2)
    }

    @JvmStatic
    fun appendStrings(sb: StringBuilder, s1: String, s2: String, s3: String, s4: String) {
        sb.append(s1).append(s2).append(s3).append(s4)
    }

    @JvmStatic
    fun sizeBehaviorName(p0: Int): String = when (p0) {
        1 -> "FIXED"
        2 -> "WRAP_CONTENT"
        3 -> "MATCH_CONSTRAINT"
        4 -> "MATCH_PARENT"
        else -> throw NullPointerException()
    }

    // ===== Coroutine / lambda invocation =====

    @JvmStatic
    fun withDefaultDispatcher(runner: Runner, block: BinaryAction, continuation: Continuation): Any? {
        // The block and continuation are passed through to the runner with the Default dispatcher
        // kind, and the runner's result is returned unchanged.
        return runner.run(DispatcherKind.Default, block, continuation)
    }

    @JvmStatic
    fun measurePassName(pass: Int): String {
        // Pass codes 1 to 5 map to names; any other code gives the literal string "null".
        return when (pass) {
            1 -> "Measuring"
            2 -> "LookaheadMeasuring"
            3 -> "LayingOut"
            4 -> "LookaheadLayingOut"
            5 -> "Idle"
            else -> "null"
        }
    }

    @JvmStatic
    fun sizeBehaviorLabel(p0: Int): String {
        return when (p0) {
            1 -> "FIXED"
            2 -> "WRAP_CONTENT"
            3 -> "MATCH_CONSTRAINT"
            4 -> "MATCH_PARENT"
            else -> "null"
        }
    }

    // ===== Layout / modifier functions =====

    @JvmStatic
    fun weighted(weightScope: WeightScope, child: Modifier): Modifier {
        // A scope that is not a WeightScopeImpl throws ClassCastException.
        weightScope as WeightScopeImpl
        require(1.0f > 0.0) { "invalid weight 1.0; must be greater than zero" }
        // A weight element with weight 1.0 and fill true is chained after the child's own
        // modifiers.
        return child.then(
            LayoutWeightElement(
                1.0f,
                true
            )
        )
    }

    @JvmStatic
    fun values20(): IntArray = ValueTable.values(20)

    @JvmStatic
    fun values10(): IntArray = ValueTable.values(10)

    @JvmStatic
    fun values8(): IntArray = ValueTable.values(8)

    // ===== Modifier.Node traversal helpers =====

    @JvmStatic
    fun matchesPredicate(element: ModifierElement, predicate: OneArgFunction): Boolean {
        // The predicate must return a Boolean; any other result throws ClassCastException.
        return predicate.invoke(element) as Boolean
    }

    /**
     * Returns the value provided for [key] by the nearest ancestor modifier-local
     * provider, or the key's default value when no ancestor provides it.
     */
    @JvmStatic
    fun resolveModifierLocal(
        reader: ModifierLocalRead,
        key: ModifierLocalKey<*>
    ): Any? {
        // The reader must be a Node that is attached, or require throws IllegalArgumentException.
        require((reader as Node).node.isAttached) { "ModifierLocal accessed from an unattached node" }
        val selfNode = (reader as Node).node
        // Walk the ancestors of this node, one layout node at a time.
        val isAttached = selfNode.isAttached
        check(isAttached) { "visitAncestors called on an unattached node" }
        // The search starts at the reader's parent, so a value the reader provides itself is never
        // returned.
        var node: Node? = selfNode.parent
        var layoutNode: LayoutNode? = CursorUtils.layoutNodeOf(reader)
        while (layoutNode != null) {
            // A layout node whose aggregate kind set lacks bit 0x20 is skipped as a whole; only
            // chains that contain such a node are walked node by node, moving toward the head
            // through parent links.
            if ((layoutNode.nodes.head.aggregateChildKindSet and 0x20) != 0) {
                var node2 = node
                while (node2 != null) {
                    if ((node2.kindSet and 0x20) != 0) {
                        var delegate: Node? = node2
                        var mutableVector: MutableVector<Node>? = null
                        // Delegating nodes are searched depth-first. When exactly one delegate has
                        // bit 0x20 it is followed directly; when several do, they are kept in a
                        // vector and taken out one at a time.
                        while (delegate != null) {
                            if (delegate is ModifierLocalRead) {
                                // The first provider that contains the key wins, so the closest
                                // ancestor takes precedence over farther ones.
                                if (delegate.read().contains(key)) {
                                    return delegate.read().get(key)
                                }
                            } else if ((delegate.kindSet and 0x20) != 0 && delegate is DelegatingNode) {
                                val delegatedNode = delegate.delegate
                                var n = 0
                                var dn: Node? = delegatedNode
                                while (dn != null) {
                                    if ((dn.kindSet and 0x20) != 0) {
                                        n++
                                        if (n == 1) {
                                            delegate = dn
                                        } else {
                                            if (mutableVector == null) {
                                                mutableVector = MutableVector(arrayOfNulls<Node>(16))
                                            }
                                            if (delegate != null) {
                                                mutableVector.add(delegate)
                                                delegate = null
                                            }
                                            mutableVector.add(dn)
                                        }
                                    }
                                    dn = dn.child
                                }
                                // With exactly one matching delegate, delegate already points to
                                // it, so the loop repeats without taking from the vector.
                                if (n == 1) continue
                            }
                            // The next pending delegate comes from the vector, and the inner loop
                            // ends once this yields null.
                            delegate = CursorUtils.popFrom(mutableVector)
                        }
                    }
                    node2 = node2.parent
                }
            }
            // Continue from the tail of the parent layout node's chain.
            layoutNode = layoutNode.parent
            // The search resumes at the tail of the parent layout node's chain, so the parent's
            // chain is walked from its last node toward its head.
            node = if (layoutNode == null) null else {
                val n = layoutNode.nodes
                n?.tail
            }
        }
        // With no provider found, the key's default factory is called again on every lookup.
        return key.defaultFactory.invoke()
    }

    // ===== Transform / intrinsic measurement helpers =====

    @JvmStatic
    fun toTransformArray(holder: TransformHolder, timestamp: Long): FloatArray {
        // getValues fills the 3x3 matrix in row-major order.
        val matrix = holder.getMatrix(timestamp)
        val values = FloatArray(9)
        matrix.getValues(values)
        val mat4 = FloatArray(16)
        mat4[10] = 1.0f
        for (row in 0..2) {
            for (col in 0..2) {
                // Row and column 2 of the 3x3 matrix move to index 3, and the z diagonal is set to
                // 1. For example, the x translation at values[2] (row 0, column 2) lands in
                // mat4[3], and the transpose then moves it to index 12, the column-major position
                // that OpenGL expects.
                val r = if (row == 2) 3 else row
                val c = if (col == 2) 3 else col
                mat4[r * 4 + c] = values[row * 3 + col]
            }
        }
        val mat4t = FloatArray(16)
        android.opengl.Matrix.transposeM(mat4t, 0, mat4, 0)
        return mat4t
    }

    @JvmStatic
    fun maxIntrinsicHeight(
        measurer: IntrinsicMeasurer,
        scope: IntrinsicMeasureScope,
        node: IntrinsicInfo,
        width: Int
    ): Int {
        // The max-height query is measured with the given width, and only the height of the result
        // is returned.
        val query = SizeRequest(
            node,
            IntrinsicMinMax.Max,
            IntrinsicDimension.Height,
            2
        )
        val constraints = CursorUtils.packConstraints(width, 0, 0xd)
        val input = MeasureScopeInput(scope, scope.getLayoutDirection())
        return measurer.measure(input, query, constraints).height
    }

    @JvmStatic
    fun maxIntrinsicWidth(
        measurer: IntrinsicMeasurer,
        scope: IntrinsicMeasureScope,
        node: IntrinsicInfo,
        height: Int
    ): Int {
        // This mirrors maxIntrinsicHeight: the height is supplied, and only the width of the
        // result is read.
        val query = SizeRequest(
            node,
            IntrinsicMinMax.Max,
            IntrinsicDimension.Width,
            2
        )
        val constraints = CursorUtils.packConstraints(0, height, 0x7)
        val input = MeasureScopeInput(scope, scope.getLayoutDirection())
        return measurer.measure(input, query, constraints).width
    }

    @JvmStatic
    fun minIntrinsicHeight(
        measurer: IntrinsicMeasurer,
        scope: IntrinsicMeasureScope,
        node: IntrinsicInfo,
        width: Int
    ): Int {
        val query = SizeRequest(
            node,
            IntrinsicMinMax.Min,
            IntrinsicDimension.Height,
            2
        )
        val constraints = CursorUtils.packConstraints(width, 0, 0xd)
        val input = MeasureScopeInput(scope, scope.getLayoutDirection())
        return measurer.measure(input, query, constraints).height
    }

    @JvmStatic
    fun minIntrinsicWidth(
        measurer: IntrinsicMeasurer,
        scope: IntrinsicMeasureScope,
        node: IntrinsicInfo,
        height: Int
    ): Int {
        // Unlike the other three intrinsic helpers, this one measures through
        // FixedMeasurer(measurer, 3) instead of calling the measurer directly.
        val query = SizeRequest(
            node,
            IntrinsicMinMax.Min,
            IntrinsicDimension.Width,
            2
        )
        val constraints = CursorUtils.packConstraints(0, height, 0x7)
        val input = MeasureScopeInput(scope, scope.getLayoutDirection())
        return FixedMeasurer(measurer, 3).measure(input, query, constraints).width
    }

    // ===== Modifier chaining =====

    @JvmStatic
    fun then(a: Modifier, b: Modifier): Modifier =
        if (b === EmptyModifier.instance) a else CombinedModifier(a, b)

    // ===== Flag / enum helpers =====

    @JvmStatic
    fun combineFlags(a: Int, b: Int, c: Int, d: Int): Int =
        a or b or c or 0 or 128 or d

    /**
     * Only bits 0x80 and 0x100 are kept; for example, 0x1C1 gives 0x180.
     */
    @JvmStatic
    fun maskTypeBits(value: Int): Int = value and 0x180

    @JvmStatic
    fun networkTypeName(p0: Int): String {
        // Codes 1 to 3 map to names; any other code throws NullPointerException.
        return when (p0) {
            1 -> "ctv"
            2 -> "mobile"
            3 -> "other"
            else -> throw NullPointerException()
        }
    }

    /**
     * This returns 0x40 or 0, not a Boolean.
     */
    @JvmStatic
    fun extractFlag40(flags: Int): Int = flags and 0x40

    // ===== Motion attribute ID lookups =====

    @JvmStatic
    fun motionAttrIdV1(name: String): Int {
        // Unknown names, including a name that differs only in case, return -1.
        return when (name) {
            "easing" -> 317
            "rotationX" -> 308
            "rotationY" -> 309
            "rotationZ" -> 310
            "translationX" -> 304
            "translationY" -> 305
            "translationZ" -> 306
            "progress" -> 315
            "pivotX" -> 313
            "pivotY" -> 314
            "scaleX" -> 311
            "scaleY" -> 312
            "target" -> 101
            "elevation" -> 307
            "alpha" -> 303
            "frame" -> 100
            "curveFit" -> 301
            "pathRotate" -> 316
            "pivotTarget" -> 318
            "visibility" -> 302
            else -> -1
        }
    }

    @JvmStatic
    fun motionAttrIdV2(name: String): Int {
        // Compared with motionAttrIdV1, easing, alpha, curveFit, pathRotate and visibility map to
        // different ids, and target, frame, pivotTarget and elevation are missing, so they return
        // -1.
        return when (name) {
            "easing" -> 420
            "rotationX" -> 308
            "rotationY" -> 309
            "rotationZ" -> 310
            "translationX" -> 304
            "translationY" -> 305
            "translationZ" -> 306
            "progress" -> 315
            "pivotX" -> 313
            "pivotY" -> 314
            "scaleX" -> 311
            "scaleY" -> 312
            "alpha" -> 403
            "curveFit" -> 401
            "pathRotate" -> 416
            "visibility" -> 402
            else -> -1
        }
    }

    // ===== Content helpers =====

    @JvmStatic
    fun setContent(composable: ContentOwner, content: ComposeLambda) {
        // The owner must be a ContentOwnerImpl, or the cast throws ClassCastException.
        val owner = composable as ContentOwnerImpl
        val entry = ContentWrapper(
            null,
            Placeholder(null, 1),
            CursorUtils.composableLambda(
                -1010194746,
                ContentLambdaHolder(content, 0),
                true
            )
        )
        val mutableState = owner.slots
        // The wrapped content is stored under slot 1 of the owner's slots.
        mutableState.setEntry(1, entry)
    }

    // ===== String concatenation helpers =====

    @JvmStatic
    fun combineHash(h1: Float, h2: Int, h3: Int): Int = (h1.toBits() + h2) * h3

    /**
     * For example, (5, "px") gives "5px".
     */
    @JvmStatic
    fun prefixWithInt(v: Int, s: String): String = v.toString() + s

    /**
     * For example, ("w=", 3, ",h=", 4) gives "w=3,h=4".
     */
    @JvmStatic
    fun joinMixed4(s1: String, v1: Int, s2: String, v2: Int): String =
        StringBuilder(s1).append(v1).append(s2).append(v2).toString()

    @JvmStatic
    fun concatPair(a: String, b: String): String =
        StringBuilder(a).append(b).toString()

    @JvmStatic
    fun concatFive(a: String, b: String, c: String, d: String, e: String): String =
        StringBuilder(a).append(b).append(c).append(d).append(e).toString()

    /**
     * The builder is returned without calling toString, so the caller can keep appending.
     */
    @JvmStatic
    fun builderWithLong(s1: String, v: Long, suffix: String): StringBuilder =
        StringBuilder(s1).append(v).append(suffix)

    @JvmStatic
    fun builderFive(a: String, b: String, c: String, d: String, e: String): StringBuilder =
        StringBuilder(a).append(b).append(c).append(d).append(e)

    // ===== Reflection helpers =====

    @JvmStatic
    fun createFunctionReference(
        ownerClass: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        dummy: a0_2
    ): n_2 = n_2(ownerClass, name, signature, flags)

    // ===== Parcel / IInterface helpers =====

    @JvmStatic
    fun readBinderInterface(parcel: Parcel): ObjectWrapper? {
        // The parcel is recycled after its binder is read, so the caller must not use it after
        // this call.
        val wrapper = ObjectWrapperStub.asInterface(parcel.readStrongBinder())
        parcel.recycle()
        return wrapper
    }

    @JvmStatic
    fun appendDuration(duration: Long, sb: StringBuilder, suffix: String) {
        // The formatted duration comes before the suffix, and the builder is changed in place.
        sb.append(ValueFormatter.format(duration)).append(suffix)
    }

    // ===== Logging helpers =====

    @JvmStatic
    fun logFormatted(prefix: String, id: Int, tag: String) {
        // The message is the prefix with the id appended, for example ("code ", 7) gives "code 7";
        // it is passed to dk0.e after the tag.
        dk0.e(tag, StringBuilder(prefix).append(id).toString())
    }
}
