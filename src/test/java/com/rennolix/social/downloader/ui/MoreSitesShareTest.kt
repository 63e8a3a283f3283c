/*
 * Each test shares one link with a StandInServer that serves a single catalogue video, then checks
 * the title, duration and formats the app's extractors produce for it. All of the work is in
 * detect: it starts the server with the video and any config, shares the link with a fresh app or
 * a running one, and waits for a browser state to finish loading with a selected item. It then
 * waits for the format sizes, which arrive after detection, and returns them as a Sheet. The
 * server is stopped before each test's assertions run.
 */
package com.rennolix.social.downloader.ui

import android.app.Activity
import android.content.Intent
import app.browser.BrowserState
import app.browser.FileFormat
import app.browser.FileInfo
import com.rennolix.social.downloader.api.ApiConfig
import config.RemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubserver.Catalogue
import stubserver.StandInServer

/**
 * A link of each further site shared to the app (ACTION_SEND text/plain) reaches that site's
 * extractor through the app's dispatch and ends as the formats the format sheet offers (a page's
 * in the current tab, a direct link's in the tabs' own holder), as the stand-in server serves the site.
 */
@RunWith(AppTestRunner::class)
class MoreSitesShareTest {
    /**
     * The video has two formats; the test expects both in catalogue order, labelled by height
     * (1280x720 as "720p", 640x360 as "360p").
     */
    @Test
    fun noodlePageComesBackWithTheEmbeddedPlayersSources() {
        val info = detect("https://noodlemagazine.com/watch/-2000001_456239017",
            Catalogue.Video("-2000001_456239017", "noodle", "A noodle clip", 65).format(1280, 720, false, 8192).format(640, 360, false, 4096))
        assertEquals("A noodle clip", info.title)
        assertEquals(listOf("720p", "360p"), info.formats.map { it.resolution })
        assertEquals(listOf(8192L, 4096L), info.formats.map { it.fileSize })
    }

    @Test
    fun strencode2PageComesBackWithItsHdFile() {
        // The shared link is on the test host, not a site host. The one format's url is expected
        // to be built from the id, the size and the height (cv77, 1280x720, 720).
        val info = detect("https://cdn.standin.test/view_video.php?viewkey=cv77",
            Catalogue.Video("cv77", "strencode2", "A home clip", 3725).format(1280, 720, false, 8192))
        val format = info.formats.single()
        assertEquals("https://cdn.standin.test/media/cv77/vid/1280x720/cv77_720.mp4", format.url)
        assertEquals("HD", format.quality)
        // The title is trimmed, so whitespace around it does not fail the test.
        assertEquals("A home clip", info.title.trim())
        assertEquals(3725, info.duration)
    }

    @Test
    fun yandexResultResolvesItsNmcorpPlayer() {
        // The expected format url is on the player's host, not on the host of the shared result
        // page.
        val info = detect("https://yandex.com/video/touch/search?text=cats&filmId=y42",
            Catalogue.Video("y42", "yandex", "Cats at play", 30).format(1920, 1080, false, 8192))
        assertEquals("Cats at play", info.title)
        assertEquals(30, info.duration)
        assertEquals(listOf("https://nmcorp.video/media/y42/vid/1920x1080/y42_1080.mp4"), info.formats.map { it.url })
    }

    @Test
    fun yandexResultWithAYoutubePlayerResolvesThroughYoutube() {
        val video = Catalogue.Video("yt5Xa9Qb0Zc", "yandex", "A tube result", 33).format(640, 360, false, 8192)
        // embed switches how the catalogue serves this result; the 360p label and 8192 bytes are
        // expected to come from its 640x360 format.
        video.embed = "youtube"
        val info = detect("https://yandex.com/video/touch/search?text=tube&filmId=yt5Xa9Qb0Zc", video)
        assertEquals("A tube result", info.title)
        assertEquals(listOf("360p"), info.formats.map { it.resolution })
        assertEquals(8192L, info.formats.single().fileSize)
    }

    @Test
    fun facebookVideoComesBackWithHdAndSd() {
        // The link sits inside other words, so the app must pick the URL out of the shared text.
        // Formats are labelled HD and SD here, not by height.
        val info = detect("Watch this https://www.facebook.com/watch/?v=fb1 now",
            Catalogue.Video("fb1", "facebook", "A reel", 20).format(1280, 720, false, 8192).format(640, 360, false, 4096))
        assertEquals("A reel", info.title)
        assertEquals(listOf("HD", "SD"), info.formats.map { it.resolution })
        assertEquals(listOf(8192L, 4096L), info.formats.map { it.fileSize })
    }

    @Test
    fun instagramReelComesBackThroughSaveig() {
        val info = detect("https://www.instagram.com/reel/Cxig1/",
            Catalogue.Video("Cxig1", "instagram", "A reel", 15).format(720, 1280, false, 8192))
        val format = info.formats.single()
        assertEquals("https://scontent.cdninstagram.com/media/Cxig1/vid/720x1280/Cxig1_1280.mp4", format.url)
        assertEquals(0, format.type)
        assertEquals(8192L, format.fileSize)
    }

    @Test
    fun doodPageComesBackWithItsPassMd5Stream() {
        val info = detect("https://dood.to/d/dd1",
            Catalogue.Video("dd1", "dood", "A stream", 40).format(1280, 720, false, 8192))
        val format = info.formats.single()
        assertEquals("A stream", info.title)
        // Only the prefix is checked; the test does not fix the rest of the stream url.
        assertTrue(format.url, format.url.startsWith("https://cdn.standin.test/dood/dd1/"))
        // The referer is expected to be the /e/ page, not the /d/ page that was shared.
        assertEquals("https://dood.to/e/dd1", format.referer)
        assertEquals(8192L, format.fileSize)
    }

    @Test
    fun youtubeVideoComesBackFromThePlayer() {
        val info = detect("https://www.youtube.com/watch?v=dQw4w9WgXcQ",
            Catalogue.Video("dQw4w9WgXcQ", "youtube", "A tube video", 212).format(640, 360, false, 8192))
        assertEquals("A tube video", info.title)
        assertEquals(212, info.duration)
        assertEquals(listOf("360p"), info.formats.map { it.resolution })
        assertEquals(8192L, info.formats.single().fileSize)
    }

    @Test
    fun youtubeVideoTheWebClientCantPlayComesFromTheVideoInfoApi() {
        // A non-empty config makes detect deliver the share to a running app once the config has
        // applied.
        val info = detect("https://youtu.be/aB3dE5gH7jK",
            Catalogue.Video("aB3dE5gH7jK", "youtube", "A web-only video", 50).format(1280, 720, false, 8192), mapOf("tubeClient" to 0))
        assertEquals("A web-only video", info.title)
        // This path labels the format with its full size "1280x720" rather than "720p".
        assertEquals(listOf("1280x720"), info.formats.map { it.resolution })
        assertEquals(8192L, info.formats.single().fileSize)
    }

    @Test
    fun pinterestShortLinkComesBackWithTheLargestVideo() {
        val video = Catalogue.Video("8811", "pinterest", "A pin", 9).format(720, 1280, false, 8192).format(360, 640, false, 4096)
        // shortCode lets the catalogue resolve the pin.it short link to this video.
        video.shortCode = "pinab"
        val info = detect("https://pin.it/pinab", video)
        // Of the two formats, only the largest one (720x1280, 8192 bytes) is expected to be kept.
        val format = info.formats.single()
        assertEquals("A pin", info.title)
        assertEquals("https://v1.pinimg.com/media/8811/vid/720x1280/8811_1280.mp4", format.url)
        assertEquals(8192L, format.fileSize)
    }

    @Test
    fun genericPageComesBackWithItsVideoSource() {
        val info = detect("https://cdn.standin.test/watch/g1",
            Catalogue.Video("g1", "clips", "A page video", 10).format(640, 360, false, 8192))
        assertEquals("A page video", info.title)
        assertEquals(listOf("https://cdn.standin.test/media/g1/vid/640x360/g1_360.mp4"), info.formats.map { it.url })
    }

    /** What the format sheet offers for a shared link: the detected file and its format list (with sizes). */
    class Sheet(val info: FileInfo, val formats: List<FileFormat>) {
        /**
         * Both getters read through to info, so the title and duration are those of the detected
         * file.
         */
        val title get() = info.title
        val duration get() = info.duration
    }

    /**
     * Shares link with the stand-in serving video; what the format sheet then offers once loading ends
     * (SearchScreen: a direct link's file in the tabs' holder, a page's in the current tab) and the
     * sizes (HEAD) are in.
     */
    private fun detect(link: String, video: Catalogue.Video, config: Map<String, Any> = emptyMap()): Sheet {
        // The catalogue's config map is filled before start, so the server holds it from the first
        // request.
        val server = StandInServer.start(Catalogue().apply { add(video); this.config.putAll(config) })
        try {
            val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
            // With no config the share is the launch intent. Otherwise the app starts plain, waits
            // until RemoteConfig differs from a default ApiConfig, then gets the share through the
            // protected onNewIntent by reflection, so the dispatch sees the applied config.
            val ui = if (config.isEmpty()) Ui(share).pastOnboarding() else Ui().pastOnboarding().also { ui ->
                // With a remote config: the share reaches the running app (onNewIntent) once the config applies.
                assertTrue(ui.until { RemoteConfig.get() != ApiConfig() })
                Activity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java).apply { isAccessible = true }.invoke(ui.activity, share)
            }
            val vm = ui.activity.settingsViewModel
            // A direct link's file goes to the tabs' own holder and a page's to the current tab.
            // listOfNotNull drops a missing current tab, and the holder is checked first.
            val detected = {
                listOfNotNull(vm.tabs.browserState.value as BrowserState, vm.currentTab())
                    .firstOrNull { it.selectedItem.value != null && it.loading.value == false }
            }
            assertTrue(ui.until { detected() != null })
            val state = detected()!!
            // This is a lambda so that each call rereads mutex as the sizes fill in.
            val formats = { state.mutex.map { it as FileFormat } }
            // The result is not asserted: if sizes never arrive, the Sheet takes the formats as
            // they stand and the tests' size checks fail instead. m3u8 formats are not waited on.
            ui.until { formats().all { it.isM3u8 || it.fileSize > 0 } }
            return Sheet(state.selectedItem.value as FileInfo, formats())
        } finally {
            server.stop()
        }
    }
}

