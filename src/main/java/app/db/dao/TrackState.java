/*
 * Holds four untyped fields reused by unrelated roles, each set up by its own constructor and read
 * only by the matching methods. The roles are a constructor-free object allocator for create(), an
 * any-getter map serializer, a coroutine-backed message queue, per-track sample bookkeeping for an
 * export plan, search-history delete statements, and a view-animation cancel listener. In the
 * track role, the plan's sequences fix the number of TrackInfo entries and samples are recorded
 * per track type. getPrimaryTrackIndex checks allTracksComplete() before it answers.
 */
package app.db.dao;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.t0_2;
import androidx.fragment.app.h_2;
import androidx.fragment.app.k_2;

import com.rennolix.social.downloader.data.AppDatabase;
import com.google.android.gms.internal.ads.r71;

import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.coroutines.channels.ClosedSendChannelException;

import adapters.RecordWriter;
import app.util.SharedUtils;
import arrays.SparseArrays;
import callbacks.IndexedCallback;
import channelfactory.ChannelFactory;
import kotlinx.coroutines.channels.ChannelResult.Closed;
import kotlinx.coroutines.channels.ChannelResult.Failed;
import kotlinx.coroutines.channels.Channel;
import checks.CoroutineDelay;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import datastore.PendingMessage;
import datastore.QueueConsumer;
import app.datastore.ReadStateCollector;
import handlers.FallbackAction;
import inject.ConstructorSource;
import introspect.AccessorMember;
import app.video.VideoSiteScraper;
import json.JsonWriter;
import launch.CoroutineLauncher;
import media.SampleFormat;
import serialize.PropertyRef;
import serialize.SerializationContext;
import serialize.TypedPropertyRef;
import serialize.ValueSerializer;
import serializers.MapValueSerializer;
import signal.CancelListener;
import app.support.ClassArgStaticInvoker;
import app.support.InstanceMethodInvoker;
import app.support.IntArgStaticInvoker;
import app.support.ObjectFactory;
import app.support.UnsupportedAllocator;
import transform.ExportPlan;
import transform.SampleExporter;
import transform.TrackInfo;

public final class TrackState implements CancelListener, ObjectFactory {

    /**
     * Each field's type depends on the constructor. The names fit the track role, where
     * sampleExporters maps track type to SampleExporter, flags maps track type to Boolean,
     * pendingCount maps track type to an Integer count, and tracks lists one TrackInfo per
     * sequence.
     */
    public final Object sampleExporters;
    public Object pendingCount;
    public final Object tracks;
    public Object flags;

    /**
     * Picks an allocator that creates objects without running a constructor. It tries
     * sun.misc.Unsafe.allocateInstance, then ObjectStreamClass.newInstance with Object's
     * constructor id, then ObjectInputStream.newInstance. If every lookup throws, it uses
     * UnsupportedAllocator. Any Exception, such as a missing class or a refused setAccessible,
     * moves on to the next option.
     */
    public TrackState(ConstructorSource source, Class rawType, Type type) {
        this.pendingCount = source;
        this.sampleExporters = rawType;
        this.flags = type;
        SharedUtils allocator;
        // Try each way of creating an instance without calling a constructor, most capable first.
        try {
            Class<?> cls = Class.forName("sun.misc.Unsafe");
            Field declaredField = cls.getDeclaredField("theUnsafe");
            declaredField.setAccessible(true);
            allocator = new InstanceMethodInvoker(declaredField.get(null), cls.getMethod("allocateInstance", Class.class));
        } catch (Exception e) {
            try {
                Method declaredMethod = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", Class.class);
                declaredMethod.setAccessible(true);
                // getConstructorId(Object.class) supplies the int that the two-argument
                // ObjectStreamClass.newInstance expects.
                int intValue = ((Integer) declaredMethod.invoke(null, Object.class)).intValue();
                Method declaredMethod2 = ObjectStreamClass.class.getDeclaredMethod("newInstance", Class.class, Integer.TYPE);
                declaredMethod2.setAccessible(true);
                allocator = new IntArgStaticInvoker(intValue, declaredMethod2);
            } catch (Exception e1) {
                try {
                    Method declaredMethod3 = ObjectInputStream.class.getDeclaredMethod("newInstance", Class.class, Class.class);
                    declaredMethod3.setAccessible(true);
                    allocator = new ClassArgStaticInvoker(declaredMethod3);
                } catch (Exception e2) {
                    allocator = new UnsupportedAllocator();
                }
            }
        }
        this.tracks = allocator;
    }

    /**
     * Any-getter role. pendingCount is set only when the serializer is a MapValueSerializer;
     * otherwise it stays null, and serializeAnyFields falls back to the serializer in flags.
     */
    public TrackState(PropertyRef property, AccessorMember member, ValueSerializer serializer) {
        this.sampleExporters = member;
        this.tracks = property;
        this.flags = serializer;
        if (serializer instanceof MapValueSerializer) {
            this.pendingCount = (MapValueSerializer) serializer;
        }
    }

    /**
     * Queue role. flags gets a channel created with capacity argument Integer.MAX_VALUE, and
     * pendingCount gets an AtomicInteger that gates consumer launches. A completion handler is
     * registered only when the scope's context holds a Job.
     */
    public TrackState(CoroutineScope coroutineScope, t0_2 scopeElement, ReadStateCollector readStateCollector) {
        FallbackAction fallback = FallbackAction.INSTANCE;
        r71.d0(coroutineScope, "scope");
        this.tracks = coroutineScope;
        this.sampleExporters = readStateCollector;
        this.flags = ChannelFactory.create(Integer.MAX_VALUE, null, 6);
        this.pendingCount = new AtomicInteger(0);
        Job job = (Job) coroutineScope.getCoroutineContext().get(VideoSiteScraper.JOB_KEY);
        if (job != null) {
            job.addCompletionHandler(new IndexedCallback(scopeElement, this, fallback, 23));
        }
    }

    /**
     * Creates one empty TrackInfo per plan sequence, in order, so track indexes line up with
     * sequence indexes; the three SparseArrays start empty and are keyed by track type.
     */
    public TrackState(ExportPlan plan) {
        this.tracks = new ArrayList();
        for (int i = 0; i < plan.sequences.size(); i++) {
            ((List) this.tracks).add(new TrackInfo());
        }
        this.sampleExporters = new SparseArray();
        this.flags = new SparseArray();
        this.pendingCount = new SparseArray();
    }

    /**
     * Search-history role. flags holds the clear-all delete statement (mode 0) and pendingCount
     * the delete-by-url statement (mode 1). tracks keeps the database, and sampleExporters keeps a
     * RecordWriter that is given this instance.
     */
    public TrackState(AppDatabase appDatabase) {
        this.tracks = appDatabase;
        RecordWriter writer = new RecordWriter(this, appDatabase, 8);
        this.sampleExporters = writer;
        this.flags = new SearchHistoryDeleteStatement(appDatabase, 0);
        this.pendingCount = new SearchHistoryDeleteStatement(appDatabase, 1);
    }

    /**
     * Cancel-listener role: onCancel reads the view, its container and the h_2 value stored here.
     */
    public TrackState(View view, ViewGroup viewGroup, h_2 animationInfo, k_2 operation) {
        this.pendingCount = operation;
        this.tracks = view;
        this.sampleExporters = viewGroup;
        this.flags = animationInfo;
    }

    public TrackState(Object tracks, Object sampleExporters, Object flags, Object pendingCount) {
        this.tracks = tracks;
        this.sampleExporters = sampleExporters;
        this.flags = flags;
        this.pendingCount = pendingCount;
    }

    /**
     * Checks that no exporter is registered yet for trackType before the put, as the message
     * states.
     */
    public final void addSampleExporter(int trackType, SampleExporter exporter) {
        SparseArray exporters = (SparseArray) this.sampleExporters;
        CoroutineDelay.checkState(!SparseArrays.contains(exporters, trackType), "Exactly one SampleExporter can be added for each track type.");
        exporters.put(trackType, exporter);
    }

    /**
     * Returns true only when every track has an expectedCount other than -1 and exactly that many
     * recorded samples. The first loop stops at the first -1, so a track with an unknown count is
     * never size-checked. Example: expected counts 2 and 1 with 2 and 1 samples give true, but a
     * second track still at -1 gives false. An empty track list gives true.
     */
    public final boolean allTracksComplete() {
        boolean allCounted;
        int i = 0;
        while (true) {
            if (i >= ((List) this.tracks).size()) {
                allCounted = true;
                break;
            } else if (((TrackInfo) ((List) this.tracks).get(i)).expectedCount == -1) {
                allCounted = false;
                break;
            } else {
                i++;
            }
        }
        if (!allCounted) {
            return false;
        }
        for (int j = 0; j < ((List) this.tracks).size(); j++) {
            TrackInfo track = (TrackInfo) ((List) this.tracks).get(j);
            if (track.expectedCount != track.samples.size()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Gets the sample stored for trackType in the track at index, after checkArgument is given
     * whether that type is present. An index outside the track list throws
     * IndexOutOfBoundsException from List.get.
     */
    public final SampleFormat getTrackSample(int index, int trackType) {
        SparseArray sparseArray = ((TrackInfo) ((List) this.tracks).get(index)).samples;
        CoroutineDelay.checkArgument(SparseArrays.contains(sparseArray, trackType));
        return (SampleFormat) sparseArray.get(trackType);
    }

    /**
     * Reads the any-getter's value from the bean. A null value writes nothing. A value that is not
     * a Map is reported as a bad definition that names the getter and the actual class. A Map is
     * written entry by entry through the MapValueSerializer, or as a single value through the
     * serializer in flags when no MapValueSerializer was given.
     */
    public final void serializeAnyFields(JsonWriter writer, SerializationContext context, Object bean) {
        Object value = ((AccessorMember) this.sampleExporters).getValue(bean);
        if (value == null) {
            return;
        }
        if (!(value instanceof Map)) {
            context.reportBadDefinition(((TypedPropertyRef) this.tracks).getType(), String.format("Value returned by 'any-getter' %s() not java.util.Map but %s", ((AccessorMember) this.sampleExporters).getName(), value.getClass().getName()));
            // reportBadDefinition always throws.
            throw null;
        }
        MapValueSerializer mapSerializer = (MapValueSerializer) this.pendingCount;
        if (mapSerializer != null) {
            mapSerializer.serializeFields((Map) value, writer, context);
        } else {
            ((ValueSerializer) this.flags).serialize(writer, context, value);
        }
    }

    /**
     * True when the track at index has two or more samples, meaning more than one track type has
     * been recorded for it.
     */
    public final boolean hasMultipleSamples(int index) {
        return ((TrackInfo) ((List) this.tracks).get(index)).samples.size() > 1;
    }

    /**
     * Counts the tracks whose samples include track type 2 and reports whether more than one does;
     * with fewer than two tracks it returns false at once.
     */
    public final boolean hasMultipleVideoTracks() {
        if (((List) this.tracks).size() < 2) {
            return false;
        }
        int videoTracks = 0;
        for (int i = 0; i < ((List) this.tracks).size(); i++) {
            if (SparseArrays.contains(((TrackInfo) ((List) this.tracks).get(i)).samples, 2)) {
                videoTracks++;
            }
        }
        return videoTracks > 1;
    }

    /**
     * An absent type starts at 1; otherwise one is added. Example: calls for types 1, 1 and 2
     * leave {1: 2, 2: 1}.
     */
    public final void incrementCount(int trackType) {
        int intValue;
        if (SparseArrays.contains((SparseArray) this.pendingCount, trackType)) {
            intValue = ((Integer) ((SparseArray) this.pendingCount).get(trackType)).intValue() + 1;
        } else {
            intValue = 1;
        }
        ((SparseArray) this.pendingCount).put(trackType, Integer.valueOf(intValue));
    }

    /**
     * Compares the number of tracks whose samples hold trackType with the stored count for that
     * type. Example: a stored count of 2 and two tracks holding the type give true. A type never
     * passed to incrementCount has no entry, so unboxing the null from get throws
     * NullPointerException.
     */
    public final boolean isUniqueTrackType(int trackType) {
        int i = 0;
        int count = 0;
        while (i < ((List) this.tracks).size()) {
            if (SparseArrays.contains(((TrackInfo) ((List) this.tracks).get(i)).samples, trackType)) {
                count++;
            }
            i++;
        }
        if (((Integer) ((SparseArray) this.pendingCount).get(trackType)).intValue() == count) {
            return true;
        }
        return false;
    }

    /**
     * Returns the index of the first track holding trackType, or -1 when none does.
     */
    public final int getPrimaryTrackIndex(int trackType) {
        CoroutineDelay.checkState(allTracksComplete(), "Primary track can only be queried after all tracks are added.");
        for (int i = 0; i < ((List) this.tracks).size(); i++) {
            if (SparseArrays.contains(((TrackInfo) ((List) this.tracks).get(i)).samples, trackType)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns null when no exporter was added for trackType.
     */
    public final SampleExporter getSampleExporterAt(int trackType) {
        return (SampleExporter) ((SparseArray) this.sampleExporters).get(trackType);
    }

    @Override
    public final Object create() {
        try {
            return ((SharedUtils) this.tracks).instantiate((Class) this.sampleExporters);
        } catch (Exception e) {
            throw new RuntimeException("Unable to invoke no-args constructor for " + (Type) this.flags
                    + ". Registering an InstanceCreator with Gson for this type may fix this problem.", e);
        }
    }

    /**
     * Enqueues the message with a non-suspending trySend. A closed channel rethrows its close
     * cause unchecked, or throws ClosedSendChannelException when it closed without a cause, and
     * any other failed result becomes IllegalStateException. The counter is incremented only after
     * a successful send. Because getAndIncrement is atomic, only one concurrent caller sees 0 and
     * launches the QueueConsumer on the scope.
     */
    public final void offerItem(PendingMessage message) {
        Object result = ((Channel) this.flags).trySend(message);
        boolean closed = result instanceof Closed;
        Throwable th = null;
        if (closed) {
            Closed closedResult = (Closed) result;
            if (closedResult == null || (th = closedResult.cause) == null) {
                throw new ClosedSendChannelException("Channel was closed normally");
            }
            throw sneakyThrow(th);
        } else if (result instanceof Failed) {
            throw new IllegalStateException("Check failed.".toString());
        }
        // Only the first pending item starts the consumer.
        if (((AtomicInteger) this.pendingCount).getAndIncrement() == 0) {
            CoroutineLauncher.launch((CoroutineScope) this.tracks, null, 0, new QueueConsumer(this, null), 3);
        }
    }

    /**
     * Requires an entry for trackType and unboxes the stored Boolean.
     */
    public final boolean getFlag(int trackType) {
        CoroutineDelay.checkArgument(SparseArrays.contains((SparseArray) this.flags, trackType));
        return (Boolean) ((SparseArray) this.flags).get(trackType);
    }

    /**
     * Clears the view's animation and ends the parent's pending transition for the view, then
     * calls a() on the stored h_2.
     */
    @Override
    public final void onCancel() {
        ((View) this.tracks).clearAnimation();
        ((ViewGroup) this.sampleExporters).endViewTransition((View) this.tracks);
        ((h_2) this.flags).a();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so a checked throwable passes through unwrapped;
        // the RuntimeException return type lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
