package extractor;

import com.google.android.gms.internal.ads.r71;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Response wrapper holding an errono code and a YtbvideoData payload, built by
 * YtbvideoResponseSerializer through the seen-mask constructor. Absent fields default to 0 and an
 * empty YtbvideoData. equals, hashCode and toString use both fields.
 */
public final class YtbvideoResponse {

	public static final YtbvideoResponseCompanion Companion = new YtbvideoResponseCompanion();
	public final int errono;
	public final YtbvideoData data;

	// bit n of seen is set when field n was present in the input
	public YtbvideoResponse(int seen, int errono, YtbvideoData ytbvideoData) {
		if ((seen & 0) != 0) {
			PluginExceptionsKt.throwMissingFieldException(seen, 0, YtbvideoResponseSerializer.descriptor);
			throw null;
		}
		// For example, seen = 2 means only data arrived, so errono becomes 0 while data keeps the
		// decoded value.
		if ((seen & 1) == 0) {
			this.errono = 0;
		} else {
			this.errono = errono;
		}
		if ((seen & 2) == 0) {
			this.data = new YtbvideoData();
		} else {
			this.data = ytbvideoData;
		}
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof YtbvideoResponse)) {
			return false;
		}
		YtbvideoResponse ytbvideoResponse = (YtbvideoResponse) obj;
		int otherErrono = ytbvideoResponse.errono;
		if (this.errono != otherErrono) {
			return false;
		}
		if (!r71.N(this.data, ytbvideoResponse.data)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// This is errono times 31 plus the data hash; with errono 0 only the data hash remains.
		return this.data.hashCode() + (this.errono * 31);
	}

	@Override
	public final String toString() {
		int errono = this.errono;
		YtbvideoData ytbvideoData = this.data;
		StringBuilder sb = new StringBuilder("YtbvideoResponse(errono=");
		sb.append(errono);
		sb.append(", data=");
		sb.append(ytbvideoData);
		sb.append(")");
		return sb.toString();
	}
}
