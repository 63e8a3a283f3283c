package pager

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent

/**
 * Foundation's pager item content (PagerLayoutIntervalContent, private to its file there, so made
 * through its constructor by reflection) built from the lowered page lambda (PagerScope, page,
 * Composer, changed), the key function and the page count.
 */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
internal fun PageContent(
    pageContent: (Any?, Any?, Any?, Any?) -> Unit,
    key: ((Any?) -> Any)?,
    pageCount: Int,
): LazyLayoutIntervalContent<*> =
    Class.forName("androidx.compose.foundation.pager.PagerLayoutIntervalContent")
        .getDeclaredConstructor(Function4::class.java, Function1::class.java, Int::class.javaPrimitiveType)
        .apply { isAccessible = true }
        .newInstance(pageContent, key, pageCount) as LazyLayoutIntervalContent<*>
