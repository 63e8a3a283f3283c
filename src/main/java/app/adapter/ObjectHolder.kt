/*
 * Wraps one object and uses the integer tag to record which kind of object the constructors
 * stored. Each constructor builds or receives that object and picks its tag, and every method
 * casts value to the type it needs, so a method meant for another kind throws ClassCastException.
 * The methods fall into groups: a multi-value map over HashScatterMap, where a key holds one value
 * or a HashScatterSet of values; protocol-buffer field writers that forward to a wrapped output;
 * readers over a Parcel decoded from Base64; a start-ordered list of TimedCues; ID3 header
 * scanning through a ByteScanner; class-keyed annotation maps; and forwarding to muxers, ad
 * loaders and resolvers. A few overrides, such as size, clear, onAdLoaded and toString, switch on
 * tag to choose their cast.
 */
package app.adapter

import android.content.ClipData
import android.media.AudioAttributes
import android.os.Build
import android.os.Looper
import android.os.Parcel
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.Window

import androidx.datastore.preferences.protobuf.g1_2
import androidx.media3.transformer.Muxer.MuxerException
import androidx.profileinstaller.ProfileInstallReceiver

import app.ads.AdConnector
import app.annotation.AnnotationLookup
import app.banner.BannerSize
import app.checks.Checks
import app.collect.ArrayFrozenList
import app.collect.FrozenList
import app.common.ByteScanner
import app.common.Platform
import app.config.ConfigSource
import app.cue.TimedCues
import app.cursor.CursorUtils
import app.extractor.PeekableInput
import app.fullscreen.FullscreenAd
import app.id3.FrameFilter
import app.introspect.ResolveKey
import app.introspect.Resolver
import app.introspect.ResolverHolder
import app.keyboard.KeyboardController
import app.media.AudioAttributesApi29
import app.media.AudioAttributesApi32
import app.media.AudioSettings
import app.media.TagMetadata
import app.media.TrackFormat
import app.mediation.AdLoadListener
import app.mediation.AdSlot
import app.pool.Pool
import app.prefs.PreferencesNames
import app.profile.DiagnosticsCallback
import app.registry.AdRegistry
import app.request.LoadRequest
import app.rewarded.RewardedAd
import app.scatter.HashScatterMap
import app.scatter.HashScatterSet
import app.tags.TagDecoder
import app.text.CuesResolver
import app.transformer.MuxerPipeline
import app.transformer.SampleMuxer
import app.units.UnitType
import app.units.UnitValue
import app.video.CallCallback
import app.video.CallFuture
import app.video.RemoteCall
import app.video.ResponseAdapter
import app.view.ClipContentBuilderApi31
import app.view.ClipContentBuilderLegacy
import app.view.WindowControllerApi23
import app.view.WindowControllerApi26
import app.view.WindowControllerApi30
import app.view.WindowControllerLegacy

import com.google.android.gms.internal.ads.b5_2
import com.google.android.gms.internal.ads.b61
import com.google.android.gms.internal.ads.bz0
import com.google.android.gms.internal.ads.mr
import com.google.android.gms.internal.ads.r71
import com.google.android.gms.internal.ads.zzamp

import java.io.EOFException
import java.io.IOException
import java.lang.reflect.Field
import java.lang.reflect.Type
import java.nio.ByteBuffer

import kotlin.jvm.internal.j_2

/**
 * Holds a single [value] whose meaning is chosen by [tag].
 */
class ObjectHolder(@JvmField var value: Any?, @JvmField var tag: Int) :
    CuesResolver, SampleMuxer, DiagnosticsCallback, AnnotationLookup, Resolver, b5_2, bz0,
    com.google.android.gms.common.api.internal.i_2, AdLoadListener, ResponseAdapter {
    /**
     * Builds the default object for a tag. Tag 12 gets a 10-byte ByteScanner, the ID3 header size
     * that readId3Tag peeks into. Tag 17 starts with no map, which the annotation methods treat as
     * empty. Any unlisted tag gets a HashScatterMap(6) for putValue, removeValue and
     * removeMatching.
     */
    constructor(tag: Int) : this(
        when (tag) {
            7  ->  HashMap<Any?, Any?>()
            11 ->  ArrayList<Any?>()
            12 ->  ByteScanner(10)
            16 ->  CursorUtils.createHandler(Looper.getMainLooper())
            17 ->  null
            else -> HashScatterMap(6)
        } , tag )


    /**
     * A null output throws NullPointerException with the message output. Otherwise the output's c
     * field is pointed back at this holder, and writeGroup later hands that c to message.i.
     */
    constructor(v: androidx.datastore.preferences.protobuf.n_2?) : this(v ?: throw NullPointerException("output"), 6) {
        (value as androidx.datastore.preferences.protobuf.n_2).c = this
    }
    constructor(v: SampleMuxer) : this(v, 13)
    constructor(v: PreferencesNames) : this(v, 3)
    constructor(v: Field) : this(v, 23)
    /**
     * Copies content type, flags and usage into a platform AudioAttributes, stored under tag 8.
     */
    constructor(v: AudioSettings) : this(AudioAttributes.Builder()
            .setContentType(v.contentType)
            .setFlags(v.flags)
            .setUsage(v.usage).apply {
                // The capture policy is applied only on SDK 29 and later, and spatialization only
                // on 32 and later, so older devices silently drop those two settings.
                if (Platform.SDK_INT >= 29) AudioAttributesApi29.setAllowedCapturePolicy(this, v.allowedCapturePolicy)
                if (Platform.SDK_INT >= 32) AudioAttributesApi32.setSpatializationBehavior(this, v.spatializationBehavior)
            }.build() , 8)
    /**
     * The Int argument is ignored, so the result is the same as the one-argument constructor.
     */
    constructor(v: AudioSettings, @Suppress("UNUSED_PARAMETER") ignored: Int) : this(v)

    constructor(v: ConfigSource) : this(v, 27)
    constructor() : this(Pool(5), 10)
    /**
     * Decodes s as Base64 with flags 0 and unmarshals the bytes into a freshly obtained Parcel.
     * Tag 2 marks it for readFixedLong, readFloatValue and getDataAvail.
     */
    constructor(s: String) : this(Parcel.obtain().also {pc ->
        val bytes = Base64.decode(s, 0)
        pc.unmarshall(bytes, 0, bytes.size)
        // Unmarshalling leaves the position at the end of the data, so it is rewound to 0; without
        // this the first read would find nothing.
        pc.setDataPosition(0)
    } , 2)
    /**
     * Wraps the view in a KeyboardController and checks SDK levels from newest to oldest: 30 and
     * up, then 26 to 29, then 23 to 25, otherwise the legacy controller.
     */
    constructor(window: Window, view: View) : this( KeyboardController(view).run {
        when {
            Build.VERSION.SDK_INT >= 30 -> WindowControllerApi30(window , this)
            Build.VERSION.SDK_INT >= 26 -> WindowControllerApi26(window , this)
            Build.VERSION.SDK_INT >= 23 -> WindowControllerApi23(window , this)
            else -> WindowControllerLegacy(window , this)
        }
    } , 5)
    /**
     * SDK 31 and later get the Api31 builder, older levels the legacy one; both receive the same
     * ClipData and flags.
     */
    constructor(v: ClipData, flags: Int) : this(
        if (Build.VERSION.SDK_INT >= 31) ClipContentBuilderApi31(v, flags) else ClipContentBuilderLegacy(v,  flags)
        , 4)

    /**
     * Removes [value] from the entry stored at [key] and returns whether it was there.
     * The entry itself is dropped once nothing is left in it.
     */
    fun removeValue(key: Any?, value: Any?): Boolean {
        val map = this.value as HashScatterMap
        val atKey = map.get(key) ?: return false
        if (atKey is HashScatterSet) {
            // Spreads the high hash bits into the low ones. The low 7 bits become the tag expected
            // in a metadata byte, and the rest, masked by capacity, picks the first slot to probe.
            val h = if (value != null) value.hashCode() else 0
            val hash = h xor (h ushr 16)
            val h2 = hash and 0x7f
            val capacity = atKey.capacity
            var index = (hash ushr 7) and capacity
            var probeOffset = 0
            probe@ while (true) {
                val metadata = atKey.metadata
                val slot = index shr 3
                // Loads the 8 metadata bytes starting at index, which may span two longs. For
                // example, index 13 gives slot 1 and shift 40, so the top 3 bytes of word 1 and
                // the low 5 bytes of word 2 form the group.
                val shift = (index and 7) shl 3
                val currentGroup = metadata[slot] ushr shift
                // The sign mask is all ones only when shift is non-zero. At shift 0 a shl 64 would
                // act as shl 0 on the JVM and OR in the whole next word, so that term is dropped.
                val group = (((-shift.toLong()) shr 63) and (metadata[slot + 1] shl (64 - shift))) or currentGroup
                val referenceValueOfTag = (h2.toLong() * BITMASK_LSB) xor group
                // XOR leaves a zero byte wherever the metadata equals h2. The subtract-and-mask
                // trick then sets the high bit of such bytes, and any extra hits are ruled out by
                // r71.N on the element.
                var matches = referenceValueOfTag.inv() and (referenceValueOfTag - BITMASK_LSB) and BITMASK_MSB
                var index2 = -1
                while (matches != 0L) {
                    // The lowest set bit belongs to the next candidate; its trailing-zero count
                    // shr 3 gives the byte offset inside the group.
                    val candidate = ((java.lang.Long.numberOfTrailingZeros(matches) shr 3) + index) and capacity
                    if (r71.N(atKey.elements[candidate], value)) {
                        index2 = candidate
                        break
                    }
                    matches = matches and (matches - 1)
                }
                // The test looks for a byte with bit 7 set and bit 1 clear, since the inverted bit
                // 1 is shifted up to bit 7. Only when such a byte is present does probing stop
                // with no match.
                if (index2 < 0 && (group and (group.inv() shl 6) and BITMASK_MSB) == 0L) {
                    // No empty slot in this group yet: keep probing.
                    probeOffset += 8
                    // The offset grows by 8 each round. With capacity 127 and a start of 5, the
                    // probe visits 5, 13, 29 and 53.
                    index = (index + probeOffset) and capacity
                    continue@probe
                }
                val removed = index2 >= 0
                if (removed) {
                    atKey.removeElementAt(index2)
                }
                // The key is dropped only after a successful removal leaves the set empty. A set
                // that was already empty stays in the map.
                if (removed && atKey.isEmpty()) map.remove(key)
                return removed
            }
        }
        // A single stored value is removed, together with its key, only when r71.N holds for it
        // and value.
        val removed = r71.N(atKey, value)
        if (removed) {
            map.remove(key)
        }
        return removed
    }

    /**
     * Removes [value] from every entry; entries left without values are dropped.
     */
    fun removeMatching(value: Any?) {
        val map = this.value as HashScatterMap
        val metadata = map.metadata
        // Each metadata long covers 8 slots, and the scan runs through the word at lastIndex.
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var iteration = 0
            while (true) {
                var previousGroup = metadata[iteration]
                // Skip the group when none of its slots is full.
                if (((previousGroup.inv() shl 7) and previousGroup and BITMASK_MSB) != BITMASK_MSB) {
                    // Gives 8 for every group before lastIndex and 7 for the group at lastIndex.
                    // There iteration - lastIndex is 0, its inverse is -1, and -1 ushr 31 is 1.
                    val groupSize = 8 - ((iteration - lastIndex).inv() ushr 31)
                    for (bit in 0 until groupSize) {
                        var isEmpty = true
                        // A byte below 128, meaning its high bit is clear, marks a full slot; the
                        // group is shifted right by 8 for each slot.
                        if ((previousGroup and 0xffL) < 128L) {
                            val valueIndex = (iteration shl 3) + bit
                            @Suppress("UNUSED_VARIABLE")
                            val key = map.keys[valueIndex]
                            val stored = map.values[valueIndex]
                            if (stored is HashScatterSet) {
                                val keys2 = stored.elements
                                val metadata2 = stored.metadata
                                val lastIndex2 = metadata2.size - 2
                                if (lastIndex2 >= 0) {
                                    var iteration2 = 0
                                    while (true) {
                                        var previousGroup2 = metadata2[iteration2]
                                        if (((previousGroup2.inv() shl 7) and previousGroup2 and BITMASK_MSB) != BITMASK_MSB) {
                                            val groupSize2 = 8 - ((iteration2 - lastIndex2).inv() ushr 31)
                                            for (bit2 in 0 until groupSize2) {
                                                if ((previousGroup2 and 0xffL) < 128L) {
                                                    val elementIndex = (iteration2 shl 3) + bit2
                                                    // Unlike removeValue, matching here is by identity,
                                                    // so an equal but distinct object stays.
                                                    if (keys2[elementIndex] === value) {
                                                        stored.removeElementAt(elementIndex)
                                                    }
                                                }
                                                previousGroup2 = previousGroup2 shr 8
                                            }
                                            if (groupSize2 != 8) {
                                                break
                                            }
                                        }
                                        if (iteration2 == lastIndex2) {
                                            // End of the metadata.
                                            break
                                        }
                                        iteration2++
                                    }
                                }
                                // A set entry is dropped once it is empty, whether or not value
                                // was found in it.
                                isEmpty = stored.isEmpty()
                            } else {
                                // A single-value entry keeps isEmpty true, and so is removed, only
                                // when it is the very same object as value.
                                val other = stored as Any
                                if (other !== value) {
                                    isEmpty = false
                                }
                            }
                            if (isEmpty) map.removeValueAt(valueIndex)
                        }
                        previousGroup = previousGroup shr 8
                    }
                    // A short group can only be the last one, so the scan ends there.
                    if (groupSize != 8) {
                        return
                    }
                }
                if (iteration == lastIndex) {
                    // End of the metadata.
                    return
                }
                iteration++
            }
        }
    }

    fun readFixedLong(): Long {
        // Reads one type byte from the Parcel. Bytes 1 and 2 select two fixed constants, and any
        // other byte yields 0.
        val type = when ((value as Parcel).readByte().toInt()) {
            1 -> 4294967296L
            2 -> 8589934592L
            else -> 0L
        }

        // When the type is 0 the method returns UNSPECIFIED without reading the float. The Parcel
        // then advances by one byte instead of one byte plus a float, so callers must keep the
        // same record layout.
        return if (UnitType.isSame(type, 0L)) UnitValue.UNSPECIFIED else j_2.b0(type, readFloatValue())
    }

    @Throws(IOException::class)
    fun writeInt32(i: Int, byte: Int) {
        (value as androidx.datastore.preferences.protobuf.n_2).A0(i, byte)
    }

    @Throws(IOException::class)
    fun writeUInt32(i: Int, byte: Int) {
        (value as androidx.datastore.preferences.protobuf.n_2).w0(i, byte)
    }

    @Throws(IOException::class)
    fun writeFixed32(i: Int, byte: Int) {
        (value as androidx.datastore.preferences.protobuf.n_2).A0(i, byte)
    }

    @Throws(IOException::class)
    fun writeInt64(i: Int, aLong: Long) {
        (value as androidx.datastore.preferences.protobuf.n_2).y0(i, aLong)
    }

    @Throws(IOException::class)
    fun writeSInt32(i: Int, int: Int) {
        (value as androidx.datastore.preferences.protobuf.n_2).H0(i, (int shr 31) xor (int shl 1))
    }

    @Throws(IOException::class)
    fun writeUInt64(i: Int, aLong: Long) {
        (value as androidx.datastore.preferences.protobuf.n_2).J0(i, aLong)
    }

    @Throws(IOException::class)
    fun writeFixed64(i: Int, aLong: Long) {
        (value as androidx.datastore.preferences.protobuf.n_2).y0(i, aLong)
    }

    @Throws(IOException::class)
    fun writeSFixed64(i: Int, aLong: Long) {
        (value as androidx.datastore.preferences.protobuf.n_2).J0(i, aLong)
    }

    @Throws(IOException::class)
    fun writeBool(i: Int, boolean: Boolean) {
        (value as androidx.datastore.preferences.protobuf.n_2).s0(i, boolean)
    }

    @Throws(IOException::class)
    fun writeBytes(i: Int, value: androidx.datastore.preferences.protobuf.h_2?) {
        (this.value as androidx.datastore.preferences.protobuf.n_2).u0(i, value)
    }

    @Throws(IOException::class)
    fun writeEnum(i: Int, int: Int) {
        (value as androidx.datastore.preferences.protobuf.n_2).w0(i, int)
    }

    @Throws(IOException::class)
    fun writeSFixed32(i: Int, int: Int) {
        (value as androidx.datastore.preferences.protobuf.n_2).H0(i, int)
    }

    @Throws(IOException::class)
    fun writeSInt64(i: Int, aLong: Long) {
        (value as androidx.datastore.preferences.protobuf.n_2).J0(i, (aLong shr 63) xor (aLong shl 1))
    }

    @Throws(IOException::class)
    fun writeDouble(value: Double, i: Int) {
        (this.value as androidx.datastore.preferences.protobuf.n_2).y0(i, java.lang.Double.doubleToRawLongBits(value))
    }

    @Throws(IOException::class)
    fun writeFloat(value: Float, i: Int) {
        (this.value as androidx.datastore.preferences.protobuf.n_2).w0(i, java.lang.Float.floatToRawIntBits(value))
    }

    @Throws(IOException::class)
    fun writeMessage(field_number: Int, message: g1_2, value: Any?) {
        (this.value as androidx.datastore.preferences.protobuf.n_2).C0(field_number, value as androidx.datastore.preferences.protobuf.b_2?, message)
    }

    @Throws(IOException::class)
    fun writeGroup(field_number: Int, message: g1_2, value: Any?) {
        val output = this.value as androidx.datastore.preferences.protobuf.n_2
        val lite = value as androidx.datastore.preferences.protobuf.b_2?
        output.run {
            // The body that message.i writes with c is bracketed by G0 calls for the same field
            // number, with 3 then 4, the protocol-buffer start-group and end-group wire types.
            G0(field_number, 3)
            message.i(lite, c)
            G0(field_number, 4)
        }
    }
    fun getDataAvail(): Int {
        return (this.value as Parcel).dataAvail()
    }
    fun readFloatValue(): Float {
        return (this.value as Parcel).readFloat()
    }
    /**
     * Returns the index of the first cue starting strictly after timeUs, or the list size if none
     * does. This assumes the start-ordering that insertCue keeps. With starts 0, 100 and 200,
     * timeUs 100 gives 2 and timeUs 250 gives 3.
     */
    fun findCueIndex(timeUs: Long): Int {
        @Suppress("UNCHECKED_CAST")
        val cues = (value as ArrayList<TimedCues>)
        for (i in cues.indices) {
            val cueTimeUs = cues[i].startTimeUs
            if (timeUs < cueTimeUs) {
                return i
            }
        }
        return cues.size
    }

    override fun setResult(i: Int, s: Any?) { b61.t.j(i,s)
        (value as ProfileInstallReceiver).setResultCode(i) }
    override fun size(): Int {
        return when(tag) {
            // Tag 17 may hold no map at all, which counts as size 0.
            17 -> (value as Map<*,*>?)?.size ?: 0
            else -> (value as com.google.protobuf.q_2).size()
        }
    }

    override fun onAdLoaded() {
        when(tag) {
            // Tag 25 stores the ad as a FullscreenAd; every other tag stores it as a RewardedAd.
            // In both cases the key is the slot id in the registry's loadedAds.
            25 -> {
                val holder = value as LoadRequest
                (holder.registry as AdRegistry).loadedAds.put((holder.slot as AdSlot).id, holder.ad as FullscreenAd)
            }
            else -> {
                val holder = value as LoadRequest
                (holder.registry as AdRegistry).loadedAds.put((holder.slot as AdSlot).id, holder.ad as RewardedAd)
            }

        }
    }
    override fun getType(): Type { return value as Type }
    override fun logDiagnostic() {Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED") }

    override fun clear() {
        when(tag) {
            // Tag 1 clears a HashScatterMap; every other tag expects an ArrayList.
            1 -> (value as HashScatterMap).clear()
            else ->(value as ArrayList<*>).clear()
        }
    }

    override fun toString(): String {
        return when (tag) {
            17 -> {
                val map = value as HashMap<*, *>?
                if (map == null) "[null]" else map.toString()
            }
            else -> super.toString()
        }
    }

    override fun setMetadata(metadata: TagMetadata?) { (value as SampleMuxer).setMetadata(metadata) }
    @Throws(MuxerException::class)
    override fun writeSampleData(trackOutput: Int, data: ByteBuffer, presentationTimeUs: Long, offset: Int) {
        (value as SampleMuxer).writeSampleData(trackOutput, data, presentationTimeUs, offset)
    }
    override fun getAnnotation(key: Class<*>?): Annotation? {
        // An absent map means no annotations, so the result is null for every key.
        val map = value as HashMap<*, *>? ?: return null
        return map[key] as Annotation?
    }
    @Throws(MuxerException::class)
    override fun readSample(format: TrackFormat?) : Int {
        return (value as SampleMuxer).readSample(format)
    }
    @Throws(MuxerException::class)
    override fun setEndOfStream(boolean: Boolean) {
        (value as SampleMuxer).setEndOfStream(boolean)
    }
    override fun getBufferedPositionUs(): Long {
        return (value as SampleMuxer).getBufferedPositionUs()
    }

    override fun getChunkAtTime(timeUs: Long): FrozenList {
        val cueIndex: Int = findCueIndex(timeUs)
        // Index 0 means no cue has started by timeUs.
        return if (cueIndex == 0) {
            ArrayFrozenList.EMPTY
        } else {
            val cue = (value as ArrayList<*>)[cueIndex - 1] as TimedCues

            // The most recently started cue is shown unless it has a real end at or before timeUs.
            // With cue 0 to 50 and timeUs 60, the result is empty.
            if (cue.endTimeUs != -9223372036854775807L && timeUs >= cue.endTimeUs) ArrayFrozenList.EMPTY else cue.cues
        }
    }
    /**
     * Returns the next time after timeUs at which the visible cues change, or Long.MIN_VALUE when
     * nothing changes later.
     */
    override fun getSeekPositionUs(timeUs: Long): Long {
        val vod = value as ArrayList<*>
        if (vod.isEmpty())
            return Long.MIN_VALUE
        else if (timeUs < (vod[0] as TimedCues).startTimeUs)
            return (vod[0] as TimedCues).startTimeUs

        for (i in 1 until vod.size) {
            val cue = vod[i] as TimedCues
            if (timeUs < cue.startTimeUs) {
                val previousCue = vod[i - 1] as TimedCues
                val previousCueEndTimeUs: Long = previousCue.endTimeUs
                // With cues 0 to 50 and 100 onward: at timeUs 30 the previous end 50 lies between
                // 30 and 100, so 50 is returned. At timeUs 60 that end has passed, so the next
                // start, 100, is returned.
                if ( previousCueEndTimeUs == -9223372036854775807L || previousCueEndTimeUs <= timeUs || previousCueEndTimeUs >= cue.startTimeUs ) {
                    return cue.startTimeUs
                }
                return previousCueEndTimeUs
            }
        }
        val lastCue = vod[vod.size - 1] as TimedCues
        val lastCueEndTimeUs: Long = lastCue.endTimeUs
        // After the last start, only that cue's pending end remains as a future change.
        return if (lastCueEndTimeUs != -9223372036854775807L && timeUs < lastCueEndTimeUs) lastCueEndTimeUs else Long.MIN_VALUE
    }
    /**
     * Returns the latest time at or before timeUs at which the visible cues changed. Using cues 0
     * to 50 and 100 onward, timeUs 30 gives 0 and timeUs 70 gives 50. An empty list, or a time
     * before the first start, returns the unset sentinel.
     */
    override fun getAdjustedTime(timeUs: Long): Long {
        val cues = value as ArrayList<*>
        if (!cues.isEmpty() && timeUs >= (cues[0] as TimedCues).startTimeUs) {
            for (i in 1 until cues.size) {
                val startTimeUs = (cues[i] as TimedCues).startTimeUs
                if (timeUs == startTimeUs) {
                    return startTimeUs
                }
                if (timeUs < startTimeUs) {
                    val previousCue = cues[i - 1] as TimedCues
                    val previousCueEndTimeUs = previousCue.endTimeUs
                    return if (previousCueEndTimeUs == -9223372036854775807L || previousCueEndTimeUs > timeUs) previousCue.startTimeUs else previousCueEndTimeUs
                }
            }
            val lastCue = cues[cues.size - 1] as TimedCues
            val lastCueEndTimeUs = lastCue.endTimeUs
            return if (lastCueEndTimeUs == -9223372036854775807L || timeUs < lastCueEndTimeUs) lastCue.startTimeUs else lastCueEndTimeUs
        }
        return -9223372036854775807L
    }
    override fun discardCuesBefore(timeUs: Long) {
        // Removes the cues before the latest one starting at or before timeUs, which may still be showing.
        val removeCount = findCueIndex(timeUs) - 1
        if (removeCount > 0) {
            val list = value as ArrayList<*>
            list.subList(0, removeCount).clear()
        }
    }
    override fun insertCue(cueToInsert: TimedCues, timeUs: Long): Boolean {
        // A cue must have a real start; the sentinel value fails the state check.
        Checks.checkState(cueToInsert.startTimeUs != -9223372036854775807L)
        // Starts as whether the new cue covers timeUs, open-ended when its end is the sentinel.
        var contained = cueToInsert.startTimeUs <= timeUs && (cueToInsert.endTimeUs == -9223372036854775807L || timeUs < cueToInsert.endTimeUs)

        @Suppress("UNCHECKED_CAST")
        val cues = value as ArrayList<TimedCues>
        // Scans from the end so the cue lands after every cue with an equal or earlier start.
        // Equal starts therefore keep arrival order, and appending in time order costs one step.
        for (i in cues.size - 1 downTo 0) {
            if (cueToInsert.startTimeUs >= cues[i].startTimeUs) {
                cues.add(i + 1, cueToInsert)
                return contained
            } else if (cues[i].startTimeUs <= timeUs) {
                // A stored cue that starts after the new one but at or before timeUs supersedes it
                // at timeUs. The result then becomes false.
                contained = false
            }
        }
        cues.add(0, cueToInsert)
        return contained
    }
    override fun asFuture(call: RemoteCall) : Any {
        // Enqueues the call with a CallCallback tied to this holder and the future, then returns
        // the future at once, before any response has arrived.
        val holder = CallFuture(call)
        call.enqueue(CallCallback(this, 0, holder))
        return holder
    }
    override fun getBannerSize(): BannerSize {
        val connector = value as AdConnector
        // Blocks on response.get() until the BANNER load answers, so this must not run where
        // blocking is unwelcome.
        val loaded = connector.loadAd(connector.context, null, "BANNER", null, null)
        return loaded.response.get() as BannerSize
    }
    override fun containsAnyClass(classes: Array<Class<*>?>?) : Boolean {
        // With no map the result is false and classes is never read. With a map, classes must be
        // non-null, or the !! throws NullPointerException.
        val map = value as HashMap<*, *>?
        if (map != null) {
            for (item in classes!!) {
                if (map.containsKey(item)) {
                    return true
                }
            }
        }
        return false
    }
    override fun lookup(h: ResolveKey): Any? { return (value as ResolverHolder).delegate.resolve(h) }
    override fun e(request: zzamp?) { (value as mr).c(request) }

    fun putValue(key: Any?, value: Any?) {
        val map = this.value as HashScatterMap
        // findSlot returns a negative number for a missing key, and its bitwise inverse is the
        // slot to fill.
        val index = map.findSlot(key)
        val created = index < 0
        val existing = if (created) null else map.values[index]

        var stored = value
        // Cases: a new key stores value directly. A key holding a set gets value added to it. A
        // key holding a different object is turned into a set of both. A key holding the same
        // object is left unchanged. For example, putting a then b under k leaves the set {a, b}.
        if (existing != null) {
            if (existing is HashScatterSet) {
                //Element already has multivalue so just add
                existing.add(value)
                stored = existing
            } else if (existing !== value) {
                //There is another value for this key, so both go into a set
                val set = HashScatterSet()
                set.add(existing)
                set.add(value)
                stored = set
            } else {
                stored = existing
            }
        }
        if (created) {
            val i = index.inv()
            map.keys[i] = key
            map.values[i] = stored
        } else {
            map.values[index] = stored
        }
    }

    fun containsKey2(key: Any?): Boolean {
        return (value as HashScatterMap)
            .containsKey(key)
    }

    fun hasAnnotation(key: Class<*>?): Boolean {
        val map = value as HashMap<*, *>? ?: return false
        return map.containsKey(key)
    }

    fun flushPending() {
        val muxer = value as MuxerPipeline
        // endOfStream is set before the pending tracks are checked, so a later flush already sees
        // it. With no pending tracks, listener must be non-null.
        muxer.endOfStream = true
        if (muxer.pendingTracks.isEmpty()) {
            muxer.listener!!.onEnded()
        } else {
            muxer.flush()
        }
    }

    /**
     * Peeks the consecutive ID3v2 tags at the current position and decodes the first one.
     *
     * @param input The [PeekableInput] to peek the tags from. Its peek position is left after
     *     the last tag.
     * @param id3Decoder The frame filter handed to the tag decoder.
     * @return The decoded metadata of the first tag, or null.
     * @throws IOException If an error occurs peeking input.
     */
    @Throws(IOException::class)
    fun readId3Tag(input: PeekableInput, id3Decoder: FrameFilter?) : TagMetadata? {
        var totalTagSize = 0
        var id3Tag: TagMetadata? = null
        while (true) {
            try {
                // Each round peeks one 10-byte header; running out of input ends the scan without
                // an error.
                input.peekFully((value as ByteScanner).data, 0, ID3_HEADER_SIZE)
            } catch (e: EOFException) {
                break
            }
            (value as ByteScanner).setPosition(0)
            // The first 3 bytes must spell ID3 in big-endian order; anything else ends the run of
            // tags.
            if ((value as ByteScanner).readUnsignedInt24() != ID3_TAG) {
                break
            }

            (value as ByteScanner).skipBytes(ID3_TAG_LENGTH_OFFSET)
            val framesLength = (value as ByteScanner).readSynchsafeInt()
            val tagLength = framesLength + ID3_HEADER_SIZE

            // Only the first tag is copied and decoded; later tags are skipped by advancing the
            // peek position past their frames.
            if (id3Tag == null) {
                val id3Data = ByteArray(tagLength)
                System.arraycopy((value as ByteScanner).data, 0, id3Data, 0, ID3_HEADER_SIZE)
                input.peekFully(id3Data, ID3_HEADER_SIZE, framesLength)
                id3Tag = TagDecoder(id3Decoder).decode(tagLength, id3Data)
            } else {
                input.advancePeekPosition(framesLength)
            }
            totalTagSize += tagLength
        }
        // A failed header check has already advanced the peek position by 10, so it is reset and
        // advanced by only the total of whole tags. Two tags with frames of 100 and 50 bytes give
        // 170.
        input.resetPeekPosition()
        input.advancePeekPosition(totalTagSize)
        return id3Tag
    }

    companion object {
        private const val ID3_HEADER_SIZE = 10

        // "ID3" read as a 24-bit big-endian value.
        private const val ID3_TAG = 4801587
        private const val ID3_TAG_LENGTH_OFFSET = 3

        /**
         * One low bit in each byte; multiplying by it copies a byte value into all 8 lanes.
         */
        private const val BITMASK_LSB = 0x0101010101010101L
        /**
         * The high bit of each byte, 0x8080808080808080.
         */
        private const val BITMASK_MSB = -0x7f7f7f7f7f7f7f80L

        /**
         * Merges two annotation holders; annotations of [v] win over those of [prev].
         */
        @JvmStatic
        fun mergeAnnotationMaps(v: ObjectHolder?, prev: ObjectHolder?): ObjectHolder? {
            @Suppress("UNCHECKED_CAST")
            val m = v?.value as HashMap<Class<*>, Annotation>?
            @Suppress("UNCHECKED_CAST")
            val p = prev?.value as HashMap<Class<*>, Annotation>?

            if (m == null || m.isEmpty()) return prev
            if (p == null || p.isEmpty()) return v

            val map: HashMap<Class<*>, Annotation> = HashMap()


            // Keys are rebuilt from each annotation's class, not taken from the source keys.
            // Putting p first and then m lets m overwrite on a shared class.
            p.values.forEach {
                map[it.annotationClass.java] = it
            }

            m.values.forEach {
                map[it.annotationClass.java] = it
            }


            // Tag 17 marks the result as an annotation map for toString and size.
            return ObjectHolder(map, 17)
        }
    }

}
