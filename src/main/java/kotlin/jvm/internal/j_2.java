package kotlin.jvm.internal;

import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

/**
 * Holder of static functions that R8 merged under this name: Compose's Updater.set, ranges'
 * coerceIn, TextUnit helpers, CompositionLocalProvider and LazyLayoutPinnableItem, each handing
 * on to the real library (TextUnit values travel packed in a long, as in lowered code).
 */
public final class j_2 {
    private j_2() {
    }

    /** Updater.set(value, block): applies block to the node when the value is new. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void f0(Composer composer, Object value, Function2 block) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /** coerceIn(value, minimum, maximum) on ints. */
    public static int A(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** coerceIn(value, minimum, maximum) on floats. */
    public static float z(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** Int.sp, packed. */
    public static long N(int value) {
        return TextUnitKt.getSp(value);
    }

    /** TextUnit pack(type, value). */
    public static long b0(long type, float value) {
        return TextUnitKt.pack(type, value);
    }

    /** CompositionLocalProvider(value, content) in the given composer. */
    public static void c(ProvidedValue<?> value, Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    /** LazyLayoutPinnableItem(key, index, pinnedItemList, content) in the given composer. */
    public static void f(Object key, int index, LazyLayoutPinnedItemList pinnedItemList,
            Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed) {
        LazyLayoutPinnableItemKt.LazyLayoutPinnableItem(key, index, pinnedItemList, content, composer, changed);
    }

    /** LazyLayout's SkippableItem: the provider's item at index, its saved state kept under key. */
    public static void i(androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider provider,
            androidx.compose.runtime.saveable.SaveableStateHolder holder, int index, Object key, Composer composer, int changed) {
        app.lazy.SkippableItem.skippableItem(provider, holder, index, key, composer, changed);
    }
}
