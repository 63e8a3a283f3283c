/** The app's own classes under other names used in this package's callers. */
package app.browser

/** The history list item of app.promo.ui: its twin ConditionalActionCoroutine takes the same item as MediaInfo. */
typealias BrowserItem = MediaInfo
