package x

import app.browser.MediaInfo

/** Keys of pager pages merged under one name; kind 9 (the Images pager): a page's key is its media's id. */
class y_2(private val items: List<*>, private val kind: Int) : (Int) -> Any {
    override fun invoke(page: Int): Any = (items[page] as MediaInfo).mediaId
}
