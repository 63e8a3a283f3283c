package com.google.android.gms.ads;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Google Mobile Ads SDK's global request configuration (not served here): the
 * getters the app's ad-request builder reads, with the SDK's "unspecified" values.
 */
public final class RequestConfiguration {
    public static final int TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED = -1;
    public static final int TAG_FOR_UNDER_AGE_OF_CONSENT_UNSPECIFIED = -1;
    public static final String MAX_AD_CONTENT_RATING_UNSPECIFIED = "";

    /** The publisher's privacy personalization choice; value is what goes into a request. */
    public enum PublisherPrivacyPersonalizationState {
        DEFAULT(0), ENABLED(1), DISABLED(2);

        private final int value;

        PublisherPrivacyPersonalizationState(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public List<String> getTestDeviceIds() {
        return Collections.emptyList();
    }

    public int getTagForChildDirectedTreatment() {
        return TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED;
    }

    public int getTagForUnderAgeOfConsent() {
        return TAG_FOR_UNDER_AGE_OF_CONSENT_UNSPECIFIED;
    }

    public String getMaxAdContentRating() {
        return MAX_AD_CONTENT_RATING_UNSPECIFIED;
    }

    public PublisherPrivacyPersonalizationState getPublisherPrivacyPersonalizationState() {
        return PublisherPrivacyPersonalizationState.DEFAULT;
    }
}
