package l9

/** The app's own classes under the short names the merged lambdas use. */

/** The media item a content screen selects (ContentLambda builds ActionLambda kind 18 with one). */
typealias f_2 = app.browser.MediaInfo

/** A search suggestion row (SearchItem(url, iconId, title, showClear); recommendations come with showClear false). */
typealias h_2 = app.browser.SearchItem

/** A recommended site (WebItem: a = title, b = url, c = iconId). */
typealias j_2 = app.browser.WebItem

/**
 * Unidentified: ActionLambda kind 22 only casts to it (a value set into a state), and nothing in the
 * tree builds that kind or names the class otherwise, so the cast stands for any object.
 */
typealias c_2 = Any
