/*
 * Static helpers sit in the companion of an abstract base class, and the class's own instance
 * members are left to subclasses. The helpers cover several unrelated jobs: precondition checks,
 * colour math, polygon projection and clipping, conversion between JSON text, org.json values and
 * Bundle, reading an XML item directory, folding exceptions in coroutine handlers, and checking
 * HTTP response chains. Most helpers are stateless. The shared state is a set of constant fields
 * that helpers read, such as whitePoint in lstarToArgb and clipPlanes in clipPolygon. The JSON
 * readers and writers call each other recursively, one level of nesting per call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.util

import android.opengl.Matrix
import android.os.Bundle
import android.util.JsonReader
import android.util.JsonToken
import android.util.JsonWriter

import androidx.emoji2.text.u_2

import app.ui.components.Color
import app.ui.components.ContentAlpha
import app.ui.components.LocalContentColor
import app.ui.components.LocalShape
import app.ui.components.LocalTextStyle
import app.ui.components.Shape
import app.ui.components.TextStyle
import app.ui.player.Dimensions
import app.runtime.LocalSnackbarHostState
import app.compose.LocalRippleConfiguration
import app.compose.RippleConfiguration
import app.promo.ui.ActionLambda

import app.geometry.PointList
import app.geometry.PointListBuilder
import app.geometry.VertexList

import app.buffer.Buffer
import app.buffer.Source
import app.color.ColorConv
import app.effects.LocalContentAlpha
import app.effects.ShadowParams
import app.effects.rememberSnackbarHostState

import app.composition.Composable
import app.composition.remember

import app.dimension.Size
import app.flow.Receiver
import app.concurrent.Context
import app.concurrent.Entry
import app.concurrent.Range
import app.coroutines.Callback
import app.loading.Failure
import app.loading.Reference
import app.state.StateSource
import app.transform.SizeTransform
import app.logging.AdLogger
import app.charset.CharTable
import app.content.TextSource
import app.functions.OneArgFunction
import app.functions.TernaryAction
import app.http.HttpResponse
import app.http.HttpResponseBuilder
import app.http.body.ResourceSnapshot
import app.slots.Slot
import app.scheduling.SchedulerRef

import com.google.android.gms.internal.ads.b1_2
import com.google.android.gms.internal.ads.cx0
import com.google.android.gms.internal.ads.fo0
import com.google.android.gms.internal.ads.id1
import com.google.android.gms.internal.ads.iw0
import com.google.android.gms.internal.ads.ix0
import com.google.android.gms.internal.ads.m90
import com.google.android.gms.internal.ads.np0
import com.google.android.gms.internal.ads.ow0
import com.google.android.gms.internal.ads.r71

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.jsoup.helper.ValidationException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

import java.io.IOException
import java.io.StringWriter
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import java.util.Locale
import kotlin.jvm.internal.j_2
import kotlin.math.pow
import kotlinx.coroutines.internal.UndeliveredElementException

abstract class SharedUtils(kind: Int) {

    companion object {

        /**
         * Each default argument reads the matching composition local, so a caller overrides only
         * what it passes. The resolved values, plus a fresh snackbar state, a ripple configuration
         * and a fixed content alpha, are handed with ui to j_2.d.
         */
        @JvmStatic
        @Composable
        fun renderThemedContainer(
            content: Color = LocalContentColor.current,
            shape: Shape = LocalShape.current,
            textStyle: TextStyle = LocalTextStyle.current,
            ui: @Composable () -> Unit,
        ) {
            val sh = rememberSnackbarHostState()
            val primary = content.packedValue
            // Keyed on the packed colour, so the ripple configuration is rebuilt only when the
            // content colour changes. Its selection colour is the same colour at 0.4 alpha.
            val rip = remember(primary) {
                RippleConfiguration(
                    color = primary,
                    textSelection = primary.withAlpha(0.4f)
                )
            }
            // LocalContentAlpha always gets ContentAlpha.container, whatever the arguments are.
            j_2.d(
                LocalContentColor provides content,
                LocalSnackbarHostState provides sh,
                LocalContentAlpha provides ContentAlpha.container,
                LocalShape provides shape,
                LocalRippleConfiguration provides rip,
                LocalTextStyle provides textStyle,
                ui
            )
        }

        /**
         * These checks throw jsoup's ValidationException instead of returning a flag.
         * checkNotEmpty fails on both null and "", while a string of only spaces passes.
         */
        @JvmStatic
        fun checkNotNull(ref: Any?) {
            if (ref == null)
                throw ValidationException("Object must not be null")
        }

        @JvmStatic
        fun checkNotEmpty(str: String?) {
            if (str.isNullOrEmpty())
                throw ValidationException("String must not be empty")
        }

        @JvmStatic
        fun checkTrue(result: Boolean) {
            if (!result)
                throw ValidationException("Must be true")
        }

        /**
         * Same test as the one-argument overload, but the caller chooses the exception message.
         */
        @JvmStatic
        fun checkNotEmpty(string: String?, msg: String?) {
            if (string.isNullOrEmpty())
                throw ValidationException(msg)
        }

        /**
         * The block is wrapped in a StateHolderWrapper before it is stored with v.
         */
        @JvmStatic
        fun newStateHolder(v: String, block: StateSource): StateHolder = StateHolder(v, StateHolderWrapper(block))

        /**
         * Applies the cube form of the L*-to-Y inverse to a fixed L* of 50. That gives (66/116)^3
         * × 100 ≈ 18.42 on a 0..100 scale.
         */
        @JvmStatic
        fun getWhiteLuminance(): Float = ((50.0f + 16.0) / 116.0).pow(3.0).toFloat() * 100.0f

        /**
         * Scales a 0..255 channel to 0..1 and then linearizes it: a linear segment at the low end,
         * a 2.4 power curve above it. Example: 255 gives 1.0 and then 100.0, while 10 gives
         * 0.0392, which falls below 0.04045, so it becomes 0.0392/12.92 × 100 ≈ 0.30.
         */
        @JvmStatic
        fun srgbToLinearLuminance(rgbComponent: Int): Float {
            val normalized = rgbComponent / 255.0f
            val linear = if (normalized <= 0.04045f) normalized / 12.92f else ((normalized + 0.055f) / 1.055f).pow(2.4f)
            return linear * 100.0f
        }

        /**
         * Converts L* to x, y and z factors, scales them by whitePoint and passes them to
         * ColorConv.toArgb. Example: L* 50 gives fy ≈ 0.569 and a cube of ≈ 0.184, so the inputs
         * are ≈ 17.5, 18.4 and 20.1.
         */
        @JvmStatic
        fun lstarToArgb(lstar: Float): Int {
            // Out-of-range L* values skip the conversion and return fixed values: one for anything
            // below 1, another for anything above 99.
            if (lstar < 1.0f) return -16777216
            if (lstar > 99.0f) return -1
            val fy = (lstar + 16.0f) / 116.0f
            // Above L* 8, y is the cube of fy; at or below 8 it comes from the linear branch.
            val y = if (lstar > 8.0f) fy * fy * fy else lstar / 903.2963f
            val fx = fy * fy * fy
            val x = if (fx > 0.008856452f) fx else (116.0f * fy - 16.0f) / 903.2963f
            val fz = fy * fy * fy
            val z = if (fz > 0.008856452f) fz else (116.0f * fy - 16.0f) / 903.2963f
            return ColorConv.toArgb(x * whitePoint[0], y * whitePoint[1], z * whitePoint[2])
        }

        /**
         * Appends to dst when one is given, so its existing entries are kept. A null array returns
         * dst, or a new empty list, unchanged.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun jsonArrayToStringList(array: JSONArray?, dst: ArrayList<String>? = null): List<String> {
            val o = dst ?: arrayListOf()
            array?.run {
                for (i in 0 until length()) o.add(getString(i))
            }
            return o
        }

        // Intersects the segment from s to e with the plane through planePoint with the given parameters.
        @JvmStatic
        fun computePlaneIntersection(planePoint: FloatArray, plane: FloatArray, s: FloatArray, e: FloatArray): FloatArray {
            // Finds t by dividing the dot product of (planePoint − s) with the first three plane
            // values by the dot product of those values with the segment direction. The returned
            // point s + t·(e − s) gets a fourth component of 1.
            require(plane.size == 4) { "Expecting 4 plane parameters" }
            val nx = plane[0]
            val ny = plane[1]
            val nz = plane[2]
            val dx = e[0] - s[0]
            val dy = e[1] - s[1]
            val dz = e[2] - s[2]
            // Example: s=(0,0,0), e=(2,0,0), normal (1,0,0) and planePoint (1,0,0) give t = 1/2,
            // so the result is (1,0,0,1). When the direction is at right angles to the normal, the
            // denominator is 0 and t is not finite.
            val t = ((planePoint[2] - s[2]) * nz + ((planePoint[1] - s[1]) * ny + (planePoint[0] - s[0]) * nx)) /
                (nz * dz + (ny * dy + nx * dx))
            return floatArrayOf(dx * t + s[0], dy * t + s[1], dz * t + s[2], 1f)
        }

        @JvmStatic
        fun isInsidePlane(point: FloatArray, plane: FloatArray): Boolean {
            require(plane.size == 4) { "Expecting 4 plane parameters" }
            val value = plane[0] * point[0] + plane[1] * point[1] + plane[2] * point[2]
            return value <= plane[3]
        }

        // Clips the polygon successively against each of the clip planes.
        @JvmStatic
        fun clipPolygon(vertices: PointList): PointList {
            // Only the input is required to have three vertices. If a plane rejects every vertex,
            // later passes get an empty list and the result is empty.
            require(vertices.size >= 3) { "A polygon must have at least 3 vertices." }
            var current = PointListBuilder().run {
                addAll(vertices)
                this
            }
            // Each plane's output becomes the input to the next plane, so the order of clipPlanes
            // decides the order of the passes.
            for (plane in clipPlanes) {
                val cur = current.build()
                current = PointListBuilder()
                for (i in cur.indices) {
                    val currentVertex = cur[i] as FloatArray
                    // For i = 0 this wraps to the last vertex, so the closing edge is also tested.
                    val prevVertex = cur[((cur.size + i - 1) % cur.size)] as FloatArray
                    // For an edge that enters the plane, the crossing point goes in first and then
                    // the current vertex. An edge that stays inside adds only the current vertex.
                    if (isInsidePlane(currentVertex, plane)) {
                        if (!isInsidePlane(prevVertex, plane)) {
                            val intersection = computePlaneIntersection(plane, plane, prevVertex, currentVertex)
                            // Skips the crossing point when it equals the vertex exactly, so a
                            // vertex lying on the boundary is not added twice.
                            if (!currentVertex.contentEquals(intersection)) {
                                current.add(intersection)
                            }
                        }
                        current.add(currentVertex)
                    } else if (isInsidePlane(prevVertex, plane)) {
                        // For an edge that leaves the plane, only the crossing point is kept. An
                        // edge with both ends outside adds nothing.
                        val intersection = computePlaneIntersection(plane, plane, prevVertex, currentVertex)
                        if (!prevVertex.contentEquals(intersection)) {
                            current.add(intersection)
                        }
                    }

                }
            }
            return current.build()
        }

        @JvmStatic
        fun transformPoints(transform: FloatArray, points: VertexList): PointList {
            val transformedPoints = PointListBuilder()
            for (i in 0 until points.size) {
                val transformedVertex = FloatArray(4)
                Matrix.multiplyMV(transformedVertex, 0,
                    transform, 0,
                    points[i] as FloatArray, 0
                )
                // The three divisions must run before index 3 is overwritten. Example: (2,4,6,2)
                // becomes (1,2,3,1). A w of 0 gives non-finite coordinates.
                transformedVertex[0] /= transformedVertex[3]
                transformedVertex[1] /= transformedVertex[3]
                transformedVertex[2] /= transformedVertex[3]
                transformedVertex[3] = 1f
                transformedPoints.add(transformedVertex)
            }
            return transformedPoints.build()
        }

        @JvmStatic
        fun applyTransforms(
            w: Int,
            h: Int,
            transforms: List<SizeTransform>
        ): Size {
            // Both checks run before any transform, so a transform may still return a non-positive
            // size.
            require(w > 0) { "inputWidth must be positive" }
            require(h > 0) { "inputHeight must be positive" }

            var size = Size(w, h)
            // Each transform gets the previous output. An empty list returns the input size.
            // Example: 100×50 through a transform that halves each side, then one that doubles the
            // width, ends at 100×25.
            for (d in 0 until transforms.size)
                size = transforms[d].transform(size.width, size.height)
            return size
        }

        @JvmStatic
        fun newBufferSource(data: Source, p1: TextSource): Buffer {
            return Buffer(p1, Dimensions(
                p1.length(),
                p1.length())
            )
        }

        @JvmField
        val lmsMatrix = arrayOf(floatArrayOf(0.401288f,
            0.650173f, -0.051461f
        ), floatArrayOf(-0.250268f, 1.204414f, 0.045854f), floatArrayOf(
            -0.002079f, 0.048952f, 0.953127f
        ))
        @JvmField
        val lmsInverseMatrix = arrayOf(floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f), floatArrayOf(
            0.38752654f, 0.62144744f, -0.00897398f
        ), floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f))
        /**
         * lstarToArgb multiplies x, y and z by these three entries in that order.
         */
        @JvmField
        val whitePoint = floatArrayOf(95.047f, 100.0f, 108.883f)
        @JvmField
        val rgbToXyzMatrix = arrayOf(floatArrayOf(0.41233894f,
            0.35762063f, 0.18051042f
        ), floatArrayOf(0.2126f, 0.7152f, 0.0722f), floatArrayOf(
            0.01932141f, 0.11916382f, 0.9503448f
        ))

        @JvmStatic
        @Throws(IOException::class)
        fun writeValue(writer: JsonWriter, obj: Any?) {
            when (obj) {
                is Map<*, *> -> {
                    writer.beginObject()
                    // Entries whose key is not a String are dropped without a trace, so the object
                    // holds only the String-keyed entries.
                    obj.forEach { (k, u) ->
                        when (k) {
                            is String -> {
                                writer.name(k)
                                writeValue(writer, u)
                            }
                            else -> {
                            }
                        }
                    }
                    writer.endObject()
                }
                is List<*> -> {
                    writer.beginArray()
                    obj.forEach { v ->
                        writeValue(writer, v)
                    }
                    writer.endArray()
                }
                is Boolean -> {
                    writer.value(obj)
                }
                is String -> {
                    writer.value(obj)
                }
                is Number -> {
                    writer.value(obj)
                }
                is fo0 -> {
                    // An fo0 is written through its d field by writeJsonObject, so that path uses
                    // writeJsonObject's type rules and not the ones in this when.
                    writeJsonObject(writer, obj.d)
                }
                null -> {
                    writer.nullValue()
                }
                else -> {
                    writer.nullValue()
                }
            }
        }

        @JvmStatic
        fun getNestedObject(json: JSONObject?, keys: Array<out String>): JSONObject? {
            var temp = json
            // Stopping at size − 1 leaves the final key for the caller. Example: for the keys a, b
            // and c, the walk reads a and then b and returns the object at a.b.
            for (i in 0 until keys.size - 1
            ) {
                if (temp == null) {
                    return null
                }
                temp = temp.optJSONObject(keys[i])
            }
            return temp
        }

        @JvmStatic
        fun getBooleanByPath(root: JSONObject?, vararg path: String): Boolean {
            val obj = getNestedObject(root, path) ?: return false
            return obj.optBoolean(path[path.size - 1], false)
        }

        /**
         * Each array lists alternative spellings of one property, with and without the G prefix,
         * so either naming can be matched.
         */
        @JvmField
        val motionPhotoKeys = arrayOf(
            "Camera:MotionPhoto",
            "GCamera:MotionPhoto",
            "Camera:MicroVideo",
            "GCamera:MicroVideo"
        )
        @JvmField
        val motionPhotoTimestampKeys = arrayOf(
            "Camera:MotionPhotoPresentationTimestampUs",
            "GCamera:MotionPhotoPresentationTimestampUs",
            "Camera:MicroVideoPresentationTimestampUs",
            "GCamera:MicroVideoPresentationTimestampUs"
        )
        @JvmField
        val microVideoOffsetKeys = arrayOf(
                "Camera:MicroVideoOffset",
                "GCamera:MicroVideoOffset"
        )

        // Reads the directory's items up to its closing tag; an item lacking a mime type or semantic yields an empty list.
        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun parseDirectory(parser: XmlPullParser, containerPrefix: String, itemPrefix: String): ix0 {
            // The buffer starts with four slots and count tracks how many are filled.
            var items = arrayOfNulls<Any>(4)
            var count = 0
            var directoryTag: String
            do {
                val itemTag = "$containerPrefix:Item"
                parser.next()
                // Only events that r71.M1 accepts for the item tag add an entry. Every other event
                // is stepped over.
                if (r71.M1(parser, itemTag)) {
                    val mime = r71.t1(parser, "$itemPrefix:Mime")
                    val semantic = r71.t1(parser, "$itemPrefix:Semantic")
                    val length = r71.t1(parser, "$itemPrefix:Length")
                    val padding = r71.t1(parser, "$itemPrefix:Padding")
                    if (mime == null || semantic == null) {
                        return ix0.e
                    }
                    // A missing length or padding becomes 0. A value present but not numeric makes
                    // toLong throw NumberFormatException.
                    val item = b1_2(
                        mime,
                        if (length != null) length.toLong() else 0L,
                        if (padding != null) padding.toLong() else 0L
                    )
                    val newCount = count + 1
                    if (items.size < newCount) {
                        // The copy grows to the size that iw0.d returns for the old size and the
                        // needed count. The new slots stay null until they are filled.
                        items = items.copyOf(iw0.d(items.size, newCount))
                    }
                    items[count] = item
                    count = newCount
                }
                directoryTag = "$containerPrefix:Directory"
            } while (!(parser.eventType == XmlPullParser.END_TAG && parser.name == directoryTag))
            return ow0.x(count, items)
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun getOrCreateObject(s: String, obj: JSONObject): JSONObject {
            // getJSONObject throws both when the key is missing and when its value is not an
            // object. In either case a new empty object is stored under s, replacing any value
            // that was there.
            try {
                return obj.getJSONObject(s)
            }
            catch (e: JSONException) {}
            val j = JSONObject()
            obj.put(s, j)
            return j
        }

        @JvmStatic
        fun jsonToBundle(obj: JSONObject?): Bundle? {
            if (obj == null) {
                return null
            } else {
                val keys = obj.keys()
                val b = Bundle()

                while (keys.hasNext()) {
                    val key = keys.next()
                    val obj2 = obj.opt(key)
                    if (obj2 != null) {
                        if (obj2 is Boolean) {
                            b.putBoolean(key, obj2 as Boolean)
                        } else if (obj2 is Double) {
                            b.putDouble(key, obj2 as Double)
                        } else if (obj2 is Int) {
                            b.putInt(key, obj2 as Int)
                        } else if (obj2 is Long) {
                            b.putLong(key, obj2 as Long)
                        } else if (obj2 is String) {
                            b.putString(key, obj2 as String)
                        } else if (obj2 is JSONArray) {
                            val jsonArray = obj2 as JSONArray
                            // An empty array puts nothing under the key and logs nothing.
                            if (jsonArray.length() != 0) {
                                val size: Int = jsonArray.length()
                                var any: Any? = null
                                var i = 0

                                // The first non-null element decides the type for the whole array,
                                // and any earlier nulls are skipped over.
                                while (any == null && i < size) {
                                    any = if (!jsonArray.isNull(i)) jsonArray.opt(i) else null
                                    ++i
                                }

                                if (any == null) {
                                    AdLogger.warn("Expected JSONArray with at least 1 non-null element for key:$key")
                                    continue
                                }

                                // Elements that are null or not objects become null entries,
                                // because optJSONObject returns null and jsonToBundle(null)
                                // returns null.
                                if (any is JSONObject) {
                                    val bundles = Array(size) { idx ->
                                        if (!jsonArray.isNull(idx))
                                            jsonToBundle(jsonArray.optJSONObject(idx))
                                        else
                                            null
                                    }
                                    b.putParcelableArray(key, bundles)
                                    continue
                                }

                                // Elements that aren't numeric become NaN. Example: [null, 2, "x"]
                                // is typed by the 2 and stored as [NaN, 2.0, NaN].
                                if (any is Number) {
                                    val arr = DoubleArray(jsonArray.length()) { idx ->
                                        jsonArray.optDouble(idx)
                                    }
                                    b.putDoubleArray(key, arr)
                                    continue
                                }

                                // Nulls stay null, and other non-null values are turned into
                                // strings by optString.
                                if (any is CharSequence) {
                                    val s = Array(size) { idx ->
                                        if (!jsonArray.isNull(idx))
                                            jsonArray.optString(idx)
                                        else
                                            null
                                    }
                                    b.putStringArray(key, s)
                                    continue
                                }

                                // Elements that can't be read as a boolean become false.
                                if (any is Boolean) {
                                    val arr = BooleanArray(size) { idx ->
                                        jsonArray.optBoolean(idx)
                                    }
                                    b.putBooleanArray(key, arr)
                                    continue
                                }

                                AdLogger.warn(
                                    String.format(
                                        "JSONArray with unsupported type %s for key:%s",
                                        any.javaClass.canonicalName,
                                        key
                                    )
                                )
                            }
                        } else if (obj2 is JSONObject) {
                            // Nested objects are converted recursively.
                            b.putBundle(key, jsonToBundle(obj2 as JSONObject))
                        } else {
                            AdLogger.warn("Unsupported type for key:$key")
                        }
                    }
                }
                return b
            }
        }

        @JvmStatic
        fun toJsonString(obj: fo0?): String? = obj?.run {
            val stringWriter = StringWriter()
            try {
                val writer = JsonWriter(stringWriter)
                writeValue(writer, this)
                // Closing is inside the try, so an error raised by close also gives null and not
                // an exception.
                writer.close()
            }
            catch (e: IOException) {
                AdLogger.error("Error when writing JSON.", e)
                return null
            }
            stringWriter.toString()
        }

        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun readJsonObject(reader: JsonReader): JSONObject {
            val json = JSONObject()
            reader.beginObject()
            while (reader.hasNext()) {
                val key = reader.nextName()
                when (reader.peek()) {
                    JsonToken.BEGIN_ARRAY -> json.put(key,
                        readJsonArray(reader)
                    )
                    JsonToken.BEGIN_OBJECT -> json.put(key,
                        readJsonObject(reader)
                    )
                    JsonToken.BOOLEAN -> json.put(key,
                        reader.nextBoolean()
                    )
                    // Every number is read as a double, so 3 is stored as 3.0.
                    JsonToken.NUMBER -> json.put(key,
                        reader.nextDouble()
                    )
                    JsonToken.STRING -> json.put(key,
                        reader.nextString()
                    )
                    else -> throw IllegalStateException("unexpected json token: ${reader.peek()}")
                }
            }
            reader.endObject()
            return json
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readStringList(reader: JsonReader): ArrayList<String> {
            val dst = ArrayList<String>()
            reader.beginArray()
            while (reader.hasNext())
                dst.add(reader.nextString())
            reader.endArray()
            return dst
        }

        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun readJsonArray(reader: JsonReader): JSONArray {
            val json = JSONArray()
            reader.beginArray()
            while (reader.hasNext()) {
                when (reader.peek()) {
                    JsonToken.BEGIN_ARRAY -> json.put(
                        readJsonArray(reader)
                    )
                    JsonToken.BEGIN_OBJECT -> json.put(
                        readJsonObject(reader)
                    )
                    JsonToken.BOOLEAN -> json.put(
                        reader.nextBoolean()
                    )
                    JsonToken.NUMBER -> json.put(
                        reader.nextDouble()
                    )
                    JsonToken.STRING -> json.put(
                        reader.nextString()
                    )
                    else -> throw IllegalStateException("unexpected json token: ${reader.peek()}")
                }
            }
            reader.endArray()
            return json
        }

        @JvmStatic
        @Throws(IOException::class)
        fun writeJsonObject(writer: JsonWriter, obj: JSONObject) {
            try {
                writer.beginObject()
                obj.keys().asSequence().forEach { key ->
                    val value = obj.get(key)
                    when (value) {
                        is JSONObject -> writeJsonObject(writer.name(key), value)
                        is JSONArray -> writeJsonArray(writer.name(key), value)
                        is Boolean -> writer.name(key).value(value)
                        is Number -> writer.name(key).value(value)
                        is String -> writer.name(key).value(value)
                        else -> throw JSONException("unable to write field: $value")
                    }
                }
                writer.endObject()
            }
            catch (e: JSONException) {
                // JSONException is wrapped so that callers deal only with IOException.
                throw IOException(e)
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun writeJsonArray(writer: JsonWriter, array: JSONArray) {
            try {
                writer.beginArray()
                for (i in 0 until array.length()) {
                    val value = array.get(i)
                    when (value) {
                        is JSONObject -> writeJsonObject(writer, value)
                        is JSONArray -> writeJsonArray(writer, value)
                        is Boolean -> writer.value(value)
                        is Number -> writer.value(value)
                        is String -> writer.value(value)
                        else -> throw JSONException("unable to write field: $value")
                    }
                }
                writer.endArray()
            }
            catch (e: JSONException) {
                throw IOException(e)
            }
        }

        @JvmField
        val pointEncoderA = np0(6)
        @JvmField
        val pointEncoderB = np0(21)
        @JvmField
        val pointEncoderC = np0(0)
        @JvmField
        val pointEncoderD = m90(9)



        @JvmStatic
        fun charToByte(c: Char): Byte = when {
            c < '~' -> {
                CharTable.table[c.code]
            }
            else -> 0
        }

        @JvmStatic
        fun describeToken(token: Byte): String = when (token.toInt()) {
            10 -> "end of the input"
            127 -> "invalid token"
            6 -> "start of the object '{'"
            7 -> "end of the object '}'"
            8 -> "start of the array '['"
            9 -> "end of the array ']'"
            1 -> "quotation mark '\"'"
            2 -> "string escape sequence '\\'"
            4 -> "comma ','"
            5 -> "colon ':'"
            else -> "valid token"
        }

        @JvmStatic
        fun normalizeString(str: String?) = toLowerEnglish(str).trim()

        @JvmStatic
        fun toLowerEnglish(str: String?) = str?.lowercase(Locale.ENGLISH) ?: ""

        @JvmStatic
        fun createLogTag(c: Class<*>): id1 {
            return if(System.getProperty("java.vm.name").equals("Dalvik", ignoreCase = true))
                id1(c.getSimpleName(), 0)
            else
                id1(c.getSimpleName(), 1)
        }

        @JvmStatic
        suspend fun invokeSuspendHandler(context: Receiver, handler: TernaryAction, cause: Throwable?) {
            try {
                handler.invoke(context, cause)
            } catch (t: Throwable) {
                // The identity check matters because Throwable.addSuppressed throws
                // IllegalArgumentException when an exception is added to itself.
                cause?.let { if (it !== t) t.addSuppressed(it) }
                throw t
            }
        }

        @JvmField
        val emptySize: Dimensions = Dimensions(0, 0)

        @JvmField
        val shadowParams: ShadowParams = ShadowParams(0.16f, 0.12f, 0.08f, 0.12f)

        @JvmField
        val noDecisionState = u_2("NO_DECISION", 1)

        /**
         * This array has zero length, so one instance can be shared by everything that needs an
         * empty array.
         */
        @JvmField
        val emptyEntries = arrayOf<Slot>()

        /**
         * Each row (a, b, c, d) keeps the points with a·x + b·y + c·z ≤ d. Together the six rows
         * bound x, y and z to the range −1..1.
         */
        @JvmField
        val clipPlanes = arrayOf(
            floatArrayOf(1f, 0f, 0f, 1f),
            floatArrayOf(-1f, 0f, 0f, 1f),
            floatArrayOf(0f, 1f, 0f, 1f),
            floatArrayOf(0f, -1f, 0f, 1f),
            floatArrayOf(0f, 0f, 1f, 1f),
            floatArrayOf(0f, 0f, -1f, 1f)
        )

        @JvmStatic
        fun checkInstantiable(c: Class<*>) {
            if (c.isInterface()) {
                throw UnsupportedOperationException("Interface can't be instantiated! Interface name: " + c.getName())
            }
            if (Modifier.isAbstract(c.modifiers)) {
                throw UnsupportedOperationException("Abstract class can't be instantiated! Class name: " + c.getName())
            }
        }

        @JvmStatic
        fun callUndeliveredHandler(
            onUndeliveredElement: OneArgFunction,
            element: Any?,
            cause: UndeliveredElementException?
        ): UndeliveredElementException? {
            var result = cause
            try {
                onUndeliveredElement(element)
            }
            catch (ex: Throwable) {
                // Example: element A fails with e1, which gives X(cause e1). Passing X in for
                // element B, which fails with e2, adds e2 to X as suppressed and returns X.
                if (result == null || result.cause === ex) {
                    result = UndeliveredElementException(
                        "Exception in undelivered element handler for $element",
                        ex
                    )
                }
                else {
                    result.addSuppressed(ex)
                }
            }
            return result
        }

        @JvmStatic
        fun newDispatchTask(
            onUndeliveredElement: OneArgFunction,
            element: Any?,
            context: Callback
        ): ActionLambda = ActionLambda(onUndeliveredElement, element,
            context, 10)

        @JvmStatic
        fun checkResponseChain(name: String, chain: HttpResponse?) {
            if (chain != null) {
                if (chain.networkResponse != null)
                    throw IllegalArgumentException("$name.networkResponse != null")
                if (chain.cacheResponse != null)
                    throw IllegalArgumentException("$name.cacheResponse != null")
                if (chain.priorResponse != null)
                    throw IllegalArgumentException("$name.priorResponse != null")
            }
        }

        @JvmStatic
        fun copyResponse(response: HttpResponse): HttpResponse {
            val builder = HttpResponseBuilder(response)
            val body = response.body
            builder.body = ResourceSnapshot(body.type(),
                body.size()
            )
            return builder.build()
        }
    }

    /**
     * The only instance member with a default: it passes this instance to cx0, and subclasses may
     * override it.
     */
    open fun createAdapter(): cx0 = cx0(this)

    /**
     * No companion helper calls any of these abstract members. Their behaviour lives in each
     * subclass.
     */
    abstract fun getSchedulerRef(): SchedulerRef

    abstract fun getHeaders(): Map<*, *>

    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    abstract fun instantiate(v: Class<*>): Any?

    abstract fun onRangeChanged(
        op: Range,
        startPos: Range
    )

    abstract fun onUncaughtException(

        ctx: Range,
        self: Thread)

    abstract fun resolveValue(
        not: Reference
    ): Any?

    abstract fun isRecoverable(
        loadState: Failure
    ): Boolean

    abstract fun canMerge(

        key: Context,
        result: Entry,
        item: Entry
    ): Boolean

    abstract fun isSameRange(

        c: Context,
        int: Range,
        entry: Range
    ): Boolean

    abstract fun compareValues(

        size: Context,
        newValue: Any?,
        oldValue: Any?
    ): Boolean
}
