@file:JvmName("ConstraintsTables")

package androidx.compose.ui.unit

/**
 * Bit offset of minHeight in packed Constraints, by the two-bit focus code (0: 16 width bits, 1: 18,
 * 2: 15, 3: 13): 2 + the width bits. maxHeight sits 31 bits above it. The table of ui-unit 1.5,
 * whose Constraints keeps it private (1.7 packs differently).
 */
@JvmField
val MinHeightOffsets: IntArray = intArrayOf(18, 20, 17, 15)
