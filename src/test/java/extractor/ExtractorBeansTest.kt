/*
 * Decodes JSON through the serializers of StreamingData, Format and YtbvideoResponse. The tests
 * check which absent fields get defaults, that an absent quality is rejected, and that encoding
 * then decoding again gives equal values. The shared Json ignores unknown keys, so keys such as
 * "extra" in the input must not fail decoding. typed() casts a serializer held as KSerializer<*>
 * to the bean type that decodeFromString and encodeToString need.
 */
package extractor

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The YouTube player-response beans through their (decompiled, mended) kotlinx-serialization serializers. */
class ExtractorBeansTest {
    private val json = Json { ignoreUnknownKeys = true }

    @Suppress("UNCHECKED_CAST")
    private fun <T> KSerializer<*>.typed() = this as KSerializer<T>

    @Test
    fun streamingDataDecodesFormatsWithDefaultsAndRoundTrips() {
        val text = """{"formats":[{"itag":18,"url":"https://v.example/18.mp4","mimeType":"video/mp4; codecs=\"avc1\"",
            "bitrate":500000,"width":640,"height":360,"quality":"medium","qualityLabel":"360p","extra":1}],
            "adaptiveFormats":[{"itag":140,"url":null,"mimeType":"audio/mp4","bitrate":130000,"quality":"tiny","audioChannels":2}]}"""
        val serializer = StreamingDataSerializer.INSTANCE.typed<StreamingData>()
        val data = json.decodeFromString(serializer, text)

        val video = data.formats.single() as Format
        assertEquals(18, video.itag)
        assertEquals("https://v.example/18.mp4", video.url)
        assertEquals(640, video.width)
        assertEquals("360p", video.qualityLabel)
        // lastModified and fps are absent from the input, so these assertions check the defaults
        // decoding fills in.
        assertEquals("", video.lastModified)
        assertEquals(0, video.fps)

        val audio = data.adaptiveFormats.single() as Format
        // The explicit null url decodes as null rather than failing or falling back to a default.
        assertNull(audio.url)
        assertEquals(2, audio.audioChannels)
        assertEquals(0, audio.width)

        // The decoded objects are new instances, so these equality checks pass only if Format's
        // equals compares contents.
        val again = json.decodeFromString(serializer, json.encodeToString(serializer, data))
        assertEquals(data.formats, again.formats)
        assertEquals(data.adaptiveFormats, again.adaptiveFormats)
    }

    @Test(expected = MissingFieldException::class)
    fun formatWithoutRequiredQualityIsRejected() {
        // Every other field is present and only quality is left out, so decoding must throw
        // MissingFieldException.
        json.decodeFromString(Format.Companion.serializer().typed<Format>(), """{"itag":18,"mimeType":"video/mp4","bitrate":1}""")
    }

    @Test
    fun ytbvideoResponseFillsMissingPartsAndRoundTrips() {
        val serializer = YtbvideoResponse.Companion.serializer().typed<YtbvideoResponse>()
        val response = json.decodeFromString(serializer,
            """{"data":{"title":"T","duration":61,"videos":{"mp4":[{"url":"https://v.example/a.mp4","size":1024,"resolution":"720p"}]}}}""")
        // errono and the mp4 entry's ext are absent from the input; the asserted 0 and "mp4" are
        // the defaults decoding supplies.
        assertEquals(0, response.errono)
        assertEquals("T", response.data.title)
        val mp4 = response.data.videos.mp4.single() as YtbvideoMp4
        assertEquals("mp4", mp4.ext)
        assertEquals(1024L, mp4.size)
        assertEquals("720p", mp4.resolution)
        assertEquals(response, json.decodeFromString(serializer, json.encodeToString(serializer, response)))
        // The size is written as the bare number 1024, not as a quoted string.
        assertTrue(json.encodeToString(serializer, response).contains("\"size\":1024"))
    }
}
