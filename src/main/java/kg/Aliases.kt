@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package kg

/** okio's zip entry (okio.internal.ZipEntry) under its R8 name; its field a is canonicalPath. */
typealias e_2 = okio.internal.ZipEntry
