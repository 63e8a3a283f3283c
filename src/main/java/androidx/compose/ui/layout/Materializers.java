package androidx.compose.ui.layout;

import androidx.compose.ui.Modifier;

/** Hands the modifier materializer of a layout node (LayoutKt.modifierMaterializerOf) to the Kotlin holders. */
public final class Materializers {
    private Materializers() {
    }

    public static Object of(Modifier modifier) {
        return LayoutKt.modifierMaterializerOf(modifier);
    }
}
