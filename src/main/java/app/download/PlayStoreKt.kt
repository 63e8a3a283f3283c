/*
 * Exposes a Context extension DataStore persisted in play.pb, serialized by
 * VideoSiteScraper.INSTANCE, under the JVM class name PlayStoreKt.
 */
@file:JvmName("PlayStoreKt")
package app.download

import android.content.Context
import androidx.datastore.dataStore
import app.video.VideoSiteScraper

val Context.playDataStore by dataStore(
    fileName = "play.pb", serializer = VideoSiteScraper.INSTANCE
)
