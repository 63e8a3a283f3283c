/*
 * Accumulates text in a chain of char arrays, so long content never has to be copied into one
 * growing array. Full arrays move into segments, and new text goes into currentSegment.
 * contentsAsString joins everything into one String and caches it until the next append. The first
 * append after construction with a recycler runs allocBuffer, which takes the starting array from
 * the recycler or allocates one.
 */
package util.text;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class TextSegmentBuffer {
    public static final char[] EMPTY_CHARS = new char[0];
    /**
     * Cached results of earlier reads. Both appends reset these to null so that later reads see
     * the new text.
     */
    public char[] cachedChars;
    public String cachedString;
    public char[] currentSegment;
    public int currentSize;
    public boolean hasSegments;
    /**
     * Zero or more means no buffer has been set up yet: appends first call allocBuffer, and
     * contentsAsString returns "". allocBuffer and the char[] constructor set it to -1.
     */
    public int inputStart;
    public final CharBufferRecycler recycler;
    /**
     * Full arrays in append order. segmentSize holds the sum of their lengths, and currentSize is
     * the count of used characters in currentSegment.
     */
    public ArrayList segments;
    public int segmentSize;

    public TextSegmentBuffer(CharBufferRecycler recVar) {
        this.recycler = recVar;
    }

    /**
     * Copies len characters of str, starting at start. Example: with a 10-character segment
     * holding 8, appending 5 copies 2 characters there, then expands to a 500-character segment
     * and copies the remaining 3, leaving currentSize at 3.
     */
    public final void appendString(int start, int len, String str) {
        if (this.inputStart >= 0) {
            allocBuffer(len);
        }
        this.cachedString = null;
        this.cachedChars = null;
        char[] cArr = this.currentSegment;
        int segmentLength = cArr.length;
        int i = this.currentSize;
        int remainingCapacity = segmentLength - i;
        if (remainingCapacity >= len) {
            str.getChars(start, start + len, cArr, i);
            this.currentSize += len;
            return;
        }
        if (remainingCapacity > 0) {
            int end = start + remainingCapacity;
            str.getChars(start, end, cArr, i);
            len -= remainingCapacity;
            start = end;
        }
        // Each pass adds at most one new segment's worth of characters, so arbitrarily long input
        // spreads across several segments.
        while (true) {
            expandCurrentSegment();
            int lenToCopy = Math.min(this.currentSegment.length, len);
            int end = start + lenToCopy;
            str.getChars(start, end, this.currentSegment, 0);
            this.currentSize += lenToCopy;
            len -= lenToCopy;
            if (len <= 0) {
                return;
            }
            start = end;
        }
    }

    /**
     * Pushes the current array, full, into segments and starts an empty array 1.5 times its
     * length. Example: 1000 grows to 1500, 200 (300) is raised to 500, and 50000 (75000) is capped
     * at 65536. The old array is assumed full, because currentSize is not added to segmentSize.
     */
    public void expandCurrentSegment() {
        int segmentLength;
        if (this.segments == null) {
            this.segments = new ArrayList();
        }
        char[] cArr = this.currentSegment;
        this.hasSegments = true;
        this.segments.add(cArr);
        this.segmentSize += cArr.length;
        this.currentSize = 0;
        segmentLength = cArr.length;
        // Grow by half, clamped to [500, 65536]
        int i = segmentLength + (segmentLength >> 1);
        if (i < 500) {
            i = 500;
        } else if (i > 65536) {
            i = 65536;
        }
        this.currentSegment = new char[i];
    }

    /**
     * Works like appendString but copies from a char array with System.arraycopy. The do-while
     * runs only when the first check found too little room, so len is still positive on entry.
     */
    public final void append(char[] chars, int start, int len) {
        if (this.inputStart >= 0) {
            allocBuffer(len);
        }
        this.cachedString = null;
        this.cachedChars = null;
        char[] cArr = this.currentSegment;
        int segmentLength = cArr.length;
        int i = this.currentSize;
        int remainingCapacity = segmentLength - i;
        if (remainingCapacity >= len) {
            System.arraycopy(chars, start, cArr, i, len);
            this.currentSize += len;
            return;
        }
        if (remainingCapacity > 0) {
            System.arraycopy(chars, start, cArr, i, remainingCapacity);
            start += remainingCapacity;
            len -= remainingCapacity;
        }
        do {
            expandCurrentSegment();
            int lenToCopy = Math.min(this.currentSegment.length, len);
            System.arraycopy(chars, start, this.currentSegment, 0, lenToCopy);
            this.currentSize += lenToCopy;
            start += lenToCopy;
            len -= lenToCopy;
        } while (len > 0);
    }

    /**
     * Checks sources in order: cachedChars, then the unallocated state (which gives ""), then the
     * current segment alone, then all segments joined. The result is kept in cachedString and
     * returned unchanged on later calls.
     */
    public final String contentsAsString() {
        String str;
        String str2;
        if (this.cachedString == null) {
            char[] cArr = this.cachedChars;
            if (cArr != null) {
                this.cachedString = new String(cArr);
            } else {
                int i = this.inputStart;
                if (i >= 0) {
                    this.cachedString = "";
                } else {
                    int i2 = this.segmentSize;
                    int i3 = this.currentSize;
                    if (i2 == 0) {
                        if (i3 != 0) {
                            str2 = new String(this.currentSegment, 0, i3);
                        } else {
                            str2 = "";
                        }
                        this.cachedString = str2;
                    } else {
                        // Example: segments of 500 and 750 characters plus 20 in the current array
                        // give a builder sized 1270, so no resize happens while joining.
                        StringBuilder sb = new StringBuilder(i2 + i3);
                        ArrayList arrayList = this.segments;
                        if (arrayList != null) {
                            int size = arrayList.size();
                            for (int i4 = 0; i4 < size; i4++) {
                                char[] cArr2 = (char[]) this.segments.get(i4);
                                sb.append(cArr2, 0, cArr2.length);
                            }
                        }
                        sb.append(this.currentSegment, 0, this.currentSize);
                        str = sb.toString();
                        this.cachedString = str;
                    }
                }
            }
        }
        str = this.cachedString;
        return str;
    }

    /**
     * Uses the same push-and-grow step as expandCurrentSegment, but hands back the new empty array
     * so the caller can fill it directly.
     */
    public final char[] finishCurrentSegment() {
        if (this.segments == null) {
            this.segments = new ArrayList();
        }
        this.hasSegments = true;
        this.segments.add(this.currentSegment);
        int length = this.currentSegment.length;
        this.segmentSize += length;
        this.currentSize = 0;
        int newLen = length + (length >> 1);
        if (newLen < 500) {
            newLen = 500;
        } else if (newLen > 65536) {
            newLen = 65536;
        }
        return this.currentSegment = new char[newLen];
    }

    /**
     * Prepares an empty buffer that can hold at least i characters and discards any earlier
     * segments. The existing array is kept when it is large enough.
     */
    public final void allocBuffer(int i) {
        char[] newBuffer;
        this.inputStart = -1;
        int i2 = 0 + i;
        char[] cArr = this.currentSegment;
        if (cArr == null || i2 > cArr.length) {
            CharBufferRecycler recVar = this.recycler;
            if (recVar != null) {
                int[] iArr = CharBufferRecycler.bufferSizes;
                int max = Math.max(i2, iArr[2]);
                AtomicReferenceArray atomicReferenceArray = recVar.buffers;
                // getAndSet empties the recycler's slot 2, so no other buffer can take the same
                // array. The taken array is used only if it reaches the slot's size and i.
                newBuffer = (char[]) atomicReferenceArray.getAndSet(2, null);
                if (newBuffer == null || newBuffer.length < max) {
                    newBuffer = new char[max];
                }
            } else {
                newBuffer = new char[Math.max(i2, 500)];
            }
            this.currentSegment = newBuffer;
        }
        if (this.segments != null) {
            this.segments.clear();
        }
        this.hasSegments = false;
        this.segmentSize = 0;
        this.currentSize = 0;
    }

    @Override
    public final String toString() {
        return contentsAsString();
    }

    /**
     * Wraps the given array as content already written, filled to its full length. With inputStart
     * at -1 and no recycler, the first append skips allocBuffer and, finding no room, moves
     * straight to expandCurrentSegment.
     */
    public TextSegmentBuffer(char[] cArr) {
        this.recycler = null;
        this.currentSegment = cArr;
        this.currentSize = cArr.length;
        this.inputStart = -1;
    }
}
