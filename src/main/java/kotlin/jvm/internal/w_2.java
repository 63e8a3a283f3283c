package kotlin.jvm.internal;

/** kotlin.jvm.internal.Ref.IntRef under R8's name; its element field is a. */
public final class w_2 {
    public int a;
}
