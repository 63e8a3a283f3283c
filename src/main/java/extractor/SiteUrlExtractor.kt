package extractor

/**
 * The URL prefixes of the start pages of the sites it extracts from. BrowserViewModel.isUrl counts a URL with one of these prefixes as a
 * page to browse, not one to look for media in. The tree names no such page, so the list is empty:
 * those URLs are looked up like any other.
 */
object SiteUrlExtractor {
    @JvmField
    val siteUrls: List<String> = emptyList()
}
