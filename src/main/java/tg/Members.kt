@file:JvmName("JsoupMembers")

package tg

import org.jsoup.nodes.Element
import org.jsoup.select.Elements

// jsoup members under their R8 names, as TwitterExtractor calls them.

/** Element.select(cssQuery). */
fun Element.M(cssQuery: String): Elements = select(cssQuery)

/** Elements.first(): the first element, or null. */
fun Elements.k(): Element? = first()

/** Element.attr(key). */
fun Element.c(key: String): String = attr(key)

/** Element.text(). */
fun Element.O(): String = text()
