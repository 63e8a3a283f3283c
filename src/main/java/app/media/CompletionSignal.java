/*
 * Singleton SealedState that DetailsUpdateLambda puts on searchState once details are stored;
 * toString gives "Completion".
 */
package app.media;

public final class CompletionSignal extends SealedState {
    public static final CompletionSignal INSTANCE = new CompletionSignal();

    @Override
    public final boolean equals(Object obj) {
        // Any CompletionSignal object is equal to any other and all share one fixed hash, so
        // equality does not depend on INSTANCE being the only object.
        if (this == obj) {
            return true;
        }
        return obj instanceof CompletionSignal;
    }

    @Override
    public final int hashCode() {
        return 326695517;
    }

    @Override
    public final String toString() {
        return "Completion";
    }
}
