package app.lazy

/**
 * A lazy item's cached content key and its last known index (LazyLayoutItemContentFactory's private
 * CachedItemContent), as ContentLambda kind 1 reads it.
 */
class ItemsCursor(@JvmField var lastKnownIndex: Int, @JvmField val key: Any)
