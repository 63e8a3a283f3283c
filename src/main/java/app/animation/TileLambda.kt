/*
 * A one-argument function whose body is chosen by variant. Variant 0 places measured items inside
 * a width-by-height box, and variant 1 records keys and indices for the part of one interval that
 * falls in an index range. The two constructors fill the same four fields with different meanings,
 * so items and owner must be read with the casts of the matching variant.
 */
package app.animation

import java.util.HashMap
import kotlin.jvm.internal.Lambda
import layout.PlaceableItem
import layout.PlacementArea; import layout.statics.PlacementArea
import lazylayout.DefaultKey
import lazylayout.IntervalContent
import lazylayout.IntervalEntry
import lazylayout.KeyIndexMap
import ui.BiasedAlignment
import unit.Direction
import unit.PackedOffset
import utils.ComposeUtils

class TileLambda : Lambda<Any?>, Function1<Any?, Any?> {
    // Selects which body invoke runs.
    @JvmField
    val variant: Int

    /**
     * Holds the width in variant 0 and the first index of the range in variant 1; secondBound is
     * the height or the inclusive last index.
     */
    @JvmField
    val firstBound: Int

    @JvmField
    val secondBound: Int

    /**
     * Holds the placeables array or the key-to-index map; owner is the measure policy or the
     * KeyIndexMap.
     */
    @JvmField
    val items: Any?

    @JvmField
    val owner: Any?

    constructor(first: Int, last: Int, map: HashMap<*, *>, keyIndexMap: KeyIndexMap) : super(1) {
        // In variant 1, first and last form an inclusive index range, and the map receives
        // key-to-index pairs.
        variant = 1
        firstBound = first
        secondBound = last
        items = map
        owner = keyIndexMap
    }

    override fun invoke(p1: Any?): Any? {
        val items = this.items
        val variant = this.variant
        val secondBound = this.secondBound
        val firstBound = this.firstBound
        val owner = this.owner
        when (variant) {
            0 -> {
                val placementArea = p1 as PlacementArea
                val placeables = items as Array<PlaceableItem?>
                val policy = owner as ContentMeasurePolicy
                // Null slots are skipped. Each other item is aligned by the root scope's content
                // alignment within the firstBound-by-secondBound space, always with Ltr direction.
                for (placeable in placeables) {
                    if (placeable != null) {
                        val alignment = policy.rootScope.contentAlignment
                        val placeableSize = ComposeUtils.packInts(placeable.width, placeable.height)
                        val space = ComposeUtils.packInts(firstBound, secondBound)
                        val direction = Direction.Ltr
                        val offset = (alignment as BiasedAlignment).align(placeableSize, space, direction)
                        // The high 32 bits hold x, the low 32 bits y.
                        PlacementArea.place(placementArea, placeable, (offset shr 32).toInt(), PackedOffset.yOf(offset))
                    }
                }
                return Unit
            }
            else -> {
                val entry = p1 as IntervalEntry
                val key = (entry.value as IntervalContent).key
                val startIndex = entry.startIndex
                // Clamps the interval [startIndex, startIndex + size - 1] to [firstBound,
                // secondBound]. For example, bounds 5..12 and an interval starting at 10 with size
                // 4 give indices 10 to 12. An interval starting at 20 gives index 20 > last 12, so
                // nothing is written.
                var index = Math.max(firstBound, startIndex)
                val last = Math.min(secondBound, entry.size + startIndex - 1)
                if (index <= last) {
                    while (true) {
                        // The key function takes the index local to the interval, 0 to 2 in the
                        // example above. With no function, or a null result, DefaultKey of the
                        // global index is used.
                        var itemKey: Any? = key?.invoke(index - startIndex)
                        if (itemKey == null) {
                            itemKey = DefaultKey(index)
                        }
                        val boxedIndex: Int = index
                        (items as HashMap<Any?, Any?>).put(itemKey, boxedIndex)
                        val keyIndexMap = owner as KeyIndexMap
                        // keys is addressed relative to keysStart, so it needs a slot for every
                        // index in range. If a key appears twice, the map keeps the later index.
                        keyIndexMap.keys[index - keyIndexMap.keysStart] = itemKey
                        if (index == last) {
                            return Unit
                        }
                        index++
                    }
                }
                return Unit
            }
        }
    }

    /**
     * This is the variant 0 constructor: width and height give the box that placeables are aligned
     * within.
     */
    constructor(placeables: Array<PlaceableItem?>, policy: ContentMeasurePolicy, width: Int, height: Int) : super(1) {
        variant = 0
        items = placeables
        owner = policy
        firstBound = width
        secondBound = height
    }
}
