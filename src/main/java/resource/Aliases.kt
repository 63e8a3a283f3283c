package resource

/** A resource an extractor holds open and releases when done: java.io.Closeable. */
typealias ResourceHandle = java.io.Closeable
