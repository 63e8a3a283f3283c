package kotlin.jvm.internal;

/** kotlin.jvm.internal.Ref.BooleanRef under R8's name; its element field is a. */
public final class t_2 {
    public boolean a;
}
