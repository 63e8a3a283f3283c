package jg

/** okio's BufferedSource (readByte, readIntLe). */
typealias h_2 = okio.BufferedSource
