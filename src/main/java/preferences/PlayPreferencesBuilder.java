/*
 * Builds PlayPreferences messages, starting from the default instance. Each setter copies the
 * message first through copyOnWrite, so a message already returned by build() stays unchanged. The
 * getters read whatever copy the builder holds at that moment.
 */
package preferences;

import com.rennolix.social.downloader.PlayPreferences;

/**
 * Builder of the PlayPreferences message (protobuf-lite); writes go through PlayPreferences'
 * static update entry points.
 */
public final class PlayPreferencesBuilder
        extends com.google.protobuf.GeneratedMessageLite.Builder<PlayPreferences, PlayPreferencesBuilder>
        implements PlayPreferencesOrBuilder {

    /**
     * Unset fields read as their defaults.
     */
    public PlayPreferencesBuilder() {
        super(PlayPreferences.getDefaultInstance());
    }

    public final PlayPreferencesBuilder setBrightness(com.google.protobuf.FloatValue value) {
        // This must come before the static update, which writes into instance directly.
        copyOnWrite();
        PlayPreferences.updateBrightness(instance, value);
        return this;
    }

    public final PlayPreferencesBuilder setFirstPlay(boolean value) {
        copyOnWrite();
        PlayPreferences.updateFirstPlay(instance, value);
        return this;
    }

    @Override
    public int getResizeMode() {
        return instance.getResizeMode();
    }

    @Override
    public boolean getFirstPlay() {
        return instance.getFirstPlay();
    }

    @Override
    public boolean getQuiet() {
        return instance.getQuiet();
    }

    @Override
    public boolean getLandscape() {
        return instance.getLandscape();
    }

    @Override
    public boolean hasBrightness() {
        return instance.hasBrightness();
    }

    @Override
    public com.google.protobuf.FloatValue getBrightness() {
        return instance.getBrightness();
    }

    /**
     * hasSpeed tells an unset speed from a set 0f, since getSpeed on an unset field still returns
     * a FloatValue.
     */
    @Override
    public boolean hasSpeed() {
        return instance.hasSpeed();
    }

    @Override
    public com.google.protobuf.FloatValue getSpeed() {
        return instance.getSpeed();
    }
}
