package kotlin.jvm.internal;

/** kotlin.jvm.internal.Ref.ObjectRef under R8's name; its element field is a. */
public final class y_2 {
    public Object a;
}
