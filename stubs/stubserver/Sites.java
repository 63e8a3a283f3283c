/*
 * Dispatches each request by host, then by path, to a builder that renders one catalogue video as
 * that site's page or JSON answer. When no catalogue video matches, most routes return false so
 * that the caller decides the answer. The helpers at the end (esc, meta, match, segment) are
 * shared with the other site handlers.
 */
package stubserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in server (test/run support, not app code): the video sites' pages and APIs that the app's
 * extractors read (src/main/java/extractor, app/media2/MediaExtractor, app/instagram,
 * app/video/VideoSiteScraper), each answer built from the catalogue video the request names and in
 * the shape the extractor parses. A page of a video the catalogue lacks is a 404 (an API: its "not
 * found" answer).
 */
final class Sites {
    private static final Pattern STATUS = Pattern.compile("(?:twitter|x)\\.com/[^/]+/status/(\\d+)");
    private static final Pattern INSTAGRAM = Pattern.compile("instagram\\.com/(?:p|reels?|tv|stories/[^/]+)/([^/?#]+)");

    private Sites() {
    }

    static boolean handle(Catalogue c, StandInServer.Req r) throws IOException {
        String h = r.host;
        String path = r.path;
        switch (h) {
            case "vm.tiktok.com":
            case "vt.tiktok.com":
                return redirect(r, c.video("tiktok", segment(path, 0)), v -> "https://www.tiktok.com/@standin/video/" + v.id);
            case "api16-normal-c-useast1a.tiktokv.com":
                if (!path.startsWith("/aweme/v1/feed")) return false;
                r.json(200, tiktokFeed(c.video("tiktok", r.query("aweme_id"))));
                return true;
            case "api.twitter.com":
                if (!path.equals("/1.1/guest/activate.json")) return false;
                // The token is derived from the hash of the "legacy" header, so the same header
                // always gets the same token, while Twitter issues a new one on each activation.
                r.json(200, Json.obj("guest_token", String.valueOf(1_000_000_000L + Math.abs((long) r.header("legacy").hashCode()))));
                return true;
            case "twitter.com":
            case "x.com":
                if (!path.endsWith("/TweetResultByRestId")) return false;
                // Any non-empty X-Guest-Token passes this check, while Twitter accepts only a
                // token it issued.
                if (r.header("X-Guest-Token").isEmpty()) {
                    r.json(403, Json.obj("errors", List.of(Json.obj("message", "Bad guest token", "code", 239))));
                    return true;
                }
                r.json(200, tweetResult(c.video("twitter", match(Pattern.compile("\"tweetId\":\"(\\d+)\""), r.query("variables")))));
                return true;
            case "ssstwitter.com":
                if (!"POST".equals(r.method)) return false;
                r.html(200, ssstwitter(c.video("twitter", match(STATUS, r.form("id")))));
                return true;
            case "api.snapx.info":
                if (!path.equals("/v1/twitter")) return false;
                r.json(200, snapx(c.video("twitter", match(STATUS, r.query("url")))));
                return true;
            case "www.dailymotion.com":
                if (!path.startsWith("/player/metadata/video/")) return page(c, r);
                r.json(200, dailymotion(c.video(path.substring(path.lastIndexOf('/') + 1))));
                return true;
            case "pornhub.com":
            case "www.pornhub.com":
                if (path.equals("/view_video.php")) return html(r, c.video(r.query("viewkey")), Sites::pornhub);
                return page(c, r);
            case "www.xvideos.com":
                return html(r, c.video(match(Pattern.compile("^/video\\.?([^/]+)"), path)), Sites::xvideos);
            case "www.xnxx.com":
                return html(r, c.video(match(Pattern.compile("^/video-([^/]+)"), path)), Sites::xnxx);
            case "www.youporn.com":
                if (path.startsWith("/api/video/media_definitions/")) {
                    r.json(200, youpornDefinitions(c.video(segment(path, 3))));
                    return true;
                }
                return html(r, c.video(match(Pattern.compile("/(\\d+)/"), path)), Sites::youporn);
            case "www.eporner.com":
                return html(r, c.video(match(Pattern.compile("^/(?:video-|hd-porn/)([^/]+)"), path)), Sites::eporner);
            case "noodlemagazine.com":
            case "ukdevilz.com":
                return html(r, c.video(match(Pattern.compile("^/watch/([^/?]+)"), path)), Sites::noodle);
            case "nmcorp.video":
                if (path.startsWith("/player/")) return html(r, c.video(segment(path, 1)), Sites::nmcorpPlayer);
                if (path.startsWith("/playlist/")) {
                    Catalogue.Video v = c.video(segment(path, 1));
                    if (v == null) return false;
                    r.json(200, nmcorpPlaylist(v));
                    return true;
                }
                return false;
            case "yandex.com":
                if (!path.startsWith("/video/") && !path.startsWith("/search")) return false;
                return html(r, yandexPick(c, r), Sites::yandex);
            case "saveig.app":
                if (!path.equals("/api/ajaxSearch") || !"POST".equals(r.method)) return false;
                r.json(200, saveig(c.video(match(INSTAGRAM, r.form("q")))));
                return true;
            case "pin.it":
                return redirect(r, c.video("pinterest", segment(path, 0)), v -> "https://www.pinterest.com/pin/" + v.id + "/");
            case "www.facebook.com":
            case "m.facebook.com":
            case "fb.watch":
                return html(r, pageVideo(c, r), Sites::facebook);
            case "dood.to":
                if (path.startsWith("/pass_md5/")) {
                    Catalogue.Video v = c.video(segment(path, 1));
                    if (v == null || Media.best(v) == null) return false;
                    r.text(200, "text/plain", "https://" + Media.host(v.site) + "/dood/" + v.id + "/");
                    return true;
                }
                return html(r, c.video(match(Pattern.compile("^/[de]/([^/?]+)"), path)), Sites::dood);
            case "www.pinterest.com":
                if (path.startsWith("/pin/")) return html(r, c.video(segment(path, 1)), Sites::pinterest);
                return page(c, r);
            default:
                return page(c, r);
        }
    }

    // ---- TikTok

    static Map<String, Object> tiktokFeed(Catalogue.Video v) {
        List<Object> list = new ArrayList<>();
        if (v != null) {
            Catalogue.Format f = Media.best(v);
            Map<String, Object> video = Json.obj("duration", v.duration * 1000L,
                "cover", Json.obj("url_list", List.of(Media.thumbUrl(v))));
            if (f != null) {
                video.put("play_addr", Json.obj("width", f.width, "height", f.height, "data_size", (long) f.size,
                    "url_list", List.of(Media.mp4Url(v, f))));
            }
            list.add(Json.obj("aweme_id", v.id, "desc", v.title, "video", video));
        }
        return Json.obj("status_code", 0, "aweme_list", list);
    }

    // ---- Twitter

    static Map<String, Object> tweetResult(Catalogue.Video v) {
        if (v == null) return Json.obj("data", Json.obj("tweetResult", Json.obj()));
        List<Object> variants = new ArrayList<>();
        if (v.hasHls()) variants.add(Json.obj("content_type", "application/x-mpegURL", "url", Media.masterUrl(v)));
        for (Catalogue.Format f : v.formats) {
            if (!f.hls) variants.add(Json.obj("bitrate", f.height * 2000L, "content_type", "video/mp4", "url", Media.mp4Url(v, f)));
        }
        Map<String, Object> media = Json.obj("id_str", v.id, "media_url_https", Media.thumbUrl(v), "type", "video",
            "video_info", Json.obj("duration_millis", v.duration * 1000L, "variants", variants));
        Map<String, Object> legacy = Json.obj("id_str", v.id, "full_text", v.title,
            "extended_entities", Json.obj("media", List.of(media)));
        return Json.obj("data", Json.obj("tweetResult", Json.obj("result",
            Json.obj("__typename", "Tweet", "rest_id", v.id, "legacy", legacy))));
    }

    static String ssstwitter(Catalogue.Video v) {
        StringBuilder b = new StringBuilder("<div id=\"target\">");
        if (v != null) {
            b.append("<div class=\"result_overlay\"><h2>").append(esc(v.title)).append("</h2>");
            for (Catalogue.Format f : v.formats) {
                if (f.hls) continue;
                b.append("<a href=\"").append(esc(Media.mp4Url(v, f))).append("\" class=\"download_link\">Download HD ")
                    .append(f.width).append('x').append(f.height).append("</a>");
            }
            b.append("</div>");
        } else {
            b.append("<div class=\"error\">Video not found</div>");
        }
        return b.append("</div>").toString();
    }

    static Map<String, Object> snapx(Catalogue.Video v) {
        if (v == null) return Json.obj("statusCode", 404, "data", null);
        List<Object> playlists = new ArrayList<>();
        for (Catalogue.Format f : v.formats) {
            playlists.add(Json.obj("resolution", f.width + "x" + f.height, "playlistUrl", Media.url(v, f)));
        }
        return Json.obj("statusCode", 0, "data", Json.obj("authorName", "standin", "coverUrl", Media.thumbUrl(v),
            "playlists", playlists));
    }

    // ---- Dailymotion

    static Map<String, Object> dailymotion(Catalogue.Video v) {
        if (v == null) {
            return Json.obj("error", Json.obj("code", 404, "title", "Page not found", "type", "not_found"));
        }
        Map<String, Object> qualities = new LinkedHashMap<>();
        if (v.hasHls()) {
            qualities.put("auto", List.of(Json.obj("type", "application/x-mpegURL", "url", Media.masterUrl(v))));
        }
        for (Catalogue.Format f : v.formats) {
            if (!f.hls) qualities.put(String.valueOf(f.height), List.of(Json.obj("type", "video/mp4", "url", Media.mp4Url(v, f))));
        }
        String thumb = Media.thumbUrl(v);
        return Json.obj("id", v.id, "title", v.title, "duration", v.duration,
            "posters", Json.obj("120", thumb + "?s=120", "240", thumb + "?s=240", "480", thumb), "qualities", qualities);
    }

    // ---- Pornhub, Xvideos, Xnxx, YouPorn, Eporner

    static String pornhub(Catalogue.Video v) {
        List<Object> defs = new ArrayList<>();
        List<Object> heights = new ArrayList<>();
        for (Catalogue.Format f : v.formats) if (f.hls) heights.add(f.height);
        if (!heights.isEmpty()) {
            defs.add(Json.obj("defaultQuality", false, "format", "hls", "videoUrl", Media.masterUrl(v), "quality", heights));
        }
        for (Catalogue.Format f : v.formats) {
            if (!f.hls) {
                defs.add(Json.obj("defaultQuality", false, "format", "mp4", "videoUrl", Media.mp4Url(v, f),
                    "quality", String.valueOf(f.height), "remote", true));
            }
        }
        return "<html><head><title>" + esc(v.title) + " - Pornhub.com</title>"
            + "<meta property=\"video:duration\" content=\"" + v.duration + "\">"
            + "<meta property=\"og:title\" content=\"" + esc(v.title) + "\" /></head><body>"
            + "<div class=\"thumbnail\"><img src=\"" + esc(Media.thumbUrl(v)) + "\"></div>"
            // Slashes escaped as a page's script JSON has them ("https:\/\/...").
            + "<script>var flashvars_" + v.id + " = {\"mediaDefinitions\":" + Json.write(defs).replace("/", "\\/") + "};</script>"
            + "</body></html>";
    }

    static String xvideos(Catalogue.Video v) {
        StringBuilder s = new StringBuilder("html5player.setVideoTitle('").append(js(v.title)).append("');\n")
            .append("html5player.setThumbUrl('").append(Media.thumbUrl(v)).append("');\n")
            .append("html5player.setThumbUrl169('").append(Media.thumbUrl(v)).append("?r=169');\n");
        Catalogue.Format mp4 = firstMp4(v);
        if (mp4 != null) s.append("html5player.setVideoUrlHigh('").append(Media.mp4Url(v, mp4)).append("');\n");
        if (v.hasHls()) s.append("html5player.setVideoHLS('").append(Media.masterUrl(v)).append("');\n");
        return "<html><head>" + meta("og:title", v.title) + meta("og:duration", String.valueOf(v.duration))
            + meta("og:image", Media.thumbUrl(v)) + "</head><body><script>\n" + s + "</script></body></html>";
    }

    static String xnxx(Catalogue.Video v) {
        return xvideos(v);
    }

    static String youporn(Catalogue.Video v) {
        return "<html><head>" + meta("og:title", v.title) + meta("og:image", Media.thumbUrl(v))
            + meta("video:duration", String.valueOf(v.duration)) + "</head><body></body></html>";
    }

    static List<Object> youpornDefinitions(Catalogue.Video v) {
        List<Object> l = new ArrayList<>();
        if (v == null) return l;
        if (v.hasHls()) l.add(Json.obj("defaultQuality", false, "format", "hls", "videoUrl", Media.masterUrl(v), "quality", "auto"));
        for (Catalogue.Format f : v.formats) {
            if (!f.hls) {
                l.add(Json.obj("defaultQuality", false, "format", "mp4", "videoUrl", Media.mp4Url(v, f),
                    "quality", String.valueOf(f.height), "codec", "avc1.64001f", "videoSize", (double) f.size));
            }
        }
        return l;
    }

    static String eporner(Catalogue.Video v) {
        StringBuilder links = new StringBuilder();
        for (Catalogue.Format f : v.formats) {
            if (f.hls) continue;
            links.append("<span class=\"download-h264\"><a href=\"/dload/").append(v.id).append('/').append(f.height).append('/')
                .append(v.id).append('-').append(f.height).append("p.mp4\">Download MP4 (").append(f.height).append("p, ")
                .append(String.format(Locale.ROOT, "%.4f", f.size / 1048576.0)).append(" MB)</a></span>\n");
        }
        Map<String, Object> ld = Json.obj("@context", "https://schema.org", "@type", "VideoObject", "name", v.title,
            "duration", iso(v.duration), "thumbnailUrl", List.of(Media.thumbUrl(v)));
        return "<html><head>" + meta("og:title", v.title) + "<script type=\"application/ld+json\">" + Json.write(ld)
            + "</script></head><body><div id=\"downloaddiv\">\n" + links + "</div></body></html>";
    }

    // ---- Noodle, nmcorp, Yandex

    static String noodle(Catalogue.Video v) {
        Map<String, Object> ld = Json.obj("@context", "https://schema.org", "@type", "VideoObject", "name", v.title,
            "thumbnailUrl", Media.thumbUrl(v), "embedUrl", "https://nmcorp.video/player/" + v.id, "duration", iso(v.duration));
        return "<html><head><script type=\"application/ld+json\">" + Json.write(ld) + "</script></head><body></body></html>";
    }

    static String nmcorpPlayer(Catalogue.Video v) {
        return "<html><body><div id=\"player\"></div><script>window.playlistUrl='/playlist/" + v.id + "';</script></body></html>";
    }

    static Map<String, Object> nmcorpPlaylist(Catalogue.Video v) {
        List<Object> sources = new ArrayList<>();
        for (Catalogue.Format f : v.formats) {
            sources.add(Json.obj("file", Media.url(v, f), "label", f.height + "p", "type", f.hls ? "hls" : "mp4"));
        }
        return Json.obj("image", Media.thumbUrl(v), "sources", sources);
    }

    /** The yandex video a search names: ?filmId=<id>, else the first whose title holds ?text=, else the first. */
    static Catalogue.Video yandexPick(Catalogue c, StandInServer.Req r) {
        Catalogue.Video byId = c.video(r.query("filmId"));
        if (byId != null) return byId;
        List<Catalogue.Video> all = c.videos("yandex");
        String text = r.query("text").toLowerCase(Locale.ROOT);
        for (Catalogue.Video v : all) if (!text.isEmpty() && v.title.toLowerCase(Locale.ROOT).contains(text)) return v;
        return all.isEmpty() ? null : all.get(0);
    }

    static String yandex(Catalogue.Video v) {
        String src = v.embed.equals("pornhub") ? "https://www.pornhub.com/embed/" + v.id : "https://nmcorp.video/player/" + v.id;
        Map<String, Object> state = Json.obj("text", v.title, "duration", v.duration,
            "player", Json.obj("html", "<iframe src=\"" + src + "\" frameborder=\"0\" allowfullscreen></iframe>"));
        return "<html><body><div class=\"content_type_preview\"><div class=\"Root\" data-state=\""
            + esc(Json.write(state)) + "\"></div></div></body></html>";
    }

    // ---- Instagram (saveig.app) and Pinterest

    static Map<String, Object> saveig(Catalogue.Video v) {
        if (v == null) return Json.obj("status", "error", "mess", "Media not found");
        StringBuilder b = new StringBuilder("<ul class=\"download-box\">");
        String thumb = Media.thumbUrl(v);
        if (v.formats.isEmpty()) {
            b.append(item(thumb, thumb, "Download Photo"));
        }
        for (Catalogue.Format f : v.formats) {
            if (!f.hls) b.append(item(thumb, Media.mp4Url(v, f), "Download Video"));
        }
        return Json.obj("status", "ok", "p", "media", "data", b.append("</ul>").toString());
    }

    private static String item(String thumb, String link, String label) {
        return "<li><div class=\"download-items\"><div class=\"download-items__thumb\"><img src=\"" + esc(thumb)
            + "\"></div><div class=\"download-items__btn\"><a href=\"" + esc(link) + "\" title=\"" + label + "\">"
            + label + "</a></div></div></li>";
    }

    static String pinterest(Catalogue.Video v) {
        Map<String, Object> pin;
        if (v.formats.isEmpty()) {
            pin = Json.obj("id", v.id, "images", Json.obj("orig", Json.obj("url", Media.thumbUrl(v), "width", 16, "height", 16)));
        } else {
            Map<String, Object> list = new LinkedHashMap<>();
            for (Catalogue.Format f : v.formats) {
                list.put((f.hls ? "V_HLS_" : "V_") + f.height + "P", Json.obj("url", Media.url(v, f), "width", f.width,
                    "height", f.height, "duration", v.duration * 1000L, "thumbnail", Media.thumbUrl(v)));
            }
            pin = Json.obj("id", v.id, "videos", Json.obj("video_list", list));
        }
        return "<html><head>" + meta("og:title", v.title) + meta("og:description", v.title)
            + meta("og:image", Media.thumbUrl(v)) + "</head><body><script id=\"__PWS_DATA__\" type=\"application/json\">"
            + Json.write(Json.obj("props", Json.obj("pin", pin))) + "</script></body></html>";
    }

    // ---- Facebook (app/video/download/VideoDownloadHelper) and Dood (app/media/PageParseTask)

    static String facebook(Catalogue.Video v) {
        Catalogue.Format hd = null;
        Catalogue.Format sd = null;
        for (Catalogue.Format f : v.formats) {
            if (f.hls) continue;
            if (hd == null || f.height > hd.height) hd = f;
            if (sd == null || f.height < sd.height) sd = f;
        }
        Map<String, Object> media = Json.obj("id", v.id, "__typename", "Video",
            "browser_native_hd_url", hd == null ? null : Media.mp4Url(v, hd),
            "browser_native_sd_url", sd == null ? null : Media.mp4Url(v, sd),
            "playable_duration_in_ms", v.duration * 1000L);
        return "<html><head><title>" + esc(v.title) + " | Facebook</title>" + meta("og:title", v.title)
            + meta("og:image", Media.thumbUrl(v)) + "</head><body><script type=\"application/json\" data-sjs>"
            + Json.write(Json.obj("require", List.of(Json.obj("video", media)))).replace("/", "\\/") + "</script></body></html>";
    }

    static String dood(Catalogue.Video v) {
        String token = Integer.toHexString(v.id.hashCode()) + "standin";
        return "<html><head><title>" + esc(v.title) + " - DoodStream</title>" + meta("og:image", Media.thumbUrl(v))
            + "</head><body><video id=\"video_player\"></video><script>$.get('/pass_md5/" + v.id + "/" + token
            + "', function(data) { makePlay(data); });</script></body></html>";
    }

    // ---- Any other page of a known host: a plain video page (TikTok web, Facebook, Dood, YouTube, ...)

    /** A page naming a catalogue video id as a path segment or query value: og tags and a video tag. */
    static boolean page(Catalogue c, StandInServer.Req r) throws IOException {
        if (!"GET".equals(r.method) && !"HEAD".equals(r.method)) return false;
        Catalogue.Video v = pageVideo(c, r);
        if (v == null) return false;
        if (v.views >= 0) v.views++;
        Catalogue.Format f = Media.best(v);
        String url = f == null ? "" : (f.hls ? Media.masterUrl(v) : Media.mp4Url(v, f));
        r.html(200, "<html><head><title>" + esc(v.title) + "</title>" + meta("og:title", v.title)
            + meta("og:image", Media.thumbUrl(v)) + meta("og:video", url) + meta("og:duration", String.valueOf(v.duration))
            + "</head><body><video src=\"" + esc(url) + "\" poster=\"" + esc(Media.thumbUrl(v)) + "\" controls></video>"
            + "</body></html>");
        return true;
    }

    /** The catalogue video whose id is a path segment or a query value of the request. */
    static Catalogue.Video pageVideo(Catalogue c, StandInServer.Req r) {
        Catalogue.Video v = null;
        for (String s : r.path.split("/")) if (v == null && !s.isEmpty()) v = c.video(s);
        for (String s : r.queryValues()) if (v == null) v = c.video(s);
        return v;
    }

    // ---- helpers

    interface PageOf {
        String of(Catalogue.Video v);
    }

    interface UrlOf {
        String of(Catalogue.Video v);
    }

    private static boolean html(StandInServer.Req r, Catalogue.Video v, PageOf page) throws IOException {
        if (v == null) return false;
        r.html(200, page.of(v));
        return true;
    }

    private static boolean redirect(StandInServer.Req r, Catalogue.Video v, UrlOf target) throws IOException {
        if (v == null) return false;
        r.ex.getResponseHeaders().set("Location", target.of(v));
        Media.send(r.ex, 301, new byte[0]);
        return true;
    }

    private static Catalogue.Format firstMp4(Catalogue.Video v) {
        for (Catalogue.Format f : v.formats) if (!f.hls) return f;
        return null;
    }

    static String segment(String path, int index) {
        String[] p = path.replaceAll("^/+", "").split("/");
        return index < p.length ? p[index] : "";
    }

    static String match(Pattern p, String s) {
        Matcher m = p.matcher(s == null ? "" : s);
        return m.find() ? m.group(1) : "";
    }

    static String meta(String property, String content) {
        return "<meta property=\"" + property + "\" content=\"" + esc(content) + "\" />";
    }

    static String iso(int seconds) {
        return "PT" + seconds / 3600 + "H" + seconds % 3600 / 60 + "M" + seconds % 60 + "S";
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;");
    }

    static String js(String s) {
        return s.replace("\\", "\\\\").replace("'", "\\'");
    }
}
