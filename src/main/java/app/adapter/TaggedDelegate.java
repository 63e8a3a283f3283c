package app.adapter;

import android.content.ClipDescription;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Path;
import android.graphics.Typeface;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.r0_2;
import androidx.appcompat.widget.c2_2;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.y0_2;
import androidx.media.AudioAttributesImpl;
import androidx.media.AudioAttributesImplApi21;
import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.transformer.Muxer;

import ads.AdKey;
import ads.AdLoadListener;

import audio.AudioAttributesBuilder;

import binding.ResolveRequest;
import binding.ResolverHost;
import binding.ValueResolver;

import bridge.BoundaryProxies;

import cache.AdCache;

import collect.FixedList;

import collection.LongMap;
import collection.LongMapSentinel;

import com.google.android.gms.internal.ads.nd_2;
import com.google.android.gms.internal.ads.wt0;
import com.google.android.gms.internal.ads.y51;
import com.google.protobuf.d3_2;
import com.google.protobuf.j2_2;
import com.google.protobuf.q1_2;

import config.SourceHandle;

import content.UriContentInfo;

import features.FeatureFlags;
import features.ReplyProxy;
import features.ReplyProxyFactory;

import files.PreferencesNames;

import flags.FlagRegistry;

import fontres.FontFamilyEntry;
import fontres.FontFileEntry;

import input.PointerEventBatch;

import insets.InsetsBuilder29;
import insets.InsetsBuilder30;
import insets.InsetsBuilderBase;
import insets.InsetsBuilderLegacy;
import insets.InsetsState;

import java.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import loader.BufferedLoader;

import loading.LoadProgress;

import messaging.MessageEvent;
import messaging.MessageHandler;

import model.LoadedAd;

import org.chromium.net.c_2;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.json.JSONException;

import overlay.OverlayEventReporter;

import paths.PathTrimmer;

import pointer.PointerChange;
import pointer.PointerData;
import pointer.PointerInput;
import pointer.PointerState;
import pointer.PositionCalculator;

import ports.PortHandle;

import processing.Effect;
import processing.ListenerTask;
import processing.PresentationEffect;
import processing.RenderSettings;
import processing.SizeChangeTask;

import shapes.TrimSegment;

import shared.FontFileInfo;
import shared.ObjectTriple;

import styles.FontStyleAdapter;

import text.TextViewWrapper;

import transform.MuxerOutput;
import transform.MuxerProvider;
import transform.Pipeline;
import transform.PipelineFactory;
import transform.ProcessingPipeline;
import transform.YoutubeResolver;

import typeface.StyleExtractor;
import typeface.TypefaceLoader;

import util.CollectionUtils;

import v4.ResultSink;

import video.ColorSpec;
import video.FrameListener;
import video.FrameProcessorFactory;
import video.FrameSink;
import video.ViewProvider;

import app.wrapper.TaggedWrapper;

/**
 * Multi-purpose adapter: the wrapped {@code delegate} decides which of the implemented
 * interfaces is meaningful, and {@code kind} records which variant was constructed.
 */
public class TaggedDelegate
        implements c2_2,
                AudioAttributesBuilder,
                FrameListener,
                BufferedLoader,
                MuxerProvider,
                PipelineFactory,
                WebMessageListenerBoundaryInterface,
                ValueResolver,
                AdLoadListener,
                c_2 {
    public Object delegate;
    public int kind;

    public TaggedDelegate(TagMarker marker) {
        // This variant leaves delegate null; the marker is not stored.
        this.kind = 23;
    }

    /**
     * Bit 1 of style asks for bold (weight 700, otherwise 400) and bit 2 asks for italic. Weight
     * distance counts double, so any weight gap outweighs an italic mismatch, which adds only 1.
     * For style 3, a weight-600 upright font scores 201 and a weight-700 upright font scores 1.
     */
    public static Object pickClosestCandidate(Object[] candidates, int style, StyleExtractor extractor) {
        Object best = null;
        int targetWeight = (style & 1) == 0 ? 400 : 700;
        boolean italic = (style & 2) != 0;
        int bestScore = Integer.MAX_VALUE;
        for (Object candidate : candidates) {
            int score =
                    (Math.abs(extractor.getWeight(candidate) - targetWeight) * 2) + (extractor.isItalic(candidate) == italic ? 0 : 1);
            // The strict comparison keeps the earliest candidate on a tie. An empty array returns
            // null.
            if (best == null || bestScore > score) {
                best = candidate;
                bestScore = score;
            }
        }
        return best;
    }

    public final ApplicationInfo getAppInfo(int queryFlags, String packageName) throws PackageManager.NameNotFoundException {
        return ((Context) this.delegate).getPackageManager().getApplicationInfo(packageName, queryFlags);
    }

    public final CharSequence getAppLabel(String packageName) throws PackageManager.NameNotFoundException {
        return ((Context) this.delegate).getPackageManager().getApplicationLabel(((Context) this.delegate).getPackageManager().getApplicationInfo(packageName, 0));
    }

    public final PackageInfo getPackageInfoFor(int queryFlags, String packageName) throws PackageManager.NameNotFoundException {
        return ((Context) this.delegate).getPackageManager().getPackageInfo(packageName, queryFlags);
    }

    public final boolean isCallerInstantApp() {
        String nameForUid;
        // A call from this same process checks the app's own context. For other callers, false is
        // returned when y51.D0() is false or the uid has no package name.
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return CollectionUtils.isInstantApp((Context) this.delegate);
        }
        if (y51.D0() && (nameForUid = ((Context) this.delegate).getPackageManager().getNameForUid(Binder.getCallingUid())) != null) {
            return ((Context) this.delegate).getPackageManager().isInstantApp(nameForUid);
        }
        return false;
    }

    public final PointerEventBatch applyStateChanges(PointerInput pointerInput, PositionCalculator positionCalculator) {
        long D;
        long previousUptime;
        boolean previousDown;
        LongMap changes = new LongMap(pointerInput.changes.size());
        int size = pointerInput.changes.size();
        for (int index = 0; index < size; index++) {
            PointerData data = (PointerData) pointerInput.changes.get(index);
            PointerState previousState = (PointerState) ((LongMap) this.delegate).get(data.id);
            // A pointer seen for the first time reports its current uptime and position as the
            // previous ones, with previousDown false. It therefore shows no movement and reads as
            // a fresh press.
            if (previousState == null) {
                previousUptime = data.uptime;
                D = data.position;
                previousDown = false;
            } else {
                // A known pointer's previous position comes from the screen position stored at its
                // last down event, passed through the position calculator.
                D = ((AndroidComposeView) positionCalculator).D(previousState.screenPosition);
                previousUptime = previousState.uptime;
                previousDown = previousState.down;
            }
            changes.put(data.id, new PointerChange(data.id, data.uptime, data.position, data.down, data.pressure, previousUptime, D, previousDown, data.type, data.historical, data.scrollDelta, data.originalPosition));
            // Only pointers that are still down keep state. A pointer that went up loses its
            // entry, so a reused id starts fresh.
            if (data.down) {
                ((LongMap) this.delegate).put(data.id, new PointerState(data.uptime, data.screenPosition, data.down));
            } else {
                // Mark the pointer's previous state as deleted.
                LongMap previousStates = (LongMap) this.delegate;
                // Removal puts the DELETED sentinel in the slot instead of shifting the key and
                // value arrays. The binary search needs the first size keys sorted. A negative
                // slot means the pointer has no stored state, so nothing changes.
                int slot = CollectionUtils.binarySearch(previousStates.keys, previousStates.size, data.id);
                if (slot >= 0) {
                    Object[] values = previousStates.values;
                    Object value = values[slot];
                    Object deleted = LongMapSentinel.DELETED;
                    // The garbage flag is raised only when a live value is replaced. A slot that
                    // already holds the sentinel leaves the map untouched.
                    if (value != deleted) {
                        values[slot] = deleted;
                        previousStates.garbage = true;
                    }
                }
            }
        }
        return new PointerEventBatch(changes, pointerInput);
    }

    public final void writeBoolField(int fieldNumber, boolean value) throws IOException {
        ((com.google.protobuf.z_2) this.delegate).w0(fieldNumber, value);
    }

    public final void writeBytesField(int fieldNumber, com.google.protobuf.q_2 value) throws IOException {
        ((com.google.protobuf.z_2) this.delegate).y0(fieldNumber, value);
    }

    /**
     * Here and in writeFloatField the value comes before the field number. An int passed first is
     * silently widened and written as the value.
     */
    public final void writeDoubleField(double value, int fieldNumber) throws IOException {
        com.google.protobuf.z_2 output = (com.google.protobuf.z_2) this.delegate;
        // getClass() throws a NullPointerException here if the delegate is null, before any bits
        // are written.
        output.getClass();
        // The double goes out as its raw 64-bit pattern, through the same writer as
        // writeFixed64Field.
        output.C0(fieldNumber, Double.doubleToRawLongBits(value));
    }

    public final void writeInt32Field(int fieldNumber, int value) throws IOException {
        ((com.google.protobuf.z_2) this.delegate).E0(fieldNumber, value);
    }

    public final void writeFixed32Field(int fieldNumber, int value) throws IOException {
        ((com.google.protobuf.z_2) this.delegate).A0(fieldNumber, value);
    }

    public final void writeFixed64Field(int fieldNumber, long value) throws IOException {
        ((com.google.protobuf.z_2) this.delegate).C0(fieldNumber, value);
    }

    public final void writeFloatField(float value, int fieldNumber) throws IOException {
        com.google.protobuf.z_2 output = (com.google.protobuf.z_2) this.delegate;
        output.getClass();
        output.A0(fieldNumber, Float.floatToRawIntBits(value));
    }

    public final void writeGroupField(int fieldNumber, d3_2 schema, Object value) throws IOException {
        com.google.protobuf.z_2 output = (com.google.protobuf.z_2) this.delegate;
        j2_2 message = (j2_2) value;
        // A group is framed by a start-group tag (wire type 3) and an end-group tag (wire type 4)
        // with the same field number. The schema writes the body in between through the output's
        // back-reference.
        output.M0(fieldNumber, 3);
        schema.j(output.c, message);
        output.M0(fieldNumber, 4);
    }

    public final void writeEnumField(int fieldNumber, int value) throws IOException {
        ((com.google.protobuf.z_2) this.delegate).E0(fieldNumber, value);
    }

    public final void writeUInt64Field(int fieldNumber, long value) throws IOException {
        ((com.google.protobuf.z_2) this.delegate).P0(fieldNumber, value);
    }

    public final void writeMessageField(int fieldNumber, d3_2 schema, Object value) throws IOException {
        ((com.google.protobuf.z_2) this.delegate).G0(fieldNumber, (j2_2) value, schema);
    }

    public final void writeSFixed32Field(int fieldNumber, int value) throws IOException {
        ((com.google.protobuf.z_2) this.delegate).A0(fieldNumber, value);
    }

    public final void writeSFixed64Field(int fieldNumber, long value) throws IOException {
        ((com.google.protobuf.z_2) this.delegate).C0(fieldNumber, value);
    }

    public final void writeSInt32Field(int fieldNumber, int value) throws IOException {
        ((com.google.protobuf.z_2) this.delegate).N0(fieldNumber, (value >> 31) ^ (value << 1));
    }

    public final void writeSInt64Field(int fieldNumber, long value) throws IOException {
        ((com.google.protobuf.z_2) this.delegate).P0(fieldNumber, (value >> 63) ^ (value << 1));
    }

    public final void writeUInt32Field(int fieldNumber, int value) throws IOException {
        ((com.google.protobuf.z_2) this.delegate).N0(fieldNumber, value);
    }

    public final void writeInt64Field(int fieldNumber, long value) throws IOException {
        ((com.google.protobuf.z_2) this.delegate).P0(fieldNumber, value);
    }

    public final void handleOverlayEvent(wt0 event) {
        OverlayEventReporter reporter = (OverlayEventReporter) this.delegate;
        reporter.getClass();
        String token = event.b;
        // The token is kept only when it is non-empty and the flag read from the registry is off.
        // Otherwise the previous token stays.
        if (!TextUtils.isEmpty(token) && !((Boolean) FlagRegistry.INSTANCE.flags.get(nd_2.z9)).booleanValue()) {
            reporter.token = token;
        }
        switch (event.a) {
            // These three codes are reported as a failure to open, with the numeric code as the
            // error value.
            case 8160:
            case 8161:
            case 8162:
                HashMap hashMap = new HashMap();
                hashMap.put("error", String.valueOf(event.a));
                reporter.dispatch("onLMDOverlayFailedToOpen", hashMap);
                return;
            case 8152:
                reporter.dispatch("onLMDOverlayOpened", new HashMap());
                return;
            case 8153:
                reporter.dispatch("onLMDOverlayClicked", new HashMap());
                return;
            case 8155:
                reporter.dispatch("onLMDOverlayClose", new HashMap());
                return;
            case 8157:
                // This code resets the reporter's token, state and active flag without dispatching
                // anything. Codes not listed are ignored.
                reporter.token = null;
                reporter.state = null;
                reporter.active = false;
                return;
            default:
                return;
        }
    }

    @Override
    public final void onError(VideoFrameProcessingException exception) {
        YoutubeResolver youtubeResolver = (YoutubeResolver) this.delegate;
        youtubeResolver.getClass();
        youtubeResolver.executor.execute(new r0_2(youtubeResolver, 9, exception));
    }

    @Override
    public final FixedList getSupportedMimeTypes(int trackType) {
        return ((MuxerProvider) this.delegate).getSupportedMimeTypes(trackType);
    }

    @Override
    public AudioAttributesImpl build() {
        return new AudioAttributesImplApi21(((AudioAttributes.Builder) this.delegate).build());
    }

    @Override
    public final void onOutputSizeChanged(int width, int height) {
        ((YoutubeResolver) this.delegate).executor.execute(new SizeChangeTask(this, width, height, 0));
    }

    @Override
    public final void onFrameAvailable(long timestamp) {
        // A zero timestamp sets a flag that stays set. lastTimestamp is updated for every frame,
        // zero included.
        if (timestamp == 0) {
            ((YoutubeResolver) this.delegate).sawZeroTimestamp = true;
        }
        ((YoutubeResolver) this.delegate).lastTimestamp = timestamp;
    }

    @Override
    public final void e(MenuModel menu, MenuEntry item) {
        MenuInfo nextInfo;
        ((SdkProcessor) this.delegate).handler.removeCallbacksAndMessages(null);
        int index = 0;
        while (true) {
            if (index >= ((SdkProcessor) this.delegate).menuInfos.size()) {
                index = -1;
                break;
            } else if (menu == ((MenuInfo) ((SdkProcessor) this.delegate).menuInfos.get(index)).menu) {
                break;
            } else {
                index++;
            }
        }
        // A menu not in the list schedules nothing, although the callbacks were already cleared
        // above.
        if (index == -1) {
            return;
        }
        // The following entry is passed on, or null when this menu is the last one.
        if (index + 1 < ((SdkProcessor) this.delegate).menuInfos.size()) {
            nextInfo = (MenuInfo) ((SdkProcessor) this.delegate).menuInfos.get(index + 1);
        } else {
            nextInfo = null;
        }
        Handler handler = ((SdkProcessor) this.delegate).handler;
        HoverTask hoverTask = new HoverTask(this, nextInfo, item, menu, 0);
        // The menu is the callback token, so o can cancel exactly this menu's tasks. The task runs
        // 200 ms from now on the uptime clock.
        handler.postAtTime(
                hoverTask, menu, SystemClock.uptimeMillis() + 200);
    }

    @Override
    public final Object resolve(ResolveRequest request) {
        return ((ResolverHost) this.delegate).source.lookup(request);
    }

    @Override
    public final long getBufferedPositionUs() {
        // Long.MIN_VALUE from a child means it has nothing more to buffer, so it is left out of
        // the minimum. With children at 5000, MIN_VALUE and 3000 the result is 3000. If every
        // child is finished, or the array is empty, Long.MIN_VALUE is returned.
        long minPositionUs = Long.MAX_VALUE;
        for (BufferedLoader child : (BufferedLoader[]) this.delegate) {
            long bufferedPositionUs = child.getBufferedPositionUs();
            if (bufferedPositionUs != Long.MIN_VALUE) {
                minPositionUs = Math.min(minPositionUs, bufferedPositionUs);
            }
        }
        if (minPositionUs == Long.MAX_VALUE) {
            return Long.MIN_VALUE;
        }
        return minPositionUs;
    }

    @Override
    public final long getNextLoadPositionUs() {
        // Same rule as getBufferedPositionUs, applied to next load positions.
        long minPositionUs = Long.MAX_VALUE;
        for (BufferedLoader child : (BufferedLoader[]) this.delegate) {
            long nextLoadPositionUs = child.getNextLoadPositionUs();
            if (nextLoadPositionUs != Long.MIN_VALUE) {
                minPositionUs = Math.min(minPositionUs, nextLoadPositionUs);
            }
        }
        if (minPositionUs == Long.MAX_VALUE) {
            return Long.MIN_VALUE;
        }
        return minPositionUs;
    }

    @Override
    public final String[] getSupportedFeatures() {
        return new String[]{"WEB_MESSAGE_LISTENER"};
    }

    @Override
    public final AudioAttributesBuilder setLegacyStreamType(int streamType) {
        ((AudioAttributes.Builder) this.delegate).setLegacyStreamType(streamType);
        return this;
    }

    @Override
    public final boolean continueLoading(LoadProgress progress) {
        boolean loadedAny;
        boolean isBehind;
        boolean madeProgress = false;
        // Rounds repeat while any child reports progress. The loop stops once a round loads
        // nothing or every child reports Long.MIN_VALUE, and returns whether any round made
        // progress.
        do {
            long nextLoadPositionUs = getNextLoadPositionUs();
            if (nextLoadPositionUs == Long.MIN_VALUE) {
                return madeProgress;
            }
            loadedAny = false;
            for (BufferedLoader child : (BufferedLoader[]) this.delegate) {
                long childNextLoadPositionUs = child.getNextLoadPositionUs();
                // A child is loaded when it sits at the overall earliest next-load position, or
                // when it is at or behind the playback position. Lagging children therefore catch
                // up in the same round.
                if (childNextLoadPositionUs != Long.MIN_VALUE && childNextLoadPositionUs <= progress.positionUs) {
                    isBehind = true;
                } else {
                    isBehind = false;
                }
                if (childNextLoadPositionUs == nextLoadPositionUs || isBehind) {
                    loadedAny |= child.continueLoading(progress);
                }
            }
            madeProgress |= loadedAny;
        } while (loadedAny);
        return madeProgress;
    }

    @Override
    public final boolean isLoading() {
        for (BufferedLoader child : (BufferedLoader[]) this.delegate) {
            if (child.isLoading()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final MuxerOutput createMuxer(String path) throws Muxer.MuxerException {
        return new ObjectHolder(((MuxerProvider) this.delegate).createMuxer(path));
    }

    @Override
    public final void onEnded() {
        YoutubeResolver youtubeResolver = (YoutubeResolver) this.delegate;
        youtubeResolver.inputEnded = true;
        youtubeResolver.checkEnded();
    }

    @Override
    public final FileChannel m() throws IOException {
        long statSize = ((ParcelFileDescriptor) this.delegate).getStatSize();
        // getStatSize returns -1 when the descriptor is not a regular file. The descriptor is
        // closed before throwing so it is not leaked.
        if (statSize == -1) {
            ((ParcelFileDescriptor) this.delegate).close();
            throw new IllegalArgumentException("Not a file: " + ((ParcelFileDescriptor) this.delegate));
        }
        // The stream takes over the descriptor, so closing the returned channel also releases it.
        return new ParcelFileDescriptor.AutoCloseInputStream((ParcelFileDescriptor) this.delegate).getChannel();
    }

    @Override
    public final void o(MenuModel menu, MenuItem menuItem) {
        ((SdkProcessor) this.delegate).handler.removeCallbacksAndMessages(menu);
    }

    @Override
    public final void onAdLoaded() {
        // The loaded ad is stored under the key's id, replacing any earlier entry with that id.
        ObjectTriple triple = (ObjectTriple) this.delegate;
        ((AdCache) triple.third).entries.put(((AdKey) triple.second).id, (LoadedAd) triple.first);
    }

    @Override
    public final void onPostMessage(WebView webView, InvocationHandler message, Uri sourceOrigin, boolean isMainFrame, InvocationHandler replyProxy) throws JSONException {
        MessageEvent messageEvent;
        WebMessageBoundaryInterface webMessageBoundaryInterface =
                (WebMessageBoundaryInterface) BoundaryProxies.castTo(WebMessageBoundaryInterface.class, message);
        InvocationHandler[] ports = webMessageBoundaryInterface.getPorts();
        // Ports are wrapped in the order the message delivered them.
        PortHandle[] portHandles = new PortHandle[ports.length];
        for (int index = 0; index < ports.length; index++) {
            portHandles[index] = new PortHandle(ports[index]);
        }
        if (FeatureFlags.MESSAGE_PAYLOAD.isSupported()) {
            WebMessagePayloadBoundaryInterface webMessagePayloadBoundaryInterface =
                    (WebMessagePayloadBoundaryInterface) BoundaryProxies.castTo(WebMessagePayloadBoundaryInterface.class, webMessageBoundaryInterface.getMessagePayload());
            // Type 0 carries a string and type 1 an array buffer. Any other type leaves
            // messageEvent null, and the message is dropped without reaching the handler.
            switch (webMessagePayloadBoundaryInterface.getType()) {
                case 0:
                    messageEvent =
                            new MessageEvent(webMessagePayloadBoundaryInterface.getAsString(), portHandles);
                    break;
                case 1:
                    messageEvent =
                            new MessageEvent(webMessagePayloadBoundaryInterface.getAsArrayBuffer(), portHandles);
                    break;
                default:
                    messageEvent = null;
                    break;
            }
        } else {
            // Without payload support, only the plain data string is available.
            messageEvent = new MessageEvent(webMessageBoundaryInterface.getData(), portHandles);
        }
        if (messageEvent != null) {
            JsReplyProxyBoundaryInterface jsReplyProxyBoundaryInterface =
                    (JsReplyProxyBoundaryInterface) BoundaryProxies.castTo(JsReplyProxyBoundaryInterface.class, replyProxy);
            ReplyProxy proxy =
                    (ReplyProxy) jsReplyProxyBoundaryInterface.getOrCreatePeer(new ReplyProxyFactory(jsReplyProxyBoundaryInterface, 0));
            com.unity3d.services.core.webview.a_2 handler =
                    (com.unity3d.services.core.webview.a_2) (MessageHandler) this.delegate;
            // A selector of 0 routes to onHandleInvocation; any other value goes to
            // onHandleCallback.
            switch (handler.a) {
                case 0:
                    handler.b.onHandleInvocation(webView, messageEvent, sourceOrigin, isMainFrame, proxy);
                    break;
                default:
                    handler.b.onHandleCallback(webView, messageEvent, sourceOrigin, isMainFrame, proxy);
                    break;
            }
        }
    }

    @Override
    public final void onInputDrained() {
        ((YoutubeResolver) this.delegate).executor.execute(
                new ListenerTask(this, 2));
    }

    @Override
    public final Pipeline createPipeline(Context context, ColorSpec inputColor, ColorSpec outputColor, ViewProvider viewProvider, FrameSink frameSink, RenderSettings renderSettings, FixedList effects, long offsetUs) {
        PresentationEffect presentationEffect = null;
        // The last PresentationEffect in the list wins, and null is passed when there is none. No
        // other effect is handed to the pipeline here.
        for (int index = 0; index < effects.size(); index++) {
            Effect effect = (Effect) effects.get(index);
            if (effect instanceof PresentationEffect) {
                presentationEffect = (PresentationEffect) effect;
            }
        }
        return new ProcessingPipeline(context, (FrameProcessorFactory) this.delegate, inputColor, outputColor, frameSink, viewProvider, renderSettings, presentationEffect, offsetUs);
    }

    public TaggedDelegate(com.mbridge.msdk.foundation.c.a.b_2 source) {
        // Runs the Object constructor for its delegate, then sets kind 15 again.
        this((Object) null);
        this.kind = 15;
    }

    public TaggedDelegate(com.google.protobuf.z_2 output) {
        this.kind = 25;
        Charset charset = q1_2.a;
        // The output keeps a back-reference to this writer, which writeGroupField relies on. A
        // null output throws a NullPointerException naming "output".
        if (output != null) {
            this.delegate = output;
            output.c = this;
            return;
        }
        throw new NullPointerException("output");
    }

    public TaggedDelegate(Object unused) {
        this.kind = 15;
        this.delegate = new androidx.emoji2.text.y_2(10000L, -9223372036854775807L);
    }

    public TaggedDelegate(SourceHandle sourceHandle) {
        this.kind = 27;
        this.delegate = sourceHandle;
    }

    public TaggedDelegate(TextView textView) {
        this.kind = 9;
        if (textView != null) {
            this.delegate = new TextViewWrapper(textView);
            return;
        }
        throw new NullPointerException("textView cannot be null");
    }

    public TaggedDelegate(InsetsState insets) {
        this.kind = 6;
        int sdkInt = Build.VERSION.SDK_INT;
        // The insets builder is chosen by SDK level: 30 and up, 29, or the legacy builder below
        // that.
        if (sdkInt >= 30) {
            this.delegate = new InsetsBuilder30(insets);
        } else if (sdkInt >= 29) {
            this.delegate = new InsetsBuilder29(insets);
        } else {
            this.delegate = new InsetsBuilderLegacy(insets);
        }
    }

    public TaggedDelegate(ResultSink resultSink) {
        this(resultSink, 12);
        this.kind = 12;
    }

    public TaggedDelegate(Object obj, int kind) {
        this.kind = kind;
        this.delegate = obj;
    }

    public TaggedDelegate(int initialValue, int kind) {
        // Kind 2 gets a SparseArray with initialValue as its capacity. Any other kind gets an
        // AtomicInteger starting at initialValue.
        this(kind == 2 ? new SparseArray(initialValue) : new AtomicInteger(initialValue), kind);
    }

    /**
     * Kind picks the delegate: 4 a HashMap, 5 a ConcurrentHashMap, 6 an SDK-specific insets
     * builder, 10 an AudioAttributes.Builder, 18 an ArrayList, and any kind not listed a LongMap.
     */
    public TaggedDelegate(int kind) {
        Object obj;
        this.kind = kind;
        if (kind != 4) {
            if (kind != 5) {
                if (kind != 6) {
                    if (kind != 10) {
                        if (kind == 15) {
                            obj = new androidx.emoji2.text.y_2(10000L, -9223372036854775807L);
                        } else if (kind != 18) {
                            obj = new LongMap();
                        } else {
                            obj = new ArrayList();
                        }
                    } else {
                        obj = new AudioAttributes.Builder();
                    }
                } else {
                    int sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt >= 30) {
                        obj = new InsetsBuilder30();
                    } else if (sdkInt >= 29) {
                        obj = new InsetsBuilder29();
                    } else {
                        obj = new InsetsBuilderLegacy();
                    }
                }
            } else {
                obj = new ConcurrentHashMap();
            }
        } else {
            obj = new HashMap();
        }
        this.delegate = obj;
    }

    public TaggedDelegate(Uri uri, ClipDescription clipDescription, Uri linkUri) {
        this.kind = 7;
        // UriContentInfo is used from SDK 25 on.
        if (Build.VERSION.SDK_INT >= 25) {
            this.delegate = new UriContentInfo(uri, clipDescription, linkUri);
        } else {
            this.delegate = new androidx.appcompat.app.f_2(uri, clipDescription, linkUri, 10);
        }
    }

    public TaggedDelegate() {
        // The default is a SparseArray with capacity 10.
        this(10, 2);
        this.kind = 2;
    }

    public final void transformPath(Path path) {
        // Segments apply from last to first, and null or hidden segments are skipped. Start and
        // end are percentages and offset is in degrees: start 25 becomes 0.25, and offset 90
        // becomes 0.25 of a turn.
        for (int index = ((List) this.delegate).size() - 1; index >= 0; index--) {
            TrimSegment segment = (TrimSegment) ((List) this.delegate).get(index);
            y0_2 trimState = PathTrimmer.STATE;
            if (segment != null && !segment.hidden) {
                PathTrimmer.applyTrim(path, segment.start.value() / 100.0f, segment.end.value() / 100.0f, segment.offset.value() / 360.0f);
            }
        }
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
        for (BufferedLoader child : (BufferedLoader[]) this.delegate) {
            child.reevaluateBuffer(positionUs);
        }
    }

    public final InsetsState buildResult() {
        return ((InsetsBuilderBase) this.delegate).build();
    }

    public final void clearCache() {
        // Kind 2 holds a SparseArray and every other kind is treated as a LongMap. Call this only
        // when the delegate is one of those two.
        switch (this.kind) {
            case 2:
                ((SparseArray) this.delegate).clear();
                return;
            default:
                ((LongMap) this.delegate).clear();
                return;
        }
    }

    public Typeface createTypefaceFromFontFamily(Context context, FontFamilyEntry fontFamily, Resources resources, int style) {
        FontFileEntry closestCandidate =
                (FontFileEntry) pickClosestCandidate(fontFamily.entries, style, new FontStyleAdapter(this, 5));
        // A family with no entry to choose from yields null.
        if (closestCandidate == null) {
            return null;
        }
        Typeface typeface =
                TypefaceLoader.impl.createTypefaceFromResource(context, resources, closestCandidate.resourceId, closestCandidate.fileName, style);
        // Only typefaces that were actually created are cached, keyed with the requested style.
        if (typeface != null) {
            TypefaceLoader.cache.put(TypefaceLoader.createCacheKey(resources, closestCandidate.resourceId, closestCandidate.fileName, 0, style), typeface);
        }
        // The typeface's native handle is read by reflection so the family can be looked up from
        // it later. If the field is missing or inaccessible, the handle stays 0 and nothing is
        // recorded, but the typeface is still returned.
        long nativeInstance = 0;
        if (typeface != null) {
            try {
                Field declaredField = Typeface.class.getDeclaredField("native_instance");
                declaredField.setAccessible(true);
                nativeInstance = ((Number) declaredField.get(typeface)).longValue();
            } catch (IllegalAccessException | NoSuchFieldException e) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
            }
        }
        if (nativeInstance != 0) {
            ((ConcurrentHashMap) this.delegate).put(Long.valueOf(nativeInstance), fontFamily);
        }
        return typeface;
    }

    public Typeface createTypefaceFromUris(Context context, FontFileInfo[] fonts, int style) {
        InputStream inputStream = null;
        // An empty font list returns null before any entry is picked. An IOException while opening
        // or reading also returns null, and the stream is closed either way.
        if (fonts.length < 1) {
            return null;
        }
        FontFileInfo bestUriEntry = findBestUriEntry(style, fonts);
        try {
            inputStream = context.getContentResolver().openInputStream(bestUriEntry.uri);
            return createTypefaceFromStream(context, inputStream);
        } catch (IOException unused) {
            return null;
        } finally {
            PreferencesNames.closeQuietly(inputStream);
        }
    }

    public Typeface createTypefaceFromStream(Context context, InputStream inputStream) {
        File tempFile = PreferencesNames.getTempFile(context);
        // Without a temporary file, no typeface can be created.
        if (tempFile == null) {
            return null;
        }
        try {
            if (PreferencesNames.copyToFile(inputStream, tempFile)) {
                // The typeface is created from the temporary copy before the finally block deletes
                // it. A failed copy or a RuntimeException from creation yields null, and the file
                // is deleted in every case.
                return Typeface.createFromFile(tempFile.getPath());
            }
            return null;
        } catch (RuntimeException unused) {
            return null;
        } finally {
            tempFile.delete();
        }
    }

    public Typeface createTypefaceFromResource(Context context, Resources resources, int resourceId, String path, int style) {
        File tempFile = PreferencesNames.getTempFile(context);
        if (tempFile == null) {
            return null;
        }
        try {
            if (PreferencesNames.copyResourceToFile(tempFile, resources, resourceId)) {
                // Same temp-file pattern as createTypefaceFromStream, copying from the resource
                // instead of a stream.
                return Typeface.createFromFile(tempFile.getPath());
            }
            return null;
        } catch (RuntimeException unused) {
            return null;
        } finally {
            tempFile.delete();
        }
    }

    public FontFileInfo findBestUriEntry(int style, FontFileInfo[] fonts) {
        return (FontFileInfo) pickClosestCandidate(fonts, style,
                new TaggedWrapper(
                        this, 3));
    }
}
