package com.rennolix.social.downloader;

import com.google.protobuf.FloatValue;
import com.google.protobuf.GeneratedMessageLite;

import preferences.PlayPreferencesBuilder;
import preferences.PlayPreferencesOrBuilder;

public final class PlayPreferences
    extends com.google.protobuf.GeneratedMessageLite<
        PlayPreferences, PlayPreferencesBuilder>
    implements
        PlayPreferencesOrBuilder {
  private PlayPreferences() {
  }
  private int bitField0_;
  public static final int RESIZEMODE_FIELD_NUMBER = 1;
  private int resizeMode_;
  public int getResizeMode() {
    return resizeMode_;
  }
  private void setResizeMode(int value) {
    
    resizeMode_ = value;
  }
  private void clearResizeMode() {

    resizeMode_ = 0;
  }

  public static final int FIRSTPLAY_FIELD_NUMBER = 2;
  private boolean firstPlay_;
  public boolean getFirstPlay() {
    return firstPlay_;
  }
  private void setFirstPlay(boolean value) {
    
    firstPlay_ = value;
  }
  private void clearFirstPlay() {

    firstPlay_ = false;
  }

  public static final int QUIET_FIELD_NUMBER = 3;
  private boolean quiet_;
  public boolean getQuiet() {
    return quiet_;
  }
  private void setQuiet(boolean value) {
    
    quiet_ = value;
  }
  private void clearQuiet() {

    quiet_ = false;
  }

  public static final int LANDSCAPE_FIELD_NUMBER = 4;
  private boolean landscape_;
  public boolean getLandscape() {
    return landscape_;
  }
  private void setLandscape(boolean value) {
    
    landscape_ = value;
  }
  private void clearLandscape() {

    landscape_ = false;
  }

  public static final int BRIGHTNESS_FIELD_NUMBER = 5;
  private com.google.protobuf.FloatValue brightness_;
  @java.lang.Override
  public boolean hasBrightness() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  @java.lang.Override
  public com.google.protobuf.FloatValue getBrightness() {
    return brightness_ == null ? com.google.protobuf.FloatValue.getDefaultInstance() : brightness_;
  }
  private void setBrightness(com.google.protobuf.FloatValue value) {
    value.getClass();
  brightness_ = value;
    bitField0_ |= 0x00000001;
  }
  private void clearBrightness() {  brightness_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }
  private void mergeBrightness(com.google.protobuf.FloatValue value) {
    value.getClass();
  if (brightness_ != null &&
        brightness_ != com.google.protobuf.FloatValue.getDefaultInstance()) {
      FloatValue.Builder builder = com.google.protobuf.FloatValue.newBuilder(brightness_);
      builder.mergeFrom(value);
      brightness_ = (com.google.protobuf.FloatValue) builder.buildPartial();
    } else {
      brightness_ = value;
    }
    bitField0_ |= 0x00000001;
  }

  public static final int SPEED_FIELD_NUMBER = 6;
  private com.google.protobuf.FloatValue speed_;
  @java.lang.Override
  public boolean hasSpeed() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  @java.lang.Override
  public com.google.protobuf.FloatValue getSpeed() {
    return speed_ == null ? com.google.protobuf.FloatValue.getDefaultInstance() : speed_;
  }
  private void setSpeed(com.google.protobuf.FloatValue value) {
    value.getClass();
  speed_ = value;
    bitField0_ |= 0x00000002;
  }
  private void clearSpeed() {  speed_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
  }
  private void mergeSpeed(com.google.protobuf.FloatValue value) {
    value.getClass();
  if (speed_ != null &&
        speed_ != com.google.protobuf.FloatValue.getDefaultInstance()) {
      FloatValue.Builder builder = com.google.protobuf.FloatValue.newBuilder(speed_);
      builder.mergeFrom(value);
      speed_ = (com.google.protobuf.FloatValue) builder.buildPartial();
    } else {
      speed_ = value;
    }
    bitField0_ |= 0x00000002;
  }

  // Static entry points through which the builder changes an instance.
  public static void updateBrightness(PlayPreferences preferences, com.google.protobuf.FloatValue value) {
    preferences.setBrightness(value);
  }
  public static void updateFirstPlay(PlayPreferences preferences, boolean value) {
    preferences.setFirstPlay(value);
  }
  public static void updateLandscape(PlayPreferences preferences, boolean value) {
    preferences.setLandscape(value);
  }
  public static void updateQuiet(PlayPreferences preferences, boolean value) {
    preferences.setQuiet(value);
  }
  public static void updateResizeMode(PlayPreferences preferences, int value) {
    preferences.setResizeMode(value);
  }
  public static void updateSpeed(PlayPreferences preferences, com.google.protobuf.FloatValue value) {
    preferences.setSpeed(value);
  }
  public static PlayPreferences defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static PlayPreferences parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PlayPreferences parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PlayPreferences parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PlayPreferences parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PlayPreferences parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PlayPreferences parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PlayPreferences parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static PlayPreferences parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PlayPreferences parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input);
  }
  public static PlayPreferences parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PlayPreferences parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static PlayPreferences parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static PlayPreferencesBuilder newBuilder() {
    return (PlayPreferencesBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static PlayPreferencesBuilder newBuilder(PlayPreferences prototype) {
    return (PlayPreferencesBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @java.lang.Override
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method.ordinal()) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "resizeMode_",
            "firstPlay_",
            "quiet_",
            "landscape_",
            "brightness_",
            "speed_",
          };
          // Field layout descriptor read by the lite runtime
          java.lang.String info =
              "\u0000\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0004\u0002\u0007" +
              "\u0003\u0007\u0004\u0007\u0005\u1009\u0000\u0006\u1009\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new PlayPreferences();
      }
      case 4: {
        return new PlayPreferencesBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        com.google.protobuf.Parser<PlayPreferences> parser = PARSER;
        if (parser == null) {
          synchronized (PlayPreferences.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser<PlayPreferences>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }


  private static final PlayPreferences DEFAULT_INSTANCE;
  static {
    PlayPreferences defaultInstance = new PlayPreferences();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      PlayPreferences.class, defaultInstance);
  }

  public static PlayPreferences getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<PlayPreferences> PARSER;

  public static com.google.protobuf.Parser<PlayPreferences> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
