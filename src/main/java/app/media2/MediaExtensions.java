/*
 * Fixed extension lists for classifying files by type. streamingExtensions holds manifest and
 * fragment types such as m3u8 and mpd. videoExtensions and audioExtensions each come from a main
 * list and a second list passed to le.p_2.Z0.
 */
package app.media2;

import com.google.android.gms.internal.ads.r81;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class MediaExtensions {
    public static final List streamingExtensions;
    public static final ArrayList videoExtensions;
    public static final ArrayList audioExtensions;

    static {
        // Entries are lower-case with no leading dot, so a lookup must use the same form; MP4 or
        // .mp4 would not equal mp4.
        List mainVideo = r81.R(new String[]{"avi", "flv", "mkv", "mov", "mp4", "webm"});
        List otherVideo = r81.R(new String[]{"3g2", "3gp", "f4v", "mk3d", "divx", "mpg", "ogv", "m4v", "wmv"});
        List mainAudio = r81.R(new String[]{"aiff", "alac", "flac", "m4a", "mka", "mp3", "ogg", "opus", "wav"});
        List otherAudio = r81.R(new String[]{"aac", "ape", "asf", "f4a", "f4b", "m4b", "m4p", "m4r", "oga", "ogx", "spx",
                "vorbis", "wma", "weba"});
        r81.R(new String[]{"jpg", "png", "webp"});
        r81.Q("mhtml");
        r81.R(new String[]{"srt", "vtt", "ass", "lrc"});
        streamingExtensions = r81.R(new String[]{"f4f", "f4m", "m3u8", "smil", "mpd"});
        videoExtensions = le.p_2.Z0((Iterable) mainVideo, (Collection) otherVideo);
        audioExtensions = le.p_2.Z0((Iterable) mainAudio, (Collection) otherAudio);
    }
}
