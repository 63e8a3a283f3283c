package lambdas

/** Keys of the downloaded-file lists (LazyListScope.items key selectors over MediaInfo). */
object ItemKeys {
    /** The media id. */
    @JvmField
    val primary: (Any?) -> Any = { (it as app.browser.MediaInfo).mediaId }

    /** The file's uri. */
    @JvmField
    val secondary: (Any?) -> Any = { (it as app.browser.MediaInfo).uri }
}
