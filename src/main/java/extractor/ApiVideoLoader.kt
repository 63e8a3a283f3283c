package extractor

/**
 * The URL prefixes of the section pages of the sites whose videos it loads through their API. BrowserViewModel.isUrl counts a URL with one of these prefixes as a
 * page to browse, not one to look for media in. The tree names no such page, so the list is empty:
 * those URLs are looked up like any other.
 */
object ApiVideoLoader {
    @JvmField
    val sectionUrls: List<String> = emptyList()
}
