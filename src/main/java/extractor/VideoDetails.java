/*
 * Value object for a video's title, a length kept as a string, and a thumbnail. It is built either
 * empty or by the serialization constructor from decoded values. On the decoding path an absent
 * field takes the same default the no-argument constructor uses, so both routes agree when input
 * is empty. equals, hashCode and toString cover all three fields.
 */
package extractor;

import com.google.android.gms.internal.ads.r71;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class VideoDetails {

	/**
	 * The companion hands out the serializer kotlinx.serialization uses for this class.
	 */
	public static final VideoDetailsCompanion Companion = new VideoDetailsCompanion();
	public final String title;
	public final String lengthSeconds;
	public final Thumbnail thumbnail;

	// bit n of seen is set when field n was present in the input
	public VideoDetails(int seen, String title, String lengthSeconds, Thumbnail thumbnail) {
		if ((seen & 0) != 0) {
			PluginExceptionsKt.throwMissingFieldException(seen, 0, VideoDetailsSerializer.descriptor);
			throw null;
		}
		// For example, seen = 5 (bits 0 and 2) keeps the decoded title and thumbnail and sets
		// lengthSeconds to "".
		if ((seen & 1) == 0) {
			this.title = "";
		} else {
			this.title = title;
		}
		if ((seen & 2) == 0) {
			this.lengthSeconds = "";
		} else {
			this.lengthSeconds = lengthSeconds;
		}
		if ((seen & 4) == 0) {
			this.thumbnail = new Thumbnail();
		} else {
			this.thumbnail = thumbnail;
		}
	}

	/**
	 * This constructor gives every field a non-null default, so hashCode and toString can call
	 * through without null checks.
	 */
	public VideoDetails() {
		String videoTitle = "";
		Thumbnail videoThumbnail = new Thumbnail();
		String videoDuration = "";
		this.title = videoTitle;
		this.lengthSeconds = videoDuration;
		this.thumbnail = videoThumbnail;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof VideoDetails)) {
			return false;
		}
		VideoDetails videoDetails = (VideoDetails) obj;
		String otherTitle = videoDetails.title;
		if (!r71.N(this.title, otherTitle)) {
			return false;
		}
		if (!r71.N(this.lengthSeconds, videoDetails.lengthSeconds)) {
			return false;
		}
		if (!r71.N(this.thumbnail, videoDetails.thumbnail)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// The title hash times 31 and lengthSeconds go through the helper, then the thumbnail hash
		// is added.
		return this.thumbnail.hashCode() + com.mbridge.msdk.foundation.c.a.b_2.m(this.lengthSeconds, this.title.hashCode() * 31, 31);
	}

	@Override
	public final String toString() {
		String title = this.title;
		String lengthSeconds = this.lengthSeconds;
		Thumbnail thumbnail = this.thumbnail;
		StringBuilder sb = new StringBuilder("VideoDetails(title=").append(title).append(", lengthSeconds=").append(lengthSeconds).append(", thumbnail=");
		sb.append(thumbnail);
		sb.append(")");
		return sb.toString();
	}
}
