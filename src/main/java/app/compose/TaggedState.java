/*
 * Packs many unrelated kinds of state into one mutable object whose four fields are read according
 * to the type tag each constructor sets. Methods pair with tags: put, indexOfIdentity and
 * getByIdentity keep an identity-sorted map for type 1; append2, seekValue, lastValue and clear2
 * keep a key-ordered SparseArray timeline for type 9; putAt keeps a sorted slot index for type 4;
 * push and pop2 keep a stack of segments for type 3; searchForTimestamp scans for frame sync words
 * for type 11; inflate yields type 5 colour states. A method used on a layout it was not written
 * for fails on its casts or misreads the fields.
 */
package app.compose;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.Xml;

import androidx.appcompat.app.y0_2;
import androidx.appcompat.widget.u_2;
import androidx.compose.ui.platform.o2_2;
import androidx.core.R;
import androidx.media3.ui.PlayerControlView;

import com.google.android.gms.internal.ads.r71;
import com.google.android.gms.internal.ads.y51;

import state.WeakEntry;

import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** A holder whose meaning of {@link #data}, {@link #extra} and {@link #size} depends on {@link #type}. */
public final class TaggedState implements extractor.TimestampSeeker {
    /**
     * Tag read by equals, toString, clear2, isEmpty, isNotEmpty2 and indexOfIdentityNear to pick
     * how data, size and extra are interpreted.
     */
    public int type;
    public Object data;
    /**
     * Role depends on the tag. It is the live entry count for the array layouts, the timeline
     * cursor for type 9 (-1 before first use), the current colour for type 5, the 16-bit sync
     * marker for type 11 and the array length for type 13.
     */
    public int size;
    public Object extra;

    /**
     * Tag 14 simply stores the job handle and dispatcher; no method in this class reads them.
     */
    public TaggedState(int size, jobs.JobHandle data, dispatch.Dispatcher extra) {
        type = 14;
        this.size = size;
        this.data = data;
        this.extra = extra;
    }

    public TaggedState(Object data, int size, Object extra, int type) {
        this.type = type;
        this.data = data;
        this.size = size;
        this.extra = extra;
    }

    public TaggedState(Object data, Object extra, int size, int type) {
        this.type = type;
        this.data = data;
        this.extra = extra;
        this.size = size;
    }

    /**
     * Tag 16 error record: size is the absolute offset (base plus position), data the reader's
     * current text and extra the message, which toString renders as "<text>: message".
     */
    public TaggedState(lexing.SourceReader s, String message) {
        type = 16;
        size = s.base + s.position;
        data = s.currentText();
        extra = message;
    }

    /**
     * Same record with a formatted message; String.format throws if the format and arguments do
     * not match.
     */
    public TaggedState(lexing.SourceReader s, String format, Object[] args) {
        type = 16;
        size = s.base + s.position;
        data = s.currentText();
        extra = String.format(format, args);
    }

    public TaggedState() {
        this(16);
    }

    /**
     * Type 1 identity map: data holds keys and extra holds values as parallel arrays of this
     * capacity, with size starting at 0.
     */
    public TaggedState(int capacity) {
        type = 1;
        data = new Object[capacity];
        extra = new Object[capacity];
    }

    /**
     * Type 9 timeline: size -1 marks that neither append2 nor seekValue has run yet, and extra
     * receives values that are replaced or cleared.
     */
    public TaggedState(loading.DiscardListener loadErrorHandlingPolicy) {
        type = 9;
        data = new SparseArray();
        extra = loadErrorHandlingPolicy;
        size = -1;
    }

    public TaggedState(extractor.StreamInfo config, int sBlockSize) {
        // Delegates to the type 11 constructor, so sBlockSize becomes the marker that isFrameStart
        // matches against the first two bytes.
        this(sBlockSize, config);
    }

    public TaggedState(PlayerControlView spec) {
        this(spec, 1, null, 6);
    }

    public TaggedState(o2_2 contentCaptureSessionCompat) {
        type = 0;
        data = contentCaptureSessionCompat;
    }

    /**
     * Type 11 sync search: config supplies the minimum frame size and total sample count, and the
     * SampleHolder in extra is filled by each successful header read.
     */
    public TaggedState(int capacity, extractor.StreamInfo config) {
        type = 11;
        this.data = config;
        this.size = capacity;
        extra = new extractor.SampleHolder();
    }

    /**
     * Tag 3 gets a 16-slot stack of positions and segments, and tag 4 gets 101 slots reset by
     * clear2. Tag 15 gets no arrays and size 1. Any other tag gets 16 int hashes paired with weak
     * entries.
     */
    public TaggedState(int type, int reserved) {
        this.type = type;
        if (type != 3) {
            if (type != 4) {
                if (type != 15) {
                    data = new int[16];
                    extra = new WeakEntry[16];
                    return;
                }
                size = 1;
                return;
            }
            data = new int[101];
            extra = new solver.Variable[101];
            clear2();
            return;
        }
        data = new int[16];
        extra = new containers.ArraySegment[16];
    }

    public TaggedState(int size, List streams, selection.SelectionParameters parameters) {
        type = 7;
        this.size = size;
        data = streams;
        extra = parameters;
    }

    /**
     * Parses a colour resource: skips to the first start tag, then builds a shader state from a
     * root "gradient" or a colour-list state from a root "selector". Any other root tag throws.
     * Both results use tag 5.
     */
    public static TaggedState inflate(Resources res, int resId, Resources.Theme theme) throws IOException, XmlPullParserException {
        int depth;
        int type;
        XmlResourceParser parser = res.getXml(resId);
        AttributeSet attrs = Xml.asAttributeSet(parser);
        while (true) {
            type = parser.next();
            // XmlPullParser codes: 2 is START_TAG and 1 is END_DOCUMENT, so the loop stops at the
            // first element or at the end of the document.
            if (type == 2 || type == 1) {
                break;
            }
        }
        // Reaching the end of the document without an element means the resource is empty.
        if (type != 2) {
            throw new XmlPullParserException("No start tag found");
        }
        String name = parser.getName();
        // Forces a NullPointerException if the parser reports no name.
        name.getClass();
        if (name.equals("gradient")) {
            Shader mShader;
            String name2 = parser.getName();
            if (name2.equals("gradient")) {
                // Each attribute is read from the styled array with 0 as its default, so any
                // missing coordinate or colour becomes 0.
                TypedArray a = y51.H0(res, theme, attrs, R.styleable.GradientColor);
                float startX = y51.y0(a, parser, "startX", 8, 0.0f);
                float startY = y51.y0(a, parser, "startY", 9, 0.0f);
                float endX = y51.y0(a, parser, "endX", 10, 0.0f);
                float endY = y51.y0(a, parser, "endY", 11, 0.0f);
                float centerX = y51.y0(a, parser, "centerX", 3, 0.0f);
                float centerY = y51.y0(a, parser, "centerY", 4, 0.0f);
                int type2 = y51.z0(a, parser, "type", 2, 0);
                int startColor = y51.C0(parser, "startColor")
                        ? a.getColor(0, 0)
                        : 0;
                // Decides later whether the fallback uses three colours or two.
                boolean hasCenterColor = y51.C0(parser, "centerColor");
                int centerColor = y51.C0(parser, "centerColor")
                        ? a.getColor(7, 0)
                        : 0;
                int endColor = y51.C0(parser, "endColor")
                        ? a.getColor(1, 0)
                        : 0;
                int tileMode = y51.z0(a, parser, "tileMode", 6, 0);
                float gradientRadius = y51.y0(a, parser, "gradientRadius", 5, 0.0f);
                // The typed array is recycled before the child loop, because the loop obtains its
                // own array for each item.
                a.recycle();

                // Children of the gradient sit exactly one level deeper. The loop ends at the
                // END_TAG that closes the gradient, or at the end of the document.
                int innerDepth = parser.getDepth() + 1;
                ArrayList<Integer> colors = new ArrayList(20);
                ArrayList offsets2 = new ArrayList(20);

                while (true) {
                    int innerType = parser.next();
                    if (innerType == XmlPullParser.END_DOCUMENT)
                        break;
                    depth = parser.getDepth();
                    if (depth < innerDepth && innerType == XmlPullParser.END_TAG)
                        break;
                    // Skips anything that is not a START_TAG, is nested deeper than a direct
                    // child, or is not named "item".
                    if (innerType != 2 || depth > innerDepth || !parser.getName().equals("item"))
                        continue;
                    TypedArray a2 = y51.H0(res, theme, attrs, R.styleable.GradientColorItem);
                    boolean hasColor = a2.hasValue(0);
                    boolean hasOffset = a2.hasValue(1);
                    // Each item must carry both a colour and an offset, so the colour and offset
                    // lists stay the same length.
                    if (hasColor && hasOffset) {
                        int color = a2.getColor(0, 0);
                        float offset = a2.getFloat(1, 0.0f);
                        a2.recycle();
                        colors.add(color);
                        offsets2.add(offset);
                    } else {
                        throw new XmlPullParserException(parser.getPositionDescription()
                                + ": <item> tag requires a 'color' attribute and a 'offset' attribute!");
                    }
                }
                Object obj = null;
                // Explicit items take precedence. Only a gradient with no items falls back to its
                // start, optional centre and end colours.
                if (colors.size() > 0) {
                    obj = new u_2(colors, offsets2);
                }
                if (obj == null) {
                    if (hasCenterColor) {
                        obj = new u_2(startColor, centerColor, endColor);
                    } else {
                        obj = new u_2(startColor, endColor);
                    }
                }

                Shader.TileMode mode;
                // A gradient type of 1 gives a radial shader, 2 a sweep shader and anything else a
                // linear shader. A tileMode of 1 means REPEAT, 2 means MIRROR and anything else
                // CLAMP. The sweep shader takes no tile mode.
                if (type2 != 1) {
                    if (type2 != 2) {
                        if (tileMode != 1) {
                            if (tileMode != 2) {
                                mode = Shader.TileMode.CLAMP;
                            } else {
                                mode = Shader.TileMode.MIRROR;
                            }
                        } else {
                            mode = Shader.TileMode.REPEAT;
                        }
                        mShader = new LinearGradient(startX, startY, endX, endY, (int[]) ((u_2) obj).b, (float[]) ((u_2) obj).c, mode);
                    } else {
                        mShader = new SweepGradient(centerX, centerY, (int[]) ((u_2) obj).b, (float[]) ((u_2) obj).c);
                    }
                } else {
                    // The radius defaults to 0, so a radial gradient without a positive
                    // gradientRadius is rejected here.
                    if (gradientRadius <= 0.0f) {
                        throw new XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type");
                    }
                    if (tileMode != 1) {
                        if (tileMode != 2) {
                            mode = Shader.TileMode.CLAMP;
                        } else {
                            mode = Shader.TileMode.MIRROR;
                        }
                    } else {
                        mode = Shader.TileMode.REPEAT;
                    }
                    mShader = new RadialGradient(centerX, centerY, gradientRadius,
                            (int[]) ((u_2) obj).b, (float[]) ((u_2) obj).c, mode);
                }
                // The shader goes in data with no colour list, so isStateful2 is false for
                // gradients.
                return new TaggedState(mShader, null, 0, 5);
            } else {
                throw new XmlPullParserException(parser.getPositionDescription() + ": invalid gradient color tag " + name2);
            }
        } else if (name.equals("selector")) {
            ColorStateList colors = themes.ColorStateListInflater.inflate(res, parser, attrs, theme);
            // A selector keeps a null shader, the colour list in extra and its default colour in
            // size. updateColorForState later replaces that colour.
            return new TaggedState(null, colors, colors.getDefaultColor(), 5);
        } else {
            throw new XmlPullParserException(parser.getPositionDescription() + ": unsupported complex color tag " + name);
        }
    }

    /**
     * Type 4 index: stores the variable at slot key of extra and records key in the sorted int
     * array data. The key must be within 0 to 100. If the slot was already filled, the loop first
     * drops key's old entry and shifts later entries down, so each key appears once. For example,
     * with data [3,5,7] and size 3, putAt(5) leaves [3,7] with size 2, then appends 5 and sorts
     * back to [3,5,7].
     */
    public final void putAt(int key, solver.Variable variable) {
        int[] ia;
        solver.Variable[] ca2 = (solver.Variable[]) extra;
        if (ca2[key] != null) {
            ca2[key] = null;
            int nullCount = 0;
            for (int index = 0; index < size; index++) {
                ia = (int[]) data;
                if (key == ia[index]) {
                    ia[index] = 999;
                    nullCount++;
                }
                if (index != nullCount) {
                    ia[index] = ia[nullCount];
                }
                nullCount++;
            }
            size--;
        }
        ((solver.Variable[]) extra)[key] = variable;
        int[] ia2 = (int[]) data;
        int s = size;
        size = s + 1;
        ia2[s] = key;
        // Sorts the whole array. Every valid key is below 999, the value clear2 and removal write
        // into unused slots, so live keys stay in the first size places.
        Arrays.sort(ia2);
    }

    /**
     * Type 9 timeline append. Keys must arrive in non-decreasing order. The first call after
     * construction or clear2 requires an empty array and sets the cursor to 0. When the key equals
     * the last key, the old last value goes to the consumer before SparseArray.append replaces it.
     */
    public final void append2(int key, source.SpanValue v) {
        if (size == -1) {
            checks.CoroutineDelay.checkState(((SparseArray) data).size() == 0);
            size = 0;
        }
        if (((SparseArray) data).size() > 0) {
            SparseArray sa = (SparseArray) data;
            int a = sa.keyAt(sa.size() - 1);
            checks.CoroutineDelay.checkArgument(key >= a);
            if (a == key) {
                common.ValueConsumer consumer = (common.ValueConsumer) extra;
                SparseArray sa2 = (SparseArray) data;
                consumer.accept(sa2.valueAt(sa2.size() - 1));
            }
        }
        ((SparseArray) data).append(key, v);
    }

    /**
     * Resets by tag. Type 1 nulls both arrays. Type 4 refills keys with 999 and nulls the
     * variables. The timeline hands every value to the consumer and sets the cursor back to -1, so
     * the next append2 rechecks emptiness.
     */
    public final void clear2() {
        int i;
        switch (type) {
            case 1 -> {
                size = 0;
                collections.ArrayUtils.fill((Object[]) data, null);
                collections.ArrayUtils.fill((Object[]) extra, null);
                return;
            }
            case 4 -> {
                Arrays.fill((int[]) data, 999);
                Arrays.fill((solver.Variable[]) extra, null);
                size = 0;
                return;
            }
            default -> {
                for (i = 0; i < ((SparseArray) data).size(); i++) {
                    ((common.ValueConsumer) extra).accept(((SparseArray) data).valueAt(i));
                }
                size = -1;
                ((SparseArray) data).clear();
            }
        }
    }

    /**
     * Binary search of the type 1 keys, which are kept ordered by System.identityHashCode. It
     * returns the index of the identical object, or -(insertion point + 1) as Arrays.binarySearch
     * does. For example, with key hashes [10,20,30] and k hashing to 25, low ends at 2 and the
     * result is -3. A matching hash on a different object hands over to indexOfIdentityNear.
     */
    public final int indexOfIdentity(Object k) {
        int hash = System.identityHashCode(k);
        int sz = size;
        int low = 0;
        int high = sz - 1;
        Object[] keys = (Object[]) data;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            Object mid_VALUE = keys[mid];
            int midVal = System.identityHashCode(mid_VALUE);
            if (midVal < hash) {
                low = mid + 1;
            } else if (midVal > hash) {
                high = mid - 1;
            } else if (k == mid_VALUE) {
                return mid;
            } else {
                return indexOfIdentityNear(mid, hash, k);
            }
        }
        return -(low + 1);
    }

    /**
     * Type 13 compares against an array: data holds the expected Class and extra an array of
     * length size. The result is true when obj is an instance of that class with the same length
     * and every element is identical or equal. Other tags use identity.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean NOT_EQUAL = false;
        switch (type) {
            case 13 -> {
                Object data = this.data;
                if (obj != this) {
                    Class cls = (Class) data;
                    if (!reflect.TypeChecks.isInstance(cls, obj) ||
                            (size != Array.getLength(obj))) {
                        return NOT_EQUAL;
                    }
                    for (int index = 0; index < size; index++) {
                        Object val1 = Array.get(extra, index);
                        Object val2 = Array.get(obj, index);
                        if (val1 != val2 &&
                                (val1 == null ||
                                !val1.equals(val2))) {
                            return NOT_EQUAL;
                        }
                    }
                }
                return true;
            }
            default -> {
                return super.equals(obj);
            }
        }
    }

    /**
     * Resolves hash collisions around a hash match at index. It scans left, then right, while
     * neighbours share the hash, and returns the index of the identical object. Otherwise it
     * returns -(end of the equal-hash run + 1), which put uses as the insertion slot.
     */
    public final int indexOfIdentityNear(int index, int hash, Object k) {
        switch (type) {
            case 1 -> {
                Object obj;
                Object[] keys2 = (Object[]) data;
                int sz2 = size;
                // Type 1 compares stored keys directly and recomputes each neighbour's identity
                // hash.
                for (int i = index - 1; -1 < i; i--) {
                    obj = keys2[i];
                    if (obj == k) {
                        return i;
                    }
                    if (System.identityHashCode(obj) != hash) {
                        break;
                    }
                }
                int low = index + 1;
                int high = sz2;

                while (true) {
                    if (low >= high) {
                        return -(high + 1);
                    }
                    obj = keys2[low];
                    if (obj == k) {
                        return low;
                    }
                    if (System.identityHashCode(obj) != hash) {
                        return -(low + 1);
                    }
                    low++;
                }
            }
            default -> {
                // Other tags keep hashes in data and weakly held objects in extra. A cleared or
                // missing entry yields null and so never matches a non-null k.
                int i = index - 1;
                while (-1 < i) {
                    if (((int[]) data)[i] != hash) {
                        break;
                    }
                    WeakEntry[] entries = (WeakEntry[]) extra;
                    Reference ref = entries[i];
                    Object obj = ref != null ? ref.get() : null;
                    if (obj == k) {
                        return i;
                    }
                    i--;
                }
                int i2 = index + 1;
                while (true) {
                    if (i2 >= size) {
                        i2 = size;
                        break;
                    } else if (((int[]) data)[i2] != hash) {
                        break;
                    } else {
                        WeakEntry[] entries2 = (WeakEntry[]) extra;
                        Reference ref2 = entries2[i2];
                        Object obj2 = ref2 != null ? ref2.get() : null;
                        if (obj2 == k) {
                            return i2;
                        }
                        i2++;
                    }
                }
                return -(i2 + 1);
            }
        }
    }

    @Override
    public final void onSeekFinished() {
    }

    /**
     * Finds the sync frame at the current position and its sample number c. It then peeks at least
     * max(6, minFrameSize) bytes ahead and finds the next frame's sample number p1. A target in
     * [c, p1) returns the first frame's peek position. A target at or past p1 reports p1 and the
     * next peek position with -2. Otherwise it reports c and the read position with -1. For
     * example, c=1000, p1=1400 and a target of 1200 gives the first branch.
     */
    @Override
    public final y0_2 searchForTimestamp(extractor.PeekableInput input, long targetSample) throws IOException {

        long c;
        long p0 = input.getPosition();
        c = findSyncPosition(input);

        long position = input.getPeekPosition();
        input.advancePeekPosition(Math.max(6, ((extractor.StreamInfo) this.data).minFrameSize));
        long p1 = findSyncPosition(input);
        long position2 = input.getPeekPosition();
        if (c <= targetSample && p1 > targetSample) {
            return y0_2.b(position);
        }
        if (p1 <= targetSample) {
            return new y0_2(-2, p1, position2);
        }
        return new y0_2(-1, c, p0);
    }

    /**
     * Advances the peek position one byte at a time until isFrameStart succeeds, stopping within 6
     * bytes of the end. A found frame returns the sample number its header put into extra.
     * Otherwise it returns totalSamples.
     */
    public final long findSyncPosition(extractor.PeekableInput input) throws IOException {
        while (input.getPeekPosition() < input.getLength() - 6 &&
                !(isFrameStart(input))) {
            input.advancePeekPosition(1);
        }
        if (input.getPeekPosition() < input.getLength() - 6) {
            return ((extractor.SampleHolder) this.extra).sampleNumber;
        }
        // Moves the peek position to the end so the next search starts there.
        input.advancePeekPosition((int) (input.getLength() - input.getPeekPosition()));
        return ((extractor.StreamInfo) this.data).totalSamples;
    }

    /**
     * Checks whether a frame starts at the peek position without moving it. The first two bytes
     * are read big-endian and compared with the marker in size; for example, 0xFF and 0xF8 give
     * 0xFFF8. On a match, up to 14 more bytes are peeked and passed with the stream info to the
     * frame-header reader, which decides the result.
     */
    private boolean isFrameStart(extractor.PeekableInput input) throws IOException {
        int frameStartMarker = size;
        extractor.SampleHolder frameInfo = (extractor.SampleHolder) this.extra;
        boolean foundSyncWord = false;
        long initialPosition = input.getPeekPosition();

        byte[] scratch = new byte[2];
        input.peekFully(scratch, 0, 2);
        extractor.StreamInfo spec = (extractor.StreamInfo) data;
        if (((scratch[0] & 0xFF) << 8 | (scratch[1] & 0xFF)) !=
                frameStartMarker) {

            // Resetting returns the peek to the read position. Advancing by the difference
            // restores initialPosition, so a failed check consumes nothing.
            input.resetPeekPosition();
            int peekDistance =
                    (int) (initialPosition - input.getPosition());
            input.advancePeekPosition(peekDistance);

            return foundSyncWord;
        }

        common.ParsableBytes frameStartMarker2 = new common.ParsableBytes(16);
        System.arraycopy(scratch, 0, frameStartMarker2.data, 0, scratch.length);
        int frameHeader = 0;

        // Peek may return fewer bytes than asked, so the loop repeats. A -1 at the end of input
        // stops it with fewer header bytes.
        while (frameHeader < 14) {
            int read = input.peek(
                    2 + frameHeader,
                    14 - frameHeader,
                    frameStartMarker2.data);
            if (read == -1) {
                break;
            }
            frameHeader += read;
        }
        frameStartMarker2.setLimit(frameHeader);

        input.resetPeekPosition();
        int peekDistance =
                (int) (initialPosition - input.getPosition());
        input.advancePeekPosition(peekDistance);

        if (frames.FrameReader.readFrameHeader(frameStartMarker2, spec, frameStartMarker, frameInfo)) {
            foundSyncWord = true;
        }

        return foundSyncWord;
    }

    /**
     * Type 9 lookup that reuses size as a cursor. The cursor moves back while time is before the
     * current key, then forward while the next key is at or before time, and the value there is
     * returned. For example, with keys [0,100,200], cursor 0 and time 150, it steps to index 1 and
     * returns the value at 100. Times before the first key return the first value.
     */
    public final Object seekValue(int time) {
        if (size == -1) {
            size = 0;
        }
        while (size > 0 && time < ((SparseArray) data).keyAt(size)) {
            size--;
        }
        while (size < ((SparseArray) data).size() - 1 && time >= ((SparseArray) data).keyAt(size + 1)) {
            size++;
        }
        return ((SparseArray) data).valueAt(size);
    }

    /**
     * Returns null both for an absent key and for a key stored with a null value.
     */
    public final Object getByIdentity(Object k) {
        int index = indexOfIdentity(k);
        if (index >= 0) {
            return ((Object[]) extra)[index];
        }
        return null;
    }

    /**
     * Returns the most recently appended timeline value. The SparseArray must not be empty.
     */
    public final Object lastValue() {
        Object sa = ((SparseArray) data).valueAt(((SparseArray) data).size() - 1);
        return sa;
    }

    /**
     * Type 1 checks its entry count. Every other tag is read as a timeline and checks the
     * SparseArray.
     */
    public final boolean isEmpty() {
        boolean result = false;
        switch (type) {
            case 1 -> {
                if (size == 0)
                    result = true;
            }
            default -> {
                if (((SparseArray) data).size() == 0) {
                    result = true;
                }
            }
        }
        return result;
    }

    /**
     * Type 1 checks the entry count. Other tags check the stack: a top frame exists and its
     * position is not negative. pop2 relies on this guard.
     */
    public final boolean isNotEmpty2() {
        boolean result = false;
        switch (type) {
            case 1 -> {
                if (size > 0) {
                    result = true;
                }
            }
            default -> {
                if (size > 0 && ((int[]) data)[size - 1] >= 0) {
                    result = true;
                }
            }
        }
        return result;
    }

    /**
     * True only for selector states, which have no shader, whose colour list changes with state.
     */
    public final boolean isStateful2() {
        ColorStateList colorStateList;
        return ((Shader) this.data) == null && (colorStateList = (ColorStateList) this.extra) != null && colorStateList.isStateful();
    }

    /**
     * Stores the list's colour for stateSet, falling back to the default colour, in size. Returns
     * true only when the colour changed.
     */
    public final boolean updateColorForState(int[] stateSet) {
        if (!isStateful2()) {
            return false;
        }
        ColorStateList colorStateList = (ColorStateList) extra;
        int newColor = colorStateList.getColorForState(stateSet, colorStateList.getDefaultColor());
        if (newColor != size) {
            size = newColor;
            return true;
        }
        return false;
    }

    /**
     * Type 3 stack: each frame keeps a segment and the index of its next value, counting down from
     * the last value. For a three-value segment, successive pops return values[2], values[1] and
     * values[0]. The frame is dropped when the value at index 0 is taken.
     */
    public final Object pop2() {
        boolean predicate = (size > 0);
        if (!predicate) {
            throw new IllegalStateException("Cannot call pop() on an empty stack. Guard with a call to isNotEmpty()".toString());
        }
        int top = this.size - 1;
        int position = ((int[]) this.data)[top];
        Object topEntry = ((containers.ArraySegment[]) this.extra)[top];
        r71.Y(topEntry);
        containers.ArraySegment mapping = (containers.ArraySegment) topEntry;
        if (position > 0) {
            int[] indices = (int[]) data;
            indices[top] = indices[top] - 1;
        } else if (position == 0) {
            ((containers.ArraySegment[]) extra)[top] = null;
            size = size - 1;
        }
        return mapping.values[position];
    }

    public final void push(containers.ArraySegment segment) {
        // Empty segments are never pushed, so each frame starts with a position of at least 0.
        if (segment.isEmpty()) {
            return;
        }
        int top = this.size;
        int[] indices = (int[]) this.data;
        // When the stack is full, both parallel arrays double together, for example from 16 to 32,
        // so the same index still addresses a position and its segment.
        if (top >= indices.length) {
            Object object = this.data;
            int[] oldData = (int[]) object;
            Object dataCopy = Arrays.copyOf(oldData, oldData.length * 2);
            r71.c0(dataCopy, "copyOf(this, newSize)");
            this.data = dataCopy;
            Object object2 = this.extra;
            containers.ArraySegment[] oldMapping = (containers.ArraySegment[]) object2;
            Object mappingCopy = Arrays.copyOf(oldMapping,
                    ((containers.ArraySegment[]) object2).length * 2);
            r71.c0(mappingCopy, "copyOf(this, newSize)");
            this.extra = mappingCopy;
        }
        ((int[]) this.data)[top] = segment.size - 1;
        ((containers.ArraySegment[]) this.extra)[top] = segment;
        this.size = top + 1;
    }

    /**
     * Type 1 insert or replace. An identical key gets its value overwritten in place. Otherwise
     * both arrays shift right from the insertion slot so the keys stay ordered by identity hash.
     * When size equals capacity, both arrays are first replaced by arrays of double length, for
     * example from 4 to 8.
     */
    public final void put(Object key, Object value) {
        Object _keys = data;
        Object _values = extra;
        int _size = size;
        int index = indexOfIdentity(key);

        if (index >= 0) {
            ((Object[]) _values)[index] = value;
        } else {
            int i = -(index + 1);

            boolean useNewLongArray = _size == ((Object[]) _keys).length;

            Object[] keysArray = useNewLongArray ? ((Object[]) (new Object[_size * 2])) : ((Object[]) _keys);
            collections.ArrayUtils.copyInto(
                    ((Object[]) _keys),
                    i + 1,
                    ((Object[]) keysArray),
                    i,
                    _size);
            if (useNewLongArray) {
                collections.ArrayUtils.copyIntoDefault(
                        ((Object[]) _keys),
                        ((Object[]) keysArray),
                        0,
                        i,
                        6);
            }
            ((Object[]) keysArray)[i] = key;
            data = keysArray;

            Object[] valuesArray = useNewLongArray ? ((Object[]) (new Object[_size * 2])) : ((Object[]) _values);
            collections.ArrayUtils.copyInto(
                    ((Object[]) _values),
                    i + 1,
                    ((Object[]) valuesArray),
                    i,
                    _size);
            if (useNewLongArray) {
                collections.ArrayUtils.copyIntoDefault(
                        ((Object[]) _values),
                        ((Object[]) valuesArray),
                        0,
                        i,
                        6);
            }
            ((Object[]) valuesArray)[i] = value;
            extra = valuesArray;

            // Size grows only when a new key is inserted; a replacement leaves it unchanged.
            size = size + 1;
        }
    }

    @Override
    public final String toString() {
        // Tag 16 prints its "<text>: message" form; other tags use Object's form.
        switch (type) {
            case 16 -> {
                return "<" + (String) data + ">: " + (String) extra;
            }
            default -> {
                return super.toString();
            }
        }
    }
}
