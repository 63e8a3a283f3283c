package app.collect

/** The list type the callers name FrozenList: Guava's ImmutableList (media3's cue lists). */
typealias FrozenList = com.google.common.collect.ImmutableList<Any?>
