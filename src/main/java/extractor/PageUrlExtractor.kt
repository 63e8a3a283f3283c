package extractor

/**
 * The URL prefixes of the listing pages of the sites whose video pages it extracts. BrowserViewModel.isUrl counts a URL with one of these prefixes as a
 * page to browse, not one to look for media in. The tree names no such page, so the list is empty:
 * those URLs are looked up like any other.
 */
object PageUrlExtractor {
    @JvmField
    val pageUrls: List<String> = emptyList()
}
