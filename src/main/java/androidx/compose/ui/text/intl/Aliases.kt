@file:JvmName("IntlAliases")

package androidx.compose.ui.text.intl

/** The platform locale of Compose text (before 1.6 a wrapper class, since then java.util.Locale itself). */
typealias AndroidLocale = java.util.Locale

/** The platform locale for a Java locale: since Compose 1.6 that is the Java locale itself. */
fun AndroidLocale(javaLocale: java.util.Locale): AndroidLocale = javaLocale
