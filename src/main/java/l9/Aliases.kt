package l9

/** The app's own classes under the short names the merged lambdas use. */

/** The media item a content screen selects (ContentLambda builds ActionLambda kind 18 with one). */
typealias f_2 = app.browser.MediaInfo
