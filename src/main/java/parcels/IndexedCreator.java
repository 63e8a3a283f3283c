package parcels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;

import media.cache.CacheKey;

/**
 * R8's merged Parcelable.Creator: the kind picks the class it reads. The tree names one kind:
 * 23, media.cache.CacheKey (read in the order CacheKey.writeToParcel writes: the key, the entry
 * count, then each extras key and value).
 */
public final class IndexedCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 23: {
                String key = parcel.readString();
                int count = parcel.readInt();
                LinkedHashMap extras = new LinkedHashMap(count);
                for (int i = 0; i < count; i++) {
                    String name = parcel.readString();
                    String value = parcel.readString();
                    extras.put(name, value);
                }
                return new CacheKey(key, extras);
            }
            default:
                throw new IllegalStateException("No Parcelable kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 23:
                return new CacheKey[size];
            default:
                throw new IllegalStateException("No Parcelable kind " + kind);
        }
    }
}
