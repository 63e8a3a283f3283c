package kotlin.jvm.internal;

/** kotlin.jvm.internal.Ref.LongRef under R8's name; its element field is a. */
public final class x_2 {
    public long a;
}
