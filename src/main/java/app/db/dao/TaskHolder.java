/*
 * One mutable holder reused for unrelated roles: kind fixes the role, and four untyped slots hold
 * that role's state. The constructors fill the slots. The interface methods and the queue methods
 * then read them through casts, so each only works for the kind whose constructor stored those
 * types. Bitmap subtitle decoding for kind 4 keeps two byte buffers, a cue builder and a lazily
 * created Inflater across calls. The serial queue for kind 8 keeps a pending deque, its executor
 * and the task now running.
 */
package app.db.dao;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.AsyncTask;

import androidx.appcompat.app.z0_2;
import androidx.emoji2.text.c0_2;
import androidx.emoji2.text.z_2;

import cn.thinkingdata.android.TDWebAppInterface;
import cn.thinkingdata.android.ThinkingAnalyticsSDK;

import com.rennolix.social.downloader.data.AppDatabase;

import util.CursorUtils;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.zip.Inflater;

import components.Coordinator;
import components.DeleteStatement;
import components.InsertAdapter;
import consumers.ResultConsumer;
import cues.CueBuilder;
import emoji.EmojiMetadata;
import handlers.ResultHandler;
import listeners.ResultListener;
import media.CueConsumer;
import media.MediaUtil;
import media.ParsableBytes;
import pools.ObjectPool;
import pools.PoolEntry;
import refs.FlagRef;
import subtitle.CueBatch;
import subtitle.DecodedSubtitle;
import subtitle.FrameSink;
import tasks.QueuedTask;
import text.SubtitleCue;

/**
 * Multi-purpose holder whose slots are used differently depending on {@code kind}:
 * <ul>
 *   <li>0: database and its three DAO adapters</li>
 *   <li>2: object pools</li>
 *   <li>3: emoji metadata index for a typeface</li>
 *   <li>4: bitmap subtitle parser state</li>
 *   <li>5: H5 tracking dispatch to TDWebAppInterface</li>
 *   <li>6: a single reference</li>
 *   <li>7: four references including an activity</li>
 *   <li>8: serial task queue on a single-thread executor</li>
 * </ul>
 */
public final class TaskHolder implements FrameSink, cn.thinkingdata.android.j_2 {

    /**
     * Fixed at construction; every constructor sets it, and reset() branches on it.
     */
    public final int kind;
    public Object slotB;
    public Object slotC;
    public Object slotD;
    public Object slotE;

    /** Constructor for H5 tracking dispatch. */
    public TaskHolder(TDWebAppInterface webAppInterface, String token, FlagRef handled, String event) {
        this.kind = 5;
        this.slotE = webAppInterface;
        this.slotB = token;
        this.slotC = handled;
        this.slotD = event;
    }

    /**
     * Only kinds 2, 4 and 8 allocate anything; any other value leaves all four slots null.
     */
    public TaskHolder(int kind) {
        this.kind = kind;
        if (kind != 2) {
            if (kind != 4) {
                if (kind != 8) {
                    return;
                }
                slotD = new ArrayDeque<>();
                slotE = null;
                LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
                slotB = queue;
                // One core and one maximum thread with an unbounded queue, so submitted work runs
                // strictly one at a time; the one-second keep-alive applies only to threads above
                // the core count, and there are none.
                slotC = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, queue);
                return;
            }
            // slotE is left null here; decodeBitmaps creates the Inflater the first time it sees
            // compressed input and reuses it afterwards.
            slotB = new ParsableBytes();
            slotC = new ParsableBytes();
            slotD = new CueBuilder();
            return;
        }
        slotB = new ObjectPool(256, 0);
        slotC = new ObjectPool(256, 0);
        slotD = new ObjectPool(256, 0);
        slotE = new PoolEntry[32];
    }

    @Override
    public DecodedSubtitle createDecoder(int offset, int length, byte[] data) {
        // Forwards with this holder first and the remaining arguments reordered to (data, offset,
        // length).
        return com.mbridge.msdk.foundation.c.a.b_2.c(this, data, offset, length);
    }

    @Override
    public void decodeFrame(byte[] source, z0_2 options, ResultConsumer callback) {
        com.mbridge.msdk.foundation.c.a.b_2.b(this, source, options, callback);
    }

    @Override
    public void decodeBitmaps(byte[] data, int start, int length,
                              z0_2 options, CueConsumer callback) {
        // The buffer is cut to end at start + length and positioned at start, so only that window
        // of data is parsed.
        final ParsableBytes in = (ParsableBytes) slotB;
        in.reset(data, start + length);
        in.setPosition(start);
        // 0x78 marks zlib-compressed input
        if (in.limit - in.position > 0 && (in.data[in.position] & 255) == 120) {
            if (slotE == null) {
                slotE = new Inflater();
            }
            // On success the input buffer is re-pointed at the inflated bytes in slotC; on failure
            // parsing continues over the original compressed bytes.
            if (MediaUtil.inflate(in, (ParsableBytes) slotC, (Inflater) slotE)) {
                final ParsableBytes temp = (ParsableBytes) slotC;
                in.reset(temp.data, temp.limit);
            }
        }
        // Clears builder state left by an earlier call, so a half-built bitmap cannot carry over
        // into this input.
        CueBuilder bt = (CueBuilder) slotD;
        bt.planeWidth = 0;
        bt.planeHeight = 0;
        bt.bitmapX = 0;
        bt.bitmapY = 0;
        bt.bitmapWidth = 0;
        bt.bitmapHeight = 0;
        bt.bitmapData.reset(0);
        bt.colorsSet = false;
        final ArrayList cues = new ArrayList();
        // Each segment is a 1-byte type and a 2-byte length followed by that many bytes, so fewer
        // than 3 remaining bytes ends the loop.
        while (in.limit - in.position >= 3) {
            CueBuilder finalBt = (CueBuilder) slotD;
            final int btType = in.readUnsignedByte();
            final int btLength = in.readUnsignedShort();
            final int btNextPosition = in.position + btLength;
            SubtitleCue bta = null;
            // A segment whose declared length runs past the end moves the position to the limit,
            // which ends parsing and drops that segment.
            if (btNextPosition > in.limit) {
                in.setPosition(in.limit);
            } else {
                if (btType != 128) {
                    switch (btType) {
                        case 20:
                            // The body must be 2 bytes plus 5 per entry; length 12 gives 12 % 5 =
                            // 2, skips 2 bytes and reads 12 / 5 = 2 entries, while length 11 is
                            // ignored.
                            if (btLength % 5 != 2) { break; }
                            in.skipBytes(2);
                            final int[] palette = finalBt.colors;
                            // Clearing first means ids missing from this segment map to 0, an ARGB
                            // value with zero alpha.
                            Arrays.fill(palette, 0);
                            final int colorCount = btLength / 5;
                            for (int j = 0; j < colorCount; ++j) {
                                final int id = in.readUnsignedByte();
                                final int y = in.readUnsignedByte();
                                final int cr = in.readUnsignedByte();
                                final int cb = in.readUnsignedByte();
                                final int alpha = in.readUnsignedByte();
                                final double yd = (double) y;
                                final double crd = (double) (cr - 128);
                                final double cbd = (double) (cb - 128);
                                // Full-range YCbCr to RGB; with Y=128, Cr=200 and Cb=128, r = 128
                                // + 1.402 * 72 = 228, g = 128 - 0.71414 * 72 = 76, and b = 128,
                                // each then clamped to 0..255.
                                final int r = (int) (yd + 1.402 * crd);
                                final int g = (int) (yd - 0.34414 * cbd - 0.71414 * crd);
                                final int b2 = (int) (yd + 1.772 * cbd);
                                // Alpha goes in the top byte, then r, g and b; a repeated id
                                // overwrites the earlier entry.
                                palette[id] = (alpha << 24)
                                    | (MediaUtil.constrainValue(r, 0, 255) << 16)
                                    | (MediaUtil.constrainValue(g, 0, 255) << 8)
                                    | MediaUtil.constrainValue(b2, 0, 255);
                            }
                            finalBt.colorsSet = true;
                            break;
                        case 21:
                            if (btLength < 4) { break; }
                            in.skipBytes(3);
                            // When bit 7 of this byte is set, the segment also carries a 3-byte
                            // total length plus width and height, and the bitmap buffer is
                            // restarted.
                            final boolean fragmented = (in.readUnsignedByte() & 128) != 0;
                            int dataLen = btLength - 4;
                            final ParsableBytes bitmapData = finalBt.bitmapData;
                            if (fragmented) {
                                if (dataLen < 7) { break; }
                                final int totalLen = in.readUnsignedInt24();
                                if (totalLen < 4) { break; }
                                finalBt.bitmapWidth = in.readUnsignedShort();
                                finalBt.bitmapHeight = in.readUnsignedShort();
                                // The total length counts the 4 bytes of width and height just
                                // read, so the buffer is sized to totalLen - 4 pixel bytes.
                                bitmapData.reset(totalLen - 4);
                                dataLen -= 7;
                            }
                            final int pos = bitmapData.position;
                            final int rest = bitmapData.limit;
                            if (pos < rest && dataLen > 0) {
                                // Copies at most what the buffer still has room for; a length-20
                                // segment with bit 7 set has 20 - 4 - 7 = 9 bytes to copy, and
                                // later segments without bit 7 append after them.
                                final int copyLen = Math.min(dataLen, rest - pos);
                                in.readBytes(bitmapData.data, pos, copyLen);
                                bitmapData.setPosition(pos + copyLen);
                            }
                            break;
                        case 22:
                            if (btLength < 19) { break; }
                            // Plane size and bitmap offset are kept for the end segment, which
                            // divides by them to place the cue.
                            finalBt.planeWidth = in.readUnsignedShort();
                            finalBt.planeHeight = in.readUnsignedShort();
                            in.skipBytes(11);
                            finalBt.bitmapX = in.readUnsignedShort();
                            finalBt.bitmapY = in.readUnsignedShort();
                            break;
                        default:
                            break;
                    }
                } else {
                    final ParsableBytes bitmapData = finalBt.bitmapData;
                    // A cue is built only when the plane and bitmap sizes are nonzero, the buffer
                    // is non-empty and completely filled, and a palette has been set; otherwise
                    // bta stays null and nothing is emitted.
                    if (finalBt.planeWidth != 0 && finalBt.planeHeight != 0 && finalBt.bitmapWidth != 0
                            && finalBt.bitmapHeight != 0 && bitmapData.limit != 0
                            && bitmapData.position == bitmapData.limit && finalBt.colorsSet) {
                        bitmapData.setPosition(0);
                        final int totalPixels = finalBt.bitmapWidth * finalBt.bitmapHeight;
                        final int[] colors = new int[totalPixels];
                        int dataIdx = 0;
                        while (dataIdx < totalPixels) {
                            final int colorId = bitmapData.readUnsignedByte();
                            // A nonzero byte is one pixel, looked up directly in the palette.
                            if (colorId != 0) {
                                colors[dataIdx++] = finalBt.colors[colorId];
                            } else {
                                // After a zero byte the next byte encodes a run: 0 adds no pixels,
                                // bit 6 makes a 14-bit length with the following byte, and bit 7
                                // takes the color from one more byte, otherwise the color is 0.
                                // For example, 00 C1 2C 05 gives 300 pixels of color 5.
                                final int run = bitmapData.readUnsignedByte();
                                if (run == 0) { continue; }
                                final int rlen;
                                final int rcol;
                                if ((run & 64) == 0) {
                                    rlen = run & 63;
                                } else {
                                    rlen = ((run & 63) << 8) | bitmapData.readUnsignedByte();
                                }
                                if ((run & 128) == 0) {
                                    rcol = 0;
                                } else {
                                    rcol = finalBt.colors[bitmapData.readUnsignedByte()];
                                }
                                final int rend = dataIdx + rlen;
                                Arrays.fill(colors, dataIdx, rend, rcol);
                                dataIdx = rend;
                            }
                        }
                        final Bitmap bmp = Bitmap.createBitmap(colors, finalBt.bitmapWidth, finalBt.bitmapHeight,
                            Bitmap.Config.ARGB_8888);
                        // Position and size are stored as fractions of the plane; bitmapX 480 on a
                        // 1920-wide plane gives a left edge of 0.25.
                        final float textL = (float) finalBt.bitmapX / (float) finalBt.planeWidth;
                        final float textT = (float) finalBt.bitmapY / (float) finalBt.planeHeight;
                        final float width = (float) finalBt.bitmapWidth / (float) finalBt.planeWidth;
                        final float height = (float) finalBt.bitmapHeight / (float) finalBt.planeHeight;
                        bta = new SubtitleCue(null, null, null, bmp, textT, 0, 0, textL, 0,
                            Integer.MIN_VALUE, -3.4028235E38f, width, height, false, -16777216,
                            Integer.MIN_VALUE, 0.0f);
                    } else {
                        bta = null;
                    }
                    // Builder state is cleared after every end segment, whether or not a cue was
                    // built, so the next bitmap starts fresh.
                    finalBt.planeWidth = 0;
                    finalBt.planeHeight = 0;
                    finalBt.bitmapX = 0;
                    finalBt.bitmapY = 0;
                    finalBt.bitmapWidth = 0;
                    finalBt.bitmapHeight = 0;
                    bitmapData.reset(0);
                    finalBt.colorsSet = false;
                }
                // Jumps to the declared segment end no matter how many bytes the handler read,
                // keeping the parser aligned after ignored or partly read segments.
                in.setPosition(btNextPosition);
            }
            if (bta != null) {
                cues.add(bta);
            }
        }
        // All cues found in this call are delivered together in one batch, which may be empty.
        callback.accept(new CueBatch(cues, -9223372036854775807L, -9223372036854775807L));
    }

    @Override
    public void reset() {
        // Kind 4 keeps its buffers, builder and Inflater for reuse; every other kind drops slots
        // C, D and E but keeps slotB.
        switch (this.kind) {
            case 4:
                break;
            default:
                slotC = null;
                slotD = null;
                slotE = null;
                break;
        }
    }

    @Override
    public void process(ThinkingAnalyticsSDK sdkInstance) {
        // Only an instance whose token equals slotB triggers the forward; the shared flag is
        // raised first, recording that a match occurred.
        if (sdkInstance.getToken().equals((String) slotB)) {
            ((FlagRef) slotC).value = true;
            ((TDWebAppInterface) slotE).trackFromH5((String) slotD, sdkInstance);
        }
    }

    public TaskHolder(Coordinator a, Activity b, ResultListener c, ResultHandler d) { kind = 7; slotB = a; slotC = b; slotD = c; slotE = d; }

    public TaskHolder(Typeface fontData, EmojiMetadata metadataList) {
        kind = 3;
        this.slotE = fontData;
        this.slotB = metadataList;
        this.slotD = new z_2(1024);
        // Two chars per entry because Character.toChars writes one char for a BMP code point and
        // two for a supplementary one; entry i always starts at index i * 2.
        this.slotC = new char[metadataList.size() * 2];
        int i = 0;
        final int size = metadataList.size();
        while (i < size) {
            final c0_2 entry = new c0_2(this, i);
            Character.toChars(entry.c(), (char[]) slotC, (i * 2));
            // The check requires a positive b() before b() - 1 is used as the end bound in the
            // insert below.
            CursorUtils.checkArgument(entry.b() > 0, "invalid metadata codepoint length");
            ((z_2) slotD).a(entry, 0, entry.b() - 1);
            ++i;
        }
    }

    public TaskHolder(Object a0) { kind = 6; slotB = a0; }

    public TaskHolder(AppDatabase database) {
        kind = 0;
        slotB = database;
        // The adapters are built from this holder and the database; slotB keeps the database
        // itself.
        slotC = new InsertAdapter(this, database, 7);
        slotD = new MediaInfoWriteAdapter(this, database, 3);
        slotE = new DeleteStatement(this, database, 1);
    }

    // ---- Serial task queue (kind 8) ----

    public final void scheduleNext() {
        // slotE records the running task; it becomes null when the deque is empty, which marks the
        // queue idle.
        AsyncTask task = (QueuedTask) ((ArrayDeque) slotD).poll();
        slotE = task;
        if (task != null) {
            task.executeOnExecutor((ThreadPoolExecutor) slotC);
        }
    }

    /**
     * A task starts at once only when nothing is running; otherwise it waits in the deque until
     * scheduleNext() is called again, which hands tasks to the one-thread executor in insertion
     * order.
     */
    public final void enqueue(QueuedTask task) {
        // Gives the task a reference back to this holder.
        task.owner = this;
        ((ArrayDeque) slotD).add(task);
        if ((QueuedTask) slotE == null) {
            scheduleNext();
        }
    }
}
