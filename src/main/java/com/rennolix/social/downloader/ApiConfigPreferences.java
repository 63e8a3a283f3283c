package com.rennolix.social.downloader;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Int32Value;
import com.google.protobuf.Internal;

/**
 * The stored API config (api_config.pb), a protobuf-lite message in the form protoc writes for
 * the lite runtime: ad intervals and rates, banner and tab flags, the Twitter parser list and
 * the tube client.
 */
public final class ApiConfigPreferences extends GeneratedMessageLite<ApiConfigPreferences, ApiConfigPreferences.Builder>
        implements com.google.protobuf.MessageLiteOrBuilder {
    private int bitField0_;
    private int interShowInterval_;

    public int getInterShowInterval() {
        return interShowInterval_;
    }
    private int launchShowInterRate_;

    public int getLaunchShowInterRate() {
        return launchShowInterRate_;
    }
    private int splashLoadingTime_;

    public int getSplashLoadingTime() {
        return splashLoadingTime_;
    }
    private int adReloadingTime_;

    public int getAdReloadingTime() {
        return adReloadingTime_;
    }
    private int browseWebShowInterRate_;

    public int getBrowseWebShowInterRate() {
        return browseWebShowInterRate_;
    }
    private int downloadShowInterRate_;

    public int getDownloadShowInterRate() {
        return downloadShowInterRate_;
    }
    private int nativeAdRefreshTime_;

    public int getNativeAdRefreshTime() {
        return nativeAdRefreshTime_;
    }
    private boolean isShowBannerAd_;

    public boolean getIsShowBannerAd() {
        return isShowBannerAd_;
    }
    private boolean switchTabShowInter_;

    public boolean getSwitchTabShowInter() {
        return switchTabShowInter_;
    }
    private Internal.ProtobufList<String> twParser_ = GeneratedMessageLite.emptyProtobufList();

    public java.util.List<String> getTwParserList() {
        return twParser_;
    }
    private Int32Value tubeClient_;

    public boolean hasTubeClient() {
        return (bitField0_ & 0x1) != 0;
    }

    public Int32Value getTubeClient() {
        return tubeClient_ == null ? Int32Value.getDefaultInstance() : tubeClient_;
    }
    private boolean isShowAdPrivacy_;

    public boolean getIsShowAdPrivacy() {
        return isShowAdPrivacy_;
    }
    private boolean adDoNotSell_;

    public boolean getAdDoNotSell() {
        return adDoNotSell_;
    }
    private ApiConfigPreferences() {
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    /** Builder of ApiConfigPreferences; only the setters ConfigUpdate uses. */
    public static final class Builder extends GeneratedMessageLite.Builder<ApiConfigPreferences, Builder>
            implements com.google.protobuf.MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setInterShowInterval(int value) {
            copyOnWrite();
            instance.interShowInterval_ = value;
            return this;
        }

        public Builder setLaunchShowInterRate(int value) {
            copyOnWrite();
            instance.launchShowInterRate_ = value;
            return this;
        }

        public Builder setSplashLoadingTime(int value) {
            copyOnWrite();
            instance.splashLoadingTime_ = value;
            return this;
        }

        public Builder setAdReloadingTime(int value) {
            copyOnWrite();
            instance.adReloadingTime_ = value;
            return this;
        }

        public Builder setBrowseWebShowInterRate(int value) {
            copyOnWrite();
            instance.browseWebShowInterRate_ = value;
            return this;
        }

        public Builder setDownloadShowInterRate(int value) {
            copyOnWrite();
            instance.downloadShowInterRate_ = value;
            return this;
        }

        public Builder setNativeAdRefreshTime(int value) {
            copyOnWrite();
            instance.nativeAdRefreshTime_ = value;
            return this;
        }

        public Builder setIsShowBannerAd(boolean value) {
            copyOnWrite();
            instance.isShowBannerAd_ = value;
            return this;
        }

        public Builder setSwitchTabShowInter(boolean value) {
            copyOnWrite();
            instance.switchTabShowInter_ = value;
            return this;
        }

        public Builder addAllTwParser(Iterable<String> values) {
            copyOnWrite();
            if (!instance.twParser_.isModifiable()) {
                instance.twParser_ = GeneratedMessageLite.mutableCopy(instance.twParser_);
            }
            com.google.protobuf.AbstractMessageLite.addAll(values, instance.twParser_);
            return this;
        }

        public Builder setTubeClient(Int32Value value) {
            copyOnWrite();
            instance.tubeClient_ = value;
            instance.bitField0_ |= 0x1;
            return this;
        }

        public Builder setIsShowAdPrivacy(boolean value) {
            copyOnWrite();
            instance.isShowAdPrivacy_ = value;
            return this;
        }

        public Builder setAdDoNotSell(boolean value) {
            copyOnWrite();
            instance.adDoNotSell_ = value;
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"bitField0_", "interShowInterval_", "launchShowInterRate_", "splashLoadingTime_", "adReloadingTime_", "browseWebShowInterRate_", "downloadShowInterRate_", "nativeAdRefreshTime_", "isShowBannerAd_", "switchTabShowInter_", "twParser_", "tubeClient_", "isShowAdPrivacy_", "adDoNotSell_"};
                String info = "\u0000\r\u0000\u0001\u0001\r\r\u0000\u0001\u0000\u0001\u0004\u0002\u0004\u0003\u0004\u0004\u0004\u0005\u0004\u0006\u0004\u0007\u0004\u0008\u0007\u0009\u0007\n\u021a\u000b\u1009\u0000\u000c\u0007\r\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case NEW_MUTABLE_INSTANCE:
                return new ApiConfigPreferences();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                com.google.protobuf.Parser<ApiConfigPreferences> parser = PARSER;
                if (parser == null) {
                    synchronized (ApiConfigPreferences.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ApiConfigPreferences>(DEFAULT_INSTANCE);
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

    private static final ApiConfigPreferences DEFAULT_INSTANCE;

    static {
        ApiConfigPreferences defaultInstance = new ApiConfigPreferences();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ApiConfigPreferences.class, defaultInstance);
    }

    public static ApiConfigPreferences getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ApiConfigPreferences parseFrom(java.io.InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    private static volatile com.google.protobuf.Parser<ApiConfigPreferences> PARSER;
}
