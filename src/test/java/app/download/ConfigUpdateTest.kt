/*
 * Checks that the app's two protobuf preference messages, the API config and the play settings,
 * survive a serialize and parse round trip.
 */
package app.download

import com.google.protobuf.FloatValue
import com.rennolix.social.downloader.ApiConfigPreferences
import com.rennolix.social.downloader.PlayPreferences
import com.rennolix.social.downloader.api.ApiConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import preferences.PlayPreferencesBuilder

class ConfigUpdateTest {
    @Test
    fun storedMessagesReadBack() = runBlocking {
        // twParserList is not set in this ApiConfig, and a default proto list is empty, so the
        // expected ["sss", "tm"] must come from ConfigUpdate or ApiConfig's own defaults.
        val stored = ConfigUpdate(ApiConfig(splashLoadingTime = 4, tubeClient = 2))(ApiConfigPreferences.getDefaultInstance())
        val read = ApiConfigPreferences.parseFrom(stored.toByteArray().inputStream())
        assertEquals(4, read.splashLoadingTime)
        // tubeClient is a wrapper message, so the int is read through value: 2 in the config reads
        // back as value 2.
        assertEquals(2, read.tubeClient.value)
        assertEquals(listOf("sss", "tm"), read.twParserList)

        val play = PlayPreferencesBuilder().setBrightness(FloatValue.of(0.3f)).setFirstPlay(true).build()
        // Parsing the built message's bytes checks that brightness was written into its FloatValue
        // wrapper; 0.3f compares exactly because the float is stored as is.
        val playRead = PlayPreferences.parseFrom(play.toByteArray())
        assertEquals(0.3f, playRead.brightness.value)
        assertEquals(true, playRead.firstPlay)
    }
}
