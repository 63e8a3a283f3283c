package kotlin.jvm.internal;

/** kotlin.jvm.internal.Lambda under R8's name, the base of the app's lambda classes. */
public abstract class k_2 extends Lambda<Object> {
    public k_2(int arity) {
        super(arity);
    }
}
