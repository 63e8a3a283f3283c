package gateway.v1;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Stand-in base for the Unity Ads SDK's generated protobuf-lite messages (gateway.v1, not served
 * here). A message without fields: it answers protobuf-lite's dynamic calls (new instance, message
 * info, default instance, parser) so a GeneratedMessageLite.Builder can be seeded with it and
 * build.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class GatewayMessage extends GeneratedMessageLite {
    /** A fresh, mutable instance of the same message. */
    protected abstract GatewayMessage newInstance();

    /** The message's shared default instance. */
    protected abstract GatewayMessage defaultInstance();

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return newInstance();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(defaultInstance(), "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return defaultInstance();
            case GET_PARSER:
                return new DefaultInstanceBasedParser(defaultInstance());
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                return null;
        }
    }
}
