package preferences;

/**
 * Read side of the PlayPreferences message (play.pb): the player's stored resize mode, flags,
 * brightness and speed.
 */
public interface PlayPreferencesOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    int getResizeMode();

    boolean getFirstPlay();

    boolean getQuiet();

    boolean getLandscape();

    boolean hasBrightness();

    com.google.protobuf.FloatValue getBrightness();

    boolean hasSpeed();

    com.google.protobuf.FloatValue getSpeed();
}
