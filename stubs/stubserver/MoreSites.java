package stubserver;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Stand-in server (test/run support, not app code): the further video sites' pages and APIs that
 * the app's extractors read, each answer built from the catalogue video the request names, in the
 * shape the extractor parses. Sites: "strencode2" (extractor/ChineseVideoExtractor: a
 * /view_video.php?viewkey=<id> page on any host) and "youtube" (extractor/YoutubeResolver: the
 * player endpoint, and the video-info API (Ytbvideo) on the app's backend, /ytbvideo?url=), also
 * for a "yandex" video whose embed is "youtube" (its Yandex result page embeds the YouTube player).
 */
final class MoreSites {
    private MoreSites() {
    }

    static boolean handle(Catalogue c, StandInServer.Req r) throws IOException {
        if (r.path.equals("/view_video.php")) {
            Catalogue.Video v = c.video("strencode2", r.query("viewkey"));
            if (v != null) {
                r.html(200, strencode2(v));
                return true;
            }
        }
        if (r.host.equals("www.youtube.com") && r.path.equals("/youtubei/v1/player") && "POST".equals(r.method)) {
            String body = new String(r.ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            r.json(200, youtubePlayer(youtube(c, Sites.match(Pattern.compile("\"videoId\"\\s*:\\s*\"([^\"]+)\""), body)),
                Sites.match(Pattern.compile("\"clientName\"\\s*:\\s*\"([^\"]+)\""), body)));
            return true;
        }
        if (r.host.equals("yandex.com") && r.path.startsWith("/video/")) {
            Catalogue.Video v = Sites.yandexPick(c, r);
            if (v != null && v.embed.equals("youtube")) {
                r.html(200, yandexYoutube(v));
                return true;
            }
        }
        if (r.path.equals("/ytbvideo")) {
            r.json(200, ytbvideo(youtube(c, Sites.match(Pattern.compile("[?&]v=([\\w-]+)"), r.query("url")))));
            return true;
        }
        return false;
    }

    /** The video YouTube serves under this id: a "youtube" video, or a Yandex result whose embed is "youtube". */
    static Catalogue.Video youtube(Catalogue c, String id) {
        Catalogue.Video v = c.video(id);
        return v != null && (v.site.equals("youtube") || v.embed.equals("youtube")) ? v : null;
    }

    /** A Yandex result whose player is a YouTube embed: the state names the watch link and the iframe. */
    static String yandexYoutube(Catalogue.Video v) {
        Map<String, Object> state = Json.obj("text", v.title, "duration", v.duration,
            "url", "http://www.youtube.com/watch?v=" + v.id,
            "player", Json.obj("html", "<iframe src=\"https://www.youtube.com/embed/" + v.id + "\" frameborder=\"0\" allowfullscreen></iframe>"));
        return "<html><body><div class=\"content_type_preview\"><div class=\"Root\" data-state=\""
            + Sites.esc(Json.write(state)) + "\"></div></div></body></html>";
    }

    /**
     * YouTube's player answer for a video: its details and one muxed stream per mp4 format (for the WEB
     * client each stream's url is ciphered, as YouTube does); unplayable when unknown.
     */
    static Map<String, Object> youtubePlayer(Catalogue.Video v, String clientName) {
        if (v == null) return Json.obj("playabilityStatus", Json.obj("status", "ERROR", "reason", "Video unavailable"));
        List<Object> formats = new ArrayList<>();
        for (Catalogue.Format f : v.formats) {
            if (f.hls) continue;
            String url = clientName.equals("WEB") ? "signatureCipher" : "url";
            String value = clientName.equals("WEB") ? "s=" + Integer.toHexString(v.id.hashCode()) + "&sp=sig&url=" + enc(Media.mp4Url(v, f)) : Media.mp4Url(v, f);
            formats.add(Json.obj("itag", 18, url, value, "mimeType", "video/mp4; codecs=\"avc1.42001E, mp4a.40.2\"",
                "bitrate", f.height * 2000, "width", f.width, "height", f.height, "contentLength", String.valueOf(f.size),
                "quality", f.height >= 720 ? "hd720" : "medium", "qualityLabel", f.height + "p"));
        }
        return Json.obj("playabilityStatus", Json.obj("status", "OK"),
            "videoDetails", Json.obj("videoId", v.id, "title", v.title, "lengthSeconds", String.valueOf(v.duration),
                "thumbnail", Json.obj("thumbnails", List.of(Json.obj("url", Media.thumbUrl(v), "width", 16, "height", 16)))),
            "streamingData", Json.obj("formats", formats, "adaptiveFormats", youtubeAudio(v, clientName)));
    }

    /** The video-info API's answer (a Ytbvideo response): errono 0 and the video's mp4 files, else errono 1. */
    static Map<String, Object> ytbvideo(Catalogue.Video v) {
        if (v == null) return Json.obj("errono", 1, "data", null);
        List<Object> mp4 = new ArrayList<>();
        for (Catalogue.Format f : v.formats) {
            if (!f.hls) {
                mp4.add(Json.obj("ext", "mp4", "formatId", "mp4-" + f.height, "resolution", f.width + "x" + f.height,
                    "size", (long) f.size, "url", Media.mp4Url(v, f)));
            }
        }
        return Json.obj("errono", 0, "data", Json.obj("duration", v.duration, "thumbnail", Media.thumbUrl(v), "title", v.title,
            "videos", Json.obj("mp4", mp4)));
    }

    /** A page whose player is written by document.write(strencode2("...")): the markup URL-encoded twice. */
    static String strencode2(Catalogue.Video v) {
        Catalogue.Format f = Media.best(v);
        String player = "<video id='player_one' controls><source src='" + (f == null ? "" : Media.url(v, f))
            + "' type='video/mp4'></video>";
        String encoded = enc(enc(player));
        int d = v.duration;
        String duration = String.format("%02d:%02d:%02d", d / 3600, d % 3600 / 60, d % 60);
        return "<html><head><title>" + Sites.esc(v.title) + " Chinese homemade video</title></head><body>"
            + "<div class=\"video-info\"><span class=\"video-info-span\">" + duration + "</span></div>"
            + "<div id=\"player\"><script>document.write(strencode2(\"" + encoded + "\"));</script></div></body></html>";
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    /** The audio-only adaptive stream of a video marked audio (its first mp4, AAC), ciphered for the WEB client like the muxed ones; else none. */
    static List<Object> youtubeAudio(Catalogue.Video v, String clientName) {
        Catalogue.Format f = Media.best(v);
        if (!v.audio || f == null || f.hls) return List.of();
        String url = clientName.equals("WEB") ? "signatureCipher" : "url";
        String value = clientName.equals("WEB") ? "s=" + Integer.toHexString(v.id.hashCode()) + "&sp=sig&url=" + enc(Media.mp4Url(v, f)) : Media.mp4Url(v, f);
        return List.of(Json.obj("itag", 140, url, value, "mimeType", "audio/mp4; codecs=\"mp4a.40.2\"", "bitrate", 130000,
            "contentLength", String.valueOf(f.size), "quality", "tiny", "audioQuality", "AUDIO_QUALITY_MEDIUM",
            "audioSampleRate", "44100", "audioChannels", 2));
    }
}
