package androidx.compose.ui.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Hands the modifier materializer of a layout node (LayoutKt.modifierMaterializerOf) to the Kotlin holders. */
public final class Materializers {
    private Materializers() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Function3<Object, Composer, Integer, Unit> of(Modifier modifier) {
        return (Function3) LayoutKt.modifierMaterializerOf(modifier);
    }
}
