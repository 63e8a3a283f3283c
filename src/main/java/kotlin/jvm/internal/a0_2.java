package kotlin.jvm.internal;

/** kotlin.jvm.internal.DefaultConstructorMarker under R8's name: the unused last parameter of synthetic default constructors. */
public final class a0_2 {
    private a0_2() {
    }
}
