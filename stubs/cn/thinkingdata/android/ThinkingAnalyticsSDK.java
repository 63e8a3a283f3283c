package cn.thinkingdata.android;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the ThinkingData analytics SDK (cn.thinkingdata, not served here). Accepts the calls
 * and keeps them in memory: tracked events with their properties, super properties, user properties
 * added with user_add, and the auto-track types. Nothing is sent anywhere.
 */
public class ThinkingAnalyticsSDK {
    /** The event types that enableAutoTrack takes. */
    public enum AutoTrackEventType {
        APP_INSTALL, APP_START, APP_END, APP_CRASH
    }

    /** One tracked event: its name and a copy of its properties (empty when none were given). */
    public static final class TrackedEvent {
        public final String name;
        public final JSONObject properties;

        TrackedEvent(String name, JSONObject properties) {
            this.name = name;
            this.properties = properties;
        }
    }

    private final String token;
    /** Every tracked event, in order. */
    public final List<TrackedEvent> events = new ArrayList<>();
    /** The super properties, merged over each setSuperProperties call. */
    public final JSONObject superProperties = new JSONObject();
    /** The user properties: numbers summed over each user_add call. */
    public final JSONObject userProperties = new JSONObject();
    /** The types passed to enableAutoTrack. */
    public final List<AutoTrackEventType> autoTrackTypes = new ArrayList<>();

    public ThinkingAnalyticsSDK(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public synchronized void track(String eventName) {
        events.add(new TrackedEvent(eventName, new JSONObject()));
    }

    public synchronized void track(String eventName, JSONObject properties) {
        events.add(new TrackedEvent(eventName, copy(properties)));
    }

    public synchronized void setSuperProperties(JSONObject properties) {
        merge(properties, superProperties);
    }

    public synchronized void user_add(JSONObject properties) {
        if (properties == null) {
            return;
        }
        for (Iterator<String> keys = properties.keys(); keys.hasNext(); ) {
            String key = keys.next();
            try {
                double sum = userProperties.optDouble(key, 0) + properties.getDouble(key);
                userProperties.put(key, sum);
            } catch (JSONException ignored) {
                // Not a number: user_add takes numbers only.
            }
        }
    }

    public synchronized void enableAutoTrack(List<AutoTrackEventType> types) {
        autoTrackTypes.addAll(types);
    }

    private static JSONObject copy(JSONObject source) {
        JSONObject result = new JSONObject();
        merge(source, result);
        return result;
    }

    private static void merge(JSONObject source, JSONObject target) {
        if (source == null) {
            return;
        }
        for (Iterator<String> keys = source.keys(); keys.hasNext(); ) {
            String key = keys.next();
            try {
                target.put(key, source.opt(key));
            } catch (JSONException ignored) {
                // Keys from a JSONObject are never null.
            }
        }
    }
}
