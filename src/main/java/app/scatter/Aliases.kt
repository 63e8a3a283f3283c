@file:Suppress("unused")

package app.scatter

/** androidx.collection's scatter map/set (as the Compose runtime uses them) under invented names. */
typealias HashScatterMap = androidx.collection.MutableScatterMap<Any?, Any?>
typealias HashScatterSet = androidx.collection.MutableScatterSet<Any?>
