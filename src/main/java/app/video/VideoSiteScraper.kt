/*
 * Collects, in one class, implementations of many unrelated interfaces along with shared helpers.
 * Most interface members return fixed values or do nothing: a default-locale list, an unseekable
 * seek map, a proto serializer for PlayPreferences, and a DRM manager that refuses protected
 * formats. scrapeVideos is the main data path: it fetches a page, turns each download link into a
 * FileFormat, then adds duration, thumbnail, file name and title to a single FileInfo. The
 * companion keeps named instances and alignment constants, plus static helpers that pack layout
 * bounds into a Long, run a block under snapshot observers, register write observers and assemble
 * an ad request parcel.
 */
@file:Suppress("EXPOSED_FUNCTION_RETURN_TYPE")
package app.video

import adclient.AdRequestData
import adclient.AdRequestParcel
import adclient.ClientSingletons
import adclient.ContentRatingComparator
import adclient.MobileAdsState
import android.content.Context
import android.os.Looper
import androidx.appcompat.app.CompositeValue
import androidx.compose.foundation.layout.ModifierLocalConsumedWindowInsets
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.runtime.snapshots.GlobalObserverHandle
import androidx.compose.runtime.snapshots.MutableSnapshot
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.TransparentObserverMutableSnapshot
import androidx.compose.runtime.snapshots.advanceGlobalSnapshot
import androidx.compose.runtime.snapshots.globalWriteObservers
import androidx.compose.runtime.snapshots.lock
import androidx.compose.runtime.snapshots.threadSnapshot
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.modifier.ModifierLocal
import androidx.compose.ui.modifier.ModifierLocalReadScope
import androidx.compose.ui.platform.PlatformDefaults
import androidx.compose.ui.text.intl.AndroidLocale
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.intl.PlatformLocaleDelegate
import androidx.compose.ui.unit.MinHeightOffsets
import androidx.compose.ui.unit.dp
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import androidx.media3.common.Format
import androidx.media3.exoplayer.analytics.PlayerId
import androidx.media3.exoplayer.drm.DrmSession
import androidx.media3.exoplayer.drm.DrmSession.DrmSessionException
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.drm.DrmSessionManager
import androidx.media3.exoplayer.drm.ErrorStateDrmSession
import androidx.media3.exoplayer.drm.UnsupportedDrmException
import androidx.media3.extractor.ExtractorInput
import androidx.media3.extractor.SeekMap
import androidx.media3.transformer.ExportResult
import androidx.media3.transformer.ExportException
import app.browser.FileFormat
import app.browser.FileInfo
import app.media2.MediaExtractor
import app.lottie.JsonUtils
import app.lottie.ValueParser
import com.airbnb.lottie.parser.moshi.JsonReader
import com.rennolix.social.downloader.PlayPreferences
import com.applovin.exoplayer2.drm.DrmEventNotifier
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.internal.ads.AdUtil
import com.google.common.collect.ImmutableList
import defaults.DefaultFactories
import flags.EnabledFlag
import formatting.DisplayStringConverter
import http.CallMarker
import lifecycle.Shutdownable
import material.MaterialLambdas
import material.PaddingDefaults
import observers.WriteObserver
import settings.SharedSettings
import tags.IntTag
import util.NumberChecks
import java.io.InputStream
import java.io.OutputStream
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.StringTokenizer
import java.util.UUID
import java.util.regex.Pattern
import kotlin.coroutines.CoroutineContext
import org.json.JSONObject

/**
 * Declares no instance fields, so every instance behaves the same. The companion creates several
 * instances under different names.
 */
class VideoSiteScraper : OggSeeker, DisplayStringConverter, EnabledFlag, PlatformLocaleDelegate,
    ValueParser<Float>, CoroutineContext.Key<CoroutineContext.Element>, Serializer<PlayPreferences>,
    ModifierLocalReadScope, Shutdownable, DrmSessionManager, CallMarker {

    constructor()

    constructor(formatList: ExportResult) {
        val rawKey = ImmutableList.Builder<Any>()
        for (index in 0 until formatList.processedInputs.size) {
            val currentKey = formatList.processedInputs[index]
            val coroutineKey = CompositeValue(
                currentKey.mediaItem,
                currentKey.audioDecoderName,
                currentKey.videoDecoderName,
                25
            )
            rawKey.add(coroutineKey)
        }
        rawKey.build()
        formatList.exportException?.let { it as ExportException }
    }

    /**
     * Rebuilt from the JVM default locale on every read, so a change to Locale.getDefault shows up
     * on the next access. The list always holds exactly one entry.
     */
    override val current: LocaleList
        get() {
            return LocaleList(listOf(androidx.compose.ui.text.intl.Locale(AndroidLocale(Locale.getDefault()))))
        }

    override fun parseLanguageTag(languageTag: String): AndroidLocale {
        return AndroidLocale(Locale.forLanguageTag(languageTag))
    }

    override val defaultValue: PlayPreferences
        get() {
            return PlayPreferences.getDefaultInstance()
        }

    /**
     * Wrapping the protobuf parse error in CorruptionException marks the stored data as corrupt,
     * which is the exception type DataStore's corruption handling acts on.
     */
    override suspend fun readFrom(inputStream: InputStream): PlayPreferences {
        try {
            return PlayPreferences.parseFrom(inputStream)
        } catch (errorpop: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto.", errorpop)
        }
    }

    /**
     * Writes the message without closing the stream, which stays owned by the caller.
     */
    override suspend fun writeTo(
        preferences: PlayPreferences,
        outputStream: OutputStream
    ) {
        preferences.writeTo(outputStream)
    }

    override fun toDisplayString(options: Any): Any {
        return options.toString()
    }

    override fun createSeekMap(): SeekMap {
        // media3's unset time, so the map reports no known duration.
        return SeekMap.Unseekable(androidx.media3.common.C.TIME_UNSET)
    }

    /**
     * Seeking, player binding, prepare, release and shutdown below are all no-ops; nothing is set
     * up or freed.
     */
    override fun startSeek(seekPositionUs: Long) {
    }

    override fun setPlayer(
        query: Looper,
        options: PlayerId
    ) {
    }

    override fun prepare() {
    }

    override fun release() {
    }

    override fun shutdown() {
    }

    override fun isEnabled(): Boolean {
        return true
    }

    /**
     * Reads nothing from the input and returns -1 on every call.
     */
    override fun read(trackGroupArray: ExtractorInput): Long {
        return -1L
    }

    /**
     * Answers every ModifierLocal key with the same value from DefaultFactories.localDefault. The
     * cast to T is unchecked, so callers receive that value typed as whatever they asked for.
     */
    override val <T> ModifierLocal<T>.current: T
        @Suppress("UNCHECKED_CAST")
        get() {
            val customCallback = ModifierLocalConsumedWindowInsets
            return DefaultFactories.localDefault.invoke() as T
        }

    /**
     * Returns 1 for formats that carry DRM init data and 0 for clear ones. This matches
     * acquireSession, which fails only the former.
     */
    override fun getCryptoType(format: Format): Int {
        return if (format.drmInitData != null) 1 else 0
    }

    /**
     * The parsed JSON number is scaled by multiplier. For example, a value of 12.5 with multiplier
     * 2 gives 25.0.
     */
    override fun parse(format: JsonReader, multiplier: Float): Float {
        return JsonUtils.valueFromObject(format) * multiplier
    }

    /**
     * Nothing is acquired ahead of time, and the EMPTY reference has nothing to release.
     */
    override fun preacquireSession(
        eventDispatcher: DrmSessionEventListener.EventDispatcher?,
        format: Format
    ): DrmSessionManager.DrmSessionReference {
        return DrmSessionManager.DrmSessionReference.EMPTY
    }

    /**
     * A clear format gets null, meaning no session is needed. Any format with DRM init data gets a
     * session that is already in the error state, so the player sees a session error rather than
     * an exception thrown from here.
     */
    override fun acquireSession(
        eventDispatcher: DrmSessionEventListener.EventDispatcher?,
        format: Format
    ): DrmSession? {
        val drmConfig = format.drmInitData
        return if (drmConfig == null) null else ErrorStateDrmSession(
            DrmSessionException(
                UnsupportedDrmException(UnsupportedDrmException.REASON_UNSUPPORTED_SCHEME),
                6001
            )
        )
    }

    /**
     * Never returns null: if the page cannot be fetched, the result holds only originalUrl. Each
     * metadata step is optional. A malformed JSON-LD block makes the JSONObject constructor throw
     * JSONException, which is not caught here.
     */
    suspend fun scrapeVideos(originalUrl: String): FileInfo {
        val fileInfo = FileInfo()
        fileInfo.originalUrl = originalUrl
        val pageSource = MediaExtractor.fetchPageSource(originalUrl)
        if (pageSource != null) {
            // Group 1 is the relative download path ending in .mp4, group 2 is the label before
            // the comma, and group 3 is the size in MB. For example, href="/dload/x/720.mp4" ...
            // (720p, 45.3 MB) yields "/dload/x/720.mp4", "720p" and "45.3". The lazy quantifiers
            // stop each match at the nearest parenthesised label.
            val matchIteratorResult = Regex("href=\"(/dload/.+?\\.mp4)\".*?\\((.+?), ([\\d.]+) MB\\)")
                .findAll(pageSource)
                .iterator()
            while (matchIteratorResult.hasNext()) {
                val matchResult = matchIteratorResult.next()
                // The matched paths are relative, so the site host is prepended to make an
                // absolute URL.
                val fileUrl =
                    "https://www.eporner.com" + matchResult.groupValues[1]
                val resolution = matchResult.groupValues[2]
                val fileId = matchResult.groupValues[3]
                // The resolution label ends in a single letter, e.g. "720p".
                val fileHeight =
                    resolution.dropLast(1).toIntOrNull() ?: 0
                val formatList = fileInfo.formats
                // Each format gets a fresh random id, so ids differ between runs over the same
                // page.
                val formatId = UUID.randomUUID().toString()
                // "720p" becomes "720P". Locale.ROOT keeps the result independent of the device
                // language.
                val formatResolution = resolution.uppercase(Locale.ROOT)
                val extensionFile =
                    MediaExtractor.resolveExtension(fileUrl, "unknown_video")
                // For example, "45.3" gives 45.3 × 1024 × 1024 = 47500492.8, which truncates to
                // 47500492 bytes. Any text that NumberChecks.isNumeric rejects gives 0.
                val fileSize =
                    if (NumberChecks.isNumeric(fileId.replace(" MB", ""))) {
                        (fileId.replace(
                            " MB",
                            ""
                        ).toDouble() * 1024 * 1024).toLong()
                    } else 0L
                // Formats are appended in page order. A link repeated on the page becomes a second
                // entry with a different id.
                formatList.add(
                    FileFormat(
                        id = formatId,
                        resolution = formatResolution,
                        url = fileUrl,
                        height = fileHeight,
                        ext = extensionFile,
                        fileSize = fileSize
                    )
                )
            }
            // Flag 32 is Pattern.DOTALL, so the captured JSON may span several lines. Only the
            // first ld+json script on the page is read.
            val jsonMatcher = Pattern.compile(
                "<script\\s+type=\"application/ld\\+json\">(.*?)</script>",
                32
            ).matcher(pageSource)
            if (jsonMatcher.find()) {
                val jsonJsonString = jsonMatcher.group(1)
                val videoJsonObject = JSONObject(jsonJsonString)
                // A blank duration is skipped, leaving fileInfo.duration as it was. A parsed
                // duration is narrowed to Int.
                if (videoJsonObject.has("duration")) {
                    val isoDuration = videoJsonObject.getString("duration")
                    if (isoDuration.trim() != "") {
                        fileInfo.duration =
                            MediaExtractor.parseIsoDuration(isoDuration).toInt()
                    }
                }
                if (videoJsonObject.has("thumbnailUrl")) {
                    // thumbnailUrl may be a single string or an array. optJSONArray returns null
                    // for the string form; from an array only the first entry is used, and an
                    // empty array sets nothing.
                    val thumbnailUrlArray =
                        videoJsonObject.optJSONArray("thumbnailUrl")
                    if (thumbnailUrlArray == null) {
                        fileInfo.setThumbnail(videoJsonObject.optString("thumbnailUrl"))
                    } else if (thumbnailUrlArray.length() > 0) {
                        fileInfo.setThumbnail(thumbnailUrlArray.get(0).toString())
                    }
                }
                // Runs only when a JSON-LD block was found.
                MediaExtractor.fillFileNameFromList(fileInfo)
            }
            // The title comes from the og:title meta tag, independently of the JSON-LD block, and
            // is sanitized before it is stored.
            val title = MediaExtractor.extractMetaContent(pageSource, "og:title")
            if (title != null) {
                fileInfo.setTitle(MediaExtractor.sanitizeTitle(title))
            }
        }
        return fileInfo
    }

    companion object {
        const val MIN_SIZE_FLAG = 0

        @JvmField
        val SIZE_FLAG_DEFAULT = 0

        const val FLAG_NONE = 0

        /**
         * Mutable, shared by every caller, and null until something assigns it.
         */
        @JvmField
        var sharedConfig: SharedSettings? = null

        /**
         * Each named instance in this companion is a separate VideoSiteScraper object. Because the
         * class holds no state, they all behave alike.
         */
        @JvmField
        val INSTANCE = VideoSiteScraper()

        @JvmField
        val PLATFORM_DEFAULTS = PlatformDefaults()

        @JvmField
        val LOCALE_DELEGATE = VideoSiteScraper()

        @JvmField
        val KEYS_LOADED = DrmEventNotifier(1)

        @JvmField
        val KEYS_RESTORED = DrmEventNotifier(3)

        @JvmField
        val KEYS_REMOVED = DrmEventNotifier(4)

        @JvmField
        val SESSION_RELEASED = DrmEventNotifier(5)

        @JvmField
        val DRM_UNSUPPORTED = VideoSiteScraper()

        @JvmField
        val FLOAT_PARSER = VideoSiteScraper()

        @JvmField
        val SHARED_TAG = IntTag(11)

        @JvmField
        val UNSEEKABLE_SEEKER = VideoSiteScraper()

        @JvmField
        val PREFERENCES_SERIALIZER = VideoSiteScraper()

        @JvmField
        val SITE_EXTRACTOR = VideoSiteScraper()

        @JvmField
        val STRING_CONVERTER = VideoSiteScraper()

        @JvmField
        val READ_SCOPE = VideoSiteScraper()

        @JvmField
        val CONTEXT_KEY = VideoSiteScraper()

        /**
         * Biases run from -1 (start or top) through 0 (center) to 1 (end or bottom). The
         * horizontal bias is given first.
         */
        @JvmField
        val TopStart = BiasAlignment(-1.0f, -1.0f)

        @JvmField
        val TopCenter = BiasAlignment(0.0f, -1.0f)

        @JvmField
        val TopEnd = BiasAlignment(1.0f, -1.0f)

        @JvmField
        val CenterStart = BiasAlignment(-1.0f, 0.0f)

        @JvmField
        val Center = BiasAlignment(0.0f, 0.0f)

        @JvmField
        val CenterEnd = BiasAlignment(1.0f, 0.0f)

        @JvmField
        val BottomStart = BiasAlignment(-1.0f, 1.0f)

        @JvmField
        val BottomCenter = BiasAlignment(0.0f, 1.0f)

        @JvmField
        val BottomEnd = BiasAlignment(1.0f, 1.0f)

        /**
         * One-axis alignments, for places where only a vertical or only a horizontal position is
         * needed.
         */
        @JvmField
        val Top = BiasAlignment.Vertical(-1.0f)

        @JvmField
        val CenterVertically = BiasAlignment.Vertical(0.0f)

        @JvmField
        val Bottom = BiasAlignment.Vertical(1.0f)

        @JvmField
        val Start = BiasAlignment.Horizontal(-1.0f)

        @JvmField
        val CenterHorizontally = BiasAlignment.Horizontal(0.0f)

        @JvmField
        val End = BiasAlignment.Horizontal(1.0f)

        /**
         * Picks the smallest of 13, 15, 16 or 18 bits for the size. The bounds are exclusive, so
         * 8190 needs 13 bits but 8191 needs 15, and any size of 262143 or more throws.
         */
        @JvmStatic
        fun bitsNeedForSize(size: Int): Int {
            val bits: Int
            if (size < 8191) {
                bits = 13
            } else if (size < 32767) {
                bits = 15
            } else if (size < 65535) {
                bits = 16
            } else {
                if (size >= 262143) {
                    throw IllegalArgumentException("Can't represent a size of $size in Constraints")
                }
                bits = 18
            }
            return bits
        }

        // Packs the four bounds into one Long; the low two bits select how many bits each dimension gets.
        @JvmStatic
        fun createConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            // An unbounded max contributes nothing to the bit budget, so the min decides the size
            // class. For a bounded dimension the max decides it.
            val heightValue = if (maxHeight == Int.MAX_VALUE) minHeight else maxHeight
            val heightBits = bitsNeedForSize(heightValue)
            val widthValue = if (maxWidth == Int.MAX_VALUE) minWidth else maxWidth
            val widthBits = bitsNeedForSize(widthValue)
            // Both dimensions must fit in 31 bits together. For example, a height of 100000 (18
            // bits) with a width of 10000 (15 bits) needs 33 bits and throws.
            if (heightBits + widthBits > 31) {
                throw IllegalArgumentException(
                    "Can't represent a width of $widthValue and height of $heightValue in Constraints"
                )
            }
            // The selector depends only on the width's bit count. For example, width 100 needs 13
            // bits and gets selector 3.
            val focus: Long = when (widthBits) {
                13 -> 3L
                18 -> 1L
                15 -> 2L
                16 -> 0L
                else -> throw IllegalStateException("Should only have the provided constants.")
            }
            // Max values are stored plus one so that 0 can mean unbounded. For example, maxWidth
            // 100 is stored as 101.
            val maxWidthValue = if (maxWidth == Int.MAX_VALUE) 0 else maxWidth + 1
            val maxHeightValue = if (maxHeight != Int.MAX_VALUE) maxHeight + 1 else 0
            // MinHeightOffsets, indexed by the selector, gives the bit where minHeight starts;
            // maxHeight sits 31 bits above that.
            val minHeightOffset = MinHeightOffsets[focus.toInt()]
            // The selector occupies bits 0–1, minWidth starts at bit 2 and the stored maxWidth at
            // bit 33, and the heights go at the looked-up offsets. For example, fixed(100, 200)
            // packs selector 3, minWidth 100, stored maxWidth 101, minHeight 200 and stored
            // maxHeight 201.
            return (maxWidthValue.toLong() shl 33) or
                (focus or (minWidth.toLong() shl 2)) or
                (minHeight.toLong() shl minHeightOffset) or
                (maxHeightValue.toLong() shl (minHeightOffset + 31))
        }

        @JvmStatic
        fun fixed(width: Int, height: Int): Long {
            // Rejects negative sizes before packing. Equal min and max give an exact size in each
            // dimension.
            if (!(width >= 0 && height >= 0)) {
                throw IllegalArgumentException("width($width) and height($height) must be >= 0")
            }
            return createConstraints(width, width, height, height)
        }

        @JvmStatic
        fun fixedHeight(height: Int): Long {
            if (!(height >= 0)) {
                throw IllegalArgumentException("height($height) must be >= 0")
            }
            // Width runs from 0 to unbounded, so its max is stored as 0. The same applies to
            // height in fixedWidth.
            return createConstraints(0, Int.MAX_VALUE, height, height)
        }

        @JvmStatic
        fun fixedWidth(width: Int): Long {
            if (!(width >= 0)) {
                throw IllegalArgumentException("width($width) must be >= 0")
            }
            return createConstraints(width, width, 0, Int.MAX_VALUE)
        }

        @JvmStatic
        fun traceBlock(
            shouldNotify: ((Any) -> Unit)?,
            onRankReached: ((Any) -> Unit)?,
            getId: () -> Any?
        ): Any? {
            // With neither observer there is nothing to track, so the block runs directly in the
            // current snapshot.
            return if (shouldNotify == null && onRankReached == null) {
                getId.invoke()
            } else {
                val obsolete = false
                // threadSnapshot holds this thread's current snapshot, or null when the global
                // snapshot applies.
                val snapshotKey = threadSnapshot.get() as Snapshot?
                val lastWriteNotNull: Snapshot = if (snapshotKey != null &&
                    snapshotKey !is MutableSnapshot
                ) {
                    // A read-only snapshot cannot take a mutable child, so a nested read-only
                    // snapshot is created with shouldNotify as its read observer. In this branch
                    // onRankReached is not passed, and without shouldNotify the block simply runs.
                    if (shouldNotify == null) return getId.invoke() else snapshotKey.takeNestedSnapshot(shouldNotify)
                } else {
                    // Otherwise a transparent mutable snapshot wraps the current mutable parent,
                    // or the global state when there is none. It adds both observers while writes
                    // still reach that parent.
                    TransparentObserverMutableSnapshot(
                        snapshotKey as? MutableSnapshot,
                        shouldNotify,
                        onRankReached,
                        true,
                        obsolete
                    )
                }
                // restoreCurrent runs before dispose, and both sit in finally blocks. The previous
                // snapshot is therefore reinstated and the temporary one disposed even when the
                // block throws; on success the block's value is returned.
                try {
                    val creator = lastWriteNotNull.makeCurrent()
                    try {
                        getId.invoke()
                    } finally {
                        lastWriteNotNull.restoreCurrent(creator)
                    }
                } finally {
                    lastWriteNotNull.dispose()
                }
            }
        }

        @JvmStatic
        fun registerObserver(context: WriteObserver): GlobalObserverHandle {
            val threadLocal = threadSnapshot
            advanceGlobalSnapshot(MaterialLambdas.emptyAction)
            // Under the lock the observer list is replaced, not changed in place, so code still
            // holding the old list sees a consistent copy.
            synchronized(lock) {
                globalWriteObservers = globalWriteObservers + context
            }
            return GlobalObserverHandle(context, 0)
        }

        @JvmStatic
        fun getDefaultSize(): PaddingValuesImpl {
            val visibleState = PaddingDefaults.horizontal
            val newValue = PaddingDefaults.top
            return PaddingValuesImpl(visibleState, newValue, visibleState, 0.dp)
        }

        @JvmStatic
        fun buildAdRequest(
            context: Context,
            adRequestConfig: AdRequestData
        ): AdRequestParcel {
            // The birthday is sent as epoch milliseconds, or -1 when none is set.
            val lastUpdateTime =
                if (adRequestConfig.birthday != null) adRequestConfig.birthday!!.time else -1L
            val contentUrl = adRequestConfig.contentUrl
            val locations = adRequestConfig.gender
            val positiveButton = adRequestConfig.keywords
            // An empty keyword set becomes null; otherwise the keywords become an unmodifiable
            // copy, so later changes to the request data do not reach the parcel.
            val gender = if (!positiveButton.isEmpty()) Collections.unmodifiableList(
                ArrayList(
                    positiveButton
                )
            ) else null
            val appRequestConfig = MobileAdsState.getInstance().requestConfiguration
            val deviceIdUtil = ClientSingletons.instance.util
            val appId = AdUtil.getDeviceIdHash(context)
            // Test mode is set if the hashed device id is listed either on this request or in the
            // global request configuration.
            val neutralAlpha = adRequestConfig.testDevices.contains(appId) ||
                    appRequestConfig.testDeviceIds.contains(appId)
            val adMobExtras = adRequestConfig.networkExtras.getBundle(
                AdMobAdapter::class.java.name
            )
            // Without an application context, no adapter class name is reported.
            val mediationAdapterClassName: String? = if (context.applicationContext != null) {
                var appContextPackage = context.applicationContext.packageName
                val threads = Thread.currentThread().stackTrace
                var nextAdapterClassName: String? = null
                var currentIndex = 0
                // Walks this thread's stack for a loadAd frame in one of the listed adapter or
                // wrapper classes and takes the class of the next frame, its caller. Index + 1
                // must exist, so the last frame is never checked, and only the first match counts.
                while (currentIndex + 1 < threads.size) {
                    val currentThread = threads[currentIndex]
                    val currentThreadClassName = currentThread.className
                    if ("loadAd".equals(
                            currentThread.methodName,
                            ignoreCase = true
                        ) && (AdUtil.ADMOB_ADAPTER_CLASS.equals(
                            currentThreadClassName,
                            ignoreCase = true
                        ) || AdUtil.AD_URL_ADAPTER_CLASS.equals(
                            currentThreadClassName,
                            ignoreCase = true
                        ) || AdUtil.CUSTOM_EVENT_ADAPTER_CLASS.equals(
                            currentThreadClassName,
                            ignoreCase = true
                        ) || AdUtil.CUSTOM_TABS_ADAPTER_CLASS.equals(
                            currentThreadClassName,
                            ignoreCase = true
                        ) || AdUtil.CUSTOM_EVENT_WRAPPER_CLASS.equals(
                            currentThreadClassName,
                            ignoreCase = true
                        ) || AdUtil.AD_URL_WRAPPER_CLASS.equals(
                            currentThreadClassName,
                            ignoreCase = true
                        ))
                    ) {
                        val adapterClassName = threads[currentIndex + 1].className
                        nextAdapterClassName = adapterClassName
                        break
                    }
                    currentIndex++
                }
                if (appContextPackage != null) {
                    // Keep at most the first three segments of the package name.
                    val packageTokenizer =
                        StringTokenizer(appContextPackage, ".")
                    val accumulator = StringBuilder()
                    if (packageTokenizer.hasMoreElements()) {
                        accumulator.append(packageTokenizer.nextToken())
                        var j = 2
                        while (j > 0 && packageTokenizer.hasMoreElements()) {
                            accumulator.append(".").append(packageTokenizer.nextToken())
                            j--
                        }
                        appContextPackage = accumulator.toString()
                    }
                    // For example, package com.example.app.extra is cut to com.example.app. A
                    // caller class containing that prefix yields null, so only classes outside it
                    // are reported.
                    if (nextAdapterClassName == null || nextAdapterClassName.contains(
                            appContextPackage
                        )
                    ) {
                        null
                    } else {
                        nextAdapterClassName
                    }
                } else null
            } else null
            val vendorCodeGroup = MobileAdsState.getInstance().requestConfiguration
            val maxVendorCodeBuilder = vendorCodeGroup.tagForChildDirectedTreatment
            // The larger of the request's own value and the global child-directed setting is sent.
            val clientIntMax = Math.max(adRequestConfig.tagForChildDirectedTreatment, maxVendorCodeBuilder)
            val vendorCodeString = vendorCodeGroup.maxAdContentRating
            // Chooses between null and the configured rating using ContentRatingComparator, so the
            // result follows that comparator's ordering.
            val maxVendorCode =
                Collections.max(Arrays.asList<String?>(null, vendorCodeString), ContentRatingComparator.INSTANCE)
            // Neighboring URLs and category exclusions are copied, so the parcel does not share
            // those lists with the request data.
            val sCodes = ArrayList(adRequestConfig.neighboringContentUrls)
            return AdRequestParcel(
                8, lastUpdateTime, adMobExtras, locations, gender, neutralAlpha, clientIntMax,
                false, null, null, null, contentUrl, adRequestConfig.networkExtras,
                adRequestConfig.customTargeting, Collections.unmodifiableList(ArrayList(adRequestConfig.categoryExclusions)),
                adRequestConfig.requestAgent, mediationAdapterClassName, adRequestConfig.isDesignedForFamilies, null,
                vendorCodeGroup.tagForUnderAgeOfConsent, maxVendorCode, sCodes, adRequestConfig.httpTimeoutMillis,
                adRequestConfig.adString, vendorCodeGroup.publisherPrivacyPersonalizationState.value
            )
        }
    }
}
