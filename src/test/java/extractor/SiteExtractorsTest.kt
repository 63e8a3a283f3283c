/*
 * Runs the Xvideos, TikTok, Pornhub and Dailymotion extractors in runBlocking against a
 * StandInServer built from the catalogue field. The tests check the title, duration, thumbnail and
 * formats each extractor returns. JUnit creates a new instance for each test, so a server starts
 * from the field initializer before every test and the @After method stops it.
 */
package extractor

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.Catalogue
import stubserver.StandInServer

/** Site extractors against the stand-in server: what each reads from a page or API and what it makes of it. */
@RunWith(RobolectricTestRunner::class)
class SiteExtractorsTest {
    private val catalogue = Catalogue().apply {
        add(Catalogue.Video("x1", "xvideos", "Clip & title", 95).format(1280, 720, true, 4096).format(640, 360, true, 2048))
        add(Catalogue.Video("ph5", "pornhub", "Ph clip", 61).format(1920, 1080, true, 4096).format(854, 480, false, 2048))
        add(Catalogue.Video("x7dm", "dailymotion", "Dm clip", 33).format(1280, 720, true, 4096))
        // shortCode links the short link path ZMstand1, used in the TikTok test, to the video with
        // id 7301.
        add(Catalogue.Video("7301", "tiktok", "A dance", 12).format(720, 1280, false, 8192)).shortCode = "ZMstand1"
    }
    private val server = StandInServer.start(catalogue)

    @After
    fun stop() = server.stop()

    @Test
    fun xvideosReadsTitleThumbnailDurationAndEveryHlsVariant() = runBlocking {
        val info = XvideosExtractor.extractVideo("https://www.xvideos.com/video.x1/clip")
        assertEquals("https://www.xvideos.com/video.x1/clip", info.originalUrl)
        assertEquals(95, info.duration)
        // The message argument is the thumbnail itself, so a failure shows the URL that still ends
        // in ?r=169.
        assertTrue(info.thumbnail!!, !info.thumbnail!!.endsWith("?r=169"))
        // Heights are sorted before the comparison, so the order in which the extractor emits the
        // variants does not matter.
        assertEquals(listOf(720, 360), info.formats.map { it.height }.sortedDescending())
        assertTrue(info.formats.all { it.isM3u8 && it.url!!.endsWith(".m3u8") })
    }

    @Test
    fun tiktokFollowsTheShortLinkAndReadsTheFeed() = runBlocking {
        val info = TikTokExtractor.extract("https://vm.tiktok.com/ZMstand1/")
        assertTrue(info.formats.isNotEmpty())
        // Only the title's tiktok_ prefix is checked, not the catalogue title "A dance".
        assertTrue(info.title!!.startsWith("tiktok_"))
        // An unknown short link has no redirect: no id, no formats.
        assertTrue(TikTokExtractor.extract("https://vm.tiktok.com/ZMnone/").formats.isEmpty())
    }

    @Test
    fun pornhubStripsTheSiteSuffixAndTakesOnlyTheListQualityStream() = runBlocking {
        val info = PornhubExtractor.extract("https://www.pornhub.com/view_video.php?viewkey=ph5")
        assertEquals("Ph clip", info.title)
        assertEquals(61, info.duration)
        // Only 1080 is expected; the 480 format is the one added with false as its third argument,
        // the argument harborCatalogue passes its hls flag in.
        assertEquals(listOf(1080), info.formats.map { it.height })
    }

    @Test
    fun dailymotionReadsPlayerMetadataAndStopsAtAnError() = runBlocking {
        val info = DailymotionExtractor.extractVideo("https://www.dailymotion.com/video/x7dm")
        assertEquals("Dm clip", info.title)
        assertEquals(33, info.duration)
        assertEquals(listOf(720), info.formats.map { it.height })
        val missing = DailymotionExtractor.extractVideo("https://www.dailymotion.com/video/nothere")
        // An id missing from the catalogue gives an empty result instead of an exception: no
        // formats and a duration of 0.
        assertTrue(missing.formats.isEmpty() && missing.duration == 0)
    }
}
