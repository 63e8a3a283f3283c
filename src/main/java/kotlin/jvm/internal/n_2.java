package kotlin.jvm.internal;

/** kotlin.jvm.internal.PropertyReference1Impl under R8's name: (owner class, name, signature, flags). */
public class n_2 extends PropertyReference1Impl {
    public n_2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
