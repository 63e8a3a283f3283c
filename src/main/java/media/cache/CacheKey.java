/*
 * Cache key made of a string plus a map of extras. Two keys match only when both parts are equal,
 * and hashCode is the key hash times 31 plus the extras hash. It can be written to a Parcel, with
 * CREATOR supplied by parcels.IndexedCreator.
 */
package media.cache;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.r71;

import java.util.Iterator;
import java.util.Map;

public final class CacheKey implements Parcelable {

    @Deprecated
    public static final Parcelable.Creator<CacheKey> CREATOR = new parcels.IndexedCreator(23);
    public final String key;
    public final Map extras;

    public CacheKey(String str, Map map) {
        this.key = str;
        this.extras = map;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        CacheKey other = (CacheKey) obj;
        return r71.N(this.key, other.key) && r71.N(this.extras, other.extras);
    }

    @Override
    public final int hashCode() {
        return this.extras.hashCode() + (this.key.hashCode() * 31);
    }

    public final String toString() {
        return "Key(key=" + this.key + ", extras=" + this.extras + ')';
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.key);
        Map map = this.extras;
        parcel.writeInt(map.size());
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String first = (String) entry.getKey();
            String second = (String) entry.getValue();
            parcel.writeString(first);
            parcel.writeString(second);
        }
    }
}
