package q9

import app.browser.WebItem
import app.download.SiteRegistry

/**
 * The site registry's three lists under their R8 names, as the search suggestions (ActionLambda's
 * last kind) read them, in the order PreferenceFlowMapper combines them: a() the default sites,
 * b() the popular sites, c() the more sites.
 */
object u_2 {
    @JvmStatic
    fun a(): List<WebItem> = SiteRegistry.getDefaultSites()

    @JvmStatic
    fun b(): List<*> = SiteRegistry.getPopularSites()

    @JvmStatic
    fun c(): List<*> = SiteRegistry.getMoreSites()
}
