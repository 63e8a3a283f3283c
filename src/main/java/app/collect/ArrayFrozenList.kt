package app.collect

import com.google.common.collect.ImmutableList

/** Holder of Guava's empty ImmutableList (RegularImmutableList.EMPTY) for callers that name it ArrayFrozenList.EMPTY. */
object ArrayFrozenList {
    @JvmField
    val EMPTY: ImmutableList<Any?> = ImmutableList.of()
}
